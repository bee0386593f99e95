/*
 * Constant tables for one grid layout, built the same way as the other Data classes: a single
 * pixel route in enemyWayPoint and its cells, divided by 60, in wayPoint.
 */
package data;

public class Data13 {

	/**
	 * This route runs right to left, from x 840 to x 0, so its first point sits at column
	 * 840/60=14.
	 */
	public static final int[][][] enemyWayPoint = new int[][][] {
			{
					{ 0, 840, 120 },
					{ 4, 600, 120 },
					{ 1, 600, 360 },
					{ 2, 0, 360 },
					{ 3, 0, 240 },
					{ 2, 420, 240 },
					{ 1, 420, 60 },
					{ 4, 180, 60 },
					{ 1, 180, 120 },
					{ 0, 0, 120 },
			}, };

	public static final int[][] ornamentPoint = {
			{ 3, 1, 1 },
			{ 3, 2, 3 },
			{ 1, 1, 3 },
			{ 4, 5, 2 },
			{ 2, 4, 2 },
			{ 1, 8, 1 },
			{ 1, 9, 1 },
			{ 1, 8, 3 },
			{ 1, 9, 3 },
			{ 1, 9, 5 },
			{ 1, 8, 5 },
			{ 1, 1, 5 },
			{ 1, 2, 5 },
			{ 1, 3, 5 },
			{ 1, 4, 5 },
			{ 1, 5, 5 },
			{ 3, 10, 1 },
			{ 4, 11, 4 },

	};

	/**
	 * Lists row-0 columns 0 to 14, each once, in mixed order.
	 */
	public static final int[][] canntBuildPoint = { { 0, 0 },
			{ 1, 0 },
			{ 2, 0 },
			{ 3, 0 },
			{ 5, 0 },
			{ 6, 0 },
			{ 4, 0 },
			{ 7, 0 },
			{ 9, 0 },
			{ 8, 0 },
			{ 10, 0 },
			{ 11, 0 },
			{ 13, 0 },
			{ 12, 0 },
			{ 14, 0 }, };

	/**
	 * Lists cells from column 0 to 14, the reverse of enemy travel, with {2,5,6} before {2,4,6};
	 * code order must not be read as route order. Corner {1,420,60} maps to column 7, row 1, here
	 * {0,7,1}.
	 */
	public static final int[][] wayPoint = {
			{ 2, 0, 2 },
			{ 2, 1, 2 },
			{ 2, 2, 2 },

			{ 6, 3, 2 },
			{ 1, 3, 1 },

			{ 2, 4, 1 },
			{ 2, 5, 1 },
			{ 2, 6, 1 },
			{ 0, 7, 1 },
			{ 8, 7, 2 },
			{ 8, 7, 3 },
			{ 6, 7, 4 },
			{ 2, 6, 4 },
			{ 2, 5, 4 },
			{ 2, 4, 4 },
			{ 2, 3, 4 },
			{ 2, 2, 4 },
			{ 2, 1, 4 },
			{ 1, 0, 4 },
			{ 8, 0, 5 },
			{ 7, 0, 6 },
			{ 2, 1, 6 },
			{ 2, 2, 6 },
			{ 2, 3, 6 },
			{ 2, 5, 6 },
			{ 2, 4, 6 },
			{ 2, 6, 6 },
			{ 2, 7, 6 },
			{ 2, 8, 6 },
			{ 2, 9, 6 },
			{ 6, 10, 6 },
			{ 8, 10, 5 },
			{ 8, 10, 4 },
			{ 8, 10, 3 },
			{ 1, 10, 2 },
			{ 2, 11, 2 },
			{ 2, 12, 2 },
			{ 2, 13, 2 },
			{ 2, 14, 2 }, };

}
