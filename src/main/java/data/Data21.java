package data;

/**
 * Same table layout as Data2, with a single enemy path.
 */
public class Data21 {

    public static final int[][][] enemyWayPoint;
    static {
        // The path goes from (0,120) to (840,300) but doubles back twice. x drops from 240 to 180
        // between rows 4 and 5, and from 720 to 600 between rows 8 and 9.
        int[][] temp = new int[12][];
        temp[0] = new int[]{0,0,120};
        temp[1] = new int[]{4,120,120};
        temp[2] = new int[]{3,120,360};
        temp[3] = new int[]{2,240,360};
        temp[4] = new int[]{1,240,300};
        temp[5] = new int[]{2,180,300};
        temp[6] = new int[]{3,180,180};
        temp[7] = new int[]{4,720,180};
        temp[8] = new int[]{1,720,240};
        temp[9] = new int[]{4,600,240};
        temp[10] = new int[]{3,600,300};
        temp[11] = new int[]{0,840,300};
        enemyWayPoint = new int[][][]{temp};
    }

    public static final int[][] ornamentPoint;
    static {
        // Rows are {code, column, row}, with columns up to 13 and rows 1..6.
        int[][] temp = new int[21][];
        temp[0] = new int[]{1,0,1};
        temp[1] = new int[]{1,1,1};
        temp[2] = new int[]{1,2,1};
        temp[3] = new int[]{4,3,1};
        temp[4] = new int[]{4,5,1};
        temp[5] = new int[]{4,7,1};
        temp[6] = new int[]{4,9,1};
        temp[7] = new int[]{4,0,3};
        temp[8] = new int[]{4,0,5};
        temp[9] = new int[]{4,5,5};
        temp[10] = new int[]{1,5,4};
        temp[11] = new int[]{1,13,3};
        temp[12] = new int[]{1,13,4};
        temp[13] = new int[]{3,11,2};
        temp[14] = new int[]{3,7,6};
        temp[15] = new int[]{3,9,6};
        temp[16] = new int[]{1,9,5};
        temp[17] = new int[]{1,9,4};
        temp[18] = new int[]{3,6,4};
        temp[19] = new int[]{2,8,4};
        temp[20] = new int[]{1,7,5};
        ornamentPoint = temp;
    }

    public static final int[][] canntBuildPoint;
    static {
        // The same 19 cells as the Data20 table, listed in a different order.
        int[][] temp = new int[19][];
        temp[0] = new int[]{0,0};
        temp[1] = new int[]{1,0};
        temp[2] = new int[]{3,0};
        temp[3] = new int[]{5,0};
        temp[4] = new int[]{2,0};
        temp[5] = new int[]{4,0};
        temp[6] = new int[]{6,0};
        temp[7] = new int[]{7,0};
        temp[8] = new int[]{8,0};
        temp[9] = new int[]{9,0};
        temp[10] = new int[]{10,0};
        temp[11] = new int[]{11,0};
        temp[12] = new int[]{13,0};
        temp[13] = new int[]{14,0};
        temp[14] = new int[]{12,0};
        temp[15] = new int[]{13,1};
        temp[16] = new int[]{14,1};
        temp[17] = new int[]{12,1};
        temp[18] = new int[]{11,1};
        canntBuildPoint = temp;
    }

    public static final int[][] wayPoint;
    static {
        // Rows are {code, column, row}. Row 2 (column 14) sits between columns 12 and 11.
        int[][] temp = new int[30][];
        temp[0] = new int[]{2,13,5};
        temp[1] = new int[]{2,12,5};
        temp[2] = new int[]{2,14,5};
        temp[3] = new int[]{2,11,5};
        temp[4] = new int[]{7,10,5};
        temp[5] = new int[]{1,10,4};
        temp[6] = new int[]{2,11,4};
        temp[7] = new int[]{6,12,4};
        temp[8] = new int[]{0,12,3};
        temp[9] = new int[]{2,11,3};
        temp[10] = new int[]{2,10,3};
        temp[11] = new int[]{2,9,3};
        temp[12] = new int[]{2,8,3};
        temp[13] = new int[]{2,6,3};
        temp[14] = new int[]{2,7,3};
        temp[15] = new int[]{2,5,3};
        temp[16] = new int[]{2,4,3};
        temp[17] = new int[]{1,3,3};
        temp[18] = new int[]{0,4,5};
        temp[19] = new int[]{7,3,5};
        temp[20] = new int[]{8,3,4};
        temp[21] = new int[]{6,4,6};
        temp[22] = new int[]{2,3,6};
        temp[23] = new int[]{7,2,6};
        temp[24] = new int[]{8,2,5};
        temp[25] = new int[]{8,2,4};
        temp[26] = new int[]{8,2,3};
        temp[27] = new int[]{2,0,2};
        temp[28] = new int[]{2,1,2};
        temp[29] = new int[]{0,2,2};
        wayPoint = temp;
    }
}
