package com.tormerex.td;

import static org.junit.Assert.assertEquals;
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
import wt.AchievementData;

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
		worldToMissionSelect(10000);
	}

	/** From the win screen, by its select-mission button and world select, to mission select. */
	protected void winToMissionSelect() {
		host.tap(315, 373);
		worldToMissionSelect(20000);
	}

	private void worldToMissionSelect(long maxMs) {
		waitFor("world select", () -> STPlay.state == STPlay.STATE_SELECTBG, maxMs);
		host.tap(430, 240);
		waitFor("mission select", () -> STPlay.state == STPlay.STATE_SELECTMISSION, maxMs);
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
		bonusToNextMission();
	}

	/** From the main menu: missions 0 and 1 won, each with its bonus round, and mission 2 begun. */
	protected void toMissionTwo() {
		toMissionOne();
		winMission();
		bonusToNextMission();
	}

	/** From the win screen: continue, the bonus round, and continue into the next mission. */
	private void bonusToNextMission() {
		host.tap(537, 373); // continue
		playBonusRound();
		host.tap(537, 373); // continue
		waitFor("the next mission", () -> STPlay.state == STPlay.STATE_PLAY, 30000);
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
		}
		waitFor("the bonus round's end", () -> STPlay.state == 29, 60000);
		host.run(500);
	}

	protected static int jiaoxueState() {
		return ((Number) play("jiaoxueState")).intValue();
	}

	// ---------------------------------------------------------------- in a mission

	protected static int gold() {
		return ((Number) play("getGold_mission")).intValue();
	}

	protected static int[][] map() {
		return (int[][]) play("map");
	}

	protected static java.util.Vector<?> towers() {
		return (java.util.Vector<?>) play("vectorTown");
	}

	/** A free cell next to the fish's path, other than those given. */
	protected static int[] freeCell(int[]... not) {
		int[][] map = map();
		java.util.Vector<?> way = (java.util.Vector<?>) play("vectorWayIcons");
		for (int r = 1; r <= 6; r++) {
			next: for (int c = 0; c <= 13; c++) {
				if (map[c][r] != 0) {
					continue;
				}
				for (int[] n : not) {
					if (n[0] == c && n[1] == r) {
						continue next;
					}
				}
				for (Object w : way) {
					int wc = (int) ((float) read(w.getClass(), w, "x") / 60);
					int wr = (int) ((float) read(w.getClass(), w, "y") / 60);
					if (Math.abs(wc - c) <= 1 && Math.abs(wr - r) <= 1) {
						return new int[] { c, r };
					}
				}
			}
		}
		throw new AssertionError("no free cell next to the path");
	}

	protected void tapCell(int[] cell) {
		host.tap(cell[0] * 60 + 30, cell[1] * 60 + 30);
	}

	/**
	 * Wins the mission on show: gold from the mission's gold icon, then, paused, a tower at its
	 * highest level on every free cell next to the path; then fast to the win screen.
	 */
	protected void winMission() {
		int[] types = STPlay.haveWeapn[0][(Integer) play("selectMissionIndex")];
		java.util.List<int[]> cells = new java.util.ArrayList<int[]>();
		try {
			while (true) {
				cells.add(freeCell(cells.toArray(new int[0][])));
			}
		} catch (AssertionError none) {
			// every free cell next to the path is listed
		}
		for (int i = 0; i < cells.size() * 2; i++) {
			host.tap(50, 450); // the gold icon
		}
		host.tap(740, 30); // pause
		int n = 0;
		for (int[] cell : cells) {
			build(cell, types[n++ % 2]);
			for (int level = 0; level < 2; level++) {
				tapCell(cell);
				tapButton("buttonLevelUP");
			}
		}
		host.tap(740, 30); // resume
		host.tap(660, 30); // fast
		waitFor("the win", () -> STPlay.state == STPlay.STATE_GAMEWIN, 240000);
		host.run(500);
	}

	/** Taps a cell, then the tower icon of the given type in the picker that opens. */
	protected void build(int[] cell, int type) {
		tapCell(cell);
		touchIcon(type);
	}

	protected void touchIcon(int type) {
		for (Object icon : (java.util.Vector<?>) play("vectorTownIcon")) {
			if (((st.Town_icon) icon).getType() == type) {
				float x = (float) read(icon.getClass(), icon, "drawX");
				float y = (float) read(icon.getClass(), icon, "drawY");
				host.tap(x, y);
				return;
			}
		}
		throw new AssertionError("no icon of tower type " + type);
	}

	/** Taps a button of the game's MyButton kind where it stands. */
	protected void tapButton(String field) {
		Object b = play(field);
		host.tap((float) read(b.getClass(), b, "x"), (float) read(b.getClass(), b, "y"));
	}

	/**
	 * In mission 2: tries to unlock a locked tower type with too few pearls, which opens the
	 * shop on its pearl tab, and there taps the first pack taps times.
	 */
	protected void pearlsFromTheShop(int taps) {
		tapCell(freeCell());
		touchIcon(locked());
		host.tap(325, 290); // yes
		waitFor("the shop", () -> STPlay.state == 32, 20000);
		host.run(500);
		for (int i = 0; i < taps; i++) {
			host.tap(275, 300);
		}
	}

	/** Leaves the shop, opened from a mission, back to the mission. */
	protected void shopToMission() {
		host.tap(800, 450);
		waitFor("the mission", () -> STPlay.state == STPlay.STATE_PLAY, 20000);
		host.run(500);
	}

	/** A tower type that the mission on show does not have. */
	protected static int locked() {
		next: for (int t = 0; t <= 4; t++) {
			for (int h : STPlay.haveWeapn[0][(Integer) play("selectMissionIndex")]) {
				if (h == t) {
					continue next;
				}
			}
			return t;
		}
		throw new AssertionError("every tower type is owned");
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

	/** The save file, td_buyu.dat, read in the game's order. */
	protected static Saved saved() {
		byte[] b = State.loadFile("td_buyu.dat");
		assertTrue("no save file", b != null && b.length > 0);
		try {
			return new Saved(new DataInputStream(new ByteArrayInputStream(b)));
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	/** The fields of a save file. */
	protected static class Saved {
		final int myGem, bgNum, feeMoney, buyGame;
		final int[] missionNum = new int[4], gift = new int[4], paoLevel = new int[5], itemNum = new int[4];
		final int[][] missionStart = new int[4][8], missionGoldNum = new int[4][8];
		final int[] achievementHave, achievementNow;
		final String[] achievementTime;
		final int[][][] haveWeapn = new int[4][8][5];

		Saved(DataInputStream in) throws IOException {
			int n = AchievementData.achievementName.length;
			myGem = in.readInt();
			bgNum = in.readInt();
			read(in, missionNum);
			for (int[] m : missionStart) {
				read(in, m);
			}
			achievementHave = read(in, new int[n]);
			achievementTime = new String[n];
			for (int i = 0; i < n; i++) {
				achievementTime[i] = in.readUTF();
			}
			achievementNow = read(in, new int[n]);
			read(in, gift);
			read(in, paoLevel);
			feeMoney = in.readInt();
			read(in, itemNum);
			buyGame = in.readInt();
			in.readInt(); // buyRetry
			in.readInt(); // buyAllWeapon
			for (int[][] w : haveWeapn) {
				for (int[] m : w) {
					read(in, m);
				}
			}
			for (int[] m : missionGoldNum) {
				read(in, m);
			}
			assertEquals("bytes after the last field", 0, in.available());
		}

		private static int[] read(DataInputStream in, int[] a) throws IOException {
			for (int i = 0; i < a.length; i++) {
				a[i] = in.readInt();
			}
			return a;
		}
	}

	/** The colour of the screen at design point (x, y). */
	protected int pixel(int x, int y) {
		return host.screen().getPixel(x, y) & 0xffffff;
	}
}
