package st;
import android.hardware.SensorEventListener;
import android.widget.Toast;
import com.tormerex.td.MyActivity;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import wt.ImageName;

public class STPlay extends State implements MyKeyListener,SensorEventListener{

	private static boolean isPause;
	private byte shopState;		//0: item purchase, 1: pearl purchase, 2: gift pack purchase
	private byte lastShopState;
	//-------play small menu----------
	private byte lastState;
	private boolean isTouchReturn;
	private boolean isTouchNo;
	private boolean isTouchYes;
	private boolean isTouchSelectBg;
	private boolean isTouchResume;
	private boolean isTouchRetry;
	
	//----------mission select----------
	private boolean isTouchStart;
	
	//----------scene select-----------
	private boolean isTouchLeft;
	private boolean isTouchRight;
	
	public static byte state;
	
	private boolean isTouchShop;
	private boolean isChakan;
	private int chakanState;	//type of the gift pack being viewed
	
	private int optionState;	//selected option tab
	private static boolean isShengyinOpen;
	
	public static int bgNum=1;
	//unlocked mission count per scene
	public static int[] missionNum={1,1,1,1};
	
	private float selectBgTouchX;	//x where the mission select touch began
	private static int selectMissionIndex;
	public static int selectbgIndex;
	
	private static int buyGameIndex;
	public static int buyGame;
	
	public static boolean isFast;
	
	
	private boolean isSelectbgMoveLeft;
	private boolean isSelectbgMoveRight;
	private float selectbgMoveX;
	
	//----buyuDaren-----
	private int bigPaoLevel;
	private int bigPaoAngle;
	private float bigPaoX;
	private float bigPaoY;
	private float paoH;
	private int bigPaoFireTimer;
	private boolean isBigPao;
	
	//game state
	public static int feeMoney;
	public static int itemNum_flash;
	public static int itemNum_ice;
	public static int itemNum_haikui;
	public static int itemNum_boom;
	public static int myGem;
	public static int gift0;
	public static int gift1;
	public static int gift2;
	public static int gift3;
	
	private int buyuMoney;
	
	wt.SlidingOperation soY=wt.SlidingOperation.getSo(1);
	wt.SlidingOperation so;
	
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
	private void touchBuyuWin(int index, float tx, float ty){
		switch(index){
		case 0:
			if(tx>scaleSzieX(252)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(379)&&ty<scaleSzieY(396))
				isTouchSelectBg=true;
			else if(tx>scaleSzieX(474)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(600)&&ty<scaleSzieY(396))
				isTouchResume=true;
			break;
		case 1:
			if(isTouchSelectBg
					&&tx>scaleSzieX(252)&&ty>scaleSzieY(351)
					&&tx<scaleSzieX(379)&&ty<scaleSzieY(396)){
				setState((byte)19);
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
	
	private void nextMission_buyuWin(){
		if(selectMissionIndex+1<8){
			selectMissionIndex++;
			retryGame();
		}else{
			setState((byte)18);
		}
	}
	
	private void touchBuyuDaren(int index, float tx, float ty){
		switch(index){
		case 0:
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
		case 1:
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
	
	private void runBigPaoFireTimer(){
		if(!isBigPao){
			bigPaoFireTimer++;
			if(bigPaoFireTimer>3)
				isBigPao=true;
		}
	}
	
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
	
	private void touchChengjiu(int index, float tx, float ty){
		if(tx>scaleSzieX(68)&&ty>scaleSzieY(118)
				&&tx<scaleSzieX(789)&&ty<scaleSzieY(410)){
			soY.onTouch(index, tx, ty, 0, 0);
		}
		switch(index){
		case 0:
			if(tx>scaleSzieX(685)&&ty>scaleSzieY(410)&&tx<scaleSzieX(770)&&ty<scaleSzieY(465)){
				isTouchReturn=true;
			}
			break;
		case 1:
			if(isTouchReturn){
				if(tx>scaleSzieX(685)&&ty>scaleSzieY(410)&&tx<scaleSzieX(770)&&ty<scaleSzieY(465)){
					setState((byte)25);
				}
			}
			isTouchReturn = false;
			soY.onTouch(index, tx, ty, 0, 0);
			break;
		}
	}
	
	
	
	private void touchExit(int index, float tx, float ty){
		switch(index){
		case 0:
			if(Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchYes=true;
			else if(Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchNo=true;
			break;
		case 1:
			if(isTouchYes&&Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35)){
				clearAll();
				System.exit(1);
			}
			if(isTouchNo&&Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35)){
				setState((byte)0);
			}
			isTouchYes=false;
			isTouchNo=false;
			isTouchShop=false;
			break;
		}
	}
	
	private void touchOption(int index, float tx, float ty){
		switch(index){
		case 0:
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
		case 1:
			if(isTouchReturn){
				if(tx>scaleSzieX(680)&&ty>scaleSzieY(345)
						&&tx<scaleSzieX(766)&&ty<scaleSzieY(399))
					setState((byte)25);
			}
			isTouchReturn = false;
			break;
		}
	}
	
	
	private void touchPlay_submenu(int index, float tx, float ty){
		switch(index){
		case 0:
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
		case 1:
			if(isTouchResume){
				if(tx>scaleSzieX(365)&&ty>scaleSzieY(185)
						&&tx<scaleSzieX(490)&&ty<scaleSzieY(230)){
					setState((byte)1);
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
					setState((byte)19);
				}
			}
			isTouchResume=false;
			isTouchRetry=false;
			isTouchSelectBg=false;
			break;
		}
	}
	
	private void retryGame(){
		initGame();
		enterPlay();
	}
	
	//mission select screen
	private void touchSelectMission(int index, float tx, float ty){
		if(ty>scaleSzieY(119)&&ty<scaleSzieY(360))
			so.onTouch(index, tx, ty, 0, 0);
		switch(index){
		case 0:
			if(ty>scaleSzieY(119)&&ty<scaleSzieY(360))
				selectBgTouchX=tx;
			break;
		case 1:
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
								setState((byte)11);
								sound_play(R.raw.yes);
							}
						}
					}else{
						if(so.getIndex()<missionNum[selectbgIndex]){
							selectMissionIndex=so.getIndex();
							setState((byte)11);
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
		case 0:
			if(tx>scaleSzieX(175)&&ty>scaleSzieY(90)
					&&tx<scaleSzieX(685)&&ty<scaleSzieY(385)){
				System.out.println("bgNum:"+bgNum);
				System.out.println("selectbgIndex:"+selectbgIndex);
				if(bgNum>selectbgIndex){
					setState((byte)21);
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
		case 1:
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
					setState((byte)25);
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
		case 0:
			if(Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchYes=true;
			else if(Math.hypot(tx-scaleSzieX(527), ty-scaleSzieY(292))<scaleSzieX(35))
				isTouchNo=true;
			else if(Math.hypot(tx-scaleSzieX(427), ty-scaleSzieY(291))<scaleSzieX(35)){
				isPause=false;
				lastShopState=state;
				setState((byte)30);
			}
			break;
		case 1:
			if(isTouchYes&&Math.hypot(tx-scaleSzieX(326), ty-scaleSzieY(292))<scaleSzieX(35)){
				isPause=false;
				setState((byte)25);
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
	
	
}
