/*
 * Lets mission 1 run fast with no towers until game over. Retry must then restart it with hp 10
 * and enemyWay 0.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class LoseTest extends GameTest {
	@Test
	public void escapedFishLoseTheMissionAndRetryStartsItAgain() {
		toMissionOne();
		host.tap(660, 30); // fast
		waitFor("the loss", () -> STPlay.state == STPlay.STATE_GAMEOVER, 120000);
		host.run(500);
		host.tap(538, 320); // retry
		waitFor("the mission again", () -> STPlay.state == STPlay.STATE_PLAY, 20000);
		assertEquals(10f, ((Number) play("hp")).floatValue(), 0);
		assertEquals(0, STPlay.enemyWay);
	}
}
