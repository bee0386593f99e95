/*
 * Holds one map's layout as four public static final arrays and no methods. The array references
 * are final, but their contents can still be changed by any caller. The tables are a list of paths
 * of coordinate triples, two lists of triples of small whole numbers, and a list of pairs.
 */
package data;

/**
 * Static tables for one map.
 */
public class Data2 {

    /**
     * One entry per path, each a list of triples whose last two values are multiples of 60.
     * Between neighbouring triples only one of those two values changes, so every leg is
     * horizontal or vertical, e.g. (180,180) to (180,60) to (540,60). Both paths begin at (0,180)
     * with first value 0 and end at (840,120) with first value 0.
     */
    public static final int[][][] enemyWayPoint = {
        {
            {0,0,180},
            {3,180,180},
            {2,180,180},
            {3,180,60},
            {4,540,60},
            {3,540,180},
            {4,660,180},
            {3,660,300},
            {2,780,300},
            {3,780,120},
            {0,840,120},
        },
        {
            {0,0,180},
            {4,180,180},
            {3,180,300},
            {2,540,300},
            {3,540,180},
            {4,660,180},
            {3,660,300},
            {2,780,300},
            {3,780,120},
            {0,840,120},
        },
    };

    /**
     * Triples with a first value from 1 to 4, a second from 0 to 12 and a third from 1 to 6.
     */
    public static final int[][] ornamentPoint = {
        {4,4,3},
        {4,7,2},
        {1,6,2},
        {1,6,3},
        {1,6,4},
        {1,12,3},
        {1,12,4},
        {3,10,2},
        {1,2,2},
        {1,1,2},
        {1,0,4},
        {1,12,1},
        {3,0,1},
        {1,10,5},
        {3,12,6},
        {3,7,6},
        {3,2,6},
        {1,4,6},
        {1,10,6},
        {1,1,5},
        {1,0,6},
        {1,1,6},
    };

    /**
     * Pairs whose second value is 0 in all fifteen entries, covering first values 0 to 14. The
     * entries are not sorted (9 comes before 8), so the table carries no ordering rule.
     */
    public static final int[][] canntBuildPoint = {
        {0,0},
        {1,0},
        {2,0},
        {3,0},
        {4,0},
        {5,0},
        {6,0},
        {7,0},
        {9,0},
        {8,0},
        {10,0},
        {11,0},
        {12,0},
        {13,0},
        {14,0},
    };

    /**
     * Triples with a first value from 0 to 10, a second from 0 to 14 and a third from 1 to 5.
     */
    public static final int[][] wayPoint = {
        {2,0,3},
        {2,1,3},
        {2,2,3},
        {1,3,1},
        {2,4,1},
        {2,5,1},
        {2,7,1},
        {2,6,1},
        {7,3,5},
        {8,3,2},
        {8,3,4},
        {10,3,3},
        {2,4,5},
        {2,5,5},
        {2,6,5},
        {2,7,5},
        {2,8,5},
        {2,8,1},
        {0,9,1},
        {6,9,5},
        {8,9,2},
        {8,9,4},
        {9,9,3},
        {2,10,3},
        {0,11,3},
        {8,11,4},
        {7,11,5},
        {2,12,5},
        {6,13,5},
        {8,13,4},
        {8,13,3},
        {1,13,2},
        {2,14,2},
    };
}
