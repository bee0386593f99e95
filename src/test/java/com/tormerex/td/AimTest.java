/*
 * In mission 1, taps a fish and checks that it becomes targetRole. It then places type-4 towers,
 * bought with gold-icon taps while paused, next to a small decoration and makes that the target.
 * It waits for the decoration to leave vectorAdornments and checks that the list shrank by one,
 * that at least 40 gold was paid and that the map cell matches the towers left on it.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import st.Adornment;
import st.Enemy;
import st.Town;

public class AimTest extends GameTest {
	@Test
	public void towersAimAtAFishOrADecorationAndADestroyedDecorationPays() {
		toMissionOne();
		Vector<?> enemies = (Vector<?>) play("vectorEnemy");
		waitFor("a fish on screen", () -> fish(enemies) != null, 30000);
		Enemy fish = fish(enemies);
		host.tap(fish.hitX, fish.hitY);
		assertSame(fish, play("targetRole"));

		// a small decoration with room for towers beside it
		Adornment orn = null;
		int[][] cells = null;
		for (Object o : (Vector<?>) play("vectorAdornments")) {
			Adornment a = (Adornment) o;
			if (a.getType() <= 6) {
				// Positions are in pixels, and dividing by the 60-pixel cell size gives the column
				// and row, e.g. x 250 gives column 4.
				cells = around((int) (a.x / 60), (int) (a.y / 60));
				if (cells != null) {
					orn = a;
					break;
				}
			}
		}
		assertTrue("a decoration with free cells beside it", orn != null);
		host.tap(740, 30); // pause
		// Each cell gets one gold-icon tap before its tower is built.
		for (int[] c : cells) {
			host.tap(50, 450); // the gold icon
			build(c, 4);
		}
		host.tap(740, 30); // resume
		host.tap(orn.hitX, orn.hitY);
		assertSame(orn, play("targetRole"));
		Vector<?> orns = (Vector<?>) play("vectorAdornments");
		int count = orns.size();
		int gold = gold();
		long end = System.currentTimeMillis() + 180000;
		// The gold is refreshed only while the decoration is alive, so the final check compares
		// against the gold before the killing hit; the loop fails after three minutes.
		while (orns.contains(orn)) {
			assertTrue("the decoration stands", System.currentTimeMillis() < end);
			// the gold before the killing hit, which pays as the decoration dies
			int now = gold();
			if (!orn.isDie()) {
				gold = now;
			}
			host.run(50);
		}
		assertEquals(count - 1, orns.size());
		assertTrue("the decoration paid", gold() >= gold + 40);
		assertFalse(orns.contains(orn));
		// the cell is freed, unless the 2-in-10 chance put a tower on it
		int c = (int) (orn.x / 60), r = (int) (orn.y / 60), towers = 0;
		for (Object o : towers()) {
			Town t = (Town) o;
			if ((int) (t.x / 60) == c && (int) (t.y / 60) == r) {
				towers++;
			}
		}
		// The map cell holds the count of towers standing on it, so it is 0 when freed and 1 when
		// a tower took the place.
		assertEquals(towers, map()[c][r]);
	}

	private static Enemy fish(Vector<?> enemies) {
		for (Object o : enemies) {
			Enemy e = (Enemy) o;
			// Only fish clear of the top bar and the screen's edges count, so the tap lands on
			// one.
			if (e.hitX > 60 && e.hitX < 790 && e.hitY > 60) {
				return e;
			}
		}
		return null;
	}

	/** The free cells beside (c, r), if there are at least two. */
	private static int[][] around(int c, int r) {
		int[][] map = map();
		java.util.List<int[]> found = new java.util.ArrayList<int[]>();
		int[][] dirs = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] d : dirs) {
			int x = c + d[0], y = r + d[1];
			// The same grid range that freeCell searches, columns 0 to 13 and rows 1 to 6, keeps
			// map indexes in bounds.
			if (x >= 0 && x <= 13 && y >= 1 && y <= 6 && map[x][y] == 0) {
				found.add(new int[] { x, y });
			}
		}
		// Fewer than two free neighbours gives null, so the caller moves on to the next
		// decoration.
		return found.size() >= 2 ? found.toArray(new int[0][]) : null;
	}
}
