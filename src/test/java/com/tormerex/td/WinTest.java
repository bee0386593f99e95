/*
 * Wins the tutorial and checks the result in memory and in the save file. It gets 1 to 3 stars,
 * unlocks mission two, adds the big fish caught to achievementNow[44], sets achievementHave[53]
 * and saves the same myGem. It then leaves through the win screen to mission select.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import st.STPlay;

public class WinTest extends GameTest {
	@Test
	public void aWinGivesStarsUnlocksTheNextMissionAndIsSaved() {
		winTutorial();
		int stars = STPlay.missionStart[0][0];
		assertTrue("stars " + stars, stars >= 1 && stars <= 3);
		assertEquals(2, STPlay.missionNum[0]);
		int bigFish = ((Number) play("getbigFish_mission")).intValue();
		assertTrue("big fish caught", bigFish > 0);
		assertEquals("the big-fish total counts them", bigFish, STPlay.achievementNow[44]);
		Saved s = saved();
		assertEquals(2, s.missionNum[0]);
		assertEquals(stars, s.missionStart[0][0]);
		assertEquals(1, s.achievementHave[53]);
		assertEquals(STPlay.myGem, s.myGem);

		winToMissionSelect();
	}
}
