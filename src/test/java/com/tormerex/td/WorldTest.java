/*
 * Opens world select, turns to index 1 with the right arrow and finds that it does not open, then
 * turns back with the left arrow and enters mission select from index 0. The pauses of 1000 to
 * 1500 ms let each turn or tap take effect before the state is read.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class WorldTest extends GameTest {
	@Test
	public void arrowsTurnTheWorldsAndLockedWorldsStayShut() {
		host.tap(683, 314);
		waitFor("world select", () -> STPlay.state == STPlay.STATE_SELECTBG, 10000);
		host.tap(760, 240);
		host.run(1500);
		assertEquals(1, STPlay.selectbgIndex);
		host.tap(430, 240);
		host.run(1000);
		assertEquals("world 2 is locked", STPlay.STATE_SELECTBG, STPlay.state);
		host.tap(78, 240);
		host.run(1500);
		assertEquals(0, STPlay.selectbgIndex);
		host.tap(430, 240);
		waitFor("mission select", () -> STPlay.state == STPlay.STATE_SELECTMISSION, 10000);
	}
}
