/*
 * In mission two, buys 200 pearls in the shop and then unlocks two tower types from the build
 * icons, which cost 88 and then 44 pearls. Before any purchase, the test records the first slot of
 * STPlay.haveWeapn[0][2] that holds 10. The save must hold the first bought type in that slot and
 * the same myGem as memory.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.STPlay;

public class UnlockTest extends GameTest {
	@Test
	public void aLockedTowerTypeIsBoughtWithPearlsAndTooFewOpenTheShop() {
		toMissionTwo();
		assertTrue(STPlay.myGem < 88);
		int gem = STPlay.myGem;
		pearlsFromTheShop(1);
		assertEquals(1, ((Number) play("shopState")).intValue());
		assertEquals(gem + 200, STPlay.myGem);
		shopToMission();

		int slot = 0;
		while (STPlay.haveWeapn[0][2][slot] != 10) {
			slot++;
		}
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
		tapCell(freeCell());
		touchIcon(st.Town_icon.TYPE_TOWN_ICON_GONGCHANG);
		assertEquals("the factory's range shown", st.Town.TOWN_GONGCHANG_ATK_RATE, (float) play("atkRate"), 0.01);
		Saved s = saved();
		assertEquals(STPlay.myGem, s.myGem);
		assertEquals(first, s.haveWeapn[0][2][slot]);
	}

	/**
	 * Scans the row of owned types and returns true at the first match; if no slot matches, the
	 * result is false.
	 */
	private static boolean has(int type) {
		for (int h : STPlay.haveWeapn[0][2]) {
			if (h == type) {
				return true;
			}
		}
		return false;
	}
}
