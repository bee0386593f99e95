/*
 * Back on the main menu opens a dialog. Cancel must leave the activity running on the menu. Ok
 * must call System.exit(0) and finish the activity.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.Test;

import st.STPlay;

public class ExitTest extends GameTest {
	@Test
	@SuppressWarnings("removal")
	public void theBackKeyAsksToExitCancelKeepsPlayingOkExits() {
		host.back();
		host.answer(false);
		assertFalse(host.activity.isFinishing());
		host.run(500);
		assertEquals(STPlay.STATE_MENU, STPlay.state);

		host.back();
		SecurityManager old = System.getSecurityManager();
		// This manager allows every permission but refuses exit, so the JVM keeps running and the
		// exit status comes back as the exception's message; finally restores the previous
		// manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			host.answer(true);
			fail("the game did not exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(old);
		}
		// The refused exit stops the click's handling, so a finishing activity means finish ran
		// before exit was called.
		assertTrue(host.activity.isFinishing());
	}
}
