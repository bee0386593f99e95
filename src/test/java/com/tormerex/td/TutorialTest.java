/*
 * Enters the tutorial from the first mission card. While state 36 shows a hint, a tap beside it
 * leaves jiaoxueState at 0. playTutorial then follows the hints: one tower is built and atkRate
 * matches Town.TOWN_YUWANG_ATK_RATE. In play, a tap on a free cell selects no build, and later
 * hints take that tower to level 1.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class TutorialTest extends GameTest {
	@Test
	public void theTutorialTakesOnlyItsHints() {
		toMissionSelect();
		tapMissionCard();
		waitFor("the tutorial's first hint", () -> STPlay.state == 36, 30000);
		host.tap(200, 300);
		assertEquals("a tap beside the hint does nothing", 0, jiaoxueState());
		playTutorial(3);
		assertEquals("the hinted tower is built", 1, towers().size());
		assertEquals("the net's range shown", st.Town.TOWN_YUWANG_ATK_RATE, (float) play("atkRate"), 0.01);
		waitFor("the tutorial playing", () -> STPlay.state == STPlay.STATE_PLAY, 20000);
		int[] cell = freeCell();
		tapCell(cell);
		assertEquals("the field takes no touch in the tutorial", false, play("isSelectBuild"));
		playTutorial(6);
		assertEquals("the hinted upgrade", 1, ((Number) read(st.Town.class, towers().firstElement(), "townLevel")).intValue());
	}
}
