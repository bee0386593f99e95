package data;

/**
 * Static tables for one map. Every field is filled once, in a static initializer, when the class
 * is first used.
 */
public class Data2 {

    /**
     * One row list per enemy path, and this map has two. Each row is {code, x, y}. x and y are
     * multiples of 60, so x/60 runs 0..14 and y/60 runs 0..6, the same ranges the cell tables
     * below use.
     */
    public static final int[][][] enemyWayPoint;
    static {
        // The array size must match the rows filled. Too small throws during class initialization,
        // and too large leaves null rows.
        int[][] temp0 = new int[11][];
        temp0[0] = new int[]{0,0,180};
        // Rows 1 and 2 share the point (180,180) and differ only in the first value.
        temp0[1] = new int[]{3,180,180};
        temp0[2] = new int[]{2,180,180};
        temp0[3] = new int[]{3,180,60};
        temp0[4] = new int[]{4,540,60};
        temp0[5] = new int[]{3,540,180};
        temp0[6] = new int[]{4,660,180};
        temp0[7] = new int[]{3,660,300};
        temp0[8] = new int[]{2,780,300};
        temp0[9] = new int[]{3,780,120};
        temp0[10] = new int[]{0,840,120};

        // This path rejoins the first at (540,180), and from there both end at (840,120).
        int[][] temp1 = new int[10][];
        temp1[0] = new int[]{0,0,180};
        temp1[1] = new int[]{4,180,180};
        temp1[2] = new int[]{3,180,300};
        temp1[3] = new int[]{2,540,300};
        temp1[4] = new int[]{3,540,180};
        temp1[5] = new int[]{4,660,180};
        temp1[6] = new int[]{3,660,300};
        temp1[7] = new int[]{2,780,300};
        temp1[8] = new int[]{3,780,120};
        temp1[9] = new int[]{0,840,120};

        enemyWayPoint = new int[][][]{temp0,temp1};
    }

    /**
     * Rows are {code, column, row}.
     */
    public static final int[][] ornamentPoint;
    static {
        int[][] temp0 = new int[22][];
        temp0[0] = new int[]{4,4,3};
        temp0[1] = new int[]{4,7,2};
        temp0[2] = new int[]{1,6,2};
        temp0[3] = new int[]{1,6,3};
        temp0[4] = new int[]{1,6,4};
        temp0[5] = new int[]{1,12,3};
        temp0[6] = new int[]{1,12,4};
        temp0[7] = new int[]{3,10,2};
        temp0[8] = new int[]{1,2,2};
        temp0[9] = new int[]{1,1,2};
        temp0[10] = new int[]{1,0,4};
        temp0[11] = new int[]{1,12,1};
        temp0[12] = new int[]{3,0,1};
        temp0[13] = new int[]{1,10,5};
        temp0[14] = new int[]{3,12,6};
        temp0[15] = new int[]{3,7,6};
        temp0[16] = new int[]{3,2,6};
        temp0[17] = new int[]{1,4,6};
        temp0[18] = new int[]{1,10,6};
        temp0[19] = new int[]{1,1,5};
        temp0[20] = new int[]{1,0,6};
        temp0[21] = new int[]{1,1,6};

        ornamentPoint = temp0;
    }

    /**
     * Rows are {column, row} and cover all fifteen cells of row 0. The list is not in column
     * order, since 9 comes before 8.
     */
    public static final int[][] canntBuildPoint;

    static {
        int[][] temp = new int[15][];
        temp[0] = new int[]{0,0};
        temp[1] = new int[]{1,0};
        temp[2] = new int[]{2,0};
        temp[3] = new int[]{3,0};
        temp[4] = new int[]{4,0};
        temp[5] = new int[]{5,0};
        temp[6] = new int[]{6,0};
        temp[7] =  new int[]{7,0};
        temp[8] = new int[]{9,0};
        temp[9] = new int[]{8,0};
        temp[10] = new int[]{10,0};
        temp[11] = new int[]{11,0};
        temp[12] = new int[]{12,0};
        temp[13] = new int[]{13,0};
        temp[14] = new int[]{14,0};
        canntBuildPoint = temp;
    }

    /**
     * Rows are {code, column, row}, also not in column order (7 before 6 in row 1).
     */
    public static final int[][] wayPoint;
    static {
        int[][] temp = new int[33][];
        temp[0] = new int[]{2,0,3};
        temp[1] = new int[]{2,1,3};
        temp[2] = new int[]{2,2,3};
        temp[3] = new int[]{1,3,1};
        temp[4] = new int[]{2,4,1};
        temp[5] = new int[]{2,5,1};
        temp[6] = new int[]{2,7,1};
        temp[7] = new int[]{2,6,1};
        temp[8] = new int[]{7,3,5};
        temp[9] = new int[]{8,3,2};
        temp[10] = new int[]{8,3,4};
        temp[11] = new int[]{10,3,3};
        temp[12] = new int[]{2,4,5};
        temp[13] = new int[]{2,5,5};
        temp[14] = new int[]{2,6,5};
        temp[15] = new int[]{2,7,5};
        temp[16] = new int[]{2,8,5};
        temp[17] = new int[]{2,8,1};
        temp[18] = new int[]{0,9,1};
        temp[19] = new int[]{6,9,5};
        temp[20] = new int[]{8,9,2};
        temp[21] = new int[]{8,9,4};
        temp[22] = new int[]{9,9,3};
        temp[23] = new int[]{2,10,3};
        temp[24] = new int[]{0,11,3};
        temp[25] = new int[]{8,11,4};
        temp[26] = new int[]{7,11,5};
        temp[27] = new int[]{2,12,5};
        temp[28] = new int[]{6,13,5};
        temp[29] = new int[]{8,13,4};
        temp[30] = new int[]{8,13,3};
        temp[31] = new int[]{1,13,2};
        temp[32] = new int[]{2,14,2};

        // final fixes only the reference. The rows can still be written, and any change is seen by
        // every reader of the table.
        wayPoint = temp;
    }
}
