package st;

import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.Vector;
import wt.AchievementData;
import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static int selectbgIndex;
	private static int selectMissionIndex;
	private static int getGold_mission;
	private static int getGem_mission;
	private static int getbigFish_mission;
	private static int getSmallFish_mission;
	private int useItemnum_mission;

	public static boolean isFast;
	public static byte state;
	private static boolean isPause;

	public static int myGem;

	private int addFishIndex;
	private boolean isRightAddFish;
	private float buyuStartX;
	private byte stateBuyu;
	private int bigPaoLevel;
	private boolean isBuyuReady;
	private int bigPaoAngle;
	private float uiUpY;
	private float uiDownY;

	//商店状态
	private byte shopState;
	private byte lastShopState;

	private boolean isShowBuyWeapon;
	private int buyWeaponNeedMoney;
	private int buyWeaponType;

	private boolean isCanMoveBg;

	private boolean isSelectBuild;

	private Item_flash item_flash;
	private int flashTimer;

	private boolean isTouchItem;
	private byte selectItemIndex;
	private float touchItemX;
	private float touchItemY;

	private boolean isTouchShowMenu;
	private boolean isTouchResume;
	private boolean isTouchRetry;
	private boolean isTouchSelectBg;

	private boolean isShowTownInfo;
	private int lastTouchTownIndex;

	private boolean isShowIce;
	private boolean isIce;
	private int iceAddNum;
	private int iceUseTimer;
	private boolean isIceRemove;
	private float[][] iceTargetXY;
	private int iceWaitTimer;
	private int iceWaitTime;
	private int iceColorIndex;
	private MyButton buttonSell;
	private MyButton buttonLevelUP;

	private int winLevel;

	public static int[] achievementNow;

	private int buyuMoney;
	public static int[][][] haveWeapn;
	public static int itemNum_flash;
	public static int itemNum_ice;
	public static int itemNum_haikui;
	public static int itemNum_boom;

	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	private Vector<Town> vectorTown = new Vector<Town>();
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private Vector<MyButton> vectorButtons = new Vector<MyButton>();

	private void removeUI() {
		cleanMyImage(ImageName.IMG_UI_PAUSE_BG);
		cleanMyImage(ImageName.IMG_UI_RETURNMENU_BG);
	}

	private void removeIceUiImg() {
		cleanMyImage(ImageName.IMG_UI_ICE_CENTER);
		cleanMyImage(ImageName.IMG_UI_ICE_GOLD);
		cleanMyImage(ImageName.IMG_UI_ICE_HP);
		cleanMyImage(ImageName.IMG_UI_ICE_ITEM);
		cleanMyImage(ImageName.IMG_UI_ICE_MENU);
		cleanMyImage(ImageName.IMG_UI_ICE_MYGOLD);
	}

	private void removeJInshayuImg() {
		cleanMyImage(ImageName.IMG_HUANGJINSHA0);
		cleanMyImage(ImageName.IMG_HUANGJINSHA1);
		cleanMyImage(ImageName.IMG_HUANGJINSHA2);
		cleanMyImage(ImageName.IMG_HUANGJINSHA4);
		cleanMyImage(ImageName.IMG_HUANGJINSHA5);
		cleanMyImage(ImageName.IMG_HUANGJINSHA_DIE0);
		cleanMyImage(ImageName.IMG_HUANGJINSHA_DIE2);
	}

	private void removeAllOrnImg() {
		cleanMyImage(ImageName.IMG_ORN0);
		cleanMyImage(ImageName.IMG_ORN1);
		cleanMyImage(ImageName.IMG_ORN2);
		cleanMyImage(ImageName.IMG_ORN3);
		cleanMyImage(ImageName.IMG_ORN4);
		cleanMyImage(ImageName.IMG_ORN5);
		cleanMyImage(ImageName.IMG_ORN6);
		cleanMyImage(ImageName.IMG_ORN7);
		cleanMyImage(ImageName.IMG_ORN8);
		cleanMyImage(ImageName.IMG_ORN9);
		cleanMyImage(ImageName.IMG_ORN10);
		cleanMyImage(ImageName.IMG_ORN11);
		cleanMyImage(ImageName.IMG_ORN12);
		cleanMyImage(ImageName.IMG_ORN13);
		cleanMyImage(ImageName.IMG_ORN14);
		cleanMyImage(ImageName.IMG_ORN15);
	}

	private void touchStartHelp(int type, float x, float y) {
		switch (type) {
		case 0:
			break;
		}
	}

	private float helpX;
	private float touchHelpX;
	private void touchHelp(int type, float x, float y) {
		switch (type) {
		case 0:

			// Type 0 stores the finger's offset from the panel, and type 2 drags by it. helpX
			// stays within [SCREEN_WIDTH - scaleSzieX(1675), 0]. For example, with width 800 and
			// an unscaled 1675, it stays within [-875, 0].
			touchHelpX = x - helpX;
			break;
		case 2:
			helpX = x - touchHelpX;
			if (helpX < -scaleSzieX(1675) + SCREEN_WIDTH) {
				helpX = -scaleSzieX(1675) + SCREEN_WIDTH;
			}
			if (helpX > 0) {
				helpX = 0;
			}
			break;
		}
	}

	private void touchHighScore(int type, float x, float y) {
		switch (type) {
		case 1:
			setState((byte) 0);
			break;
		}
	}

	private void touchCG(int type, float x, float y) {
		switch (type) {
		case 1:
			setState((byte) 0);
			break;
		}
	}

	private void touchGameWin(int type, float x, float y) {
		switch (type) {
		case 0:

			// A press only arms a flag here. The action fires on release (type 1) and only if the
			// release is still inside the same rectangle.
			if (x > scaleSzieX(252) && y > scaleSzieY(351)
					&& x < scaleSzieX(379) && y < scaleSzieY(396)) {
				// select mission
				isTouchSelectBg = true;
			} else if (x > scaleSzieX(474) && y > scaleSzieY(351)
					&& x < scaleSzieX(600) && y < scaleSzieY(396)) {
				// next mission
				isTouchResume = true;
			} else {
				// buy equipment
				if (Math.hypot(x - scaleSzieX(424), y - scaleSzieY(370)) < scaleSzieX(35)) {
					// The current state is saved before switching to the shop (state 30) so the
					// shop can return here. Pause is cleared first so it is not restored with it.
					lastShopState = state;
					removeImg_playEnterShop();
					isPause = false;
					setState((byte) 30);
				}
			}
			break;
		case 1:

			if (isTouchSelectBg
					&& (x > scaleSzieX(252) && y > scaleSzieY(351)
							&& x < scaleSzieX(379) && y < scaleSzieY(396))) {
				// select mission
				setState((byte) 19);
			}

			if (isTouchResume
					&& (x > scaleSzieX(474) && y > scaleSzieY(351)
							&& x < scaleSzieX(600) && y < scaleSzieY(396))) {
				// next mission
				nextMission();
			}

			// Both flags are cleared on every release, so a press that slides out of its button
			// does nothing.
			isTouchSelectBg = false;
			isTouchResume = false;
			break;
		}
	}

	private void nextMission() {

		enterBuyuDaren();

	}

	private void enterBuyuDaren() {
		// Start one hundred scaled pixels past the right edge, off screen.
		buyuStartX = SCREEN_WIDTH + scaleSzieX(100);
		isBuyuReady = true;
		setState((byte) 27);
		uiUpY = 0;
		uiDownY = 0;
		stateBuyu = 0;
		isRightAddFish = true;
		addFishIndex = 0;
		bigPaoLevel = 0;
		bigPaoAngle = 0;
		isFast = false;
		// Only these three mission counters are reset. Gold and the item-use count carry over.
		getSmallFish_mission = 0;
		getbigFish_mission = 0;
		getGem_mission = 0;
		// buyuMoney is only set for winLevel 1 to 3. Any other level keeps the previous amount.
		switch (winLevel) {
		case 1:
			buyuMoney = 100;
			break;
		case 2:
			buyuMoney = 200;
			break;
		case 3:
			buyuMoney = 300;
			break;
		}
		music_play(R.raw.fee, true);
	}

	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case 0:

			if (x > scaleSzieX(252) && y > scaleSzieY(300)
					&& x < scaleSzieX(378) && y < scaleSzieY(340)) {
				// select mission
				isTouchSelectBg = true;
			} else if (x > scaleSzieX(476) && y > scaleSzieY(300)
					&& x < scaleSzieX(600) && y < scaleSzieY(340)) {
				// retry
				isTouchRetry = true;
			} else {
				// shop
				if (Math.hypot(x - scaleSzieX(429), y - scaleSzieY(315)) < scaleSzieX(35)) {
					lastShopState = state;
					removeImg_playEnterShop();
					isPause = false;
					setState((byte) 30);
				}
			}
			break;
		case 1:

			// Same press-then-release rule as the win screen, with rectangles 45 scaled pixels
			// higher.
			if (isTouchSelectBg
					&& (x > scaleSzieX(252) && y > scaleSzieY(300)
							&& x < scaleSzieX(378) && y < scaleSzieY(340))) {
				clearBgMission();
				setState((byte) 18);

			}

			if (isTouchRetry
					&& (x > scaleSzieX(476) && y > scaleSzieY(300)
							&& x < scaleSzieX(600) && y < scaleSzieY(340))) {
				// retry
				retryGame();
			}
			isTouchRetry = false;
			isTouchSelectBg = false;
			break;
		}
	}

	private void clearBgMission() {

	}

	private void touchPause(int type, float x, float y) {
		switch (type) {
		case 0:
			if (isShowBuyWeapon) {
				if (Math.hypot(x - scaleSzieX(325), y - scaleSzieY(290)) < scaleSzieX(35)) {
					buyNewWeapon();
				} else if (Math.hypot(x - scaleSzieX(527), y - scaleSzieY(290)) < scaleSzieX(35)) {
					isShowBuyWeapon = false;
				}
			} else {

				if (x > scaleSzieX(621) && y > scaleSzieY(7)
						&& x < scaleSzieX(700) && y < scaleSzieY(50)) {
					// The speed toggle takes effect at once on all objects, even while paused.
					isFast = !isFast;
					setAllFastOrNormal();
				} else if (x > scaleSzieX(708) && y > scaleSzieY(7)
						&& x < scaleSzieX(770) && y < scaleSzieY(50)) {
					isPause = false;
				} else if (!(isJiaoxue())) {

					if (isSelectBuild) {
						if (touchTownIcon(x, y)) {
							touchDown_buildTown();
						}
						isSelectBuild = false;
					} else if (isShowTownInfo) {
						for (int i = 0; i < vectorButtons.size(); i++) {
							MyButton b = vectorButtons.elementAt(i);
							b.touch(x, y);
						}
						if (buttonLevelUP.isTouch(x, y)) {
							Town town = vectorTown.elementAt(lastTouchTownIndex);
							// The upgrade cost is read twice. If gold is too low, nothing happens
							// and the panel stays open.
							if (getGold_mission >= town.getLevelGold()) {
								getGold_mission -= town.getLevelGold();
								town.levelUp();
								touchOther(x, y);
							}
						} else if (buttonSell.isTouch(x, y)) {
							if (!(isJiaoxue())) {
								clearTown();
							}
						} else {
							touchOther(x, y);
						}

					} else {
						if (touchCanBuild(x, y) && !isTouchItem) {// 造塔
							isSelectBuild = true;
							for (int i = 0; i < vectorTownIcon.size(); i++) {
								Town_icon ti = vectorTownIcon.elementAt(i);
								ti.setBig();
							}
						} else if (touchItemUI(x, y)) {
							// select item
							if (Math.hypot(x - scaleSzieX(480), y - scaleSzieY(448)) < scaleSzieX(35)) {
								if (isTouchItem && selectItemIndex == 0) {
									isTouchItem = false;
								} else {
									if (itemNum_haikui > 0) {
										isTouchItem = true;
										touchItemX = x;
										touchItemY = y;
										selectItemIndex = 0;
									}
								}
							} else if (Math.hypot(x - scaleSzieX(557), y - scaleSzieY(448)) < scaleSzieX(35)) {
								if (isTouchItem && selectItemIndex == 1) {
									isTouchItem = false;
								} else {
									if (itemNum_boom > 0) {
										isTouchItem = true;
										touchItemX = x;
										touchItemY = y;
										selectItemIndex = 1;
									}
								}
							}

						} else if (isTouchItem) {
							// show use item
							isTouchItem = false;
							useItem(x, y);
						} else {
							if (touchTown(x, y)) {// 查看城镇
								Town town = vectorTown
										.elementAt(lastTouchTownIndex);
								isShowTownInfo = true;
								if (town.x - town.getAtkRate() / 2.0F < 0) {
									// 左边界左侧
									if (town.y > SCREEN_HEIGHT_H) {
										// 上方放升级
										addButton_levelUP(town.x, town.y
												- town.getAtkRate() / 2.0F, 3, 3);
									} else {

										addButton_levelUP(town.x, town.y
												+ town.getAtkRate() / 2.0F, 3, 3);
									}
								} else {
									addButton_levelUP(town.x
											- town.getAtkRate() / 2.0F, town.y, 3,
											3);
								}

								if (town.x + town.getAtkRate() / 2.0F > SCREEN_WIDTH) {
									if (town.y > SCREEN_HEIGHT_H) {
										addButton_sell(
												ImageName.IMG_TOWNBUTTON_SELL,
												town.x,
												town.y - town.getAtkRate() / 2.0F,
												3, 3);
									} else {
										addButton_sell(
												ImageName.IMG_TOWNBUTTON_SELL,
												town.x,
												town.y + town.getAtkRate() / 2.0F,
												3, 3);
									}
								} else {
									addButton_sell(
											ImageName.IMG_TOWNBUTTON_SELL,
											town.x + town.getAtkRate() / 2.0F,
											town.y, 3, 3);
								}
								// The break leaves the switch, so opening a town's panel skips
								// touchAdornment and touchEnemy for this press.
								break;

							} else {
								// touch nothing
								touchOther(x, y);

							}

						}
						// touch enemy
						touchAdornment(x, y);
						touchEnemy(x, y);
					}
				}
			}
			break;
		case 1:

			break;
		}
	}

	private void buyNewWeapon() {

		if (myGem >= buyWeaponNeedMoney) {
			myGem -= buyWeaponNeedMoney;
			// Only the first slot in this background and mission row that holds 10 gets the bought
			// type; later slots holding 10 are untouched.
			for (int i = 0; i < haveWeapn[selectbgIndex][selectMissionIndex].length; i++) {
				if (haveWeapn[selectbgIndex][selectMissionIndex][i] == 10) {
					haveWeapn[selectbgIndex][selectMissionIndex][i] = buyWeaponType;
					break;
				}
			}
			isShowBuyWeapon = false;
			save_PlayerData();
		} else {
			// Without enough gems, the pause overlay closes and the shop opens on shopState 1.
			// lastShopState keeps the state to come back to.
			isPause = false;
			lastShopState = state;
			shopState = 1;
			setState((byte) 30);
		}

	}

	private void touchPlay(int type, float x, float y) {
		switch (type) {
		case 0:

			if (x > scaleSzieX(621) && y > scaleSzieY(7)
					&& x < scaleSzieX(700) && y < scaleSzieY(50)) {
				isFast = !isFast;
				setAllFastOrNormal();
			} else if (x > scaleSzieX(708) && y > scaleSzieY(7)
					&& x < scaleSzieX(770) && y < scaleSzieY(50)) {
				isPause = true;
			} else if (x > scaleSzieX(775) && y > scaleSzieY(7)
					&& x < scaleSzieX(840) && y < scaleSzieY(50)) {
				isTouchShowMenu = true;
			} else if (flashTimer > 0) {
				touchItemX = x;
				touchItemY = y;
				item_flash.setAttack();
			} else {
				if (!(isJiaoxue())) {

					if (x > scaleSzieX(10) && y > scaleSzieY(422)
							&& x < scaleSzieX(102)) {
						getGold_mission += 500;
						// Debug-style code path (a flagged area that adds gold and prints output);
						// it still runs on every touch outside the top buttons.
						System.out.print("qweqweqewq");
					}
					if (isSelectBuild) {
						if (touchTownIcon(x, y)) {
							touchDown_buildTown();
						}
						isSelectBuild = false;
					} else if (isShowTownInfo) {
						for (int i = 0; i < vectorButtons.size(); i++) {
							MyButton b = vectorButtons.elementAt(i);
							b.touch(x, y);
						}
						if (buttonLevelUP.isTouch(x, y)) {
							Town town = vectorTown.elementAt(lastTouchTownIndex);
							if (getGold_mission >= town.getLevelGold()) {
								getGold_mission -= town.getLevelGold();
								town.levelUp();
								touchOther(x, y);
							}
						} else if (buttonSell.isTouch(x, y)) {
							if (!(isJiaoxue())) {
								clearTown();
							}
						} else {
							touchOther(x, y);
						}
					} else {
						if (touchCanBuild(x, y) && !isTouchItem) {// 造塔
							isSelectBuild = true;
							for (int i = 0; i < vectorTownIcon.size(); i++) {
								Town_icon ti = vectorTownIcon.elementAt(i);
								ti.setBig();
							}
						} else if (touchItemUI(x, y)) {
							// select item
							touchItem(x, y);
						} else if (isTouchItem) {
							// show use item
							isTouchItem = false;
							useItem(x, y);
						} else {
							if (touchTown(x, y)) {// 查看城镇
								touchTown();
								// The break leaves the switch, so opening a town's panel skips
								// touchAdornment and touchEnemy for this press.
								break;

							} else {
								// touch nothing
								touchOther(x, y);

							}

						}
						// touch enemy
						touchAdornment(x, y);
						touchEnemy(x, y);
					}
				}
			}
			break;
		case 1:

			// 释放所有触摸
			item_flash.setOff();
			// A release first lets the flash go and settles any dragged build before it checks the
			// menu button.
			touchUp_bulidTown(x, y);
			if (isTouchShowMenu
					&& (x > scaleSzieX(775) && y > scaleSzieY(7)
							&& x < scaleSzieX(840) && y < scaleSzieY(50))) {
				setState((byte) 16);
			}
			isCanMoveBg = false;
			isTouchShowMenu = false;
			// These buttons exist only after a town panel has been shown, so they can be null.
			if (buttonLevelUP != null) {
				buttonLevelUP.releaseButton();
			}
			if (buttonSell != null) {
				buttonSell.releaseButton();
			}
			break;
		case 2:

			moveTownBulid(x, y);
			if (flashTimer > 0 || isTouchItem) {
				touchItemX = x;
				touchItemY = y;

			}
			break;
		}
	}

	private void touchItem(float x, float y) {
		// Each item button is a circle of radius scaleSzieX(35). Its vertical offset is scaled by
		// Y, but the radius is scaled by X.
		if (Math.hypot(x - scaleSzieX(327), y - scaleSzieY(448)) < scaleSzieX(35)) {
			if (itemNum_flash > 0) {
				itemNum_flash--;
				useItemnum_mission++;
				item_flash.setAttack();
				touchItemX = x;
				touchItemY = y;
				// While flashTimer is above zero, touchPlay sends touches to aim the flash instead
				// of to the UI. A move or release also updates the aim point.
				flashTimer = 300;
				achievementNow[22]++;
				// The counter is capped at the requirement. After the cap is reached,
				// chengjiu_addChengjiu is called again on every later use.
				if (achievementNow[22] >= AchievementData.achievementNeed[22]) {
					achievementNow[22] = AchievementData.achievementNeed[22];
					chengjiu_addChengjiu((byte) 22);
				}
				save_PlayerData();
			}
		} else if (Math.hypot(x - scaleSzieX(480), y - scaleSzieY(448)) < scaleSzieX(35)) {

			// Haikui and boom are two-step items. The first touch selects one, touching it again
			// deselects it, and the next touch on the field calls useItem.
			if (isTouchItem && selectItemIndex == 0) {
				isTouchItem = false;
			} else {
				if (itemNum_haikui > 0) {
					isTouchItem = true;
					touchItemX = x;
					touchItemY = y;
					selectItemIndex = 0;
				}
			}
		} else if (Math.hypot(x - scaleSzieX(557), y - scaleSzieY(448)) < scaleSzieX(35)) {

			if (isTouchItem && selectItemIndex == 1) {
				isTouchItem = false;
			} else {
				if (itemNum_boom > 0) {
					isTouchItem = true;
					touchItemX = x;
					touchItemY = y;
					selectItemIndex = 1;
				}
			}
		} else if (Math.hypot(x - scaleSzieX(406), y - scaleSzieY(448)) < scaleSzieX(35)) {

			if (itemNum_ice > 0) {

				useItemnum_mission++;

				achievementNow[21]++;
				if (achievementNow[21] >= AchievementData.achievementNeed[21]) {
					achievementNow[21] = AchievementData.achievementNeed[21];
					chengjiu_addChengjiu((byte) 21);
				}
				useIce();
				// The stock drops only after useIce has run, and it is saved right after.
				itemNum_ice--;
				save_PlayerData();
			}
		}
	}

	private void touchTown() {
		Town town = vectorTown.elementAt(lastTouchTownIndex);
		isShowTownInfo = true;
		// The level-up button sits half the attack range to the left. If that falls past the left
		// edge, it moves above the town when the town is below SCREEN_HEIGHT_H, otherwise below.
		// For example, x 40 with range 120 gives -20, so it is placed vertically.
		if (town.x - town.getAtkRate() / 2.0F < 0) {
			// 左边界左侧
			if (town.y > SCREEN_HEIGHT_H) {
				// 上方放升级
				addButton_levelUP(town.x, town.y - town.getAtkRate() / 2.0F, 3, 3);
			} else {

				addButton_levelUP(town.x, town.y + town.getAtkRate() / 2.0F, 3, 3);
			}
		} else {
			addButton_levelUP(town.x - town.getAtkRate() / 2.0F, town.y, 3, 3);
		}

		// The sell button mirrors the level-up button on the right side, with the same vertical
		// fallback past SCREEN_WIDTH.
		if (town.x + town.getAtkRate() / 2.0F > SCREEN_WIDTH) {
			if (town.y > SCREEN_HEIGHT_H) {
				addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, town.x, town.y
						- town.getAtkRate() / 2.0F, 3, 3);
			} else {
				addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, town.x, town.y
						+ town.getAtkRate() / 2.0F, 3, 3);
			}
		} else {
			addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, town.x
					+ town.getAtkRate() / 2.0F, town.y, 3, 3);
		}
	}

	/**
	 * Background 0, mission 0 counts as the tutorial. There, selling and all field touches except
	 * the top buttons are skipped.
	 */
	private boolean isJiaoxue() {
		if (selectbgIndex == 0 && selectMissionIndex == 0) {
			return true;
		}
		return false;
	}

	private void useIce() {
		isShowIce = true;

		// The target table is sized to the enemies present now. Enemies added later have no entry
		// in it.
		iceTargetXY = new float[vectorEnemy.size()][2];
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.hitIce();
			iceTargetXY[i][0] = enemy.hitX;
			iceTargetXY[i][1] = enemy.hitY;
		}
		isIce = true;
		iceWaitTimer = 0;
		// Waits a random 5 to 14 ticks, assuming nextInt(n) returns 0 to n-1.
		iceWaitTime = nextInt(10) + 5;
		iceAddNum = 0;
		iceUseTimer = 0;
		isIceRemove = false;
		iceColorIndex = 0;
	}

	private void useItem(float x, float y) {
		switch (selectItemIndex) {
		case 0:
			useHaicao(x, y);
			break;
		case 1:
			useBoom(x, y);
			break;
		}
	}
}
