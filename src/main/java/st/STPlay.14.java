package st;
import android.graphics.PointF;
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
import java.util.HashMap;
import java.util.Vector;
import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.MyButton;
import wt.Region;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener{
	
	private static int selectMissionIndex = 0;
	public static int selectbgIndex = 0;
	public static int[][] missionGoldNum;

	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();
	private static Vector<Effect> vecEffects = new Vector<Effect>();

	private int buildNum_mission;
	
	private byte[] townIcon;

	private Item_flash item_flash;
	private int flashTimer;
	
	private byte[] orn_type1x1;
	private byte[] orn_type1x2;
	private byte[] orn_type2x1;
	private byte[] orn_type2x2;

	private boolean isSelectBuild;
	private HashMap<Integer, Byte> buildType_mission = new HashMap<Integer, Byte>();
	private static float hp;
	private static float maxHp;
	private float hpW;
	private float hpH;
	
	private int jiaoxueState;
	private int jiaoxueWaitTimer;
	private byte jiaoxueEnemyIndex;
	private byte jiaoxueEnemyWay;

	public static boolean isFast;

	private boolean menuHdMove;
	private static int getGold_mission;
	private static int getSmallFish_mission;
	private static int getbigFish_mission;
	private static int getGem_mission;
	private int useItemnum_mission;

	private MyButton buttonLevelUP;
	private MyButton buttonSell;
	
	private Vector<PointF> vectorPointf = new Vector<PointF>();

	private Vector<Foundation> vectorFoundation = new Vector<Foundation>();
	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	private Vector<Town> vectorTown = new Vector<Town>();

	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private int enemyNum;
	
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();

	private Vector<Adornment> vectorAdornments = new Vector<Adornment>();

	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Region> vectorRegions1 = new Vector<Region>();


	private float gameNameY;
	private boolean isMenuNameDown;

	private Vector<MyButton> vectorButtons = new Vector<MyButton>();

	private Vector<Role> vectorRoles = new Vector<Role>();

	private Vector<Item> vectorItems = new Vector<Item>();
	
	private int lastTouchTownIndex;
	private boolean isShowBuyWeapon;
	
	private boolean isShowIce;
	private int iceColorIndex;
	private boolean isIceRemove;

	private boolean isSetTarget;
	
	private boolean isBigPao;
	
	private float ui_buildbg_x;
	private float ui_buildbg_y;
	private float ui_buildbg_w;
	private float ui_buildbg_posW;
	private float buildIcon_w;
	private float uiUpY;
	private float uiDownY;
	private float UI_H;
	private int townIconNum;
	private int mapW;
	private int mapH;
	private PointF[] points;

	private int[][] map;

	/**
	 * Precondition: selectMissionIndex must be 0..7 and selectbgIndex 0..3, or idata stays null
	 * when the loop below reads it. The table used is Data(selectMissionIndex + 1 + 8 *
	 * selectbgIndex); for example, mission 2 on background 1 reads Data11.
	 */
	private void initCanntBuild() {
		int[][] idata = null;
		switch (selectMissionIndex) {

		case 0:
			if (selectbgIndex == 0) {
				idata = Data1.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data9.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data17.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data25.canntBuildPoint;
			}
			break;
		case 1:
			if (selectbgIndex == 0) {
				idata = Data2.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data10.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data18.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data26.canntBuildPoint;
			}
			break;
		case 2:
			if (selectbgIndex == 0) {
				idata = Data3.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data11.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data19.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data27.canntBuildPoint;
			}
			break;
		case 3:
			if (selectbgIndex == 0) {
				idata = Data4.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data12.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data20.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data28.canntBuildPoint;
			}
			break;
		case 4:
			if (selectbgIndex == 0) {
				idata = Data5.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data13.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data21.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data29.canntBuildPoint;
			}
			break;
		case 5:
			if (selectbgIndex == 0) {
				idata = Data6.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data14.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data22.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data30.canntBuildPoint;
			}
			break;
		case 6:
			if (selectbgIndex == 0) {
				idata = Data7.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data15.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data23.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data31.canntBuildPoint;
			}
			break;
		case 7:
			if (selectbgIndex == 0) {
				idata = Data8.canntBuildPoint;
			} else if (selectbgIndex == 1) {
				idata = Data16.canntBuildPoint;
			} else if (selectbgIndex == 2) {
				idata = Data24.canntBuildPoint;
			} else if (selectbgIndex == 3) {
				idata = Data32.canntBuildPoint;
			}
			break;

		default:
			break;
		}

		// mark each listed grid cell in the map and place a foundation on it
		for (int i = 0; i < idata.length; i++) {
			// Each row is a grid cell (column, row) and must lie inside map. The foundation goes
			// at the cell times 60 scaled units, so cell (3, 2) lands at scaleSzieX(180),
			// scaleSzieY(120) before rounding.
			map[idata[i][0]][idata[i][1]] = 1;
			addFoundation(idata[i][0] * scaleSzieX(60), idata[i][1]
					* scaleSzieY(60));
		}
	}

	private void initData() {
		if (isJiaoxue()) {
			isFast = false;
		} else {
			isFast = false;
		}
		
		isBigPao = true;

		lastTouchTownIndex = -1;
		isShowBuyWeapon = false;
		
		isShowIce = false;
		iceColorIndex = 0;
		isIceRemove = false;
		
		isSetTarget = false;
		
		jiaoxueState = 0;
		jiaoxueWaitTimer = 0;
		jiaoxueEnemyIndex = 0;
		jiaoxueEnemyWay = 0;
		
		uiUpY = 0;
		uiDownY = 0;
		useItemnum_mission = 0;
		buildNum_mission = 0;
		buildType_mission.clear();
		isSelectBuild = false;

		item_flash = new Item_flash(vectorEnemy);
		flashTimer = 0;
		item_flash.setOff();
		
		// missionGoldNum is indexed [background][mission], the reverse of the order the switches
		// above test. A stored count of 2 gives 2 * 5000 + 375 = 10375 starting gold; zero or less
		// gives the 375 base.
		if(missionGoldNum[selectbgIndex][selectMissionIndex] > 0){
			getGold_mission = missionGoldNum[selectbgIndex][selectMissionIndex]*5000 + 375 ;
		}else{
			getGold_mission = 375;
		}
		getSmallFish_mission = 0;
		getbigFish_mission = 0;
		enemyNum=0;
		getSmallFish_mission = 0;
		getbigFish_mission = 0;
		getGem_mission = 0;
		
		mapW = SCREEN_WIDTH;
		mapH = SCREEN_HEIGHT;
		
		UI_H = scaleSzieY(70);
		
		// The bullet and effect lists are static, so clearing them here drops anything left from
		// an earlier play session, not just from this instance.
		vecEffects.removeAllElements();
		vectorAdornments.removeAllElements();
		vectorBullet.removeAllElements();
		vectorEnemy.removeAllElements();

		vectorFoundation.removeAllElements();
		vectorPointf.removeAllElements();
		vectorRegions0.removeAllElements();
		vectorRegions1.removeAllElements();
		vectorTown.removeAllElements();
		vectorTownIcon.removeAllElements();
		vectorWayIcons.removeAllElements();
		vectorRoles.removeAllElements();
		vectorItems.removeAllElements();
		vectorButtons.removeAllElements();

		// hp and maxHp are static and both restart at 10 on every init.
		hp = 10;
		maxHp = 10;
		// The HP bar's size comes from the loaded image, so IMG_UI_HP must be available before
		// initData runs.
		hpW = getMyImage(ImageName.IMG_UI_HP).getWidth();
		hpH = getMyImage(ImageName.IMG_UI_HP).getHeight();
		// The buttons survive between inits and are null only before the first one, so the old
		// ones are released instead of being replaced here.
		if (buttonLevelUP != null) {
			buttonLevelUP.releaseButton();
		}
		if (buttonSell != null) {
			buttonSell.releaseButton();
		}
	}

	private void initUI() {
		townIconNum = 0;
		ui_buildbg_posW = scaleSzieX(52);
		buildIcon_w = scaleSzieX(62);
		ui_buildbg_w = getMyImage(ImageName.IMG_UI_BUILD).getWidth();
		// The build panel keeps 52 scaled units visible at the right screen edge, whatever the
		// image width.
		ui_buildbg_x = SCREEN_WIDTH - ui_buildbg_posW;
		ui_buildbg_y = SCREEN_HEIGHT
				- getMyImage(ImageName.IMG_UI_BUILD).getHeight();

		// Mission 0 on background 0 shows a single icon of type 4, and mission 1 shows townIcon[0]
		// and [1]. Every other mission reads townIcon[0..4], so townIcon needs at least five
		// entries.
		if(selectbgIndex == 0&&selectMissionIndex == 0){
			addTownIcon((byte) 4, 0, SCREEN_HEIGHT);
		}else if(selectbgIndex == 0&&selectMissionIndex == 1){
			// Icons are spaced 82 scaled units apart from x = 0 and added highest index first, so
			// the rightmost icon enters the list before the others.
			for (int i = 1; i > -1; i--) {
				addTownIcon(townIcon[i], scaleSzieX(82) * i, SCREEN_HEIGHT);
			}
		}else{
			for (int i = 4; i > -1; i--) {
				addTownIcon(townIcon[i], scaleSzieX(82) * i, SCREEN_HEIGHT);
			}
		}
	}
	
	/**
	 * Path 0 always exists. A second path, filling vectorRegions1, is built only when the selected
	 * table holds more than one path; otherwise vectorRegions1 stays empty from initData.
	 */
	private void calcRegion() {
		int[][] idata = null;
		int[][] idata1 = null;
		switch (selectMissionIndex) {

		case 0:
			if (selectbgIndex == 0) {
				idata = Data1.enemyWayPoint[0];
				if (Data1.enemyWayPoint.length > 1) {
					idata1 = Data1.enemyWayPoint[1];
				}

			} else if (selectbgIndex == 1) {
				idata = Data9.enemyWayPoint[0];
				if (Data9.enemyWayPoint.length > 1) {
					idata1 = Data9.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data17.enemyWayPoint[0];
				if (Data17.enemyWayPoint.length > 1) {
					idata1 = Data17.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data25.enemyWayPoint[0];
				if (Data25.enemyWayPoint.length > 1) {
					idata1 = Data25.enemyWayPoint[1];
				}
			}

			break;
		case 1:
			if (selectbgIndex == 0) {
				idata = Data2.enemyWayPoint[0];
				if (Data2.enemyWayPoint.length > 1) {
					idata1 = Data2.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data10.enemyWayPoint[0];
				if (Data10.enemyWayPoint.length > 1) {
					idata1 = Data10.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data18.enemyWayPoint[0];
				if (Data18.enemyWayPoint.length > 1) {
					idata1 = Data18.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data26.enemyWayPoint[0];
				if (Data26.enemyWayPoint.length > 1) {
					idata1 = Data26.enemyWayPoint[1];
				}
			}

			break;
		case 2:
			if (selectbgIndex == 0) {
				idata = Data3.enemyWayPoint[0];
				if (Data3.enemyWayPoint.length > 1) {
					idata1 = Data3.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data11.enemyWayPoint[0];
				if (Data11.enemyWayPoint.length > 1) {
					idata1 = Data11.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data19.enemyWayPoint[0];
				if (Data19.enemyWayPoint.length > 1) {
					idata1 = Data19.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data27.enemyWayPoint[0];
				if (Data27.enemyWayPoint.length > 1) {
					idata1 = Data27.enemyWayPoint[1];
				}
			}

			break;
		case 3:
			if (selectbgIndex == 0) {
				idata = Data4.enemyWayPoint[0];
				if (Data4.enemyWayPoint.length > 1) {
					idata1 = Data4.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data12.enemyWayPoint[0];
				if (Data12.enemyWayPoint.length > 1) {
					idata1 = Data12.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data20.enemyWayPoint[0];
				if (Data20.enemyWayPoint.length > 1) {
					idata1 = Data20.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data28.enemyWayPoint[0];
				if (Data28.enemyWayPoint.length > 1) {
					idata1 = Data28.enemyWayPoint[1];
				}
			}

			break;
		case 4:
			if (selectbgIndex == 0) {
				idata = Data5.enemyWayPoint[0];
				if (Data5.enemyWayPoint.length > 1) {
					idata1 = Data5.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data13.enemyWayPoint[0];
				if (Data13.enemyWayPoint.length > 1) {
					idata1 = Data13.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data21.enemyWayPoint[0];
				if (Data21.enemyWayPoint.length > 1) {
					idata1 = Data21.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data29.enemyWayPoint[0];
				if (Data29.enemyWayPoint.length > 1) {
					idata1 = Data29.enemyWayPoint[1];
				}
			}

			break;
		case 5:
			if (selectbgIndex == 0) {
				idata = Data6.enemyWayPoint[0];
				if (Data6.enemyWayPoint.length > 1) {
					idata1 = Data6.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data14.enemyWayPoint[0];
				if (Data14.enemyWayPoint.length > 1) {
					idata1 = Data14.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data22.enemyWayPoint[0];
				if (Data22.enemyWayPoint.length > 1) {
					idata1 = Data22.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data30.enemyWayPoint[0];
				if (Data30.enemyWayPoint.length > 1) {
					idata1 = Data30.enemyWayPoint[1];
				}
			}

			break;
		case 6:
			if (selectbgIndex == 0) {
				idata = Data7.enemyWayPoint[0];
				if (Data7.enemyWayPoint.length > 1) {
					idata1 = Data7.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data15.enemyWayPoint[0];
				if (Data15.enemyWayPoint.length > 1) {
					idata1 = Data15.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data23.enemyWayPoint[0];
				if (Data23.enemyWayPoint.length > 1) {
					idata1 = Data23.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data31.enemyWayPoint[0];
				if (Data31.enemyWayPoint.length > 1) {
					idata1 = Data31.enemyWayPoint[1];
				}
			}

			break;
		case 7:
			if (selectbgIndex == 0) {
				idata = Data8.enemyWayPoint[0];
				if (Data8.enemyWayPoint.length > 1) {
					idata1 = Data8.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 1) {
				idata = Data16.enemyWayPoint[0];
				if (Data16.enemyWayPoint.length > 1) {
					idata1 = Data16.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 2) {
				idata = Data24.enemyWayPoint[0];
				if (Data24.enemyWayPoint.length > 1) {
					idata1 = Data24.enemyWayPoint[1];
				}
			} else if (selectbgIndex == 3) {
				idata = Data32.enemyWayPoint[0];
				if (Data32.enemyWayPoint.length > 1) {
					idata1 = Data32.enemyWayPoint[1];
				}
			}

			break;

		default:
			break;
		}

		for (int i = 0; i < idata.length; i++) {
			for (int j = 0; j < idata[i].length; j++) {
				// Each path row is read as (type, x, y) in unscaled units. The row index becomes
				// the region ID and is cast to byte, so indices above 127 wrap.
				Region r = new Region((byte) idata[i][0], scaleSzieX(idata[i][1]), scaleSzieY(idata[i][2]));
				r.setID((byte) i);
				r.setLoop(true);
				vectorRegions0.add(r);
			}
		}

		if (idata1 != null) {
			for (int i = 0; i < idata1.length; i++) {
				for (int j = 0; j < idata1[i].length; j++) {
					Region r = new Region((byte) idata1[i][0], scaleSzieX(idata1[i][1]), scaleSzieY(idata1[i][2]));
					r.setID((byte) i);
					r.setLoop(true);
					vectorRegions1.add(r);
				}
			}
		}
		
	}
	
	/**
	 * This always reads path 0 of Data1, whatever mission or background is selected. Here its rows
	 * are read as (x, y), not the (type, x, y) layout calcRegion uses.
	 */
	private void calcEnemyPoint(){
		int[][] idata = Data1.enemyWayPoint[0];
		
		points = new PointF[idata.length];
		for (int i = 0; i < points.length; i++) {
			points[i] = new PointF();
			points[i].x = scaleSzieX(idata[i][0]);
			points[i].y = scaleSzieY(idata[i][1]);
		}
		// The result replaces vectorPointf outright, so the list cleared in initData is discarded
		// here.
		vectorPointf = calcBezier(points, 5, 0);
	}

	private void addOrn(byte p_type, float x, float y) {
		// Any p_type outside 1..4 leaves key at 0. Types 1..4 pick a random entry from the 1x1,
		// 1x2, 2x1 and 2x2 tables, in that order.
		byte key = 0;
		switch (p_type) {
		case 1:
			key = orn_type1x1[nextInt(orn_type1x1.length)];
			break;
		case 2:
			key = orn_type1x2[nextInt(orn_type1x2.length)];
			break;
		case 3:
			key = orn_type2x1[nextInt(orn_type2x1.length)];
			break;
		case 4:
			key = orn_type2x2[nextInt(orn_type2x2.length)];
			break;
		}
		Adornment a = new Adornment(key, x, y);
		a.setFast(isFast);
		if(isJiaoxue()){
			// In the tutorial, adornments get 2500 HP.
			a.setHP(2500);
		}

		vectorAdornments.add(a);
		// The adornment is kept in both lists: vectorAdornments for lookups and vectorRoles so
		// runRoles updates it every frame.
		vectorRoles.add(a);
	}

	private void addWayIcon(byte type, float x, float y) {
		WayIcon w = new WayIcon(type, x, y, selectbgIndex);
		vectorWayIcons.add(w);
	}
	
	/**
	 * The start and other buttons are handled before effects and roles run, so input takes effect
	 * in the same frame.
	 */
	private void runMenu() {
		runMenu_start();
		runMenu_otherButton();
		runEffect();
		runRoles();
		addPaopao();
		addMenuEnemy();
		// slide the game title down, then let it settle slightly above the top edge
		if (isMenuNameDown) {
			gameNameY += scaleSzieY(10);
			if (gameNameY > 0) {
				gameNameY = -scaleSzieY(15);
				isMenuNameDown = false;
				// menuHdMove is only turned on here, once the title has finished dropping.
				menuHdMove = true;
			}
		}
	}
	
	private void runRoles() {
		// Finished roles are removed before the update pass, so nothing marked removable gets
		// another run() call in this frame.
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role r = vectorRoles.elementAt(i);
			if (r.canRemove()) {
				vectorRoles.removeElementAt(i);
			}
		}
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role r = vectorRoles.elementAt(i);
			r.run();
		}
	}



}
