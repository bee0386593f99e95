/*
 * Plays mission one until the game puts a fish into the enemies vector that the test holds. It
 * then checks that the control at (740, 30) freezes the fish and a second tap lets it swim again.
 * Last, it checks that the control at (660, 30) switches STPlay.isFast on and off.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import st.Enemy;
import st.STPlay;

public class PauseTest extends GameTest {
	@Test
	public void pauseHoldsTheFishResumeAndFastForwardMoveThem() {
		toMissionOne();
		Vector<?> enemies = (Vector<?>) play("vectorEnemy");
		waitFor("a fish", () -> !enemies.isEmpty(), 20000);
		host.tap(740, 30);
		assertEquals(true, play("isPause"));
		Enemy fish = (Enemy) enemies.firstElement();
		float x = fish.x, y = fish.y;
		host.run(1000);
		// Zero tolerance: a paused second must leave the position exactly unchanged.
		assertEquals(x, fish.x, 0);
		assertEquals(y, fish.y, 0);
		host.tap(740, 30);
		assertEquals(false, play("isPause"));
		host.run(300);
		// Summed x and y movement over 300 ms of play; any value above 0 shows that the resume
		// took effect.
		float step = Math.abs(fish.x - x) + Math.abs(fish.y - y);
		assertTrue("the fish swims again", step > 0);

		host.tap(660, 30);
		assertEquals(true, STPlay.isFast);
		// The newest enemy is checked: with fast mode on, its speed field must equal its fastSpeed
		// field within 0.01.
		Enemy next = (Enemy) enemies.lastElement();
		assertEquals("the fish swim fast", (float) read(Enemy.class, next, "fastSpeed"),
				(float) read(Enemy.class, next, "speed"), 0.01);
		host.tap(660, 30);
		assertEquals(false, STPlay.isFast);
	}
}
