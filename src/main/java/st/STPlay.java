package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.text.SimpleDateFormat;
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

/**
 * This class holds the state codes, tables and per-session fields for play. It also receives key
 * input through MyKeyListener and sensor readings through SensorEventListener.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {
	private int demo_index;
	/**
	 * State codes are held in the byte fields state, lastState and lastOOMstate, so any new code
	 * must fit in -128..127 and must not reuse an existing value. The two negative codes sit
	 * outside the 0..44 run.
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
	 * Message codes skip 4 through 9, with 10 standing apart from the 0..3 run, so a new code must
	 * not collide with either.
	 */
	public static final byte MESSAGE_EXIT = 0;
	public static final byte MESSAGE_RETURN_MENU = 1;
	public static final byte MESSAGE_DEMO_END = 2;
	public static final byte MESSAGE_RETURN_MENU_PLAY = 3;
	public static final byte MESSAGE_REPORTERROR = 10;
	private static String errorMessage;
	/**
	 * SimpleDateFormat keeps mutable internal state and is not thread-safe, so this shared static
	 * instance must be used from only one thread at a time.
	 */
	private static SimpleDateFormat formatter;
	/**
	 * These flags are compile-time constants, so changing one requires a rebuild. Branches guarded
	 * by a false constant can be dropped entirely by javac.
	 */
	public static final boolean isGetERROR = true;
	public static final boolean isFree = true;
	private static boolean isPause = false;
	private boolean isMenuPaopaoBig = false;
	private static boolean isSoundOpen = true;
	private static boolean isMusicOpen = true;
	public static final int MISSION_WAIT_TIME = 120;
	public static final boolean isShowFPS = false;
	private Paint paint;
	private static int loadIndex = 0;
	private int menuWaitTimer;
	private int winLevel;
	private int allGuankaNumm;
	private static int loadRate = 0;
	private float bgX;
	private float bgY;
	public static int bgNum = 1;
	private boolean isCanMoveBg;
	public static byte lastOOMstate;
	private byte lastState;
	private int logoWaitTimer;
	private int optionState;
	private long startTimer;
	/**
	 * This counter is static like the other public counters here. Its value persists across STPlay
	 * instances while the class stays loaded, and nothing in its declaration resets it when a new
	 * instance is created.
	 */
	public static int gameTimer = 0;
	private float paoH;
	private int iceColorIndex;
	private float helpX;
	private float menu0Y;
	private float menu1Y;
	private float menu2Y;
	private float menu3Y;
	private float menu4Y;
	private float selectbgMoveX;
	private float selectCanBuildX;
	private float selectCanBuildY;
	private int selectCanBuildIndexX;
	private int selectCanBuildIndexY;
	private int[] achiNamecolor;
	/**
	 * Entry d is the image for digit d, so the order must stay 0 through 9 for a lookup by digit
	 * value to draw the right glyph.
	 */
	private int[] num_shopNumImg = { ImageName.IMG_NUM_SHOPNUM0,
			ImageName.IMG_NUM_SHOPNUM1, ImageName.IMG_NUM_SHOPNUM2,
			ImageName.IMG_NUM_SHOPNUM3, ImageName.IMG_NUM_SHOPNUM4,
			ImageName.IMG_NUM_SHOPNUM5, ImageName.IMG_NUM_SHOPNUM6,
			ImageName.IMG_NUM_SHOPNUM7, ImageName.IMG_NUM_SHOPNUM8,
			ImageName.IMG_NUM_SHOPNUM9, };
	private int[] num_selectbgNumImg;
	public static final byte OOMSTATE_IMAGEGET = 0;
	public static final byte OOMSTATE_MYIMAGEGET = 1;
	private MyButton buttonLevelUP;
	private MyButton buttonSell;
	public static byte state;

	private float menustartRate;
	private boolean menuHdMove;
	private float zx;
	private float zy;
	private float zz;
	private int[] num_smallGoldNumImg;
	private boolean isTouchYes;
	private boolean isTouchNo;
	private boolean isTouchSelectBg;
	private boolean isSelectbgMoveLeft;
	private boolean isSelectbgMoveRight;
	private boolean isTouchRetry;
	private byte lastShopState;
	private boolean isTouchResume;
	private boolean isTouchShop;
	public static final boolean IS_LINE_TD = true;
	private boolean isTouchStart;
	private float gameNameY;
	private boolean isMoveUp;
	private boolean isTouchReturn;
	private int drawLoadIndex;
	private int addFishTimer;
	private boolean isRightAddFish;
	private int addPlayPaopaoTimer;
	private float uiUpY;
	private float uiDownY;
	private int achiEvementNum;
	public static int enemyWay = 0;
	private boolean isTouchItem;
	private int shouzhiFrame;
	public static boolean isFast;
	private float hpW;
	private float hpH;
	private int addEnemyTimer;
	private String weaponStr;
	private int pointsIndex;
	private PointF[] points;
	private float selectBgTouchX;
	private boolean videoAdFalg;
	private boolean isChakan;

	private static boolean isCanCtrl;
	private boolean isShowCanBuild;
	private boolean isTouchData;
	private float ui_buildbg_x;
	private float ui_buildbg_y;
	private float ui_buildbg_w;
	private boolean isShowTownInfo;
	private boolean isTouchLevelUp;
	private float ui_buildbg_posW;
	private float buildIcon_w;
	private int addEnemyWaitTimer;
	private int addEnemyGroupWaitTimer;
	private int addFiah_waywaitTimer;
	private boolean isAddEnemyWait;
	private boolean isAddEnemy;
	private boolean isAboutWait;
	private float aboutY;

	private int shopIconFrame;
	private int ui_goldFrame;
	private int tragetFrame;
	private int iceAddNum;
	private boolean isSetTarget;
	private float atkRate;
	private boolean isEnter = false;
	public static int gift0;
	public static int gift1;
	public static int gift2;
	public static int gift3;

	private boolean isTouchShowMenu;
	private boolean isShowBuyWeapon;
	private int buyuMoney;
	private boolean isBuyuReady;
	private int buyWeaponType;
	private int buyWeaponNeedMoney;
	/**
	 * As a static final this is computed once, at class initialisation, from the SCREEN_WIDTH
	 * value seen at that moment. A later change to SCREEN_WIDTH is not reflected here.
	 */
	final static float RCDISTANCE = SCREEN_WIDTH * 1;
	private int lastTouchTownIndex;
	private boolean isBigPao;
	private boolean isTouchLeft;
	private boolean isTouchRight;
	private float bigPaoX;
	private float bigPaoY;
	/**
	 * Each cost table has five entries, so any index into them must stay within 0..4. Costs mostly
	 * double per step, e.g. 100, 200, 400, 800, 1600. NEEDMONEY_YUCHA and NEEDMONEY_DIANWANG break
	 * the pattern at the top, going 1600 to 2400 and 1200 to 2000.
	 */
	private final int[] NEEDMONEY_YUWANG = { 100, 200, 400, 800, 1600 };
	private final int[] NEEDMONEY_YUER = { 50, 100, 200, 400, 800 };
	private final int[] NEEDMONEY_YUCHA = { 200, 400, 800, 1600, 2400 };
	private final int[] NEEDMONEY_DIANWANG = { 150, 300, 600, 1200, 2000 };
	private final int[] NEEDMONEY_GONGCHANG = { 100, 200, 400, 800, 1600 };
	public static int pao_yuwang_level;
	public static int pao_yuer_level;
	public static int pao_yucha_level;
	public static int pao_dianwang_level;
	public static int pao_gongchan_level;

	private byte stateBuyu;


	/**
	 * missionNum, missionStart, missionGoldNum and haveWeapn all have a first dimension of four,
	 * and the last three an inner dimension of eight. Adding a row or column to one of these
	 * tables means resizing the others to match.
	 */
	public static int missionNum[] = { 1, 1, 1, 1 };
	public static int missionStart[][] = new int[4][8];
	/**
	 * These three arrays are sized from AchievementData.achievementName once, when this class is
	 * initialised, and are parallel: the same index refers to the same achievement in each.
	 * Lengthening the name list afterwards does not grow them.
	 */
	public static int achievementHave[] = new int[AchievementData.achievementName.length];
	public static String achievementTime[] = new String[AchievementData.achievementName.length];
	public static int achievementNow[] = new int[AchievementData.achievementName.length];
	public static int feeMoney = 100;
	private List<String> list;
	private int useItemnum_mission;
	private byte selectItemIndex;
	/**
	 * Item counts start at one each and are static, so a change made through one instance is seen
	 * by every later instance in the same process.
	 */
	public static int itemNum_flash = 1;
	public static int itemNum_ice = 1;
	public static int itemNum_haikui = 1;
	public static int itemNum_boom = 1;
	private final static byte ITEM_HAICAO = 0;
	private final static byte ITEM_BOOM = 1;
	private HashMap<Integer, Byte> buildType_mission = new HashMap<Integer, Byte>();
	public static int buyGame = 1;
	public static int buyRetry;
	public static int buyAllWeapon;
	/**
	 * The shape is four by eight by five, and every innermost row has exactly five entries, so
	 * code walking a row can rely on a length of 5 throughout.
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

	private int loadWaitTime;
	private static int selectMissionIndex;
	private static int getGold_mission;
	private static int getbigFish_mission;
	private static int getSmallFish_mission;
	private static int getGem_mission;
	public static int[][] missionGoldNum = new int[4][8];

	private String[] loadStr;

	private int mapW;
	private int mapH;
	private byte[] itemMap;
	private boolean isSelectBuild;
	private Item_flash item_flash;

	public static final int BIGITEM_MONEY = 68;
	public static final int SMALLITEM_MONEY = 38;
	public static final int GRID_RATE = 60;
	/**
	 * These lists are static, so they outlive any single STPlay instance. Whatever is left in them
	 * carries over unless removed explicitly.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();
	private byte[] orn_type1x1;
	private byte[] orn_type1x2;
	private byte[] orn_type2x1;
	private byte[] orn_type2x2;
	private int ornNum_mission;
	private int ornNumMax_mission;
	private int selectItemFrame;

	private boolean isFishWay_wait;
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private int moveIndex;
	private int addFishIndex;
	private int bigPaoAngle;
	private Role targetRole;
	private int iceUseTimer;
	private int iceWaitTime;
	private int iceWaitTimer;
	private byte jiaoxueEnemyWay;
	private byte[][] jiaoxueEnemy;
	private byte jiaoxueEnemyIndex;
	private int jiaoxueHaicaoIndex;
	private int jiaoxueState;
	private int jiaoxueWaitTimer;


	private int[] num_uiNum;

	private byte[] townIcon;
	wt.SlidingOperation so;
	wt.SlidingOperation soY = wt.SlidingOperation.getSo(1);

	private SensorManager sensorMgr = null;

	private static final int ADDENEMY_TIME = 50;
	/**
	 * These are the values for the byte field stateBuyu and must stay distinct from each other.
	 */
	private static final byte STATEBUYU_UIDOWN = 0;
	private static final byte STATEBUYU_UIUP = 1;
	private static final byte STATEBUYU_PLAY = 2;
	private static final byte STATEBUYU_WAITFEE = 3;
	private int[] shopIconImg;

	public static final int ADO_ADDTOWN_RATE = 2;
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
	public static final int ITEM_FLASH_TIME = 300;
	public static final int ITEM_ICE_TIME = 400;
	private static final int MAX_FISHNUM = 8;
	public static final int TOWNICONNUM_MAX = 5;
	private static int buyGameIndex;
	private static Handler handler;
	private static float hp;
	private static float maxHp;
	private static boolean isShengyinOpen;
	public static int myGem;
	public static int selectbgIndex;
	private static int tishiIndex;
	private static Vector<Achievement> vectorAchievements = new Vector<Achievement>();
	private static String desc = "3";
	public static Bitmap buffImg = null;
	// alpha ramp used for fade effects
	private static int[] aColor = { 0, 0, 0, 0x10000000, 0x30000000,
			0x50000000, 0x70000000, 0x80000000, 0x90000000, 0x90000000,
			0xAA000000, 0xBA000000, 0xCA000000, 0xDC000000, 0xEA000000,
			0xFF000000 };

	private float UI_H;
	private int aboutWaitTime;
	private int achiEvementPoint;
	private int bigPaoFireTimer;
	private int bigPaoLevel;
	private int buildNum_mission;
	private int canBuildFrame;
	private int chakanState;
	private float drawBuildTownX;
	private float drawBuildTownY;
	private byte[][] enemyData;
	private int enemyNum;
	private int firstWayEnemyIndex;
	private int flashTimer;
	private float[][] iceTargetXY;
	private boolean isIce;
	private boolean isIceRemove;
	private boolean isShowIce;
	private boolean isTouchAbout;
	private int itemBoomFrame;
	private byte loadLevel;
	private int loadWaitTimer;
	private int lockFrame;
	private int myScore;
	private int oomWaitTimer;
	private byte shopState;
	private float touchBgX;
	private float touchBgY;
	private float touchHelpX;
	private float touchItemX;
	private float touchItemY;
	private byte touchTownType;
	private float townFoundationX;
	private float townFoundationY;
	private int townIconNum;
	private float townIcon_posX;
	private float townIcon_posY;
	private int wayTishiIndex;
	private int weaponUpState;
	private Vector<PointF> vectorPointf = new Vector<PointF>();
	private Vector<Foundation> vectorFoundation = new Vector<Foundation>();
	private Vector<Town_icon> vectorTownIcon = new Vector<Town_icon>();
	private Vector<Town> vectorTown = new Vector<Town>();
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();
	private Vector<Adornment> vectorAdornments = new Vector<Adornment>();
	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Region> vectorRegions1 = new Vector<Region>();
	private Vector<MyButton> vectorButtons = new Vector<MyButton>();
	private Vector<Role> vectorRoles = new Vector<Role>();
	private Vector<Item> vectorItems = new Vector<Item>();
	/**
	 * The array has two frames, so any frame index used with it must be 0 or 1.
	 */
	private int[] shouzhiImg = { R.drawable.help_shou0, R.drawable.help_shou1 };
	private int[] selectMissionBgImg;
	private int[] num_selectMissionNum;
	private int[] lockImg;
	private String[] tishi;
	private int[] num_subMenuNumImg;
	private int[] selectItemImg;
	private int[] canBuildImg;
	private int[] tragetImg;
	private int[] ui_goldImg;
	private int[] item_boomImg;
	private float buyuStartX;
	private boolean isMenuNameDown;
	private int row;
	private int col;
	private int[][] map;
	private Sensor sensor;
}
