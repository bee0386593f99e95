/*
 * In mission 2, gets pearls from the shop and buys one of each of four items from the items tab,
 * then returns to play. It uses each item: ice sets isIce, the two placed items are tapped onto
 * path tiles and join vectorItems, and flash starts flashTimer. Each count must drop to 0, and the
 * save file must show itemNum[0] as 0.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import st.STPlay;

public class ItemsTest extends GameTest {
	@Test
	public void flashIceAnemoneAndMineAreUsed() {
		toMissionTwo();
		pearlsFromTheShop(2);
		host.tap(100, 190); // the items tab
		for (int x : new int[] { 275, 415, 550, 690 }) {
			host.tap(x, 300);
		}
		shopToMission();
		host.tap(527, 290); // no more towers to unlock
		host.tap(740, 30); // resume
		assertEquals(false, play("isPause"));

		host.tap(406, 448);
		assertEquals(0, STPlay.itemNum_ice);
		assertEquals(true, play("isIce"));

		Vector<?> items = (Vector<?>) play("vectorItems");
		Vector<?> way = (Vector<?>) play("vectorWayIcons");
		host.tap(480, 448);
		// A placed item needs a second tap on a tile; the fourth and sixth path tiles are used
		// here.
		tapTile(way.elementAt(3));
		assertEquals(0, STPlay.itemNum_haikui);
		assertEquals(1, items.size());
		host.tap(557, 448);
		tapTile(way.elementAt(5));
		assertEquals(0, STPlay.itemNum_boom);
		assertEquals(2, items.size());

		host.tap(327, 448);
		assertEquals(0, STPlay.itemNum_flash);
		assertTrue(((Number) play("flashTimer")).intValue() > 0);
		assertEquals(0, saved().itemNum[0]);
	}

	private void tapTile(Object tile) {
		// A tile's x and y are its top-left corner, so adding 30 taps the middle of the 60-point
		// cell.
		host.tap((float) read(tile.getClass(), tile, "x") + 30, (float) read(tile.getClass(), tile, "y") + 30);
	}
}
