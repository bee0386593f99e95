package st;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.List;
import java.util.Vector;

import wt.Achievement;
import wt.ImageName;
import wt.Region;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	/**
	 * Static, so queued achievements are shared by every STPlay instance.
	 */
	private static Vector<Achievement> vectorAchievements = new Vector<Achievement>();
	private Vector<Town> vectorTown = new Vector<Town>();
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Role> vectorRoles = new Vector<Role>();
	private Vector<Item> vectorItems = new Vector<Item>();

	private int ornNum_mission;
	private int ornNumMax_mission;
	public static boolean isFast;
	public static int enemyWay;
	private int enemyNum;
	private byte[][] enemyData;
	private float[][] iceTargetXY;
	private int addEnemyTimer;
	private int flashTimer;
	private int iceAddNum;
	private int iceWaitTimer;
	private int iceWaitTime;
	private int iceUseTimer;
	private Item_flash item_flash;
	private int addPlayPaopaoTimer;
	private int iceColorIndex;
	private boolean isIce;
	public static int gameTimer;
	private byte loadLevel;
	private boolean isShowIce;
	private boolean isIceRemove;
	private int drawLoadIndex;
	private List<String> list;
	private byte jiaoxueEnemyWay;
	private byte jiaoxueEnemyIndex;
	private byte[][] jiaoxueEnemy;
	private int jiaoxueState;
	private int jiaoxueWaitTimer;
	private byte[] itemMap;
	public static int bgNum = 1;
	public static int selectbgIndex;
	private static int selectMissionIndex;
	/**
	 * Unlocked mission count for each of the four backgrounds, starting at one each.
	 */
	public static int[] missionNum = { 1, 1, 1, 1 };

	private void loadWeaponImg() {
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_0);
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_1);
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL1_0);
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL1_1);
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL2_0);
		getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL2_1);
		getMyImage(ImageName.IMG_PAODAN_CHUANCI0);
		getMyImage(ImageName.IMG_PAODAN_CHUANCI1_0);
		getMyImage(ImageName.IMG_PAODAN_CHUANCI1_1);
		getMyImage(ImageName.IMG_PAODAN_CHUANCI2_0);
		getMyImage(ImageName.IMG_PAODAN_CHUANCI2_1);
		getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0);
		getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL1);
		getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL2);
		getMyImage(ImageName.IMG_PAODAN_DIANPAO0);
		getMyImage(ImageName.IMG_PAODAN_DIANPAO1);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_0);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_1);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL1_0);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL1_1);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL2_0);
		getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL2_1);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_0);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_1);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL1_0);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL1_1);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL2_0);
		getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL2_1);
		getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL0);
		getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL1);
		getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL2);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL0_0);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL0_1);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL1_0);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL1_1);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL2_0);
		getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL2_1);
		getMyImage(ImageName.IMG_PAODAN_YUWANG0);
		getMyImage(ImageName.IMG_PAODAN_YUWANG1);
		getMyImage(ImageName.IMG_PAODAN_YUWANG2);
		getMyImage(ImageName.IMG_EFFECT_YUWANG0_0);
		getMyImage(ImageName.IMG_EFFECT_YUWANG0_1);
		getMyImage(ImageName.IMG_EFFECT_YUWANG1_0);
		getMyImage(ImageName.IMG_EFFECT_YUWANG1_1);
		getMyImage(ImageName.IMG_EFFECT_YUWANG2_0);
		getMyImage(ImageName.IMG_EFFECT_YUWANG2_1);
		getMyImage(ImageName.IMG_PAO_BUYUPAO00);
		getMyImage(ImageName.IMG_PAO_BUYUPAO01);
		getMyImage(ImageName.IMG_PAO_BUYUPAO10);
		getMyImage(ImageName.IMG_PAO_BUYUPAO11);
		getMyImage(ImageName.IMG_PAO_BUYUPAO20);
		getMyImage(ImageName.IMG_PAO_BUYUPAO21);
		getMyImage(ImageName.IMG_PAO_BUYUPAO30);
		getMyImage(ImageName.IMG_PAO_BUYUPAO31);
		getMyImage(ImageName.IMG_PAO_BUYUPAO40);
		getMyImage(ImageName.IMG_PAO_BUYUPAO41);
		getMyImage(ImageName.IMG_PAO_BUYUPAO50);
		getMyImage(ImageName.IMG_PAO_BUYUPAO51);
		getMyImage(ImageName.IMG_PAO_BUYUPAO60);
		getMyImage(ImageName.IMG_PAO_BUYUPAO61);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN0);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN1);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN2);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN3);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN4);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN5);
		getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN6);
	}

	private void drawPlayLoad() {
		// loadLevel 1 to 5 draws that many loading images from left to right. Any other value
		// draws none, but the text below is always drawn.
		switch (loadLevel) {
		case 1:
			drawMyImage(ImageName.IMG_LOAD0, scaleSzieX(127), scaleSzieY(369),
					33, 0);

			break;
		case 2:
			drawMyImage(ImageName.IMG_LOAD0, scaleSzieX(127), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD1, scaleSzieX(286), scaleSzieY(369),
					33, 0);

			break;
		case 3:
			drawMyImage(ImageName.IMG_LOAD0, scaleSzieX(127), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD1, scaleSzieX(286), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD2, scaleSzieX(435), scaleSzieY(369),
					33, 0);

			break;
		case 4:
			drawMyImage(ImageName.IMG_LOAD0, scaleSzieX(127), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD1, scaleSzieX(286), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD2, scaleSzieX(435), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD3, scaleSzieX(582), scaleSzieY(369),
					33, 0);

			break;
		case 5:
			drawMyImage(ImageName.IMG_LOAD0, scaleSzieX(127), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD1, scaleSzieX(286), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD2, scaleSzieX(435), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD3, scaleSzieX(582), scaleSzieY(369),
					33, 0);

			drawMyImage(ImageName.IMG_LOAD4, scaleSzieX(730), scaleSzieY(369),
					33, 0);

			break;
		}
		drawString(list.get(drawLoadIndex), SCREEN_WIDTH_H, SCREEN_HEIGHT
				- scaleSzieY(60), 0xff0391fa, scaleSzieX(25),
				17);
	}

	private void runCG() {
	}

	private void runLoading() {
	}

	private void runPlay() {

		if (!isJiaoxue()) {// 正常游戏
			addEnemyGroup();
		} else {
			addJiaoxueEnemy();
		}

		runEnemy();
		runFoundation();

		runTown();
		runBullet();

		runRegion();
		runEffect();
		runAdornment();
		runTarget();
		runUI();

		runPlay_checkWin();
		runItem();

		runChangeTraining();

		addPlayPao();

	}

	private void addPlayPao() {
		// Every 401 ticks, three effects of type 19 are spawned at random x, starting up to 150
		// scaled units below the bottom edge.
		if (++addPlayPaopaoTimer > 400) {
			addPlayPaopaoTimer = 0;
			addEffect((byte) 19, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
			addEffect((byte) 19, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
			addEffect((byte) 19, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
		}

	}

	/**
	 * 添加教学敌人，一个接一个添加
	 * 
	 */
	private void addJiaoxueEnemy() {
		// The timer passes 50 after 26 ticks in normal mode and 13 in fast mode, which sets the
		// spawn interval.
		if (isFast) {
			addEnemyTimer += 4;
		} else {
			addEnemyTimer += 2;
		}

		if (addEnemyTimer > 50) {
			addEnemyTimer = 0;
			if (jiaoxueEnemyWay < jiaoxueEnemy.length
					&& jiaoxueEnemyIndex < jiaoxueEnemy[jiaoxueEnemyWay].length - 1) {
				Region region = vectorRegions0.elementAt(0);// 选择赛道
				// Tutorial enemies always enter on region 0, offset 50 scaled units to the left of
				// it. They face right or left depending on which half of the screen the region is
				// on.
				Enemy enemy = new Enemy(jiaoxueEnemy[jiaoxueEnemyWay][jiaoxueEnemyIndex], region.x - scaleSzieX(50), region.y);
				if (region.x < SCREEN_WIDTH_H) {
					enemy.setAngle(90);
					enemy.setMoveDir((byte) 3);
				} else {
					enemy.setAngle(270);
					enemy.setMoveDir((byte) 1);
				}

				enemy.setFast(isFast);
				// HP depends on the tutorial row: row 1 gets 400, row 3 gets 12000, and every
				// other row gets 100.
				switch (jiaoxueEnemyWay) {
				case 1:
					enemy.setHP(400);
					break;
				case 3:
					enemy.setHP(12000);
					break;
				default:
					enemy.setHP(100);
					break;
				}
				vectorEnemy.add(enemy);
				vectorRoles.add(enemy);

				jiaoxueEnemyIndex++;
			}
		}
	}

	private void runChangeTraining() {
		if (!isJiaoxue()) {
			return;
		}
		// States without a case here are not advanced by this method. The fixed waits are halved
		// in fast mode, so 80 ticks become 40.
		switch (jiaoxueState) {

		case 0:
			if (++jiaoxueWaitTimer > (80 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				setState((byte) 36);
			}
			break;
		case 2:
			if (++jiaoxueWaitTimer > (30 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
			}
			break;
		case 3:
			if (++jiaoxueWaitTimer > (160 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		case 8:
			if (vectorEnemy.size() == 0) {
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		case 11:
			// Moves on only after ornNum_mission differs from ornNumMax_mission. Then, 25 ticks
			// later, it jumps to state 13, moves to the next tutorial enemy row and stops all
			// towns.
			if (ornNumMax_mission != ornNum_mission) {// 如果数量不相等
				if (++jiaoxueWaitTimer > 25) {
					jiaoxueWaitTimer = 0;
					jiaoxueState = 13;
					jiaoxueEnemyWay++;
					jiaoxueEnemyIndex = 0;
					setAllTownStop(true);
				}
			}
			break;
		case 13:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			// In fast mode this counts 2 per tick, so 235 is passed after about 118 ticks instead
			// of 236.
			if (jiaoxueWaitTimer > 235) {
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		case 15:
			if (vectorEnemy.size() == 0) {
				jiaoxueEnemyIndex = 0;
				jiaoxueEnemyWay++;
				jiaoxueState++;
				jiaoxueWaitTimer = 0;
			}
			break;
		case 16:
			if (++jiaoxueWaitTimer > (210 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		case 19:
			if (vectorEnemy.size() == 0) {
				jiaoxueState++;
				jiaoxueEnemyIndex = 0;
				jiaoxueEnemyWay++;
				flashTimer = 0;
				item_flash.setOff();
			}

			break;
		case 20:
			if (++jiaoxueWaitTimer > (110 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		case 26:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			// States 26 to 33 use scripted items at fixed points, one every 8 ticks (4 in fast
			// mode).
			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useHaicao(scaleSzieX(570), scaleSzieY(150));
				jiaoxueState++;
			}
			break;
		case 27:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useHaicao(scaleSzieX(570), scaleSzieY(208));
				jiaoxueState++;
			}
			break;
		case 28:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useHaicao(scaleSzieX(510), scaleSzieY(208));
				jiaoxueState++;
			}
			break;
		case 29:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useHaicao(scaleSzieX(450), scaleSzieY(208));
				jiaoxueState++;
			}
			break;
		case 30:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useBoom(scaleSzieX(629), scaleSzieY(330));
				jiaoxueState++;
			}
			break;
		case 31:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useBoom(scaleSzieX(688), scaleSzieY(330));
				jiaoxueState++;
			}
			break;
		case 32:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useBoom(scaleSzieX(750), scaleSzieY(330));
				jiaoxueState++;
			}
			break;
		case 33:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 7) {
				jiaoxueWaitTimer = 0;
				useBoom(scaleSzieX(810), scaleSzieY(330));
				jiaoxueState++;
				setState((byte) 36);
			}
			break;
		// Finishes the tutorial with the same steps as runPlay_checkWin, plus achievement 53.
		case 35:
			if (vectorEnemy.size() == 0) {
				chengjiu_addChengjiu((byte) 53);

				itemClear();
				calcWinData();
				setState((byte) 4);
				music_play(R.raw.win, false);
				unLockMission();
			}
			break;
		}

	}

	private void setAllTownStop(boolean b) {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.setStop(b);
		}
	}

	private void runItem() {

		// flashTimer at 0 means no flash is active. setOff is called only on the tick the
		// countdown reaches 0.
		if (flashTimer > 0) {
			flashTimer--;
			if (flashTimer == 0) {
				item_flash.setOff();
			}
		}

		runItem_haicao_boom();
		runIce();
	}

	/**
	 * Runs the freeze effect only while isIce is set; all of it turns off again when the fade-out
	 * below ends.
	 */
	private void runIce() {
		if (isIce) {

			// Drops ice effects in bursts of 2 to 4 at the next target points, then waits 5 to 14
			// ticks before the next burst. The break keeps iceAddNum from going past
			// iceTargetXY.length.
			if (iceAddNum < iceTargetXY.length && ++iceWaitTimer > iceWaitTime) {
				iceWaitTimer = 0;
				iceWaitTime = nextInt(10) + 5;
				int num = nextInt(3) + 2;
				for (int i = 0; i < num; i++) {
					addEffect((byte) 17, iceTargetXY[iceAddNum][0],
							iceTargetXY[iceAddNum][1]);
					iceAddNum++;
					if (iceAddNum == iceTargetXY.length) {
						break;
					}
				}
			}

			// After 400 ticks the ice fades: iceColorIndex steps down once every 5 gameTimer
			// ticks. When it would go below 0, it is held at 0, every enemy is released and isIce
			// is cleared. iceUseTimer is reset only at that point.
			if (++iceUseTimer > 400) {
				isIceRemove = true;
				if (gameTimer % 5 == 0) {
					iceColorIndex--;
					if (iceColorIndex < 0) {
						iceColorIndex = 0;
						isShowIce = false;
						iceUseTimer = 0;
						for (int i = 0; i < vectorEnemy.size(); i++) {
							Enemy enemy = vectorEnemy.elementAt(i);
							enemy.releseIce();
						}

						isIce = false;
					}
				}
			}
		}
	}

	private void runItem_haicao_boom() {
		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			item.run(vectorRoles);

			// Type 0 items damage the enemy by item.ap. Other types only register the hit on
			// themselves.
			if (item.canAttack()) {
				for (int j = 0; j < vectorEnemy.size(); j++) {
					Enemy enemy = vectorEnemy.elementAt(j);
					if (item.isHit(enemy.hitX, enemy.hitY, enemy.hitW)) {
						if (item.type == 0) {
							item.beAttack();
							enemy.beHit(item.ap);
						} else {
							item.beAttack();
						}
					}

				}
			}

			if (item.canRemove()) {
				// The item's map slot is zeroed when the item is removed.
				itemMap[item.mapIndex] = 0;
				vectorItems.removeElementAt(i);
			}
		}
	}

	/**
	 * Only the first queued achievement runs. When it finishes, the next one starts in the same
	 * tick.
	 */
	private void runChengjiuEffect() {
		if (vectorAchievements.size() > 0) {
			Achievement achievement = vectorAchievements.elementAt(0);
			if (achievement.canRemove()) {
				vectorAchievements.removeElementAt(0);
			}
		}

		if (vectorAchievements.size() > 0) {
			Achievement achievement = vectorAchievements.elementAt(0);
			achievement.run();
		}
	}

	private void runPlay_checkWin() {
		// A win needs three things: every wave has been issued, none is pending in the current
		// wave, and no enemy is still alive.
		if (enemyWay == enemyData.length && enemyNum == 0
				&& vectorEnemy.size() == 0) {
			itemClear();
			calcWinData();
			setState((byte) 4);
			music_play(R.raw.win, false);
			unLockMission();
		}

	}

	private void itemClear() {
		flashTimer = 0;
		item_flash.setOff();
	}

	private void unLockMission() {

		// Clearing index 7 or above of background 0, 1 or 2 raises bgNum to selectbgIndex + 2. It
		// never lowers an existing value, and background 3 has no case.
		if (selectMissionIndex + 1 > 7) {
			switch (selectbgIndex) {
			case 0:
				if (bgNum < 2) {
					bgNum = 2;
				}
				break;
			case 1:
				if (bgNum < 3) {
					bgNum = 3;
				}
				break;
			case 2:
				if (bgNum < 4) {
					bgNum = 4;
				}
				break;
			}
		}

		// missionNum holds the number of unlocked missions for each background. Winning the
		// highest unlocked mission unlocks one more, up to 8. For example, with missionNum 3,
		// winning index 2 gives 3 > 2, so it becomes 4; winning index 1 changes nothing.
		if (selectMissionIndex + 1 > missionNum[selectbgIndex] - 1
				&& missionNum[selectbgIndex] < 8) {// 最高关卡
			missionNum[selectbgIndex]++;

		}
		// Player data is saved on every win, even when nothing was unlocked.
		save_PlayerData();
	}

	private void calcWinData() {

		calcWinData_winLevel();
		calcWinData_Achi();

		// Saved after both results are computed, so the saved data includes them.
		save_PlayerData();
	}
}
