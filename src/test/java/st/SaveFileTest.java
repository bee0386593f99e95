/*
 * Covers the save format from two sides. The first test sets a spread of STPlay fields, saves
 * them, overwrites them and loads them again, checking that each saved value comes back. The
 * second cuts the save to its first 10 bytes. Loading that file throws EOFException, yet the
 * fields read before the break keep their loaded values, and later fields keep the values they had
 * in memory.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tormerex.td.GameView;
import com.tormerex.td.Host;

import java.io.EOFException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The save file's format: what save_PlayerData writes, load_PlayerData reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class SaveFileTest {
	@Before
	public void start() {
		// A Host is made before State is used, and its game thread is finished, so the game loop
		// does not run alongside the test's own reads and writes.
		new Host();
		GameView.thread.finish();
	}

	@Test
	public void everyFieldComesBack() throws Exception {
		STPlay.myGem = 123;
		STPlay.missionNum[3] = 5;
		STPlay.missionStart[2][7] = 3;
		STPlay.achievementTime[53] = "2026-12-18/01:02:03";
		STPlay.achievementNow[44] = 9;
		STPlay.pao_gongchan_level = 4;
		STPlay.itemNum_boom = 6;
		STPlay.buyGame = 1;
		STPlay.haveWeapn[3][7][4] = 2;
		STPlay.missionGoldNum[1][2] = 5000;
		State.save_PlayerData();
		// Each field now differs from what was saved, so a load that skipped one of them would
		// fail that field's assertion.
		STPlay.myGem = 0;
		STPlay.missionNum[3] = 1;
		STPlay.missionStart[2][7] = 0;
		STPlay.achievementTime[53] = "";
		STPlay.achievementNow[44] = 0;
		STPlay.pao_gongchan_level = 0;
		STPlay.itemNum_boom = 0;
		STPlay.buyGame = 0;
		STPlay.haveWeapn[3][7][4] = 10;
		STPlay.missionGoldNum[1][2] = 0;
		assertTrue(State.load_PlayerData());
		assertEquals(123, STPlay.myGem);
		assertEquals(5, STPlay.missionNum[3]);
		assertEquals(3, STPlay.missionStart[2][7]);
		assertEquals("2026-12-18/01:02:03", STPlay.achievementTime[53]);
		assertEquals(9, STPlay.achievementNow[44]);
		assertEquals(4, STPlay.pao_gongchan_level);
		assertEquals(6, STPlay.itemNum_boom);
		assertEquals(1, STPlay.buyGame);
		assertEquals(2, STPlay.haveWeapn[3][7][4]);
		assertEquals(5000, STPlay.missionGoldNum[1][2]);
	}

	@Test
	public void aShortFileStopsMidwayWithTheFieldsBeforeItRead() throws Exception {
		STPlay.myGem = 77;
		STPlay.bgNum = 3;
		State.save_PlayerData();
		byte[] whole = State.loadFile("td_buyu.dat");
		// As the assertions below require, the first 10 bytes reach past myGem and bgNum but end
		// before missionNum[0].
		assertTrue(State.saveFile("td_buyu.dat", Arrays.copyOf(whole, 10)));
		STPlay.myGem = 1;
		STPlay.bgNum = 1;
		STPlay.missionNum[0] = 4;
		try {
			State.load_PlayerData();
			fail("a short file loads whole");
		} catch (EOFException e) {
			// as the constructor sees it
		}
		// Both values come from the file: 77 and 3 were saved, and 1 and 1 were set afterwards.
		assertEquals(77, STPlay.myGem);
		assertEquals(3, STPlay.bgNum);
		assertEquals("the field cut short keeps its value", 4, STPlay.missionNum[0]);
	}
}
