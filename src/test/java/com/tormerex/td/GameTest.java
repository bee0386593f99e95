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
