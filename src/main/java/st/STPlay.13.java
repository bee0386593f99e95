package st;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;

import data.Data1;
import data.Data10;
import data.Data11;
import data.Data12;
import data.Data13;
import data.Data14;
import data.Data15;
import data.Data16;
import data.Data17;
import data.Data18;
import data.Data19;
import data.Data2;
import data.Data20;
import data.Data21;
import data.Data22;
import data.Data23;
import data.Data24;
import data.Data25;
import data.Data26;
import data.Data27;
import data.Data28;
import data.Data29;
import data.Data3;
import data.Data30;
import data.Data31;
import data.Data32;
import data.Data4;
import data.Data5;
import data.Data6;
import data.Data7;
import data.Data8;
import data.Data9;
import data.EnemyData;
import java.util.Vector;

/**
 * This is the play state. It takes key input and sensor events alongside the State lifecycle.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener{
	/**
	 * This is static and must be set to 0 to 3 before initGame. It indexes EnemyData.enemy and
	 * picks the ornament set.
	 */
	public static int selectbgIndex;// 选择的是哪个大关。
	/**
	 * This is static and must be set to 0 to 7 before initGame. Each pair of values shares one
	 * enemy group layout.
	 */
	private static int selectMissionIndex;// 选择的是哪个小关。

	private byte[][] enemyData;// 当前关卡的敌人出场数据。
	private boolean isAddEnemy;// 游戏中是否继续增加敌人
	public static int enemyWay;// 现在出场的怪要走哪条路
	private int enemyNum;// 当前要出的是那一组怪
	private int addEnemyTimer;// 出怪间隔时间。
	private boolean isAddEnemyWait;// 一组怪物是否在等待中
	private int addEnemyWaitTimer;// 组间隔怪物时间

	private int ornNumMax_mission;
	private int ornNum_mission;

	private byte[] orn_type1x1;// 该背景使用1x1 类型装饰物的index
	private byte[] orn_type1x2;// 该背景使用1x2 类型装饰物的index
	private byte[] orn_type2x1;// 该背景使用2x1 类型装饰物的index
	private byte[] orn_type2x2;// 该背景使用2x2 类型装饰物的index

	private byte[] itemMap;// 道具所在数组

	private Vector<Foundation> vectorFoundation = new Vector<Foundation>();// 地基向量。

	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();// 出怪口图标向量。

	/**
	 * A value of 1 means the cell is occupied. initGame rebuilds it from all zeros each time.
	 */
	private int[][] map;// 地图数组，由地图边界、出怪口和装饰物等共同决定哪些格子被占用。

	/**
	 * 执行地基的任务，先移除可移除的地基，再运行其余地基。
	 */
	private void runFoundation() {
		// All removals finish before any foundation runs, so the second loop only runs what the
		// first loop left in the vector.
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation tempFoundation = vectorFoundation.elementAt(i);
			if (tempFoundation.canRemove())
				vectorFoundation.remove(i);
		}
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation tempFoundation = vectorFoundation.elementAt(i);
			tempFoundation.runFoundation();
		}
	}

	private void gameOver() {

	}

	/**
	 * 初始化游戏游戏。主要内容是 初始化地图。
	 */
	private void initGame() {
		// initData runs first so the rest of initGame works on freshly set up data.
		initData();
		// 初始化地图，将地图上所有的值置0
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				map[i][j] = 0;
			}
		}
		// 把地图最右边两列和最下边一行置1
		for (int i = 0; i < map.length; i++) {
			// Each inner array needs at least two entries. Its last two slots and the whole last
			// inner array are marked occupied before anything else is placed.
			map[i][(map[i].length - 1)] = 1;
			map[i][(map[i].length - 2)] = 1;
		}
		for (int i = 0; i < map[(map.length - 1)].length; i++) {
			map[(map.length - 1)][i] = 1;
		}
		// These steps must follow the clearing above because initWayIcon and initOrn mark cells on
		// the cleared map. itemMap must come after initWayIcon because its length is the number of
		// way icons added.
		calcRegion();
		initCanntBuild();
		initWayIcon();
		initOrn();// 初始化装饰物
		initUI();
		initEnemy();
		itemMap = new byte[vectorWayIcons.size()];
		reBuff(-1);
	}

	private void initEnemy() {
		System.out.println("第" + (selectbgIndex + 1) + "大关。");
		System.out.println("第" + (selectMissionIndex + 1) + "小关。");
		// Spawning restarts from the first group and way, with adding enabled and no wait between
		// groups.
		enemyWay = 0;
		enemyNum = 0;
		addEnemyTimer = 51;
		isAddEnemy = true;
		isAddEnemyWait = false;
		addEnemyWaitTimer = 0;
		// The cases below read up to tempData[20], so each EnemyData.enemy entry needs at least 21
		// rows. A selectMissionIndex outside 0 to 7 matches no case and leaves enemyData as it
		// was.
		byte[][] tempData = EnemyData.enemy[selectbgIndex];
		// 通过 selectMissionIndex 来读不同关卡的配置，每组从三个相邻的数组中随机取一条
		switch (selectMissionIndex) {
		// Missions 0 and 1 build 15 groups: tempData[0], three picks from rows 1 to 3,
		// tempData[19], four picks from rows 4 to 6, tempData[19], four picks from rows 7 to 9,
		// then tempData[20]. Each later pair of missions adds five more groups, giving 20, 25 and
		// 30.
		case 0:
		case 1:
			enemyData = new byte[15][];
			enemyData[0] = new byte[tempData[0].length];
			for (int i = 0; i < tempData[0].length; i++)
				enemyData[0][i] = tempData[0][i];
			for (int j = 0; j < 3; j++) {
				// Each row is sized from tempData[1] but filled from tempData[1 + nextInt(3)], so
				// every candidate row this can pick must be at least as long as tempData[1]. A
				// shorter one throws, and a longer one is cut to that length. The same holds for
				// the 4, 7, 10, 13 and 16 groups below.
				enemyData[(1 + j)] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[(1 + j)][i] = tempData[(1 + nextInt(3))][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(5 + j)] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[(5 + j)][i] = tempData[(4 + nextInt(3))][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(10 + j)] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[(10 + j)][i] = tempData[(7 + nextInt(3))][i];
			}
			enemyData[14] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[14][i] = tempData[20][i];
			break;

		case 2:
		case 3:
			enemyData = new byte[20][];
			enemyData[0] = new byte[tempData[0].length];
			for (int i = 0; i < tempData[0].length; i++)
				enemyData[0][i] = tempData[0][i];
			for (int j = 0; j < 3; j++) {
				enemyData[(1 + j)] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[(1 + j)][i] = tempData[(1 + nextInt(3))][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(5 + j)] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[(5 + j)][i] = tempData[(4 + nextInt(3))][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(10 + j)] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[(10 + j)][i] = tempData[(7 + nextInt(3))][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(15 + j)] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[(15 + j)][i] = tempData[(10 + nextInt(3))][i];
			}
			enemyData[19] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[19][i] = tempData[20][i];
			break;

		case 4:
		case 5:
			enemyData = new byte[25][];
			enemyData[0] = new byte[tempData[0].length];
			for (int i = 0; i < tempData[0].length; i++)
				enemyData[0][i] = tempData[0][i];
			for (int j = 0; j < 3; j++) {
				enemyData[(1 + j)] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[(1 + j)][i] = tempData[(1 + nextInt(3))][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(5 + j)] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[(5 + j)][i] = tempData[(4 + nextInt(3))][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(10 + j)] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[(10 + j)][i] = tempData[(7 + nextInt(3))][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(15 + j)] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[(15 + j)][i] = tempData[(10 + nextInt(3))][i];
			}
			enemyData[19] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[19][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(20 + j)] = new byte[tempData[13].length];
				for (int i = 0; i < tempData[13].length; i++)
					enemyData[(20 + j)][i] = tempData[(13 + nextInt(3))][i];
			}
			enemyData[24] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[24][i] = tempData[20][i];
			break;

		case 6:
		case 7:
			enemyData = new byte[30][];
			enemyData[0] = new byte[tempData[0].length];
			for (int i = 0; i < tempData[0].length; i++)
				enemyData[0][i] = tempData[0][i];
			for (int j = 0; j < 3; j++) {
				enemyData[(1 + j)] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[(1 + j)][i] = tempData[(1 + nextInt(3))][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(5 + j)] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[(5 + j)][i] = tempData[(4 + nextInt(3))][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(10 + j)] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[(10 + j)][i] = tempData[(7 + nextInt(3))][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(15 + j)] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[(15 + j)][i] = tempData[(10 + nextInt(3))][i];
			}
			enemyData[19] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[19][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(20 + j)] = new byte[tempData[13].length];
				for (int i = 0; i < tempData[13].length; i++)
					enemyData[(20 + j)][i] = tempData[(13 + nextInt(3))][i];
			}
			enemyData[24] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[24][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[(25 + j)] = new byte[tempData[16].length];
				for (int i = 0; i < tempData[16].length; i++)
					enemyData[(25 + j)][i] = tempData[(16 + nextInt(3))][i];
			}
			enemyData[29] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[29][i] = tempData[20][i];
		}
	}

	// 初始化装饰物：设置该背景可用的装饰物类型，并在地图上标记装饰物占据的格子。
	private void initOrn() {
		// This only covers backgrounds 0 to 3. Any other value keeps whatever orn_type arrays were
		// set before.
		switch (selectbgIndex) {
		case 0:
			orn_type1x1 = new byte[3];
			orn_type1x1[0] = 0;
			orn_type1x1[1] = 4;
			orn_type1x1[2] = 6;

			orn_type1x2 = new byte[2];
			orn_type1x2[0] = 9;
			orn_type1x2[1] = 10;

			orn_type2x1 = new byte[1];
			orn_type2x1[0] = 7;

			orn_type2x2 = new byte[1];
			orn_type2x2[0] = 13;
			break;
		case 1:
			orn_type1x1 = new byte[3];
			orn_type1x1[0] = 1;
			orn_type1x1[1] = 5;
			orn_type1x1[2] = 6;

			orn_type1x2 = new byte[2];
			orn_type1x2[0] = 9;
			orn_type1x2[1] = 12;

			orn_type2x1 = new byte[1];
			orn_type2x1[0] = 8;

			orn_type2x2 = new byte[1];
			orn_type2x2[0] = 15;
			break;
		case 2:
			orn_type1x1 = new byte[3];
			orn_type1x1[0] = 2;
			orn_type1x1[1] = 3;
			orn_type1x1[2] = 6;

			orn_type1x2 = new byte[2];
			orn_type1x2[0] = 9;
			orn_type1x2[1] = 10;

			orn_type2x1 = new byte[2];
			orn_type2x1[0] = 8;
			orn_type2x1[1] = 7;

			orn_type2x2 = new byte[1];
			orn_type2x2[0] = 15;
			break;
		case 3:
			orn_type1x1 = new byte[3];
			orn_type1x1[0] = 0;
			orn_type1x1[1] = 5;
			orn_type1x1[2] = 6;

			orn_type1x2 = new byte[2];
			orn_type1x2[0] = 12;
			orn_type1x2[1] = 11;

			orn_type2x1 = new byte[2];
			orn_type2x1[0] = 8;
			orn_type2x1[1] = 7;

			orn_type2x2 = new byte[2];
			orn_type2x2[0] = 15;
			orn_type2x2[1] = 15;
		}

		// Data files follow selectbgIndex * 8 + selectMissionIndex + 1. For example, background 2
		// with mission 3 gives 2 * 8 + 3 + 1 = Data20. Any index pair outside 0 to 3 and 0 to 7
		// leaves orn null, and orn.length then throws.
		int orn[][] = null;
		switch (selectMissionIndex) {
		case 0:
			if (selectbgIndex == 0)
				orn = Data1.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data9.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data17.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data25.ornamentPoint;
			break;
		case 1:
			if (selectbgIndex == 0)
				orn = Data2.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data10.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data18.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data26.ornamentPoint;
			break;
		case 2:
			if (selectbgIndex == 0)
				orn = Data3.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data11.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data19.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data27.ornamentPoint;
			break;
		case 3:
			if (selectbgIndex == 0)
				orn = Data4.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data12.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data20.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data28.ornamentPoint;
			break;
		case 4:
			if (selectbgIndex == 0)
				orn = Data5.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data13.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data21.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data29.ornamentPoint;
			break;
		case 5:
			if (selectbgIndex == 0)
				orn = Data6.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data14.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data22.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data30.ornamentPoint;
			break;
		case 6:
			if (selectbgIndex == 0)
				orn = Data7.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data15.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data23.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data31.ornamentPoint;
			break;
		case 7:
			if (selectbgIndex == 0)
				orn = Data8.ornamentPoint;
			else if (selectbgIndex == 1)
				orn = Data16.ornamentPoint;
			else if (selectbgIndex == 2)
				orn = Data24.ornamentPoint;
			else if (selectbgIndex == 3)
				orn = Data32.ornamentPoint;
			break;
		}

		ornNumMax_mission = orn.length;
		// The remaining count starts equal to this mission's full ornament count.
		ornNum_mission = ornNumMax_mission;
		System.out.println("本关有装饰" + ornNum_mission + "个。");

		// 初始化地图上的一些点，比如下面第一个类型就是只占据一个点。
		for (int i = 0; i < orn.length; i++) {
			// The first value picks the footprint. 1 marks one cell, 2 also marks the next cell
			// along the second index, 3 also marks the next cell along the first index, and 4
			// marks a 2x2 block. Shapes 2 to 4 need the neighbouring index to lie inside map. Any
			// other value marks nothing but is still passed to addOrn.
			switch (orn[i][0]) {// 判断装饰物占据几个坐标点
			case 1:
				map[orn[i][1]][orn[i][2]] = 1;
				break;
			case 2:
				map[orn[i][1]][orn[i][2]] = 1;
				map[orn[i][1]][(orn[i][2] + 1)] = 1;
				break;
			case 3:
				map[orn[i][1]][orn[i][2]] = 1;
				map[(orn[i][1] + 1)][orn[i][2]] = 1;
				break;
			case 4:
				map[orn[i][1]][orn[i][2]] = 1;
				map[(orn[i][1] + 1)][orn[i][2]] = 1;
				map[orn[i][1]][(orn[i][2] + 1)] = 1;
				map[(orn[i][1] + 1)][(orn[i][2] + 1)] = 1;
			}
			// The pixel position is the cell index times the scaled 60 size. For example, cell
			// index 3 gives 3 * scaleSzieX(60).
			addOrn((byte) orn[i][0], orn[i][1] * scaleSzieX(60), orn[i][2]
					* scaleSzieY(60));
		}
	}

	// 根据 point点 把出怪的位置给出来。
	private void initWayIcon() {
		// This uses the same Data file mapping as initOrn. A pair outside the covered ranges
		// leaves wayIcon null, and the loop below then throws.
		int wayIcon[][] = null;
		switch (selectMissionIndex) {
		case 0:
			if (selectbgIndex == 0)
				wayIcon = Data1.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data9.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data17.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data25.wayPoint;
			break;
		case 1:
			if (selectbgIndex == 0)
				wayIcon = Data2.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data10.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data18.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data26.wayPoint;
			break;
		case 2:
			if (selectbgIndex == 0)
				wayIcon = Data3.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data11.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data19.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data27.wayPoint;
			break;
		case 3:
			if (selectbgIndex == 0)
				wayIcon = Data4.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data12.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data20.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data28.wayPoint;
			break;
		case 4:
			if (selectbgIndex == 0)
				wayIcon = Data5.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data13.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data21.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data29.wayPoint;
			break;
		case 5:
			if (selectbgIndex == 0)
				wayIcon = Data6.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data14.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data22.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data30.wayPoint;
			break;
		case 6:
			if (selectbgIndex == 0)
				wayIcon = Data7.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data15.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data23.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data31.wayPoint;
			break;
		case 7:
			if (selectbgIndex == 0)
				wayIcon = Data8.wayPoint;
			else if (selectbgIndex == 1)
				wayIcon = Data16.wayPoint;
			else if (selectbgIndex == 2)
				wayIcon = Data24.wayPoint;
			else if (selectbgIndex == 3)
				wayIcon = Data32.wayPoint;
			break;
		}
		// Every way point marks its cell occupied so nothing else can be placed there. The first
		// value is passed on as the icon's byte type. The order here sets the order of
		// vectorWayIcons and therefore the length of itemMap.
		for (int i = 0; i < wayIcon.length; i++) {
			map[wayIcon[i][1]][wayIcon[i][2]] = 1;
			addWayIcon((byte) wayIcon[i][0], wayIcon[i][1] * scaleSzieX(60),
					wayIcon[i][2] * scaleSzieY(60));
		}
	}
}
