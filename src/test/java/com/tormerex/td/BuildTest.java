/*
 * Checks that the type-3 tower on a free cell adds one tower, takes 85 gold and sets the map cell
 * to 1. It keeps building until less than 85 gold is left, then checks that one more build changes
 * neither the towers, the gold nor the cell.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildTest extends GameTest {
	private static final int BAIT = 3, BAIT_GOLD = 85;

	@Test
	public void aTowerOnAFreeCellCostsItsGoldAndTooLittleGoldBuildsNothing() {
		toMissionOne();
		host.tap(740, 30); // pause, so that no catch pays meanwhile
		int gold = gold();
		int[] cell = freeCell();
		build(cell, BAIT);
		assertEquals(1, towers().size());
		assertEquals(gold - BAIT_GOLD, gold());
		assertEquals(1, map()[cell[0]][cell[1]]);
		// Each pass takes 85 gold, e.g. 300 gold allows three more builds and leaves 45, which
		// ends the loop.
		while (gold() >= BAIT_GOLD) {
			build(freeCell(), BAIT);
		}
		int built = towers().size();
		gold = gold();
		int[] last = freeCell();
		build(last, BAIT);
		assertEquals(built, towers().size());
		assertEquals(gold, gold());
		assertEquals(0, map()[last[0]][last[1]]);
	}
}
