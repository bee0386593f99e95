/*
 * Builds a tower on a free cell while the game is paused. It upgrades the tower through its info
 * panel for the getLevelGold price read before the tap. It then sells it for the getGold refund
 * read after the upgrade, which must free the map cell back to 0.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.Town;

public class UpgradeSellTest extends GameTest {
	@Test
	public void aTowerIsUpgradedForGoldAndSold() {
		toMissionOne();
		host.tap(740, 30); // pause
		int[] cell = freeCell();
		build(cell, 3);
		Town town = (Town) towers().firstElement();
		int gold = gold();
		int price = town.getLevelGold();
		tapCell(cell);
		assertEquals(true, play("isShowTownInfo"));
		tapButton("buttonLevelUP");
		assertEquals(1, ((Number) read(Town.class, town, "townLevel")).intValue());
		assertEquals(gold - price, gold());

		gold = gold();
		int refund = town.getGold();
		tapCell(cell);
		tapButton("buttonSell");
		assertTrue(towers().isEmpty());
		assertEquals(gold + refund, gold());
		assertEquals(0, map()[cell[0]][cell[1]]);
	}
}
