/*
 * Opens the shop from the main menu and checks that the three tabs set shopState to 1, 2 and 0.
 * With no pearls, tapping the first item buys nothing. In mission two, after pearls are bought,
 * two items are bought: myGem falls by 68 and 38, and the saved data holds both counts and the new
 * total.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class ShopTest extends GameTest {
	@Test
	public void itemsAreBoughtWithPearlsAndSaved() {
		host.tap(790, 50);
		waitFor("the shop", () -> STPlay.state == 32, 10000);
		host.run(500);
		host.tap(100, 285);
		assertEquals("the pearls tab", 1, ((Number) play("shopState")).intValue());
		host.tap(100, 380);
		assertEquals("the gift packs tab", 2, ((Number) play("shopState")).intValue());
		host.tap(100, 190);
		assertEquals("the items tab", 0, ((Number) play("shopState")).intValue());
		host.tap(275, 300);
		assertEquals("no pearls, no flash", 0, STPlay.itemNum_flash);
		host.back();
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 10000);

		toMissionTwo();
		pearlsFromTheShop(1);
		host.tap(100, 190); // the items tab
		int gem = STPlay.myGem;
		host.tap(275, 300);
		host.tap(550, 300);
		assertEquals(1, STPlay.itemNum_flash);
		assertEquals(1, STPlay.itemNum_haikui);
		assertEquals(gem - 68 - 38, STPlay.myGem);
		Saved s = saved();
		assertEquals(1, s.itemNum[0]);
		assertEquals(1, s.itemNum[2]);
		assertEquals(STPlay.myGem, s.myGem);
	}
}
