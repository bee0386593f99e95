package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.STPlay;

public class UnlockTest extends GameTest {
	@Test
	public void aLockedTowerTypeIsBoughtWithPearlsAndTooFewOpenTheShop() {
		toMissionOne();
		assertTrue(STPlay.myGem < 88);
		int gem = STPlay.myGem;
		pearlsFromTheShop(1);
		assertEquals(1, play("shopState"));
		assertEquals(gem + 200, STPlay.myGem);
		host.tap(800, 450); // back to the mission
		waitFor("the mission", () -> STPlay.state == STPlay.STATE_PLAY, 20000);
		host.run(500);

		int first = locked();
		tapCell(freeCell());
		touchIcon(first);
		assertEquals(true, play("isShowBuyWeapon"));
		host.tap(325, 290); // yes
		assertEquals(gem + 200 - 88, STPlay.myGem);
		assertTrue(has(first));
		int second = locked();
		host.tap(740, 30); // resume
		tapCell(freeCell());
		touchIcon(second);
		host.tap(325, 290);
		assertEquals(gem + 200 - 88 - 44, STPlay.myGem);
		assertTrue(has(second));
		Saved s = saved();
		assertEquals(STPlay.myGem, s.myGem);
		assertEquals(first, s.haveWeapn[0][1][2]);
	}

	private static boolean has(int type) {
		for (int h : STPlay.haveWeapn[0][1]) {
			if (h == type) {
				return true;
			}
		}
		return false;
	}
}
