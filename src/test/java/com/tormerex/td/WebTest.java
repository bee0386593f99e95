/*
 * Taps the web link on the main menu and checks the next activity Robolectric recorded: an
 * ACTION_VIEW intent whose data is the app's www string.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tormerex.td.vivo.R;

import org.junit.Test;

public class WebTest extends GameTest {
	@Test
	public void theWebPageOpensInTheBrowser() {
		host.tap(810, 444);
		Intent intent = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(host.activity.getString(R.string.www), intent.getDataString());
	}
}
