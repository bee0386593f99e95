/*
 * After the tutorial win, continues into state 27 with some shots. It spends every shot and checks
 * that buyuMoney is 0, that the gems rose and that achievement 4 is had. Continue must then start
 * mission index 1.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.STPlay;

public class BonusTest extends GameTest {
	@Test
	public void theBonusRoundAfterAWinCatchesPearlsAndLeadsOn() {
		winTutorial();
		int gem = STPlay.myGem;
		host.tap(537, 373); // continue
		waitFor("the bonus round", () -> STPlay.state == 27, 10000);
		int shots = ((Number) play("buyuMoney")).intValue();
		assertTrue(shots > 0);
		playBonusRound();
		assertEquals(0, ((Number) play("buyuMoney")).intValue());
		assertTrue("pearls caught", STPlay.myGem > gem);
		assertEquals(1, STPlay.achievementHave[4]);
		host.tap(537, 373); // continue
		waitFor("mission 2", () -> STPlay.state == STPlay.STATE_PLAY, 30000);
		assertEquals(1, play("selectMissionIndex"));
	}
}
