package st;

import android.graphics.PointF;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.Vector;
import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.Region;
import wt.Role;

/**
 * 游戏的主场景
 *
 */

public class STPlay extends State implements MyKeyListener,SensorEventListener{ 
	/**
	 * addAllAchi uses its length as the number of achievements. Entries are not read there.
	 */
	public static int []achievementHave;
	private static int loadRate;
	private static int loadIndex;
	public static int selectbgIndex;
	
	/**
	 * These two lists are static, so every instance shares them. clearAll empties them as well as
	 * this instance's lists.
	 */
	private static Vector<Bullet> vectorBullet=new Vector<Bullet>();			//子弹列表
	private static Vector<Effect> vecEffects=new Vector<Effect>();		
	
	/***游戏地图背景声明***/
	private  Vector<PointF> vectorPointf=new Vector<PointF>();
	private  Vector<Foundation> vectorFoundation=new Vector<Foundation>();
	private  Vector<Town_icon> vectorTownIcon=new Vector<Town_icon>();
	private	 Vector<Town> vectorTown=new Vector<Town>();
	private  Vector<Enemy> vectorEnemy=new Vector<Enemy>();
	private  Vector<WayIcon> vectorWayIcons=new Vector<WayIcon>();
	private  Vector<Adornment> vectorAdornments=new Vector<Adornment>();
	private	 Vector<Region> vectorRegions0=new Vector<Region>();
	private	 Vector<Region> vectorRegions1=new Vector<Region>();
	private  Vector<Role> vectorRoles=new Vector<Role>(); 
	private  Vector<Item> vectorItems=new Vector<Item>(); 
	
	private int drawLoadIndex;
	private  int loadWaitTimer;
	private  int firstWayEnemyIndex;
	private  int loadWaitTime;
	private  byte loadLevel;
	
	//功能：分步加载游戏资源
	private void runPlayLoad(){
		// Each timed stage stays put until loadWaitTimer passes loadWaitTime. With loadWaitTime 2,
		// a stage runs on three calls before it moves on. Its loader is called on every one of
		// those calls, so loaders must cope with being called again.
		switch(loadRate){
		case 0:
			drawLoadIndex=0;
			// This runs on every waiting call, not just once, and it releases all images. Nothing
			// may be loaded before this stage ends.
			clearAll();			//清空所有的数据
			// The timer must go back to 0 on every move, or the next stage would end after a
			// single call.
			if(++loadWaitTimer>loadWaitTime){
				loadIndex=4;
				loadWaitTimer=0;
				loadLevel=1;
			}
			break;
		case 4:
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
			// This is set on every call of this stage, not only when it moves on.
			loadLevel=2;
			break;
		// Stages 39, 69, 74, 84 and 94 only push loadIndex on by one. They have no timer and load
		// nothing.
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
				// initGame runs once, on the call that ends the wait, and only after every image
				// stage has passed.
				initGame();
				loadIndex=100;
				loadWaitTimer=0;
			}
			break;
		case 100:
			// This is the last stage. It resets loadRate, loadIndex and loadLevel to 0, so the
			// next load starts again at case 0 with clearAll.
			clearBgImg();
			setState((byte)39);
			loadRate=0;
			loadIndex=0;
			loadLevel=0;
			break;
		}
		// loadRate moves at most one step per call toward loadIndex, so a jump such as 5 to 39
		// spends 33 calls on values with no case. The case for a new stage therefore runs on the
		// next call, not on the one that set loadIndex.
		if(loadRate<loadIndex){
			loadRate++;
		}
	}
	
	private void clearBgImg(){
		// This releases only the background that matches selectbgIndex. A value outside 0 to 3
		// releases nothing. selectbgIndex must not change between loading and this call.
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
		// The state changes before the music starts.
		setState((byte)1);
		music_play(R.raw.play, true);
	}
	
	//功能：增加全部的成就
	private void addAllAchi(){
		// One call is made per index. The byte cast turns indices above 127 negative. An empty
		// array adds nothing.
		for(int i=0;i<achievementHave.length;i++){
			chengjiu_addChengjiu((byte)i);
		}
	}
	
	/***加载游戏关卡需要的资源到内存中***/
	private void loadEnemy(){
		// Only scenes 0 and 1 get extra enemy images. Any other selectbgIndex loads only the
		// shared sets below.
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
		// This is drawn each time loadEnemy runs on scene 0, so it can change on every call while
		// stage 40 waits.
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
		// Scene 0 has its own path images. Every other scene, even one outside 0 to 3, uses the
		// shared IMG_WAY set.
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
		// A selectbgIndex outside 0 to 3 loads no background.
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
		// Images are released before the lists are emptied. After this no list holds an entry, and
		// no image loaded earlier is kept.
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
	
}
