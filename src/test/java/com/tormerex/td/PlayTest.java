/*
 * Runs mission one with no towers. It checks that the two region vectors have as many turns as
 * Data2's first two way-point lists, and that hp starts at 10 and is drawn. It then waits until a
 * fish has moved, a fish has got through and lowered the shown hp, and the wave counter has
 * advanced.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import data.Data2;
import st.Enemy;
import st.STPlay;

public class PlayTest extends GameTest {
	@Test
	public void wavesComeFishWalkThePathAndAnEscapeCostsHp() {
		toMissionOne();
		assertEquals("a turn a path point", Data2.enemyWayPoint[0].length, ((Vector<?>) play("vectorRegions0")).size());
		assertEquals(Data2.enemyWayPoint[1].length, ((Vector<?>) play("vectorRegions1")).size());
		assertEquals(10f, hp(), 0);
		assertTrue("the hp shown", host.texts().contains("10"));
		Vector<?> enemies = (Vector<?>) play("vectorEnemy");
		waitFor("a fish", () -> !enemies.isEmpty(), 20000);
		Enemy fish = (Enemy) enemies.firstElement();
		float x = fish.x, y = fish.y;
		host.run(1000);
		assertTrue("the fish swims", fish.x != x || fish.y != y);
		// No tower stops the fish, so the test only has to wait, up to a minute, for one to
		// escape.
		waitFor("a fish through", () -> hp() < 10, 60000);
		assertTrue("the hp shown", host.texts().contains("" + (int) hp()));
		waitFor("the wave counter running", () -> STPlay.enemyWay >= 1, 60000);
	}

	/**
	 * play returns an Object, so the value goes through Number to give a float whatever numeric
	 * type hp has.
	 */
	private static float hp() {
		return ((Number) play("hp")).floatValue();
	}
}
