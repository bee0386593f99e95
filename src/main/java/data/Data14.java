/*
 * Constant tables for a grid layout whose enemyWayPoint holds two pixel routes instead of one.
 * Both routes end at the same point, and wayPoint holds the cells of both routes, divided by 60.
 */
package data;

public class Data14 {

	/**
	 * Two routes that start at y 120 and y 360 (rows 2 and 6), meet at (240,240) and share every
	 * point after it; a change to the shared part must be made in both.
	 */
	public static final int[][][] enemyWayPoint = new int[][][] {
			{
					{ 0, 0, 120 },
					{ 4, 240, 120 },
					{ 3, 240, 240 },
					{ 2, 480, 240 },
					{ 3, 480, 120 },
					{ 4, 540, 120 },
					{ 3, 540, 360 },
					{ 2, 660, 360 },
					{ 3, 660, 120 },
					{ 4, 720, 120 },
					{ 3, 720, 360 },
					{ 0, 840, 360 }, },
			{
					{ 0, 0, 360 },
					{ 2, 240, 360 },
					{ 3, 240, 240 },
					{ 2, 480, 240 },
					{ 3, 480, 120 },
					{ 4, 540, 120 },
					{ 3, 540, 360 },
					{ 2, 660, 360 },
					{ 3, 660, 120 },
					{ 4, 720, 120 },
					{ 3, 720, 360 },
					{ 0, 840, 360 }, }, };

	/**
	 * {code, column, row} entries using codes 1 to 4, mostly code 1.
	 */
	public static final int[][] ornamentPoint = { { 1, 0, 3 },
			{ 1, 0, 5 },
			{ 1, 6, 6 },
			{ 1, 7, 6 },
			{ 1, 8, 6 },
			{ 1, 10, 5 },
			{ 1, 10, 3 },
			{ 1, 10, 4 },
			{ 1, 10, 2 },
			{ 1, 9, 1 },
			{ 1, 12, 1 },
			{ 1, 13, 3 },
			{ 1, 13, 4 },
			{ 4, 2, 4 },
			{ 4, 6, 2 },
			{ 3, 7, 5 },
			{ 2, 5, 2 },
			{ 1, 3, 1 },
	};

	/**
	 * Row-0 columns 0 to 14, each once; 8 comes before 7.
	 */
	public static final int[][] canntBuildPoint = { { 0, 0 },
			{ 1, 0 },
			{ 2, 0 },
			{ 3, 0 },
			{ 4, 0 },
			{ 5, 0 },
			{ 6, 0 },
			{ 8, 0 },
			{ 7, 0 },
			{ 9, 0 },
			{ 10, 0 },
			{ 11, 0 },
			{ 12, 0 },
			{ 13, 0 },
			{ 14, 0 }, };

	/**
	 * Not in travel order: it lists cells from the right edge first, then both start lanes in rows
	 * 2 and 6. Both lanes reach column 4, and the join at pixel (240,240), that is 240/60=4, is
	 * entry {9,4,4}, the only code 9.
	 */
	public static final int[][] wayPoint = {

			{ 2, 14, 6 },
			{ 2, 13, 6 },
			{ 8, 12, 5 },
			{ 8, 12, 4 },
			{ 8, 12, 3 },
			{ 7, 12, 6 },
			{ 0, 12, 2 },
			{ 1, 11, 2 },
			{ 8, 11, 3 },
			{ 8, 11, 4 },
			{ 8, 11, 5 },
			{ 6, 11, 6 },
			{ 2, 10, 6 },
			{ 7, 9, 6 },
			{ 8, 9, 5 },
			{ 8, 9, 4 },
			{ 8, 9, 3 },
			{ 1, 8, 2 },
			{ 0, 9, 2 },
			{ 8, 8, 3 },
			{ 6, 8, 4 },
			{ 2, 7, 4 },
			{ 2, 6, 4 },
			{ 2, 5, 4 },
			{ 2, 3, 2 },
			{ 2, 1, 2 },
			{ 2, 2, 2 },
			{ 2, 0, 2 },
			{ 2, 3, 6 },
			{ 2, 2, 6 },
			{ 2, 1, 6 },
			{ 2, 0, 6 },
			{ 0, 4, 2 },
			{ 6, 4, 6 },
			{ 8, 4, 5 },
			{ 8, 4, 3 },
			{ 9, 4, 4 }, };

}
