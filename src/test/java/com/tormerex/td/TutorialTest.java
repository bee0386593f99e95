package com.tormerex.td;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import st.STPlay;

public class TutorialTest extends GameTest {
	@Test
	public void tutorialLeadsToAWin() {
		long t = System.currentTimeMillis();
		toMissionOne();
		System.err.println("MISSION1 MS " + (System.currentTimeMillis() - t));
		assertEquals(1, play("selectMissionIndex"));
	}
}
