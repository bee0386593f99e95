package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.tormerex.td.MyActivity;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import java.util.Vector;
import wt.AchievementData;
import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.Role;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static int myGem;

	public static int selectbgIndex;//选中地图编号
	private static int selectMissionIndex;//选中第几关
	public static int[] missionNum= {1,1,1,1};//通关数
	public static byte state;
	private static boolean isShengyinOpen;

	private static Handler handler;
	private byte lastState;

	private static String errorMessage;

	private int[][] map;

	private static Vector<Bullet> vectorBullet=new Vector<Bullet>();

	private static Vector<Effect> vecEffects = new Vector<Effect>();

	private float bgX, bgY;

	private boolean isSetTarget;
	private Role targetRole;

	//以下为buywWeapon用的变量
	private boolean isShowBuyWeapon;
	private boolean isTouchYes,isTouchNo;

	private int buyWeaponNeedMoney;
	private String weaponStr;

	private static boolean isPause;
	private static int tishiIndex;

	public static boolean isFast;

	public static int feeMoney;

	private float zx;
	private float zy;
	private float zz;

	//开始界面帮助部分的变量
	private float helpX;

	public static int[][] missionGoldNum;
	public static int[] achievementNow;
	private static int getSmallFish_mission;
	private static int getbigFish_mission;
	private static int getGold_mission;

	public static int buyGame;
	private byte lastShopState;

	/**
	 * Buttons are circles hit-tested by distance from a scaled centre. The radius is scaled on the
	 * X axis only. Only the start button breaks out, so a touch there never reaches the other
	 * buttons, enemies or bubbles.
	 */
	private void touchMenu(int type,float x,float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x-scaleSzieX(683), y-scaleSzieY(314))<scaleSzieX(40)) {	
				setState((byte) 19);
				music_pause();
				sound_play(R.raw.menu_start);
				break;
			}

			if(Math.hypot(x-scaleSzieX(536), y-scaleSzieY(446))<scaleSzieX(40)){//帮助
				helpX=0;
				setState((byte) 34);
			}
			if(Math.hypot(x-scaleSzieX(790), y-scaleSzieY(50))<scaleSzieX(50)){//商店
				// Records where the shop was opened from, so the back key in state 32 can return
				// there.
				lastShopState=state;
				setState((byte) 30);
			}


			if(Math.hypot(x-scaleSzieX(623), y-scaleSzieY(441))<scaleSzieX(35)){//设置
				calcOption();
				setState((byte) 7);
			}
			if(Math.hypot(x-scaleSzieX(716), y-scaleSzieY(444))<scaleSzieX(40)){//成就
				entetrChengJiu();
			}
			if(Math.hypot(x-scaleSzieX(449), y-scaleSzieY(440))<scaleSzieX(35)){
				setState((byte) 33);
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
				if (effect.type==4&&effect.isTouch(x, y)) {
					sound_play(R.raw.paopaosui);
					effect.beHit();
					vecEffects.removeElementAt(i);
				}
			}
			break;
		default:
			break;
		}

	}


	private void entetrChengJiu(){
		// Copies the four per-map clear counts into achievement slots 9 to 12 before points are
		// computed, so the achievement screen sees current progress.
		achievementNow[9]=missionNum[0];
		achievementNow[10]=missionNum[1];
		achievementNow[11]=missionNum[2];
		achievementNow[12]=missionNum[3];
		setState((byte) 28);
		chengjiu_calcAchievementPoint();
	}


	//touch几个主要状态
	private void touchStart(int type,float x,float y) {

		switch (type) {
		default:
			return;
		}
	}

	@Override
	public void callPause() {	
	}
	@Override
	public void callResume() {

	}

	@Override
	public boolean onKeyDown(int keyCoder, KeyEvent event) {
		switch (state) {
		case 0:
		case 2:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				// Back on states 0 and 2 shows the SDK exit dialog. Confirming clears resources,
				// finishes the activity and ends the process. If the call throws, the trace is
				// printed and the key does nothing more.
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

		case 1:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				isPause=true;
				changeReturnmenuchose();
			}
			break;

		case 5:
		case 6:
		case 9:
		case 28:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				setState((byte) 25);
			}
			break;

		case 7:if (keyCoder==KeyEvent.KEYCODE_BACK) {
			setState((byte) 25);
		}
		break;

		case 14:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				setState((byte) 25);
			}
			break;

		case 15:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				setState((byte) 19);
			}
			break;

		case 16:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				setState((byte) 1);
			}
			break;

		case 27:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				isPause=true;
				changeReturnmenuchose();
			}
			break;

		case 32:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {

				// Back from the shop depends on where it was opened: 0 goes to 25; 3 and 4 reload
				// play images and return; 12 also re-pauses. Any other origin ignores the back
				// key.
				switch (lastShopState) {
				case 0:
					setState((byte) 25);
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

		case 33:
			if (keyCoder==KeyEvent.KEYCODE_BACK) {
				setState((byte) 25);
			}
			break;
		default:
			break;

		}
		return false;
	}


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

	
	private void changeReturnmenuchose(){
		// The state is saved before switching to 12, so the pause menu can go back to it.
		lastState = state;
		setState((byte) 12);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {


		switch (state) {
		case 1:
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


	private void reTurnMenu(){
		new AlertDialog.Builder(MyActivity.context)
		.setMessage("是否返回主菜单?")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				setState((byte) 0);
				isPause=false;
			}
		})
		.setNegativeButton("取消", null)
		.show();

	}

	public static void setErrorMessage(String error){
		// The handler must already be assigned; the message with what 10 is handled there. The
		// game is paused at the same time.
		errorMessage= error+"游戏当前状态:"+state+"。看到这条不要点，给张三看看,或者截图。。";
		Message mes=new Message();
		mes.what=10;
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

	public static void gamePause(){
		sound_open(false);
		music_open(false);

		// Both sound and music are muted in any state, but isPause is set only during play (state
		// 1). gameResume restores sound from isShengyinOpen, so that flag must hold the player's
		// setting.
		if (state==1) {
			isPause=true;
		}
	}
	public static void gameResume(){
		setShengyin(isShengyinOpen);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {	
	}
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Assumes a three-axis sensor; values[0..2] are stored raw, with no filtering.
		zx=event.values[0];
		zy=event.values[1];
		zz=event.values[2];
	}




	private static float hp;



	private Vector<Town> vectorTown=new Vector<Town>();
	/**
	 * Grid cells are 60 scaled units, so cell (3,2) sits at 3*scaleSzieX(60), 2*scaleSzieY(60).
	 * The build effect is drawn at the cell centre, half a cell further on. x and y must be inside
	 * map.
	 */
	private void addTown(byte townType,int x,int y) {
		Town town=new Town(townType);
		town.setXY(x*scaleSzieX(60), y*scaleSzieY(60), bgX, bgY);
		// A new tower joins the current focus target only if that role is already within its
		// attack range.
		if (isSetTarget) {
			if (town.isAttackRate(targetRole.hitX, targetRole.hitY, targetRole.hitW)) {
				town.setTarget(targetRole);
			}
		}
		town.setFast(isFast);
		vectorTown.add(town);
		// Marks the cell as occupied.
		map[x][y]=1;
		addEffect((byte) 18,x*scaleSzieX(60)+scaleSzieX(60)/2, y*scaleSzieY(60)+scaleSzieY(60)/2);
		sound_play(R.raw.build);
	}

	private Vector<Role> vectorRoles=new Vector<Role>();


	public static void addBullet(byte type,float startX,float starY,float targetX,float targetY,int angle){
		Bullet bullet=new Bullet(type, startX,starY, targetX, targetY, angle);
		// Bullets and towers take the fast-mode flag at creation. Toggling isFast later does not
		// change existing ones.
		bullet.setFast(isFast);
		vectorBullet.add(bullet);
	}

	/**
	 * 加特效
	 * 类型，起始点x,y
	 */
	public static void addEffect(byte type,float startX,float starY){
		Effect effect = new Effect(type,startX,starY);
		vecEffects.add(effect);
	}

	public static void addEffect(byte type,float startX,float starY,int num){
		Effect effect = new Effect(type,startX,starY,num);
		vecEffects.add(effect);
	}
	public static void beHit(int attack){
		hp-=attack;

		// hp is not clamped, so any hit that leaves hp at zero or below again plays the fail
		// music, sets state 3 and picks a new tip index.
		if (hp<=0) {
			music_play(R.raw.fail, false);
			setState((byte) 3);

			tishiIndex=nextInt(4);
		}
	}


	public static void addBigfishNum(){
		getbigFish_mission++;

		// Counter 43 stops at its need. Each further big fish then calls chengjiu_addChengjiu for
		// 43 again.
		if (achievementNow[43]<AchievementData.achievementNeed[43]) {
			achievementNow[43]++;
		}else {
			chengjiu_addChengjiu((byte) 43);
		}
		if (achievementNow[44]>=AchievementData.achievementNeed[44]) {
			chengjiu_addChengjiu((byte) 44);
		}
	}

	public static void addSmallfishNum(){
		getSmallFish_mission++;
		if (achievementNow[41]<AchievementData.achievementNeed[41]) {
			achievementNow[41]++;
		}else {
			chengjiu_addChengjiu((byte) 41);
		}
		if (achievementNow[42]>=AchievementData.achievementNeed[42]) {
			chengjiu_addChengjiu((byte) 42);
		}
		// Counter 42 grows after its check, so with a need of 10 from 0, the eleventh small fish
		// triggers the grant.
		achievementNow[42]++;
	}


	public static void addMissionGold(int add){
		getGold_mission+=add;
		// Gold counters 47 and 48 are clamped to their need after granting; 49 keeps growing.
		achievementNow[47]+=add;
		achievementNow[48]+=add;
		achievementNow[49]+=add;
		if (achievementNow[47]>=AchievementData.achievementNeed[47]) {
			chengjiu_addChengjiu((byte) 47);
			achievementNow[47]=AchievementData.achievementNeed[47];
		}
		if (achievementNow[48]>=AchievementData.achievementNeed[48]) {
			chengjiu_addChengjiu((byte) 48);
			achievementNow[48]=AchievementData.achievementNeed[48];
		}
		if (achievementNow[49]>=AchievementData.achievementNeed[49]) {
			chengjiu_addChengjiu((byte) 49);
		}
	}
	private static int buyGameIndex;//显示游戏购买界面时的标记

	public void setGameMessage(int what){
		Message mes=new Message();
		mes.what=what;
		handler.sendMessage(mes);
	}

	private void drawBuyWeapon(){		
		if (isShowBuyWeapon) {
			// Dims the play screen with a translucent black before the dialog. The prompt is split
			// over three fixed lines at 25-unit steps.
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
	 * The purchase is saved before the state changes. buyGameIndex 0 resumes play in 27 and 1 goes
	 * to 15. Any other value leaves the state unchanged.
	 */
	public static void buyGame(){
		buyGame=1;
		feeMoney+=5;
		achievementNow[50]+=5;
		achievementNow[51]+=5;
		achievementNow[52]+=5;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu((byte) 50);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu((byte) 51);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu((byte) 52);
		}
		save_PlayerData();
		switch (buyGameIndex) {
		case 0:
			setState((byte) 27);
			break;

		case 1:
			setState((byte) 15);
			break;

		default:
			// Each gem pack adds its payment amount to feeMoney and to achievement counters 50, 51
			// and 52. Each counter is capped at its need once reached: 200 gems for 2, 600 for 5,
			// 1000 for 8.
			break;
		}
	}

	/**
	 * Must mirror the buyGameIndex branches in buyGame. Index 0 also unpauses before returning to
	 * 25.
	 */
	public static void cancelBuyGame(){
		switch (buyGameIndex) {
		case 0:
			isPause=false;
			setState((byte) 25);
			break;

		case 1:
			setState((byte) 15);
			break;

		default:
			break;
		}
	}

	public static void buyMissionGold(){
		getGold_mission+=5000;
		feeMoney+=2;
		System.out.print("123123123123131");
		achievementNow[50]+=2;
		achievementNow[51]+=2;
		achievementNow[52]+=2;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu((byte) 50);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu((byte) 51);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu((byte) 52);
		}
		// selectbgIndex and selectMissionIndex must both be valid indexes into missionGoldNum.
		missionGoldNum[selectbgIndex][selectMissionIndex]++;
		save_PlayerData();
	}

	public static void buyGem0(){
		myGem+=200;
		feeMoney+=2;
		achievementNow[50]+=2;
		achievementNow[51]+=2;
		achievementNow[52]+=2;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu((byte) 50);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu((byte) 51);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu((byte) 52);
		}
		save_PlayerData();
	}

	public static void buyGem1(){
		myGem+=600;
		feeMoney+=5;
		achievementNow[50]+=5;
		achievementNow[51]+=5;
		achievementNow[52]+=5;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu((byte) 50);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu((byte) 51);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu((byte) 52);
		}
		save_PlayerData();
	}

	public static void buyGem2(){
		myGem+=1000;
		feeMoney+=8;
		achievementNow[50]+=8;
		achievementNow[51]+=8;
		achievementNow[52]+=8;
		if (achievementNow[50]>=AchievementData.achievementNeed[50]) {
			achievementNow[50]=AchievementData.achievementNeed[50];
			chengjiu_addChengjiu((byte) 50);
		}
		if (achievementNow[51]>=AchievementData.achievementNeed[51]) {
			achievementNow[51]=AchievementData.achievementNeed[51];
			chengjiu_addChengjiu((byte) 51);
		}
		if (achievementNow[52]>=AchievementData.achievementNeed[52]) {
			achievementNow[52]=AchievementData.achievementNeed[52];
			chengjiu_addChengjiu((byte) 52);
		}
	}


}
