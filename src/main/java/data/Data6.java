/*
 * Holds one level's fixed tables as public static int arrays: a single enemy route, decoration
 * triples, blocked build cells, and a cell list that traces the same route on a coarser grid.
 * Nothing here computes anything, so callers index the arrays directly. Because final only fixes
 * each reference, writing to an element changes the table for every reader.
 */
package data;

public class Data6
{
    /**
     * The outer array holds a single route of triples. Consecutive rows differ in only one of
     * their last two values, so each leg is a straight run, e.g. 840,360 to 60,360. Every one of
     * those values is a multiple of 60.
     */
    public static final int[][][] enemyWayPoint =
            {
                    {
                            {0, 840, 360},
                            {2, 60, 360},
                            {3, 60, 240},
                            {2, 660, 240},
                            {1, 660, 60},
                            {4, 300, 60},
                            {1, 300, 120},
                            {0, 0, 120}
                    }
            };
    /**
     * Each row is a triple whose second value lies between 0 and 12 and whose third lies between 1
     * and 5.
     */
    public static final int[][] ornamentPoint =
            {
                    {4, 9, 2},
                    {4, 6, 2},
                    {4, 12, 2},
                    {1, 8, 2},
                    {3, 2, 1},
                    {1, 12, 1},
                    {1, 11, 5},
                    {1, 8, 5},
                    {1, 7, 5},
                    {1, 3, 3},
                    {1, 2, 3},
                    {3, 3, 5},
                    {3, 4, 3},
                    {1, 0, 5},
                    {2, 12, 4},
            };
    /**
     * Each first value from 0 to 14 appears exactly once, and all of them are paired with 0.
     */
    public static final int[][] canntBuildPoint =
            {
                    {0, 0},
                    {1, 0},
                    {2, 0},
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
     * The last two values of each row equal an enemyWayPoint position divided by 60, e.g. 660,240
     * becomes 11,4. Together the rows cover every cell between consecutive route points, but they
     * are not listed in route order.
     */
    public static final int[][] wayPoint =
            {
                    {2, 0, 2},
                    {2, 1, 2},
                    {2, 2, 2},
                    {2, 3, 2},
                    {2, 4, 2},
                    {6, 5, 2},
                    {1, 5, 1},
                    {2, 6, 1},
                    {2, 8, 1},
                    {2, 7, 1},
                    {2, 9, 1},
                    {2, 10, 1},
                    {0, 11, 1},
                    {8, 11, 2},
                    {8, 11, 3},
                    {6, 11, 4},
                    {2, 10, 4},
                    {2, 9, 4},
                    {2, 8, 4},
                    {2, 7, 4},
                    {2, 6, 4},
                    {2, 4, 4},
                    {2, 5, 4},
                    {2, 3, 4},
                    {2, 2, 4},
                    {7, 1, 6},
                    {2, 2, 6},
                    {2, 4, 6},
                    {2, 3, 6},
                    {2, 5, 6},
                    {2, 6, 6},
                    {2, 7, 6},
                    {2, 8, 6},
                    {2, 9, 6},
                    {2, 10, 6},
                    {2, 11, 6},
                    {2, 12, 6},
                    {2, 13, 6},
                    {2, 14, 6},
                    {1, 1, 4},
                    {8, 1, 5},
            };

}
