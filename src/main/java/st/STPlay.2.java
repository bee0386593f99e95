package st;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.tormerex.td.MyActivity;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import wt.ImageName;
import wt.SlidingOperation;

public class STPlay extends State implements MyKeyListener,SensorEventListener {

	public static byte				state;
	private static boolean			isPause							= false;

	public static String[]			achievementTime;

	private static Handler			handler;

	private static SimpleDateFormat	formatter;

	/**
	 * Opaque ARGB name colours, one per achievement tier.
	 */
	private int[]		achiNamecolor					= { 0xFF1EFF00, 0xFF0070DD, 0xFFA335EE };

	private int[]		selectMissionBgImg				= new int[8];

	private int[]		num_selectMissionNum			= { ImageName.IMG_NUM_SELECBG_NUM0, ImageName.IMG_NUM_SELECBG_NUM1, ImageName.IMG_NUM_SELECBG_NUM2, ImageName.IMG_NUM_SELECBG_NUM3,
			ImageName.IMG_NUM_SELECBG_NUM4, ImageName.IMG_NUM_SELECBG_NUM5, ImageName.IMG_NUM_SELECBG_NUM6, ImageName.IMG_NUM_SELECBG_NUM7, ImageName.IMG_NUM_SELECBG_NUM8,
			ImageName.IMG_NUM_SELECBG_NUM9																};

	private int[] num_selectbgNumImg		= { ImageName.IMG_NUM_SELECBG_NUM0, ImageName.IMG_NUM_SELECBG_NUM1, ImageName.IMG_NUM_SELECBG_NUM2, ImageName.IMG_NUM_SELECBG_NUM3,
			ImageName.IMG_NUM_SELECBG_NUM4, ImageName.IMG_NUM_SELECBG_NUM5, ImageName.IMG_NUM_SELECBG_NUM6, ImageName.IMG_NUM_SELECBG_NUM7, ImageName.IMG_NUM_SELECBG_NUM8,
			ImageName.IMG_NUM_SELECBG_NUM9											};

	private int[]	lockImg					= { ImageName.IMG_SELECTBG_LOCK0, ImageName.IMG_SELECTBG_LOCK1 };

	private String[]	tishi							= { "小贴士：如果再多造一个捕鱼工具就赢啦，买点金币吧！", "小贴士：离胜利就差一步，补充点道具再来试试吧！",
			"小贴士：就差一点点，快去强化屋强化捕鱼工具吧！", "小贴士：开启一个更适合本关的捕鱼工具吧，第二个半价哦！", "小贴士：关闭音乐可以提高游戏运行速度！"							};

	private int[] num_subMenuNumImg		= { ImageName.IMG_NUM_WIN_LOSS_NUM0, ImageName.IMG_NUM_WIN_LOSS_NUM1, ImageName.IMG_NUM_WIN_LOSS_NUM2, ImageName.IMG_NUM_WIN_LOSS_NUM3,
			ImageName.IMG_NUM_WIN_LOSS_NUM4, ImageName.IMG_NUM_WIN_LOSS_NUM5, ImageName.IMG_NUM_WIN_LOSS_NUM6,
			ImageName.IMG_NUM_WIN_LOSS_NUM7, ImageName.IMG_NUM_WIN_LOSS_NUM8, ImageName.IMG_NUM_WIN_LOSS_NUM9	};

	private int[] shopIconImg				= { ImageName.IMG_UI_SHOP0, ImageName.IMG_UI_SHOP1 };

	private int[] selectItemImg			= { ImageName.IMG_ITEM_SELECT_FLASH0, ImageName.IMG_ITEM_SELECT_FLASH1 };

	private int[] canBuildImg				= { ImageName.IMG_CANBUILD0, ImageName.IMG_CANBUILD1 };

	private int[] tragetImg					= { ImageName.IMG_UI_TRAGET0, ImageName.IMG_UI_TRAGET1 };

	private int[] num_uiNum				= { ImageName.IMG_NUM_UINUM0, ImageName.IMG_NUM_UINUM1, ImageName.IMG_NUM_UINUM2, ImageName.IMG_NUM_UINUM3, ImageName.IMG_NUM_UINUM4,
			ImageName.IMG_NUM_UINUM5, ImageName.IMG_NUM_UINUM6, ImageName.IMG_NUM_UINUM7, ImageName.IMG_NUM_UINUM8, ImageName.IMG_NUM_UINUM9			};

	private int[] ui_goldImg				= { ImageName.IMG_UI_BUYGOLD0, ImageName.IMG_UI_BUYGOLD1 };

	private int[] num_smallGoldNumImg		= { ImageName.IMG_NUM_GOLDNUM0, ImageName.IMG_NUM_GOLDNUM1, ImageName.IMG_NUM_GOLDNUM2, ImageName.IMG_NUM_GOLDNUM3,
			ImageName.IMG_NUM_GOLDNUM4, ImageName.IMG_NUM_GOLDNUM5, ImageName.IMG_NUM_GOLDNUM6, ImageName.IMG_NUM_GOLDNUM7, ImageName.IMG_NUM_GOLDNUM8,
			ImageName.IMG_NUM_GOLDNUM9												};

	/**
	 * Starts above the top edge of the screen.
	 */
	private float	gameNameY						= -scaleSzieY(239.f);

	/**
	 * Frames 0,1,2,1,0 play the animation forward and then back.
	 */
	private int[] item_boomImg			= new int[] { ImageName.IMG_ITEM_BOOM0, ImageName.IMG_ITEM_BOOM1, ImageName.IMG_ITEM_BOOM2, ImageName.IMG_ITEM_BOOM1,
			ImageName.IMG_ITEM_BOOM0												};

	private static boolean	isShengyinOpen;

	private static String	desc;
	
	/**
	 * Starts 100 scaled units past the right edge of the screen.
	 */
	private float	buyuStartX						= STPlay.SCREEN_WIDTH + scaleSzieX(100.f);

	private boolean	isRightAddFish					= true;

	private float	bigPaoX							= STPlay.SCREEN_WIDTH_H;
	
	private boolean videoAdFalg;

	private String[] loadStr = new String[] { "正在修补渔网...", "补充鱼饵中...", "鱼叉已经磨亮了...", "人员准备就绪...", "电网充电完毕...", "茶水泡好了...", "穿上了工作服...", "鱼群已经接近了...", "领导视察完毕...", "准备会结束...", "鞋带系好了...", "机械检查完毕..." };

	private List<String> list = Arrays.asList(loadStr);
	
	/**等待次数*/
	private int				loadWaitTime = 1;
	
	private SensorManager					sensorMgr;
	private Sensor								sensor;
	private static int buyGameIndex;
	
	private byte[][] jiaoxueEnemy = {
			{ 0,0,0,0,0,0,0,0,0,0,0 },
			{ 10,7,7,7,7,7,7},
			{ 1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
			{ 10,10,10,10,10,10},
									 };

	private byte[] townIcon = { 4, 3, 2, 1, 0 };

	private boolean isMenuNameDown = true;

	private int lastTouchTownIndex = -1;
	
	SlidingOperation	so;
	SlidingOperation soY = SlidingOperation.getSo(1);
	private Paint paint;
	private int row;
	private int col;
	private int[][] map;

	public STPlay(){
		
		soY.setMoveDistance(scaleSzieY(63f));
		soY.setMoveIndexLen(50);

		so = SlidingOperation.getSo(0);
		so.setMoveDistance(SCREEN_WIDTH * 0.6f);
		so.setMoveIndexLen(7);
		// achievementTime is static and not created here, so it must be allocated before this
		// constructor runs.
		for (int i = 0; i < achievementTime.length; i++) {
			achievementTime[i] = "";
		}
		
		// Number of 60-unit cells that fit on screen. map gets one extra row and column so a
		// partial cell at the edge still has a slot. For example, a height of 720 with
		// scaleSzieY(60f) = 60 gives row 12 and 13 map rows.
		row = (int) (SCREEN_HEIGHT / scaleSzieY(60f));
		col = (int) (SCREEN_WIDTH / scaleSzieX(60f));
		System.out.println("row:"+row);
		System.out.println("col:"+col);
		map = new int[col+1][row+1];
		
		formatter = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss");
		
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// From here on this object receives accelerometer callbacks at game rate.
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		
		paint = new Paint();
		
		initSound();

		initCgImg();

		// A failed load is only printed, and construction carries on.
		try {
			load_PlayerData();

		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// -1 has no case in draw(), so only drawchengjiuEffect runs until another state is set.
		setState((byte) -1);
		
		// The list from Arrays.asList is backed by loadStr, so shuffling it also reorders loadStr.
		Collections.shuffle(list);

		demo_index++;

		initHander();
		
		isShengyinOpen = true;
		setShengyin(isShengyinOpen);

	}
	
	public void AdShow(int AdSN) {
		
		class innerRateCtr {
			
			private void AdShowRateCtr(String MethodName)
			{
			
						Math.random();
				
						// Integer.parseInt throws if desc is null or not a number. desc is only
						// set by GetR when the code is "0", so GetR must have succeeded before
						// this runs.
						switch (Integer.parseInt(STPlay.desc)) {							
						
							// Cases 3 to 8 only look up a public no-argument method by that name.
							// Any other value falls through and does nothing.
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
			
			// Sends a fixed JSON body and expects a JSON reply. Any exception leaves the response
			// empty, so desc keeps its earlier value.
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
			
			int code_index = response.indexOf("code");
			
            // Takes the single character seven places past the start of "code". With "code": 0
            // (one space after the colon) that character is the digit.
            String  Sub_code = response.substring(code_index + 7, code_index + 8);
		    
		    if (Sub_code.equals("0")) {

		    	int Index_desc = response.indexOf("desc");
		    	
		    	// Takes only one character of desc, so only a one-digit value can reach the cases
		    	// 3 to 8 in AdShowRateCtr.
		    	String desc_res = response.substring(Index_desc + 7,Index_desc + 8 );
		    	
		    	desc = desc_res;	
				
			}else {
				System.out.print("子串等于0");
			}
		}
	}
	
	private void initHander() {
		// A Handler built without a Looper binds to the calling thread's Looper. The constructor
		// must therefore run on a thread that has one. Codes other than 0, 1, 2 and 10 are
		// ignored.
		handler = new Handler() {

			public void handleMessage(Message msg) {

				switch (msg.what) {
				case 0: {
					
					STPlay.exit();

				}
					break;
				case 1: {

					reTurnMenu();

				}
					break;
				case 2: {

					exitDemo();

				}
					break;
				case 10: {
					
					errorReport();

				}
					break;
				}
			}
		};
	}

	/**
	 * De Casteljau reduction. Returns the first control point plus w-1 samples at t = k/w, so t =
	 * 1 is never added. For example, w = 4 gives t = 0, 0.25, 0.5 and 0.75. An empty array returns
	 * null.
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
			for (int i = 0; i < p.length; i++) {
				// The reduction below overwrites p, so the control points are copied back in
				// before every t.
				p[i].set(pointFs[i]);
			}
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
	
	public static void setState(byte newState) {
		state = newState;
	}
	
	@Override
	public void draw() {
		
		// States 1, 3, 4 and 16 draw the play scene first and overlay their panel on it. States 26
		// and 28 overlay the main menu the same way. States 6 and 10 share the help screen.
		switch (state) {
		
		case -2:
			drawTest();
			break;	
		case 0:

			drawMainMenu();

			break;
		case 2:

			drawStart();

			break;
		case 8:

			drawLoading();

			break;
		case 11:
			
			drawPlayLoad();
			break;
		case 1:

			drawPlay();

			if (isPause) {
				drawPause();
			}

			break;
		case 3:

			drawPlay();
			drawGameOver();

			break;
		case 4:

			drawPlay();
			drawGameWin();

			break;
		case 33:
			drawWeaponUp();
			break;
		case 28:
		{
			drawMainMenu();
			drawChengjiu();
		}
			break;
		case 29:
		{
			drawBuyuWin();
		}
			break;
		case 32:
			drawShop();
			break;
		case 6:
		case 10:

			drawHelp();

			break;
		case 36:

			drawJiaoxue();

			break;
		case 15:

			drawSelectMission();

			break;
		case 14:

			drawSelectBg();

			break;
		case 7:

			drawOption();

			break;
		case 9:

			drawHighScore();

			break;
		case 12:

			drawReturnmenu_yes_no();

			break;
		case 26:

			drawMainMenu();

			drawExitYesNo();

			break;
		case 41:
		case 42:
		case 43:

			// States 41 to 43 replace the whole frame with a black "OOM" screen.
			canvas.drawColor(0xff000000);
			drawString("OOM", SCREEN_WIDTH, SCREEN_HEIGHT, 0xffff0000, scaleSzieX(25f), 40);

			break;
			
		case 16:

			drawPlay();
			drawSubMenu();

			break;
			
		case 27:
		{
			
			drawBuyuDaren();
	
		}

			break;
			
		case 44:
		{
			// Draws the screen the pay menu was opened from, then dims it with the overlay.
			if (buyGameIndex == 0) {
				drawBuyuDaren();
			}else if(buyGameIndex == 1){
				drawSelectMission();
			}
			
			drawPayMenu();
		}
			break;
		}
		

		// Runs after every state, including states with no case.
		drawchengjiuEffect();
	}
	
	private void drawPayMenu() {
		// An alpha of 0xAA (170/255, about 67%) dims the scene underneath without hiding it.
		canvas.drawColor(0xAA000000);
	}

	private void drawTest(){
		drawText("测试文本框", SCREEN_WIDTH_H, SCREEN_HEIGHT_H);
	}

	private int demo_index;
}
