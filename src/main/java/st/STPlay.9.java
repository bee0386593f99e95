package st;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyActivity;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.Vector;
import wt.ImageName;
import wt.Role;
import wt.SlidingOperation;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	// 通用
	private byte lastShopState;
	// 菜单
	private long startTimer;
	private int logoWaitTimer;
	private float menustartRate;
	private boolean isMenuPaopaoBig;
	private float menu0Y, menu1Y, menu2Y, menu3Y, menu4Y;
	private int moveIndex;
	private boolean isMoveUp;
	private float paoH;
	private boolean menuHdMove;
	private float gameNameY;
	private boolean isMenuNameDown;

	// 选关
	private float selectbgMoveX;
	private boolean isSelectbgMoveLeft;
	private boolean isSelectbgMoveRight;
	public static int selectbgIndex;
	private int[] selectMissionBgImg;
	SlidingOperation so;
	SlidingOperation soY = SlidingOperation.getSo(1);
	// 教学
	private int jiaoxueWaitTimer;
	private int jiaoxueState;

	private Paint paint;
	private boolean isTouchLeft;
	private boolean isTouchRight;
	private float uiUpY;
	private float bigPaoX;
	private int bigPaoLevel;
	private int bigPaoAngle;
	private float bigPaoY;
	private boolean isSetTarget;
	private Role targetRole;

	public static int buyGame;// (0未购买，1购买)
	private byte stateBuyu;
	private boolean isBuyuReady;// 就绪
	private float uiDownY;
	private int buyuMoney;
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private Vector<Adornment> vectorAdornments = new Vector<Adornment>();
	private Vector<Role> vectorRoles = new Vector<Role>();
	private float buyuStartX;
	private int addFishTimer;
	private int addFishIndex;
	private boolean isRightAddFish;
	private int addFiah_waywaitTimer;
	private boolean isFishWay_wait;
	// 图像
	public static Bitmap buffImg;

	/**
	 * Tutorial steps 2, 6 and 7 each wait 81 ticks before advancing. Only 2 and 7 also switch to
	 * state 1. Other steps do nothing here.
	 */
	private void runJiaoxue() {
		switch (jiaoxueState) {
		case 2:
			jiaoxueWaitTimer++;
			if (jiaoxueWaitTimer > 80) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState((byte) 1);
			}
			break;
		case 6:
			jiaoxueWaitTimer++;
			if (jiaoxueWaitTimer > 80) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
			}
			break;
		case 7:
			jiaoxueWaitTimer++;
			if (jiaoxueWaitTimer > 80) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState((byte) 1);
			}
			break;
		// This acts as a tap at design point (658, 237). Tapping the current target again clears
		// it. The step advances even when no adornment was hit.
		case 9:
			for (int i = 0; i < vectorAdornments.size(); i++) {
				Adornment an = vectorAdornments.elementAt(i);
				if (an.isTouchMe(scaleSzieX(658), scaleSzieY(237))) {
					if (targetRole != an) {
						setEnemyTarget(an);
						isSetTarget = true;
						targetRole = an;
					} else {
						isSetTarget = false;
						targetRole = null;
						clearTownTarget();
					}
				}
			}
			jiaoxueState++;
		}
	}

	private void runHelpLoad() {
		cleanImageAll();
		getImage(R.drawable.help0);
		getImage(R.drawable.help1);
		getImage(R.drawable.help2);
		getImage(R.drawable.help3);
		getImage(R.drawable.selectbg_bg);
		getImage(R.drawable.help_shou0);
		getImage(R.drawable.help_shou1);
		setState((byte) 6);
	}

	private void runShopLoadReady() {
		// Leaving state 0 frees every image. Leaving 1 or 12 frees only the play-to-shop images.
		// Any other value keeps what is loaded before the shop images are added.
		switch (lastShopState) {
		case 0:
			cleanImageAll();
			break;
		case 1:
			removeImg_playEnterShop();
			break;
		case 12:
			removeImg_playEnterShop();
			break;
		}
		loadShopImg();
		setState((byte) 32);
	}

	private void loadShopImg() {
		getMyImage(ImageName.IMG_SHOP_BUY);
		getMyImage(ImageName.IMG_SHOP_BUYITEM0);
		getMyImage(ImageName.IMG_SHOP_BUYITEM1);
		getMyImage(ImageName.IMG_SHOP_BUYZHENZHU0);
		getMyImage(ImageName.IMG_SHOP_BUYZHENZHU1);
		getMyImage(ImageName.IMG_SHOP_CHA);
		getMyImage(ImageName.IMG_SHOP_CHAKAN);
		getMyImage(ImageName.IMG_SHOP_JIHUO_STR);
		getMyImage(ImageName.IMG_SHOP_KUANG);
		getMyImage(ImageName.IMG_SHOP_LIBAO0);
		getMyImage(ImageName.IMG_SHOP_LIBAO2);
		getMyImage(ImageName.IMG_SHOP_LIBAO1);
		getMyImage(ImageName.IMG_SHOP_LIBAO3);
		getMyImage(ImageName.IMG_SHOP_LINGQU);
		getMyImage(ImageName.IMG_SHOP_NOMONEY);
		getMyImage(ImageName.IMG_SHOP_SONGLIBAO0);
		getMyImage(ImageName.IMG_SHOP_SONGLIBAO1);
		getMyImage(ImageName.IMG_SHOP_ZHENZHU0);
		getMyImage(ImageName.IMG_SHOP_ZHENZHU1);
		getMyImage(ImageName.IMG_SHOP_ZHENZHU2);

		getMyImage(ImageName.IMG_CHOP_X);
		getMyImage(ImageName.IMG_LIBAO_10);
		getMyImage(ImageName.IMG_LIBAO_20);
		getMyImage(ImageName.IMG_LIBAO_30);
		getMyImage(ImageName.IMG_SHOP_TUIJIAN);
		getMyImage(ImageName.IMG_SHOP_REMAI);
		getMyImage(ImageName.IMG_SHOP_50OFF);
		getImage(R.drawable.shop_bg);
	}

	private void runGameOver() {

	}

	/**
	 * While isBuyuReady is set, only the start banner moves. It slides left 10 scaled units per
	 * tick until it passes -SCREEN_WIDTH_H, and no fish, bullets or effects update.
	 */
	private void runBuyuDaren() {
		if (isBuyuReady) {
			if (buyuStartX > (-SCREEN_WIDTH_H)) {
				buyuStartX -= scaleSzieX(10);
			} else {
				isBuyuReady = false;
			}
		} else {
			// Stage 0 slides the lower UI down to 70 scaled. Stage 1 slides the upper UI up to
			// -70. Stage 1 then ends in 2 if the game is bought and 3 otherwise.
			switch (stateBuyu) {
			case 0:
				uiDownY += scaleSzieY(3);
				if (uiDownY > scaleSzieY(70)) {
					uiDownY = scaleSzieY(70);
					stateBuyu = 1;
					if (buyGame == 0) {
					}
				}
				break;
			case 1:
				uiUpY -= scaleSzieX(3);
				if (uiUpY < -scaleSzieY(70)) {
					uiUpY = -scaleSzieY(70);
					if (buyGame == 1) {
						stateBuyu = 2;
					} else {
						stateBuyu = 3;
					}
				}
				break;
			case 2:
				break;
			case 3:
				break;
			}
			// These updates run every tick after the banner, whatever stateBuyu is.
			runBuyuDaren_addEnemy();
			runBullet();
			runEnemy();
			runEffect();
			runBuyuDaren_checkWin();
			runBigPaoFireTimer();
		}
	}

	private void popPayMenu() {
		MyActivity.context.dx_buyGame();
	}

	private void runBuyuDaren_checkWin() {
		// Win needs buyuMoney exactly 0 and an empty enemy list. It pauses music, adds achievement
		// 4 and goes to state 29.
		if (buyuMoney == 0 && vectorEnemy.size() == 0) {
			music_pause();
			chengjiu_addChengjiu((byte) 4);
			setState((byte) 29);
		}
	}

	/**
	 * No fish spawn while buyuMoney is 0. Otherwise a wave of five goes out every 51 ticks,
	 * alternating sides after every nine waves.
	 */
	private void runBuyuDaren_addEnemy() {
		if (buyuMoney == 0) {

		} else {
			if (isFishWay_wait) {
				addFiah_waywaitTimer++;
				if (addFiah_waywaitTimer > 400) {
					addFiah_waywaitTimer = 0;
					isRightAddFish = isRightAddFish ? false : true;
					isFishWay_wait = false;
				}
			} else {
				addFishTimer++;
				if (addFishTimer > 50) {
					addFishTimer = 0;
					// 加鱼点
					float addX;
					int addAngle;
					// Right-side fish start past the right edge heading 270. Left-side fish start
					// at -120 scaled heading 90.
					if (isRightAddFish) {
						addAngle = 270;
						addX = SCREEN_WIDTH + scaleSzieX(50);
					} else {
						addAngle = 90;
						addX = -scaleSzieX(120);
					}
					// Wave formation is a centre fish at half height, a pair at ±60 and a pair at
					// ±110 scaled. A selectbgIndex outside 0..3 spawns nothing but still counts
					// toward addFishIndex.
					switch (selectbgIndex) {
					case 0:
						addBuyuFish((byte) 14, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish((byte) 7, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish((byte) 7, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish((byte) 6, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish((byte) 6, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 1:
						addBuyuFish((byte) 15, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish((byte) 1, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish((byte) 1, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish((byte) 9, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish((byte) 9, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 2:
						addBuyuFish((byte) 16, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish((byte) 2, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish((byte) 2, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish((byte) 4, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish((byte) 4, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 3:
						addBuyuFish((byte) 17, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish((byte) 5, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish((byte) 5, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish((byte) 8, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish((byte) 8, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					}

					addFishIndex++;
					// addFishIndex counts 1..9, so the ninth wave also adds a kind-18 fish. The
					// spawner then pauses for 401 ticks and switches side.
					if (addFishIndex > 8) {
						addFishIndex = 0;
						byte fishKind;
						fishKind = 18;
						// This places the kind-18 fish 300 scaled units further outside the same
						// edge, so it enters after the wave.
						float jinkongquex = isRightAddFish ? (scaleSzieX(300)) : (-scaleSzieX(300));
						addBuyuFish(fishKind, addX + jinkongquex, SCREEN_HEIGHT_H, addAngle);
						isFishWay_wait = true;
					}
				}
			}
		}
	}

	private void addBuyuFish(byte fishKind, float addX, float addY, int angle) {
		Enemy en = new Enemy(fishKind, addX, addY);
		en.setAngle(angle);
		en.setMod(1);
		en.setHP(1);
		// Only angle 270 maps to move direction 1; every other angle gets 3.
		if (angle == 270) {
			en.setMoveDir((byte) 1);
		} else {
			en.setMoveDir((byte) 3);
		}
		// Each fish is added to both lists.
		vectorEnemy.add(en);
		vectorRoles.add(en);
	}

	private void drawBuyuDaren() {

		// 画人物前
		if (buffImg != null && !buffImg.isRecycled()) {
			drawImage(buffImg, 0, 0, 20, 0);
		}

		drawRoles();
		drawBulidTownIcon();
		drawUI();

		drawRoles();
		drawBuyuPao_bg();
		drawBullet();
		drawBuyuPao();
		drawEffect();

		if (isBuyuReady) {
			drawMyImage(ImageName.IMG_BUYUDAREN_START0, buyuStartX, SCREEN_HEIGHT_H, 3, 0);
			// The second banner half is drawn 294 scaled units right of the first.
			drawMyImage(ImageName.IMG_BUYUDAREN_START1, buyuStartX + scaleSzieX(294), SCREEN_HEIGHT_H, 3, 0);
		}

	}

	private void drawBuyuPao_bg() {
		if (isTouchLeft) {
			drawMyImage(ImageName.IMG_UI_BIGPAO_LEVELDOWN, scaleSzieX(370), SCREEN_HEIGHT, 40, 0);
		}
		if (isTouchRight) {
			drawMyImage(ImageName.IMG_UI_BIGPAO_LEVELUP, scaleSzieX(483), SCREEN_HEIGHT, 36, 0);
		}
		// 泡泡炮背景
		drawMyImage(ImageName.IMG_UI_BIGPAO_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT + scaleSzieY(70) + uiUpY, 33, 0);
	}

	/**
	 * A bigPaoLevel outside 0..6 leaves index at 0.
	 */
	private void drawBuyuPao() {
		// 泡泡炮
		int index = 0;
		switch (bigPaoLevel) {
		case 0:
			index = ImageName.IMG_PAO_BUYUPAO00;
			break;
		case 1:
			index = ImageName.IMG_PAO_BUYUPAO10;
			break;
		case 2:
			index = ImageName.IMG_PAO_BUYUPAO20;
			break;
		case 3:
			index = ImageName.IMG_PAO_BUYUPAO30;
			break;
		case 4:
			index = ImageName.IMG_PAO_BUYUPAO40;
			break;
		case 5:
			index = ImageName.IMG_PAO_BUYUPAO50;
			break;
		case 6:
			index = ImageName.IMG_PAO_BUYUPAO60;
			break;
		}
		int w = getMyImage(index).getWidth();
		paoH = w;
		int h = getMyImage(index).getHeight();
		// The cannon's lower quarter plus 110 scaled units sits below the screen edge. For
		// example, h = 200 gives SCREEN_HEIGHT - 150 + scaleSzieY(110). uiUpY is added only when
		// drawing.
		bigPaoY = SCREEN_HEIGHT - h * 0.75f + scaleSzieY(110);
		Matrix maxTxt = new Matrix();
		// The matrix translates to the top-left corner, then rotates the bitmap about its own
		// centre. w / 2 and h / 2 are integer divisions.
		maxTxt.preTranslate(bigPaoX - w / 2, bigPaoY - h / 2 + uiUpY);
		maxTxt.preRotate(bigPaoAngle, w / 2, h / 2);
		canvas.drawBitmap(getMyImage(index), maxTxt, paint);
	}

	private void runGameWin() {

	}

	private void runChengjiu() {
		soY.run();
	}

	// 菜单相关
	private void runReturnMenuLoad() {
		clearAll();
		getImage(R.drawable.menu_bg);
		getImage(R.drawable.menu_bigpaopao);
		getMyImage(ImageName.IMG_MENU_GAMENAME0);
		getMyImage(ImageName.IMG_MENU_GAMENAME1);
		getMyImage(ImageName.IMG_MENU_HELP);
		getMyImage(ImageName.IMG_MENU_MORE);
		getMyImage(ImageName.IMG_MENU_OPTION);
		getMyImage(ImageName.IMG_MENU_RANK);
		getImage(R.drawable.menu_smallpaopao);
		enterMenu();
	}

	private void runStartLoad1() {
		getImage(R.drawable.menu_bg);
		getImage(R.drawable.menu_bigpaopao);
		getMyImage(ImageName.IMG_MENU_GAMENAME0);
		getMyImage(ImageName.IMG_MENU_GAMENAME1);
		getMyImage(ImageName.IMG_MENU_HELP);
		getMyImage(ImageName.IMG_MENU_MORE);
		getMyImage(ImageName.IMG_MENU_OPTION);
		getMyImage(ImageName.IMG_MENU_RANK);
		getImage(R.drawable.menu_smallpaopao);
		getMyImage(ImageName.IMG_MENUWUGUI0);
		getMyImage(ImageName.IMG_MENUWUGUI1);
		getMyImage(ImageName.IMG_MENUWUGUI2);
		getMyImage(ImageName.IMG_MENUWUGUI3);
		getMyImage(ImageName.IMG_MENUWUGUI4);
		getMyImage(ImageName.IMG_MENUWUGUI5);
		getMyImage(ImageName.IMG_MENUWUGUI6);
		getMyImage(ImageName.IMG_MENUWUGUI7);
		getMyImage(ImageName.IMG_MENUWUGUI8);
		getMyImage(ImageName.IMG_EFFECT_PAOPAOSUI0);
		getMyImage(ImageName.IMG_EFFECT_PAOPAOSUI1);
		getMyImage(ImageName.IMG_EFFECT_PAOPAOSUI2);
		getMyImage(ImageName.IMG_EFFECT_PAOPAOSUI3);
		getMyImage(ImageName.IMG_EFFECT_PAOPAOSUI4);
		getMyImage(ImageName.IMG_BUTTON_ABOUT0);
		getMyImage(ImageName.IMG_BUTTON_ABOUT1);
		getMyImage(ImageName.IMG_BUTTON_RETURN0);
		getMyImage(ImageName.IMG_BUTTON_RETURN1);
		getMyImage(ImageName.IMG_GAMEDATA_ALL_STR);
		getMyImage(ImageName.IMG_GAMEDATA_BG);
		getMyImage(ImageName.IMG_GAMEDATA_DATASTR0);
		getMyImage(ImageName.IMG_GAMEDATA_DATASTR1);
		getMyImage(ImageName.IMG_GAMEDATA_OPTION);
		getMyImage(ImageName.IMG_GAMEDATA_SOUND);
		// The menu images are requested again on every tick of this 51-tick wait before the menu
		// opens.
		logoWaitTimer++;
		if (logoWaitTimer > 50) {
			logoWaitTimer = 0;
			enterMenu();

		}
	}

	private void enterMenu() {
		setState((byte) 0);
		menustartRate = 0.85f;
		isMenuPaopaoBig = true;
		menu0Y = 0;
		menu1Y = 0;
		menu2Y = 0;
		menu3Y = 0;
		menu4Y = 0;
		moveIndex = 0;
		isMoveUp = true;
		menuHdMove = false;
		// The title starts 239 scaled units above the screen and drops in.
		gameNameY = -scaleSzieY(239);
		isMenuNameDown = true;
		music_play(R.raw.start, true);
	}

	private void runStartLoad0() {
		// This is overwritten every tick, so it holds the time of the last loading tick.
		startTimer = System.currentTimeMillis();
		getImage(R.drawable.menu_bg);
		logoWaitTimer++;
		// After 51 ticks on the logo background, loading moves to state 24.
		if (logoWaitTimer > 50) {
			logoWaitTimer = 0;
			setState((byte) 24);
		}
	}

	private void runSelectMissionLoad() {
		cleanImageAll();
		// Region n fills slots with missions 8n+1..8n+8; for example, index 2 gives
		// mission17..mission24. The array must hold at least eight entries. An index outside 0..3
		// leaves the previous entries.
		switch (selectbgIndex) {
		case 0:
			selectMissionBgImg[0] = R.drawable.mission1;
			selectMissionBgImg[1] = R.drawable.mission2;
			selectMissionBgImg[2] = R.drawable.mission3;
			selectMissionBgImg[3] = R.drawable.mission4;
			selectMissionBgImg[4] = R.drawable.mission5;
			selectMissionBgImg[5] = R.drawable.mission6;
			selectMissionBgImg[6] = R.drawable.mission7;
			selectMissionBgImg[7] = R.drawable.mission8;
			break;
		case 1:
			selectMissionBgImg[0] = R.drawable.mission9;
			selectMissionBgImg[1] = R.drawable.mission10;
			selectMissionBgImg[2] = R.drawable.mission11;
			selectMissionBgImg[3] = R.drawable.mission12;
			selectMissionBgImg[4] = R.drawable.mission13;
			selectMissionBgImg[5] = R.drawable.mission14;
			selectMissionBgImg[6] = R.drawable.mission15;
			selectMissionBgImg[7] = R.drawable.mission16;
			break;
		case 2:
			selectMissionBgImg[0] = R.drawable.mission17;
			selectMissionBgImg[1] = R.drawable.mission18;
			selectMissionBgImg[2] = R.drawable.mission19;
			selectMissionBgImg[3] = R.drawable.mission20;
			selectMissionBgImg[4] = R.drawable.mission21;
			selectMissionBgImg[5] = R.drawable.mission22;
			selectMissionBgImg[6] = R.drawable.mission23;
			selectMissionBgImg[7] = R.drawable.mission24;
			break;
		case 3:
			selectMissionBgImg[0] = R.drawable.mission25;
			selectMissionBgImg[1] = R.drawable.mission26;
			selectMissionBgImg[2] = R.drawable.mission27;
			selectMissionBgImg[3] = R.drawable.mission28;
			selectMissionBgImg[4] = R.drawable.mission29;
			selectMissionBgImg[5] = R.drawable.mission30;
			selectMissionBgImg[6] = R.drawable.mission31;
			selectMissionBgImg[7] = R.drawable.mission32;
			break;
		}
		getImage(R.drawable.selectbg_bg);
		getMyImage(ImageName.IMG_SELECTMISSION_STR);
		enterSelectMission();
	}

	private void enterSelectMission() {
		setState((byte) 15);
		// This resets the mission list to its first page. so must already be set.
		so.sx = 0;
	}

	/**
	 * Each slide moves 50 scaled units per tick. Moving right stops at -SCREEN_WIDTH. Moving left
	 * stops at -SCREEN_WIDTH for regions after the first and at 0 for region 0.
	 */
	private void runSelectBg() {
		if (isSelectbgMoveRight) {
			selectbgMoveX -= scaleSzieX(50);
			if (selectbgMoveX < -SCREEN_WIDTH) {
				selectbgMoveX = -SCREEN_WIDTH;
				isSelectbgMoveRight = false;
			}
		}
		if (isSelectbgMoveLeft) {
			selectbgMoveX += scaleSzieX(50);
			if (selectbgMoveX > (selectbgIndex > 0 ? -SCREEN_WIDTH : 0)) {
				selectbgMoveX = selectbgIndex > 0 ? -SCREEN_WIDTH : 0;
				isSelectbgMoveLeft = false;
			}
		}
	}

	private void loadSelectBg() {
		clearAll();
		getImage(R.drawable.selectbg_bg);
		getImage(R.drawable.selectbg_bg0);
		getImage(R.drawable.selectbg_bg1);
		getImage(R.drawable.selectbg_bg2);
		getImage(R.drawable.selectbg_bg3);
		getMyImage(ImageName.IMG_SELECTBG_LEFT0);
		getMyImage(ImageName.IMG_SELECTBG_LEFT1);
		getMyImage(ImageName.IMG_SELECTBG_RIGHT0);
		getMyImage(ImageName.IMG_SELECTBG_RIGHT1);
		getMyImage(ImageName.IMG_SELECTBG_STR);
		enterSelectBg();
	}

	private void enterSelectBg() {
		music_play(R.raw.start, true);
		setState((byte) 14);
	}

	private void runSelectMission() {
		so.run();
	}
}
