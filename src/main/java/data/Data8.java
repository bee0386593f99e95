/*
 * Static level tables for a route that zigzags across the grid, with decorations, blocked build
 * cells and the route's cells. Callers read the arrays as they are, and elements stay writable
 * even though the references are final.
 */
package data;

public class Data8 {
    /**
     * Contains one route whose legs each change only one of the last two values, running from
     * 0,120 to 840,300. Each leg is straight because consecutive rows share the other value.
     */
    public static final int[][][] enemyWayPoint = {
            {
                    {0, 0, 120},
                    {4, 780, 120},
                    {1, 780, 180},
                    {4, 0, 180},
                    {3, 0, 300},
                    {2, 180, 300},
                    {3, 180, 240},
                    {4, 360, 240},
                    {3, 360, 300},
                    {2, 540, 300},
                    {3, 540, 240},
                    {4, 720, 240},
                    {3, 720, 300},
                    {0, 840, 300},
            }
    };
    /**
     * Each triple has a second value between 0 and 13 and a third value between 1 and 6.
     */
    public static final int[][] ornamentPoint = {
            {4, 10, 5},
            {4, 4, 5},
            {1, 8, 4},
            {1, 7, 4},
            {3, 1, 4},
            {3, 0, 6},
            {1, 0, 1},
            {1, 1, 1},
            {1, 4, 1},
            {1, 5, 1},
            {1, 6, 1},
            {1, 9, 1},
            {1, 10, 1},
            {1, 11, 1},
            {1, 13, 6},
            {1, 7, 6},
    };
    /**
     * Each first value from 0 to 14 appears once, each paired with 0, though the rows are not in
     * sorted order.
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
            {8, 0},
            {9, 0},
            {10, 0},
            {11, 0},
            {12, 0},
            {13, 0},
            {14, 0},
    };
    /**
     * Each row's last two values match a route position divided by 60, e.g. 780,180 becomes 13,3.
     * The rows list every cell along the route in order, from 0,2 to 14,5, including the
     * back-and-forth runs between rows 3 and 5.
     */
    public static final int[][] wayPoint = {
            {2, 0, 2},
            {2, 1, 2},
            {2, 2, 2},
            {2, 3, 2},
            {2, 4, 2},
            {2, 5, 2},
            {2, 6, 2},
            {2, 7, 2},
            {2, 8, 2},
            {2, 9, 2},
            {2, 10, 2},
            {2, 11, 2},
            {2, 12, 2},
            {0, 13, 2},
            {6, 13, 3},
            {2, 12, 3},
            {2, 11, 3},
            {2, 10, 3},
            {2, 9, 3},
            {2, 8, 3},
            {2, 7, 3},
            {2, 6, 3},
            {2, 5, 3},
            {2, 4, 3},
            {2, 3, 3},
            {2, 2, 3},
            {2, 1, 3},
            {1, 0, 3},
            {8, 0, 4},
            {7, 0, 5},
            {2, 1, 5},
            {2, 2, 5},
            {6, 3, 5},
            {1, 3, 4},
            {2, 4, 4},
            {2, 5, 4},
            {0, 6, 4},
            {7, 6, 5},
            {2, 7, 5},
            {2, 8, 5},
            {6, 9, 5},
            {1, 9, 4},
            {2, 10, 4},
            {2, 11, 4},
            {0, 12, 4},
            {7, 12, 5},
            {2, 13, 5},
            {2, 14, 5},
    };
}
