/*
 * Checks the launch: the menu state is current, one pixel of the start bubble has its expected
 * colour, and the music player that Tools holds is playing.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.wt.tool.Tools;

import org.junit.Test;

import st.STPlay;

public class StartTest extends GameTest {
	@Test
	public void startReachesTheMainMenuWithItsMusic() {
		assertEquals(STPlay.STATE_MENU, STPlay.state);
		assertEquals("the start bubble is drawn", 0x57c1f0, pixel(683, 290));
		MediaPlayer music = (MediaPlayer) read(Tools.class, null, "music");
		assertTrue(music.isPlaying());
	}
}
