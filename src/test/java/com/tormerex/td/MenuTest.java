/*
 * On the main menu, taps a bubble and checks that it leaves vecEffects. It then taps a moving
 * turtle to stop it, checks that it keeps its place for a second, and taps again to set it moving,
 * all without leaving the menu.
 */
package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import org.junit.Test;

import st.MenuEnemy;
import st.STPlay;
import wt.Effect;
import wt.Role;

public class MenuTest extends GameTest {
	@Test
	public void bubblesPopAndTurtlesStopAndStart() {
		Vector<?> effects = (Vector<?>) play("vecEffects");
		waitFor("a bubble on screen", () -> bubble(effects) != null, 20000);
		Effect e = bubble(effects);
		host.touch(0, e.x, e.y);
		assertFalse("the bubble popped", effects.contains(e));

		Vector<?> roles = (Vector<?>) play("vectorRoles");
		waitFor("a turtle on screen", () -> turtle(roles) != null, 20000);
		MenuEnemy t = turtle(roles);
		host.touch(0, t.x, t.y);
		assertEquals((int) MenuEnemy.STATE_STOP, state(t));
		float x = t.x, y = t.y;
		host.run(1000);
		assertEquals("a stopped turtle stays", x, t.x, 0.01);
		assertEquals(y, t.y, 0.01);
		host.touch(0, t.x, t.y);
		assertEquals((int) MenuEnemy.STATE_MOVE, state(t));
		assertEquals(STPlay.STATE_MENU, STPlay.state);
	}

	private static int state(MenuEnemy t) {
		// state is declared on Role, and getDeclaredField does not see inherited fields, so it is
		// read through Role.class.
		return (int) read(Role.class, t, "state");
	}

	private static Effect bubble(Vector<?> effects) {
		for (Object o : effects) {
			Effect e = (Effect) o;
			// Type 4 effects are taken as bubbles, and the bounds keep the tap well inside the
			// screen's left part.
			if (e.type == 4 && e.y > 60 && e.y < 380 && e.x > 60 && e.x < 560) {
				return e;
			}
		}
		return null;
	}

	private static MenuEnemy turtle(Vector<?> roles) {
		for (Object o : roles) {
			MenuEnemy t = (MenuEnemy) o;
			// Only a moving turtle qualifies, so the first tap is sure to test the stop.
			if (state(t) == MenuEnemy.STATE_MOVE && t.x > 60 && t.x < 560 && t.y > 120 && t.y < 380) {
				return t;
			}
		}
		return null;
	}
}
