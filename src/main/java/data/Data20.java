/*
 * Holds the same four tables in the same shapes as the other map classes, with no methods. Here
 * there is a single path, and it runs the other way, from x 840 down to x 0.
 */
package data;

public class Data20 {

    /**
     * The only path starts at (840,120) and ends at (0,360), with first value 0 at both ends. Each
     * leg changes one coordinate, e.g. (120,120) to (120,180) changes only the third value.
     */
    public static final int[][][] enemyWayPoint = {
        {
            {0,840,120},
            {4,120,120},
            {3,120,180},
            {4,240,180},
            {3,240,300},
            {4,660,300},
            {1,660,360},
            {0,0,360},
        },
    };

    /**
     * First values 1 to 4, second values 0 to 13, third values 1 to 5.
     */
    public static final int[][] ornamentPoint = {
        {1,1,2},
        {1,1,3},
        {1,1,4},
        {1,1,5},
        {1,0,5},
        {1,0,4},
        {1,0,2},
        {1,2,4},
        {1,3,4},
        {3,2,5},
        {1,1,1},
        {1,4,1},
        {3,2,1},
        {3,5,1},
        {3,7,1},
        {3,9,1},
        {3,10,3},
        {3,12,3},
        {4,5,3},
        {3,7,4},
        {2,13,5},
        {1,10,4},
        {1,11,4},
        {1,12,4},
        {1,9,4},
        {1,12,5},
    };

    /**
     * Besides all fifteen pairs with second value 0, four more with second value 1 cover first
     * values 11 to 14, listed out of order.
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
        {8,0},
        {9,0},
        {10,0},
        {11,0},
        {12,0},
        {13,0},
        {14,0},
        {13,1},
        {14,1},
        {12,1},
        {11,1},
    };

    /**
     * Thirty-seven triples with first values 0 to 8, second values 0 to 14 and third values 2 to
     * 6.
     */
    public static final int[][] wayPoint = {
        {2,13,2},
        {2,12,2},
        {2,11,2},
        {2,10,2},
        {2,9,2},
        {2,7,2},
        {2,8,2},
        {2,6,2},
        {2,4,2},
        {2,5,2},
        {2,3,2},
        {1,2,2},
        {7,2,3},
        {2,3,3},
        {0,4,3},
        {8,4,4},
        {7,4,5},
        {2,5,5},
        {2,6,5},
        {2,7,5},
        {2,8,5},
        {2,9,5},
        {2,10,5},
        {0,11,5},
        {2,10,6},
        {2,9,6},
        {2,8,6},
        {2,6,6},
        {2,7,6},
        {2,5,6},
        {2,4,6},
        {2,3,6},
        {2,1,6},
        {2,2,6},
        {2,0,6},
        {6,11,6},
        {2,14,2},
    };
}
