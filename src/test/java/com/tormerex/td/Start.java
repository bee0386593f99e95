package com.tormerex.td;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, `mvn -q test -Prun`: runs the game for five seconds and writes the screen to
 * target/screens/start.png; with -Dplay=FILE it then plays FILE, one action a line (tap X Y,
 * down X Y, move X Y, up X Y, back, ok, cancel, wait MS; design coordinates), and writes the
 * screen after each line as target/screens/NNN.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Host host = new Host();
		host.run(5000);
		host.shot("start");
		String play = System.getProperty("play");
		if (play == null || play.isEmpty()) {
			return;
		}
		List<String> lines = Files.readAllLines(Paths.get(play));
		int n = 0;
		for (String line : lines) {
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "down":
				host.touch(0, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "up":
				host.touch(1, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "move":
				host.touch(2, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "back":
				host.back();
				break;
			case "ok":
			case "cancel":
				host.answer(w[0].equals("ok"));
				break;
			case "wait":
				host.run(Long.parseLong(w[1]));
				break;
			default:
				continue;
			}
			host.shot(String.format("%03d", ++n));
		}
	}
}
