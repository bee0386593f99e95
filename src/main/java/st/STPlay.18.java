package st;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import data.WeaponData;
import java.util.HashMap;
import java.util.Vector;
import wt.AchievementData;
import wt.Bullet;
import wt.ImageName;
import wt.MyButton;
import wt.Region;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();

	private int[][] map; // 地图数组,格子长度为60*60
	private int mapW;
	private int mapH;

	private MyButton buttonLevelUP;
	private MyButton buttonSell;

	private Item_flash item_flash;

	private Vector<Foundation> vectorFoundation = new Vector<Foundation>(); // 建筑地基数组
	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	private int townIconNum; // 可使用的建筑图标数量

	private Vector<Town> vectorTown = new Vector<Town>(); // 炮塔数组

	private Vector<Enemy> vectorEnemy = new Vector<Enemy>(); // 敌人的数组
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>(); // 河流中格子的数组
	private Vector<Adornment> vectorAdornments = new Vector<Adornment>(); // 河流中格子里的数组

	private Vector<Region> vectorRegions0 = new Vector<Region>(); // 防鱼机，纵向冰冻
	private Vector<Region> vectorRegions1 = new Vector<Region>(); // 防鱼机，横向冰冻

	private Vector<MyButton> vectorButtons = new Vector<MyButton>(); // 按钮的数组
	private Vector<Role> vectorRoles = new Vector<Role>(); // 炮物炸弹

	private Vector<Item> vectorItems = new Vector<Item>();

	/* 临时数据 */
	private float touchBgX; // 地图相对的坐标
	private float touchBgY;
	private float bgX; // X偏移量
	private float bgY;
	private boolean isCanMoveBg;

	private float ui_buildbg_x;
	private float ui_buildbg_y;

	/**
	 * -1 means no tower is selected.
	 */
	private int lastTouchTownIndex; // 上一次被touch的炮塔,他的值为vector数组中的第几个下标

	private float drawBuildTownX; // 绘制鱼骨炮台x
	private float drawBuildTownY; // 绘制鱼骨炮台y

	private int selectCanBuildIndexX;
	private int selectCanBuildIndexY;
	private float selectCanBuildX; // 选择的可建塔的格子的xy
	private float selectCanBuildY;

	private float townIcon_posX;
	private float townIcon_posY;

	private float townFoundationX; // 地基对应的xy
	private float townFoundationY;

	private boolean isShowCanBuild;
	private byte touchTownType;
	private float atkRate; // 攻击范围的比率
	private boolean isShowTownInfo;

	private boolean isSetTarget; // 是否锁定目标

	private Role targetRole;

	public static boolean isFast;

	public static int[] achievementNow;

	private static int selectMissionIndex; // 当前关卡所在的下标i

	public static int selectbgIndex;

	private byte[] itemMap;

	public static int itemNum_boom;
	public static int itemNum_haikui;

	public static int[][][] haveWeapn; // 每个关卡可以用的武器

	private static boolean isPause;

	private boolean isShowBuyWeapon;
	private int buyWeaponNeedMoney;
	private String weaponStr;
	private int buyWeaponType;

	private static int getGold_mission;
	private int useItemnum_mission;
	private int buildNum_mission;
	private HashMap<Integer, Byte> buildType_mission = new HashMap<Integer, Byte>(); // 关卡建塔类型

	//---------------------使用地雷和海葵----------------//
	private void useBoom(float x, float y) {
		float w = scaleSzieX(60);
		float h = scaleSzieY(60);

		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon way = vectorWayIcons.elementAt(i);
			// itemMap runs parallel to vectorWayIcons: a 0 entry means the tile is free. Only the
			// first tile hit takes the item.
			if ( itemMap[i] == 0 &&x > way.x && x < way.x + w && y > way.y && y < way.y + h) {
				// The mine is drawn 15 scaled units below the tile centre.
				addItem((byte) 1, way.x + w / 2, way.y + h / 2
						+ scaleSzieY(15), i);
				useItemnum_mission++;
				sound_play(R.raw.additem);
				// In the tutorial the item is still placed, but the tile is not marked, the stock
				// is not reduced and nothing is saved.
				if (!isJiaoxue()) {
					achievementNow[20]++;
					// Cap the counter at the achievement's need, so it never exceeds it.
					if (achievementNow[20] >= AchievementData.achievementNeed[20]) {
						achievementNow[20] = AchievementData.achievementNeed[20];
						chengjiu_addChengjiu((byte) 20);
					}
					itemMap[i] = 1;
					itemNum_boom--;
					save_PlayerData();
				}
				break;
			}
		}
	}

	private void useHaicao(float x, float y) {
		float w = scaleSzieX(60);
		float h = scaleSzieY(60);

		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon way = vectorWayIcons.elementAt(i);
			if (itemMap[i] == 0 && x > way.x && x < way.x + w && y > way.y
					&& y < way.y + h) {
				addItem((byte) 0, way.x + w / 2,
						way.y + h / 2, i);
				useItemnum_mission++;
				sound_play(R.raw.additem);
				if (!isJiaoxue()) {
					achievementNow[19]++;
					if (achievementNow[19] >= AchievementData.achievementNeed[19]) {
						achievementNow[19] = AchievementData.achievementNeed[19];
						chengjiu_addChengjiu((byte) 19);
					}
					itemMap[i] = 1;
					itemNum_haikui--;
					save_PlayerData();
				}
				break;
			}
		}

	}

	private void addItem(byte type, float x, float y, int mapIndex) {
		Item item = new Item(type, x, y, mapIndex);
		vectorItems.add(item);
	}

	// ---------------------------------------touch方法部分---------------------------------------//
	private boolean touchCanBuild(float tx, float ty) {
		int xIndex = (int) (tx / scaleSzieX(60));
		int yIndex = (int) (ty / scaleSzieY(60));

		System.out.println("canBuild_xIndex:" + xIndex);
		System.out.println("canBuild_YIndex:" + yIndex);
		System.out.println("canBuild_map[xIndex][yIndex]:" + map[xIndex][yIndex]);

		if (map[xIndex][yIndex] == 0) {
			selectCanBuildIndexX = xIndex;
			selectCanBuildIndexY = yIndex;
			selectCanBuildX = selectCanBuildIndexX * scaleSzieX(60);
			selectCanBuildY = selectCanBuildIndexY * scaleSzieY(60);
			// Centre a row of townIconNum icons, spaced 82 apart, on the cell. E.g. with 3 icons
			// at cell 2 (unscaled): 120 + 30 - 2 * 82 / 2 = 68. Off the left edge the first icon
			// goes to 41 + 10; past the right edge the row is pulled back inside the screen.
			townIcon_posX = selectCanBuildIndexX * scaleSzieX(60)
					+ scaleSzieX(60) / 2 - (townIconNum - 1)
					* scaleSzieX(82) / 2;

			if (townIcon_posX < 0) {
				townIcon_posX = scaleSzieX(82) / 2 + scaleSzieX(10);
			} else if (townIcon_posX + (townIconNum - 1) * scaleSzieX(82) > SCREEN_WIDTH) {
				townIcon_posX = SCREEN_WIDTH - townIconNum * scaleSzieX(82)
						- scaleSzieX(10);
			}

			// Cells above SCREEN_HEIGHT_H get the icons one cell below them; lower cells get them
			// one cell above.
			if (selectCanBuildIndexY * scaleSzieY(60) < SCREEN_HEIGHT_H) {
				townIcon_posY = selectCanBuildIndexY * scaleSzieY(60)
						+ scaleSzieY(60) * 2;
			} else {
				townIcon_posY = selectCanBuildIndexY * scaleSzieY(60)
						- scaleSzieY(60);
			}
			return true;
		}
		return false;
	}

	/**
	 * The item bar covers x from 300 to 585 and y above 425, in scaled units.
	 */
	private boolean touchItemUI(float x, float y) {
		if (x > scaleSzieX(300) && y > scaleSzieX(425)
				&& x < scaleSzieX(585)) {
			return true;
		}

		return false;
	}

	/**
	 * Play游戏界面的UI
	 */
	private void touchPlay_UI(int type, float x, float y) {
	}

	/**
	 * Pushes the current isFast to every moving object. item_flash must already exist.
	 */
	private void setAllFastOrNormal() {
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role role = vectorRoles.elementAt(i);
			role.setFast(isFast);
		}

		for (int i = 0; i < vectorRegions0.size(); i++) {
			Region region = vectorRegions0.elementAt(i);
			region.setFast(isFast);
		}

		for (int i = 0; i < vectorRegions1.size(); i++) {
			Region region = vectorRegions1.elementAt(i);
			region.setFast(isFast);
		}

		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.setFast(isFast);
		}

		for (int i = 0; i < vectorBullet.size(); i++) {
			Bullet bullet = vectorBullet.elementAt(i);
			bullet.setFast(isFast);
		}

		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			item.setFast(isFast);
		}

		item_flash.setFast(isFast);
	}

	private void touchOther(float x, float y) {

		// Keep the finger's offset from the map origin, so that moveBg keeps the map under the
		// finger.
		touchBgX = x - bgX;
		touchBgY = y - bgY;
		isCanMoveBg = true;
		isShowTownInfo = false;
		clearTown(lastTouchTownIndex);
	}

	/**
	 * Sells the selected tower: refunds town.getGold(), frees its grid cell and drops the
	 * selection. clearTown(int) below only deselects.
	 */
	private void clearTown() {
		if (lastTouchTownIndex < vectorTown.size() && lastTouchTownIndex > -1) {
			Town town = vectorTown.elementAt(lastTouchTownIndex);
			getGold_mission += town.getGold();

			int xIndex = (int) (town.x / scaleSzieX(60));
			int yIndex = (int) (town.y / scaleSzieY(60));
			if (xIndex < 0 || xIndex > ((map.length) - 1)) {
				setErrorMessage("STPlay.clearTown方法,数组map的0维下标越界,越界值："+xIndex+"允许最大值:"+map.length);
			}
			if (yIndex < 0 || yIndex > (map[xIndex].length - 1)) {
				setErrorMessage("STPlay.clearTown方法,数组map的1维下标越界,越界值："+yIndex+"允许最大值:"+map[xIndex].length);
			}
			
			map[xIndex][yIndex] = 0;
			vectorTown.removeElementAt(lastTouchTownIndex);
			isShowTownInfo = false;
			lastTouchTownIndex = -1;
			buttonLevelUP = null;
			buttonSell = null;
			vectorButtons.removeAllElements();
			sound_play(R.raw.sell);
		} else {
			setErrorMessage("STPlay.clearTown方法,lastTouchTownIndex越界，值:"+lastTouchTownIndex
					+ "," + "允许最大:" + (vectorTown.size() - 1));
		}
	}

	/**
	 * Requires lastTouchTownIndex to point at a tower in vectorTown.
	 */
	private void addButton_sell(int buttonImg, float x, float y, int DRAW,
			int HIT) {
		Town town = vectorTown.elementAt(lastTouchTownIndex);

		buttonSell = new MyButton(buttonImg, x, y, DRAW, HIT);
		buttonSell.setText(town.getGold());
		vectorButtons.add(buttonSell);
	}

	/**
	 * At max level the button shows the max image but still carries getLevelGold().
	 */
	private void addButton_levelUP(float x, float y, int DRAW, int HIT) {
		Town town = vectorTown.elementAt(lastTouchTownIndex);

		if (town.canLevelup()) {
			buttonLevelUP = new MyButton(ImageName.IMG_TOWNBUTTON_LEVELUP, x,
					y, DRAW, HIT);
			buttonLevelUP.setText(town.getLevelGold());
			vectorButtons.add(buttonLevelUP);
		} else {
			buttonLevelUP = new MyButton(ImageName.IMG_UI_LEVELUP_MAX, x, y,
					DRAW, HIT);
			buttonLevelUP.setText(town.getLevelGold());
			vectorButtons.add(buttonLevelUP);
		}
	}

	private void touchDown_buildTown() {

		int xIndex = selectCanBuildIndexX;
		int yIndex = selectCanBuildIndexY;

		System.out.println("down_xIndex:" + xIndex);
		System.out.println("down_yIndex:" + yIndex);
		System.out.println("down_map[xIndex][yIndex]:" + map[xIndex][yIndex]);

		// Builds on the cell chosen earlier by touchCanBuild. Build mode ends whether or not there
		// was enough gold.
		if (map[xIndex][yIndex] == 0) {
			// 如果没有建塔其他建塔
			if (getGold_mission >= calcBuildGold()) {
				// 如果没有建塔，游戏币足够建塔
				getGold_mission -= calcBuildGold();
				addTown(touchTownType, xIndex, yIndex);
				// Build types are recorded under a running counter, so build order is kept.
				buildType_mission.put(buildNum_mission++, touchTownType);
			}
		}
		isShowCanBuild = false;
	}

	/**
	 * 计算建塔所需要的金币数
	 * 
	 * @return
	 */
	private int calcBuildGold() {
		// A type outside 0..4 costs 0.
		int needGold = 0;
		switch (touchTownType) {
		case 0:
			needGold = 125;
			break;
		case 1:
			needGold = 135;
			break;
		case 2:
			needGold = 120;
			break;
		case 3:
			needGold = 85;
			break;
		case 4:
			needGold = 100;
			break;
		}

		return needGold;
	}

	private void touchEnemy(float x, float y) {
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			if (enemy.isTouchMe(x, y)) {

				// Tapping the current target again unlocks it; there is no break, so every enemy
				// under the point is toggled in turn.
				if (targetRole != enemy) {
					setEnemyTarget(enemy);
					isSetTarget = true;
					targetRole = enemy;
				} else {
					isSetTarget = false;
					targetRole = null;
				}
			}
		}
	}

	private void touchAdornment(float x, float y) {
		for (int i = 0; i < vectorAdornments.size(); i++) {
			Adornment a = vectorAdornments.elementAt(i);

			if (a.isTouchMe(x, y)) {
				if (targetRole != a) {
					setEnemyTarget(a);
					isSetTarget = true;
					targetRole = a;
				} else {
					isSetTarget = false;
					targetRole = null;
					clearTownTarget();
				}
			}
		}
	}

	private void clearTownTarget() {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.unLockTarget();
		}
	}

	/**
	 * Only towers with the enemy in range lock on; all others drop any lock.
	 */
	private void setEnemyTarget(Enemy enemy) {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			if (town.isAttackRate(enemy.hitX, enemy.hitY, enemy.hitW)) {
				town.setTarget(enemy);
			} else {
				town.unLockTarget();
			}
		}
	}

	private void setEnemyTarget(Adornment a) {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			if (town.isAttackRate(a.hitX, a.hitY, a.hitW)) {
				town.setTarget(a);
			} else {
				town.unLockTarget();
			}
		}
	}

	private boolean touchTown(float x, float y) {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			if (town.isTouchMe(x, y)) {

				System.out.println("lastTouchTownIndex:" + lastTouchTownIndex);
				// -1 means no tower is selected. A fresh selection returns true. A tap while a
				// selection is open closes it if the tapped tower is showing info.
				if (lastTouchTownIndex == -1) {
					// 说明没有炮塔被选中
					town.setShowInfo();
					lastTouchTownIndex = i;
					return true;
				} else {
					// 说明有建塔信息被打开
					if (town.isShowInfo()) {
						clearTown(lastTouchTownIndex);
					}
				}
				break;
			}
		}
		return false;
	}

	/**
	 * Deselects without removing the tower. An index of -1 or out of range only logs.
	 */
	private void clearTown(int index) {
		if (index > -1 && index < vectorTown.size()) {
			Town town = vectorTown.elementAt(index);
			town.clear();
			lastTouchTownIndex = -1;
			buttonLevelUP = null;
			buttonSell = null;
			vectorButtons.removeAllElements();
		} else {
			System.out.println("err_index:" + index);
		}
	}

	private void touchUp_bulidTown(float tx, float ty) {
		// 松手后开始和touch_down都是建塔,xy松手的坐标
		if (isShowCanBuild) {
			// 开始还是建塔状态，他表示没有点到塔
			int xIndex = (int) (tx / scaleSzieX(60));
			int yIndex = (int) (ty / scaleSzieY(60));

			System.out.println("up_xIndex:" + xIndex);
			System.out.println("up_yIndex:" + yIndex);
			System.out.println("up_map[xIndex][yIndex]:" + map[xIndex][yIndex]);

			// Releasing a drag on a free cell builds there. With too little gold, build mode stays
			// on.
			if (map[xIndex][yIndex] == 0) {
				// 松开手后建塔,并且有塔建
				if (getGold_mission >= calcBuildGold()) {
					// 如果没有建塔，游戏币足够建塔
					getGold_mission -= calcBuildGold();
					addTown(touchTownType, xIndex, yIndex);
					buildType_mission.put(buildNum_mission++, touchTownType);
					isShowCanBuild = false;
				}
			} else {
				// 说明塔已经被建过,在UI范围外面即可，不建塔将IsShowCanBuild改为false
				if (!touchUI(tx, ty)) {
					isShowCanBuild = false;
				}
			}
		}
	}

	private void moveTownBulid(float x, float y) {
		if (isShowCanBuild) {
			drawBuildTownX = x;
			drawBuildTownY = y;
		}
	}

	private void moveBg(float x, float y) {
		if (isCanMoveBg) {
			bgX = x - touchBgX;
			// Clamp bgX to [SCREEN_WIDTH - mapW, 0]; e.g. an 800-wide screen over a 1200-wide map
			// keeps bgX in [-400, 0]. Rebasing touchBgX at the edge lets a reversed drag move the
			// map at once, with no dead zone.
			if (bgX < SCREEN_WIDTH - mapW) {
				bgX = SCREEN_WIDTH - mapW;
				touchBgX = x - bgX;
			} else if (bgX > 0) {
				bgX = 0;
				touchBgX = x;
			}

			// Same clamp vertically, to [SCREEN_HEIGHT - mapH, 0].
			bgY = y - touchBgY;
			if (bgY < SCREEN_HEIGHT - mapH) {
				bgY = SCREEN_HEIGHT - mapH;
				touchBgY = y - bgY;
			} else if (bgY > 0) {
				bgY = 0;
				touchBgY = y;
			}
			// 设置所有元素和UI的xy坐标
			setAllElementBGXY(bgX, bgY);
		}
	}

	/**
	 * Only foundations, towers and enemies follow the map offset.
	 */
	private void setAllElementBGXY(float bgX, float bgY) {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation foundation = vectorFoundation.elementAt(i);
			foundation.setXY_BGXY(bgX, bgY);
		}

		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.setXY_BGXY(bgX, bgY);
		}

		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.setXY_BGXY(bgX, bgY);
		}

	}

	private boolean touchTownIcon(float x, float y) {
		// Icons are checked from last to first.
		for (int i = vectorTownIcon.size() - 1; i > -1; i--) {
			Town_icon town = vectorTownIcon.elementAt(i);
			if (town.isTouchMe(x, y)) {
				// 判断当前关卡能否建造改种类的炮塔
				if (checkHaveWeapon(town.getType())) {
					touchTownType = town.getType();
					showCanBuild();
					// 保证拖图标造塔时不突然出现0，0
					drawBuildTownX = x;
					drawBuildTownY = y;
					atkRate = town.getAtkRate(i);
					return true;
				} else {
					buyWeaponType = town.getType();
					System.out.println("想要开启:"+buyWeaponType);
					switch (town.getType()) {// 武器种类
					case 0:
						weaponStr = "鱼肉工厂";
						break;
					case 1:
						weaponStr = "电网炮";
						break;
					case 2:
						weaponStr = "鱼叉炮";
						break;
					case 3:
						weaponStr = "鱼饵炮";
						break;
					case 4:
						weaponStr = "渔网炮";
						break;
					}
					
					//没有该种类武器就的话为已使用关卡数组中有几个10,该关卡出售武器一共又几个10
					int noHaveNum = 0;
					for(int j=0;j<haveWeapn[selectbgIndex][selectMissionIndex].length;j++){
						if(haveWeapn[selectbgIndex][selectMissionIndex][j] == 10){
							noHaveNum ++ ;
						}
					}
					int scrNoHaveNum = 0;
					for(int j=0;j<WeaponData.weaponData[selectbgIndex][selectMissionIndex].length;j++){
						if(WeaponData.weaponData[selectbgIndex][selectMissionIndex][j] == 10){
							scrNoHaveNum ++ ;
						}
					}
					
					if(noHaveNum != scrNoHaveNum){
						buyWeaponNeedMoney = 44;
					}else{
						buyWeaponNeedMoney = 88;
					}
					
					isShowBuyWeapon = true;
					isPause = true;
				}
			}
		}
		return false;
	}

	/**
	 * A type is available only if it appears in this level's row of haveWeapn.
	 */
	private boolean checkHaveWeapon(byte type) {
		
		for (int i = 0; i < haveWeapn[selectbgIndex][selectMissionIndex].length; i++) {
			if (type == haveWeapn[selectbgIndex][selectMissionIndex][i]) {
				return true;
			}
		}
		return false;
	}

	private void showCanBuild() {
		isShowCanBuild = true;
	}

	/**
	 * The build panel is the area right of and below ui_buildbg_x/y.
	 */
	private boolean touchUI(float tx, float ty) {

		if (tx > ui_buildbg_x && ty > ui_buildbg_y) {
			return true;
		}

		return false;
	}

	/**
	 * Returns true when the touched foundation's canBulid() is false. Its position is recorded and
	 * every other foundation is cleared; otherwise all are cleared.
	 */
	private boolean touchFoundation_AndCanBulid(float x, float y) {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation foundation = vectorFoundation.elementAt(i);
			if (foundation.isTouchMe(x, y)) {
				if (!foundation.canBulid()) {
					townFoundationX = foundation.getX();
					townFoundationY = foundation.getY();
					clearFoundation(i);
					return true;
				} else {
					break;
				}
			}
		}

		clearFoundation(-1);
		return false;
	}

	/**
	 * Passing -1 clears every foundation.
	 */
	private void clearFoundation(int index) {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			if (i != index) {
				Foundation foundation = vectorFoundation.elementAt(i);
				foundation.setClear();
			}
		}
	}

}
