/*
 * Opens help and drags left by 400 points, which must move helpX to -400. A rightward drag must
 * then leave helpX at 0, and back returns to the menu.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class HelpTest extends GameTest {
	@Test
	public void helpPagesTurnByDraggingAndBackLeaves() {
		host.tap(536, 446);
		waitFor("help", () -> STPlay.state == STPlay.STATE_HELP, 10000);
		// Actions 0, 2 and 1 are down, move and up; from 600 to 200 is a 400-point drag left.
		host.touch(0, 600, 240);
		host.touch(2, 200, 240);
		host.touch(1, 200, 240);
		assertEquals(-400f, ((Number) play("helpX")).floatValue(), 0.01);
		host.touch(0, 100, 240);
		host.touch(2, 800, 240);
		assertEquals("no page before the first", 0f, ((Number) play("helpX")).floatValue(), 0.01);
		host.back();
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
	}
}
