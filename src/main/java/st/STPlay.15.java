package st;

import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import java.util.Vector;
import wt.AchievementData;
import wt.Effect;
import wt.ImageName;
import wt.MyButton;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
    public static int myGem;
    public static byte state;
    public static int[] achievementNow;
    public static int buyGame;

    private float menu0Y;
    private float menu1Y;
    private float menu2Y;
    private float menu3Y;
    private float menu4Y;

    private int moveIndex;
    private boolean isMoveUp;
    private float menustartRate;
    private boolean isMenuPaopaoBig;
    private int menuWaitTimer;// waittimer
    private boolean isTouchReturn;

    private boolean isShowTownInfo;

    // town info vector, help to build
    private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
    // built towns
    private Vector<Town> vectorTown = new Vector<Town>();
    private Vector<MyButton> vectorButtons = new Vector<MyButton>();

    // town position
    private float townIcon_posX, townIcon_posY;
    // x, y axis index of selected cannon set build
    private int selectCanBuildIndexX, selectCanBuildIndexY;
    // x y axis of the position can be built, int actual coordinates, in
    // order to show the effect
    private float selectCanBuildX, selectCanBuildY;

    // build grid, 0 = free cell
    private int[][] map;
    /**
     * Index into vectorTown. It must be valid before tutorial steps 4 and 5 read it.
     */
    private int lastTouchTownIndex;
    // if it is in selecting state
    private boolean isSelectBuild;
    // number of tower icons shown
    private int townIconNum;
    //Role
    private Vector<Role> vectorRoles = new Vector<Role>();
    /**
     * Static, so effects are shared by every STPlay and outlive a single screen.
     */
    private static Vector<Effect> vecEffects = new Vector<Effect>();

    private MyButton buttonLevelUP;
    private boolean isTouchLevelUp;

    /**
     * Static pause flag checked by the touch routing for states 1 and 27.
     */
    private static boolean isPause;

    private boolean isChakan;
    private float touchItemX;
    private float touchItemY;
    private static int getGold_mission;
    /**
     * Upgrade costs in gems, indexed by the cannon's current level (0 to 4). The fifth entry is
     * the last upgrade, from level 4 to 5.
     */
    private final int[] NEEDMONEY_YUWANG = {100, 200, 400, 800, 1600};
    private final int[] NEEDMONEY_YUER = {50, 100, 200, 400, 800};
    private final int[] NEEDMONEY_YUCHA = {200, 400, 800, 1600,2400};
    private final int[] NEEDMONEY_DIANWANG = {150, 300, 600, 1200, 2000};
    private final int[] NEEDMONEY_GONGCHANG = {100, 200, 400, 800, 1600};

    public static int pao_yuwang_level;
    public static int pao_yuer_level;
    public static int pao_yucha_level;
    public static int pao_dianwang_level;
    public static int pao_gongchan_level;

    private int weaponUpState;

    private void addMenuEnemy() {
        // add enemy per 100 frames
        if (gameTimer % 100 == 0) {
            MenuEnemy me = new MenuEnemy();
            vectorRoles.add(me);
        }
        //check touch
        for (int i = 0; i < vecEffects.size(); i++) {
            Effect p = vecEffects.elementAt(i);
            // Only type 4 bubbles can hit menu enemies. On each hit both sides are told, the enemy
            // about the bubble and the bubble about the enemy's position.
            if (p.type == 4 && p.isCanHit()) {
                for (int j = 0; j < vectorRoles.size(); j++) {
                    // The cast requires vectorRoles to hold only MenuEnemy while the menu runs.
                    // Any other Role here throws ClassCastException.
                    MenuEnemy me = (MenuEnemy) vectorRoles.elementAt(j);
                    if (me.isTouch(p.x, p.y)) {
                        me.setHitPao(p);
                        p.setHitWugui(me.x, me.y);
                    }
                }
            }
        }
    }


    private void addPaopao() {
        // Every 120 frames, three bubbles of type 4 or 5 start 50 scaled units below the bottom
        // edge so they rise into view. x keeps a 50-unit margin from the left edge.
        if (gameTimer % 120 == 0) {
            //every time add 3 paopao of random kind
            for (int i = 0; i < 3; i++) {
                switch (nextInt(2)) {
                    case 0:
                        addEffect((byte) 4, nextInt((int) (SCREEN_WIDTH - scaleSzieX(100))) + scaleSzieX(50), SCREEN_HEIGHT + scaleSzieY(50));
                        break;
                    case 1:
                        addEffect((byte) 5, nextInt((int) (SCREEN_WIDTH - scaleSzieX(100))) + scaleSzieX(50), SCREEN_HEIGHT + scaleSzieY(50));
                        break;
                }
            }
        }
    }

    // pulse the start bubble
    private void runMenu_start() {
        // Pulses between about 0.85 and 1.0 in steps of 0.005, about 60 frames per full cycle. The
        // direction flips only after a bound is crossed, so the value can overshoot by one step.
        if (isMenuPaopaoBig) {
            menustartRate += 0.005f;
            if (menustartRate > 1f) {
                isMenuPaopaoBig = false;
            }
        } else {
            menustartRate -= 0.005f;
            if (menustartRate < 0.85) {
                isMenuPaopaoBig = true;
            }
        }
    }

    /**
     * Staggered bounce of menu buttons 0 to 4. The current button rises until it passes -5 scaled
     * units, then the next one starts while the previous sinks back toward 0. After the last
     * button, the cycle restarts from button 0.
     */
    private void runMenu_otherButton() {
        float speed = 0.7f;

        final float rate = -scaleSzieY(5);
        switch (moveIndex) {
            case 0:
                menu0Y -= scaleSzieY(speed);
                if (menu0Y < rate) {
                    moveIndex++;
                }
                break;
            case 1:
                if (menu0Y < 0) {
                    menu0Y += scaleSzieY(speed);
                }
                menu1Y -= scaleSzieY(speed);
                if (menu1Y < rate) {
                    moveIndex++;
                }
                break;
            case 2:
                if (menu1Y < 0) {
                    menu1Y += scaleSzieY(speed);
                }
                menu2Y -= scaleSzieY(speed);
                if (menu2Y < rate) {
                    moveIndex++;
                }
                break;
            case 3:
                if (menu2Y < 0) {
                    menu2Y += scaleSzieY(speed);
                }
                menu3Y -= scaleSzieY(speed);
                if (menu3Y < rate) {
                    moveIndex++;
                }
                break;
            case 4:
                if (menu3Y < 0) {
                    menu3Y += scaleSzieY(speed);
                }
                if (isMoveUp) {
                    menu4Y -= scaleSzieY(speed);
                    if (menu4Y < rate) {
                        isMoveUp = false;
                    }
                } else {
                    // The wait counts only once button 4 has sunk past 0. After 60 frames its
                    // offset snaps to exactly 0 and the cycle restarts.
                    if (menu4Y > 0) {
                        menuWaitTimer++;
                        if (menuWaitTimer > 60) {
                            isMoveUp = true;
                            menu4Y = 0;
                            moveIndex = 0;
                            menuWaitTimer = 0;
                        }
                    } else {
                        menu4Y += scaleSzieY(speed);
                    }
                }
                break;
        }
    }

    private void runStart() {
    }

    public static int gameTimer;
    private int flashTimer;
    private int iceUseTimer;

    private boolean isTouchItem;
    private Item_flash item_flash;
    private int useItemnum_mission;

    @Override
    public void onTouch(int touchType, float touchX, float touchY,long downTime, long currentTime, int pointerCount,int pointerId) {
        // Touches are routed by the static state code. Codes with no case are ignored. In states 1
        // and 27, a pause sends touches to the pause handler instead.
        switch (state) {
            case 0:
                touchMenu(touchType, touchX, touchY);
                break;
            case 15:
                touchSelectMission(touchType, touchX, touchY);
                break;
            case 14:
                touchSelectbg(touchType, touchX, touchY);
                break;
            case 10:
                touchStartHelp(touchType, touchX, touchY);
                break;
            case 2:
                touchStart(touchType, touchX, touchY);
                break;
            case 1:
                if (!isPause) {
                    touchPlay(touchType, touchX, touchY);
                } else {
                    touchPause(touchType, touchX, touchY);
                }
                break;
            case 9:
                touchHighScore(touchType, touchX, touchY);
                break;
            case 16:
                touchPlay_submenu(touchType, touchX, touchY);
                break;
            case 4:
                touchGameWin(touchType, touchX, touchY);
                break;
            case 3:
                touchGameOver(touchType, touchX, touchY);
                break;
            case 6:
                touchHelp(touchType, touchX, touchY);
                break;
            case 7:
                touchOption(touchType, touchX, touchY);
                break;
            case 32:
                touchShop(touchType, touchX, touchY);
                break;
            case 12:
                touchReturnmenu_yes_no(touchType, touchX, touchY);
                break;
            case 28:
                touchChengjiu(touchType, touchX, touchY);
                break;
            case 33:
                touchWeaponUp(touchType, touchX, touchY);
                break;
            case 36:
                touchJiaoxue(touchType, touchX, touchY);
                break;
            case 27:
                if (!isPause) {
                    touchBuyuDaren(touchType, touchX, touchY);
                } else {
                    touchPause(touchType, touchX, touchY);
                }
                break;
            case 29:
                touchBuyuWin(touchType, touchX, touchY);
                break;
            case 26:
                touchExit(touchType, touchX, touchY);
                break;
            case 44:
                touchPayMenu(touchType, touchX, touchY);
                break;
        }
    }

    private void touchPayMenu(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case 0:
                // Only touch-down is handled. The buy circle is tested first and returns, so an
                // overlapping cancel circle cannot fire on the same touch.
                if (Math.hypot(touchX - scaleSzieX(623), touchY - scaleSzieY(322)) < scaleSzieX(50)) {
                    buyGame();
                    return;
                }
                if (Math.hypot(touchX - scaleSzieX(175), touchY - scaleSzieY(107)) < scaleSzieX(20)) {
                    cancelBuyGame();
                }
                break;
        }
    }

    private byte jiaoxueEnemyWay;
    // index of enemy in every group
    private byte jiaoxueEnemyIndex;
    //task state
    private int jiaoxueState;

    /**
     * Tutorial touch handler, keyed by jiaoxueState. Values with no case here ignore touches. Each
     * matched step advances the state, and step 24 jumps straight to 26.
     */
    private void touchJiaoxue(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case 0:
                switch (jiaoxueState) {
                    case 0:
                        if (Math.hypot(touchX - scaleSzieX(572), touchY - scaleSzieY(268)) < scaleSzieX(18)) {
                            touchJiaoxueBuild(touchX, touchY);
                            jiaoxueState++;
                        }
                        break;
                    case 1:
                        if (touchTownIcon(touchX, touchY)) {
                            isSelectBuild = false;
                            jiaoxueState++;
                            touchDown_buildTown();
                        }
                        break;
                    case 4:
                        if (touchTown(touchX, touchY)) {
                            Town t = vectorTown.elementAt(lastTouchTownIndex);
                            isShowTownInfo = true;
                            // Buttons sit half the attack range to the left (level up) and right
                            // (sell) of the tower. When that would leave the screen, the button
                            // moves above the tower in the lower half and below it in the upper
                            // half. For example, a tower at x=40 with range 120 gives 40-60 < 0,
                            // so level up goes vertical.
                            if (t.x - t.getAtkRate() / 2f < 0) {
                                if (t.y > SCREEN_HEIGHT_H) {
                                    addButton_levelUP(t.x, t.y - t.getAtkRate() / 2f, 3, 3);
                                } else {
                                    addButton_levelUP(t.x, t.y + t.getAtkRate() / 2f, 3, 3);
                                }
                            } else {
                                addButton_levelUP(t.x - t.getAtkRate() / 2f, t.y, 3, 3);
                            }
                            if (t.x + t.getAtkRate() / 2f > SCREEN_WIDTH) {
                                if (t.y > SCREEN_HEIGHT_H) {
                                    addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, t.x, t.y - t.getAtkRate() / 2f, 3, 3);
                                } else {
                                    addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, t.x, t.y + t.getAtkRate() / 2f, 3, 3);
                                }
                            } else {
                                addButton_sell(ImageName.IMG_TOWNBUTTON_SELL, t.x + t.getAtkRate() / 2f, t.y, 3, 3);
                            }
                            jiaoxueState++;
                        }
                        break;
                    case 5:
                        if (isShowTownInfo) {
                            // touch sell buttons
                            for (int i = 0; i < vectorButtons.size(); i++) {
                                MyButton b = vectorButtons.elementAt(i);
                                b.touch(touchX, touchY);
                            }
                            // touch levelup button
                            if (buttonLevelUP.isTouch(touchX, touchY)) {
                                Town t = vectorTown.elementAt(lastTouchTownIndex);
                                // Gold is charged only when enough is held, but the other-touch
                                // handling and the step advance happen either way. The tutorial
                                // moves on even if the upgrade failed.
                                if (getGold_mission >= t.getLevelGold()) {
                                    getGold_mission -= t.getLevelGold();
                                    t.levelUp();

                                    touchOther(touchX, touchY);

                                } else {
                                    touchOther(touchX, touchY);
                                }
                                jiaoxueState++;
                            }
                        }
                        break;
                    // start game
                    case 10:
                        setState((byte) 1);
                        jiaoxueState++;
                        break;
                    case 12:
                        setState((byte) 1);
                        jiaoxueState++;
                        jiaoxueEnemyWay++;
                        jiaoxueEnemyIndex = 0;
                        break;

                    //task ps 使用物品
                    case 14:
                        // use ice
                        if (Math.hypot(touchX - scaleSzieX(406), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            useItemnum_mission++;
                            useIce();
                            setAllTownStop(false);
                            setState((byte) 1);
                            jiaoxueState++;
                            // Ice and flash each run on a 300-frame timer started here.
                            iceUseTimer = 300;
                        }
                        break;
                    case 17:
                        // use flash
                        if (Math.hypot(touchX - scaleSzieX(327), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            jiaoxueState++;
                            useItemnum_mission++;
                            // The touch point is kept so the flash effect can be placed where the
                            // item was used.
                            item_flash.setAttack();
                            touchItemX = touchX;
                            touchItemY = touchY;
                            flashTimer = 300;
                        }
                        break;
                    case 18:
                        jiaoxueState++;
                        setState((byte) 1);
                        break;
                    case 21:
                        // seaweed
                        if (Math.hypot(touchX - scaleSzieX(480), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            jiaoxueState++;
                            isTouchItem = true;
                        }
                        break;
                    case 22:
                        if (Math.hypot(touchX - scaleSzieX(570), touchY - scaleSzieY(89)) < scaleSzieX(18)) {
                            useHaicao(scaleSzieX(570), scaleSzieY(89));
                            jiaoxueState++;
                            isTouchItem = false;
                        }
                        break;
                    case 23:
                        // boom
                        if (Math.hypot(touchX - scaleSzieX(557), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            jiaoxueState++;
                            isTouchItem = true;
                        }
                        break;
                    case 24:
                        if (Math.hypot(touchX - scaleSzieX(570), touchY - scaleSzieY(330)) < scaleSzieX(18)) {
                            useBoom(scaleSzieX(570), scaleSzieY(330));
                            jiaoxueState = 26;
                            isTouchItem = false;
                            setState((byte) 1);
                        }
                        break;
                    case 25:
                        jiaoxueState++;
                        setState((byte) 1);
                        break;
                    case 34:
                        jiaoxueState++;
                        setState((byte) 1);
                        break;
                }
                break;
        }
    }

    /**
     * Tutorial build step. Touch coordinates map to a 60-unit scaled grid, and map is indexed
     * [x][y]. The touch must fall inside the map's dimensions or the lookup throws. Only a cell
     * holding 0 opens the tower picker.
     */
    private void touchJiaoxueBuild(float touchX, float touchY) {
        int indexXi = (int) (touchX / scaleSzieX(60));
        int indexYi = (int) (touchY / scaleSzieY(60));
        // if can be built
        if (map[indexXi][indexYi] == 0) {
            selectCanBuildIndexX = indexXi;
            selectCanBuildIndexY = indexYi;
            selectCanBuildX = selectCanBuildIndexX * scaleSzieX(60);
            selectCanBuildY = selectCanBuildIndexY * scaleSzieY(60);
            // Centres the row of icons, spaced 82 units apart, over the cell. For example, at
            // scale 1 with cell x index 3 and 3 icons: 180 + 30 - 82 = 128.
            townIcon_posX = selectCanBuildIndexX * scaleSzieX(60) + scaleSzieX(60) / 2 - (townIconNum - 1) * scaleSzieX(82) / 2;
            // Clamps the row so it stays on screen. On the left, the first icon sits half an icon
            // plus 10 from the edge. The right-hand test uses townIconNum * 82 for the shift.
            if (townIcon_posX < 0) {
                townIcon_posX = scaleSzieX(82) / 2 + scaleSzieX(10);
            } else if (townIcon_posX + (townIconNum - 1) * scaleSzieX(82) > SCREEN_WIDTH) {
                townIcon_posX = SCREEN_WIDTH - townIconNum * scaleSzieX(82) - scaleSzieX(10);
            }
            // In the upper half of the screen the picker opens two cells below the cell's top
            // edge. In the lower half it opens one cell above, so it does not cover the chosen
            // spot.
            if (selectCanBuildIndexY * scaleSzieY(60) < SCREEN_HEIGHT_H) {
                townIcon_posY = selectCanBuildIndexY * scaleSzieY(60) + scaleSzieY(60) * 2;
            } else {
                townIcon_posY = selectCanBuildIndexY * scaleSzieY(60) - scaleSzieY(60);
            }
            isSelectBuild = true;
            for (int i = 0; i < vectorTownIcon.size(); i++) {
                Town_icon ti = vectorTownIcon.elementAt(i);
                ti.setBig();
            }
        }
    }

    private void touchWeaponUp(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case 0:
                if (Math.hypot(touchX - scaleSzieX(709), touchY - scaleSzieY(174)) < scaleSzieX(50)) {
                    isTouchLevelUp = true;
                } else if (Math.hypot(touchX - scaleSzieX(225), touchY - scaleSzieY(347)) < scaleSzieX(35)) {
                    weaponUpState = 0;
                } else if (Math.hypot(touchX - scaleSzieX(327), touchY - scaleSzieY(347)) < scaleSzieX(35)) {
                    weaponUpState = 1;
                } else if (Math.hypot(touchX - scaleSzieX(424), touchY - scaleSzieY(347)) < scaleSzieX(35)) {
                    weaponUpState = 2;
                } else if (Math.hypot(touchX - scaleSzieX(520), touchY - scaleSzieY(347)) < scaleSzieX(35)) {
                    weaponUpState = 3;
                } else if (Math.hypot(touchX - scaleSzieX(618), touchY - scaleSzieY(347)) < scaleSzieX(35)) {
                    weaponUpState = 4;
                }
                // Return and upgrade both need the press and the release inside the same area.
                // isTouchLevelUp is cleared on every release, so a drag in from outside never
                // upgrades.
                if (touchX > scaleSzieX(718) && touchY > scaleSzieY(378) && touchX < scaleSzieX(805) && touchY < scaleSzieY(437)) {
                    isTouchReturn = true;
                }
                break;
            case 1:
                if (isTouchReturn && touchX > scaleSzieX(718) && touchY > scaleSzieY(378) && touchX < scaleSzieX(805) && touchY < scaleSzieY(437)) {
                    setState((byte) 25);
                }
                if (isTouchLevelUp && Math.hypot(touchX - scaleSzieX(709), touchY - scaleSzieY(174)) < scaleSzieX(50)) {
                    weaponLevelUp();
                }

                isTouchLevelUp = false;
                break;
        }
    }

    /**
     * Upgrades the cannon picked by weaponUpState (0 to 4). Each level index reads the matching
     * cost table, so the level < 5 guard keeps the index in range. With too few gems nothing
     * changes and no message is given. For example, yuwang at level 2 costs 400 gems and then
     * becomes level 3.
     */
    private void weaponLevelUp() {
        switch (weaponUpState) {
            case 0:
                if (pao_yuwang_level < 5) {
                    if (myGem >= NEEDMONEY_YUWANG[pao_yuwang_level]) {
                        myGem -= NEEDMONEY_YUWANG[pao_yuwang_level];
                        pao_yuwang_level++;
                        achievementNow[23] = 1;
                        chengjiu_addChengjiu((byte) 23);

                        //achievement
                        achievementNow[24]++;
                        // The progress counter is capped at the required amount, so repeated
                        // upgrades never push it past the target. The award call is repeated on
                        // every later upgrade once the cap is reached.
                        if (achievementNow[24] >= AchievementData.achievementNeed[24]) {
                            achievementNow[24] = AchievementData.achievementNeed[24];
                            chengjiu_addChengjiu((byte) 24);
                        }
                    }
                }
                break;
            case 1:
                if (pao_yuer_level < 5) {
                    if (myGem >= NEEDMONEY_YUER[pao_yuer_level]) {
                        myGem -= NEEDMONEY_YUER[pao_yuer_level];
                        pao_yuer_level++;
                        chengjiu_addChengjiu((byte) 23);
                        //achievement
                        achievementNow[25]++;
                        if (achievementNow[25] >= AchievementData.achievementNeed[25]) {
                            achievementNow[25] = AchievementData.achievementNeed[25];
                            chengjiu_addChengjiu((byte) 25);
                        }
                    }
                }
                break;
            case 2:
                if (pao_yucha_level < 5) {
                    if (myGem >= NEEDMONEY_YUCHA[pao_yucha_level]) {
                        myGem -= NEEDMONEY_YUCHA[pao_yucha_level];
                        pao_yucha_level++;
                        chengjiu_addChengjiu((byte) 23);
                        //achievement
                        achievementNow[26]++;
                        if (achievementNow[26] >= AchievementData.achievementNeed[26]) {
                            achievementNow[26] = AchievementData.achievementNeed[26];
                            chengjiu_addChengjiu((byte) 26);
                        }
                    }
                }
                break;
            case 3:
                if (pao_dianwang_level < 5) {
                    if (myGem >= NEEDMONEY_DIANWANG[pao_dianwang_level]) {
                        myGem -= NEEDMONEY_DIANWANG[pao_dianwang_level];
                        pao_dianwang_level++;
                        chengjiu_addChengjiu((byte) 23);
                        //achievement
                        achievementNow[27]++;
                        if (achievementNow[27] >= AchievementData.achievementNeed[27]) {
                            achievementNow[27] = AchievementData.achievementNeed[27];
                            chengjiu_addChengjiu((byte) 27);
                        }
                    }
                }
                break;
            case 4:
                if (pao_gongchan_level < 5) {
                    if (myGem >= NEEDMONEY_GONGCHANG[pao_gongchan_level]) {
                        myGem -= NEEDMONEY_GONGCHANG[pao_gongchan_level];
                        pao_gongchan_level++;
                        chengjiu_addChengjiu((byte) 23);
                        //achievement
                        achievementNow[28]++;
                        if (achievementNow[28] >= AchievementData.achievementNeed[28]) {
                            achievementNow[28] = AchievementData.achievementNeed[28];
                            chengjiu_addChengjiu((byte) 28);
                        }
                    }

                }
                break;

        }
    }

    private byte lastShopState;
    private byte shopState;

    private void touchShop(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case 0:
                // While the detail view is shown, the next touch only closes it and is used up.
                if (isChakan) {
                    isChakan = false;
                    return;
                }
                // return to select return_menu
                if (touchX > scaleSzieX(760) && touchY > scaleSzieY(423)) {
                    isTouchReturn = true;
                }
                // switch classes
                if (touchX > scaleSzieX(23) && touchY > scaleSzieX(155) && touchX < scaleSzieX(177) && touchY < scaleSzieY(227)) {
                    shopState = 0;
                } else if (touchX > scaleSzieX(23) && touchY > scaleSzieX(251) && touchX < scaleSzieX(177) && touchY < scaleSzieY(322)) {
                    shopState = 0;
                } else if (touchX > scaleSzieX(23) && touchY > scaleSzieX(346) && touchX < scaleSzieX(177) && touchY < scaleSzieY(417)) {
                    shopState = 0;
                }
                touchShopBuy(touchX, touchY);
                break;
            case 1:
                // Where release returns to depends on the screen the shop was opened from. Codes
                // 1, 3, 4 and 12 go to 38, 0 goes to 25, and any other code stays in the shop.
                if (isTouchReturn && touchX > scaleSzieX(760) && touchY > scaleSzieY(423)) {
                    switch (lastShopState) {
                        case 0:
                            setState((byte) 25);
                            break;
                        case 1:
                        case 12:
                            setState((byte) 38);
                            break;
                        case 3:
                        case 4:
                            setState((byte) 38);
                            break;
                    }
                }
                isTouchReturn = false;
                break;
        }
    }

    // exit shop return ready
    private void exitShopToSelectReturnMenu() {
        // Shop images are dropped and play images reloaded before the state switches back, so the
        // play screen has its assets on its first frame.
        clearShopImg();
        loadImg_shopEnterPlay();
        setState(lastShopState);
        switch (lastShopState) {
            // Returning to states 1 or 12 leaves the game paused, so play does not resume under
            // the player's finger.
            case 1:
            case 12:
                isPause = true;
                break;
        }
    }

    private void loadImg_shopEnterPlay() {

        loadJinshaImg();
        loadOrnImg();
    }

    private void loadJinshaImg() {
        getMyImage(ImageName.IMG_HUANGJINSHA0);
        getMyImage(ImageName.IMG_HUANGJINSHA1);
        getMyImage(ImageName.IMG_HUANGJINSHA2);
        getMyImage(ImageName.IMG_HUANGJINSHA4);
        getMyImage(ImageName.IMG_HUANGJINSHA5);
        getMyImage(ImageName.IMG_HUANGJINSHA_DIE0);
        getMyImage(ImageName.IMG_HUANGJINSHA_DIE2);
    }
    private void loadOrnImg(){
        getMyImage(ImageName.IMG_EFFECT_BOOM0);
        getMyImage(ImageName.IMG_EFFECT_BOOM1);
        getMyImage(ImageName.IMG_EFFECT_BOOM2);
        getMyImage(ImageName.IMG_EFFECT_BOOM3);
        getMyImage(ImageName.IMG_EFFECT_BOOM4);
    }

}
