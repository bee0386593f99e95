/*
 * Constant tables for one grid layout: a single pixel route from x 0 to x 840 in enemyWayPoint,
 * its cells divided by 60 in wayPoint, code-tagged cells and a row-0 list.
 */
package data;

public class Data15 {

	/**
	 * Each turn alternates between a change in x and a change in y; only the first and last points
	 * use code 0.
	 */
	public static final int[][][] enemyWayPoint = new int[][][] {
			{
					{ 0, 0, 180 },
					{ 4, 180, 180 },
					{ 3, 180, 240 },
					{ 4, 300, 240 },
					{ 3, 300, 300 },
					{ 4, 480, 300 },
					{ 3, 480, 360 },
					{ 2, 600, 360 },
					{ 3, 600, 180 },
					{ 2, 660, 180 },
					{ 3, 660, 120 },
					{ 0, 840, 120 },
			},

	};

	public static final int[][] ornamentPoint = { { 1, 1, 2 },
			{ 1, 2, 2 },
			{ 1, 3, 2 },
			{ 1, 5, 3 },
			{ 1, 6, 3 },
			{ 1, 6, 4 },
			{ 1, 4, 5 },
			{ 1, 3, 5 },
			{ 1, 7, 2 },
			{ 3, 5, 2 },
			{ 3, 8, 2 },
			{ 3, 6, 6 },
			{ 3, 4, 6 },
			{ 1, 9, 5 },
			{ 1, 9, 4 },
			{ 1, 9, 3 },
			{ 4, 7, 3 },
			{ 4, 11, 4 },
			{ 1, 12, 3 },
			{ 1, 10, 2 },
			{ 1, 11, 1 },
			{ 2, 4, 1 },
	};

	/**
	 * Row-0 columns 0 to 14, each once, in ascending order.
	 */
	public static final int[][] canntBuildPoint = { { 0, 0 },
			{ 1, 0 },
			{ 2, 0 },
			{ 3, 0 },
			{ 4, 0 },
			{ 5, 0 },
			{ 6, 0 },
			{ 7, 0 },
			{ 8, 0 },
			{ 9, 0 },
			{ 10, 0 },
			{ 11, 0 },
			{ 12, 0 },
			{ 13, 0 },
			{ 14, 0 }, };

	/**
	 * Cells are out of travel order: {7,5,5}, the corner at pixel (300,300) (300/60=5), comes
	 * after {7,8,6}. Code that needs a path must follow enemyWayPoint.
	 */
	public static final int[][] wayPoint = { { 2, 0, 3 },
			{ 2, 1, 3 },
			{ 2, 2, 3 },
			{ 0, 3, 3 },
			{ 7, 3, 4 },
			{ 2, 4, 4 },
			{ 0, 5, 4 },
			{ 2, 6, 5 },
			{ 2, 7, 5 },
			{ 0, 8, 5 },
			{ 2, 9, 6 },
			{ 7, 8, 6 },
			{ 7, 5, 5 },
			{ 6, 10, 6 },
			{ 8, 10, 5 },
			{ 8, 10, 4 },
			{ 1, 10, 3 },
			{ 6, 11, 3 },
			{ 1, 11, 2 },
			{ 2, 12, 2 },
			{ 2, 13, 2 },
			{ 2, 14, 2 },
	};
}
