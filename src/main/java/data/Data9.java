/*
 * Static tables for a route that snakes up and down the grid, plus decoration, blocked build cell
 * and route cell arrays that callers read directly.
 */
package data;

public class Data9 {

    /**
     * Holds one route from 840,180 to 0,120, and every leg changes only one of the last two
     * values. The vertical legs span from 60 to 360.
     */
    public static final int[][][] enemyWayPoint = {
            {
                    {0, 840, 180},
                    {4, 660, 180},
                    {1, 660, 360},
                    {2, 480, 360},
                    {1, 480, 60},
                    {4, 300, 60},
                    {1, 300, 360},
                    {2, 120, 360},
                    {1, 120, 120},
                    {0, 0, 120}
            }
    };
    /**
     * Each triple has a second value between 0 and 12 and a third value between 1 and 5.
     */
    public static final int[][] ornamentPoint = {
            {4, 12, 4},
            {4, 11, 1},
            {3, 0, 5},
            {3, 0, 3},
            {2, 6, 3},
            {2, 3, 2},
            {2, 9, 4},
            {1, 7, 3},
            {1, 7, 4},
            {1, 4, 5},
            {1, 4, 4},
            {1, 4, 2},
            {1, 10, 5},
            {1, 9, 3},
            {1, 10, 2},
            {3, 6, 5},
            {1, 1, 1},
    };
    /**
     * The sixteen rows each pair a value from 0 to 14 with 0.
     */
    public static final int[][] canntBuildPoint = {
            {0, 0},
            {2, 0},
            {1, 0},
            {3, 0},
            {4, 0},
            {5, 0},
            {6, 0},
            {7, 0},
            {9, 0},
            {8, 0},
            {10, 0},
            {11, 0},
            {13, 0},
            {12, 0},
            {14, 0},
            {14, 0},
    };
    /**
     * Each row's last two values equal a route position divided by 60, e.g. 480,60 becomes 8,1.
     * The rows follow the route in order from 0,2 to 14,3, covering every cell of its five
     * vertical runs.
     */
    public static final int[][] wayPoint = {
            {2, 0, 2},
            {2, 1, 2},
            {0, 2, 2},
            {8, 2, 3},
            {8, 2, 4},
            {8, 2, 5},
            {7, 2, 6},
            {2, 3, 6},
            {2, 4, 6},
            {6, 5, 6},
            {8, 5, 5},
            {8, 5, 4},
            {8, 5, 3},
            {8, 5, 2},
            {1, 5, 1},
            {2, 6, 1},
            {2, 7, 1},
            {0, 8, 1},
            {8, 8, 2},
            {8, 8, 3},
            {8, 8, 4},
            {8, 8, 5},
            {7, 8, 6},
            {2, 9, 6},
            {2, 10, 6},
            {6, 11, 6},
            {8, 11, 5},
            {8, 11, 4},
            {1, 11, 3},
            {2, 12, 3},
            {2, 13, 3},
            {2, 14, 3},
    };
}
