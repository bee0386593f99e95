package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.Vector;
import wt.ImageName;
import wt.Region;

/**
 * Game screen state that draws the stage-select carousel, the play field and its overlay menus,
 * and receives key and sensor events.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {
	//-----------------------------------------
	public static int selectbgIndex = 0;// 选关索引

	/**
	 * A background index at or above bgNum counts as locked on the select screen.
	 */
	public static int bgNum = 1;// 拥有背景数量

	/**
	 * These static counters outlive any one STPlay instance. They feed the numbers on both the win
	 * and loss screens.
	 */
	private static int getbigFish_mission = 0;

	private static int getSmallFish_mission = 0;

	private static int getGem_mission = 0;

	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();// 小怪集合

	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();// 可建塔坐标点集合

	private Vector<Adornment> vectorAdornments = new Vector<Adornment>(); // 背景中移动物体集合

	private int addEnemyWaitTimer;// 刷兵等待时间

	/**
	 * There is one entry per selectable background, read through selectbgIndex.
	 */
	public static int[] missionNum = {//
	1, //
			1,//
			1,//
			1//
	};

	//-------------------------------------------
	private int[] lockImg;// 未解锁动画序列

	private int wayTishiIndex;// 路径提示索引

	private Vector<Region> vectorRegions0 = new Vector<Region>();// 路径点集合0

	private Vector<Region> vectorRegions1 = new Vector<Region>();// 路径点集合1

	private Vector<Item> vectorItems = new Vector<Item>();// 道具集合

	private boolean isTouchItem; // 是否在按道具区域

	private int canBuildFrame;

	private byte selectItemIndex;

	private int[] canBuildImg;

	//------------------------------------
	private int selectItemFrame;

	private int[] selectItemImg;

	private int[] num_selectbgNumImg;

	private int[] num_subMenuNumImg;

	private int[] shopIconImg;

	private int shopIconFrame;

	private float uiDownY;

	private int winLevel;

	public static Bitmap buffImg;

	//-----------------------------------------------------
	public static byte state;

	private byte lastState;

	public static int gameTimer = 0;

	private int lockFrame;

	private boolean isTouchLeft;

	private boolean isTouchRight;

	private boolean isTouchReturn;

	private boolean isTouchNo;

	private boolean isTouchSelectBg;

	private boolean isTouchRetry;

	private boolean isTouchYes;

	private Paint paint;

	private String[] tishi;

	private static int tishiIndex;

	private float selectbgMoveX;

	private boolean isTouchResume;

	private void drawSelectBg() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));

		switch (selectbgIndex) {
		case 0:
			// Each page sits one screen width further right, and all of them shift together by
			// selectbgMoveX during a swipe. Only the selected background and its neighbours are
			// drawn.
			drawImage(R.drawable.selectbg_bg0, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);

			drawImage(R.drawable.selectbg_bg1, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);

			break;
		case 1:
			drawImage(R.drawable.selectbg_bg0, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			// The lock overlay depends only on selectbgIndex against bgNum. For example, with
			// bgNum 1 and index 1, 1 < 2 holds and the lock is drawn. Case 0 never tests it.
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 0 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_bg1, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 1 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_bg2, SCREEN_WIDTH_H + SCREEN_WIDTH * 2 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 2 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 2 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}
			break;
		case 2:
			drawImage(R.drawable.selectbg_bg1, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 0 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_bg2, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 1 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_bg3, SCREEN_WIDTH_H + SCREEN_WIDTH * 2 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 2 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 2 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			break;

		case 3:
			drawImage(R.drawable.selectbg_bg2, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 0 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_bg3, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex + 1) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 1 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			break;
		default:
			break;
		}

		// lockFrame alternates 0 and 1 whenever gameTimer is a multiple of 10, so lockImg needs at
		// least two frames.
		if (gameTimer % 10 == 0) {
			lockFrame++;
			lockFrame %= 2;
		}

		if (!isTouchLeft) {
			drawMyImage(ImageName.IMG_SELECTBG_LEFT0, scaleSzieX(78), SCREEN_HEIGHT_H, 3, 0);
		} else {
			drawMyImage(ImageName.IMG_SELECTBG_LEFT1, scaleSzieX(78), SCREEN_HEIGHT_H, 3, 0);
		}

		if (!isTouchRight) {
			drawMyImage(ImageName.IMG_SELECTBG_RIGHT0, scaleSzieX(759), SCREEN_HEIGHT_H, 3, 0);
		} else {
			drawMyImage(ImageName.IMG_SELECTBG_RIGHT1, scaleSzieX(759), SCREEN_HEIGHT_H, 3, 0);
		}

		if (!isTouchReturn) {
			drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(607), scaleSzieY(382), 20, 0);
		} else {
			drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(607), scaleSzieY(382), 20, 0);
		}

		drawMyImage(ImageName.IMG_SELECTBG_STR, SCREEN_WIDTH_H, scaleSzieY(18), 17, 0);

		// missionNum is indexed by selectbgIndex, so the index must stay within 0..3 for the four
		// entries. The fixed 8 is drawn after the separator image.
		draw_numToImg(num_selectbgNumImg, missionNum[selectbgIndex], scaleSzieX(618), scaleSzieY(53));
		drawMyImage(ImageName.IMG_NUM_SELECBG_GANG, scaleSzieX(652), scaleSzieY(53), 20, 0);
		draw_numToImg(num_selectbgNumImg, 8, scaleSzieX(670), scaleSzieY(53));
	}

	private void drawReturnmenu_yes_no() {
		// Only lastState 1 or 27 repaints the play field under the dimmed dialog. From any other
		// state the overlay lands on whatever was last drawn.
		switch (lastState) {
		case 1:
		case 27:
			drawPlay();
			break;

		default:
			break;
		}
		drawReturnmenu_select();
	}

	private void drawReturnmenu_select() {
		// The 0x90 alpha dims the scene beneath instead of hiding it.
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_RETURNMENU_BG, SCREEN_WIDTH_H, scaleSzieY(80), 17, 0);
		drawMyImage(ImageName.IMG_UI_RETURNMENU_STR, SCREEN_WIDTH_H, scaleSzieY(190), 17, 0);

		drawShopIcon(SCREEN_WIDTH_H, scaleSzieY(292));

		if (!isTouchYes) {
			drawMyImage(ImageName.IMG_UI_YES0, SCREEN_WIDTH_H - scaleSzieX(100), scaleSzieY(292), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_YES1, SCREEN_WIDTH_H - scaleSzieX(100), scaleSzieY(292), 3, 0);
		}

		if (!isTouchNo) {
			drawMyImage(ImageName.IMG_UI_NO0, SCREEN_WIDTH_H + scaleSzieX(100), scaleSzieY(292), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UO_NO1, SCREEN_WIDTH_H + scaleSzieX(100), scaleSzieY(292), 3, 0);
		}
	}

	private void drawHighScore() {

	}

	private void drawLoading() {
		drawString("Now Loading...", SCREEN_WIDTH, SCREEN_HEIGHT, -65536, 40);
	}

	private void drawGameOver() {
		canvas.drawColor(0xaf000000);
		drawMyImage(ImageName.IMG_UI_GAMELOSS, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);

		draw_numToImg(num_subMenuNumImg, getSmallFish_mission, scaleSzieX(428), scaleSzieY(203));

		draw_numToImg(num_subMenuNumImg, getbigFish_mission, scaleSzieX(428), scaleSzieY(243));

		drawShopIcon(SCREEN_WIDTH_H, scaleSzieY(318));

		if (!isTouchSelectBg) {
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION0,//
					SCREEN_WIDTH_H - scaleSzieX(180), scaleSzieY(295), 20, 0);//
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION1,//
					SCREEN_WIDTH_H - scaleSzieX(180), scaleSzieY(295), 20, 0);//
		}

		if (!isTouchRetry) {
			drawMyImage(ImageName.IMG_UI_BUTTON_RETRY0,//
					SCREEN_WIDTH_H + scaleSzieX(180), scaleSzieY(295), 24, 0);//
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_RETRY1,//
					SCREEN_WIDTH_H + scaleSzieX(180), scaleSzieY(295), 24, 0);//
		}

		// tishiIndex is static and must stay within tishi's length.
		drawString(tishi[tishiIndex], SCREEN_WIDTH_H, scaleSzieX(380), -1, scaleSzieX(25), 17);
	}

	private void drawGameWin() {
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);

		draw_numToImg(num_subMenuNumImg, getSmallFish_mission, scaleSzieX(437), scaleSzieY(174));

		draw_numToImg(num_subMenuNumImg, getbigFish_mission, scaleSzieX(437), scaleSzieY(216));

		draw_numToImg(num_subMenuNumImg, getGem_mission, scaleSzieX(460), scaleSzieY(305));

		drawShopIcon(SCREEN_WIDTH_H, scaleSzieY(372));

		if (!isTouchSelectBg) {
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION0, scaleSzieX(248), scaleSzieY(347), 20, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION1, scaleSzieX(248), scaleSzieY(347), 20, 0);
		}

		if (!isTouchResume) {
			drawMyImage(ImageName.IMG_UI_BUTTON_RESUME0, scaleSzieX(605), scaleSzieY(347), 24, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_BUTTON_RESUME1, scaleSzieX(605), scaleSzieY(347), 24, 0);
		}

		// The rating image is drawn only when state is 4. winLevel 1..3 maps to images 0..2, and
		// any other value draws no rating.
		if (state == 4) {
			switch (winLevel) {
			case 1:
				drawMyImage(ImageName.IMG_UI_WINLEVEL0, scaleSzieX(480), scaleSzieY(268), 3, 0);
				break;
			case 2:
				drawMyImage(ImageName.IMG_UI_WINLEVEL1, scaleSzieX(480), scaleSzieY(268), 3, 0);
				break;
			case 3:
				drawMyImage(ImageName.IMG_UI_WINLEVEL2, scaleSzieX(480), scaleSzieY(268), 3, 0);
				break;
			default:
				break;
			}
		}

	}

	private void drawShopIcon(float x, float y) {
		drawMyImage(shopIconImg[shopIconFrame], x, y, 3, 0);
		// The frame advances inside the draw call. Two calls in one frame where gameTimer % 4 == 0
		// would step it twice. It wraps on the array length, so any non-empty frame list works.
		if (gameTimer % 4 == 0) {
			shopIconFrame++;
			shopIconFrame %= shopIconImg.length;
		}
	}

	private void drawPause() {

	}

	/**
	 * Draw order is layer order, and each later call paints over the earlier ones. Type 0 items go
	 * under the adornments, towers and enemies, and type 1 items go over them. Moving a call
	 * changes what covers what.
	 */
	private void drawPlay() {
		// 地图底图
		if (buffImg != null && !buffImg.isRecycled()) {
			drawImage(buffImg, 0, 0, 20, 0);
		}
		// 航线
		drawRegion();
		drawFoundation();

		// 不是教学关卡
		if (!isJiaoxue()) {
			drawCanUseItem();// 画可用道具图标
		}

		// 水草
		drawItem_haicao();
		// 动态背景物体
		drawOrn();
		// 防御塔
		drawTown();
		// 小怪
		drawEnemy();
		// 道具：炸弹等动画图片
		drawItem_boom();

		// 可建防御塔的坐标点
		drawBulidTownIcon();

		// 可建防御塔坐标点闪烁动画
		drwaCanBuild();
		//特效
		drawEffect();
		drawTraget();
		drawItemFlash();
		drawUI();
		drawMyButton();
		drawBullet();

		// 选中的可建塔坐标点引起的选中塔菜单
		drawSelectBuildTown();
		// 触摸道具区域后道具闪烁表现
		drawUseItem();
		//刷兵时的路径提示
		drawWayTishi();

		// 购买防御塔信息
		drawBuyWeapon();
	}

	private void drawWayTishi() {
		// Arrows show only while addEnemyWaitTimer is below 120. Every 10 ticks wayTishiIndex
		// cycles 0, 1, 2, which nudges the arrow 25, 35, then 45 scaled units in from the screen
		// edge.
		if (addEnemyWaitTimer < 120) {//等待时间未满120时提示
			if (gameTimer % 10 == 0) {
				wayTishiIndex++;
				wayTishiIndex %= 3;
			}
			// vectorRegions0 must hold at least one point while the hint shows, since elementAt(0)
			// throws ArrayIndexOutOfBoundsException on an empty Vector. The first point's side of
			// the screen picks the arrow image and the edge it is drawn at.
			Region region = vectorRegions0.elementAt(0);
			if (region.x < SCREEN_WIDTH_H) {//这里判断显示在左侧路径还是右侧路径
				switch (wayTishiIndex) {
				case 0:
					// The y offset of half of scaleSzieY(60) centres the arrow on a 60-unit path
					// cell.
					drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(25), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				case 1:
					drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(35), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				case 2:
					drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(45), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				default:
					break;
				}
			} else {
				switch (wayTishiIndex) {
				case 0:
					drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(25), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				case 1:
					drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(35), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				case 2:
					drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(45), region.y + scaleSzieY(60) / 2f,
							3, 0);
					break;
				default:
					break;
				}
			}

			// The second path is optional, and its arrow follows the same side rule as the first.
			if (vectorRegions1.size() > 0) {//存在第二条路径时
				Region region2 = vectorRegions1.elementAt(0);
				if (region2.x < SCREEN_WIDTH_H) {
					switch (wayTishiIndex) {
					case 0:
						drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(25), region2.y + scaleSzieY(60) / 2f,
								3, 0);
						break;
					case 1:
						drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(35), region2.y + scaleSzieY(60) / 2f,
								3, 0);
						break;
					case 2:
						drawMyImage(ImageName.IMG_UI_JIANTOU1, scaleSzieX(45), region2.y + scaleSzieY(60) / 2f,
								3, 0);
						break;
					default:
						break;
					}
				} else {
					switch (wayTishiIndex) {
					case 0:
						drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(25), region2.y + scaleSzieY(60)
								/ 2f, 3, 0);
						break;
					case 1:
						drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(35), region2.y + scaleSzieY(60)
								/ 2f, 3, 0);
						break;
					case 2:
						drawMyImage(ImageName.IMG_UI_JIANTOU, SCREEN_WIDTH - scaleSzieX(45), region2.y + scaleSzieY(60)
								/ 2f, 3, 0);
						break;
					default:
						break;
					}
				}
			}

		}
	}

	private void drawEnemy() {
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.drawElement(paint);
		}
	}

	private void drawOrn() {
		for (int i = 0; i < vectorAdornments.size(); i++) {
			Adornment adornment = vectorAdornments.elementAt(i);
			adornment.drawElement(paint);
		}
	}

	private void drawCanUseItem() {
		if (isTouchItem) {
			float w = scaleSzieX(60);
			float h = scaleSzieY(60);
			for (int i = 0; i < vectorWayIcons.size(); i++) {
				WayIcon wayIcon = vectorWayIcons.elementAt(i);
				// Each build point is treated as a 60 by 60 scaled cell and the highlight is
				// centred on it. canBuildFrame is not advanced here.
				drawMyImage(canBuildImg[canBuildFrame], wayIcon.x + w / 2f, wayIcon.y + h / 2f, 3, 0);
			}

		}
	}

	private void drawItem_boom() {
		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			if (item.type == 1) {
				item.drawItem();
			}
		}
	}

	private void drawItem_haicao() {
		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			if (item.type == 0) {
				item.drawItem();
			}
		}
	}

	private void drawUseItem() {
		if (isTouchItem) {
			// selectItemIndex 0 or 1 picks the highlighted item slot. Other values draw nothing
			// but still advance the frame.
			switch (selectItemIndex) {
			case 0:
				// uiDownY shifts the slot with the sliding UI bar.
				drawMyImage(selectItemImg[selectItemFrame], scaleSzieX(448), scaleSzieY(416) + uiDownY, 20, 0);
				break;
			case 1:
				drawMyImage(selectItemImg[selectItemFrame], scaleSzieX(524), scaleSzieY(416) + uiDownY, 20, 0);
				break;
			default:
				break;
			}
			// selectItemFrame toggles 0 and 1 every 10 ticks, so selectItemImg needs at least two
			// frames.
			if (gameTimer % 10 == 0) {
				selectItemFrame++;
				selectItemFrame %= 2;
			}
		}
	}

}
