/*
 * Buys pearls in mission two, leaves for the main menu and opens weapon upgrade (state 33). It
 * then upgrades five weapons in turn, each at its price as read from the screen text. For each,
 * myGem must fall by exactly that price, less the points of any achievement the upgrade earns.
 * Last, every weapon's level must be 1.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;
import wt.AchievementData;

public class WeaponUpTest extends GameTest {
	@Test
	public void eachWeaponIsUpgradedAtThePriceShown() {
		toMissionTwo();
		pearlsFromTheShop(5);
		shopToMission();
		host.back();
		host.tap(326, 292); // yes, to the menu
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
		host.run(500);
		host.tap(449, 440);
		waitFor("weapon upgrade", () -> STPlay.state == 33, 10000);
		int[] x = { 225, 327, 424, 520, 618 };
		for (int w = 0; w < 5; w++) {
			host.tap(x[w], 347);
			int price = shownPrice();
			int gem = STPlay.myGem;
			// A copy, so that each difference in the loop below compares the counts from before
			// the tap with those after it.
			int[] had = STPlay.achievementHave.clone();
			host.tap(709, 174);
			int award = 0; // an achievement that the upgrade brings pays its points
			// For example, an achievement that goes from 0 to 1 and is worth 20 points gives award
			// 20, so myGem must equal gem - price + 20.
			for (int a = 0; a < had.length; a++) {
				award += (STPlay.achievementHave[a] - had[a]) * AchievementData.achievementPoint[a];
			}
			assertEquals("weapon " + w + " costs what it shows", gem - price + award, STPlay.myGem);
		}
		assertEquals(1, STPlay.pao_yuwang_level);
		assertEquals(1, STPlay.pao_yuer_level);
		assertEquals(1, STPlay.pao_yucha_level);
		assertEquals(1, STPlay.pao_dianwang_level);
		assertEquals(1, STPlay.pao_gongchan_level);
	}

	/**
	 * Takes the first screen text that starts with the price label's prefix and parses the rest as
	 * an int. If no such text is found, the test fails.
	 */
	private int shownPrice() {
		for (String t : host.texts()) {
			if (t.startsWith("强化下一级需要：")) {
				return Integer.parseInt(t.substring("强化下一级需要：".length()));
			}
		}
		throw new AssertionError("no price shown");
	}
}
