/*
 * Wins the tutorial and checks that achievement 53 is marked as had, that its name is drawn as a
 * banner and that its points are added to the gems. It then goes back through world select to the
 * main menu and opens the achievements screen. There it checks the listed name, the progress text
 * of achievement 36, the pixel of the first row's icon and the colour of the back button.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wt.tool.Tools;

import org.junit.Test;

import st.STPlay;
import wt.AchievementData;
import wt.ImageName;

public class AchievementTest extends GameTest {
	private static final int TUTORIAL = 53;

	@Test
	public void aNewAchievementShowsItsBannerAndPaysAndTheScreenListsIt() {
		int gem = STPlay.myGem;
		winTutorial();
		assertEquals(1, STPlay.achievementHave[TUTORIAL]);
		assertTrue("the banner", host.texts().contains(AchievementData.achievementName[TUTORIAL]));
		assertTrue("its pearls", STPlay.myGem >= gem + AchievementData.achievementPoint[TUTORIAL]);

		winToMissionSelect();
		host.back();
		waitFor("world select", () -> STPlay.state == STPlay.STATE_SELECTBG, 20000);
		host.back();
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
		host.run(1000);
		host.tap(716, 444);
		waitFor("the achievements", () -> STPlay.state == 28, 10000);
		host.run(500);
		java.util.List<String> texts = host.texts();
		assertTrue("the screen lists it", texts.contains(AchievementData.achievementName[TUTORIAL]));
		String progress = null;
		// Texts come in draw order, so the first progress line after achievement 36's name belongs
		// to that row.
		for (String t : texts.subList(texts.indexOf(AchievementData.achievementName[36]), texts.size())) {
			if (t.startsWith("完成度")) {
				progress = t;
				break;
			}
		}
		assertEquals("five fish on one harpoon", "完成度：" + STPlay.achievementNow[36] + "/5", progress);
		// A row whose achievement is not had draws the empty icon, so the expected pixel comes
		// from whichever image row 0 shows.
		int icon = STPlay.achievementHave[0] == 0 ? ImageName.IMG_A_NULL : AchievementData.achievementImg[0];
		assertEquals("the first row's icon is seen", Tools.getMyImage(icon).getPixel(7, 8) & 0xffffff, pixel(100, 145));
		assertEquals("the back button is seen", 0x2f6fd0, pixel(765, 414));
		host.tap(727, 437); // back
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 20000);
	}
}
