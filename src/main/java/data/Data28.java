/*
 * Holds constant layout tables for one map as public static arrays: an enemy route in pixel
 * coordinates, decoration cells, cells that cannot be built on, and the path tiles in grid cells.
 * Nothing is computed here; callers read the arrays directly, and since Java arrays stay mutable,
 * any write is seen by every reader.
 */
package data;

public class Data28
{
    /**
     * One route of 14 points, each {code, x, y}. x and y are 60 times a wayPoint column and row;
     * for example, point 2 at (60,120) is cell (1,2).
     */
    public static final int [][][] enemyWayPoint = 
    {
        {
			{0, 0,   360,},//0
			{2,	60,  360,},//1	
			{3,	60,  120,},//2	
			{4,	180, 120,},//3	
			{3,	180, 360,},//4
					
			{2,	240, 360,},//5
			{3,	240, 240,},//6
			{4,	540, 240,},//7
			{3,	540, 360,},//8
			
			{2,	600, 360,},//9
			{3,	600, 120,},//10		
			{4,	720, 120,},//11
			{3, 720, 360,}, //12		
			{0, 840, 360,}, //13

	},	
    };
    /**
     * Decoration entries as {kind, column, row}, with kinds 1 to 4 in use.
     */
    public static final int[][] ornamentPoint = {//飾り
        {1, 2, 5 }, 
        {1 ,2 ,3 }, 
        {1 ,11 , 3 }, 
        {1 ,11 , 4 }, 
        {1 ,11 ,5  },
         {1 ,13 , 4 }, 
         {1 ,13 , 3 }, 
        {1 ,11 , 1 }, 
        {1 ,10 , 1 }, 
        {1 ,9 , 1 }, 
        {1 ,8 ,  1}, 
        {1 ,5 , 1 }, 
        {1 ,4 , 1 }, 
        {1 ,3 , 1 }, 
        {1 ,2 ,  1}, 
        {1 ,0 , 2 }, 
        {1 ,0 ,  3}, 
        {1 ,0 ,4 },
        {3 ,6 , 1 }, 
        {3 ,6 ,  5}, 
        {2 ,5 , 5 }, 
        {2 ,8 , 5 }, 
        {4 ,4 ,2 }, 
        {4 ,6 , 2 }, 
        {4 ,8 , 2 }, 
        {1 ,13 ,2 }, 
        };

    /**
     * Cells as {column, row}: all of row 0 for columns 0 to 14, plus cell (0,1), listed out of
     * column order.
     */
    public static final int[][] canntBuildPoint = {//配置できず
                {0,1},
                {0,0},
                {1,0},
                {3,0},
                {2,0},
                {4,0},
                {5,0},
                {6,0},
                {7,0},
                {9,0},		
                {8,0},		
                {10,0},	
                {11,0},			
                {13,0},		
                {12,0},	
                {14,0},	
        };
    /**
     * Path tiles as {tile, column, row} across columns 0 to 14, listed mostly in route order from
     * left to right.
     */
    public static final int[][] wayPoint = {
        {2 , 0 , 6 },
        {6 , 1 , 6 }, 
        {8 , 1 ,5 }, 
        {8 , 1 , 4 }, 
        {8 , 1 ,3 },
        {1 , 1 ,2 },
         {2 , 2 , 2 }, 
        {0 , 3 ,  2}, 
        {8 , 3 , 3 }, 
        {8 , 3 , 4 }, 
        {8 , 3 , 5 }, 
        {7 , 3 , 6 }, 
        {6 , 4 , 6 }, 
        {8 , 4 , 5 }, 
        {1 , 4 , 4 }, 
        {2 , 5 , 4 }, 
        {2 , 7 ,  4}, 
        {2 , 6 ,4 },
        {2 , 8 ,  4}, 
        {0 , 9 ,  4}, 
        {8 , 9 , 5 }, 
        {7 , 9 , 6 }, 
        {6 , 10 ,  6}, 
        {8 , 10 , 5 }, 
        {8 , 10 ,  4}, 
        {8 , 10 ,3 },
        {1 , 10 , 2 }, 
        {2 , 11 , 2 }, 
        {0 , 12 ,  2}, 
        {8 , 12 ,  3}, 
        {8 , 12 , 4 }, 
        {8 , 12 , 5 }, 
        {7 , 12 , 6 }, 
        {2 , 13 ,  6}, 
        {2 , 14 ,  6}, 

    };
}
