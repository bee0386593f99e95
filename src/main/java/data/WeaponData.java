package data;

/**
 * Indexed as weaponData[block][row][column]: four blocks of eight rows, each row five bytes. Every
 * literal fits a byte, so the casts change no value. A new row needs the same five entries to keep
 * the shape uniform.
 */
public class WeaponData {
	// 关数，炮塔等级（0-3 0初始）
	public static final byte weaponData[][][] = {

	// 0
	{ 
		{ 4, 10, 10, 10, 10 },  //town3
		{ 4, (byte) 3, 10, 10, 10 },  //aoc1
		{ 4, (byte) 3, (byte) 2, 10, 10 },  //aoc2
		{ 4, (byte) 3, (byte) 1, 10, 10 },  //aoc3
		
		{ 3, (byte) 1, 10, 10, 10 },  //lz1
		{ 4, (byte) 3, 10, 10, 10 },  //lz2
		{ 3, (byte) 2, 10, 10, 10 },  //lz3
		{ 4, (byte) 1, 10, 10, 10 },  //lz4
	},
	
	// 1
	{
		{ 4, (byte) 3, 0, 10, 10 },
		{ 3, (byte) 2, 0, 10, 10 },
		{ 3, (byte) 1, 0, 10, 10 },
		{ 4, (byte) 1, 0, 10, 10 },

		{ 4, (byte) 1, 0, 10, 10 },
		{ 2, (byte) 1, 0, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },
	},
	
	// 2
	{
		{ 4, (byte) 3, (byte) 1, 10, 10 },
		{ 3, (byte) 2, 0, 10, 10 },
		{ 4, (byte) 3, (byte) 1, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },

		{ 4, (byte) 1, 0, 10, 10 },
		{ 3, (byte) 1, 0, 10, 10 },
		{ 2, (byte) 1, 0, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },
	},
	
	// 3
	{
		{ 4, (byte) 2, (byte) 1, 10, 10 },
		{ 4, (byte) 1, 0, 10, 10 },
		{ 3, (byte) 2, (byte) 1, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },

		{ 4, (byte) 1, 0, 10, 10 },
		{ 3, (byte) 1, 0, 10, 10 },
		{ 4, (byte) 3, 0, 10, 10 },
		{ 3, (byte) 1, 0, 10, 10 },
	},
};
	
	
}
