/*
 * Runs the whole game as one state machine: the static byte state decides what draw() paints, what
 * process() advances each tick, and where onTouch and onKeyDown send input. A mission goes from
 * background select to mission select, then through a staged loader that builds the grid map,
 * paths, adornments and enemy waves. In play, towers on a 60-unit grid fire at enemies that
 * regions steer along a path; a win leads to a bonus shooting round and back. Progress, item
 * counts, gems, achievements, effects and bullets are static, so other classes reach them through
 * static calls such as addEffect, addBullet, beHit and addGem. Screen changes usually pass through
 * a *_LOAD_READY state and then a *_LOAD state, so images are released on one tick and reloaded on
 * later ticks, and several methods read index fields set by an earlier call.
 */
package st;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;
import com.tormerex.td.GameThread;
import com.tormerex.td.MyActivity;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import data.Data1;
import data.Data2;
import data.Data3;
import data.Data4;
import data.Data5;
import data.Data6;
import data.Data7;
import data.Data8;
import data.Data9;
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
import data.Data30;
import data.Data31;
import data.Data32;
import data.EnemyData;
import data.WeaponData;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import wt.Achievement;
import wt.AchievementData;
import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.MyButton;
import wt.Region;
import wt.Role;
import wt.SlidingOperation;

/**
 * Implements SensorEventListener so the constructor can register it for accelerometer events, and
 * MyKeyListener for the back-key handling in onKeyDown. It extends State, which supplies the
 * canvas, drawing helpers, image cache calls, sound calls, scaling and nextInt used throughout.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {
	/**
	 * Incremented once in the constructor; nothing else in this class reads it.
	 */
	private int demo_index;
	/**
	 * State codes held in state. draw, process, onTouch and onKeyDown each switch on them. A code
	 * with no case in one of those switches does nothing there; for example, STATE_SHOP_LOAD has
	 * no case in process.
	 */
	public static final byte STATE_INIT = -1;
	public static final byte STATE_TEST = -2;
	public static final byte STATE_MENU = 0;
	public static final byte STATE_PLAY = 1;
	public static final byte STATE_START = 2;
	public static final byte STATE_GAMEOVER = 3;
	public static final byte STATE_GAMEWIN = 4;
	public static final byte STATE_ABOUT = 5;
	public static final byte STATE_HELP = 6;
	public static final byte STATE_OPTION = 7;
	public static final byte STATE_LOADING = 8;
	public static final byte STATE_HIGHSCORE = 9;
	public static final byte STATE_START_HELP = 10;
	public static final byte STATE_PLAY_LOAD = 11;
	public static final byte STATE_RETURNMENU_YES_NO = 12;
	public static final byte STATE_RETURNMENU_LOAD = 13;
	public static final byte STATE_SELECTBG = 14;
	public static final byte STATE_SELECTMISSION = 15;
	public static final byte STATE_PLAY_SUBMENU = 16;
	public static final byte STATE_RETURNSELECTBG = 17;
	public static final byte STATE_RETURNSELECTBG_READY = 18;
	public static final byte STATE_SELECTBG_LOAD_READY = 19;
	public static final byte STATE_SELECTBG_LOAD = 20;
	public static final byte STATE_SELECTMISSION_LOAD_READY = 21;
	public static final byte STATE_SELECTMISSION_LOAD = 22;
	public static final byte STATE_START_LOAD0 = 23;
	public static final byte STATE_START_LOAD1 = 24;
	public static final byte STATE_RETURNMENU_LOAD_READY = 25;
	public static final byte STATE_EXIT_YES_NO = 26;
	public static final byte STATE_BUYUDAREN = 27;
	public static final byte STATE_CHENGJIU = 28;
	public static final byte STATE_BUYUWIN = 29;
	public static final byte STATE_SHOP_LOAD_READY = 30;
	public static final byte STATE_SHOP_LOAD = 31;
	public static final byte STATE_SHOP = 32;
	public static final byte STATE_WEAPON_UP = 33;
	public static final byte STATE_HELP_LOAD_READY = 34;
	public static final byte STATE_HELP_LOAD = 35;
	public static final byte STATE_JIAOXUE = 36;
	public static final byte STATE_EXITSHOP_TO_SELECT_RETURNMENU = 37;
	public static final byte STATE_EXITSHOP_TO_SELECT_RETURNMENU_READY = 38;
	public static final byte STATE_PLAY_READY = 39;
	public static final byte STATE_PLAY_READY1 = 40;
	public static final byte STATE_OOM = 41;
	public static final byte STATE_OOM_CLEAR = 42;
	public static final byte STATE_OOM_RELOAD = 43;
	public static final byte STATE_PAYMENU = 44;
	/**
	 * Message codes for setGameMessage and the handler built in initHander. That handler acts on
	 * EXIT, RETURN_MENU, DEMO_END and REPORTERROR.
	 */
	public static final byte MESSAGE_EXIT = 0;
	public static final byte MESSAGE_RETURN_MENU = 1;
	public static final byte MESSAGE_DEMO_END = 2;
	public static final byte MESSAGE_RETURN_MENU_PLAY = 3;
	public static final byte MESSAGE_REPORTERROR = 10;
	/**
	 * Text built by setErrorMessage and shown in a dialog by errorReport once the handler delivers
	 * MESSAGE_REPORTERROR.
	 */
	private static String errorMessage;
	/**
	 * Created in the constructor. chengjiu_addChengjiu is static but formats its timestamp with
	 * this, so no achievement can be granted before the first STPlay has been built.
	 */
	private static SimpleDateFormat formatter;
	public static final boolean isGetERROR = true;
	public static final boolean isFree = true;
	/**
	 * While true, process stops counting gameTimer and skips the per-state run step, although the
	 * OOM recovery switch above it still runs. onTouch sends play and bonus-round touches to
	 * touchPause instead of the normal handlers.
	 */
	private static boolean isPause = false;
	/**
	 * Direction flag for the pulsing start button: true grows menustartRate, false shrinks it.
	 * runMenu_start flips it at 0.85 and 1.0.
	 */
	private boolean isMenuPaopaoBig = false;
	private static boolean isSoundOpen = true;
	private static boolean isMusicOpen = true;
	public static final int MISSION_WAIT_TIME = 120;
	public static final boolean isShowFPS = false;
	private Paint paint;
	/**
	 * Target step for runPlayLoad. loadRate climbs toward it by one each tick, and the switch
	 * there tests loadRate.
	 */
	private static int loadIndex = 0;
	/**
	 * Counts the ticks the fifth menu offset rests at zero. After 61 ticks the bobbing cycle in
	 * runMenu_otherButton restarts from the first button.
	 */
	private int menuWaitTimer;
	/**
	 * Star rating from 1 to 3, set by calcWinData_winLevel. enterBuyuDaren also reads it to give
	 * 100, 200 or 300 shots.
	 */
	private int winLevel;
	/**
	 * Total unlocked missions shown on the data page, summed by calcOption before the option
	 * screen opens.
	 */
	private int allGuankaNumm;
	/**
	 * Current step of runPlayLoad, compared by its switch. It returns to 0 when loading ends, so
	 * the next mission load starts from step 0.
	 */
	private static int loadRate = 0;
	/**
	 * Background scroll offset. moveBg clamps it to 0, because mapW and mapH equal the screen
	 * size.
	 */
	private float bgX;
	private float bgY;
	/**
	 * Count of unlocked backgrounds, starting at 1. unLockMission raises it to 2, 3 or 4 when
	 * mission 8 of background 0, 1 or 2 is won, and touchSelectbg opens a background only while
	 * bgNum > selectbgIndex.
	 */
	public static int bgNum = 1;
	private boolean isCanMoveBg;
	/**
	 * State that STATE_OOM_RELOAD returns to once images have been released.
	 */
	public static byte lastOOMstate;
	/**
	 * State saved by changeReturnmenuchose. A "no" in the return-to-menu dialog goes back to it,
	 * and drawReturnmenu_yes_no uses it to decide whether to draw the play scene underneath.
	 */
	private byte lastState;
	/**
	 * Tick counter for the two startup load steps. Each step waits until it passes 50, then resets
	 * it for the next one.
	 */
	private int logoWaitTimer;
	/**
	 * Data page tab: 0 shows the statistics, 1 shows drawAbout.
	 */
	private int optionState;
	private long startTimer;
	/**
	 * Goes up once per unpaused process call. Animations step when gameTimer % n == 0, so with n =
	 * 10 a frame changes on every tenth tick.
	 */
	public static int gameTimer = 0;
	/**
	 * Holds the bonus cannon image width from drawBuyuPao. bigPaoFire subtracts it from bigPaoY to
	 * find the muzzle, so drawBuyuPao must have run at least once before a shot.
	 */
	private float paoH;
	/**
	 * Index into aColor for the ice overlay alpha. runUI raises it while ice is active and runIce
	 * lowers it during the fade.
	 */
	private int iceColorIndex;
	/**
	 * Horizontal scroll of the help pages. touchHelp keeps it between -1675 scaled + SCREEN_WIDTH
	 * and 0.
	 */
	private float helpX;
	/**
	 * Vertical offsets of the menu buttons for the bobbing in runMenu_otherButton. Negative values
	 * lift a button above its rest position.
	 */
	private float menu0Y;
	private float menu1Y;
	private float menu2Y;
	private float menu3Y;
	private float menu4Y;
	/**
	 * Horizontal offset of the background pages. At rest it is 0 for background 0 and
	 * -SCREEN_WIDTH otherwise, which centres the selected page; runSelectBg animates between these
	 * values.
	 */
	private float selectbgMoveX;
	// x y axis of the position can be built, int actual coordinates, in
	// order to show the effect
	private float selectCanBuildX;
	// x y axis of the position can be built, int actual coordinates, in
	// order to show the effect
	private float selectCanBuildY;
	/**
	 * Grid column and row of the cell chosen for building. touchCanBuild or touchJiaoxueBuild sets
	 * them, and touchDown_buildTown reads them.
	 */
	private int selectCanBuildIndexX;
	private int selectCanBuildIndexY;
	/**
	 * Name colours for earned achievements worth 5, 10 and 15 points, chosen by value in
	 * drawChengjiu.
	 */
	private int[]		achiNamecolor					= { 0xFF1EFF00, 0xFF0070DD, 0xFFA335EE };
	/**
	 * Ten digit images in order 0 to 9, passed to draw_numToImg along with the number to show.
	 */
	private int[] num_shopNumImg = { ImageName.IMG_NUM_SHOPNUM0,
			ImageName.IMG_NUM_SHOPNUM1, ImageName.IMG_NUM_SHOPNUM2,
			ImageName.IMG_NUM_SHOPNUM3, ImageName.IMG_NUM_SHOPNUM4,
			ImageName.IMG_NUM_SHOPNUM5, ImageName.IMG_NUM_SHOPNUM6,
			ImageName.IMG_NUM_SHOPNUM7, ImageName.IMG_NUM_SHOPNUM8,
			ImageName.IMG_NUM_SHOPNUM9, };
	private int[] num_selectbgNumImg		= { ImageName.IMG_NUM_SELECBG_NUM0, ImageName.IMG_NUM_SELECBG_NUM1, ImageName.IMG_NUM_SELECBG_NUM2, ImageName.IMG_NUM_SELECBG_NUM3,
			ImageName.IMG_NUM_SELECBG_NUM4, ImageName.IMG_NUM_SELECBG_NUM5, ImageName.IMG_NUM_SELECBG_NUM6, ImageName.IMG_NUM_SELECBG_NUM7, ImageName.IMG_NUM_SELECBG_NUM8,
			ImageName.IMG_NUM_SELECBG_NUM9											};
	public static final byte OOMSTATE_IMAGEGET = 0;
	public static final byte OOMSTATE_MYIMAGEGET = 1;
	/**
	 * Buttons shown beside a selected tower. clearTown sets both to null, so code that calls them
	 * must run only while isShowTownInfo is true.
	 */
	private MyButton buttonLevelUP;
	private MyButton buttonSell;
	/**
	 * Current screen code. It is public and static so that static helpers such as beHit, buyGame
	 * and cancelBuyGame can switch screens.
	 */
	public static byte state;
	/**
	 * Scale factor of the start button, pulsing between 0.85 and just over 1.0.
	 */
	private float menustartRate;
	private boolean menuHdMove;
	/**
	 * Latest accelerometer x, y and z values, copied by onSensorChanged.
	 */
	private float zx;
	private float zy;
	private float zz;
	/**
	 * Digit images for the gold, shot and gem counters in the play UI.
	 */
	private int[] num_smallGoldNumImg		= { ImageName.IMG_NUM_GOLDNUM0, ImageName.IMG_NUM_GOLDNUM1, ImageName.IMG_NUM_GOLDNUM2, ImageName.IMG_NUM_GOLDNUM3,
			ImageName.IMG_NUM_GOLDNUM4, ImageName.IMG_NUM_GOLDNUM5, ImageName.IMG_NUM_GOLDNUM6, ImageName.IMG_NUM_GOLDNUM7, ImageName.IMG_NUM_GOLDNUM8,
			ImageName.IMG_NUM_GOLDNUM9												};
	/**
	 * Pressed flags for the yes and no buttons. A DOWN sets one; the UP acts only if it lands
	 * inside the same button, and then both are cleared.
	 */
	private boolean isTouchYes;
	private boolean isTouchNo;
	/**
	 * Pressed flag set on DOWN and checked on UP, so a press that slides off the button does
	 * nothing.
	 */
	private boolean isTouchSelectBg;
	/**
	 * Slide direction flags for runSelectBg. touchSelectbg ignores arrow taps while either one is
	 * set.
	 */
	private boolean isSelectbgMoveLeft;
	private boolean isSelectbgMoveRight;
	private boolean isTouchRetry;
	/**
	 * State code the shop was opened from. It decides which images runShopLoadReady releases and
	 * where the return button goes. Values used are 0 (menu), 1 (play), 3 (game over), 4 (win) and
	 * 12 (return dialog).
	 */
	private byte lastShopState;
	private boolean isTouchResume;
	private boolean isTouchShop;
	public static final boolean IS_LINE_TD = true;
	/**
	 * Cleared on every mission-select UP.
	 */
	private boolean isTouchStart;
	/**
	 * Title y position. It starts 239 scaled units above the top, and enterMenu puts it back
	 * there.
	 */
	private float	gameNameY						= -scaleSzieY(239.f);
	private boolean isMoveUp;
	private boolean isTouchReturn;
	/**
	 * Caption index 0 to 9 for the loading screen, read from the shuffled list.
	 */
	private int drawLoadIndex;
	/**
	 * Ticks between fish groups in the bonus round. A group appears when it passes 50.
	 */
	private int addFishTimer;
	/**
	 * Side the bonus-round fish enter from. It flips after each 400-tick pause.
	 */
	private boolean	isRightAddFish					= true;
	/**
	 * Counter for the background bubbles in play, reset when it passes 400.
	 */
	private int addPlayPaopaoTimer;
	/**
	 * Offsets that slide the bonus-round UI out of view: uiDownY grows to 70 scaled and uiUpY
	 * falls to -70 scaled.
	 */
	private float uiUpY;
	private float uiDownY;
	/**
	 * Earned count and point total, filled by chengjiu_calcAchievementPoint before the list is
	 * drawn.
	 */
	private int achiEvementNum;
	/**
	 * Index of the current enemy wave. It reaches enemyData.length once the last wave has been
	 * queued, and runPlay_checkWin uses that as its end condition.
	 */
	public static int enemyWay = 0;
	/**
	 * True while a placeable item is selected. The next play tap outside the item bar places it
	 * through useItem.
	 */
	private boolean isTouchItem;
	/**
	 * Hand animation frame, toggled every 10 ticks by the tutorial and help screens.
	 */
	private int shouzhiFrame;
	/**
	 * Speed mode shared by all roles. Timers add twice as much per tick when it is true, and
	 * setAllFastOrNormal pushes each change to every live object.
	 */
	public static boolean isFast;
	/**
	 * Full size of the hp bar image, measured in initData. drawUI draws hpW * hp / maxHp of it.
	 */
	private float hpW;
	private float hpH;
	/**
	 * Spawn timer, +2 per tick (+4 when fast). An enemy is added when it passes 50, so about every
	 * 26 ticks, or 13 in fast mode.
	 */
	private int addEnemyTimer;
	/**
	 * Name of the tower offered in the buy dialog, set by touchTownIcon.
	 */
	private String weaponStr;
	private int pointsIndex;
	private PointF[] points;
	/**
	 * x of the DOWN on the mission cards. An UP within 25 scaled units of it counts as a tap, not
	 * a swipe.
	 */
	private float selectBgTouchX;
	/**
	 * While false, AdShow shows the video ad for AdSN 4.
	 */
	private boolean videoAdFalg;
	/**
	 * True while a gift pack's contents panel is open in the shop. The next DOWN only closes it.
	 */
	private boolean isChakan;
	private static boolean isCanCtrl;
	/**
	 * True while a tower icon is being dragged. It shows free cells and the range preview, and
	 * touchUp_bulidTown builds on release.
	 */
	private boolean isShowCanBuild;
	/**
	 * Pressed flag for the data tab button on the option screen.
	 */
	private boolean isTouchData;
	/**
	 * Build bar position and width from initUI. touchUI treats touches right of ui_buildbg_x and
	 * below ui_buildbg_y as bar touches.
	 */
	private float ui_buildbg_x;
	private float ui_buildbg_y;
	private float ui_buildbg_w;
	/**
	 * True while a tower's upgrade and sell buttons are shown. Touches then go to those buttons
	 * first.
	 */
	private boolean isShowTownInfo;
	/**
	 * Pressed flag for the upgrade button on the weapon screen.
	 */
	private boolean isTouchLevelUp;
	private float ui_buildbg_posW;
	private float buildIcon_w;
	/**
	 * Counts play ticks, 2 per tick when fast. Enemies start only once it passes 120, and
	 * drawWayTishi shows the entry arrows until then.
	 */
	private int addEnemyWaitTimer;
	/**
	 * Pause between waves, +2 per tick (+4 when fast). The next wave starts when it passes 500,
	 * about 251 ticks at normal speed.
	 */
	private int addEnemyGroupWaitTimer;
	/**
	 * Bonus-round pause after the ninth group. The side flips when it passes 400.
	 */
	private int addFiah_waywaitTimer;
	/**
	 * True while waiting between waves. isAddEnemy goes false once the last wave has been queued,
	 * which stops all spawning.
	 */
	private boolean isAddEnemyWait;
	private boolean isAddEnemy;
	/**
	 * About page scroll offset, added to the text y in drawAbout.
	 */
	private boolean isAboutWait;
	private float aboutY;
	/**
	 * Animation frames toggled by drawShopIcon, drawUI and drawTraget.
	 */
	private int shopIconFrame;
	private int ui_goldFrame;
	private int tragetFrame;
	/**
	 * Number of ice effects spawned so far from iceTargetXY.
	 */
	private int iceAddNum;
	/**
	 * True while the player has picked a target. targetRole must be non-null whenever this is
	 * true, because drawTraget, runTarget and addTown read it.
	 */
	private boolean isSetTarget;
	/**
	 * Attack range of the dragged tower type, drawn as the preview circle.
	 */
	private float atkRate;
	private boolean isEnter = false;
	public static int gift0; //1 once the pack has been claimed
	public static int gift1;
	public static int gift2;
	public static int gift3;
	/**
	 * True between a DOWN on the menu button and its UP. The button image is hidden while it is
	 * held.
	 */
	private boolean isTouchShowMenu;
	/**
	 * Shows the buy-weapon dialog. touchTownIcon also sets isPause, so touches then reach the
	 * dialog through touchPause.
	 */
	private boolean isShowBuyWeapon;
	/**
	 * Shots left in the bonus round. Each shot costs bigPaoLevel + 1, and the round is won when
	 * this is 0 and no fish remain.
	 */
	private int buyuMoney;
	/**
	 * True while the bonus-round banner slides in. Gameplay in runBuyuDaren waits until it is
	 * false.
	 */
	private boolean isBuyuReady;
	/**
	 * Tower type and gem price for the buy-weapon dialog, set by touchTownIcon and used by
	 * buyNewWeapon.
	 */
	private int buyWeaponType;
	private int buyWeaponNeedMoney;
	final static float RCDISTANCE = SCREEN_WIDTH * 1;
	/**
	 * Index into vectorTown. It must be valid before tutorial steps 4 and 5 read it.
	 * -1 means no tower is selected.
	 */
	private int lastTouchTownIndex = -1;
	/**
	 * Fire-ready flag for the bonus cannon. Each shot clears it, and runBigPaoFireTimer sets it
	 * again four ticks later.
	 */
	private boolean isBigPao;
	/**
	 * Pressed flags for the left and right arrows, reused for the cannon level buttons in the
	 * bonus round.
	 */
	private boolean isTouchLeft;
	private boolean isTouchRight;
	/**
	 * Bonus cannon pivot. x stays at the screen centre; drawBuyuPao recomputes y from the image
	 * height.
	 */
	private float	bigPaoX							= STPlay.SCREEN_WIDTH_H;
	private float bigPaoY;
	/**
	 * Each cost table has five entries, so any index into them must stay within 0..4. Costs mostly
	 * double per step, e.g. 100, 200, 400, 800, 1600. NEEDMONEY_YUCHA and NEEDMONEY_DIANWANG break
	 * the pattern at the top, going 1600 to 2400 and 1200 to 2000.
	 * Upgrade costs in gems, indexed by the cannon's current level (0 to 4). The fifth entry is
	 * the last upgrade, from level 4 to 5.
	 */
	private final int[] NEEDMONEY_YUWANG = { 100, 200, 400, 800, 1600 };
	private final int[] NEEDMONEY_YUER = { 50, 100, 200, 400, 800 };
	private final int[] NEEDMONEY_YUCHA = { 200, 400, 800, 1600, 2400 };
	private final int[] NEEDMONEY_DIANWANG = { 150, 300, 600, 1200, 2000 };
	private final int[] NEEDMONEY_GONGCHANG = { 100, 200, 400, 800, 1600 };
	/**
	 * Permanent upgrade levels 0 to 5 per tower type, raised in weaponLevelUp and drawn as stars
	 * on the weapon screen.
	 */
	public static int pao_yuwang_level;
	public static int pao_yuer_level;
	public static int pao_yucha_level;
	public static int pao_dianwang_level;
	public static int pao_gongchan_level;
	/**
	 * Bonus-round phase, one of STATEBUYU_*. runBuyuDaren moves from UIDOWN to UIUP, then to PLAY
	 * if the game was bought or to WAITFEE otherwise.
	 */
	private byte stateBuyu;


	/**
	 * missionNum, missionStart, missionGoldNum and haveWeapn all have a first dimension of four,
	 * and the last three an inner dimension of eight. Adding a row or column to one of these
	 * tables means resizing the others to match.
	 * There is one entry per selectable background, read through selectbgIndex.
	 * Unlocked mission count for each of the four backgrounds, starting at one each.
	 */
	public static int missionNum[] = { 1, 1, 1, 1 };
	/**
	 * Best star rating 0 to 3 per background and mission. calcWinData_winLevel only ever raises
	 * it.
	 */
	public static int missionStart[][] = new int[4][8];
	/**
	 * These three arrays are sized from AchievementData.achievementName once, when this class is
	 * initialised, and are parallel: the same index refers to the same achievement in each.
	 * Lengthening the name list afterwards does not grow them.
	 * addAllAchi uses its length as the number of achievements. Entries are not read there.
	 */
	public static int achievementHave[] = new int[AchievementData.achievementName.length];
	/**
	 * Grant time of each achievement as formatted text. The constructor fills it with "" so
	 * unearned rows draw blank.
	 */
	public static String achievementTime[] = new String[AchievementData.achievementName.length];
	/**
	 * Progress counters per achievement; for example, index 45 counts adornments destroyed and 22
	 * counts flash items used. Some are capped at their need value when reached, others keep
	 * counting.
	 */
	public static int achievementNow[] = new int[AchievementData.achievementName.length];
	public static int feeMoney = 0; //total amount paid, unlocks gift packs at 10/20/30
	/**
	 * Items used in the current mission. If it is 0 at a win, the no-item achievements are
	 * granted.
	 */
	private int useItemnum_mission;
	/**
	 * Selected placeable item: 0 matches ITEM_HAICAO and 1 matches ITEM_BOOM. useItem places the
	 * matching item.
	 */
	private byte selectItemIndex;
	/**
	 * Item counts start at zero each and are static, so a change made through one instance is seen
	 * by every later instance in the same process.
	 */
	public static int itemNum_flash = 0;
	public static int itemNum_ice = 0;
	public static int itemNum_haikui = 0;
	public static int itemNum_boom = 0;
	private final static byte ITEM_HAICAO = 0;
	private final static byte ITEM_BOOM = 1;
	/**
	 * Maps build order to tower type for this mission. Each build puts key buildNum_mission++, so
	 * keys run 0, 1, 2 without gaps; initData clears the map.
	 */
	private HashMap<Integer, Byte> buildType_mission = new HashMap<Integer, Byte>();
	/**
	 * 1 once the full game is bought. While it is 0, mission select offers the purchase when
	 * missionNum[0] is 2, and addEnemy scales enemy HP differently.
	 */
	public static int buyGame = 0;
	public static int buyRetry;
	public static int buyAllWeapon;
	/**
	 * Tower types available per background and mission, five slots each. Values 0 to 4 are tower
	 * types and 10 marks a locked slot. buyNewWeapon writes the bought type into the first 10, and
	 * touchTownIcon compares the count of 10s with WeaponData to set the price.
	 */
	public static int[][][] haveWeapn = {
			{ { 4, 10, 10, 10, 10 }, { 4, 3, 10, 10, 10 },
					{ 4, 3, 2, 10, 10 }, { 4, 3, 1, 10, 10 },
					{ 3, 1, 10, 10, 10 }, { 4, 3, 10, 10, 10 },
					{ 3, 2, 10, 10, 10 }, { 4, 1, 10, 10, 10 } },
			{ { 4, 3, 0, 10, 10 }, { 3, 2, 0, 10, 10 }, { 3, 1, 0, 10, 10 },
					{ 4, 1, 0, 10, 10 }, { 4, 1, 0, 10, 10 },
					{ 2, 1, 0, 10, 10 }, { 4, 3, 0, 10, 10 },
					{ 4, 3, 0, 10, 10 } },
			{ { 4, 3, 1, 10, 10 }, { 3, 2, 0, 10, 10 }, { 4, 3, 1, 10, 10 },
					{ 4, 3, 0, 10, 10 }, { 4, 1, 0, 10, 10 },
					{ 3, 1, 0, 10, 10 }, { 2, 1, 0, 10, 10 },
					{ 4, 3, 0, 10, 10 } },
			{ { 4, 2, 1, 10, 10 }, { 4, 1, 0, 10, 10 }, { 3, 2, 1, 10, 10 },
					{ 4, 3, 0, 10, 10 }, { 4, 1, 0, 10, 10 },
					{ 3, 1, 0, 10, 10 }, { 4, 3, 0, 10, 10 },
					{ 3, 1, 0, 10, 10 } } };
	/**
	 * Ticks each loader step lingers. runPlayLoad moves on when ++loadWaitTimer exceeds it, so a
	 * value of 1 means two ticks.
	 */
	private int				loadWaitTime = 1;
	/**
	 * Mission 0 to 7 within the selected background. It indexes missionStart, missionGoldNum,
	 * haveWeapn and the Data tables.
	 */
	private static int selectMissionIndex;
	/**
	 * Gold for building and upgrading in the current mission. initData starts it at 375 plus 5000
	 * for each gold purchase recorded in missionGoldNum.
	 */
	private static int getGold_mission;
	private static int getbigFish_mission;
	private static int getSmallFish_mission;
	private static int getGem_mission;
	/**
	 * Gold purchases per background and mission, counted by buyMissionGold.
	 */
	public static int[][] missionGoldNum = new int[4][8];
	/**
	 * Loading captions. drawPlayLoad reads indexes up to 9, so there must be at least ten.
	 */
	private String[] loadStr = new String[] { "正在修补渔网...", "补充鱼饵中...", "鱼叉已经磨亮了...", "人员准备就绪...", "电网充电完毕...", "茶水泡好了...", "穿上了工作服...", "鱼群已经接近了...", "领导视察完毕...", "准备会结束...", "鞋带系好了...", "机械检查完毕..." };
	/**
	 * Arrays.asList is backed by loadStr, so the shuffle in the constructor also reorders loadStr.
	 */
	private List<String> list = Arrays.asList(loadStr);
	/**
	 * Map size in pixels, set to the screen size. moveBg clamps the scroll against it.
	 */
	private int mapW;
	private int mapH;
	/**
	 * One slot per way icon, 1 when an item sits on that cell. initGame sizes it after
	 * initWayIcon, and runItem_haicao_boom clears a slot when its item is removed.
	 */
	private byte[] itemMap;
	/**
	 * True while the tower icon bar is open over a chosen cell.
	 */
	private boolean isSelectBuild;
	/**
	 * Flash item handler built on vectorEnemy. initData recreates it for each mission.
	 */
	private Item_flash item_flash;
	/**
	 * Gem prices of the large and small shop items. drawShop and touchShopBuy write 68 and 38 as
	 * literals, so a price change must also be made there.
	 */
	public static final int BIGITEM_MONEY = 68;
	public static final int SMALLITEM_MONEY = 38;
	/**
	 * Grid cell size in design units. The code writes scaleSzieX(60) and scaleSzieY(60) directly
	 * rather than reading this.
	 */
	public static final int GRID_RATE = 60;
	/**
	 * These lists are static, so they outlive any single STPlay instance. Whatever is left in them
	 * carries over unless removed explicitly.
	 * Static, so effects are shared by every STPlay and outlive a single screen.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	/**
	 * Static like vecEffects so the static addBullet can append to it. clearAll empties it.
	 */
	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();
	/**
	 * Adornment kinds available per footprint (1x1, 1x2, 2x1, 2x2) on the current background.
	 * initOrn fills them and addOrn picks from them.
	 */
	private byte[] orn_type1x1;
	private byte[] orn_type1x2;
	private byte[] orn_type2x1;
	private byte[] orn_type2x2;
	/**
	 * Adornments left and at the start of the mission. ornCalcAchi decrements the first; equality
	 * means none were destroyed, and 0 means all were.
	 */
	private int ornNum_mission;
	private int ornNumMax_mission;
	/**
	 * Blink frame of the selected item highlight.
	 */
	private int selectItemFrame;
	/**
	 * True during the bonus-round pause after the ninth group.
	 */
	private boolean isFishWay_wait;
	/**
	 * Live enemies in play. Every entry is also in vectorRoles, and runEnemy removes from both.
	 */
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	/**
	 * Which menu button is bobbing, 0 to 4.
	 */
	private int moveIndex;
	/**
	 * Groups added since the last pause in the bonus round. After the ninth, a special fish is
	 * added and the pause starts.
	 */
	private int addFishIndex;
	/**
	 * Cannon rotation in degrees from calcAngle, applied in drawBuyuPao.
	 */
	private int bigPaoAngle;
	/**
	 * Enemy or adornment the player has targeted, or null.
	 */
	private Role targetRole;
	/**
	 * Ice timers: iceUseTimer counts toward the 400-tick fade, and iceWaitTimer counts against a
	 * random iceWaitTime of 5 to 14 ticks between ice bursts.
	 */
	private int iceUseTimer;
	private int iceWaitTime;
	private int iceWaitTimer;
	/**
	 * Tutorial wave row and position within jiaoxueEnemy.
	 */
	private byte jiaoxueEnemyWay;
	/**
	 * Tutorial enemy types per wave. addJiaoxueEnemy stops at length - 1, so the last entry of a
	 * row is never spawned; row 1 spawns a 10 and then five 7s.
	 */
	private byte[][] jiaoxueEnemy = {
			{ 0,0,0,0,0,0,0,0,0,0,0 },
			{ 10,7,7,7,7,7,7},
			{ 1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{ 10,10,10,10,10,10},
									 };
	private byte jiaoxueEnemyIndex;
	private int jiaoxueHaicaoIndex;
	/**
	 * Tutorial step. runChangeTraining advances it during play, runJiaoxue and touchJiaoxue
	 * advance it during STATE_JIAOXUE, and drawJiaoxue draws the hint for it.
	 */
	private int jiaoxueState;
	private int jiaoxueWaitTimer;

	/**
	 * Digit images for the wave counter.
	 */
	private int[] num_uiNum				= { ImageName.IMG_NUM_UINUM0, ImageName.IMG_NUM_UINUM1, ImageName.IMG_NUM_UINUM2, ImageName.IMG_NUM_UINUM3, ImageName.IMG_NUM_UINUM4,
			ImageName.IMG_NUM_UINUM5, ImageName.IMG_NUM_UINUM6, ImageName.IMG_NUM_UINUM7, ImageName.IMG_NUM_UINUM8, ImageName.IMG_NUM_UINUM9			};
	/**
	 * Tower type per icon slot. initUI places townIcon[i] at x = 82 scaled * i, so slot 4, type 0,
	 * is rightmost.
	 */
	private byte[] townIcon = { 4, 3, 2, 1, 0 };
	/**
	 * Horizontal slider for the mission cards: seven steps of 0.6 screen widths, matching the card
	 * spacing in drawSelectMission.
	 */
	SlidingOperation so;
	/**
	 * Vertical slider for the achievement list. Its steps of 63 scaled units equal one row height
	 * in drawChengjiu.
	 */
	SlidingOperation soY = SlidingOperation.getSo(SlidingOperation.MOD_Y);
	/**
	 * Accelerometer manager. callPause unregisters the listener and callResume registers it again.
	 */
	private SensorManager sensorMgr = null;
	private static final int ADDENEMY_TIME = 50;
	/**
	 * Bonus-round phases stored in stateBuyu.
	 */
	private static final byte STATEBUYU_UIDOWN = 0;
	private static final byte STATEBUYU_UIUP = 1;
	private static final byte STATEBUYU_PLAY = 2;
	private static final byte STATEBUYU_WAITFEE = 3;
	/**
	 * Shop icon frames, toggled by drawShopIcon.
	 */
	private int[] shopIconImg				= { ImageName.IMG_UI_SHOP0, ImageName.IMG_UI_SHOP1 };
	public static final int ADO_ADDTOWN_RATE = 2;
	/**
	 * Ad slot codes that AdShow switches on.
	 */
	public static final int Ad_Banner = 1;
	public static final int Ad_Pause = 2;
	public static final int Ad_GOver = 3;
	public static final int Ad_Reward = 4;
	public static final int Ad_Splash = 5;
	private static final String Ad_BannerAdID = "YOUR_BANNER_AD_ID";
	private static final String Ad_IntersitialAdID = "YOUR_INTERSTITIAL_AD_ID";
	private static final String Ad_NativeAdID = "YOUR_NATIVE_AD_ID";
	static final String Ad_SplashAdID = "YOUR_SPLASH_AD_ID";
	private static final String Ad_VideoAdID = "YOUR_VIDEO_AD_ID";
	public static final boolean IS_TEST = false;
	/**
	 * Flash duration. touchItem and touchJiaoxue set flashTimer to 300 as a literal, and
	 * drawItemFlash divides by 300.0 for the battery bar.
	 */
	public static final int ITEM_FLASH_TIME = 300;
	public static final int ITEM_ICE_TIME = 400;
	private static final int MAX_FISHNUM = 8;
	public static final int TOWNICONNUM_MAX = 5;
	/**
	 * Which screen the purchase menu returns to: 0 for the bonus round, 1 for mission select.
	 * buyGame and cancelBuyGame read it.
	 */
	private static int buyGameIndex;
	/**
	 * Created in initHander on the thread that constructs STPlay; messages sent to it run there.
	 */
	private static Handler handler;
	/**
	 * Player lives, 10 of 10 at mission start. beHit lowers hp, and the win star rules compare it
	 * with maxHp.
	 */
	private static float hp;
	private static float maxHp;
	/**
	 * One switch for both sound and music, applied by setShengyin.
	 */
	private static boolean isShengyinOpen;
	/**
	 * Gem balance. It is static so static helpers such as addGem and chengjiu_addChengjiu can
	 * change it.
	 */
	public static int myGem;
	/**
	 * Selected background 0 to 3. It picks the Data tables, images and enemy templates.
	 */
	public static int selectbgIndex;
	/**
	 * Hint index for the game-over screen, set to a value from 0 to 3 by beHit.
	 */
	private static int tishiIndex;
	/**
	 * Queue of achievement popups. runChengjiuEffect runs only the head and removes it when done,
	 * while drawchengjiuEffect draws every entry.
	 */
	private static Vector<Achievement> vectorAchievements = new Vector<Achievement>();
	/**
	 * One-character code from GetR, "3" until a reply replaces it. AdShow parses it as an int.
	 */
	private static String desc = "3";
	/**
	 * Background with way icons and adornments painted in by reBuff. drawPlay and drawBuyuDaren
	 * draw it when it exists and is not recycled.
	 */
	public static Bitmap buffImg = null;
	// alpha ramp used for fade effects
	private static int[] aColor = { 0, 0, 0, 0x10000000, 0x30000000,
			0x50000000, 0x70000000, 0x80000000, 0x90000000, 0x90000000,
			0xAA000000, 0xBA000000, 0xCA000000, 0xDC000000, 0xEA000000,
			0xFF000000 };
	/**
	 * Height of the bottom UI strip, 70 scaled units, set in initData.
	 */
	private float UI_H;
	private int aboutWaitTime;
	private int achiEvementPoint;
	/**
	 * Counter that re-arms the bonus cannon after a shot.
	 */
	private int bigPaoFireTimer;
	/**
	 * Bonus cannon level 0 to 6. It picks the image, the bullet type 9 + level and a shot cost of
	 * level + 1.
	 */
	private int bigPaoLevel;
	/**
	 * Towers built this mission, and also the next key for buildType_mission.
	 */
	private int buildNum_mission;
	/**
	 * Blink frame of the can-build markers. Several draw methods advance it.
	 */
	private int canBuildFrame;
	/**
	 * Which gift pack the contents panel shows, 0 to 3.
	 */
	private int chakanState;
	/**
	 * Preview position of a dragged tower, updated by moveTownBulid.
	 */
	private float drawBuildTownX;
	private float drawBuildTownY;
	/**
	 * Wave table for this mission: one row of enemy type bytes per wave, built by initEnemy.
	 */
	private byte[][] enemyData;
	/**
	 * Index of the next enemy within the current wave. A value of 0 at the win check means no wave
	 * is half spawned.
	 */
	private int enemyNum;
	/**
	 * Random value 0 to 3 chosen in loadEnemy_bg0.
	 */
	private int firstWayEnemyIndex;
	/**
	 * Flash item ticks left. It is 300 on use and runItem counts it down.
	 */
	private int flashTimer;
	/**
	 * Positions of the enemies present when ice was used, one row per enemy holding x and y.
	 */
	private float[][] iceTargetXY;
	/**
	 * isIce is true while ice runs, isIceRemove once the fade-out starts, and isShowIce while the
	 * overlay is drawn.
	 */
	private boolean isIce;
	private boolean isIceRemove;
	private boolean isShowIce;
	private boolean isTouchAbout;
	private int itemBoomFrame;
	/**
	 * Loading bar stage 1 to 5 for drawPlayLoad, back to 0 when loading ends.
	 */
	private byte loadLevel;
	private int loadWaitTimer;
	private int lockFrame;
	private int myScore;
	/**
	 * Ticks spent in STATE_OOM_CLEAR before moving to reload.
	 */
	private int oomWaitTimer;
	private byte shopState; //0: item purchase, 1: pearl purchase, 2: gift pack purchase
	/**
	 * Touch offsets recorded by touchOther for the background drag in moveBg.
	 */
	private float touchBgX;
	private float touchBgY;
	/**
	 * Offset between the finger and the help pages, so dragging keeps the grab point under the
	 * finger.
	 */
	private float touchHelpX;
	/**
	 * Last touch point, used to aim the flash item and to place items.
	 */
	private float touchItemX;
	private float touchItemY;
	/**
	 * Tower type chosen from the icon bar. calcBuildGold and both build methods read it.
	 */
	private byte touchTownType;
	/**
	 * Position of the foundation taken by touchFoundation_AndCanBulid.
	 */
	private float townFoundationX;
	private float townFoundationY;
	/**
	 * Number of tower icons added by initUI. The bar width used when centring it depends on this.
	 */
	private int townIconNum;
	/**
	 * Left x and y of the icon bar, computed in touchCanBuild and touchJiaoxueBuild.
	 */
	private float townIcon_posX;
	private float townIcon_posY;
	/**
	 * Arrow offset step 0 to 2 for drawWayTishi.
	 */
	private int wayTishiIndex;
	/**
	 * Selected tower type on the upgrade screen, 0 to 4 in the order of the NEEDMONEY tables.
	 */
	private int weaponUpState;
	/**
	 * Bezier samples from calcEnemyPoint.
	 */
	private Vector<PointF> vectorPointf = new Vector<PointF>();
	/**
	 * Foundations on unbuildable cells, added by initCanntBuild.
	 */
	private Vector<Foundation> vectorFoundation = new Vector<Foundation>();
	/**
	 * Tower icons in the build bar.
	 */
	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	/**
	 * Built towers in build order. lastTouchTownIndex indexes this list.
	 */
	private Vector<Town> vectorTown = new Vector<Town>();
	/**
	 * Way icons, the path cells. Their indexes line up with itemMap.
	 */
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();
	private Vector<Adornment> vectorAdornments = new Vector<Adornment>();
	/**
	 * Steering regions for path 0 and path 1. vectorRegions1 stays empty on single-path missions.
	 */
	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Region> vectorRegions1 = new Vector<Region>();
	/**
	 * Buttons shown next to a selected tower.
	 */
	private Vector<MyButton> vectorButtons = new Vector<MyButton>();
	/**
	 * Every live role. Enemies and adornments are added here too, bullets and effects run against
	 * it, and on the menu it holds only MenuEnemy objects.
	 */
	private Vector<Role> vectorRoles = new Vector<Role>();
	/**
	 * Placed items. Their mapIndex points into itemMap.
	 */
	private Vector<Item> vectorItems = new Vector<Item>();
	private int[] shouzhiImg = { R.drawable.help_shou0, R.drawable.help_shou1 };
	/**
	 * Eight mission thumbnail resources for the chosen background, set in runSelectMissionLoad.
	 */
	private int[]		selectMissionBgImg				= new int[8];
	private int[]		num_selectMissionNum			= { ImageName.IMG_NUM_SELECBG_NUM0, ImageName.IMG_NUM_SELECBG_NUM1, ImageName.IMG_NUM_SELECBG_NUM2, ImageName.IMG_NUM_SELECBG_NUM3,
			ImageName.IMG_NUM_SELECBG_NUM4, ImageName.IMG_NUM_SELECBG_NUM5, ImageName.IMG_NUM_SELECBG_NUM6, ImageName.IMG_NUM_SELECBG_NUM7, ImageName.IMG_NUM_SELECBG_NUM8,
			ImageName.IMG_NUM_SELECBG_NUM9																};
	/**
	 * Two lock frames, chosen by lockFrame.
	 */
	private int[]	lockImg					= { ImageName.IMG_SELECTBG_LOCK0, ImageName.IMG_SELECTBG_LOCK1 };
	/**
	 * Game-over hints, chosen by tishiIndex.
	 */
	private String[]	tishi							= { "小贴士：如果再多造一个捕鱼工具就赢啦，买点金币吧！", "小贴士：离胜利就差一步，补充点道具再来试试吧！",
			"小贴士：就差一点点，快去强化屋强化捕鱼工具吧！", "小贴士：开启一个更适合本关的捕鱼工具吧，第二个半价哦！", "小贴士：关闭音乐可以提高游戏运行速度！"							};
	/**
	 * Digit images on the win and loss panels.
	 */
	private int[] num_subMenuNumImg		= { ImageName.IMG_NUM_WIN_LOSS_NUM0, ImageName.IMG_NUM_WIN_LOSS_NUM1, ImageName.IMG_NUM_WIN_LOSS_NUM2, ImageName.IMG_NUM_WIN_LOSS_NUM3,
			ImageName.IMG_NUM_WIN_LOSS_NUM4, ImageName.IMG_NUM_WIN_LOSS_NUM5, ImageName.IMG_NUM_WIN_LOSS_NUM6,
			ImageName.IMG_NUM_WIN_LOSS_NUM7, ImageName.IMG_NUM_WIN_LOSS_NUM8, ImageName.IMG_NUM_WIN_LOSS_NUM9	};
	private int[] selectItemImg			= { ImageName.IMG_ITEM_SELECT_FLASH0, ImageName.IMG_ITEM_SELECT_FLASH1 };
	private int[] canBuildImg				= { ImageName.IMG_CANBUILD0, ImageName.IMG_CANBUILD1 };
	private int[] tragetImg					= { ImageName.IMG_UI_TRAGET0, ImageName.IMG_UI_TRAGET1 };
	private int[] ui_goldImg				= { ImageName.IMG_UI_BUYGOLD0, ImageName.IMG_UI_BUYGOLD1 };
	/**
	 * Bomb frames in a 0,1,2,1,0 ping-pong, advanced every 15 ticks on the menu.
	 */
	private int[] item_boomImg			= new int[] { ImageName.IMG_ITEM_BOOM0, ImageName.IMG_ITEM_BOOM1, ImageName.IMG_ITEM_BOOM2, ImageName.IMG_ITEM_BOOM1,
			ImageName.IMG_ITEM_BOOM0												};
	/**
	 * Bonus banner x. It starts just off the right edge and moves left 10 scaled per tick.
	 */
	private float	buyuStartX						= STPlay.SCREEN_WIDTH + scaleSzieX(100.f);
	/**
	 * True while the menu title slides down.
	 */
	private boolean isMenuNameDown = true;
	/**
	 * Grid rows and columns that fit on the screen, set in the constructor.
	 */
	private int row;
	private int col;
	/**
	 * A value of 1 means the cell is occupied. initGame rebuilds it from all zeros each time.
	 */
	// build grid, 0 = free cell
	private int[][] map;
	/**
	 * Accelerometer sensor registered in the constructor.
	 */
	private Sensor sensor;

	/**
	 * Builds the sliders, sizes the grid, registers the accelerometer, loads sounds and saved
	 * data, and enters STATE_INIT. It must run on a thread with a Looper, because initHander
	 * creates a Handler on the calling thread.
	 */
	public STPlay(){
		
		// A step of 63 scaled units equals one achievement row in drawChengjiu, so each slider
		// index is one row.
		soY.setMoveDistance(scaleSzieY(63f));
		soY.setMoveIndexLen(50);

		so = SlidingOperation.getSo(SlidingOperation.MOD_X);
		// 0.6 screen widths per step matches the card spacing in drawSelectMission, so
		// so.getIndex() gives the card under the centre.
		so.setMoveDistance(SCREEN_WIDTH * 0.6f);
		so.setMoveIndexLen(7);
		// Blank times so unearned rows draw "" rather than null before any saved data is applied.
		for (int i = 0; i < achievementTime.length; i++) {
			achievementTime[i] = "";
		}
		
		// Cells that fit the screen. On a 480-high screen where scaleSzieY(60) is 60, row is 8.
		row = (int) (SCREEN_HEIGHT / scaleSzieY(60f));
		col = (int) (SCREEN_WIDTH / scaleSzieX(60f));
		System.out.println("row:"+row);
		System.out.println("col:"+col);
		// One more column and row than the count, so a touch on the last partial cell still
		// indexes inside. For example, 800 / 60 gives col 13, and a touch at x 799 maps to column
		// 13, which needs 14 columns.
		map = new int[col+1][row+1];
		
		// Required by chengjiu_addChengjiu, a static method other classes may call.
		formatter = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss");
		
		// Readings arrive in onSensorChanged, which copies them to zx, zy and zz.
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		
		paint = new Paint();
		
		// Registers every sound effect resource this class later plays with sound_play.
		initSound();

		initCgImg();

		// An IOException here is printed and construction goes on with the static defaults.
		try {
			load_PlayerData();

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// process changes INIT to STATE_START_LOAD0 on the first unpaused tick.
		setState(STATE_INIT);
		
		// Shuffles the loading captions once per instance.
		Collections.shuffle(list);

		demo_index++;

		// The handler must exist before setErrorMessage or setGameMessage is called.
		initHander();
		
		// Sound and music start on: isShengyinOpen is set to true before setShengyin applies it.
		isShengyinOpen = true;
		setShengyin(isShengyinOpen);

	}
	
	/**
	 * Shows the ad for AdSN 1 to 5, matching Ad_Banner through Ad_Splash; other values reach
	 * default and show nothing. The local class innerRateCtr looks up a public no-argument
	 * MyActivity method by name when desc parses to 3 to 8, printing the exception if there is
	 * none. It does not invoke what it finds.
	 */
	public void AdShow(int AdSN) {
		
		class innerRateCtr {
			
			private void AdShowRateCtr(String MethodName)
			{
			
						// Integer.parseInt throws NumberFormatException if desc is not a number.
						// GetR stores only one character there.
						switch (Integer.parseInt(STPlay.desc)) {							
						
							case 3:
							
								try {
									MyActivity.class.getMethod(MethodName, null);
								} catch (NoSuchMethodException e1) {
									e1.printStackTrace();
								}
								break;
								
							case 4:							
							
								try {
									MyActivity.class.getMethod(MethodName, null);
								} catch (NoSuchMethodException e1) {
									e1.printStackTrace();
								}
								break;
							case 5:
							
								try {
									MyActivity.class.getMethod(MethodName, null);
								} catch (NoSuchMethodException e1) {
									e1.printStackTrace();
								}
								break;
							case 6:
							
								try {
									MyActivity.class.getMethod(MethodName, null);
								} catch (NoSuchMethodException e1) {								
									e1.printStackTrace();
								}		
								break;
							case 7:								
							
										try {
											MyActivity.class.getMethod(MethodName, null);
										} catch (NoSuchMethodException e1) {								
											e1.printStackTrace();
										}		
										break;
							case 8:								
							
										try {
											MyActivity.class.getMethod(MethodName, null);
										} catch (NoSuchMethodException e1) {								
											e1.printStackTrace();
										}		
										
										
										break;
						
						}

			}
		}
		 		 switch(AdSN) {		 		 		
		 		 		case 1:
		 		 		         		 		        
		 		        	 ShowBanner();
					           	break;
		 		 		case 2:
		 		 		         		 		        
		 		        	 ShowNativeAd();
					           	break;
		 		 		case 3:
		 		  		        	 ShowInterstitialAd("YOUR_INTERSTITIAL_AD_ID"); 
					         		break;
					            		
					case 4:
								
								// The video ad is shown only while videoAdFalg is false.
								if (videoAdFalg == false) {
									ShowVideoAd(); 
								}
								
								break;
					case 5:
								
								ShowSplash();
								break;

					default:
						break;
					
		 		 }
	 }
	
	/**插屏广告*/
	private void ShowInterstitialAd(String adIntersitialadid) {
         
	}
	
	private void ShowVideoAd() {
	
	}
	
	 private void ShowNativeAd() {
 
	 }
	 
	 /**banner广告*/
	private void ShowBanner() {

	}
	
	private void ShowSplash() {
		
	}

	/** 向服务器请求包配置，code 为 0 时取 desc 的一位数字 */
	public static void GetR() {

		String response = "";
		
		URL httpUrl = null;
		try {
			
			httpUrl = new URL("http://203.0.113.10:80/szyxgl/szApi/getPackageCode.do");	//在这里填入网址。
			
			HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();	//使用URL连接对象的openConnection()方法，获得HttpURLConnection对象
			
			conn.setRequestMethod("POST");	//http的请求方式
			
			conn.setRequestProperty("Content-Type", "application/json");                 
			conn.setUseCaches(false);                 
			conn.setInstanceFollowRedirects(true);  				//是否自动追踪  				    
			conn.setDoOutput(true);  								//指示应用程序要使用 URL 连接进行输出
			conn.setDoInput(true);
			
			conn.connect();	//建立连接
			
			OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
			
			out.write("{\"gameId\":7,\"channelCode\":\"009\",\"versionNo\":\"4\"}");
			
	        out.flush();  //缓冲数据发出 。
	            			
	        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	        
			// Reads until readLine returns null, then closes the reader and disconnects before
			// leaving the loop.
			while (true) {
				
	            String lines = reader.readLine();	//从流中读取一行
	            
	            if (lines == null) {
	            	
	                reader.close();	            //关闭输入流
	                
	                conn.disconnect();	//断开连接
	                
	                break;
	            }
	            
	           String decoded = new String(lines.getBytes(),"utf-8");
	            
	            response += decoded;
	        }
			
		} catch (Exception e) {
			
			System.out.println("......" + e);
			
			e.printStackTrace();
		}
		
		if (response != "" && response != null) {
			
			Log.d("。。。。", "....");
			Log.d("response   ", response);
			
			// Takes the single character 7 places after "code". For a reply containing "code":"0",
			// c-o-d-e, the quote, the colon and the opening quote fill offsets 0 to 6, so offset 7
			// is the 0.
			int code_index = response.indexOf("code");
			
            String  Sub_code = response.substring(code_index + 7, code_index + 8);
		    
		    // On code 0, the same offset after "desc" gives the first character of its value, for
		    // example 5 from "desc":"5". A longer value is cut to one character.
		    if (Sub_code.equals("0")) {

		    	int Index_desc = response.indexOf("desc");
		    	
		    	String desc_res = response.substring(Index_desc + 7,Index_desc + 8 );
		    	
		    	desc = desc_res;	
				
			}else {
				System.out.print("子串等于0");
			}
		}
	}
	
	/**
	 * A Handler built with the no-argument constructor binds to the looper of the calling thread.
	 * Messages sent from the game thread therefore run on that thread, which is where reTurnMenu
	 * and errorReport build their dialogs.
	 */
	private void initHander() {
		handler = new Handler() {

			public void handleMessage(Message msg) {

				switch (msg.what) {
				case MESSAGE_EXIT: {
					
					STPlay.exit();

				}
					break;
				case MESSAGE_RETURN_MENU: {

					reTurnMenu();

				}
					break;
				case MESSAGE_DEMO_END: {

					exitDemo();

				}
					break;
				case MESSAGE_REPORTERROR: {
					
					errorReport();

				}
					break;
				}
			}
		};
	}

	/**
	 * Samples a Bezier curve with de Casteljau's method at t = k / w for k = 0 to w - 1, returning
	 * w points that start with the first control point. t never reaches 1, so the last control
	 * point is not among them; for w = 5 the samples are t = 0, 0.2, 0.4, 0.6 and 0.8. An empty
	 * input returns null.
	 */
	private Vector<PointF> calcBezier(PointF[] pointFs, int w, float len) {
		Vector<PointF> lines = null;
		if (pointFs.length < 1) {
			return null;
		}
		lines = new Vector<PointF>();
		float step = 1.f / w;
		float t = step;
		PointF[] p = new PointF[pointFs.length];
		float Xold = pointFs[0].x;
		float Yold = pointFs[0].y;
		for (int i = 0; i < p.length; i++) {
			p[i] = new PointF();
		}
		lines.add(new PointF(Xold, Yold));
		for (int k = 1; k < w; k++) {
			float X, Y;
			// Reloads the control points for each sample, because the reduction below overwrites
			// p.
			for (int i = 0; i < p.length; i++) {
				p[i].set(pointFs[i]);
			}
			// Each pass blends neighbours in place, p[i] = (1 - t) p[i] + t p[i + 1], leaving one
			// point fewer. After the last pass p[0] is the point on the curve.
			for (int j = p.length - 1; j > 0; j--) {
				for (int i = 0; i < j; i++) {
					p[i].x = (1 - t) * p[i].x + (t) * p[i + 1].x;
					p[i].y = (1 - t) * p[i].y + (t) * p[i + 1].y;
				}
			}
			X = p[0].x;
			Y = p[0].y;
			lines.add(new PointF(X, Y));
			t += step;
		}
		
		return lines;

	}

	/*************** 图片初始化 ****************/
	private void initCgImg() {

	}

	/**
	 * Registers the sound effects played by sound_play in this class. Music tracks started with
	 * music_play are not listed here.
	 */
	private void initSound() {
		
		sound_load(R.raw.paopaosui);// 泡泡碎裂
		sound_load(R.raw.bizz);// 弹砲攻击
		sound_load(R.raw.build);// 建造建筑物
		sound_load(R.raw.getmoney);// 捕鱼得钱
		sound_load(R.raw.levelup);// 升级建筑物
		sound_load(R.raw.orn_die);// 怪物死亡
		sound_load(R.raw.pao_yuwang);// 鱼网发射
		sound_load(R.raw.sell);// 卖掉建筑物
		sound_load(R.raw.yes);// 关闭菜单，取消操作
		
		sound_load(R.raw.yuchao);// 鱼潮
		sound_load(R.raw.pao_dianta);// 点塔
		sound_load(R.raw.pao_yucha);// 鱼叉
		sound_load(R.raw.pao_yuer);// 鱼饵
		sound_load(R.raw.fanye);// 翻页
		sound_load(R.raw.chengjiu);// 成就
		sound_load(R.raw.item_flash);// 闪电道具
		sound_load(R.raw.ice_item);// 冰冻道具
		sound_load(R.raw.item_boom);// 炸弹道具
		
		sound_load(R.raw.menu_start);//开始菜单
		sound_load(R.raw.additem);//加道具或者消息
		sound_load(R.raw.ornalldie);//掉炸弹
	}
	
	/**
	 * Only assigns state. Entering a screen needs its own setup, as enterMenu, enterPlay and
	 * enterBuyuDaren do around this call.
	 */
	public static void setState(byte newState) {
		state = newState;
	}
	
	/**
	 * Paints the current state. Overlay states draw the screen beneath first: GAMEOVER and GAMEWIN
	 * draw the play scene and then their panel, and PAYMENU draws the bonus round or mission
	 * select according to buyGameIndex. The achievement popup is drawn last in every state, so it
	 * sits above every screen.
	 */
	@Override
	public void draw() {
		
		switch (state) {
		
		case STATE_TEST:
			drawTest();
			break;	
		case STATE_MENU:

			drawMainMenu();

			break;
		case STATE_START:

			drawStart();

			break;
		case STATE_LOADING:

			drawLoading();

			break;
		case STATE_PLAY_LOAD:
			
			drawPlayLoad();
			break;
		case STATE_PLAY:

			drawPlay();

			// drawPause has an empty body; the paused look comes from drawUI, which swaps the wave
			// counter for the pause label.
			if (isPause) {
				drawPause();
			}

			break;
		case STATE_GAMEOVER:

			drawPlay();
			drawGameOver();

			break;
		case STATE_GAMEWIN:

			drawPlay();
			drawGameWin();

			break;
		case STATE_WEAPON_UP:
			drawWeaponUp();
			break;
		case STATE_CHENGJIU:
		{
			drawMainMenu();
			drawChengjiu();
		}
			break;
		case STATE_BUYUWIN:
		{
			drawBuyuWin();
		}
			break;
		case STATE_SHOP:
			drawShop();
			break;
		case STATE_HELP:
		case STATE_START_HELP:

			drawHelp();

			break;
		case STATE_JIAOXUE:

			drawJiaoxue();

			break;
		case STATE_SELECTMISSION:

			drawSelectMission();

			break;
		case STATE_SELECTBG:

			drawSelectBg();

			break;
		case STATE_OPTION:

			drawOption();

			break;
		case STATE_HIGHSCORE:

			drawHighScore();

			break;
		case STATE_RETURNMENU_YES_NO:

			drawReturnmenu_yes_no();

			break;
		case STATE_EXIT_YES_NO:

			drawMainMenu();

			drawExitYesNo();

			break;
		case STATE_OOM:
		case STATE_OOM_CLEAR:
		case STATE_OOM_RELOAD:

			// The OOM states show only a black screen with red text while process releases and
			// then restores images.
			canvas.drawColor(0xff000000);
			drawString("OOM", SCREEN_WIDTH, SCREEN_HEIGHT, 0xffff0000, scaleSzieX(25f), 40);

			break;
			
		case STATE_PLAY_SUBMENU:

			drawPlay();
			drawSubMenu();

			break;
			
		case STATE_BUYUDAREN:
		{
			
			drawBuyuDaren();
	
		}

			break;
			
		case STATE_PAYMENU:
		{
			if (buyGameIndex == 0) {
				drawBuyuDaren();
			}else if(buyGameIndex == 1){
				drawSelectMission();
			}
			
			drawPayMenu();
		}
			break;
		}
		

		drawchengjiuEffect();
	}
	
	/**
	 * Darkens whatever was drawn beneath. The buy and close hit circles are in touchPayMenu.
	 */
	private void drawPayMenu() {
		canvas.drawColor(0xAA000000);
	}

	/**
	 * Draws a fixed test string in the drawText box at the screen centre.
	 */
	private void drawTest(){
		drawText("测试文本框", SCREEN_WIDTH_H, SCREEN_HEIGHT_H);
	}

	/**
	 * 引导画
	 */
	private void drawJiaoxue(){
		drawPlay();
		switch (jiaoxueState) {
		// Step 0 also marks every free cell, and the hand points near (572, 268), where
		// touchJiaoxue expects the tap.
		case 0:
			//炮台范围
			drawCanBuild();
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(254), 20, 0);
			drawText("点击空白位置可以建造捕鱼工具", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 1:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(157), 20, 0);
			break;
		case 2:
			drawText("太棒了，你建造了一个渔网炮！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 4:
			drawText("点击捕鱼工具，可以进行升级和卖出", SCREEN_WIDTH_H, scaleSzieY(87));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(254), 20, 0);
			break;
		case 5:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(457), scaleSzieY(254), 20, 0);
			break;
		case 6:
			drawText("哇塞，渔网炮获得了更加强大的能力！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 7:
			drawText("你已经掌握了基本的捕鱼方法，开始捕鱼吧！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 10:
			drawText("装饰物也可以打掉", SCREEN_WIDTH_H, scaleSzieY(87));
			drawMyImage(ImageName.IMG_UI_TRAGET0, scaleSzieX(318), scaleSzieY(87), 3, 0);
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(648), scaleSzieY(233), 20, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(333), -1, scaleSzieX(32), 3);
			break;
		case 12:
			drawText("鱼叉炮可以穿刺攻击", SCREEN_WIDTH_H, scaleSzieY(80));
			drawMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_0, scaleSzieX(284), scaleSzieY(80), 3, 0);
			drawText("电网可以持续攻击", SCREEN_WIDTH_H, scaleSzieY(140));
			drawMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0, scaleSzieX(297), scaleSzieY(140), 3, 0);
			drawText("鱼饵炮可以单体减速", SCREEN_WIDTH_H, scaleSzieY(200));
			drawMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_0, scaleSzieX(285), scaleSzieY(200), 3, 0);
			drawText("鱼肉工厂可以生产金币", SCREEN_WIDTH_H, scaleSzieY(260));
			drawMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_0, scaleSzieX(267), scaleSzieY(260), 3, 0);
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;
		case 14:
			drawText("暴风雪道具可以帮你冻住鱼群", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(389), scaleSzieY(432), 20, 0);
			break;
		case 17:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(315), scaleSzieY(437), 20, 0);
			break;
		case 18:
			drawText("在鱼群上滑动释放闪电", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(145), 3, 0);
			break;
		case 21:
			drawText("提前摆放廉价的海葵刺来增加伤害", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(466), scaleSzieY(433), 20, 0);
			break;
		case 22:
			drawText("点击建造海葵刺", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(560), scaleSzieY(80), 20, 0);
			drawMyImage(canBuildImg[canBuildFrame], scaleSzieX(570), scaleSzieY(89), 3, 0);
			// canBuildFrame is shared with drawCanBuild and drawSelectBuildTown, so each of them
			// advances the same blink.
			if (gameTimer % 8 == 0) {
				canBuildFrame++;
				canBuildFrame %= 2;
			}
			break;
		case 23:
			drawText("你还可以用水雷来炸鱼", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(545), scaleSzieY(436), 20, 0);
			break;
		case 24:
			drawText("点击建造炸弹", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(560), scaleSzieY(320), 20, 0);
			drawMyImage(canBuildImg[canBuildFrame], scaleSzieX(570), scaleSzieY(329), 3, 0);
			if (gameTimer % 8 == 0) {
				canBuildFrame++;
				canBuildFrame %= 2;
			}		
			break;
		case 25:
			drawText("做的很好，为了防止漏网之鱼，我们多摆放一点", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;
		case 34:
			drawText("我们来看看海葵刺和水雷的威力", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;

		}
		if (gameTimer % 10 == 0) {
			shouzhiFrame++;
			shouzhiFrame %= shouzhiImg.length;
		}
	}
	/**
	 * 绘制可以建塔范围
	 */
	private void drawCanBuild(){
		float w =scaleSzieX(60); 
		float h =scaleSzieY(60); 
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				if (map[i][j]==0) {
					drawMyImage(canBuildImg[canBuildFrame], i*w + w/2, j*h + h/2, 3, 0);
				}
			}
		}
		if (gameTimer % 8 == 0) {
			canBuildFrame++;
			canBuildFrame %= canBuildImg.length;
		}
		
	}
	/**
	 * Measures the string at text size 40 but draws it at 25, so the box is wider and taller than
	 * the text. A blue fill under a white fill 8 scaled units smaller leaves a border, and a grey
	 * outline is drawn around the white part.
	 */
	private void drawText(String string, float x, float y) {
		Rect rect = new Rect();
		pp.setTextSize(scaleSzieX(40));
		pp.getTextBounds(string, 0, string.length(), rect);
		int w = rect.width();
		int h = rect.height();
		fillRect(x, y, w, h, 0xffB4CDE1, 3);
		fillRect(x, y, w - scaleSzieX(8), h - scaleSzieY(8), 0xfffafafa, 3);

		drawRect(x, y, w - scaleSzieX(8), h - scaleSzieY(8), 0xff92A3B5, 3);
		drawString(string, x, y, 0xff000000, scaleSzieX(25), 3);
	}
	/**
	 * Lays the four help pages side by side at fixed x positions shifted by helpX. touchHelp
	 * clamps helpX so the last page can reach the screen and the first cannot leave the left edge.
	 */
	private void drawHelp() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		drawImage(R.drawable.help0, scaleSzieX(220) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help1, scaleSzieX(632) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help2, scaleSzieX(1026) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help3, scaleSzieX(1440) + helpX, scaleSzieY(212), 3, 0);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(179) + helpX, scaleSzieY(204), 20, 0);
		drawString("点击空地会弹出可", scaleSzieX(220) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(25), 3);
		drawString("建造的捕鱼工具", scaleSzieX(220) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(25), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(607) + helpX, scaleSzieY(224), 20, 0);
		drawString("点击捕鱼工具后，会弹", scaleSzieX(625) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("出升级和卖出的按钮", scaleSzieX(625) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(931) + helpX, scaleSzieY(207), 20, 0);
		drawString("点击鱼或者装饰物后，", scaleSzieX(1032) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("捕鱼工具会优先攻击", scaleSzieX(1032) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(1534) + helpX, scaleSzieY(178), 20, 0);
		drawString("进入强化工具界面，强化", scaleSzieX(1446) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("后的捕鱼工具威力更强", scaleSzieX(1446) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		if (gameTimer % 10 == 0) {
			shouzhiFrame++;
			shouzhiFrame %= shouzhiImg.length;
		}
	}


//	 ----------------------------------------------------------------------------------
	// 武器升级部分
	// ----------------------------------------------------------------------------------
	/**
	 * 升级界面
	 */
	private void drawWeaponUp() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		drawMyImage(ImageName.IMG_WEAPONUP_BG, scaleSzieX(789),
				scaleSzieY(12), 24, 0);
		// 画钱
		draw_numToImg(num_shopNumImg, myGem,
				scaleSzieX(688) - getIntLen(myGem) * scaleSzieX(23f),
				scaleSzieY(90));
		drawMyImage(ImageName.IMG_WEAPONUP_ZHENZHU, scaleSzieX(738),
				scaleSzieY(124), 33, 0);

		// 其他图片
		drawMyImage(ImageName.IMG_WEAPONUP_WANG, scaleSzieX(225),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_YUER, scaleSzieX(327),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_YUCHA, scaleSzieX(424),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_DIANWANG, scaleSzieX(520),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_GONGCHAN, scaleSzieX(618),
				scaleSzieY(347), 3, 0);

		// Draws five empty stars first; the loop in each case draws one filled star per level over
		// them.
		for (int i = 0; i < 5; i++) {
			drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART0, scaleSzieX(375)
					+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
		}
		switch (weaponUpState) {
		case 0:
			drawMyImage(ImageName.IMG_WEAPONUP_WANG, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("渔网炮，可以范围攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			// At level 5 the index would run past the table end, so the cost line is skipped
			// there.
			if (pao_yuwang_level < NEEDMONEY_YUWANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUWANG[pao_yuwang_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yuwang_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_WEAPONUP_YUER, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼饵炮，可以单体减速", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_yuer_level < NEEDMONEY_YUER.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUER[pao_yuer_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yuer_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 2:
			drawMyImage(ImageName.IMG_WEAPONUP_YUCHA, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼叉炮，可以穿刺攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_yucha_level < NEEDMONEY_YUCHA.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUCHA[pao_yucha_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yucha_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 3:
			drawMyImage(ImageName.IMG_WEAPONUP_DIANWANG, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("电网，可以持续攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_dianwang_level < NEEDMONEY_DIANWANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_DIANWANG[pao_dianwang_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_dianwang_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 4:
			drawMyImage(ImageName.IMG_WEAPONUP_GONGCHAN, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼肉加工产，可以生产金币", scaleSzieX(300), scaleSzieY(226),
					0xffffffff, scaleSzieX(26), 20);
			if (pao_gongchan_level < NEEDMONEY_GONGCHANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_GONGCHANG[pao_gongchan_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_gongchan_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		}
		if (!isTouchReturn)
			drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(720),
					scaleSzieY(380), 20, 0);
		else
			drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(720),
					scaleSzieY(380), 20, 0);
		if (!isTouchLevelUp)
			drawMyImage(ImageName.IMG_WEAPONUP_QIANGHAU0, scaleSzieX(710),
					scaleSzieY(178), 3, 0);
		else
			drawMyImage(ImageName.IMG_WEAPONUP_QIANGHUA1, scaleSzieX(710),
					scaleSzieY(178), 3, 0);
	}



    // Shop screen: shopState 0 = items, 1 = pearls, 2 = gift packs; isChakan shows a gift pack's contents
    private void drawShop() {
        // Draws the tab content, then the gem count and return button, and while isChakan is set
        // the pack contents panel on top.
        drawFullScreeImg(getImage(R.drawable.shop_bg));
        switch (shopState) {
            case 0:
                drawMyImage(ImageName.IMG_SHOP_BUYITEM1, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(644), scaleSzieY(361), 0x14, 0);

                drawMyImage(ImageName.IMG_SHOP_TUIJIAN, scaleSzieX(221), scaleSzieY(195), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(339), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_REMAI, scaleSzieX(359), scaleSzieY(195), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(474), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(612), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_SHOP_50OFF, scaleSzieX(751), scaleSzieY(191), 24, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(273), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(413), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_CI, scaleSzieX(550), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ICON_ITEM_BOOM, scaleSzieX(690), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(234), scaleSzieY(347), 3, 0);
                // The price labels 68, 68, 38 and 38 match what touchShopBuy charges in each
                // column of tab 0.
                draw_numToImg(num_shopNumImg, 68, scaleSzieX(244), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(371), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 68, scaleSzieX(387), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(508), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 38, scaleSzieX(518), scaleSzieY(337));
                drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(650), scaleSzieY(347), 3, 0);
                draw_numToImg(num_shopNumImg, 38, scaleSzieX(660), scaleSzieY(337));
                drawString("x" + itemNum_flash, scaleSzieX(275), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_ice, scaleSzieX(413), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_haikui, scaleSzieX(550), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                drawString("x" + itemNum_boom, scaleSzieX(690), scaleSzieY(310), 0xffffffff, scaleSzieX(25), 3);
                break;
            case 1:
                drawMyImage(ImageName.IMG_SHOP_BUYITEM0, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_BUY, scaleSzieX(502), scaleSzieY(361), 0x14, 0);

                drawMyImage(ImageName.IMG_SHOP_ZHENZHU0, scaleSzieX(273), scaleSzieY(257), 3, 0);
                // The pearl tab amounts 200, 600 and 1000 match what touchShopBuy adds in each
                // column of tab 1.
                draw_numToImg(num_shopNumImg, 200, scaleSzieX(236), scaleSzieY(305));
                drawMyImage(ImageName.IMG_SHOP_ZHENZHU1, scaleSzieX(413), scaleSzieY(257), 3, 0);
                draw_numToImg(num_shopNumImg, 600, scaleSzieX(377), scaleSzieY(305));
                drawMyImage(ImageName.IMG_SHOP_ZHENZHU2, scaleSzieX(550), scaleSzieY(257), 3, 0);
                draw_numToImg(num_shopNumImg, 1000, scaleSzieX(516), scaleSzieY(305));
                drawImage(R.drawable.off8, scaleSzieX(366), scaleSzieY(203), 3, 0);
                drawImage(R.drawable.off7, scaleSzieX(505), scaleSzieY(203), 3, 0);
                break;
            case 2:
                drawMyImage(ImageName.IMG_SHOP_BUYITEM0, scaleSzieX(23), scaleSzieY(155), 0x14, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO0, scaleSzieX(273), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO1, scaleSzieX(413), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO2, scaleSzieX(550), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_LIBAO3, scaleSzieX(690), scaleSzieY(257), 3, 0);
                drawMyImage(ImageName.IMG_SHOP_JIHUO_STR, scaleSzieX(277), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_10, scaleSzieX(410), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_20, scaleSzieX(550), scaleSzieY(345), 3, 0);
                drawMyImage(ImageName.IMG_LIBAO_30, scaleSzieX(690), scaleSzieY(345), 3, 0);
                // each pack: already claimed, claimable, or view-only
                if (gift0 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                } else if (buyGame == 1 && gift0 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(224), scaleSzieY(361), 0x14, 0);

                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(224), scaleSzieY(361), 0x14, 0);
                }
                if (gift1 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 10 && gift1 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(365), scaleSzieY(361), 0x14, 0);

                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(365), scaleSzieY(361), 0x14, 0);
                }
                if (gift2 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 20 && gift2 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(502), scaleSzieY(361), 0x14, 0);
                }
                if (gift3 == 1) {
                    drawImage(R.drawable.shop_yilingqu, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                } else if (feeMoney >= 30 && gift3 == 0) {
                    drawMyImage(ImageName.IMG_SHOP_LINGQU, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                } else {
                    drawMyImage(ImageName.IMG_SHOP_CHAKAN, scaleSzieX(644), scaleSzieY(361), 0x14, 0);
                }
                break;
            default:
                break;
        }
        // Right-aligned: each extra digit moves the start 22 scaled units to the left.
        draw_numToImg(num_shopNumImg, myGem, scaleSzieX(787) - getIntLen(myGem) * scaleSzieX(22), scaleSzieY(11));
        if (!isTouchReturn) {
            drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(760), scaleSzieY(422), 20, 0);
        } else {
            drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(760), scaleSzieY(422), 20, 0);
        }
        if (isChakan) {
            drawMyImage(ImageName.IMG_SHOP_KUANG, scaleSzieX(220), scaleSzieY(120), 0x14, 0);
            // The contents listed here must match the grants in touchShopBuy. Pack 0 gives 1
            // flash, 1 ice and 100 gems; pack 1 gives 3 of each of the two placeable items and
            // 200; pack 2 gives 5 flash, 5 ice and 500; pack 3 gives 10, 10 and 1000.
            switch (chakanState) {
                case 0:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO0, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("1", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("1", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("100", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 1:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO1, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_CI, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("3", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_BOOM, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("3", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("200", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 2:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO2, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("5", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("5", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("500", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;
                case 3:
                    drawMyImage(ImageName.IMG_SHOP_LIBAO3, scaleSzieX(285), scaleSzieY(160), 3, 0);
                    drawMyImage(ImageName.IMG_SHOP_SONGLIBAO_STR, scaleSzieX(480), scaleSzieY(165), 3, 0);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_FLASH, scaleSzieX(318), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(348 + 22), scaleSzieY(253), 3, 0);
                    drawString("10", scaleSzieX(348 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ICON_ITEM_ICE, scaleSzieX(443 + 52), scaleSzieY(253), 3, 0);
                    drawMyImage(ImageName.IMG_CHOP_X, scaleSzieX(495 + 52), scaleSzieY(253), 3, 0);
                    drawString("10", scaleSzieX(515 + 52), scaleSzieY(253), 0xffffffff, scaleSzieX(30), 3);
                    drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(300), scaleSzieY(333), 3, 0);
                    drawString("1000", scaleSzieX(300 + 50), scaleSzieY(333), 0xffffffff, scaleSzieX(28), 3);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Draws the frame rate that GameThread keeps, in the top-left corner.
     */
    private void drawFps() {
        drawString("FPS:" + (int) GameThread.fps, scaleSzieX(10), scaleSzieY(10), 0xffffffff, scaleSzieX(35), 20);
    }

    /**
     * The bonus-round win reuses the mission win panel over the play scene. drawGameWin skips the
     * stars because state is then STATE_BUYUWIN, not STATE_GAMEWIN.
     */
    private void drawBuyuWin() {
        drawPlay();
        drawGameWin();
    }

	/******根据传递过来的标识符添加玩家的成就*/
	public static void chengjiu_addChengjiu(byte type){
		//如果玩家没有此成就
		if(!haveAchi(type)){
			Achievement achievement 	= new Achievement(type);
			vectorAchievements.add(achievement);
			achievementHave[type]	=	1;
			Date curDate 				= 	new Date(System.currentTimeMillis());
			achievementTime[type]= formatter.format(curDate);
			myGem	+=	AchievementData.achievementPoint[type];
			save_PlayerData();
		}
	}	
	/**
	 * Clips to the panel so text scrolled by aboutY stays inside it. drawOption's restore removes
	 * the clip afterwards.
	 */
	private void drawAbout(){
		float x = scaleSzieX(350) ;
		float y = scaleSzieY(120)+aboutY;
		float size = scaleSzieX(20) ;
		float offy = scaleSzieY(24) ;
		
		
		canvas.clipRect(scaleSzieX(335), scaleSzieY(113), scaleSzieX(665), scaleSzieY(363));
		
		drawString("关于：", x, y, 0xffffffff, size, 20);
		drawString("程序：张三", x, y+1*offy, 0xffffffff, size, 20);
		drawString("应用类型：策略塔防", x, y+2*offy, 0xffffffff, size, 20);
		drawString("版本号：V1.0.1", x, y+3*offy, 0xffffffff, size, 20);
	}
	
	private void drawLogo1(){
		canvas.drawColor(0xffffffff);
		drawImage(R.drawable.logo_ch, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
	}
	
	private void drawLogo0(){
		canvas.drawColor(0xff000000);
		drawImage(R.drawable.dx_logo, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
	}
	/**
	 * Adds up unlocked missions over unlocked backgrounds; bgNum 2 with missionNum {8, 3, 1, 1}
	 * gives 11.
	 */
	private void calcOption(){
		allGuankaNumm	=	0;
		for(int i = 0;i < bgNum;i++){
			allGuankaNumm	=	allGuankaNumm+missionNum[i];
		}
		
	}
	
	/**
	 * One flag drives both sound effects and music, so they are always switched on or off together
	 * here.
	 */
	private static void setShengyin(boolean flag){
		isShengyinOpen	=	flag;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}
	
	/**
	 * The data tab shows unlocked missions and totals from achievementNow entries 49, 42, 44 and
	 * 46. The canvas.save here pairs with the restore after the panel.
	 */
	private void drawOption(){
		drawFullScreeImg(getImage(R.drawable.menu_bg));
		drawMyImage(ImageName.IMG_GAMEDATA_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H-scaleSzieY(30), 3, 0);
		canvas.save();
		if(optionState	==	0){
			drawMyImage(ImageName.IMG_GAMEDATA_ALL_STR, scaleSzieX(385), scaleSzieY(140), 20, 0);
			drawString( ""+(allGuankaNumm), scaleSzieX(570), scaleSzieY(145), 0xffffffff, scaleSzieX(27), 20);
			drawString( ""+(achievementNow[49]), scaleSzieX(570), scaleSzieY(183), 0xffffffff, scaleSzieX(27), 20);
			drawString( ""+(achievementNow[42]), scaleSzieX(570), scaleSzieY(226), 0xffffffff, scaleSzieX(27), 20);
			drawString( ""+(achievementNow[44]), scaleSzieX(570), scaleSzieY(269), 0xffffffff, scaleSzieX(27), 20);
			drawString( ""+(achievementNow[46]), scaleSzieX(570), scaleSzieY(312), 0xffffffff, scaleSzieX(27), 20);
		}else{
			drawAbout();
		}
		// Restoring undoes the panel clip that drawAbout sets, so the buttons drawn after this are
		// not cut off. It must stay after the panel content.
		canvas.restore();

		if(!isTouchReturn){
			drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(680), scaleSzieY(345), 20, 0);
		}else{
			drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(680), scaleSzieY(345), 20, 0);
		}
		if(!isTouchData){
			drawMyImage(ImageName.IMG_GAMEDATA_DATASTR0, scaleSzieX(333), scaleSzieY(100), 36, 0);
		}else{
			drawMyImage(ImageName.IMG_GAMEDATA_DATASTR1, scaleSzieX(333), scaleSzieY(100), 36, 0);
		}
		if(!isTouchAbout){
			drawMyImage(ImageName.IMG_BUTTON_ABOUT0, scaleSzieX(610), scaleSzieY(100), 36, 0);
		}else{
			drawMyImage(ImageName.IMG_BUTTON_ABOUT1, scaleSzieX(610), scaleSzieY(100), 36, 0);
		}
		drawMyImage(ImageName.IMG_GAMEDATA_OPTION, scaleSzieX(242), scaleSzieY(357), 3, 0);
		// The sound knob sits left when off and right when on; touchOption toggles it.
		if(!isShengyinOpen){
			drawMyImage(ImageName.IMG_GAMEDATA_SOUND, scaleSzieX(212), scaleSzieY(356), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_GAMEDATA_SOUND, scaleSzieX(267), scaleSzieY(356), 3, 0);
		}
		
	}
	/**
	 * Draws eight cards 0.6 screen widths apart, shifted by the slider offset so.sx. Each card
	 * shows its stars, its number or the tutorial label, a lock if it is not unlocked, and, on
	 * unlocked cards, the tower types from haveWeapn.
	 */
	private void drawSelectMission(){
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		drawMyImage(ImageName.IMG_SELECTMISSION_STR, SCREEN_WIDTH_H,  scaleSzieY(23), 17, 0);
		for(int i = 0;i < selectMissionBgImg.length;i++){
			drawImage(selectMissionBgImg[i], SCREEN_WIDTH_H+so.sx+SCREEN_WIDTH *.6f *i, SCREEN_HEIGHT_H, 3, 0);
			
			drawMyImage(ImageName.IMG_SELECTBG_SELECT, SCREEN_WIDTH_H+so.sx+SCREEN_WIDTH *.6f *i, SCREEN_HEIGHT_H+scaleSzieY(15), 3, 0);
			// A mission with 0 stars draws no star image.
			switch(missionStart[selectbgIndex][i]){
			case 1:
				drawMyImage(ImageName.IMG_UI_WINLEVEL0, scaleSzieX(278)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(358), 20, 0);
				break;
			case 2:
				drawMyImage(ImageName.IMG_UI_WINLEVEL1, scaleSzieX(278)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(358), 20, 0);
				break;
			case 3:
				drawMyImage(ImageName.IMG_UI_WINLEVEL2, scaleSzieX(278)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(358), 20, 0);
				break;
			}
			// Card 0 of background 0 is the tutorial, so it gets a label instead of a number.
			if(selectbgIndex	!=0){
				drawSelectMission_missionNum(i);
			}else{
				if(i	==	0){
					drawString("教学关", scaleSzieX(520)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360), 0xffffffff, scaleSzieX(28), 20);
				}else
					drawSelectMission_missionNum(i);
			}
			if(missionNum[selectbgIndex] > i){
				int[] ns	=	haveWeapn[selectbgIndex][i];
				float lx	=	scaleSzieX(310)+so.sx+SCREEN_WIDTH *.6f *i;
				for(int j = 0;j < ns.length;j++){
					// Types 0 to 4 map to tower images; 10, a locked slot, matches no case and
					// draws nothing.
					switch(ns[j]){
					case 0:
						drawMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL2_0, lx+j*scaleSzieX(60), scaleSzieY(448), 3, 0);
						break;
					case 1:
						drawMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL2, lx+j*scaleSzieX(60), scaleSzieY(448), 3, 0);
						break;
					case 2:
						drawMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL2_0, lx+j*scaleSzieX(60), scaleSzieY(448), 3, 0);
						break;
					case 3:
						drawMyImage(ImageName.IMG_PAO_YUSHI_LEVEL2_0, lx+j*scaleSzieX(60), scaleSzieY(448), 3, 0);
						break;
					case 4:
						drawMyImage(ImageName.IMG_PAO_YUWANG_LEVEL2_0, lx+j*scaleSzieX(60), scaleSzieY(448), 3, 0);
						break;
					}
				}
			}
		}
		if(gameTimer%10	==	0){
			lockFrame++;
			lockFrame	=	lockFrame%2;			
		}
	}
	/**
	 * Draws two digits with a leading zero; card index 2 draws "0" then "3". Cards beyond
	 * missionNum also get the blinking lock.
	 */
	private void drawSelectMission_missionNum(int i){
		if(i+1<10)
			draw_numToImg(num_selectMissionNum, 0, scaleSzieX(520)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360));
		draw_numToImg(num_selectMissionNum, i+1, scaleSzieX(555)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360));
		if(missionNum[selectbgIndex] < i+1){
			drawMyImage(lockImg[lockFrame],scaleSzieX(598)+so.sx+SCREEN_WIDTH *.6f *i,  scaleSzieY(311), 3, 0);
		}
	}
	private void drawFullScreeImg(Bitmap bitmap){
		drawImage(bitmap, 0, 0, 20, 0);
	}
	/**
	 * Draws one 63-unit row per achievement, shifted by soY.sx and clipped to the panel. Unearned
	 * rows are dimmed and show "N/A"; earned rows show the image, a name colour chosen by point
	 * value and the grant time. Progress text appears only when the need is nonzero.
	 */
	private void drawChengjiu(){		
		canvas.drawColor(0xbc000000);
		canvas.save();
		canvas.clipRect(scaleSzieX(64), scaleSzieY(72), scaleSzieX( 790), scaleSzieY(408));
		for(int i = 0;i < AchievementData.achievementName.length;i++){
			fillRect(scaleSzieX(85), scaleSzieY(133)+i*scaleSzieY(63)+soY.sx, scaleSzieX(685), scaleSzieY(63), (i%2 ==0)?0x40000000:0x20ffffff, 20);
			if(achievementHave[i] == 0){
				drawMyImage(ImageName.IMG_A_NULL, scaleSzieX(93), scaleSzieY(137)+i*scaleSzieY(63)+soY.sx, 20, 0);
				
				drawString(AchievementData.achievementName[i], scaleSzieX(160), scaleSzieY(135)+i*scaleSzieY(63)+soY.sx, 0x90ffffff, scaleSzieX(22), 20);
				drawString(AchievementData.achievementInfo[i], scaleSzieX(160), scaleSzieY(168)+i*scaleSzieY(63)+soY.sx, 0x90ffffff, scaleSzieX(19), 20);

				drawString("x", scaleSzieX(724), scaleSzieY(162)+i*scaleSzieY(63)+soY.sx, 0x90ffffff, scaleSzieX(13), 3);
				drawString(AchievementData.achievementPoint[i]+"", scaleSzieX(733), scaleSzieY(155)+i*scaleSzieY(63)+soY.sx, 0x90ffffff, scaleSzieX(15), 20);
				drawString("N/A", scaleSzieX(420), scaleSzieY(139)+i*scaleSzieY(63)+soY.sx, 0x90ffffff, scaleSzieX(18), 20);
			}else{
				drawMyImage(AchievementData.achievementImg[i], scaleSzieX(93), scaleSzieY(137)+i*scaleSzieY(63)+soY.sx, 20, 0);
				int color	=	0;
				// A point value other than 5, 10 or 15 leaves color at 0, which is fully
				// transparent.
				switch(AchievementData.achievementPoint[i]){
				case 5:
					color	=	achiNamecolor[0];
					break;
				case 10:
					color	=	achiNamecolor[1];
					break;
				case 15:
					color	=	achiNamecolor[2];
					break;
				}
				drawString(AchievementData.achievementName[i], scaleSzieX(160), scaleSzieY(135)+i*scaleSzieY(63)+soY.sx, color, scaleSzieX(22), 20);
				drawString(AchievementData.achievementInfo[i], scaleSzieX(160), scaleSzieY(168)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(19), 20);

				drawString("x", scaleSzieX(724), scaleSzieY(162)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(13), 3);
				drawString(AchievementData.achievementPoint[i]+"", scaleSzieX(733), scaleSzieY(155)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(15), 20);
				drawString(achievementTime[i], scaleSzieX(420), scaleSzieY(139)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(18), 20);
			}
			if(AchievementData.achievementNeed[i] != 0){
				drawString("完成度："+(achievementNow[i])+	"/"+(AchievementData.achievementNeed[i])	, scaleSzieX(420), scaleSzieY(168)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(19), 20);
			}
			drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(703), scaleSzieY(162)+i*scaleSzieY(63)+soY.sx, 3, 0);
		}
		drawMyImage(ImageName.IMG_CHENGJIU_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		drawString("完成"+achiEvementNum+"个(共53个),已获得"+achiEvementPoint+"分", scaleSzieX(430), scaleSzieY(85), 0xffffffff, scaleSzieX(20), 20);
		canvas.restore();
		if(!isTouchReturn){
			drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(685), scaleSzieY(410), 20, 0);
		}else{
			drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(685), scaleSzieY(410), 20, 0);
		}
		
	}
	/**
	 * 统计已完成的成就数与已获得的成就分数
	 */
	private void chengjiu_calcAchievementPoint(){
		achiEvementNum	=	0;
		achiEvementPoint=	0;
		for(int i = 0;i < achievementHave.length;i++){
			if(achievementHave[i] ==1){
				achiEvementNum++;
				achiEvementPoint+=	AchievementData.achievementPoint[i];
			}
		}
	}
	/**
	 * Drawn over the main menu. touchExit uses circles at (326, 292) and (527, 292) for these
	 * buttons.
	 */
	private void drawExitYesNo(){
		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_RETURNMENU_BG, SCREEN_WIDTH_H, scaleSzieY(80), 17, 0);
		drawMyImage(ImageName.IMG_UI_EXITGAME_STR, SCREEN_WIDTH_H, scaleSzieY(190), 17, 0);
		if(!isTouchYes){
			drawMyImage(ImageName.IMG_UI_YES0, SCREEN_WIDTH_H-scaleSzieX(100), scaleSzieY(292), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_YES1, SCREEN_WIDTH_H-scaleSzieX(100), scaleSzieY(292), 3, 0);
		}
		if(!isTouchNo){
			drawMyImage(ImageName.IMG_UI_NO0, SCREEN_WIDTH_H+scaleSzieX(100), scaleSzieY(292), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_UO_NO1, SCREEN_WIDTH_H+scaleSzieX(100), scaleSzieY(292), 3, 0);
		}
	}
	/**
	 * Three buttons at y 182, 238 and 295 scaled; touchPlay_submenu's hit boxes are the matching
	 * rows.
	 */
	private void drawSubMenu(){
		drawMyImage(ImageName.IMG_UI_PAUSE_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		if(!isTouchResume){
			drawMyImage(ImageName.IMG_UI_BUTTON_RESUME0, SCREEN_WIDTH_H, scaleSzieY(182), 17, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_RESUME1, SCREEN_WIDTH_H, scaleSzieY(182), 17, 0);
		}		
		if(!isTouchRetry){
			drawMyImage(ImageName.IMG_UI_BUTTON_RETRY0, SCREEN_WIDTH_H, scaleSzieY(238), 17, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_RETRY1, SCREEN_WIDTH_H, scaleSzieY(238), 17, 0);
		}		
		if(!isTouchSelectBg){
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION0, SCREEN_WIDTH_H, scaleSzieY(295), 17, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_SELECTMISSION1, SCREEN_WIDTH_H, scaleSzieY(295), 17, 0);
		}
	}

	/**
	 * Pages sit SCREEN_WIDTH apart, shifted by selectbgMoveX. Each case draws the selected
	 * background next to its neighbours, with a lock on any world not yet unlocked.
	 */
	private void drawSelectBg() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));

		switch (selectbgIndex) {
		case 0:
			drawImage(R.drawable.selectbg_bg0, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);

			drawImage(R.drawable.selectbg_bg1, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 1 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			// In case 0, page 1 shows background 1, which stays locked while bgNum < 2.
			if (bgNum < selectbgIndex + 2) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 1 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}

			break;
		case 1:
			drawImage(R.drawable.selectbg_bg0, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			// Each page is locked by its own world against bgNum: the page at SCREEN_WIDTH * k
			// shows world selectbgIndex - 1 + k, locked while bgNum < selectbgIndex + k.
			if (bgNum < selectbgIndex) {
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
			if (bgNum < selectbgIndex + 2) {
				drawMyImage(lockImg[lockFrame], scaleSzieX(633) + SCREEN_WIDTH * 2 + selectbgMoveX, scaleSzieY(333),
						3, 0);
			}
			break;
		case 2:
			drawImage(R.drawable.selectbg_bg1, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			drawImage(R.drawable.selectbg_kuang, SCREEN_WIDTH_H + SCREEN_WIDTH * 0 + selectbgMoveX, SCREEN_HEIGHT_H,
					3, 0);
			if (bgNum < selectbgIndex) {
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
			if (bgNum < selectbgIndex + 2) {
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
			if (bgNum < selectbgIndex) {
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

		// Unlocked missions of this background over the fixed total of 8.
		draw_numToImg(num_selectbgNumImg, missionNum[selectbgIndex], scaleSzieX(618), scaleSzieY(53));
		drawMyImage(ImageName.IMG_NUM_SELECBG_GANG, scaleSzieX(652), scaleSzieY(53), 20, 0);
		draw_numToImg(num_selectbgNumImg, 8, scaleSzieX(670), scaleSzieY(53));
	}

	/**
	 * Draws the play scene under the dialog only when it came from play or the bonus round; for
	 * other states only the dialog is drawn.
	 */
	private void drawReturnmenu_yes_no() {
		switch (lastState) {
		case STATE_PLAY:
		case STATE_BUYUDAREN:
			drawPlay();
			break;

		default:
			break;
		}
		drawReturnmenu_select();
	}

	/**
	 * The shop icon sits between yes and no, matching the shop circle at (427, 291) in
	 * touchReturnmenu_yes_no.
	 */
	private void drawReturnmenu_select() {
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

	/**
	 * Shows the fish counts, the shop icon, the two buttons and the hint beHit chose.
	 */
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

		drawString(tishi[tishiIndex], SCREEN_WIDTH_H, scaleSzieX(380), -1, scaleSzieX(25), 17);
	}

	/**
	 * Also used for the bonus-round win, so the stars are drawn only in STATE_GAMEWIN.
	 */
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

		if (state == STATE_GAMEWIN) {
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

	/**
	 * Each call advances the frame every 4 ticks, so two calls in one frame step it twice.
	 */
	private void drawShopIcon(float x, float y) {
		drawMyImage(shopIconImg[shopIconFrame], x, y, 3, 0);
		if (gameTimer % 4 == 0) {
			shopIconFrame++;
			shopIconFrame %= shopIconImg.length;
		}
	}

	private void drawPause() {

	}

	/**
	 * The paint order sets the layering: background, paths and foundations, items, adornments,
	 * towers, enemies, bombs, build previews, effects, the target marker, the flash, the UI,
	 * buttons and bullets. The tower bar, item highlight, entry arrows and buy dialog go on top.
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

	/**
	 * While addEnemyWaitTimer is under 120, the same delay addEnemyGroup waits before the first
	 * enemy, an arrow points at each path's entry from the edge nearer to it. The offset cycles
	 * 25, 35, 45 scaled every 10 ticks. vectorRegions0 must hold at least one region.
	 */
	private void drawWayTishi() {
		if (addEnemyWaitTimer < 120) {//等待时间未满120时提示
			if (gameTimer % 10 == 0) {
				wayTishiIndex++;
				wayTishiIndex %= 3;
			}
			Region region = vectorRegions0.elementAt(0);
			if (region.x < SCREEN_WIDTH_H) {//这里判断显示在左侧路径还是右侧路径
				switch (wayTishiIndex) {
				case 0:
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

	/**
	 * While an item is selected, marks every way cell, since useHaicao and useBoom place items
	 * only on way cells.
	 */
	private void drawCanUseItem() {
		if (isTouchItem) {
			float w = scaleSzieX(60);
			float h = scaleSzieY(60);
			for (int i = 0; i < vectorWayIcons.size(); i++) {
				WayIcon wayIcon = vectorWayIcons.elementAt(i);
				drawMyImage(canBuildImg[canBuildFrame], wayIcon.x + w / 2f, wayIcon.y + h / 2f, 3, 0);
			}

		}
	}

	/**
	 * Draws only bomb items; drawItem_haicao draws the other type earlier, under adornments and
	 * enemies.
	 */
	private void drawItem_boom() {
		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			if (item.type == Item.TYPE_BOOM) {
				item.drawItem();
			}
		}
	}

	private void drawItem_haicao() {
		for (int i = 0; i < vectorItems.size(); i++) {
			Item item = vectorItems.elementAt(i);
			if (item.type == Item.TYPE_HAICAO) {
				item.drawItem();
			}
		}
	}

	/**
	 * Highlights the item slot at x 448 for selectItemIndex 0 or x 524 for 1, moving with uiDownY.
	 */
	private void drawUseItem() {
		if (isTouchItem) {
			switch (selectItemIndex) {
			case 0:
				drawMyImage(selectItemImg[selectItemFrame], scaleSzieX(448), scaleSzieY(416) + uiDownY, 20, 0);
				break;
			case 1:
				drawMyImage(selectItemImg[selectItemFrame], scaleSzieX(524), scaleSzieY(416) + uiDownY, 20, 0);
				break;
			default:
				break;
			}
			if (gameTimer % 10 == 0) {
				selectItemFrame++;
				selectItemFrame %= 2;
			}
		}
	}

	/**
	 * Draws every queued popup; only the head advances, in runChengjiuEffect.
	 */
	private void drawchengjiuEffect() {
		for (int i = 0; i < vectorAchievements.size(); i++) {
			Achievement achievement = vectorAchievements.elementAt(i);
			achievement.drawAchievement();
		}
	}
	/**
	 * Draws the selected cell and the icon bar. Icons whose type is not in haveWeapn for this
	 * mission get the buy badge.
	 */
	private void drawSelectBuildTown() {
		if (isSelectBuild) {
			drawMyImage(canBuildImg[canBuildFrame], selectCanBuildX,
					selectCanBuildY, 20, 0);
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
	/**
	 * The battery bar shows the share of 300 ticks left; flashTimer 150 draws half the image
	 * height.
	 */
	private void drawItemFlash() {
		item_flash.drawItem(touchItemX, touchItemY,paint);
		if (flashTimer > 0) {
			drawMyImage(ImageName.IMG_DIANCHI0, scaleSzieX(23), scaleSzieY(128), 33, 0);
			Bitmap myImage = getMyImage(ImageName.IMG_DIANCHI1);
			float id1W = getMyImage(ImageName.IMG_DIANCHI1).getWidth();
			float id1H = getMyImage(ImageName.IMG_DIANCHI1).getHeight();
			drawImage(myImage, 0, 0, id1W, flashTimer * 1.0f/300.0f * id1H, scaleSzieX(23), scaleSzieY(128 - 3), 33, 0);
		}
	}

	/**
	 * Draws the raw background for selectbgIndex at the origin. Play normally draws buffImg
	 * instead.
	 */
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
	/**
	 * Needs targetRole whenever isSetTarget is true. The marker sits 25 scaled units above the
	 * target's hit point.
	 */
	private void drawTraget() {
		if (isSetTarget) {
			drawMyImage(tragetImg[tragetFrame], targetRole.hitX,
					targetRole.hitY - scaleSzieY(25), 33, 0);
			if (gameTimer % 4 == 0) {
				tragetFrame++;
				tragetFrame %= 2;
			}
		}
	}
	
	/**
	 * Draws the upgrade and sell buttons of the selected tower.
	 */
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
	
	/**
	 * While a tower is dragged, tints free cells green, 54 of 60 units wide so gaps show between
	 * cells.
	 */
	private void drwaCanBuild() {
		if (isShowCanBuild) {
			for (int i = 0; i < map.length; i++) {
				for (int j = 0; j < map[i].length; j++) {
					if (map[i][j] == 0) {
						fillRect(i * scaleSzieX(60), j * scaleSzieY(60),
								scaleSzieX(54), scaleSzieY(54), 0x9000ff00, 0);
					}
				}
			}
		}
	}
	
	/**
	 * Draws the steering regions of both paths.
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
	
	//绘制塔
	private void drawTown() {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.drawTown(paint);
		}
	}
	
	
	/**
	 * Draws the hp bar, the wave or mode label, the speed, pause and menu buttons, the item bar
	 * with counts, the gold or shot counter, gems, the mission label and the ice overlay.
	 */
	private void drawUI() {
		// 画血条
		drawMyImage(ImageName.IMG_UI_HP_BG,scaleSzieX(45), 0, 20, 0);
		// The bar width scales with hp / maxHp; hp 4 of 10 draws 40% of hpW.
		drawImage(getMyImage(ImageName.IMG_UI_HP), 0, 0, hpW * (hp / maxHp), hpH,
				scaleSzieX(50), scaleSzieY(17), 20, 0);
		drawMyImage(ImageName.IMG_UI_HEART,scaleSzieX(6), scaleSzieY(9), 20, 0);
		drawString(String.valueOf((int) hp), scaleSzieX(30), scaleSzieY(25), -1,
				scaleSzieX(15), 3);
		// 画波次数
		drawMyImage(ImageName.IMG_UI_WAYBG,SCREEN_WIDTH_H, scaleSzieY(2), 17, 0);
		if (!isPause) {
			if(state == STATE_BUYUDAREN){
				drawString("捕鱼模式", SCREEN_WIDTH_H, scaleSzieY(31), -1,
						scaleSzieX(28), 3);
			} else if (isJiaoxue()) {
				drawString("教学关", SCREEN_WIDTH_H, scaleSzieY(31), -1,
						scaleSzieX(28), 3);
			} else {
				// After the last wave enemyWay equals enemyData.length, so the number shown stays
				// at the total instead of passing it, e.g. 15/15.
				int tempWay;
				if (enemyWay + 1 > enemyData.length) {
					tempWay = enemyWay;
				} else {
					tempWay = enemyWay + 1;
				}
				// Moves left 15 scaled units from enemyWay 9 on, when the shown number has two
				// digits.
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
		// The bonus round shows shots left in place of mission gold.
		if (state == STATE_BUYUDAREN) {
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
			drawAMyImage(ImageName.IMG_UI_ICE_HP,scaleSzieX(3), scaleSzieY(0), aColor[iceColorIndex],  20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_CENTER,SCREEN_WIDTH_H, scaleSzieY(51), aColor[iceColorIndex], 3, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_MENU,scaleSzieX(606), 0, aColor[iceColorIndex],  20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_GOLD,scaleSzieX(7), scaleSzieY(417), aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_MYGOLD,scaleSzieX(110), scaleSzieY(418), aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(297), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(374), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(449), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);
			drawAMyImage(ImageName.IMG_UI_ICE_ITEM,scaleSzieX(525), scaleSzieY(417) + uiDownY, aColor[iceColorIndex], 20, 0);

		}
	}
	private void drawTownIcon() {
	}
	/**
	 * Draws the foundations of unbuildable cells.
	 */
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

	/**
	 * Each icon is created at x aX and y 0; the y argument is not passed on, and drawTownIcon
	 * receives the bar position when drawn.
	 */
	private void addTownIcon(byte type, float aX, float aY) {

		Town_icon town_icon = new Town_icon(type, aX, 0);
		vectorTownIcon.add(town_icon);
		townIconNum++;
	}
	
	private void drawStart() {
	}
	
	/**
	 * Effects of types 5, 4 and 6 are drawn in separate passes: small bubbles go under the title
	 * and menu enemies, big bubbles over them, and bursts on top.
	 */
	private void drawMainMenu() {

		drawFullScreeImg(getImage(R.drawable.menu_bg));
		drawSmallPao();
		
		// 游戏名称
		drawMyImage(ImageName.IMG_MENU_GAMENAME0, scaleSzieX(385), gameNameY, 20, 0);
		drawMyImage(ImageName.IMG_MENU_NAME_XIN, scaleSzieX(386), gameNameY + scaleSzieY(98), 3, 0);
		
		drawMyImage(item_boomImg[itemBoomFrame], scaleSzieX(381), gameNameY + scaleSzieY(73), 33, 0);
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

	
	private void drawPaosui() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (6 == effect.type) {
				effect.drawEffect(paint);
			}
		}
	}

	private void drawBigPaopao() {
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			if (4 == effect.type) {
				effect.drawEffect(paint);
			}
		}
	}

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
			// OOM recovery: CLEAR releases all images every tick for 31 ticks, then RELOAD returns
			// to lastOOMstate.
			case STATE_OOM : {
				state = STATE_OOM_CLEAR;
				break;
			}
			case STATE_OOM_CLEAR : {
				cleanImageAll();
				oomWaitTimer++;
				if (oomWaitTimer > 30) {
					oomWaitTimer = 0;
					state = STATE_OOM_RELOAD;
				}
				
				break;
			}
			case STATE_OOM_RELOAD : {
				STPlay.setState(lastOOMstate);
				break;
			}
			default : break;
		}
		
		// Paused: gameTimer stops, so every timed animation and timer in the run methods stops as
		// well.
		if (!STPlay.isPause) {
			STPlay.gameTimer++;
			switch (state) {
			case STATE_INIT:
				setState(STATE_START_LOAD0);
				break;
			case STATE_MENU:
				runMenu();
				break;
			case STATE_PLAY:
				runPlay();
				break;
			case STATE_START:
				runStart();
				break;
			case STATE_GAMEOVER:
				runGameOver();
				break;
			case STATE_GAMEWIN:
				runGameWin();
				break;
			case STATE_LOADING:
				runLoading();
				break;
			case STATE_PLAY_LOAD:
				runPlayLoad();
				break;
			// Images are released before the menu loader runs, and runReturnMenuLoad clears them
			// again itself.
			case STATE_RETURNMENU_LOAD:
				cleanImageAll();
				runReturnMenuLoad();
				break;
			case STATE_SELECTBG:
				runSelectBg();
				break;
			case STATE_SELECTMISSION:
				runSelectMission();
				break;
			case STATE_RETURNSELECTBG:
				setState(STATE_SELECTBG);
				break;
			// READY clears on one tick and SELECTBG starts on the next.
			case STATE_RETURNSELECTBG_READY:
				setState(STATE_RETURNSELECTBG);
				clearAll();
				break;
			case STATE_SELECTBG_LOAD_READY:
				cleanImageAll();
				setState(STATE_SELECTBG_LOAD);
				break;
			case STATE_SELECTBG_LOAD:
				loadSelectBg();
				break;
			case STATE_SELECTMISSION_LOAD_READY:
				clearAll();
				setState(STATE_SELECTMISSION_LOAD);
				break;
			case STATE_SELECTMISSION_LOAD:
				runSelectMissionLoad();
				break;
			case STATE_START_LOAD0:
				runStartLoad0();
				break;
			case STATE_START_LOAD1:
				runStartLoad1();
				break;
			case STATE_RETURNMENU_LOAD_READY:
				setState(STATE_RETURNMENU_LOAD);
				break;
			case STATE_BUYUDAREN:
				runBuyuDaren();
				break;  
			case STATE_CHENGJIU:
				runChengjiu();
				break;
			case STATE_SHOP_LOAD_READY:
				runShopLoadReady();
				break;
			case STATE_HELP_LOAD_READY:
				cleanImageAll();
				setState(STATE_HELP_LOAD);
				break;
			case STATE_HELP_LOAD:
				runHelpLoad();
				break;
			case STATE_JIAOXUE:
				runJiaoxue();
				break;
			case STATE_EXITSHOP_TO_SELECT_RETURNMENU:
				runExitShopToSelectReturnMenu();
				break;
			case STATE_EXITSHOP_TO_SELECT_RETURNMENU_READY:
				clearShopImg();
				setState(STATE_EXITSHOP_TO_SELECT_RETURNMENU);
				break;
			// PLAY_READY waits one tick before READY1 releases load images and enters play.
			case STATE_PLAY_READY:
				state = STATE_PLAY_READY1;
				break;
			case STATE_PLAY_READY1:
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

	/**
	 * Runs only in STATE_JIAOXUE. Steps 2, 6 and 7 move on after 81 ticks. Step 9 targets the
	 * adornment under (658, 237), or drops the target if it is already that one, then goes
	 * straight to 10.
	 */
	private void runJiaoxue() {
		switch (jiaoxueState) {
		case 2:
			jiaoxueWaitTimer++;
			if (jiaoxueWaitTimer > 80) {
				jiaoxueWaitTimer = 0;
				jiaoxueState++;
				setState(STATE_PLAY);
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
				setState(STATE_PLAY);
			}
			break;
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

	/**
	 * Releases everything, then requests the help pages, backdrop and hand frames before showing
	 * help.
	 */
	private void runHelpLoad() {
		cleanImageAll();
		getImage(R.drawable.help0);
		getImage(R.drawable.help1);
		getImage(R.drawable.help2);
		getImage(R.drawable.help3);
		getImage(R.drawable.selectbg_bg);
		getImage(R.drawable.help_shou0);
		getImage(R.drawable.help_shou1);
		setState(STATE_HELP);
	}

	/**
	 * From the menu every image is released; from play or the return dialog only play images go,
	 * so play can resume afterwards. Game over and win release play images in their touch handlers
	 * before reaching this.
	 */
	private void runShopLoadReady() {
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
		setState(STATE_SHOP);
	}

	/**
	 * clearShopImg releases the same list, so the two must stay in step.
	 */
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
	 * While the banner slides in, nothing else runs. After that the UI slides out in two phases,
	 * and fish spawning, bullets, fish, effects, the win check and cannon re-arming run in every
	 * phase; touchBuyuDaren does not check the phase before firing.
	 */
	private void runBuyuDaren() {
		if (isBuyuReady) {
			if (buyuStartX > (-SCREEN_WIDTH_H)) {
				buyuStartX -= scaleSzieX(10);
			} else {
				isBuyuReady = false;
			}
		} else {
			switch (stateBuyu) {
			case STATEBUYU_UIDOWN:
				uiDownY += scaleSzieY(3);
				if (uiDownY > scaleSzieY(70)) {
					uiDownY = scaleSzieY(70);
					stateBuyu = STATEBUYU_UIUP;
					if (buyGame == 0) {
					}
				}
				break;
			case STATEBUYU_UIUP:
				uiUpY -= scaleSzieY(3);
				if (uiUpY < -scaleSzieY(70)) {
					uiUpY = -scaleSzieY(70);
					if (buyGame == 1) {
						stateBuyu = STATEBUYU_PLAY;
					} else {
						stateBuyu = STATEBUYU_WAITFEE;
					}
				}
				break;
			case STATEBUYU_PLAY:
				break;
			case STATEBUYU_WAITFEE:
				break;
			}
			runBuyuDaren_addEnemy();
			runBullet();
			runEnemy();
			runEffect();
			runBuyuDaren_checkWin();
			runBigPaoFireTimer();
		}
	}

	/**
	 * Starts the purchase through the activity. buyGame or cancelBuyGame then returns to the
	 * screen chosen by buyGameIndex.
	 */
	private void popPayMenu() {
		MyActivity.context.dx_buyGame();
	}

	/**
	 * The round is won once every shot is spent and the last fish is gone.
	 */
	private void runBuyuDaren_checkWin() {
		if (buyuMoney == 0 && vectorEnemy.size() == 0) {
			music_pause();
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼达人1);
			setState(STATE_BUYUWIN);
		}
	}

	/**
	 * Every 51 ticks five fish enter from one side: one at mid-height and pairs 60 and 110 scaled
	 * above and below, with types chosen by background. After nine groups a type 18 fish is added
	 * 300 scaled further out, then a 401-tick pause flips the side. No fish are added once shots
	 * run out.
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
					if (isRightAddFish) {
						// Fish from the right face 270 and start 50 scaled past the edge; fish
						// from the left face 90 and start 120 scaled before it.
						addAngle = 270;
						addX = SCREEN_WIDTH + scaleSzieX(50);
					} else {
						addAngle = 90;
						addX = -scaleSzieX(120);
					}
					switch (selectbgIndex) {
					case 0:
						addBuyuFish(Enemy.TYPE_BOSS_WUGUI, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish(Enemy.TYPE_WUGUIXIAO, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_WUGUIXIAO, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_SHUIMU, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish(Enemy.TYPE_SHUIMU, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 1:
						addBuyuFish(Enemy.TYPE_BOSS_HETUN, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish(Enemy.TYPE_LVYU, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_LVYU, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_XIAWEI, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish(Enemy.TYPE_XIAWEI, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 2:
						addBuyuFish(Enemy.TYPE_BOSS_YAOYU, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish(Enemy.TYPE_WUZEI, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_WUZEI, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_ZIHONG, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish(Enemy.TYPE_ZIHONG, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					case 3:
						addBuyuFish(Enemy.TYPE_BOSS_SHAYU, addX, SCREEN_HEIGHT_H, addAngle);
						addBuyuFish(Enemy.TYPE_HUANGYU, addX, SCREEN_HEIGHT_H - scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_HUANGYU, addX, SCREEN_HEIGHT_H + scaleSzieY(60), addAngle);
						addBuyuFish(Enemy.TYPE_DENGLONG, addX, SCREEN_HEIGHT_H - scaleSzieY(110), addAngle);
						addBuyuFish(Enemy.TYPE_DENGLONG, addX, SCREEN_HEIGHT_H + scaleSzieY(110), addAngle);
						break;
					}

					addFishIndex++;
					if (addFishIndex > 8) {
						addFishIndex = 0;
						byte fishKind;
						fishKind = 18;
						float jinkongquex = isRightAddFish ? (scaleSzieX(300)) : (-scaleSzieX(300));
						addBuyuFish(fishKind, addX + jinkongquex, SCREEN_HEIGHT_H, addAngle);
						isFishWay_wait = true;
					}
				}
			}
		}
	}

	/**
	 * HP 1 means a single hit catches the fish. Only angle 270 makes it move left.
	 */
	private void addBuyuFish(byte fishKind, float addX, float addY, int angle) {
		Enemy en = new Enemy(fishKind, addX, addY);
		en.setAngle(angle);
		en.setMod(Enemy.MOD_BUYUDAREN);
		en.setHP(1);
		// Only angle 270 maps to MOVE_LEFT; every other angle gets MOVE_RIGHT.
		if (angle == 270) {
			en.setMoveDir(Enemy.MOVE_LEFT);
		} else {
			en.setMoveDir(Enemy.MOVE_RIGHT);
		}
		vectorEnemy.add(en);
		vectorRoles.add(en);
	}

	/**
	 * Draws the background, fish, UI, cannon base, bullets, cannon and effects, with the sliding
	 * banner on top during the intro.
	 */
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
			drawMyImage(ImageName.IMG_BUYUDAREN_START1, buyuStartX + scaleSzieX(294), SCREEN_HEIGHT_H, 3, 0);
		}

	}

	/**
	 * The level-down and level-up hints appear only while their buttons are held; the cannon base
	 * slides with uiUpY.
	 */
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
	 * Picks the cannon image for bigPaoLevel, places bigPaoY so the image sits a quarter of its
	 * height below the bottom edge minus 110 scaled, and rotates it by bigPaoAngle about its
	 * centre.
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
		bigPaoY = SCREEN_HEIGHT - h * 0.75f + scaleSzieY(110);
		Matrix matrix = new Matrix();
		matrix.preTranslate(bigPaoX - w / 2, bigPaoY - h / 2 + uiUpY);
		matrix.preRotate(bigPaoAngle, w / 2, h / 2);
		canvas.drawBitmap(getMyImage(index), matrix, paint);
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

	/**
	 * Runs each tick, requesting the menu, menu enemy, burst and data page images, and enters the
	 * menu after 51 ticks.
	 */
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
		logoWaitTimer++;
		if (logoWaitTimer > 50) {
			logoWaitTimer = 0;
			enterMenu();

		}
	}

	/**
	 * Resets the menu animation: title above the top, buttons at rest, start button at 0.85, and
	 * the start music looping.
	 */
	private void enterMenu() {
		setState(STATE_MENU);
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
		gameNameY = -scaleSzieY(239);
		isMenuNameDown = true;
		music_play(R.raw.start, true);
	}

	/**
	 * Requests the menu background every tick and moves to the second load step after 51 ticks.
	 */
	private void runStartLoad0() {
		startTimer = System.currentTimeMillis();
		getImage(R.drawable.menu_bg);
		logoWaitTimer++;
		if (logoWaitTimer > 50) {
			logoWaitTimer = 0;
			setState(STATE_START_LOAD1);
		}
	}

	/**
	 * Background k gets thumbnails mission(8k + 1) to mission(8k + 8), one per card.
	 */
	private void runSelectMissionLoad() {
		cleanImageAll();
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

	/**
	 * Puts the slider back on the first card.
	 */
	private void enterSelectMission() {
		setState(STATE_SELECTMISSION);
		so.sx = 0;
	}

	/**
	 * Slides 50 scaled per tick. Moving right ends at -SCREEN_WIDTH; moving left ends at
	 * -SCREEN_WIDTH, or at 0 for background 0. Going from 1 to 0, touchSelectbg sets the offset to
	 * -SCREEN_WIDTH and this raises it to 0.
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

	/**
	 * Clears everything, requests the selection images and enters background select with music.
	 */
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
		setState(STATE_SELECTBG);
	}

	private void runSelectMission() {
		so.run();
	}
	
	//功能：分步加载游戏资源
	private void runPlayLoad(){
		switch(loadRate){
		case 0:
			drawLoadIndex=0;
			// Step 0 clears all lists and images before anything is loaded.
			clearAll();			//清空所有的数据
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=4;
				loadWaitTimer=0;
				loadLevel=1;
			}
			break;
		case 4:
			loadPlayBg();
			drawLoadIndex=1;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=5;
				loadWaitTimer=0;
			}
			break;
		case 5:
			loadUI();
			drawLoadIndex=2;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=39;
				loadWaitTimer=0;
			}
			loadLevel=2;
			break;
		case 39:
			loadIndex=40;
			break;
		case 40:
			loadEnemy();
			drawLoadIndex=3;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=59;
				loadWaitTimer=0;
			}
			break;
		case 59:
			drawLoadIndex=4;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=60;
				loadWaitTimer=0;
				loadLevel=3;
			}
			break;
		case 60:
			loadOrnImg();
			drawLoadIndex=5;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=69;
				loadWaitTimer=0;
				loadLevel=4;
			}
			break;
		case 69:
			loadIndex=70;
			break;
		case 70:
			loadWeaponImg();
			drawLoadIndex=6;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=74;
				loadWaitTimer=0;
				loadLevel=5;
			}
			break;
		case 74:
			loadIndex=75;
			break;
		case 75:
			loadWayIcon();
			drawLoadIndex=7;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=84;
				loadWaitTimer=0;
			}
			break;
		case 84:
			loadIndex=85;
			break;
		case 85:
			loadEffect();
			drawLoadIndex=8;
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=94;
				loadWaitTimer=0;
			}
			break;
		case 94:
			loadIndex=95;
			break;
		case 95:
			drawLoadIndex=9;
			if(++loadWaitTimer>loadWaitTime){
				// initGame runs only after the images it measures, such as the hp bar and build
				// bar, have been requested.
				initGame();
				loadIndex=100;
				loadWaitTimer=0;
			}
			break;
		case 100:
			// The raw background is needed only to build buffImg in reBuff, so it is released
			// here.
			clearBgImg();
			setState(STATE_PLAY_READY);
			loadRate=0;
			loadIndex=0;
			loadLevel=0;
			break;
		}
		if(loadRate<loadIndex){
			loadRate++;
		}
	}
	
	private void clearBgImg(){
		switch (selectbgIndex){
		case 0:
			cleanImage(R.drawable.bg0);
			break;
		case 1:
			cleanImage(R.drawable.bg1);
			break;
		case 2:
			cleanImage(R.drawable.bg2);
			break;
		case 3:
			cleanImage(R.drawable.bg3);
			break;
		}
	}
	
	//功能：加载UI图片
	private void loadUI(){
		getMyImage(ImageName.IMG_ICON_PAO_DIANWANG);
		getMyImage(ImageName.IMG_ICON_PAO_GONGCHANG);
		getMyImage(ImageName.IMG_ICON_PAO_YUCHA);
		getMyImage(ImageName.IMG_ICON_PAO_YUSHI);
		getMyImage(ImageName.IMG_ICON_PAO_YUWANG);
		
		getMyImage(ImageName.IMG_UI_BIGPAO_BG);
		getMyImage(ImageName.IMG_UI_BIGPAO_LEVELDOWN);
		getMyImage(ImageName.IMG_UI_BIGPAO_LEVELUP);
		getMyImage(ImageName.IMG_UI_BUILD);
		getMyImage(ImageName.IMG_UI_BUTTON_PAUSE);
		getMyImage(ImageName.IMG_UI_BUTTON_RESUME);
		getMyImage(ImageName.IMG_UI_BUYGOLD0);
		getMyImage(ImageName.IMG_UI_BUYGOLD1);
		getMyImage(ImageName.IMG_UI_GANG);
		getMyImage(ImageName.IMG_UI_GOLD_BG);
		getMyImage(ImageName.IMG_UI_HEART);
		getMyImage(ImageName.IMG_UI_HP);
		getMyImage(ImageName.IMG_UI_HP_BG);
		getMyImage(ImageName.IMG_UI_JIANTOU);
		getMyImage(ImageName.IMG_UI_PAUSE);
		getMyImage(ImageName.IMG_UI_RETURNMENU);
		getMyImage(ImageName.IMG_UI_SPEED1);
		getMyImage(ImageName.IMG_UI_SPEED_PAUSE_MENU_BG);
		getMyImage(ImageName.IMG_UI_TRAGET0);
		getMyImage(ImageName.IMG_UI_TRAGET1);
		getMyImage(ImageName.IMG_UI_WAY);
		getMyImage(ImageName.IMG_UI_WAYBG);
		
		getMyImage(ImageName.IMG_UI_LEVELUP_MAX);
		getMyImage(ImageName.IMG_TOWNBUTTON_LEVELUP);
		getMyImage(ImageName.IMG_TOWNBUTTON_SELL);
		getMyImage(ImageName.IMG_UI_GAMEWIN);
		getMyImage(ImageName.IMG_UI_GAMELOSS);
		getMyImage(ImageName.IMG_UI_PAUSE_BG);
		getMyImage(ImageName.IMG_UI_RETURNMENU_BG);
		getMyImage(ImageName.IMG_UI_SHOP0);
		getMyImage(ImageName.IMG_UI_SHOP1);
		getMyImage(ImageName.IMG_UI_WINLEVEL0);
		getMyImage(ImageName.IMG_UI_WINLEVEL1);
		getMyImage(ImageName.IMG_UI_WINLEVEL2);
		getMyImage(ImageName.IMG_BUYUDAREN_START0);
		getMyImage(ImageName.IMG_BUYUDAREN_START1);
		
		getMyImage(ImageName.IMG_UI_ICE_HP);
		getMyImage(ImageName.IMG_UI_ICE_CENTER);
		getMyImage(ImageName.IMG_UI_ICE_GOLD);
		getMyImage(ImageName.IMG_UI_ICE_ITEM);
		getMyImage(ImageName.IMG_UI_ICE_MENU);
		getMyImage(ImageName.IMG_UI_ICE_MYGOLD);
		getMyImage(ImageName.IMG_UI_ICE_CENTER);
		getMyImage(ImageName.IMG_UI_ICE_GOLD);
		getMyImage(ImageName.IMG_UI_ICE_HP);
		getMyImage(ImageName.IMG_UI_ICE_ITEM);
		getMyImage(ImageName.IMG_UI_ICE_MENU);
		getMyImage(ImageName.IMG_UI_ICE_MYGOLD);
	}
	
	private void loadEffect(){
		getMyImage(ImageName.IMG_EFFECT_BUILD_PAOPAO0);
		getMyImage(ImageName.IMG_EFFECT_BUILD_PAOPAO1);
		getMyImage(ImageName.IMG_EFFECT_BUILD_PAOPAO2);
		getMyImage(ImageName.IMG_EFFECT_BUILD_PAOPAO3);
		
		getMyImage(ImageName.IMG_EFFECT_DIANPAO_HIT0);
		getMyImage(ImageName.IMG_EFFECT_DIANPAO_HIT1);
		
		getMyImage(ImageName.IMG_EFFECT_NORMAL_HIT0);
		getMyImage(ImageName.IMG_EFFECT_NORMAL_HIT1);
		getMyImage(ImageName.IMG_EFFECT_NORMAL_HIT2);
		
		getMyImage(ImageName.IMG_EFFECT_PAOPAO0);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO1);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO2);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO3);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO4);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO5);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO6);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO7);
		getMyImage(ImageName.IMG_EFFECT_PAOPAO8);
		
		getMyImage(ImageName.IMG_EFFECT_LEVELUP0);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP1);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP2);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP3);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP4);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP5);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP6);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP7);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP8);
		getMyImage(ImageName.IMG_EFFECT_LEVELUP9);
		getMyImage(ImageName.IMG_EFFECT_DIAN0);
		getMyImage(ImageName.IMG_EFFECT_DIAN1);
	}
	
	//功能：进入游戏的主场景
	private void enterPlay(){
		setState(STATE_PLAY);
		music_play(R.raw.play, true);
	}
	
	//功能：增加全部的成就
	private void addAllAchi(){
		for(int i=0;i<achievementHave.length;i++){
			chengjiu_addChengjiu((byte)i);
		}
	}
	
	/***加载游戏关卡需要的资源到内存中***/
	private void loadEnemy(){
		if(selectbgIndex==0){
			loadEnemy_bg0();	
		}else if(selectbgIndex==1){
			loadEnemy_bg1();		
		}
		getMyImage(ImageName.IMG_HUANGJINSHA0);
		getMyImage(ImageName.IMG_HUANGJINSHA1);
		getMyImage(ImageName.IMG_HUANGJINSHA2);
		getMyImage(ImageName.IMG_HUANGJINSHA4);
		getMyImage(ImageName.IMG_HUANGJINSHA5);
		getMyImage(ImageName.IMG_HUANGJINSHA_DIE0);
		getMyImage(ImageName.IMG_HUANGJINSHA_DIE2);
		getMyImage(ImageName.IMG_BAIYU0);
		getMyImage(ImageName.IMG_BAIYU1);
		getMyImage(ImageName.IMG_BAIYU2);
		getMyImage(ImageName.IMG_BAIYU3);
		getMyImage(ImageName.IMG_BAIYU4);
		getMyImage(ImageName.IMG_BAIYU5);
		getMyImage(ImageName.IMG_BAIYU6);
		getMyImage(ImageName.IMG_BAIYU7);
		getMyImage(ImageName.IMG_BAIYU8);
		getMyImage(ImageName.IMG_BAIYU9);
		getMyImage(ImageName.IMG_BAIYU_DIE0);
		getMyImage(ImageName.IMG_BAIYU_DIE1);
		getMyImage(ImageName.IMG_BAIYU_DIE2);
		getMyImage(ImageName.IMG_BAIYU_DIE3);
		getMyImage(ImageName.IMG_LVYU0);
		getMyImage(ImageName.IMG_LVYU1);
		getMyImage(ImageName.IMG_LVYU2);
		getMyImage(ImageName.IMG_LVYU3);
		getMyImage(ImageName.IMG_LVYU4);
		getMyImage(ImageName.IMG_LVYU5);
		getMyImage(ImageName.IMG_LVYU6);
		getMyImage(ImageName.IMG_LVYU_DIE0);
		getMyImage(ImageName.IMG_LVYU_DIE1);
	}
	
	//功能：加载背景1需要的敌人资源
	private void loadEnemy_bg1(){
		getMyImage(ImageName.IMG_HONGBAI0);
		getMyImage(ImageName.IMG_HONGBAI1);
		getMyImage(ImageName.IMG_HONGBAI2);
		getMyImage(ImageName.IMG_HONGBAI3);
		getMyImage(ImageName.IMG_HONGBAI4);
		getMyImage(ImageName.IMG_HONGBAI5);
		getMyImage(ImageName.IMG_HONGBAI6);
		getMyImage(ImageName.IMG_HONGBAI7);
		getMyImage(ImageName.IMG_HONGBAI8);
		getMyImage(ImageName.IMG_HONGBAI9);
		getMyImage(ImageName.IMG_HONGBAI_DIE0);
		getMyImage(ImageName.IMG_HONGBAI_DIE1);
		getMyImage(ImageName.IMG_HONGBAI_DIE2);
		getMyImage(ImageName.IMG_HONGBAI_DIE3);
		
	}

	private void loadEnemy_bg0(){
		// Random value 0 to 3.
		firstWayEnemyIndex=nextInt(4);
		/**加载小乌龟**/
		getMyImage(ImageName.IMG_WUGUI_SMALL0);
		getMyImage(ImageName.IMG_WUGUI_SMALL1);
		getMyImage(ImageName.IMG_WUGUI_SMALL2);
		getMyImage(ImageName.IMG_WUGUI_SMALL3);
		getMyImage(ImageName.IMG_WUGUI_SMALL4);
		getMyImage(ImageName.IMG_WUGUI_SMALL5);
		getMyImage(ImageName.IMG_WUGUI_SMALL6);
		getMyImage(ImageName.IMG_WUGUI_SMALL7);
		getMyImage(ImageName.IMG_WUGUI_SMALL8);
		getMyImage(ImageName.IMG_WUGUI_SMALL9);
		getMyImage(ImageName.IMG_WUGUI_SMALL_DIE0);
		getMyImage(ImageName.IMG_WUGUI_SMALL_DIE1);
		getMyImage(ImageName.IMG_WUGUI_SMALL_DIE2);
		getMyImage(ImageName.IMG_WUGUI_SMALL_DIE3);
		/**加载水母**/
		getMyImage(ImageName.IMG_SHUIMU0);
		getMyImage(ImageName.IMG_SHUIMU1);
		getMyImage(ImageName.IMG_SHUIMU2);
		getMyImage(ImageName.IMG_SHUIMU3);
		getMyImage(ImageName.IMG_SHUIMU4);
		getMyImage(ImageName.IMG_SHUIMU5);
		getMyImage(ImageName.IMG_SHUIMU6);
		getMyImage(ImageName.IMG_SHUIMU7);
		getMyImage(ImageName.IMG_SHUIMU8);
		getMyImage(ImageName.IMG_SHUIMU9);	
		getMyImage(ImageName.IMG_SHUIMU_DIE0);
		getMyImage(ImageName.IMG_SHUIMU_DIE1);
		getMyImage(ImageName.IMG_SHUIMU_DIE2);
		getMyImage(ImageName.IMG_SHUIMU_DIE3);
		/***加载大乌龟**/
		getMyImage(ImageName.IMG_WUGUI_BIG0);
		getMyImage(ImageName.IMG_WUGUI_BIG1);
		getMyImage(ImageName.IMG_WUGUI_BIG2);
		getMyImage(ImageName.IMG_WUGUI_BIG3);
		getMyImage(ImageName.IMG_WUGUI_BIG4);
		getMyImage(ImageName.IMG_WUGUI_BIG5);
		getMyImage(ImageName.IMG_WUGUI_BIG6);
		getMyImage(ImageName.IMG_WUGUI_BIG7);
		getMyImage(ImageName.IMG_WUGUI_BIG8);
		getMyImage(ImageName.IMG_WUGUI_BIG9);
		getMyImage(ImageName.IMG_WUGUI_BIG_DIE0);
		getMyImage(ImageName.IMG_WUGUI_BIG_DIE1);
		getMyImage(ImageName.IMG_WUGUI_BIG_DIE2);
		getMyImage(ImageName.IMG_WUGUI_BIG_DIE3);
	}
	
	//功能：加载场景中的路径图片
	private void loadWayIcon(){
		switch(selectbgIndex){
		case 0:
			getMyImage(ImageName.IMG_BG0_WAY0);
			getMyImage(ImageName.IMG_BG0_WAY1);
			getMyImage(ImageName.IMG_BG0_WAY2);
			getMyImage(ImageName.IMG_BG0_WAY3);
			getMyImage(ImageName.IMG_BG0_WAY4);
			getMyImage(ImageName.IMG_BG0_WAY5);
			getMyImage(ImageName.IMG_BG0_WAY6);
			getMyImage(ImageName.IMG_BG0_WAY7);
			getMyImage(ImageName.IMG_BG0_WAY8);
			getMyImage(ImageName.IMG_BG0_WAY9);
			getMyImage(ImageName.IMG_BG0_WAY10);
			break;
		default:
			getMyImage(ImageName.IMG_WAY_1);
			getMyImage(ImageName.IMG_WAY_2);
			getMyImage(ImageName.IMG_WAY_3);
			getMyImage(ImageName.IMG_WAY_4);
			getMyImage(ImageName.IMG_WAY_5);
			getMyImage(ImageName.IMG_WAY_6);
			getMyImage(ImageName.IMG_WAY_7);
			getMyImage(ImageName.IMG_WAY_8);
			getMyImage(ImageName.IMG_WAY_9);
			getMyImage(ImageName.IMG_WAY_10);
			getMyImage(ImageName.IMG_WAY_11);
			break;
		}
	}
	
	//加载背景图片
	private void loadPlayBg(){
		switch (selectbgIndex) {
		case 0:
			getImage(R.drawable.bg0);	
			break;
		case 1:
			getImage(R.drawable.bg1);	
			break;
		case 2:
			getImage(R.drawable.bg2);	
			break;
		case 3:
			getImage(R.drawable.bg3);	
			break;
		}
	}

	//清空所有的数据
	private void clearAll(){
		cleanImageAll();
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
	}

	/**
	 * Requests every tower, shot, net effect and bonus cannon frame.
	 */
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

	/**
	 * Stage n draws the first n bar pieces; the caption is list.get(drawLoadIndex).
	 */
	private void drawPlayLoad() {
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

	/**
	 * One play tick. Spawning comes first, then enemy removal and movement, towers, bullets,
	 * region steering, effects, adornments, targeting, UI, the win check, items, the tutorial
	 * script and background bubbles.
	 */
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

	/**
	 * Every 401 ticks, three small bubbles start at random x, up to 150 scaled below the bottom
	 * edge.
	 */
	private void addPlayPao() {
		if (++addPlayPaopaoTimer > 400) {
			addPlayPaopaoTimer = 0;
			addEffect(Effect.TYPE_PAOPAO_SMALL_PLAY, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
			addEffect(Effect.TYPE_PAOPAO_SMALL_PLAY, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
			addEffect(Effect.TYPE_PAOPAO_SMALL_PLAY, nextInt(SCREEN_WIDTH), SCREEN_HEIGHT
					+ nextInt((int) scaleSzieY(150)));
		}

	}

	/**
	 * 添加教学敌人，一个接一个添加
	 * 
	 */
	private void addJiaoxueEnemy() {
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
				Enemy enemy = new Enemy(jiaoxueEnemy[jiaoxueEnemyWay][jiaoxueEnemyIndex], region.x - scaleSzieX(50), region.y);
				if (region.x < SCREEN_WIDTH_H) {
					enemy.setAngle(90);
					enemy.setMoveDir(Enemy.MOVE_RIGHT);
				} else {
					enemy.setAngle(270);
					enemy.setMoveDir(Enemy.MOVE_LEFT);
				}

				enemy.setFast(isFast);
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

	/**
	 * Drives the tutorial steps that wait on time or on enemies during play. Waits are halved in
	 * fast mode, so 80 becomes 40. Steps that wait for a tap are handled in touchJiaoxue.
	 */
	private void runChangeTraining() {
		if (!isJiaoxue()) {
			return;
		}
		switch (jiaoxueState) {

		case 0:
			if (++jiaoxueWaitTimer > (80 / (isFast ? 2 : 1))) {
				jiaoxueWaitTimer = 0;
				setState(STATE_JIAOXUE);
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
				setState(STATE_JIAOXUE);
			}
			break;
		case 8:
			if (vectorEnemy.size() == 0) {
				jiaoxueState++;
				setState(STATE_JIAOXUE);
			}
			break;
		// Once an adornment has been destroyed, waits 26 ticks, starts wave 2 and stops all
		// towers. Step 14 restarts them when ice is used.
		case 11:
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
		// Counts 2 per tick when fast; after 236 ticks the ice hint appears.
		case 13:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

			if (jiaoxueWaitTimer > 235) {
				jiaoxueState++;
				setState(STATE_JIAOXUE);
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
				setState(STATE_JIAOXUE);
			}
			break;
		// When the wave is cleared, the flash is switched off before the next wave.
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
				setState(STATE_JIAOXUE);
			}
			break;
		// Steps 26 to 33 place four items of each kind on fixed cells, one every 8 ticks (4 when
		// fast). In the tutorial these placements take nothing from the stock.
		case 26:
			if (isFast) {
				jiaoxueWaitTimer += 2;
			} else {
				jiaoxueWaitTimer++;
			}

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
				setState(STATE_JIAOXUE);
			}
			break;
		// The tutorial win runs the same win path as a normal mission, including unlocking the
		// next mission.
		case 35:
			if (vectorEnemy.size() == 0) {
				chengjiu_addChengjiu(Achievement.TYPE_新捕鱼达人诞生);

				itemClear();
				calcWinData();
				setState(STATE_GAMEWIN);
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

	/**
	 * Counts the flash down and turns it off at 0, then runs placed items and ice.
	 */
	private void runItem() {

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
	 * Spawns 2 to 4 ice effects at the saved enemy positions every 5 to 14 ticks until all are
	 * used. After 400 ticks the overlay fades one alpha step every 5 ticks; at index 0 enemies are
	 * released and ice ends. The tutorial sets iceUseTimer to 300, so its fade starts after 100
	 * ticks.
	 */
	private void runIce() {
		if (isIce) {

			if (iceAddNum < iceTargetXY.length && ++iceWaitTimer > iceWaitTime) {
				iceWaitTimer = 0;
				iceWaitTime = nextInt(10) + 5;
				int num = nextInt(3) + 2;
				for (int i = 0; i < num; i++) {
					addEffect(Effect.TYPE_ICE, iceTargetXY[iceAddNum][0],
							iceTargetXY[iceAddNum][1]);
					iceAddNum++;
					if (iceAddNum == iceTargetXY.length) {
						break;
					}
				}
			}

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

			// TYPE_HAICAO items damage the enemy by item.ap. Other types only register the hit on
			// themselves.
			if (item.canAttack()) {
				for (int j = 0; j < vectorEnemy.size(); j++) {
					Enemy enemy = vectorEnemy.elementAt(j);
					if (item.isHit(enemy.hitX, enemy.hitY, enemy.hitW)) {
						if (item.type == Item.TYPE_HAICAO) {
							item.beAttack();
							enemy.beHit(item.ap);
						} else {
							item.beAttack();
						}
					}

				}
			}

			// Frees the way cell so another item can go there; i-- keeps the loop on the next
			// element.
			if (item.canRemove()) {
				itemMap[item.mapIndex] = 0;
				vectorItems.removeElementAt(i);
				i--;
			}
		}
	}

	/**
	 * Removes the head popup when it is done and then runs the new head in the same tick.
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

	/**
	 * Win when every wave has been queued (enemyWay past the last index), no wave is half spawned
	 * and no enemy remains.
	 */
	private void runPlay_checkWin() {
		if (enemyWay == enemyData.length && enemyNum == 0
				&& vectorEnemy.size() == 0) {
			itemClear();
			calcWinData();
			setState(STATE_GAMEWIN);
			music_play(R.raw.win, false);
			unLockMission();
		}

	}

	private void itemClear() {
		flashTimer = 0;
		item_flash.setOff();
	}

	/**
	 * Winning mission 8 (index 7) of background 0, 1 or 2 unlocks the next background. Winning the
	 * highest unlocked mission unlocks one more, up to 8: with missionNum 3, winning index 2 makes
	 * it 4, while winning index 0 leaves it at 3.
	 */
	private void unLockMission() {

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

		if (selectMissionIndex + 1 > missionNum[selectbgIndex] - 1
				&& missionNum[selectbgIndex] < 8) {// 最高关卡
			missionNum[selectbgIndex]++;

		}
		save_PlayerData();
	}

	/**
	 * Sets the star rating, grants win achievements and saves.
	 */
	private void calcWinData() {

		calcWinData_winLevel();
		calcWinData_Achi();

		save_PlayerData();
	}
	
	/**
	 * id must be a valid achievement index.
	 */
	public static boolean haveAchi(byte id){
		return achievementHave[id]==1;
	}
	
	private void calcWinData_Achi(){
		// hp must be exactly 1 here. ornNum_mission equal to its starting count means no adornment
		// was destroyed.
		if(hp==1)
			chengjiu_addChengjiu(Achievement.TYPE_命悬一线);
		if(ornNum_mission==ornNumMax_mission)
			chengjiu_addChengjiu(Achievement.TYPE_无视一切);
		if(useItemnum_mission==0)
			chengjiu_addChengjiu(Achievement.TYPE_不求人);
		if(selectMissionIndex == 1 && selectbgIndex == 0){
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼开始);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 0){
			chengjiu_addChengjiu(Achievement.TYPE_梦幻珊瑚);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 1){
			chengjiu_addChengjiu(Achievement.TYPE_海底沉船);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 2){
			chengjiu_addChengjiu(Achievement.TYPE_深海遗迹);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 0){
			chengjiu_addChengjiu(Achievement.TYPE_小试牛刀);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 1){
			chengjiu_addChengjiu(Achievement.TYPE_驾轻就熟);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 2){
			chengjiu_addChengjiu(Achievement.TYPE_登峰造极);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 3){
			chengjiu_addChengjiu(Achievement.TYPE_神乎其技);
		}
		if(useItemnum_mission==0 && hp == maxHp)
			chengjiu_addChengjiu(Achievement.TYPE_自力更生);
		if(ornNum_mission==0)
			chengjiu_addChengjiu(Achievement.TYPE_追求完美);
		calcWinData_Achi_qingyise();
		calcWinData_Achi_mission_allpass();
	}

	/**
	 * Every key from 0 to buildNum_mission-1 must be in buildType_mission, since a missing key
	 * cannot be unboxed to byte. Achievement 32 is given when every entry equals the first and
	 * their sum equals the first entry times the number of towers.
	 */
	private void calcWinData_Achi_qingyise(){
		if(haveAchi(Achievement.TYPE_清一色))
			return;
		int tempNum=0;
		int allNum=0;
		for (int i = 0; i < buildNum_mission; i++) {
			byte num=buildType_mission.get(i);
			if(num!=buildType_mission.get(0))
				return;
			if(i==0){
				// allNum uses the towers standing now, while tempNum sums every build, so selling
				// changes the result: three type 4 builds with one sold give tempNum 12 and allNum
				// 8.
				allNum=num*vectorTown.size();
			}
			tempNum+=num;
		}
		if(tempNum==allNum)
			chengjiu_addChengjiu(Achievement.TYPE_清一色);
	}
	
	/**
	 * Granted per background once all eight of its missions hold 3 stars.
	 */
	private void calcWinData_Achi_mission_allpass(){
		switch (selectbgIndex) {
		case 0:
			if(haveAchi(Achievement.TYPE_捕鱼大亨Ⅰ)){
				return;
			}
			
			boolean isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu(Achievement.TYPE_捕鱼大亨Ⅰ);
			}
			break;
		case 1:
			if(haveAchi(Achievement.TYPE_捕鱼大亨Ⅱ)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu(Achievement.TYPE_捕鱼大亨Ⅱ);
			}
			break;
		case 2:
			if(haveAchi(Achievement.TYPE_捕鱼大亨Ⅲ)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu(Achievement.TYPE_捕鱼大亨Ⅲ);
			}
			break;
		case 3:
			if(haveAchi(Achievement.TYPE_捕鱼大亨Ⅳ)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu(Achievement.TYPE_捕鱼大亨Ⅳ);
			}
			break;
		default:
			break;
		}
	}

	// 3 stars: full hp and no adornment left; 1 star: hp lost and adornments left; else 2 stars
	private void calcWinData_winLevel(){
		if(hp==maxHp && ornNum_mission==0){
			winLevel=3;
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼达人0);
		}else if(hp!=maxHp && ornNum_mission!=0){
			winLevel=1;
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼学徒);
		}else{
			winLevel=2;
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼高手);
		}
		// Stars only rise. The first time a mission reaches 3, that background's counter (15 to
		// 18) goes up by one, to at most 8.
		if(winLevel>missionStart[selectbgIndex][selectMissionIndex]){
			missionStart[selectbgIndex][selectMissionIndex]=winLevel;
			if(missionStart[selectbgIndex][selectMissionIndex]==3){
				switch (selectbgIndex) {
				case 0:
					if(achievementNow[15]<8)
						achievementNow[15]++;
					break;
				case 1:
					if(achievementNow[16]<8)
						achievementNow[16]++;
					break;
				case 2:
					if(achievementNow[17]<8)
						achievementNow[17]++;
					break;
				case 3:
					if(achievementNow[18]<8)
						achievementNow[18]++;
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * While ice is active and not fading, the alpha index rises one step every 5 ticks, up to the
	 * last aColor entry.
	 */
	private void runUI(){
		runUI_Buildbg();
		if(isShowIce&&!isIceRemove){
			if(gameTimer%5==0){
				iceColorIndex++;
				if(iceColorIndex>aColor.length-1){
					iceColorIndex=aColor.length-1;
				}
			}
		}
	}
	
	private void runUI_Buildbg(){
	}
	
	/**
	 * Drops the target when it dies or leaves, unlocking every tower. Otherwise, every 6 ticks, it
	 * reassigns the target to the towers whose range covers it.
	 */
	private void runTarget(){
		if(isSetTarget){
			if(targetRole.isDie()||targetRole.isOut()){
				isSetTarget=false;
				for (int i = 0; i < vectorTown.size(); i++) {
					Town town = vectorTown.elementAt(i);
					town.unLockTarget();
				}		
			}else{
				if(gameTimer%6==0){
					if(targetRole instanceof Enemy){
						for (int i = 0; i < vectorTown.size(); i++) {
							Town town = vectorTown.elementAt(i);
							if(town.isAttackRate(targetRole.hitX, targetRole.hitY,targetRole.hitW)){
								setEnemyTarget((Enemy) targetRole);
							}
						}
					}else if(targetRole instanceof Adornment){
						for (int i = 0; i < vectorTown.size(); i++) {
							Town town = vectorTown.elementAt(i);
							if(town.isAttackRate(targetRole.hitX, targetRole.hitY,targetRole.hitW)){
								setEnemyTarget((Adornment) targetRole);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * On each destroyed adornment: plays a sound if it was the last, rebuilds the background
	 * without it, frees its cells, may drop a gem or free towers, adds a burst effect and removes
	 * it from both lists.
	 */
	private void runAdornment(){
		for (int i = 0; i < vectorAdornments.size(); i++) {
			Adornment adornment = vectorAdornments.elementAt(i);
			adornment.run();
			if(adornment.canRemove()){
				if(vectorAdornments.size()==1){
					sound_play(R.raw.ornalldie);
				}
				// reBuff runs before removal, so index i still names the destroyed adornment and
				// is left out of the new background.
				reBuff(i);
				clearAdo(adornment.getType(), adornment.x, adornment.y);
				// One chance in ten of a gem.
				if(nextInt(10)<1){
					addEffect(Effect.TYPE_ADDGEM,adornment.x,adornment.y,1);
					addGem(1);
				}
				if(isJiaoxue()){
					// For the first adornment destroyed, ornNum_mission still holds the starting
					// count, because ornCalcAchi decrements it below. In the tutorial only that
					// one spawns towers.
					if(ornNum_mission==ornNumMax_mission){
						adoAddTown(adornment.getType(), adornment.x, adornment.y);
					}
				}else{
					// Two chances in ten of free towers on the freed cells.
					if(nextInt(10)<2){
						adoAddTown(adornment.getType(), adornment.x, adornment.y);
						if(!haveAchi(Achievement.TYPE_好运符))
							chengjiu_addChengjiu(Achievement.TYPE_好运符);
					}
				}
				addEffect(Effect.TYPE_BUILDPAOPAO,adornment.x+scaleSzieX(60)/2, adornment.y+scaleSzieY(60)/2);
				vectorAdornments.removeElementAt(i);
				vectorRoles.remove(adornment);
				ornCalcAchi();
				i--;
			}
		}
	}
	
	/**
	 * Makes a new screen-sized RGB_565 bitmap, points canvas at it and paints the raw background,
	 * every way icon and every adornment except index; -1 keeps all of them. The raw background is
	 * released afterwards.
	 */
	private void reBuff(int index){
		buffImg = Bitmap.createBitmap(SCREEN_WIDTH,SCREEN_HEIGHT, Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg);
		switch (selectbgIndex) {
		case 0:
			canvas.drawBitmap(getImage(R.drawable.bg0), 0, 0, paint);
			cleanImage(R.drawable.bg0);
			break;
		case 1:
			canvas.drawBitmap(getImage(R.drawable.bg1), 0, 0, paint);
			cleanImage(R.drawable.bg1);
			break;
		case 2:
			canvas.drawBitmap(getImage(R.drawable.bg2), 0, 0, paint);
			cleanImage(R.drawable.bg2);
			break;
		case 3:
			canvas.drawBitmap(getImage(R.drawable.bg3), 0, 0, paint);
			cleanImage(R.drawable.bg3);
			break;
		default:
			break;
		}
		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon wayIcon = vectorWayIcons.elementAt(i);
			canvas.drawBitmap(getMyImage(wayIcon.wayIconImgid), wayIcon.x, wayIcon.y, paint); 
		}
		for (int i = 0; i < vectorAdornments.size(); i++) {
			if(i!=index){
				Adornment orn = vectorAdornments.elementAt(i);
				canvas.drawBitmap(getMyImage(orn.ornImgId), orn.x, orn.y, paint);
			}
		}
	}

	/**
	 * Counter 45 is capped at its need; counter 46 keeps counting past it.
	 */
	private void ornCalcAchi(){
		ornNum_mission--;
		achievementNow[45]++;
		if(achievementNow[45]>=AchievementData.achievementNeed[45]){
			chengjiu_addChengjiu(Achievement.TYPE_清洁工);
			achievementNow[45]=AchievementData.achievementNeed[45];
		}
		achievementNow[46]++;
		if(achievementNow[46]>=AchievementData.achievementNeed[46]){
			chengjiu_addChengjiu(Achievement.TYPE_清道夫);
		}
		System.out.println("剩余装饰物:"+ornNum_mission+"个。");
	}
	
	/**
	 * Adds to the balance and the mission total and advances counters 38 to 40, each capped at its
	 * need once reached.
	 */
	public static void addBuyuGem(int addNum){
		myGem+=addNum;
		getGem_mission+=addNum;
		achievementNow[38]+=addNum;
		if(achievementNow[38]>=AchievementData.achievementNeed[38]){
			achievementNow[38]=AchievementData.achievementNeed[38];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠学徒);
		}
		achievementNow[39]+=addNum;
		if(achievementNow[39]>=AchievementData.achievementNeed[39]){
			achievementNow[39]=AchievementData.achievementNeed[39];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠高手);
		}
		achievementNow[40]+=addNum;
		if(achievementNow[40]>=AchievementData.achievementNeed[40]){
			achievementNow[40]=AchievementData.achievementNeed[40];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠达人);
		}
	}
	
	/**
	 * Same as addBuyuGem, but advances counters 33 to 35.
	 */
	public static void addGem(int addNum){
		myGem+=addNum;
		getGem_mission+=addNum;
		achievementNow[33]+=addNum;
		if(achievementNow[33]>=AchievementData.achievementNeed[33]){
			achievementNow[33]=AchievementData.achievementNeed[33];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠礼盒);
		}
		achievementNow[34]+=addNum;
		if(achievementNow[34]>=AchievementData.achievementNeed[34]){
			achievementNow[34]=AchievementData.achievementNeed[34];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠宝箱);
		}
		achievementNow[35]+=addNum;
		if(achievementNow[35]>=AchievementData.achievementNeed[35]){
			achievementNow[35]=AchievementData.achievementNeed[35];
			chengjiu_addChengjiu(Achievement.TYPE_珍珠宝藏);
		}
	}
	
	/**
	 * Turns the adornment's pixel position into its top-left cell by dividing by the cell size,
	 * then frees the cells of its footprint; a 2x1 at cell (3, 5) frees (3, 5) and (4, 5).
	 */
	private void clearAdo(byte type,float x,float y){
		int xIndex;
		int yIndex;
		xIndex=(int) (x/scaleSzieX(60));
		yIndex=(int) (y/scaleSzieY(60));
		switch (type) {
		case Adornment.ORN_BEIKE_1x1:
		case Adornment.ORN_HAIXING_1x1:
		case Adornment.ORN_HAIKUI_1x1:
		case Adornment.ORN_HAILUO_1x1:
		case Adornment.ORN_PINGZI_1x1:
		case Adornment.ORN_SHANHU_1x1:
		case Adornment.ORN_BAOXIANG_1x1:
			map[xIndex][yIndex]=0;
			break;
		case Adornment.ORN_YUGU_2x1:
		case Adornment.ORN_JIAOSHI_2x1:
			map[xIndex][yIndex]=0;
			map[xIndex+1][yIndex]=0;
			break;
		case Adornment.ORN_HAIZAO_LV_1x2:
		case Adornment.ORN_HAIZAO_HONG_1x2:
		case Adornment.ORN_DIAOXIANG_1x2:
		case Adornment.ORN_HAICAO_1x2:
			map[xIndex][yIndex]=0;
			map[xIndex][yIndex+1]=0;
			break;
		case Adornment.ORN_LONGGU_2x2:
		case Adornment.ORN_DABAOXIANG_2x2:
		case Adornment.ORN_DADIAOXIANG_2x2:
			map[xIndex][yIndex]=0;
			map[xIndex+1][yIndex]=0;
			map[xIndex][yIndex+1]=0;
			map[xIndex+1][yIndex+1]=0;
			break;
		default:
			break;
		}
		//将map数据改为0，表示这个位置空了
	}
	
	/**
	 * Builds one random tower per freed cell; in the tutorial a 2x2 adornment gives four fixed
	 * types instead.
	 */
	private void adoAddTown(byte type,float x,float y){
		switch (type) {
		case Adornment.ORN_BEIKE_1x1:
		case Adornment.ORN_HAIXING_1x1:
		case Adornment.ORN_HAIKUI_1x1:
		case Adornment.ORN_HAILUO_1x1:
		case Adornment.ORN_PINGZI_1x1:
		case Adornment.ORN_SHANHU_1x1:
		case Adornment.ORN_BAOXIANG_1x1:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			break;
		case Adornment.ORN_YUGU_2x1:
		case Adornment.ORN_JIAOSHI_2x1:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60)));
			break;
		case Adornment.ORN_HAIZAO_LV_1x2:
		case Adornment.ORN_HAIZAO_HONG_1x2:
		case Adornment.ORN_DIAOXIANG_1x2:
		case Adornment.ORN_HAICAO_1x2:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60))+1);
			break;
		case Adornment.ORN_LONGGU_2x2:
		case Adornment.ORN_DABAOXIANG_2x2:
		case Adornment.ORN_DADIAOXIANG_2x2:
			if(isJiaoxue()){
				addTown(Town_icon.TYPE_TOWN_ICON_YUCHA, (int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60)));
				addTown(Town_icon.TYPE_TOWN_ICON_GONGCHANG, (int)(x/scaleSzieX(60))+1, (int)(y/scaleSzieY(60)));
				addTown(Town_icon.TYPE_TOWN_ICON_DIANWANG, (int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60))+1);
				addTown(Town_icon.TYPE_TOWN_ICON_YUSHI, (int)(x/scaleSzieX(60))+1, (int)(y/scaleSzieY(60))+1);
			}else{
				addRanTown((int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60)));
				addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60)));
				addRanTown((int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60))+1);
				addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60))+1);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * nextInt(5) gives a tower type from 0 to 4.
	 */
	private void addRanTown(int x,int y){
		addTown((byte) nextInt(5), x,y);
	}
	
	/**
	 * Runs every effect against vectorRoles and drops finished ones, keeping the index on the next
	 * element.
	 */
	private void runEffect(){
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			effect.run(vectorRoles);
			if(effect.canRemove()){
				vecEffects.removeElementAt(i);
				i--;
			}
		}
	}
	
	private void runRegion(){
		Region region;
		Enemy enemy;
		// Only MOD_WAYPOINT enemies are steered. Each enemy uses the region set of its own path. If
		// several regions hit, the last one in the vector decides the direction.
		for (int j = 0; j < vectorEnemy.size(); j++) {
			enemy = vectorEnemy.elementAt(j);
			if(enemy.mod==Enemy.MOD_WAYPOINT){
				if(enemy.regionType==0){
					for (int i = 0; i < vectorRegions0.size(); i++) {
						region = vectorRegions0.elementAt(i);
						byte getRegionState = region.isHit(enemy.hitX, enemy.hitY);
						if(getRegionState != -1){
							enemy.setMoveDir(getRegionState);
						}
					}
				}else{
					for (int i = 0; i < vectorRegions1.size(); i++) {
						region = vectorRegions1.elementAt(i);
						byte getRegionState = region.isHit(enemy.hitX, enemy.hitY);
						if(getRegionState != -1){
							enemy.setMoveDir(getRegionState);
						}
					}	
				}
			}
		}
	}
	
	/**
	 * Runs every bullet against vectorRoles and drops finished ones.
	 */
	private void runBullet(){
		for (int i = 0; i < vectorBullet.size(); i++) {
			Bullet bullet = vectorBullet.elementAt(i);
			bullet.run(vectorRoles);
			if(bullet.canRemove()){
				vectorBullet.remove(i);
				i--;
			}
		}
	}
	
	/**
	 * The first enemy comes once addEnemyWaitTimer passes 120. Then one enemy spawns every 26
	 * ticks (13 when fast) until the wave row ends, followed by a pause of about 251 ticks and the
	 * next wave.
	 */
	private void addEnemyGroup(){
		if(isFast){
			addEnemyWaitTimer+=2;
		}else{
			addEnemyWaitTimer+=1;
		}
		if(addEnemyWaitTimer>120&&isAddEnemy){
			if(isAddEnemyWait){
				if(isFast){
					addEnemyGroupWaitTimer+=4;
				}else{
					addEnemyGroupWaitTimer+=2;
				}
				if(addEnemyGroupWaitTimer>500){	
					addEnemyGroupWaitTimer=0;
					isAddEnemyWait=false;
					// After the last wave enemyWay still goes up, reaching enemyData.length for
					// the win check, and spawning stops.
					if(enemyWay<enemyData.length-1){
						enemyWay++;
					}else{
						enemyWay++;
						isAddEnemy=false;
					}
				}
			}else{
				if(isFast){
					addEnemyTimer+=4;
				}else{
					addEnemyTimer+=2;
				}
				if(addEnemyTimer>50){
					addEnemyTimer=0;
					Region region;
					// On two-path missions even enemyNum values spawn on path 0 and odd ones on
					// path 1.
					if(vectorRegions1.size()!=0){
						if(enemyNum%2==0){
							region = vectorRegions0.elementAt(0);
							addEnemy(region,0);
							addEnemyGroup_changeIndex();
						}else{
							region = vectorRegions1.elementAt(0);
							addEnemy(region,1);
							addEnemyGroup_changeIndex();
						}
					}else{
						region = vectorRegions0.elementAt(0);
						addEnemy(region,0);
						addEnemyGroup_changeIndex();
					}
				}
			}
		}
	}
	
	private void addEnemy(Region region,int type){
		// The enemy starts 50 scaled pixels left of the entry region. Its facing follows the half
		// of the screen the region lies in: left half moves with MOVE_RIGHT, right half with
		// MOVE_LEFT.
		Enemy enemy = new Enemy(enemyData[enemyWay][enemyNum], region.x-scaleSzieX(50), region.y);
		enemy.setRegionType(type);
		if(region.x<SCREEN_WIDTH_H){
			enemy.setAngle(90);
			enemy.setMoveDir(Enemy.MOVE_RIGHT);
		}
		else{
			enemy.setAngle(270);
			enemy.setMoveDir(Enemy.MOVE_LEFT);
		}
		enemy.setFast(isFast);
		// Without the purchase, only background 0 mission 1 is weakened, to 30%. With it, a base
		// of 100 on background 0 mission 2 becomes 70.
		if(buyGame == 0){
			if(selectMissionIndex == 1 && selectbgIndex == 0){
				enemy.setHP(enemy.hp * 0.3f);
			}
		}else{
			if(selectbgIndex == 0){
				if(selectMissionIndex == 1)
					enemy.setHP(enemy.hp * 0.6f);
				else if(selectMissionIndex == 2 )
					enemy.setHP(enemy.hp * 0.7f);
				else if(selectMissionIndex == 3)
					enemy.setHP(enemy.hp * 0.8f);
				else if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.9f);
			}else if(selectbgIndex == 1){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.95f);
			}else if(selectbgIndex == 2){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.95f);
			}else if(selectbgIndex == 3){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.98f);
			}
			
		}
		vectorEnemy.add(enemy);
		vectorRoles.add(enemy);
	}
	
	/**
	 * At the end of a wave, wraps enemyNum to 0 and starts the pause between waves.
	 */
	private void addEnemyGroup_changeIndex(){
		enemyNum++;
		if(enemyNum>enemyData[enemyWay].length-1){
			isAddEnemyWait=true;
			enemyNum=0;
		}
	}
	
	/**
	 * Removes finished enemies from both lists first, so removed ones do not run this tick.
	 */
	private void runEnemy(){
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			if(enemy.canRemove()){
				vectorEnemy.removeElementAt(i);
				vectorRoles.remove(enemy);
				i--;
			}
		}
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.run();
		}
	}
	
	/**
	 * Each tower picks targets from the live enemies.
	 */
	private void runTown(){
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.run(vectorEnemy);
		}
	}

	/**
	 * 执行地基的任务，先移除可移除的地基，再运行其余地基。
	 */
	private void runFoundation() {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			Foundation tempFoundation = vectorFoundation.elementAt(i);
			if (tempFoundation.canRemove())
				vectorFoundation.remove(i--);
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
		initData();
		// 初始化地图，将地图上所有的值置0
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				map[i][j] = 0;
			}
		}
		// 把地图最右边两列和最下边一行置1
		for (int i = 0; i < map.length; i++) {
			// The second index is the row, so these writes block the last two rows of every
			// column; the loop below blocks the last column.
			map[i][map[i].length - 1] = 1;
			map[i][map[i].length - 2] = 1;
		}
		for (int i = 0; i < map[map.length - 1].length; i++) {
			map[map.length - 1][i] = 1;
		}
		calcRegion();
		initCanntBuild();
		initWayIcon();
		initOrn();// 初始化装饰物
		initUI();
		initEnemy();
		itemMap = new byte[vectorWayIcons.size()];
		reBuff(-1);
	}

	/**
	 * Builds the wave table for the mission pair: missions 0-1 get 15 waves, 2-3 get 20, 4-5 get
	 * 25 and 6-7 get 30. Wave 0 copies template 0. Groups of waves draw each entry at random from
	 * three adjacent templates, separated by copies of template 19, and the final wave copies
	 * template 20.
	 */
	private void initEnemy() {
		System.out.println("第" + (selectbgIndex + 1) + "大关。");
		System.out.println("第" + (selectMissionIndex + 1) + "小关。");
		enemyWay = 0;
		enemyNum = 0;
		// 51 is already past the spawn threshold, so the first enemy comes as soon as the 120-tick
		// delay ends.
		addEnemyTimer = 51;
		isAddEnemy = true;
		isAddEnemyWait = false;
		addEnemyWaitTimer = 0;
		byte[][] tempData = EnemyData.enemy[selectbgIndex];
		// 通过 selectMissionIndex 来读不同关卡的配置，每组从三个相邻的数组中随机取一条
		switch (selectMissionIndex) {
		case 0:
		case 1:
			enemyData = new byte[15][];
			enemyData[0] = new byte[tempData[0].length];
			for (int i = 0; i < tempData[0].length; i++)
				enemyData[0][i] = tempData[0][i];
			for (int j = 0; j < 3; j++) {
				enemyData[1 + j] = new byte[tempData[1].length];
				// Each slot picks its own template from 1, 2 or 3, so one wave can mix them.
				// Templates 2 and 3 must therefore be at least as long as template 1, and the same
				// holds for later groups.
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[1 + j][i] = tempData[1 + nextInt(3)][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[5 + j] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[5 + j][i] = tempData[4 + nextInt(3)][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[10 + j] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[10 + j][i] = tempData[7 + nextInt(3)][i];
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
				enemyData[1 + j] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[1 + j][i] = tempData[1 + nextInt(3)][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[5 + j] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[5 + j][i] = tempData[4 + nextInt(3)][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[10 + j] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[10 + j][i] = tempData[7 + nextInt(3)][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[15 + j] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[15 + j][i] = tempData[10 + nextInt(3)][i];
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
				enemyData[1 + j] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[1 + j][i] = tempData[1 + nextInt(3)][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[5 + j] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[5 + j][i] = tempData[4 + nextInt(3)][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[10 + j] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[10 + j][i] = tempData[7 + nextInt(3)][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[15 + j] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[15 + j][i] = tempData[10 + nextInt(3)][i];
			}
			enemyData[19] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[19][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[20 + j] = new byte[tempData[13].length];
				for (int i = 0; i < tempData[13].length; i++)
					enemyData[20 + j][i] = tempData[13 + nextInt(3)][i];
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
				enemyData[1 + j] = new byte[tempData[1].length];
				for (int i = 0; i < tempData[1].length; i++)
					enemyData[1 + j][i] = tempData[1 + nextInt(3)][i];
			}
			enemyData[4] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[4][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[5 + j] = new byte[tempData[4].length];
				for (int i = 0; i < tempData[4].length; i++)
					enemyData[5 + j][i] = tempData[4 + nextInt(3)][i];
			}
			enemyData[9] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[9][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[10 + j] = new byte[tempData[7].length];
				for (int i = 0; i < tempData[7].length; i++)
					enemyData[10 + j][i] = tempData[7 + nextInt(3)][i];
			}
			enemyData[14] = new byte[tempData[19].length];
			for (int i = 0; i < tempData[19].length; i++)
				enemyData[14][i] = tempData[19][i];
			for (int j = 0; j < 4; j++) {
				enemyData[15 + j] = new byte[tempData[10].length];
				for (int i = 0; i < tempData[10].length; i++)
					enemyData[15 + j][i] = tempData[10 + nextInt(3)][i];
			}
			enemyData[19] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[19][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[20 + j] = new byte[tempData[13].length];
				for (int i = 0; i < tempData[13].length; i++)
					enemyData[20 + j][i] = tempData[13 + nextInt(3)][i];
			}
			enemyData[24] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[24][i] = tempData[20][i];
			for (int j = 0; j < 4; j++) {
				enemyData[25 + j] = new byte[tempData[16].length];
				for (int i = 0; i < tempData[16].length; i++)
					enemyData[25 + j][i] = tempData[16 + nextInt(3)][i];
			}
			enemyData[29] = new byte[tempData[20].length];
			for (int i = 0; i < tempData[20].length; i++)
				enemyData[29][i] = tempData[20][i];
		}
	}

	// 初始化装饰物：设置该背景可用的装饰物类型，并在地图上标记装饰物占据的格子。
	private void initOrn() {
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

		// Each row is a footprint code, a column and a row. Code 1 is 1x1, 2 adds the cell below,
		// 3 the cell to the right, and 4 a 2x2 block.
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
		ornNum_mission = ornNumMax_mission;
		System.out.println("本关有装饰" + ornNum_mission + "个。");

		// 初始化地图上的一些点，比如下面第一个类型就是只占据一个点。
		for (int i = 0; i < orn.length; i++) {
			switch (orn[i][0]) {// 判断装饰物占据几个坐标点
			case 1:
				map[orn[i][1]][orn[i][2]] = 1;
				break;
			case 2:
				map[orn[i][1]][orn[i][2]] = 1;
				map[orn[i][1]][orn[i][2] + 1] = 1;
				break;
			case 3:
				map[orn[i][1]][orn[i][2]] = 1;
				map[orn[i][1] + 1][orn[i][2]] = 1;
				break;
			case 4:
				map[orn[i][1]][orn[i][2]] = 1;
				map[orn[i][1] + 1][orn[i][2]] = 1;
				map[orn[i][1]][orn[i][2] + 1] = 1;
				map[orn[i][1] + 1][orn[i][2] + 1] = 1;
			}
			// addOrn picks a random kind for the footprint from the lists set above.
			addOrn((byte) orn[i][0], orn[i][1] * scaleSzieX(60), orn[i][2]
					* scaleSzieY(60));
		}
	}

	// 根据 point点 把出怪的位置给出来。
	private void initWayIcon() {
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
		for (int i = 0; i < wayIcon.length; i++) {
			map[wayIcon[i][1]][wayIcon[i][2]] = 1;
			addWayIcon((byte) wayIcon[i][0], wayIcon[i][1] * scaleSzieX(60),
					wayIcon[i][2] * scaleSzieY(60));
		}
	}

	/**
	 * Picks the unbuildable-cell table for this background and mission; each row is a column and a
	 * row.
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
			map[idata[i][0]][idata[i][1]] = 1;
			addFoundation(idata[i][0] * scaleSzieX(60), idata[i][1]
					* scaleSzieY(60));
		}
	}

	/**
	 * Resets per-mission flags, timers, gold, counters, lists and buttons; lives start at 10.
	 */
	private void initData() {
		// Both branches set isFast to false, so every mission starts at normal speed.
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
		
		// Two gold purchases give 2 * 5000 + 375 = 10375.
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

		hp = 10;
		maxHp = 10;
		// The bar is measured here, so loadUI must have requested the image earlier in
		// runPlayLoad.
		hpW = getMyImage(ImageName.IMG_UI_HP).getWidth();
		hpH = getMyImage(ImageName.IMG_UI_HP).getHeight();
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
		// touchUI treats x > ui_buildbg_x and y > ui_buildbg_y as the build bar.
		ui_buildbg_x = SCREEN_WIDTH - ui_buildbg_posW;
		ui_buildbg_y = SCREEN_HEIGHT
				- getMyImage(ImageName.IMG_UI_BUILD).getHeight();

		// Mission 0 on background 0 shows a single TYPE_TOWN_ICON_YUWANG icon, and mission 1
		// shows townIcon[0] and [1]. Every other mission reads townIcon[0..4], so townIcon needs
		// at least five entries.
		if(selectbgIndex == 0&&selectMissionIndex == 0){
			addTownIcon(Town_icon.TYPE_TOWN_ICON_YUWANG, 0, SCREEN_HEIGHT);
		}else if(selectbgIndex == 0&&selectMissionIndex == 1){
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
	 * Path 0 comes from enemyWayPoint[0], and path 1 only if a second table exists. Each row gives
	 * a region code and design-unit x and y, scaled here; ids count from 0 per path and every
	 * region is set to loop.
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
			Region r = new Region((byte) idata[i][0], scaleSzieX(idata[i][1]), scaleSzieY(idata[i][2]));
			r.setID((byte) i);
			r.setLoop(true);
			vectorRegions0.add(r);
		}

		if (idata1 != null) {
			for (int i = 0; i < idata1.length; i++) {
				Region r = new Region((byte) idata1[i][0], scaleSzieX(idata1[i][1]), scaleSzieY(idata1[i][2]));
				r.setID((byte) i);
				r.setLoop(true);
				vectorRegions1.add(r);
			}
		}
		
	}
	
	/**
	 * Reads columns 0 and 1 of background 0 mission 0's first path as points and samples five
	 * Bezier points into vectorPointf.
	 */
	private void calcEnemyPoint(){
		int[][] idata = Data1.enemyWayPoint[0];
		
		points = new PointF[idata.length];
		for (int i = 0; i < points.length; i++) {
			points[i] = new PointF();
			points[i].x = scaleSzieX(idata[i][0]);
			points[i].y = scaleSzieY(idata[i][1]);
		}
		vectorPointf = calcBezier(points, 5, 0);
	}

	/**
	 * p_type 1 to 4 picks from orn_type1x1, 1x2, 2x1 and 2x2; any other value gives kind 0.
	 * Tutorial adornments get 2500 HP.
	 */
	private void addOrn(byte p_type, float x, float y) {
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
			a.setHP(2500);
		}

		vectorAdornments.add(a);
		vectorRoles.add(a);
	}

	/**
	 * Creates the way icon for the background's image set.
	 */
	private void addWayIcon(byte type, float x, float y) {
		WayIcon w = new WayIcon(type, x, y, selectbgIndex);
		vectorWayIcons.add(w);
	}
	
	/**
	 * One menu tick: pulse the start button, bob the buttons, run effects and menu enemies, add
	 * bubbles and enemies, then slide the title.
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
				menuHdMove = true;
			}
		}
	}
	
	/**
	 * Drops finished roles first, then runs the rest.
	 */
	private void runRoles() {
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role r = vectorRoles.elementAt(i);
			if (r.canRemove()) {
				vectorRoles.removeElementAt(i);
				i--;
			}
		}
		for (int i = 0; i < vectorRoles.size(); i++) {
			Role r = vectorRoles.elementAt(i);
			r.run();
		}
	}

    private void addMenuEnemy() {
        // add enemy per 100 frames
        if (gameTimer % 100 == 0) {
            MenuEnemy me = new MenuEnemy();
            vectorRoles.add(me);
        }
        //check touch
        for (int i = 0; i < vecEffects.size(); i++) {
            Effect p = vecEffects.elementAt(i);
            // Only TYPE_PAOPAO_BIG bubbles can hit menu enemies. On each hit both sides are told,
            // the enemy about the bubble and the bubble about the enemy's position.
            if (p.type == Effect.TYPE_PAOPAO_BIG && p.isCanHit()) {
                for (int j = 0; j < vectorRoles.size(); j++) {
                    // The cast requires vectorRoles to hold only MenuEnemy objects on the menu;
                    // clearAll before entering the menu keeps play roles out.
                    MenuEnemy me = (MenuEnemy) vectorRoles.elementAt(j);
                    if (me.isTouch(p.x, p.y)) {
                        me.setHitPao(p);
                        p.setHitWugui(me.x, me.y);
                    }
                }
            }
        }
    }


    /**
     * Every 120 ticks, three bubbles of random size start 50 scaled below the bottom at x between
     * 50 and SCREEN_WIDTH - 50 scaled.
     */
    private void addPaopao() {
        if (gameTimer % 120 == 0) {
            //every time add 3 paopao of random kind
            for (int i = 0; i < 3; i++) {
                switch (nextInt(2)) {
                    case 0:
                        addEffect(Effect.TYPE_PAOPAO_BIG, nextInt((int) (SCREEN_WIDTH - scaleSzieX(100))) + scaleSzieX(50), SCREEN_HEIGHT + scaleSzieY(50));
                        break;
                    case 1:
                        addEffect(Effect.TYPE_PAOPAO_SMALL, nextInt((int) (SCREEN_WIDTH - scaleSzieX(100))) + scaleSzieX(50), SCREEN_HEIGHT + scaleSzieY(50));
                        break;
                }
            }
        }
    }

    // pulse the start bubble
    private void runMenu_start() {
        // 0.005 per tick takes about 30 ticks to go from 0.85 to 1.0 and the same to come back.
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
     * Buttons rise 0.7 scaled per tick in turn. When one passes 5 scaled above rest, the next
     * starts while it sinks back. The fifth offset bobs, then rests 61 ticks before the cycle
     * restarts.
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

    /**
     * Routes a touch by state. In play and the bonus round a paused game goes to touchPause
     * instead.
     */
    @Override
    public void onTouch(int touchType, float touchX, float touchY,long downTime, long currentTime, int pointerCount,int pointerId) {
        switch (state) {
            case STATE_MENU:
                touchMenu(touchType, touchX, touchY);
                break;
            case STATE_SELECTMISSION:
                touchSelectMission(touchType, touchX, touchY);
                break;
            case STATE_SELECTBG:
                touchSelectbg(touchType, touchX, touchY);
                break;
            case STATE_START_HELP:
                touchStartHelp(touchType, touchX, touchY);
                break;
            case STATE_START:
                touchStart(touchType, touchX, touchY);
                break;
            case STATE_PLAY:
                if (!isPause) {
                    touchPlay(touchType, touchX, touchY);
                } else {
                    touchPause(touchType, touchX, touchY);
                }
                break;
            case STATE_HIGHSCORE:
                touchHighScore(touchType, touchX, touchY);
                break;
            case STATE_PLAY_SUBMENU:
                touchPlay_submenu(touchType, touchX, touchY);
                break;
            case STATE_GAMEWIN:
                touchGameWin(touchType, touchX, touchY);
                break;
            case STATE_GAMEOVER:
                touchGameOver(touchType, touchX, touchY);
                break;
            case STATE_HELP:
                touchHelp(touchType, touchX, touchY);
                break;
            case STATE_OPTION:
                touchOption(touchType, touchX, touchY);
                break;
            case STATE_SHOP:
                touchShop(touchType, touchX, touchY);
                break;
            case STATE_RETURNMENU_YES_NO:
                touchReturnmenu_yes_no(touchType, touchX, touchY);
                break;
            case STATE_CHENGJIU:
                touchChengjiu(touchType, touchX, touchY);
                break;
            case STATE_WEAPON_UP:
                touchWeaponUp(touchType, touchX, touchY);
                break;
            case STATE_JIAOXUE:
                touchJiaoxue(touchType, touchX, touchY);
                break;
            case STATE_BUYUDAREN:
                if (!isPause) {
                    touchBuyuDaren(touchType, touchX, touchY);
                } else {
                    touchPause(touchType, touchX, touchY);
                }
                break;
            case STATE_BUYUWIN:
                touchBuyuWin(touchType, touchX, touchY);
                break;
            case STATE_EXIT_YES_NO:
                touchExit(touchType, touchX, touchY);
                break;
            case STATE_PAYMENU:
                touchPayMenu(touchType, touchX, touchY);
                break;
        }
    }

    /**
     * The buy circle is at (623, 322), radius 50; the close circle is at (175, 107), radius 20.
     */
    private void touchPayMenu(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case MotionEvent.ACTION_DOWN:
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

    /**
     * Advances the tutorial only on the tap each step expects; other taps are ignored. Each case
     * matches the hint drawJiaoxue shows for that step.
     */
    private void touchJiaoxue(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case MotionEvent.ACTION_DOWN:
                switch (jiaoxueState) {
                    case 0:
                        // Step 0 needs a tap within 18 scaled units of (572, 268);
                        // touchJiaoxueBuild then picks that cell and opens the icon bar.
                        if (Math.hypot(touchX - scaleSzieX(572), touchY - scaleSzieY(268)) < scaleSzieX(18)) {
                            touchJiaoxueBuild(touchX, touchY);
                            jiaoxueState++;
                        }
                        break;
                    case 1:
                        // Step 1 builds on the icon tap itself through touchDown_buildTown, with
                        // no drag.
                        if (touchTownIcon(touchX, touchY)) {
                            isSelectBuild = false;
                            jiaoxueState++;
                            touchDown_buildTown();
                        }
                        break;
                    case 4:
                        // Step 4 places the upgrade button left of the tower's range and the sell
                        // button right of it, falling back to above or below near a screen edge,
                        // as touchTown() does.
                        if (touchTown(touchX, touchY)) {
                            Town t = vectorTown.elementAt(lastTouchTownIndex);
                            isShowTownInfo = true;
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
                        setState(STATE_PLAY);
                        jiaoxueState++;
                        break;
                    case 12:
                        setState(STATE_PLAY);
                        jiaoxueState++;
                        jiaoxueEnemyWay++;
                        jiaoxueEnemyIndex = 0;
                        break;

                    //task ps 使用物品
                    case 14:
                        // use ice
                        if (Math.hypot(touchX - scaleSzieX(406), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            // iceUseTimer is set to 300 after useIce resets it, so the tutorial's
                            // ice fades sooner.
                            useItemnum_mission++;
                            useIce();
                            setAllTownStop(false);
                            setState(STATE_PLAY);
                            jiaoxueState++;
                            iceUseTimer = 300;
                        }
                        break;
                    case 17:
                        // use flash
                        if (Math.hypot(touchX - scaleSzieX(327), touchY - scaleSzieY(448)) < scaleSzieX(35)) {
                            jiaoxueState++;
                            useItemnum_mission++;
                            item_flash.setAttack();
                            touchItemX = touchX;
                            touchItemY = touchY;
                            flashTimer = 300;
                        }
                        break;
                    case 18:
                        jiaoxueState++;
                        setState(STATE_PLAY);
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
                            // Jumps straight to 26, where the scripted placements begin.
                            jiaoxueState = 26;
                            isTouchItem = false;
                            setState(STATE_PLAY);
                        }
                        break;
                    case 25:
                        jiaoxueState++;
                        setState(STATE_PLAY);
                        break;
                    case 34:
                        jiaoxueState++;
                        setState(STATE_PLAY);
                        break;
                }
                break;
        }
    }

    /**
     * Same cell and bar calculation as touchCanBuild, but it also opens the bar and enlarges the
     * icons. For column 5 with one icon, the bar x is 5 * 60 + 30 - 0 = 330 design units.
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
            townIcon_posX = selectCanBuildIndexX * scaleSzieX(60) + scaleSzieX(60) / 2 - (townIconNum - 1) * scaleSzieX(82) / 2;
            if (townIcon_posX < 0) {
                townIcon_posX = scaleSzieX(82) / 2 + scaleSzieX(10);
            } else if (townIcon_posX + (townIconNum - 1) * scaleSzieX(82) > SCREEN_WIDTH) {
                townIcon_posX = SCREEN_WIDTH - townIconNum * scaleSzieX(82) - scaleSzieX(10);
            }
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

    /**
     * DOWN arms the upgrade or return button or selects a tower type; UP acts only if it lands
     * inside the armed button.
     */
    private void touchWeaponUp(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case MotionEvent.ACTION_DOWN:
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
                if (touchX > scaleSzieX(718) && touchY > scaleSzieY(378) && touchX < scaleSzieX(805) && touchY < scaleSzieY(437)) {
                    isTouchReturn = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isTouchReturn && touchX > scaleSzieX(718) && touchY > scaleSzieY(378) && touchX < scaleSzieX(805) && touchY < scaleSzieY(437)) {
                    setState(STATE_RETURNMENU_LOAD_READY);
                }
                if (isTouchLevelUp && Math.hypot(touchX - scaleSzieX(709), touchY - scaleSzieY(174)) < scaleSzieX(50)) {
                    weaponLevelUp();
                }

                isTouchLevelUp = false;
                isTouchReturn = false;
                break;
        }
    }

    /**
     * Raises the selected type by one level if it is below 5 and myGem covers the table cost, e.g.
     * net level 2 costs 400. The level check keeps the index within 0 to 4.
     */
    private void weaponLevelUp() {
        switch (weaponUpState) {
            case 0:
                if (pao_yuwang_level < 5) {
                    if (myGem >= NEEDMONEY_YUWANG[pao_yuwang_level]) {
                        myGem -= NEEDMONEY_YUWANG[pao_yuwang_level];
                        pao_yuwang_level++;
                        // Only the net type sets counter 23; every type grants the upgrade
                        // achievement.
                        achievementNow[23] = 1;
                        chengjiu_addChengjiu(Achievement.TYPE_武器强化);

                        //achievement
                        achievementNow[24]++;
                        if (achievementNow[24] >= AchievementData.achievementNeed[24]) {
                            achievementNow[24] = AchievementData.achievementNeed[24];
                            chengjiu_addChengjiu(Achievement.TYPE_真渔网发射器);
                        }
                    }
                }
                break;
            case 1:
                if (pao_yuer_level < 5) {
                    if (myGem >= NEEDMONEY_YUER[pao_yuer_level]) {
                        myGem -= NEEDMONEY_YUER[pao_yuer_level];
                        pao_yuer_level++;
                        chengjiu_addChengjiu(Achievement.TYPE_武器强化);
                        //achievement
                        achievementNow[25]++;
                        if (achievementNow[25] >= AchievementData.achievementNeed[25]) {
                            achievementNow[25] = AchievementData.achievementNeed[25];
                            chengjiu_addChengjiu(Achievement.TYPE_真投放鱼饵器);
                        }
                    }
                }
                break;
            case 2:
                if (pao_yucha_level < 5) {
                    if (myGem >= NEEDMONEY_YUCHA[pao_yucha_level]) {
                        myGem -= NEEDMONEY_YUCHA[pao_yucha_level];
                        pao_yucha_level++;
                        chengjiu_addChengjiu(Achievement.TYPE_武器强化);
                        //achievement
                        achievementNow[26]++;
                        if (achievementNow[26] >= AchievementData.achievementNeed[26]) {
                            achievementNow[26] = AchievementData.achievementNeed[26];
                            chengjiu_addChengjiu(Achievement.TYPE_真鱼叉发射器);
                        }
                    }
                }
                break;
            case 3:
                if (pao_dianwang_level < 5) {
                    if (myGem >= NEEDMONEY_DIANWANG[pao_dianwang_level]) {
                        myGem -= NEEDMONEY_DIANWANG[pao_dianwang_level];
                        pao_dianwang_level++;
                        chengjiu_addChengjiu(Achievement.TYPE_武器强化);
                        //achievement
                        achievementNow[27]++;
                        if (achievementNow[27] >= AchievementData.achievementNeed[27]) {
                            achievementNow[27] = AchievementData.achievementNeed[27];
                            chengjiu_addChengjiu(Achievement.TYPE_真电网发射器);
                        }
                    }
                }
                break;
            case 4:
                if (pao_gongchan_level < 5) {
                    if (myGem >= NEEDMONEY_GONGCHANG[pao_gongchan_level]) {
                        myGem -= NEEDMONEY_GONGCHANG[pao_gongchan_level];
                        pao_gongchan_level++;
                        chengjiu_addChengjiu(Achievement.TYPE_武器强化);
                        //achievement
                        achievementNow[28]++;
                        if (achievementNow[28] >= AchievementData.achievementNeed[28]) {
                            achievementNow[28] = AchievementData.achievementNeed[28];
                            chengjiu_addChengjiu(Achievement.TYPE_真鱼肉加工厂);
                        }
                    }

                }
                break;

        }
    }

    /**
     * Any DOWN while the pack panel is open only closes it. Otherwise DOWN arms return, switches
     * tabs and tries a purchase in the touched column; UP returns according to lastShopState.
     */
    private void touchShop(int touchType, float touchX, float touchY) {
        switch (touchType) {
            case MotionEvent.ACTION_DOWN:
                if (isChakan) {
                    isChakan = false;
                    return;
                }
                // return to select return_menu
                if (touchX > scaleSzieX(760) && touchY > scaleSzieY(423)) {
                    isTouchReturn = true;
                }
                // switch classes
                if (touchX > scaleSzieX(23) && touchY > scaleSzieY(155) && touchX < scaleSzieX(177) && touchY < scaleSzieY(227)) {
                    shopState = 0;
                } else if (touchX > scaleSzieX(23) && touchY > scaleSzieY(251) && touchX < scaleSzieX(177) && touchY < scaleSzieY(322)) {
                    shopState = 1;
                } else if (touchX > scaleSzieX(23) && touchY > scaleSzieY(346) && touchX < scaleSzieX(177) && touchY < scaleSzieY(417)) {
                    shopState = 2;
                }
                touchShopBuy(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                if (isTouchReturn && touchX > scaleSzieX(760) && touchY > scaleSzieY(423)) {
                    switch (lastShopState) {
                        case 0:
                            setState(STATE_RETURNMENU_LOAD_READY);
                            break;
                        case 1:
                        case 12:
                            setState(STATE_EXITSHOP_TO_SELECT_RETURNMENU_READY);
                            break;
                        case 3:
                        case 4:
                            setState(STATE_EXITSHOP_TO_SELECT_RETURNMENU_READY);
                            break;
                    }
                }
                isTouchReturn = false;
                break;
        }
    }

    // exit shop return ready
    private void exitShopToSelectReturnMenu() {
        clearShopImg();
        loadImg_shopEnterPlay();
        setState(lastShopState);
        switch (lastShopState) {
            case 1:
            case 12:
                isPause = true;
                break;
        }
    }

    /**
     * Requests the images needed again when going back to play.
     */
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
	
	/**
	 * Releases the shop images loaded by loadShopImg and asks for a garbage collection.
	 */
	private void clearShopImg(){
		cleanMyImage(ImageName.IMG_SHOP_BUY);
		cleanMyImage(ImageName.IMG_SHOP_BUYITEM0);
		cleanMyImage(ImageName.IMG_SHOP_BUYITEM1);
		cleanMyImage(ImageName.IMG_SHOP_BUYZHENZHU0);
		cleanMyImage(ImageName.IMG_SHOP_BUYZHENZHU1);
		cleanMyImage(ImageName.IMG_SHOP_CHA);
		cleanMyImage(ImageName.IMG_SHOP_CHAKAN);
		cleanMyImage(ImageName.IMG_SHOP_JIHUO_STR);
		cleanMyImage(ImageName.IMG_SHOP_KUANG);
		cleanMyImage(ImageName.IMG_SHOP_LIBAO0);
		cleanMyImage(ImageName.IMG_SHOP_LIBAO2);
		cleanMyImage(ImageName.IMG_SHOP_LIBAO1);
		cleanMyImage(ImageName.IMG_SHOP_LIBAO3);
		cleanMyImage(ImageName.IMG_SHOP_LINGQU);
		cleanMyImage(ImageName.IMG_SHOP_NOMONEY);
		cleanMyImage(ImageName.IMG_SHOP_SONGLIBAO0);
		cleanMyImage(ImageName.IMG_SHOP_SONGLIBAO1);
		cleanMyImage(ImageName.IMG_SHOP_ZHENZHU0);
		cleanMyImage(ImageName.IMG_SHOP_ZHENZHU1);
		cleanMyImage(ImageName.IMG_SHOP_ZHENZHU2);
		cleanMyImage(ImageName.IMG_CHOP_X);
		cleanMyImage(ImageName.IMG_LIBAO_10);
		cleanMyImage(ImageName.IMG_LIBAO_20);
		cleanMyImage(ImageName.IMG_LIBAO_30);
		cleanMyImage(ImageName.IMG_SHOP_TUIJIAN);
		cleanMyImage(ImageName.IMG_SHOP_REMAI);
		cleanMyImage(ImageName.IMG_SHOP_50OFF);
		cleanImage(R.drawable.shop_bg);
		System.gc();
		
	}
	/**
	 * Four columns by x range, and the action depends on shopState. Tab 0 buys one item if myGem
	 * covers the price, otherwise shows a toast. Tab 1 adds gems. Tab 2 claims a pack when its
	 * condition holds, otherwise opens its contents panel.
	 */
	private void touchShopBuy(float tx,float ty){
		if(tx>scaleSzieX(214)&&ty>scaleSzieY(190)
				&&tx<scaleSzieX(337)&&ty<scaleSzieY(403)){
			switch(shopState){
			case 0:
				if(myGem>=68) {
					myGem-=68;
					itemNum_flash++;
					save_PlayerData();
				} else {
					// The toast must be shown on the UI thread, so it is posted with
					// runOnUiThread.
					MyActivity.context.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							Toast.makeText(MyActivity.context, "\u73cd\u73e0\u4e0d\u8db3", 0).show();
						}
					});
				}
				break;
			case 1:
				myGem+=200;
				break;
			case 2:
				if(buyGame==1&&gift0==0){
					itemNum_flash++;
					itemNum_ice++;
					myGem+=100;
					gift0=1;
					save_PlayerData();
				}else{
					if(gift0==0){
						isChakan=true;
						chakanState=0;
					}
				}
				break;
			}
		}else if(tx>scaleSzieX(353)&&ty>scaleSzieY(190)
				&&tx<scaleSzieX(477)&&ty<scaleSzieY(403)){
			switch(shopState){
			case 0:
				if(myGem>=68) {
					myGem-=68;
					itemNum_ice++;
					save_PlayerData();
				} else {
					MyActivity.context.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							Toast.makeText(MyActivity.context, "\u73cd\u73e0\u4e0d\u8db3", 0).show();
						}
					});
				}
				break;
			case 1:
				myGem+=600;
				break;
			case 2:
				if(feeMoney>=10&&gift1==0){
					itemNum_haikui+=3;
					itemNum_boom+=3;
					myGem+=200;
					gift1=1;
					save_PlayerData();
				}else{
					if(gift1==0){
						isChakan=true;
						chakanState=1;
					}
				}
				break;
			}
		}else if(tx>scaleSzieX(490)&&ty>scaleSzieY(190)
				&&tx<scaleSzieX(614)&&ty<scaleSzieY(403)){
			switch(shopState){
				case 0:
					if(myGem>=38) {
						itemNum_haikui++;
						myGem-=38;
						save_PlayerData();
					} else {
						MyActivity.context.runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(MyActivity.context, "\u73cd\u73e0\u4e0d\u8db3", 0).show();
							}
						});
					}
					break;
				case 1:
					myGem+=1000;
					break;
				case 2:
					if(feeMoney>=20&&gift2==0){
						itemNum_flash+=5;
						itemNum_ice+=5;
						myGem+=500;
						gift2=1;
						save_PlayerData();
					}else{
						if(gift2==0){
							isChakan=true;
							chakanState=2;
						}
					}
					break;
			}
		}else if(tx>scaleSzieX(630)&&ty>scaleSzieY(190)
				&&tx<scaleSzieX(754)&&ty<scaleSzieY(403)){
			switch(shopState){
			case 0:
				if(myGem>=38) {
					myGem-=38;
					itemNum_boom++;
					save_PlayerData();
				} else {
					MyActivity.context.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							Toast.makeText(MyActivity.context, "\u73cd\u73e0\u4e0d\u8db3", 0).show();
						}
					});
				}
				break;
			case 2:
				if(feeMoney>=30&&gift3==0){
					itemNum_flash+=10;
					itemNum_ice+=10;
					myGem+=1000;
					gift3=1;
					save_PlayerData();
				}else{
					if(gift3==0){
						isChakan=true;
						chakanState=3;
					}
				}
				break;
			}
		}
	}
	/**
	 * The same two buttons as the win screen: select background, or go on to the next mission.
	 */
	private void touchBuyuWin(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(252)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(379)&&ty<scaleSzieY(396))
				isTouchSelectBg=true;
			else if(tx>scaleSzieX(474)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(600)&&ty<scaleSzieY(396))
				isTouchResume=true;
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchSelectBg
					&&tx>scaleSzieX(252)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(379)&&ty<scaleSzieY(396)){
				setState(STATE_SELECTBG_LOAD_READY);
			}
			
			if(isTouchResume&&tx>scaleSzieX(474)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(600)&&ty<scaleSzieY(396)){
				nextMission_buyuWin();
			}
			
			isTouchSelectBg=false;
			isTouchResume=false;
			break;
		}
	}
	
	/**
	 * Moves to the next mission and restarts; after the eighth it goes back to background select.
	 */
	private void nextMission_buyuWin(){
		if(selectMissionIndex+1<8){
			selectMissionIndex++;
			retryGame();
		}else{
			setState(STATE_RETURNSELECTBG_READY);
		}
	}
	
	/**
	 * DOWN on the pause box pauses; elsewhere it arms the level arrows. UP on an armed arrow
	 * changes the level between 0 and 6. Any other UP fires if the cannon is ready.
	 */
	private void touchBuyuDaren(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(708)&&ty>scaleSzieY(7)
					&&tx<scaleSzieX(770)&&ty<scaleSzieY(50)){
				isPause=true;
			}else{
				if(Math.hypot(tx-scaleSzieX(336), ty-scaleSzieY(462))<scaleSzieX(40)){
					isTouchLeft=true;
				}
				if(Math.hypot(tx-scaleSzieX(522), ty-scaleSzieY(466))<scaleSzieX(40)){
					isTouchRight=true;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if(tx>scaleSzieX(708)&&ty>scaleSzieY(7)
					&&tx<scaleSzieX(770)&&ty<scaleSzieY(50)){
				
			}else{
				if(isTouchLeft){
					if(Math.hypot(tx-scaleSzieX(336), ty-scaleSzieY(462))<scaleSzieX(40)){
						if(bigPaoLevel>0)
						bigPaoLevel--;
					}
					
					isTouchLeft=false;
				}else if(isTouchRight){
					if(Math.hypot(tx-scaleSzieX(522), ty-scaleSzieY(466))<scaleSzieX(40)){
						if(bigPaoLevel<6)
						bigPaoLevel++;
					}
					
					isTouchRight=false;
				}else{
					if(isBigPao){
						bigPaoFireTimer=0;
						bigPaoFire(tx,ty);
						isBigPao=false;
					}
					
				}
			}
			break;
		}
	}
	
	/**
	 * The cannon is ready again once bigPaoFireTimer passes 3, four ticks after a shot.
	 */
	private void runBigPaoFireTimer(){
		if(!isBigPao){
			bigPaoFireTimer++;
			if(bigPaoFireTimer>3)
				isBigPao=true;
		}
	}
	
	/**
	 * A shot costs bigPaoLevel + 1; at level 3 with 10 left it costs 4 and leaves 6. If the cost
	 * is too high, the level drops to buyuMoney - 1 without firing, so 2 left at level 5 gives
	 * level 1. When the last shot is spent, everything switches to fast speed.
	 */
	private void bigPaoFire(float tx, float ty){
		if(buyuMoney!=0){
			if(buyuMoney>=bigPaoLevel+1){
				buyuMoney-=(bigPaoLevel+1);
				
				if(buyuMoney==0){
					isFast=true;
					setAllFastOrNormal();
				}
				
				byte type=0;
				float tempH=0;
				switch(bigPaoLevel){
				case 0:
					type=9;
					break;
				case 1:
					type=10;
					break;
				case 2:
					type=11;
					break;
				case 3:
					type=12;
					break;
				case 4:
					tempH+=scaleSzieY(7);
					type=13;
					break;
				case 5:
					tempH+=scaleSzieY(10);
					type=14;
					break;
				case 6:
					tempH+=scaleSzieY(15);
					type=15;
					break;
				}
				bigPaoAngle=calcAngle(bigPaoX,
						bigPaoY-paoH+tempH,
						tx, ty);
				addBullet(type, bigPaoX,
						bigPaoY-paoH+tempH,
						tx, ty, bigPaoAngle);
				sound_play(R.raw.pao_yuwang);
			}else{
				bigPaoLevel=buyuMoney-1;
			}
		}
	}
	
	/**
	 * Touches inside the list go to the vertical slider. UP is always forwarded, so a drag that
	 * ends outside the list is still finished.
	 */
	private void touchChengjiu(int index, float tx, float ty){
		if(tx>scaleSzieX(68)&&ty>scaleSzieY(118)
				&&tx<scaleSzieX(789)&&ty<scaleSzieY(410)){
			soY.onTouch(index, tx, ty, 0, 0);
		}
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(685)&&ty>scaleSzieY(410)&&tx<scaleSzieX(770)&&ty<scaleSzieY(465)){
				isTouchReturn=true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchReturn){
				if(tx>scaleSzieX(685)&&ty>scaleSzieY(410)&&tx<scaleSzieX(770)&&ty<scaleSzieY(465)){
					setState(STATE_RETURNMENU_LOAD_READY);
				}
			}
			isTouchReturn = false;
			soY.onTouch(index, tx, ty, 0, 0);
			break;
		}
	}
	
	
	
	/**
	 * Yes clears everything and ends the process; no returns to the menu.
	 */
	private void touchExit(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchYes=true;
			else if(Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchNo=true;
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchYes&&Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35)){
				clearAll();
				System.exit(1);
			}
			if(isTouchNo&&Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35)){
				setState(STATE_MENU);
			}
			isTouchYes=false;
			isTouchNo=false;
			isTouchShop=false;
			break;
		}
	}
	
	/**
	 * DOWN toggles sound on the knob at once and switches tabs; the return button acts on UP.
	 */
	private void touchOption(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(680)&&ty>scaleSzieY(345)
					&&tx<scaleSzieX(766)&&ty<scaleSzieY(399))
				isTouchReturn=true;
			
			if(Math.hypot(tx-scaleSzieX(240),ty-scaleSzieY(355))<scaleSzieX(50)){
				isShengyinOpen=!isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			
			if(Math.hypot(tx-scaleSzieX(405),ty-scaleSzieY(70))<scaleSzieX(50)){
				optionState=0;
				break;
			}
			
			if(Math.hypot(tx-scaleSzieX(665),ty-scaleSzieY(70))<scaleSzieX(50)){
				optionState=1;
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchReturn){
				if(tx>scaleSzieX(680)&&ty>scaleSzieY(345)
						&&tx<scaleSzieX(766)&&ty<scaleSzieY(399))
					setState(STATE_RETURNMENU_LOAD_READY);
			}
			isTouchReturn = false;
			break;
		}
	}
	
	
	/**
	 * DOWN arms one of three rows; UP inside the armed row resumes, retries or leaves for
	 * background select.
	 */
	private void touchPlay_submenu(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(365)&&ty>scaleSzieY(185)
					&&tx<scaleSzieX(490)&&ty<scaleSzieY(230)){
				isTouchResume=true;
			}else if(tx>scaleSzieX(365)&&ty>scaleSzieY(243)
					&&tx<scaleSzieX(490)&&ty<scaleSzieY(283)){
				isTouchRetry=true;
			}else if(tx>scaleSzieX(365)&&ty>scaleSzieY(300)
					&&tx<scaleSzieX(490)&&ty<scaleSzieY(343)){
				isTouchSelectBg=true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchResume){
				if(tx>scaleSzieX(365)&&ty>scaleSzieY(185)
						&&tx<scaleSzieX(490)&&ty<scaleSzieY(230)){
					setState(STATE_PLAY);
				}
			}
			
			if(isTouchRetry){
				if(tx>scaleSzieX(365)&&ty>scaleSzieY(243)
						&&tx<scaleSzieX(490)&&ty<scaleSzieY(283)){
					retryGame();
				}
			}
			
			if(isTouchSelectBg){
				if(tx>scaleSzieX(365)&&ty>scaleSzieY(300)
						&&tx<scaleSzieX(490)&&ty<scaleSzieY(343)){
					setState(STATE_SELECTBG_LOAD_READY);
				}
			}
			isTouchResume=false;
			isTouchRetry=false;
			isTouchSelectBg=false;
			break;
		}
	}
	
	/**
	 * Skips the loader, so the images from the last load must still be present.
	 */
	private void retryGame(){
		initGame();
		enterPlay();
	}
	
	//mission select screen
	private void touchSelectMission(int index, float tx, float ty){
		if(ty>scaleSzieY(119)&&ty<scaleSzieY(360))
			so.onTouch(index, tx, ty, 0, 0);
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(ty>scaleSzieY(119)&&ty<scaleSzieY(360))
				selectBgTouchX=tx;
			break;
		case MotionEvent.ACTION_UP:
			so.onTouch(index, tx, ty, 0, 0);
			if(ty>scaleSzieY(119)&&ty<scaleSzieY(360)){
				if(Math.abs(tx-selectBgTouchX)<scaleSzieX(25)){
					if(buyGame==0){
						if(missionNum[0]==2){//game not bought yet: offer the purchase
							popPayMenu();
							buyGameIndex=1;
						}else{
							if(so.getIndex()<missionNum[selectbgIndex]){
								selectMissionIndex=so.getIndex();
								setState(STATE_PLAY_LOAD);
								sound_play(R.raw.yes);
							}
						}
					}else{
						if(so.getIndex()<missionNum[selectbgIndex]){
							selectMissionIndex=so.getIndex();
							setState(STATE_PLAY_LOAD);
							sound_play(R.raw.yes);
						}
					}
				}
			}
			
			isTouchStart=false;
			break;
		}
	}
	//scene select screen
	private void touchSelectbg(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(tx>scaleSzieX(175)&&ty>scaleSzieY(90)
					&&tx<scaleSzieX(685)&&ty<scaleSzieY(385)){
				System.out.println("bgNum:"+bgNum);
				System.out.println("selectbgIndex:"+selectbgIndex);
				if(bgNum>selectbgIndex){
					setState(STATE_SELECTMISSION_LOAD_READY);
					sound_play(R.raw.yes);
				}
				break;
			}
			
			if(Math.hypot(tx-scaleSzieX(78), ty-(SCREEN_HEIGHT_H))<scaleSzieX(40)){
				isTouchLeft=true;
			}else if(Math.hypot(tx-scaleSzieX(760), ty-(SCREEN_HEIGHT_H))<scaleSzieX(40)){
				isTouchRight=true;
			}else if(tx>scaleSzieX(606)&&ty>scaleSzieY(380)
					&&tx<scaleSzieX(690)&&ty<scaleSzieY(440)){
				isTouchReturn=true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchLeft){
				if(Math.hypot(tx-scaleSzieX(78), ty-(SCREEN_HEIGHT_H))<scaleSzieX(40)){
					if(!isSelectbgMoveLeft&&!isSelectbgMoveRight)
					if(selectbgIndex>0){
						sound_play(R.raw.fanye);
						selectbgIndex--;
						isSelectbgMoveLeft=true;
						if(selectbgIndex>0){
							selectbgMoveX=-SCREEN_WIDTH*2;
						}else{
							selectbgMoveX=-SCREEN_WIDTH;
						}
					}
				}
			}
			
			if(isTouchRight){
				if(Math.hypot(tx-scaleSzieX(760), ty-(SCREEN_HEIGHT_H))<scaleSzieX(40)){
					if(!isSelectbgMoveLeft&&!isSelectbgMoveRight)
					if(selectbgIndex<3){
						sound_play(R.raw.fanye);
						selectbgIndex++;
						isSelectbgMoveRight=true;
						selectbgMoveX=0;
					}
				}
			}
			
			if(isTouchReturn){
				if(tx>scaleSzieX(606)&&ty>scaleSzieY(380)
						&&tx<scaleSzieX(690)&&ty<scaleSzieY(440))
					setState(STATE_RETURNMENU_LOAD_READY);
			}
			
			isTouchReturn = false;
			isTouchLeft=false;
			isTouchRight=false;
			break;
		}
	}
	
	//return-to-menu confirmation dialog
	private void touchReturnmenu_yes_no(int index, float tx, float ty){
		switch(index){
		case MotionEvent.ACTION_DOWN:
			if(Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchYes=true;
			else if(Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchNo=true;
			else if(Math.hypot(tx-scaleSzieX(427), ty-scaleSzieY(291))<scaleSzieX(35)){
				isPause=false;
				lastShopState=state;
				setState(STATE_SHOP_LOAD_READY);
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchYes&&Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35)){
				isPause=false;
				setState(STATE_RETURNMENU_LOAD_READY);
				sound_play(R.raw.yes);
			}
			if(isTouchNo&&Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35)){
				setState(lastState);
			}
			isTouchYes=false;
			isTouchNo=false;
			isTouchShop=false;
			break;
		}
	}
	
	/**
	 * Releases the play background, dialog, adornment, enemy and ice images before the shop loads.
	 */
	private void removeImg_playEnterShop(){
		switch(selectbgIndex){
		case 0:
			cleanImage(R.drawable.bg0);
			break;
		case 1:
			cleanImage(R.drawable.bg1);
			break;
		case 2:
			cleanImage(R.drawable.bg2);
			break;
		case 3:
			cleanImage(R.drawable.bg3);
			break;
		}
		removeUI();
		removeAllOrnImg();
		removeJInshayuImg();
		removeIceUiImg();
		System.gc();
	}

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
		case MotionEvent.ACTION_DOWN:
			break;
		}
	}
	/**
	 * Dragging moves helpX, clamped between -1675 scaled + SCREEN_WIDTH and 0; on an 800-wide
	 * screen at scale 1 the minimum is -875.
	 */
	private void touchHelp(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:

			touchHelpX = x - helpX;
			break;
		case MotionEvent.ACTION_MOVE:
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

	/**
	 * Any UP returns to the menu.
	 */
	private void touchHighScore(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_UP:
			setState(STATE_MENU);
			break;
		}
	}

	private void touchCG(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_UP:
			setState(STATE_MENU);
			break;
		}
	}

	/**
	 * DOWN arms select or next, or opens the shop through the circle at (424, 370); UP inside an
	 * armed button acts.
	 */
	private void touchGameWin(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:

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
					lastShopState = state;
					removeImg_playEnterShop();
					isPause = false;
					setState(STATE_SHOP_LOAD_READY);
				}
			}
			break;
		case MotionEvent.ACTION_UP:

			if (isTouchSelectBg
					&& (x > scaleSzieX(252) && y > scaleSzieY(351)
							&& x < scaleSzieX(379) && y < scaleSzieY(396))) {
				// select mission
				setState(STATE_SELECTBG_LOAD_READY);
			}

			if (isTouchResume
					&& (x > scaleSzieX(474) && y > scaleSzieY(351)
							&& x < scaleSzieX(600) && y < scaleSzieY(396))) {
				// next mission
				nextMission();
			}

			isTouchSelectBg = false;
			isTouchResume = false;
			break;
		}
	}

	/**
	 * The next mission goes through the bonus round first; nextMission_buyuWin moves on after it.
	 */
	private void nextMission() {

		enterBuyuDaren();

	}

	/**
	 * Resets the bonus round and sets the shots from the star rating: 100, 200 or 300.
	 */
	private void enterBuyuDaren() {
		buyuStartX = SCREEN_WIDTH + scaleSzieX(100);
		isBuyuReady = true;
		setState(STATE_BUYUDAREN);
		uiUpY = 0;
		uiDownY = 0;
		stateBuyu = STATEBUYU_UIDOWN;
		isRightAddFish = true;
		addFishIndex = 0;
		bigPaoLevel = 0;
		bigPaoAngle = 0;
		isFast = false;
		getSmallFish_mission = 0;
		getbigFish_mission = 0;
		getGem_mission = 0;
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

	/**
	 * Select goes back to background select; retry restarts the mission without loading.
	 */
	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:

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
					setState(STATE_SHOP_LOAD_READY);
				}
			}
			break;
		case MotionEvent.ACTION_UP:

			if (isTouchSelectBg
					&& (x > scaleSzieX(252) && y > scaleSzieY(300)
							&& x < scaleSzieX(378) && y < scaleSzieY(340))) {
				clearBgMission();
				setState(STATE_RETURNSELECTBG_READY);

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

	/**
	 * Handles the buy-weapon dialog first. Otherwise the speed and resume buttons work, and
	 * outside the tutorial the player can still build, sell, upgrade, use items and pick targets
	 * while paused.
	 */
	private void touchPause(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (isShowBuyWeapon) {
				if (Math.hypot(x - scaleSzieX(325), y - scaleSzieY(290)) < scaleSzieX(35)) {
					buyNewWeapon();
				} else if (Math.hypot(x - scaleSzieX(527), y - scaleSzieY(290)) < scaleSzieX(35)) {
					isShowBuyWeapon = false;
				}
			} else {

				if (x > scaleSzieX(621) && y > scaleSzieY(7)
						&& x < scaleSzieX(700) && y < scaleSzieY(50)) {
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
		case MotionEvent.ACTION_UP:

			break;
		}
	}

	/**
	 * Spends the price and fills the first locked slot with the bought type. If the gems are
	 * short, the shop opens on the pearl tab instead.
	 */
	private void buyNewWeapon() {

		if (myGem >= buyWeaponNeedMoney) {
			myGem -= buyWeaponNeedMoney;
			for (int i = 0; i < haveWeapn[selectbgIndex][selectMissionIndex].length; i++) {
				if (haveWeapn[selectbgIndex][selectMissionIndex][i] == 10) {
					haveWeapn[selectbgIndex][selectMissionIndex][i] = buyWeaponType;
					break;
				}
			}
			isShowBuyWeapon = false;
			save_PlayerData();
		} else {
			isPause = false;
			lastShopState = state;
			shopState = 1;
			setState(STATE_SHOP_LOAD_READY);
		}

	}

	/**
	 * DOWN checks the speed, pause and menu buttons first, then aims the flash if active, then
	 * handles the tower bar, tower buttons, build cells, items, towers and targets. UP ends the
	 * flash and any drag build and opens the submenu. MOVE follows the drag.
	 */
	private void touchPlay(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:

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
		case MotionEvent.ACTION_UP:

			// 释放所有触摸
			item_flash.setOff();
			touchUp_bulidTown(x, y);
			if (isTouchShowMenu
					&& (x > scaleSzieX(775) && y > scaleSzieY(7)
							&& x < scaleSzieX(840) && y < scaleSzieY(50))) {
				setState(STATE_PLAY_SUBMENU);
			}
			isCanMoveBg = false;
			isTouchShowMenu = false;
			if (buttonLevelUP != null) {
				buttonLevelUP.releaseButton();
			}
			if (buttonSell != null) {
				buttonSell.releaseButton();
			}
			break;
		case MotionEvent.ACTION_MOVE:

			moveTownBulid(x, y);
			if (flashTimer > 0 || isTouchItem) {
				touchItemX = x;
				touchItemY = y;

			}
			break;
		}
	}

	/**
	 * Flash and ice are used at once. The two placeable items are only selected, or unselected on
	 * a second tap, and are placed by the next tap through useItem.
	 */
	private void touchItem(float x, float y) {
		if (Math.hypot(x - scaleSzieX(327), y - scaleSzieY(448)) < scaleSzieX(35)) {
			if (itemNum_flash > 0) {
				itemNum_flash--;
				useItemnum_mission++;
				item_flash.setAttack();
				touchItemX = x;
				touchItemY = y;
				flashTimer = 300;
				achievementNow[22]++;
				if (achievementNow[22] >= AchievementData.achievementNeed[22]) {
					achievementNow[22] = AchievementData.achievementNeed[22];
					chengjiu_addChengjiu(Achievement.TYPE_电击也疯狂);
				}
				save_PlayerData();
			}
		} else if (Math.hypot(x - scaleSzieX(480), y - scaleSzieY(448)) < scaleSzieX(35)) {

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
					chengjiu_addChengjiu(Achievement.TYPE_冰块也疯狂);
				}
				useIce();
				itemNum_ice--;
				save_PlayerData();
			}
		}
	}

	/**
	 * Opens the selected tower's buttons: upgrade left of its range and sell right of it. Near the
	 * left or right edge the button moves above or below instead; a tower at x 20 with range 100
	 * has 20 - 50 < 0, so its upgrade button is stacked.
	 */
	private void touchTown() {
		Town town = vectorTown.elementAt(lastTouchTownIndex);
		isShowTownInfo = true;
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
	 * Background 0 mission 0 is the tutorial.
	 */
	private boolean isJiaoxue() {
		if (selectbgIndex == 0 && selectMissionIndex == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Freezes every current enemy and saves its position for the ice bursts; enemies that arrive
	 * later are not frozen.
	 */
	private void useIce() {
		isShowIce = true;

		iceTargetXY = new float[vectorEnemy.size()][2];
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.hitIce();
			iceTargetXY[i][0] = enemy.hitX;
			iceTargetXY[i][1] = enemy.hitY;
		}
		isIce = true;
		iceWaitTimer = 0;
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

	//---------------------使用地雷和海葵----------------//
	private void useBoom(float x, float y) {
		float w = scaleSzieX(60);
		float h = scaleSzieY(60);

		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon way = vectorWayIcons.elementAt(i);
			if ( itemMap[i] == 0 &&x > way.x && x < way.x + w && y > way.y && y < way.y + h) {
				addItem(Item.TYPE_BOOM, way.x + w / 2, way.y + h / 2
						+ scaleSzieY(15), i);
				useItemnum_mission++;
				sound_play(R.raw.additem);
				if (!isJiaoxue()) {
					achievementNow[20]++;
					if (achievementNow[20] >= AchievementData.achievementNeed[20]) {
						achievementNow[20] = AchievementData.achievementNeed[20];
						chengjiu_addChengjiu(Achievement.TYPE_水雷也疯狂);
					}
					itemMap[i] = 1;
					itemNum_boom--;
					save_PlayerData();
				}
				break;
			}
		}
	}

	/**
	 * Same as useBoom, for the other placeable item, centred on the cell.
	 */
	private void useHaicao(float x, float y) {
		float w = scaleSzieX(60);
		float h = scaleSzieY(60);

		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon way = vectorWayIcons.elementAt(i);
			if (itemMap[i] == 0 && x > way.x && x < way.x + w && y > way.y
					&& y < way.y + h) {
				addItem(Item.TYPE_HAICAO, way.x + w / 2,
						way.y + h / 2, i);
				useItemnum_mission++;
				sound_play(R.raw.additem);
				if (!isJiaoxue()) {
					achievementNow[19]++;
					if (achievementNow[19] >= AchievementData.achievementNeed[19]) {
						achievementNow[19] = AchievementData.achievementNeed[19];
						chengjiu_addChengjiu(Achievement.TYPE_海葵也疯狂);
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
			townIcon_posX = selectCanBuildIndexX * scaleSzieX(60)
					+ scaleSzieX(60) / 2 - (townIconNum - 1)
					* scaleSzieX(82) / 2;

			if (townIcon_posX < 0) {
				townIcon_posX = scaleSzieX(82) / 2 + scaleSzieX(10);
			} else if (townIcon_posX + (townIconNum - 1) * scaleSzieX(82) > SCREEN_WIDTH) {
				townIcon_posX = SCREEN_WIDTH - townIconNum * scaleSzieX(82)
						- scaleSzieX(10);
			}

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
	 * The item bar is the strip below y 425 with x between 300 and 585.
	 */
	private boolean touchItemUI(float x, float y) {
		if (x > scaleSzieX(300) && y > scaleSzieY(425)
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
	 * Pushes the current speed to roles, regions, towers, bullets, items and the flash.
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

	/**
	 * Deselects the tower and starts a background drag.
	 */
	private void touchOther(float x, float y) {

		touchBgX = x - bgX;
		touchBgY = y - bgY;
		isCanMoveBg = true;
		isShowTownInfo = false;
		clearTown(lastTouchTownIndex);
	}

	/**
	 * Sells the selected tower: refunds its value, frees its cell and removes it and its buttons.
	 * An index out of range reports an error instead.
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
	 * Needs lastTouchTownIndex to point at a tower; the label shows its sale value.
	 */
	private void addButton_sell(int buttonImg, float x, float y, int DRAW,
			int HIT) {
		Town town = vectorTown.elementAt(lastTouchTownIndex);

		buttonSell = new MyButton(buttonImg, x, y, DRAW, HIT);
		buttonSell.setText(town.getGold());
		vectorButtons.add(buttonSell);
	}

	/**
	 * Uses the max-level image when the tower cannot level up, but still shows the level cost.
	 */
	private void addButton_levelUP(float x, float y, int drawAnchor, int hitAnchor) {
		Town town = vectorTown.elementAt(lastTouchTownIndex);

		if (town.canLevelup()) {
			buttonLevelUP = new MyButton(ImageName.IMG_TOWNBUTTON_LEVELUP, x,
					y, drawAnchor, hitAnchor);
			buttonLevelUP.setText(town.getLevelGold());
			vectorButtons.add(buttonLevelUP);
		} else {
			buttonLevelUP = new MyButton(ImageName.IMG_UI_LEVELUP_MAX, x, y,
					drawAnchor, hitAnchor);
			buttonLevelUP.setText(town.getLevelGold());
			vectorButtons.add(buttonLevelUP);
		}
	}

	/**
	 * Builds on the stored cell if it is free and the gold covers the type cost, and records the
	 * type.
	 */
	private void touchDown_buildTown() {

		int xIndex = selectCanBuildIndexX;
		int yIndex = selectCanBuildIndexY;

		System.out.println("down_xIndex:" + xIndex);
		System.out.println("down_yIndex:" + yIndex);
		System.out.println("down_map[xIndex][yIndex]:" + map[xIndex][yIndex]);

		if (map[xIndex][yIndex] == 0) {
			// 如果没有建塔其他建塔
			if (getGold_mission >= calcBuildGold()) {
				// 如果没有建塔，游戏币足够建塔
				getGold_mission -= calcBuildGold();
				addTown(touchTownType, xIndex, yIndex);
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

	/**
	 * Tapping an enemy makes it the target, and tapping the current target clears it.
	 */
	private void touchEnemy(float x, float y) {
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			if (enemy.isTouchMe(x, y)) {

				if (targetRole != enemy) {
					setEnemyTarget(enemy);
					isSetTarget = true;
					targetRole = enemy;
				} else {
					isSetTarget = false;
					targetRole = null;
					clearTownTarget();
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

	/**
	 * Unlocks every tower's target.
	 */
	private void clearTownTarget() {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.unLockTarget();
		}
	}

	/**
	 * Towers in range lock onto the target, and towers out of range are unlocked.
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

	/**
	 * Returns true only when no tower was selected and the tapped one becomes selected. If one was
	 * already selected and the tapped tower is showing info, that selection is cleared and false
	 * is returned.
	 */
	private boolean touchTown(float x, float y) {
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			if (town.isTouchMe(x, y)) {

				System.out.println("lastTouchTownIndex:" + lastTouchTownIndex);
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
	 * Deselects a tower without selling it.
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

	/**
	 * Finishes a drag build: releasing over a free cell with enough gold builds there. Releasing
	 * over a taken cell outside the build bar cancels the drag.
	 */
	private void touchUp_bulidTown(float tx, float ty) {
		// 松手后开始和touch_down都是建塔,xy松手的坐标
		if (isShowCanBuild) {
			// 开始还是建塔状态，他表示没有点到塔
			int xIndex = (int) (tx / scaleSzieX(60));
			int yIndex = (int) (ty / scaleSzieY(60));

			System.out.println("up_xIndex:" + xIndex);
			System.out.println("up_yIndex:" + yIndex);
			System.out.println("up_map[xIndex][yIndex]:" + map[xIndex][yIndex]);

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

	/**
	 * Keeps the preview under the finger while dragging.
	 */
	private void moveTownBulid(float x, float y) {
		if (isShowCanBuild) {
			drawBuildTownX = x;
			drawBuildTownY = y;
		}
	}

	/**
	 * Clamps the offset inside the map; when the offset is clamped, the grab offset is updated so
	 * the map moves again as soon as the finger turns back.
	 */
	private void moveBg(float x, float y) {
		if (isCanMoveBg) {
			bgX = x - touchBgX;
			if (bgX < SCREEN_WIDTH - mapW) {
				bgX = SCREEN_WIDTH - mapW;
				touchBgX = x - bgX;
			} else if (bgX > 0) {
				bgX = 0;
				touchBgX = x;
			}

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
	 * Shifts foundations, towers and enemies by the background offset.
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

	/**
	 * Checked from the last icon back. An owned type starts a drag build. Otherwise it prices the
	 * buy dialog and pauses: 44 if a slot was already bought, seen as fewer 10s than in
	 * WeaponData, else 88.
	 */
	private boolean touchTownIcon(float x, float y) {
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
					atkRate = town.getAtkRate(town.getType());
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
	 * True when type is one of this mission's slots.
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
	 * True for touches right of and below the build bar's corner.
	 */
	private boolean touchUI(float tx, float ty) {

		if (tx > ui_buildbg_x && ty > ui_buildbg_y) {
			return true;
		}

		return false;
	}

	/**
	 * Returns true for a touched foundation that cannot be built on, storing its position; every
	 * other foundation is cleared.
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

	private void clearFoundation(int index) {
		for (int i = 0; i < vectorFoundation.size(); i++) {
			if (i != index) {
				Foundation foundation = vectorFoundation.elementAt(i);
				foundation.setClear();
			}
		}
	}

	/**
	 * Each button is a circle tested on DOWN. After them, touched menu enemies react, and touched
	 * big bubbles burst and are removed.
	 */
	private void touchMenu(int type,float x,float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x-scaleSzieX(683), y-scaleSzieY(314))<scaleSzieX(40)) {	
				setState(STATE_SELECTBG_LOAD_READY);
				music_pause();
				sound_play(R.raw.menu_start);
				break;
			}

			if(Math.hypot(x-scaleSzieX(536), y-scaleSzieY(446))<scaleSzieX(40)){//帮助
				helpX=0;
				setState(STATE_HELP_LOAD_READY);
			}
			if(Math.hypot(x-scaleSzieX(790), y-scaleSzieY(50))<scaleSzieX(50)){//商店
				lastShopState=state;
				setState(STATE_SHOP_LOAD_READY);
			}


			if(Math.hypot(x-scaleSzieX(623), y-scaleSzieY(441))<scaleSzieX(35)){//设置
				calcOption();
				setState(STATE_OPTION);
			}
			if(Math.hypot(x-scaleSzieX(716), y-scaleSzieY(444))<scaleSzieX(40)){//成就
				entetrChengJiu();
			}
			if(Math.hypot(x-scaleSzieX(449), y-scaleSzieY(440))<scaleSzieX(35)){
				setState(STATE_WEAPON_UP);
			}
			if(Math.hypot(x-scaleSzieX(810), y-scaleSzieY(444))<scaleSzieX(35)){//打开网址
				MyActivity.context.openHttp_WWW();
			}

			//触碰小怪
			for (int i = 0; i < vectorRoles.size(); i++) {
				MenuEnemy role=(MenuEnemy) vectorRoles.elementAt(i);
				if (role.isTouch(x, y)) {
					role.touch();
				}
			}


			for (int i = 0; i < vecEffects.size(); i++) {
				Effect effect = vecEffects.elementAt(i);
				if (effect.type==Effect.TYPE_PAOPAO_BIG&&effect.isTouch(x, y)) {
					sound_play(R.raw.paopaosui);
					effect.beHit();
					vecEffects.removeElementAt(i);
					i--;
				}
			}
			break;
		default:
			break;
		}

	}


	/**
	 * Copies unlocked mission counts into counters 9 to 12 before showing the list.
	 */
	private void entetrChengJiu(){
		achievementNow[9]=missionNum[0];
		achievementNow[10]=missionNum[1];
		achievementNow[11]=missionNum[2];
		achievementNow[12]=missionNum[3];
		setState(STATE_CHENGJIU);
		chengjiu_calcAchievementPoint();
	}


	//touch几个主要状态
	private void touchStart(int type,float x,float y) {

		switch (type) {
		default:
			return;
		}
	}

	/**
	 * Stops accelerometer updates while the activity is paused.
	 */
	@Override
	public void callPause() {	
		sensorMgr.unregisterListener(this);
	}
	@Override
	public void callResume() {
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	/**
	 * Back key per state: from the menu it asks the SDK exit dialog, from play or the bonus round
	 * it pauses and asks about returning to the menu, and most other screens go back to the menu
	 * or the previous screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (state) {
		case STATE_MENU:
		case STATE_START:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				try {
					VivoUnionSDK.exit(MyActivity.context, new VivoExitCallback(){
						@Override
						public void onExitCancel() {
							System.out.print("取消退出");
						}
						@Override
						public void onExitConfirm() {
							clearAll();
							MyActivity.context.finish();
							System.exit(0);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;

		case STATE_PLAY:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				isPause=true;
				changeReturnmenuchose();
			}
			break;

		case STATE_ABOUT:
		case STATE_HELP:
		case STATE_HIGHSCORE:
		case STATE_CHENGJIU:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				setState(STATE_RETURNMENU_LOAD_READY);
			}
			break;

		case STATE_OPTION:if (keyCode==KeyEvent.KEYCODE_BACK) {
			setState(STATE_RETURNMENU_LOAD_READY);
		}
		break;

		case STATE_SELECTBG:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				setState(STATE_RETURNMENU_LOAD_READY);
			}
			break;

		case STATE_SELECTMISSION:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				setState(STATE_SELECTBG_LOAD_READY);
			}
			break;

		case STATE_PLAY_SUBMENU:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				setState(STATE_PLAY);
			}
			break;

		case STATE_BUYUDAREN:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				isPause=true;
				changeReturnmenuchose();
			}
			break;

		case STATE_SHOP:
			if (keyCode==KeyEvent.KEYCODE_BACK) {

				switch (lastShopState) {
				case 0:
					setState(STATE_RETURNMENU_LOAD_READY);
					break;

				case 3:
				case 4:
					clearShopImg();
					loadImg_shopEnterPlay();
					setState(lastShopState);					
					break;

				case 12:
					clearShopImg();
					loadImg_shopEnterPlay();
					setState(lastShopState);
					isPause=true;
					break;

				default:
					break;
				}
			}
			break;

		case STATE_WEAPON_UP:
			if (keyCode==KeyEvent.KEYCODE_BACK) {
				setState(STATE_RETURNMENU_LOAD_READY);
			}
			break;
		default:
			break;

		}
		return false;
	}


	/**
	 * Shows the SDK exit dialog; confirming clears everything and ends the process.
	 */
	public void ExitGame() {
		VivoUnionSDK.exit(MyActivity.context,new VivoExitCallback(){

			@Override
			public void onExitCancel() {
				System.out.print("取消退出");
			}

			@Override
			public void onExitConfirm() {
				clearAll();
				System.exit(1);
			}
		});

	}

	
	/**
	 * Saves the state so a "no" can go back to it.
	 */
	private void changeReturnmenuchose(){
		lastState = state;
		setState(STATE_RETURNMENU_YES_NO);
	}

	/**
	 * Always returns false; input goes through onTouch.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {


		switch (state) {
		case STATE_PLAY:
			if (isPause) {
				switch (event.getAction()) {
				default:
					break;
				}
			}

			break;


		default:
			break;
		}
		return false;
	}


	/**
	 * Confirming returns to the menu and unpauses.
	 */
	private void reTurnMenu(){
		new AlertDialog.Builder(MyActivity.context)
		.setMessage("是否返回主菜单?")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				setState(STATE_MENU);
				isPause=false;
			}
		})
		.setNegativeButton("取消", null)
		.show();

	}

	/**
	 * Builds the error text, asks the handler to show it and pauses the game.
	 */
	public static void setErrorMessage(String error){
		errorMessage= error+"游戏当前状态:"+state+"。看到这条不要点，给张三看看,或者截图。。";
		Message mes=new Message();
		mes.what=MESSAGE_REPORTERROR;
		handler.sendMessage(mes);
		isPause=true;
	}

	private void errorReport(){
		new AlertDialog.Builder(MyActivity.context)
		.setMessage("捕捉到游戏错误"+errorMessage)
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		})
		.show();
	}

	/**
	 * Mutes sound and music and pauses play; the bonus round is not paused here.
	 */
	public static void gamePause(){
		sound_open(false);
		music_open(false);

		if (state==STATE_PLAY) {
			isPause=true;
		}
	}
	/**
	 * Restores sound and music from isShengyinOpen but does not unpause.
	 */
	public static void gameResume(){
		setShengyin(isShengyinOpen);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {	
	}
	/**
	 * Stores the accelerometer axes.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		zx=event.values[0];
		zy=event.values[1];
		zz=event.values[2];
	}
	/**
	 * Places a tower on cell (x, y), joins the current target if it is in range, marks the cell
	 * taken and plays the build effect at the cell centre.
	 */
	private void addTown(byte townType,int x,int y) {
		Town town=new Town(townType);
		town.setXY(x*scaleSzieX(60), y*scaleSzieY(60), bgX, bgY);
		if (isSetTarget) {
			if (town.isAttackRate(targetRole.hitX, targetRole.hitY, targetRole.hitW)) {
				town.setTarget(targetRole);
			}
		}
		town.setFast(isFast);
		vectorTown.add(town);
		map[x][y]=1;
		addEffect(Effect.TYPE_BUILDPAOPAO,x*scaleSzieX(60)+scaleSzieX(60)/2, y*scaleSzieY(60)+scaleSzieY(60)/2);
		sound_play(R.raw.build);
	}


	/**
	 * New bullets take the current speed.
	 */
	public static void addBullet(byte type,float startX,float startY,float targetX,float targetY,int angle){
		Bullet bullet=new Bullet(type, startX,startY, targetX, targetY, angle);
		bullet.setFast(isFast);
		vectorBullet.add(bullet);
	}

	/**
	 * 加特效
	 * 类型，起始点x,y
	 */
	public static void addEffect(byte type,float startX,float startY){
		Effect effect = new Effect(type,startX,startY);
		vecEffects.add(effect);
	}

	public static void addEffect(byte type,float startX,float startY,int num){
		Effect effect = new Effect(type,startX,startY,num);
		vecEffects.add(effect);
	}
	/**
	 * Loses attack lives. At 0 or below it plays the fail music, shows game over and picks hint 0
	 * to 3.
	 */
	public static void beHit(int attack){
		hp-=attack;

		if (hp<=0) {
			music_play(R.raw.fail, false);
			setState(STATE_GAMEOVER);

			tishiIndex=nextInt(4);
		}
	}


	/**
	 * Counter 43 goes up until its need, then grants the first achievement on later catches.
	 * Counter 44 is checked before it goes up, so with need 100 the second achievement comes on
	 * the 101st big fish.
	 */
	public static void addBigfishNum(){
		getbigFish_mission++;

		if (achievementNow[43]<AchievementData.achievementNeed[43]) {
			achievementNow[43]++;
		}else {
			chengjiu_addChengjiu(Achievement.TYPE_大鱼猎手);
		}
		if (achievementNow[44]>=AchievementData.achievementNeed[44]) {
			chengjiu_addChengjiu(Achievement.TYPE_大鱼终结者);
		}
		achievementNow[44]++;
	}

	/**
	 * Same pattern as addBigfishNum, with counters 41 and 42.
	 */
	public static void addSmallfishNum(){
		getSmallFish_mission++;
		if (achievementNow[41]<AchievementData.achievementNeed[41]) {
			achievementNow[41]++;
		}else {
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼季);
		}
		if (achievementNow[42]>=AchievementData.achievementNeed[42]) {
			chengjiu_addChengjiu(Achievement.TYPE_大丰收);
		}
		achievementNow[42]++;
	}


	/**
	 * Adds mission gold and raises counters 47 to 49; the first two are capped once their
	 * achievements are granted.
	 */
	public static void addMissionGold(int add){
		getGold_mission+=add;
		achievementNow[47]+=add;
		achievementNow[48]+=add;
		achievementNow[49]+=add;
		if (achievementNow[47]>=AchievementData.achievementNeed[47]) {
			chengjiu_addChengjiu(Achievement.TYPE_万元户);
			achievementNow[47]=AchievementData.achievementNeed[47];
		}
		if (achievementNow[48]>=AchievementData.achievementNeed[48]) {
			chengjiu_addChengjiu(Achievement.TYPE_捕鱼大亨);
			achievementNow[48]=AchievementData.achievementNeed[48];
		}
		if (achievementNow[49]>=AchievementData.achievementNeed[49]) {
			chengjiu_addChengjiu(Achievement.TYPE_真捕鱼大亨);
		}
	}

	/**
	 * Sends the message to the handler thread.
	 */
	public void setGameMessage(int what){
		Message mes=new Message();
		mes.what=what;
		handler.sendMessage(mes);
	}

	/**
	 * The dialog text includes weaponStr and the price; yes and no are the circles in touchPause.
	 */
	private void drawBuyWeapon(){		
		if (isShowBuyWeapon) {
			canvas.drawColor(0x90000000);
			drawMyImage(ImageName.IMG_UI_RETURNMENU_BG, SCREEN_WIDTH_H, scaleSzieY(80), 17, 0);
			drawString("是否需要开启"+weaponStr+"，本次开", scaleSzieX(295), scaleSzieY(180), 0xffffffff, scaleSzieX(20), 20);
			drawString("启需要消耗"+buyWeaponNeedMoney+"珍珠，第二个开", scaleSzieX(295), scaleSzieY(205), 0xffffffff, scaleSzieX(20), 20);
			drawString("始半价，是否确定开启？", scaleSzieX(295), scaleSzieY(230), 0xffffffff, scaleSzieX(20), 20);
			if (!isTouchYes) {
				drawMyImage(ImageName.IMG_UI_YES0, SCREEN_WIDTH_H-scaleSzieX(100), scaleSzieY(292),3, 0);
			}else {
				drawMyImage(ImageName.IMG_UI_YES1, SCREEN_WIDTH_H-scaleSzieX(100), scaleSzieY(292), 3, 0);
			}
			if (!isTouchNo) {
				drawMyImage(ImageName.IMG_UI_NO0, SCREEN_WIDTH_H+scaleSzieX(100), scaleSzieY(292),3, 0);
			}else {
				drawMyImage(ImageName.IMG_UO_NO1, SCREEN_WIDTH_H+scaleSzieX(100), scaleSzieY(292),3, 0);
			}
		}
	}

	/**
	 * Marks the game bought, records 5 of spending toward the gift packs and payment achievements,
	 * saves, and returns by buyGameIndex.
	 */
	public static void buyGame(){
		buyGame=1;
		feeMoney+=5;
		achievementNow[50]+=5;
		achievementNow[51]+=5;
		achievementNow[52]+=5;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu(Achievement.TYPE_大玩家);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu(Achievement.TYPE_职业玩家);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu(Achievement.TYPE_达人玩家);
		}
		save_PlayerData();
		switch (buyGameIndex) {
		case 0:
			setState(STATE_BUYUDAREN);
			break;

		case 1:
			setState(STATE_SELECTMISSION);
			break;

		default:
			break;
		}
	}

	/**
	 * Returns without buying: to the menu from the bonus round, or back to mission select.
	 */
	public static void cancelBuyGame(){
		switch (buyGameIndex) {
		case 0:
			isPause=false;
			setState(STATE_RETURNMENU_LOAD_READY);
			break;

		case 1:
			setState(STATE_SELECTMISSION);
			break;

		default:
			break;
		}
	}

	/**
	 * Adds 5000 gold now and counts the purchase, so initData adds 5000 more on every later start
	 * of this mission.
	 */
	public static void buyMissionGold(){
		getGold_mission+=5000;
		feeMoney+=2;
		System.out.print("123123123123131");
		achievementNow[50]+=2;
		achievementNow[51]+=2;
		achievementNow[52]+=2;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu(Achievement.TYPE_大玩家);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu(Achievement.TYPE_职业玩家);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu(Achievement.TYPE_达人玩家);
		}
		missionGoldNum[selectbgIndex][selectMissionIndex]++;
		save_PlayerData();
	}

	/**
	 * Adds 200 gems and records 2 of spending toward gift packs and payment achievements, then
	 * saves.
	 */
	public static void buyGem0(){
		myGem+=200;
		feeMoney+=2;
		achievementNow[50]+=2;
		achievementNow[51]+=2;
		achievementNow[52]+=2;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu(Achievement.TYPE_大玩家);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu(Achievement.TYPE_职业玩家);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu(Achievement.TYPE_达人玩家);
		}
		save_PlayerData();
	}

	/**
	 * Adds 600 gems and records 5 of spending, then saves.
	 */
	public static void buyGem1(){
		myGem+=600;
		feeMoney+=5;
		achievementNow[50]+=5;
		achievementNow[51]+=5;
		achievementNow[52]+=5;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu(Achievement.TYPE_大玩家);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu(Achievement.TYPE_职业玩家);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu(Achievement.TYPE_达人玩家);
		}
		save_PlayerData();
	}

	/**
	 * Adds 1000 gems and records 8 of spending toward the same achievements.
	 */
	public static void buyGem2(){
		myGem+=1000;
		feeMoney+=8;
		achievementNow[50]+=8;
		achievementNow[51]+=8;
		achievementNow[52]+=8;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu(Achievement.TYPE_大玩家);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu(Achievement.TYPE_职业玩家);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu(Achievement.TYPE_达人玩家);
		}
	}
}
