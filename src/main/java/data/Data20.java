package data;

/**
 * Same table layout as Data2, with a single enemy path.
 */
public class Data20 {

    public static final int[][][] enemyWayPoint;
    static {
        // The path runs right to left, from (840,120) to (0,360), with code 0 on its first and
        // last rows as in the other maps. Every step changes only x or only y, e.g. (120,120) to
        // (120,180).
        int[][] temp = new int[8][];
        temp[0] = new int[]{0,840,120};
        temp[1] = new int[]{4,120,120};
        temp[2] = new int[]{3,120,180};
        temp[3] = new int[]{4,240,180};
        temp[4] = new int[]{3,240,300};
        temp[5] = new int[]{4,660,300};
        temp[6] = new int[]{1,660,360};
        temp[7] = new int[]{0,0,360};
        enemyWayPoint = new int[][][]{temp};
    }

    public static final int[][] ornamentPoint;
    static {
        // Rows are {code, column, row}. The 26 declared here must equal the number of assignments
        // below.
        int[][] temp = new int[26][];
        temp[0] = new int[]{1,1,2};
        temp[1] = new int[]{1,1,3};
        temp[2] = new int[]{1,1,4};
        temp[3] = new int[]{1,1,5};
        temp[4] = new int[]{1,0,5};
        temp[5] = new int[]{1,0,4};
        temp[6] = new int[]{1,0,2};
        temp[7] = new int[]{1,2,4};
        temp[8] = new int[]{1,3,4};
        temp[9] = new int[]{3,2,5};
        temp[10] = new int[]{1,1,1};
        temp[11] = new int[]{1,4,1};
        temp[12] = new int[]{3,2,1};
        temp[13] = new int[]{3,5,1};
        temp[14] = new int[]{3,7,1};
        temp[15] = new int[]{3,9,1};
        temp[16] = new int[]{3,10,3};
        temp[17] = new int[]{3,12,3};
        temp[18] = new int[]{4,5,3};
        temp[19] = new int[]{3,7,4};
        temp[20] = new int[]{2,13,5};
        temp[21] = new int[]{1,10,4};
        temp[22] = new int[]{1,11,4};
        temp[23] = new int[]{1,12,4};
        temp[24] = new int[]{1,9,4};
        temp[25] = new int[]{1,12,5};
        ornamentPoint = temp;
    }

    /**
     * Row 0 in full plus columns 11..14 of row 1, giving 19 cells in all.
     */
    public static final int[][] canntBuildPoint;
    static {
        int[][] temp = new int[19][];
        temp[0] = new int[]{0,0};
        temp[1] = new int[]{1,0};
        temp[2] = new int[]{2,0};
        temp[3] = new int[]{3,0};
        temp[4] = new int[]{4,0};
        temp[5] = new int[]{5,0};
        temp[6] = new int[]{6,0};
        temp[7] = new int[]{7,0};
        temp[8] = new int[]{8,0};
        temp[9] = new int[]{9,0};
        temp[10] = new int[]{10,0};
        temp[11] = new int[]{11,0};
        temp[12] = new int[]{12,0};
        temp[13] = new int[]{13,0};
        temp[14] = new int[]{14,0};
        temp[15] = new int[]{13,1};
        temp[16] = new int[]{14,1};
        temp[17] = new int[]{12,1};
        temp[18] = new int[]{11,1};
        canntBuildPoint = temp;
    }

    /**
     * Rows are {code, column, row}. Row 2 is listed out of column order, with 6 before 4 and 5.
     */
    public static final int[][] wayPoint;
    static {
        int[][] temp = new int[37][];
        temp[0] = new int[]{2,13,2};
        temp[1] = new int[]{2,12,2};
        temp[2] = new int[]{2,11,2};
        temp[3] = new int[]{2,10,2};
        temp[4] = new int[]{2,9,2};
        temp[5] = new int[]{2,7,2};
        temp[6] = new int[]{2,8,2};
        temp[7] = new int[]{2,6,2};
        temp[8] = new int[]{2,4,2};
        temp[9] = new int[]{2,5,2};
        temp[10] = new int[]{2,3,2};
        temp[11] = new int[]{1,2,2};
        temp[12] = new int[]{7,2,3};
        temp[13] = new int[]{2,3,3};
        temp[14] = new int[]{0,4,3};
        temp[15] = new int[]{8,4,4};
        temp[16] = new int[]{7,4,5};
        temp[17] = new int[]{2,5,5};
        temp[18] = new int[]{2,6,5};
        temp[19] = new int[]{2,7,5};
        temp[20] = new int[]{2,8,5};
        temp[21] = new int[]{2,9,5};
        temp[22] = new int[]{2,10,5};
        temp[23] = new int[]{0,11,5};
        temp[24] = new int[]{2,10,6};
        temp[25] = new int[]{2,9,6};
        temp[26] = new int[]{2,8,6};
        temp[27] = new int[]{2,6,6};
        temp[28] = new int[]{2,7,6};
        temp[29] = new int[]{2,5,6};
        temp[30] = new int[]{2,4,6};
        temp[31] = new int[]{2,3,6};
        temp[32] = new int[]{2,1,6};
        temp[33] = new int[]{2,2,6};
        temp[34] = new int[]{2,0,6};
        // Rows 35 and 36 are appended after the row-6 run rather than placed beside the cells they
        // border.
        temp[35] = new int[]{6,11,6};
        temp[36] = new int[]{2,14,2};
        wayPoint = temp;
    }
}
