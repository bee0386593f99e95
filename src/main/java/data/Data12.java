/*
 * Constant tables for one 15-column grid layout: a pixel route in enemyWayPoint, route cells in
 * wayPoint, code-tagged cells in ornamentPoint and a list of row-0 cells. Dividing each
 * enemyWayPoint coordinate by 60 gives exactly the cells in wayPoint, so edit the two together.
 */
package data;

public class Data12 {

	/**
	 * One route of {code, x, y} points running from x 0 to x 840; consecutive points differ in one
	 * coordinate only, and code 0 appears only at the two ends.
	 */
	public static final int[][][] enemyWayPoint = new int[][][] {
			{
					{ 0, 0, 360 },
					{ 2, 60, 360 },
					{ 3, 60, 240 },
					{ 2, 180, 240 },
					{ 3, 180, 120 },
					{ 4, 660, 120 },
					{ 1, 660, 300 },
					{ 4, 300, 300 },
					{ 3, 300, 360 },
					{ 0, 840, 360 },
			}, };

	/**
	 * {code, column, row} entries with codes 1 to 4, within the same column and row ranges as
	 * wayPoint.
	 */
	public static final int[][] ornamentPoint = { { 1, 0, 4 },
			{ 1, 0, 3 },
			{ 1, 4, 1 },
			{ 3, 1, 1 },
			{ 3, 1, 2 },
			{ 3, 6, 1 },
			{ 4, 12, 2 },
			{ 1, 12, 4 },
			{ 1, 13, 4 },
			{ 4, 9, 3 },
			{ 4, 4, 3 },
			{ 4, 2, 5 },
			{ 1, 4, 5 },
			{ 1, 4, 6 },
			{ 2, 7, 3 },
			{ 1, 10, 1 }, };

	/**
	 * Covers columns 0 to 14 of row 0, each once, not in ascending order.
	 */
	public static final int[][] canntBuildPoint = { { 0, 0 },
			{ 1, 0 },
			{ 2, 0 },
			{ 3, 0 },
			{ 4, 0 },
			{ 6, 0 },
			{ 5, 0 },
			{ 7, 0 },
			{ 8, 0 },
			{ 10, 0 },
			{ 9, 0 },
			{ 11, 0 },
			{ 12, 0 },
			{ 13, 0 },
			{ 14, 0 }, };

	/**
	 * {code, column, row} route cells, in travel order here; enemy corner {3,180,120} gives
	 * 180/60=3 and 120/60=2, listed as {1,3,2}.
	 */
	public static final int[][] wayPoint = { { 2, 0, 6 },
			{ 6, 1, 6 },
			{ 8, 1, 5 },
			{ 1, 1, 4 },
			{ 2, 2, 4 },
			{ 6, 3, 4 },
			{ 8, 3, 3 },
			{ 1, 3, 2 },
			{ 2, 4, 2 },
			{ 2, 5, 2 },
			{ 2, 6, 2 },
			{ 2, 7, 2 },
			{ 2, 8, 2 },
			{ 2, 9, 2 },
			{ 2, 10, 2 },
			{ 0, 11, 2 },
			{ 8, 11, 3 },
			{ 8, 11, 4 },
			{ 6, 11, 5 },
			{ 2, 10, 5 },
			{ 2, 9, 5 },
			{ 2, 8, 5 },
			{ 2, 7, 5 },
			{ 2, 6, 5 },
			{ 1, 5, 5 },
			{ 7, 5, 6 },
			{ 2, 6, 6 },
			{ 2, 7, 6 },
			{ 2, 8, 6 },
			{ 2, 9, 6 },
			{ 2, 10, 6 },
			{ 2, 11, 6 },
			{ 2, 12, 6 },
			{ 2, 13, 6 },
			{ 2, 14, 6 }, };

}
