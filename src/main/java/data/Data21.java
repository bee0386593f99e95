/*
 * Holds the same four tables in the same shapes for another map, with no methods and a single path
 * from (0,120) to (840,300).
 */
package data;

public class Data21 {

    /**
     * Legs stay horizontal or vertical, but the path doubles back. X rises to 240, falls to 180,
     * climbs to 720 and drops to 600 before reaching 840.
     */
    public static final int[][][] enemyWayPoint = {
        {
            {0,0,120},
            {4,120,120},
            {3,120,360},
            {2,240,360},
            {1,240,300},
            {2,180,300},
            {3,180,180},
            {4,720,180},
            {1,720,240},
            {4,600,240},
            {3,600,300},
            {0,840,300},
        },
    };

    /**
     * First values 1 to 4, second values 0 to 13, third values 1 to 6.
     */
    public static final int[][] ornamentPoint = {
        {1,0,1},
        {1,1,1},
        {1,2,1},
        {4,3,1},
        {4,5,1},
        {4,7,1},
        {4,9,1},
        {4,0,3},
        {4,0,5},
        {4,5,5},
        {1,5,4},
        {1,13,3},
        {1,13,4},
        {3,11,2},
        {3,7,6},
        {3,9,6},
        {1,9,5},
        {1,9,4},
        {3,6,4},
        {2,8,4},
        {1,7,5},
    };

    /**
     * Holds the same nineteen pairs as Data20's table, in a different order.
     */
    public static final int[][] canntBuildPoint = {
        {0,0},
        {1,0},
        {3,0},
        {5,0},
        {2,0},
        {4,0},
        {6,0},
        {7,0},
        {8,0},
        {9,0},
        {10,0},
        {11,0},
        {13,0},
        {14,0},
        {12,0},
        {13,1},
        {14,1},
        {12,1},
        {11,1},
    };

    /**
     * Thirty triples with first values 0 to 8, second values 0 to 14 and third values 2 to 6.
     */
    public static final int[][] wayPoint = {
        {2,13,5},
        {2,12,5},
        {2,14,5},
        {2,11,5},
        {7,10,5},
        {1,10,4},
        {2,11,4},
        {6,12,4},
        {0,12,3},
        {2,11,3},
        {2,10,3},
        {2,9,3},
        {2,8,3},
        {2,6,3},
        {2,7,3},
        {2,5,3},
        {2,4,3},
        {1,3,3},
        {0,4,5},
        {7,3,5},
        {8,3,4},
        {6,4,6},
        {2,3,6},
        {7,2,6},
        {8,2,5},
        {8,2,4},
        {8,2,3},
        {2,0,2},
        {2,1,2},
        {0,2,2},
    };
}
