/*
 * In mission 1, builds a tower and waits for the first wave. Retry from the mission's menu must
 * reset enemyWay to 0 and leave no towers. Back opens the yes/no dialog: no returns to play, and
 * yes leads to the main menu.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.STPlay;

public class LeaveTest extends GameTest {
	@Test
	public void aMissionIsRestartedFromItsMenuAndLeftFromTheBackKey() {
		toMissionOne();
		host.tap(740, 30); // pause
		build(freeCell(), 3);
		host.tap(740, 30); // resume
		waitFor("the first wave", () -> STPlay.enemyWay >= 1, 30000);

		host.tap(807, 28); // the mission's menu
		assertEquals(STPlay.STATE_PLAY_SUBMENU, STPlay.state);
		host.tap(427, 263); // retry
		waitFor("the mission again", () -> STPlay.state == STPlay.STATE_PLAY, 20000);
		assertEquals(0, STPlay.enemyWay);
		assertTrue(towers().isEmpty());

		host.back();
		assertEquals(STPlay.STATE_RETURNMENU_YES_NO, STPlay.state);
		host.tap(527, 292); // no
		assertEquals(STPlay.STATE_PLAY, STPlay.state);
		host.back();
		host.tap(326, 292); // yes
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
	}
}
