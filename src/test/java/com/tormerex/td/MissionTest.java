/*
 * After the tutorial win, tapping the next mission card without payment must stay in mission
 * select. buyGame and feeMoney must be 0 in memory, and buyGame must be 0 in the save file.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class MissionTest extends GameTest {
	@Test
	public void afterTheFirstWinAnUnboughtGameAsksForThePurchaseAndStays() {
		winTutorial();
		winToMissionSelect();
		tapMissionCard();
		host.run(2000);
		assertEquals("the unpaid answer stays in mission select", STPlay.STATE_SELECTMISSION, STPlay.state);
		assertEquals(0, STPlay.buyGame);
		assertEquals(0, STPlay.feeMoney);
		assertEquals(0, saved().buyGame);
	}
}
