package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.Vector;

import wt.Achievement;
import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.MyButton;
import wt.Region;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener{
	
	// 地图格子数据,0表示可建造
	private int[][] map;
	
	// 画笔
	private Paint paint;

	public static byte state; // 控制游戏状态
	private static boolean isPause;
	public static boolean isFast;
	public static int gameTimer = 0; 
	
	// 敌人波次数据
	private byte[][] enemyData;
	// 当前波次
	public static int enemyWay;
	// 子弹
	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();
	// 特效的Vector
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	// 成就的vector
	private static Vector<Achievement> vectorAchievements = new Vector<Achievement>();
	
	// 获取当前选择地图的编号
	public static int selectbgIndex = 0;
	// 当前选择的关卡编号
	private static int selectMissionIndex;
	// 每个地图每个关卡已拥有的炮塔类型
	public static int[][][] haveWeapn;
	// 主菜单按钮的Y偏移
	private float menu0Y, menu1Y, menu2Y, menu3Y;
	// 游戏名称的Y坐标
	private float gameNameY;
	// 内存不足时记录的状态
	public static byte lastOOMstate;
	private int oomWaitTimer;
	
	// 血量
	private static float hp;
	private static float maxHp;

	private float hpW;

	private float hpH;

	// 道具的触屏位置
	private float touchItemX, touchItemY;
	
	// 角色列表
	private Vector<Role> vectorRoles = new Vector<Role>();
	// 可建造标识的坐标
	private float selectCanBuildX , selectCanBuildY ;
	// 可建造标识的资源编号
	private int[] canBuildImg;
	// 是否正在选择建造
	private boolean isSelectBuild;
	
	// 道具数量
	public static int itemNum_flash = 0, itemNum_ice = 0,itemNum_haikui=0,itemNum_boom=0;
	
	// 闪电道具
	private Item_flash item_flash;

	// 金币与珍珠
	private static int getGold_mission;
	private int buyuMoney;
	public static int myGem;

	private int ui_goldFrame = 0;
	private float uiUpY, uiDownY;
	// 波次数字图
	private int[] num_uiNum;
	// 是否显示返回菜单
	private boolean isTouchShowMenu;
	
	// 是否可以放置建筑
	private boolean isShowCanBuild = false;

	private void drawchengjiuEffect() {
		for (int i = 0; i < vectorAchievements.size(); i++) {
			Achievement achievement = vectorAchievements.elementAt(i);
			achievement.drawAchievement();
		}
	}

	

	private int canBuildFrame = 0;
	private float townIcon_posX, townIcon_posY;
	private void drawSelectBuildTown() {
		if (isSelectBuild) {
			drawMyImage(canBuildImg[canBuildFrame], selectCanBuildX,
					selectCanBuildY, 20, 0);
			// The build marker flips between frames 0 and 1 every 8 ticks, so canBuildImg needs at
			// least two entries.
			if (gameTimer % 8 == 0) {
				canBuildFrame++;
				canBuildFrame %= 2;
			}
			// 遍历vectorTownIcon
			for (int i = vectorTownIcon.size() - 1; i > -1; i--) {
				Town_icon town_icon = vectorTownIcon.elementAt(i);
				town_icon.drawTownIcon(townIcon_posX, townIcon_posY);
				//判定有没有购买此炮塔
				boolean haveWeapon =false;
				// An icon counts as owned only if its type is listed for the current map and
				// mission. Otherwise the buy overlay is drawn a scaled 28 below it.
				for (int j = 0; j < STPlay.haveWeapn[selectbgIndex][selectMissionIndex].length; j++) {
					if (town_icon.getType() == haveWeapn[selectbgIndex][selectMissionIndex][j] ) {
						haveWeapon = true;
						break;
					} 
				}
				
				if (!haveWeapon) {
					drawMyImage(ImageName.IMG_WEAPON_BUY, town_icon.drawX, town_icon.drawY + scaleSzieY(28), 3,0);
				} 
			}
		}
	}

	private int flashTimer = 0;
	private void drawItemFlash() {
		item_flash.drawItem(touchItemX, touchItemY,paint);
		if (flashTimer > 0) {
			drawMyImage(ImageName.IMG_DIANCHI0, scaleSzieX(23), scaleSzieY(128), 33, 0);
			Bitmap myImage = getMyImage(ImageName.IMG_DIANCHI1);
			float id1W = getMyImage(ImageName.IMG_DIANCHI1).getWidth();
			float id1H = getMyImage(ImageName.IMG_DIANCHI1).getHeight();
			// The battery fills by flashTimer out of 300. flashTimer 150 draws the top half of
			// IMG_DIANCHI1.
			drawImage(myImage, 0, 0, id1W, flashTimer * 1.0f/300.0f * id1H, scaleSzieX(23), scaleSzieY(128 - 3), 33, 0);
		}
	}

	private void drawPlay_bg() {
		switch (selectbgIndex) {
		case 0:
			
			drawImage(R.drawable.bg0, 0, 0, 20, 0);
			break;
		case 1:
			
			drawImage(R.drawable.bg1, 0, 0, 20, 0);
			break;
		case 2:
			
			drawImage(R.drawable.bg2, 0, 0, 20, 0);
			break;
		case 3:
			
			drawImage(R.drawable.bg3, 0, 0, 20, 0);
			break;

		}
		
	}
	
	// 炮塔攻击目标标识的资源编号
	private int[] tragetImg;
	// 锁定攻击的目标
	private Role targetRole;
	// 是否有有锁定目标
	private boolean isSetTarget = false;
	// 攻击目标标识图动画帧号
	private int tragetFrame = 0;
	private void drawTraget() {
		if (isSetTarget) {
			drawMyImage(tragetImg[tragetFrame], targetRole.hitX,
					targetRole.hitY - scaleSzieY(25), 33, 0);
			// The target marker flips every 4 ticks, so tragetImg needs at least two entries.
			// targetRole must be set whenever isSetTarget is true.
			if (gameTimer % 4 == 0) {
				tragetFrame++;
				tragetFrame %= 2;
			}
		}
	}

	private Vector<MyButton> vectorButtons = new Vector<MyButton>();
	
	private void drawMyButton() {
		for (int i = 0; i < vectorButtons.size(); i++) {
			MyButton button = vectorButtons.elementAt(i);
			button.drawButton();
		}

	}

	
	

	private void drawEffect() {// 绘制特效

		for (int j = 0; j < vecEffects.size(); j++) {
			Effect effect = vecEffects.elementAt(j);
			effect.drawEffect(paint);

		}

	}
	
	private void drwaCanBuild() {
		if (isShowCanBuild) {
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == 0) {
						// Only cells equal to 0 are shaded. i is the column and j the row. Cells
						// sit 60 apart but are filled 54 wide, which leaves a 6-unit gap. The
						// colour is green with alpha 0x90.
						fillRect(i * scaleSzieX(60), j * scaleSzieY(60),
								scaleSzieX(54), scaleSzieY(54), 0x9000ff00, 0);
					}
				}
			}
		}
	}

	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Region> vectorRegions1 = new Vector<Region>();
	
	/**
	 * vectorRegions1 is drawn after vectorRegions0, so it covers it.
	 */
	private void drawRegion() {
		for (int i = 0; i < vectorRegions0.size(); i++) {
			Region region = vectorRegions0.elementAt(i);
			region.drawRegion();

		}
		for (int i = 0; i < vectorRegions1.size(); i++) {
			Region region = vectorRegions1.elementAt(i);
			region.drawRegion();

		}

	}
	
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();

	private void drawWay() {
		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon wayIcon = vectorWayIcons.elementAt(i);
			wayIcon.drawWayIcon(selectbgIndex);
		}
	}
	
	//绘制子弹
	private void drawBullet() {
		for (int i = 0; i < vectorBullet.size(); i++) {
			Bullet bullet = vectorBullet.elementAt(i);
			bullet.drawBullet(paint);
		}
	}
	
	//绘制角色
	private void drawRoles() {
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role role = vectorRoles.elementAt(i);
			role.drawElement(paint);
		}
	}

	private float drawBuildTownX;

	private float drawBuildTownY;

	// 触屏选中的炮塔类型
	private byte touchTownType;
	
	/** 显示攻击范围 **/
	private void drawBulidTownIcon() {
		if (isShowCanBuild) {
			// 绘制建筑的核心区域
			fillArc(drawBuildTownX, drawBuildTownY, scaleSzieX(50),
					scaleSzieX(50), 0, 360, 0xffff0000, 255);
			drawString(String.valueOf(touchTownType), drawBuildTownX,
					drawBuildTownY, 0xff000000, 3);
			// atkRate为攻击范围
			fillArc(drawBuildTownX, drawBuildTownY, atkRate, atkRate, 0, 360,
					0xff00ff00, 80);
		}
	}

	
	// 菜单炸弹动画帧图
	private int[] item_boomImg;
	// 炸弹动画帧号
	private int itemBoomFrame = 0;
	// 做冰冻的颜色值
	private static int[] aColor;
	private int iceColorIndex = 0;
	private boolean isShowIce = false;
	private float atkRate;
	
	//绘制塔
	private void drawTown() {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.drawTown(paint);
		}
	}

	private int[] ui_goldImg;
	private int[] num_smallGoldNumImg;
	
	
	private void drawUI() {
		// 画血条
		drawMyImage(ImageName.IMG_UI_HP_BG,scaleSzieX(45), 0, 20, 0);
		// The bar is clipped to the share of hp left. With hp 30 of maxHp 120 it is a quarter of
		// hpW wide. maxHp must be nonzero.
		drawImage(getMyImage(ImageName.IMG_UI_HP), 0, 0, hpW * (hp / maxHp), hpH,
				scaleSzieX(50), scaleSzieY(17), 20, 0);
		drawMyImage(ImageName.IMG_UI_HEART,scaleSzieX(6), scaleSzieY(9), 20, 0);
		drawString(String.valueOf((int) hp), scaleSzieX(30), scaleSzieY(25), -1,
				scaleSzieX(15), 3);
		// 画波次数
		drawMyImage(ImageName.IMG_UI_WAYBG,SCREEN_WIDTH_H, scaleSzieY(2), 17, 0);
		if (!isPause) {
			// State 27 is the fishing mode. It shows a label instead of the wave counter, and
			// below it buyuMoney takes the place of the mission gold.
			if(state == 27){
				drawString("捕鱼模式", SCREEN_WIDTH_H, scaleSzieY(31), -1,
						scaleSzieX(28), 3);
			} else if (isJiaoxue()) {
				drawString("教学关", SCREEN_WIDTH_H, scaleSzieY(31), -1,
						scaleSzieX(28), 3);
			} else {
				int tempWay;
				// Shows the current wave 1-based but never above the total. With 10 waves,
				// enemyWay 3 shows 4, and enemyWay 10 shows 10 rather than 11.
				if (enemyWay + 1 > enemyData.length) {
					tempWay = enemyWay;
				} else {
					tempWay = enemyWay + 1;
				}
				// Once enemyWay passes 8, the number moves left by a scaled 15. enemyWay 9 usually
				// shows 10, which is two digits wide. The test reads enemyWay, not tempWay.
				draw_numToImg(num_uiNum, tempWay, scaleSzieX(365)
						- (enemyWay > 8 ? scaleSzieX(15) : 0), scaleSzieY(22));
				drawMyImage(ImageName.IMG_UI_GANG, scaleSzieX(385), scaleSzieY(22),
						20, 0);
				draw_numToImg(num_uiNum, enemyData.length, scaleSzieX(400),
						scaleSzieY(22));
				drawMyImage(ImageName.IMG_UI_WAY, SCREEN_WIDTH_H + scaleSzieX(2),
						scaleSzieY(20), 20, 0);
			}

		} else {
			drawMyImage(ImageName.IMG_UI_PAUSE,SCREEN_WIDTH_H, scaleSzieY(20), 17, 0);
		}
		drawMyImage(ImageName.IMG_UI_SPEED_PAUSE_MENU_BG,scaleSzieX(610), 0, 20, 0);
		if (!isTouchShowMenu) {
			drawMyImage(ImageName.IMG_UI_RETURNMENU,scaleSzieX(775), scaleSzieY(8), 20, 0);
		}
		if (isPause) {
			drawMyImage(ImageName.IMG_UI_BUTTON_RESUME,scaleSzieX(740),  scaleSzieY(30), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_PAUSE,scaleSzieX(740), scaleSzieY(30), 3, 0);
		}
		if (!isFast) {
			drawMyImage(ImageName.IMG_UI_SPEED1,scaleSzieX(620), scaleSzieY(8), 20, 0);
		}
		// 金币动画图
		drawMyImage(ui_goldImg[ui_goldFrame], scaleSzieX(5),
				SCREEN_HEIGHT - scaleSzieY(3) + uiDownY, 36, 0);
		// Steps through every gold frame, one every 3 ticks, and wraps at the array length.
		if (gameTimer % 3 == 0) {
			ui_goldFrame++;
			ui_goldFrame %= ui_goldImg.length;
		}
		// 道具栏
		drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH,scaleSzieX(300), scaleSzieY(420) + uiDownY,
				20, 0);
		drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE,scaleSzieX(377), scaleSzieY(420) + uiDownY,
				20, 0);
		drawMyImage(ImageName.IMG_UI_ICON_ITEM_CI,scaleSzieX(452), scaleSzieY(420) + uiDownY,
				20, 0);
		drawMyImage(ImageName.IMG_UI_ICON_ITEM_BOOM,scaleSzieX(528), scaleSzieY(420) + uiDownY,
				20, 0);
		
		// 显示道具数量
		drawString(String.valueOf(itemNum_flash), scaleSzieX(300+35), scaleSzieY(460)
				+ uiDownY, -1, scaleSzieX(18), 20);
		drawString(String.valueOf(itemNum_ice), scaleSzieX(377+31), scaleSzieY(460)
				+ uiDownY, -1, scaleSzieX(18), 20);
		drawString(String.valueOf(itemNum_haikui), scaleSzieX(452+32), scaleSzieY(460)
				+ uiDownY, -1, scaleSzieX(18), 20);
		drawString(String.valueOf(itemNum_boom), scaleSzieX(528+32), scaleSzieY(460)
				+ uiDownY, -1, scaleSzieX(18), 20);

		// 金币显示数字
		drawMyImage(ImageName.IMG_UI_GOLD_BG, scaleSzieX(112), SCREEN_HEIGHT - scaleSzieY(3)
				+ uiDownY + uiUpY, 36, 0);
		if (state == 27) {
			draw_numToImg(num_smallGoldNumImg,buyuMoney ,scaleSzieX(158),
					scaleSzieY(448) + uiDownY + uiUpY);
		}
		else{
			draw_numToImg(num_smallGoldNumImg, STPlay.getGold_mission,
					scaleSzieX(158), scaleSzieY(448) + uiDownY + uiUpY);
		}
		// 珍珠
		drawMyImage(ImageName.IMG_UI_ZHENGZHU, SCREEN_WIDTH - scaleSzieX(250), SCREEN_HEIGHT
				- scaleSzieY(40), 20, 0);
		draw_numToImg(num_smallGoldNumImg, myGem, SCREEN_WIDTH
				- scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(40));
		// Map 0, mission 0 is labelled as the tutorial. Other missions are shown 1-based.
		if (selectbgIndex == 0 && selectMissionIndex == 0) {
			drawString("教学关", SCREEN_WIDTH - scaleSzieX(100), SCREEN_HEIGHT
					- scaleSzieY(40), -1,
					scaleSzieX(25), 20);
		}else{
			drawString("关卡  " + (selectMissionIndex+1), SCREEN_WIDTH - scaleSzieX(100), SCREEN_HEIGHT
					- scaleSzieY(40), -1,
					scaleSzieX(25), 20);
		}
		
		// 使用技能后屏幕上出现的冰冻效果
		if (isShowIce) {
			// Every ice piece uses the same aColor entry, so they all change together as
			// iceColorIndex moves.
			drawAMyImage(ImageName.IMG_UI_ICE_HP,scaleSzieX(3), scaleSzieY(0), aColor[iceColorIndex],  20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_CENTER,SCREEN_WIDTH_H, scaleSzieY(51), aColor[iceColorIndex], 3, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_MENU,scaleSzieX(606), 0, aColor[iceColorIndex],  20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_GOLD,scaleSzieX(7), scaleSzieY(417), aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_MYGOLD,scaleSzieX(110), scaleSzieX(418), aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(297), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(374), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(449), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(525), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);

		}
	}

	
	
	// 出现一个就++
	private int townIconNum = 0;
	private void drawTownIcon() {
	}

	private Vector<Foundation> vectorFoundation = new Vector<Foundation>();
	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	private Vector<Town> vectorTown = new Vector<Town>();
	private void drawFoundation() {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation foundation = vectorFoundation.elementAt(i);
			foundation.drawFoundation();
		}
	}

	private void addFoundation(float aX, float aY) {
		Foundation foundation = new Foundation(aX, aY);
		vectorFoundation.add(foundation);
	}

	private void addTownIcon(byte type, float aX, float aY) {

		Town_icon town_icon = new Town_icon(type, aX, 0);
		vectorTownIcon.add(town_icon);
		// Counts every icon added. The vector is never trimmed here.
		townIconNum++;
	}

	private float menustartRate = 0;
	
	private void drawStart() {
	}
	
	private void drawMainMenu() {

		drawFullScreeImg(getImage(R.drawable.menu_bg));
		// Draw order sets the menu layers. Type 5 effects go behind the title, type 4 go above the
		// roles, and type 6 go over the buttons.
		drawSmallPao();
		
		// 游戏名称
		drawMyImage(ImageName.IMG_MENU_GAMENAME0, scaleSzieX(385), gameNameY, 20, 0);
		drawMyImage(ImageName.IMG_MENU_NAME_XIN, scaleSzieX(386), gameNameY + scaleSzieY(98), 3, 0);
		
		drawMyImage(item_boomImg[itemBoomFrame], scaleSzieX(381), gameNameY + scaleSzieY(73), 33, 0);
		// The menu bomb advances one frame every 15 ticks and wraps.
		if (gameTimer % 15 == 0) {
			itemBoomFrame++;
			itemBoomFrame %= item_boomImg.length;
		}
		drawShopIcon(scaleSzieX(790),scaleSzieY(50));
		drawRoles();
		drawBigPaopao();
		
		// 开始按钮
		drawImage(zoomBitmap(getImage(R.drawable.menu_start), menustartRate,
				menustartRate), scaleSzieX(683), scaleSzieY(314), 3, 0);
		// 底部四个菜单按钮
		drawMyImage(ImageName.IMG_MENU_QIANGHAU, scaleSzieX(448), SCREEN_HEIGHT + menu0Y, 33, 0);
		drawMyImage(ImageName.IMG_MENU_HELP,scaleSzieX(535), SCREEN_HEIGHT + menu1Y, 33, 0);
		drawMyImage(ImageName.IMG_MENU_OPTION,scaleSzieX(622), SCREEN_HEIGHT + menu2Y, 33, 0);
		drawMyImage(ImageName.IMG_MENU_RANK, scaleSzieX(716), SCREEN_HEIGHT + menu3Y, 33, 0);
		drawPaosui();
	}

	
	/**
	 * Draws only type 6 effects, the top menu layer.
	 */
	private void drawPaosui() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (6 == effect.type) {
				effect.drawEffect(paint);
			}
		}
	}

	/**
	 * Draws only type 4 effects, which sit above the roles.
	 */
	private void drawBigPaopao() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (4 == effect.type) {
				effect.drawEffect(paint);
			}
		}
	}

	/**
	 * Draws only type 5 effects, which sit behind the title.
	 */
	private void drawSmallPao() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
				if (5 == effect.type) {
					effect.drawEffect(paint);
				}
		}
	}

	@Override
	public void process() {
		
		repaint();
		runChengjiuEffect();
		
		// 内存不足后的恢复流程
		switch(state){
			case 41 : {
				state = 42;
				break;
			}
			case 42 : {
				cleanImageAll();
				oomWaitTimer++;
				// The wait is 31 ticks, because the counter must pass 30. It resets to 0 so a
				// later out-of-memory pass waits just as long.
				if (oomWaitTimer > 30) {
					oomWaitTimer = 0;
					state = 43;
				}
				
				break;
			}
			case 43 : {
				STPlay.setState(lastOOMstate);
				break;
			}
			default : break;
		}
		
		// gameTimer advances only while unpaused, so every animation keyed to gameTimer modulo N
		// stops on pause. The recovery switch above runs before this check, so it still moves on
		// while paused.
		if (!STPlay.isPause) {
			STPlay.gameTimer++;
			switch (state) {
			// State -1 goes straight to the first start load step, 23.
			case -1:
				setState((byte) 23);
				break;
			case 0:
				runMenu();
				break;
			case 1:
				runPlay();
				break;
			case 2:
				runStart();
				break;
			case 3:
				runGameOver();
				break;
			case 4:
				runGameWin();
				break;
			case 8:
				runLoading();
				break;
			case 11:
				runPlayLoad();
				break;
			// This clears images on every tick spent in state 13, not only on entry.
			case 13:
				cleanImageAll();
				runReturnMenuLoad();
				break;
			case 14:
				runSelectBg();
				break;
			case 15:
				runSelectMission();
				break;
			// States 17, 18, 19, 21, 25, 34, 38 and 39 each do at most one clearing step and pass
			// on a tick later. For example 18 goes to 17, then to 14, so a frame is drawn between
			// the clear and the load.
			case 17:
				setState((byte) 14);
				break;
			case 18:
				setState((byte) 17);
				clearAll();
				break;
			case 19:
				cleanImageAll();
				setState((byte) 20);
				break;
			case 20:
				loadSelectBg();
				break;
			case 21:
				clearAll();
				setState((byte) 22);
				break;
			case 22:
				runSelectMissionLoad();
				break;
			case 23:
				runStartLoad0();
				break;
			case 24:
				runStartLoad1();
				break;
			case 25:
				setState((byte) 13);
				break;
			case 27:
				runBuyuDaren();
				break;  
			case 28:
				runChengjiu();
				break;
			case 30:
				runShopLoadReady();
				break;
			case 34:
				cleanImageAll();
				setState((byte) 35);
				break;
			case 35:
				runHelpLoad();
				break;
			case 36:
				runJiaoxue();
				break;
			case 37:
				runExitShopToSelectReturnMenu();
				break;
			case 38:
				clearShopImg();
				setState((byte) 37);
				break;
			case 39:
				state = 40;
				break;
			case 40:
				clearLoadImg();
				enterPlay();
				break;
			default:
				break;
			}
		}
	}

	private void clearLoadImg() {
	}


	private void runExitShopToSelectReturnMenu() {
		exitShopToSelectReturnMenu();
	}

}
