package com.tormerex.td;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.STPlay;
import st.State;

/**
 * A job played as the player does: MyActivity started on the 854×480 screen, the game loop
 * running, and the main menu reached. Each test class runs in a JVM of its own, as the game's
 * state is static.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {
	protected Host host;

	@Before
	public void launch() {
		host = new Host();
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
		host.run(500);
	}

	@After
	public void stop() {
		GameView.thread.finish();
	}

	/** Runs the game until cond holds, failing after maxMs. */
	protected void waitFor(String what, BooleanSupplier cond, long maxMs) {
		long end = System.currentTimeMillis() + maxMs;
		while (!cond.getAsBoolean()) {
			assertTrue("no " + what + " in " + maxMs + " ms (state " + STPlay.state + ")", System.currentTimeMillis() < end);
			host.run(50);
		}
	}

	/** From the main menu into world 0's mission select. */
	protected void toMissionSelect() {
		host.tap(683, 314);
		waitFor("world select", () -> STPlay.state == STPlay.STATE_SELECTBG, 10000);
		host.tap(430, 240);
		waitFor("mission select", () -> STPlay.state == STPlay.STATE_SELECTMISSION, 10000);
		host.run(500);
	}

	/** Taps the mission card on show, whose first is at the screen's centre. */
	protected void tapMissionCard() {
		host.tap(427, 240);
	}

	/** Plays the tutorial mission, following its hints, until its step is at least step. */
	protected void playTutorial(int step) {
		while (jiaoxueState() < step && STPlay.state != STPlay.STATE_GAMEWIN) {
			if (STPlay.state == STPlay.STATE_PLAY && !(Boolean) play("isFast")) {
				host.tap(660, 30); // fast forward
			}
			assertTrue("the game left the tutorial (state " + STPlay.state + ")",
					STPlay.state == STPlay.STATE_PLAY || STPlay.state == 36);
			if (STPlay.state != 36) {
				host.run(100);
				continue;
			}
			int s = jiaoxueState();
			switch (s) {
			case 0:
				host.touch(0, 572, 268);
				break;
			case 1:
				// the hint points at a tower of the mission's own
				for (Object icon : (java.util.Vector<?>) play("vectorTownIcon")) {
					if (jiaoxueState() == 1) {
						host.touch(0, (float) read(icon.getClass(), icon, "drawX"), (float) read(icon.getClass(), icon, "drawY"));
					}
				}
				break;
			case 4: {
				Object town = ((java.util.Vector<?>) play("vectorTown")).elementAt(0);
				host.touch(0, (float) read(town.getClass(), town, "x"), (float) read(town.getClass(), town, "y"));
				break;
			}
			case 5: {
				Object b = play("buttonLevelUP");
				host.touch(0, (float) read(b.getClass(), b, "x"), (float) read(b.getClass(), b, "y"));
				break;
			}
			case 14:
				host.touch(0, 406, 448);
				break;
			case 17:
				host.touch(0, 327, 448);
				break;
			case 21:
				host.touch(0, 480, 448);
				break;
			case 22:
				host.touch(0, 570, 89);
				break;
			case 23:
				host.touch(0, 557, 448);
				break;
			case 24:
				host.touch(0, 570, 330);
				break;
			default:
				host.touch(0, 427, 240);
				break;
			}
			host.touch(1, 427, 240);
			host.run(200);
		}
	}

	/** From the main menu: the tutorial won, the bonus round played, and mission 1 begun. */
	protected void toMissionOne() {
		winTutorial();
		host.tap(537, 373); // continue
		playBonusRound();
		host.tap(537, 373); // continue
		waitFor("mission 1", () -> STPlay.state == STPlay.STATE_PLAY, 30000);
		host.run(500);
	}

	/** From the main menu: the tutorial mission played to its win screen. */
	protected void winTutorial() {
		toMissionSelect();
		tapMissionCard();
		waitFor("the tutorial", () -> STPlay.state == 36, 30000);
		playTutorial(Integer.MAX_VALUE);
		waitFor("the win", () -> STPlay.state == STPlay.STATE_GAMEWIN, 120000);
		host.run(500);
	}

	/** Fires the bonus round's cannon at its largest until the shots are spent, and waits for its end. */
	protected void playBonusRound() {
		waitFor("the bonus round", () -> STPlay.state == 27, 10000);
		host.run(3000);
		for (int i = 0; i < 6; i++) {
			host.tap(522, 466);
		}
		while (((Number) play("buyuMoney")).intValue() > 0) {
			host.tap(427, 200);
			host.run(100);
		}
		waitFor("the bonus round's end", () -> STPlay.state == 29, 60000);
		host.run(500);
	}

	protected static int jiaoxueState() {
		return ((Number) play("jiaoxueState")).intValue();
	}

	/** A field of the game, for reading. */
	protected static Object read(Class<?> c, Object o, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static Object play(String name) {
		return read(STPlay.class, State.getST(State.ST_PLAY), name);
	}

	/** The save file, td_buyu.dat, as the game reads it back, opened past myGem and bgNum. */
	protected static DataInputStream save() {
		byte[] b = State.loadFile("td_buyu.dat");
		assertTrue("no save file", b != null && b.length > 0);
		return new DataInputStream(new ByteArrayInputStream(b));
	}

	/** The int at index i of the save file's int-only head: myGem 0, bgNum 1, missionNum 2..5, missionStart 6..37. */
	protected static int savedInt(int i) throws IOException {
		DataInputStream in = save();
		in.skipBytes(4 * i);
		return in.readInt();
	}

	/** The colour of the screen at design point (x, y). */
	protected int pixel(int x, int y) {
		return host.screen().getPixel(x, y) & 0xffffff;
	}
}
