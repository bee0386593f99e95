/*
 * Opens options, where one tap on the switch turns sound and music off and stops the music player,
 * and a second turns both on and plays it. The data tab must draw the allGuankaNumm count. The
 * other tab must set optionState to 1 and show its text and back button, the first tab restores 0,
 * and back returns to the menu.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.wt.tool.Tools;

import org.junit.Test;

import st.STPlay;

public class OptionsTest extends GameTest {
	@Test
	public void soundAndMusicSwitchOffAndOnAndTheTabsTurn() {
		host.tap(623, 441);
		waitFor("the options", () -> STPlay.state == STPlay.STATE_OPTION, 5000);
		host.tap(240, 355);
		assertFalse(Tools.sound_open);
		assertFalse(Tools.music_open);
		// The player is Tools' static music field, so it is read with a null target.
		MediaPlayer music = (MediaPlayer) read(Tools.class, null, "music");
		assertFalse(music.isPlaying());
		host.tap(240, 355);
		assertTrue(Tools.sound_open);
		assertTrue(Tools.music_open);
		assertTrue("the music plays on", music.isPlaying());

		assertTrue("the data tab counts the missions", host.texts().contains("" + play("allGuankaNumm")));
		host.tap(665, 70);
		assertEquals(1, play("optionState"));
		assertTrue(host.texts().contains("关于："));
		assertEquals("the back button is seen", 0x2f6fd0, pixel(690, 355));
		host.tap(405, 70);
		assertEquals(0, play("optionState"));

		host.tap(720, 370);
		waitFor("the main menu", () -> STPlay.state == STPlay.STATE_MENU, 10000);
	}
}
