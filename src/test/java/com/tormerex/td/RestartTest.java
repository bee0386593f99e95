package com.tormerex.td;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import st.STPlay;
import st.State;

/**
 * Progress survives a restart. The two lives of the game run in two Robolectric sandboxes, each
 * with its classes loaded anew, as two processes would; the save file goes from one to the other.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RestartTest extends GameTest {
	private static final String SAVE = "td.restart.save";

	@Test
	public void a_firstLifeWinsTheTutorial() {
		winTutorial();
		System.setProperty(SAVE, Base64.getEncoder().encodeToString(State.loadFile("td_buyu.dat")));
		System.setProperty(SAVE + ".gem", "" + STPlay.myGem);
		System.setProperty(SAVE + ".stars", "" + STPlay.missionStart[0][0]);
	}

	@Override
	public void launch() {
		if (System.getProperty(SAVE) != null && STPlay.missionNum[0] == 1) {
			// the second life: the first one's save file is on the device before the game starts
			try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("td_buyu.dat", 0)) {
				out.write(Base64.getDecoder().decode(System.getProperty(SAVE)));
			} catch (java.io.IOException e) {
				throw new AssertionError(e);
			}
		}
		super.launch();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void b_secondLifeLoadsWhatWasSaved() {
		assertNotNull("the first life ran", System.getProperty(SAVE));
		assertEquals(2, STPlay.missionNum[0]);
		assertEquals(Integer.parseInt(System.getProperty(SAVE + ".gem")), STPlay.myGem);
		assertEquals(Integer.parseInt(System.getProperty(SAVE + ".stars")), STPlay.missionStart[0][0]);
		assertEquals(1, STPlay.achievementHave[53]);
	}
}
