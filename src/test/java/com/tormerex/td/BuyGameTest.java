/*
 * After a win, a set paid flag must make the mission card buy the full game. The test checks
 * buyGame 1 and feeMoney 5 in memory and in the save file, that mission select stays on show, and
 * that a second tap starts the mission.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import billing.Billing;

import org.junit.Test;

import st.STPlay;

public class BuyGameTest extends GameTest {
	@Test
	public void paidBuysTheFullGameAndSavesIt() throws Exception {
		winTutorial();
		winToMissionSelect();
		// test-only: the store answers paid
		java.lang.reflect.Field paid = Billing.class.getDeclaredField("paid");
		paid.setAccessible(true);
		// The field is static, so the target object is null.
		paid.setBoolean(null, true);
		tapMissionCard();
		host.run(2000);
		assertEquals(1, STPlay.buyGame);
		assertEquals(5, STPlay.feeMoney);
		Saved s = saved();
		assertEquals(1, s.buyGame);
		assertEquals(5, s.feeMoney);
		assertEquals(STPlay.STATE_SELECTMISSION, STPlay.state);
		tapMissionCard();
		waitFor("the bought game playing", () -> STPlay.state == STPlay.STATE_PLAY_LOAD || STPlay.state == STPlay.STATE_PLAY, 10000);
	}
}
