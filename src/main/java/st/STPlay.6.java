package st;

import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import wt.Achievement;
import wt.AchievementData;
import wt.ImageName;

public class STPlay extends State implements MyKeyListener, SensorEventListener{

	public static int gameTimer;
	//金币数
	public static int myGem;
	private static boolean isShengyinOpen;
	//当前地图
	public static int selectbgIndex;
	//已开放的地图数
	public static int bgNum						= 1;
	//各地图已解锁的关卡数
	public static int[] missionNum				= new int[]{1,1,1,1};
	//各地图各关卡的评价等级
	public static int[][] missionStart;
	/**成就获得记录*/
	public static int[] achievementHave;
	/**成就得到时的日期*/
	public static String[] achievementTime;
	/**成就当前进度*/
	public static int[] achievementNow;
	public static int[][][] haveWeapn;
	//玩家的每一个成就
	private static Vector<Achievement> vectorAchievements = new Vector<Achievement>();
	private static SimpleDateFormat formatter;

	private boolean isTouchAbout;
	private boolean isTouchData;
	private boolean isTouchNo;
	private boolean isTouchResume;
	private boolean isTouchRetry;
	private boolean isTouchReturn;
	private boolean isTouchSelectBg;
	private boolean isTouchYes;
	private int optionState;
	wt.SlidingOperation soY = wt.SlidingOperation.getSo(1);
	private int[] selectMissionBgImg;
	private int[] num_selectMissionNum;
	private int[] lockImg;
	wt.SlidingOperation so;

	/******根据传递过来的标识符添加玩家的成就*/
	public static void chengjiu_addChengjiu(byte byteAchiTpye){
		//如果玩家没有此成就
		if(!haveAchi(byteAchiTpye)){
			// Only the first unlock of an id adds gems, stamps a date and saves, so calling this
			// again with the same id does nothing. The id indexes achievementHave, achievementTime
			// and achievementPoint, so it must be a valid, non-negative index into all three.
			// formatter has no initializer here and must be assigned before the first unlock.
			Achievement achievement 	= new Achievement(byteAchiTpye);
			vectorAchievements.add(achievement);
			achievementHave[byteAchiTpye]	=	1;
			Date curDate 				= 	new Date(System.currentTimeMillis());
			achievementTime[byteAchiTpye]= formatter.format(curDate);
			myGem	+=	AchievementData.achievementPoint[byteAchiTpye];
			// Saving comes after the gem award and the timestamp, so both are kept.
			save_PlayerData();
		}
	}	
	private float aboutY;
	private void drawAbout(){
		float x = scaleSzieX(350) ;
		float y = scaleSzieY(120)+aboutY;
		float size = scaleSzieX(20) ;
		float offy = scaleSzieY(24) ;
		
		
		// Clipping keeps the scrolling text (offset by aboutY) inside the panel. Anything pushed
		// past the panel edges is hidden.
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
	
	/**统计各已开放地图的已解锁关卡总数*/
	private int allGuankaNumm;
	/**
	 * Only the first bgNum maps are summed, so bgNum must not exceed missionNum.length (4). For
	 * example, bgNum = 2 with missionNum {3,1,1,1} gives 4.
	 */
	private void calcOption(){
		allGuankaNumm	=	0;
		for(int i = 0;i < bgNum;i++){
			allGuankaNumm	=	allGuankaNumm+missionNum[i];
		}
		
	}
	
	/**
	 * One flag switches both sound effects and music.
	 */
	private static void setShengyin(boolean flag){
		isShengyinOpen	=	flag;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}
	
	private void drawOption(){
		drawFullScreeImg(getImage(R.drawable.menu_bg));
		drawMyImage(ImageName.IMG_GAMEDATA_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H-scaleSzieY(30), 3, 0);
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
		// A UNION with the full screen undoes the panel clip, so the buttons drawn after this are
		// not cut off. It must stay after the panel content.
		canvas.clipRect(0, 0, SCREEN_WIDTH,SCREEN_HEIGHT, android.graphics.Region.Op.UNION);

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
		// The sound switch knob sits at x 212 when off and at x 267 when on.
		if(!isShengyinOpen){
			drawMyImage(ImageName.IMG_GAMEDATA_SOUND, scaleSzieX(212), scaleSzieY(356), 3, 0);
		}else{
			drawMyImage(ImageName.IMG_GAMEDATA_SOUND, scaleSzieX(267), scaleSzieY(356), 3, 0);
		}
		
	}
	private int lockFrame				= 0;
	private void drawSelectMission(){
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		drawMyImage(ImageName.IMG_SELECTMISSION_STR, SCREEN_WIDTH_H,  scaleSzieY(23), 17, 0);
		for(int i = 0;i < selectMissionBgImg.length;i++){
			// Cards are 0.6 screen widths apart, shifted by the slide offset so.sx. On an 800-wide
			// screen they are 480 px apart.
			drawImage(selectMissionBgImg[i], SCREEN_WIDTH_H+so.sx+SCREEN_WIDTH *.6f *i, SCREEN_HEIGHT_H, 3, 0);
			
			drawMyImage(ImageName.IMG_SELECTBG_SELECT, SCREEN_WIDTH_H+so.sx+SCREEN_WIDTH *.6f *i, SCREEN_HEIGHT_H+scaleSzieY(15), 3, 0);
			// Ratings 1 to 3 pick a rating image. Any other value, including 0, draws none.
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
			// On map 0 the first card shows a tutorial label instead of a number.
			if(selectbgIndex	!=0){
				drawSelectMission_missionNum(i);
			}else{
				if(i	==	0){
					drawString("教学关", scaleSzieX(520)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360), 0xffffffff, scaleSzieX(28), 20);
				}else
					drawSelectMission_missionNum(i);
			}
			// Weapon icons appear only for unlocked missions (index below missionNum). Codes 0 to
			// 4 pick an icon spaced 60 scaled units apart, and other codes are skipped.
			if(missionNum[selectbgIndex] > i){
				int[] ns	=	haveWeapn[selectbgIndex][i];
				float lx	=	scaleSzieX(310)+so.sx+SCREEN_WIDTH *.6f *i;
				for(int j = 0;j < ns.length;j++){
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
		// The lock image flips between frames 0 and 1 every 10 ticks, so lockImg needs at least
		// two entries.
		if(gameTimer%10	==	0){
			lockFrame++;
			lockFrame	=	lockFrame%2;			
		}
	}
	private void drawSelectMission_missionNum(int i){
		if(i+1<9)
			draw_numToImg(num_selectMissionNum, 0, scaleSzieX(520)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360));
		draw_numToImg(num_selectMissionNum, i+1, scaleSzieX(555)+so.sx+SCREEN_WIDTH *.6f *i, scaleSzieY(360));
		// A card is locked once its number exceeds the unlocked count. With missionNum 3, cards 0
		// to 2 are open and card 3 is locked.
		if(missionNum[selectbgIndex] < i+1){
			drawMyImage(lockImg[lockFrame],scaleSzieX(598)+so.sx+SCREEN_WIDTH *.6f *i,  scaleSzieY(311), 3, 0);
		}
	}
	private void drawFullScreeImg(Bitmap bitmap){
		drawImage(bitmap, 0, 0, 20, 0);
	}
	private int achiEvementNum	=	0;
	private int achiEvementPoint=	0;
	private int[] achiNamecolor;
	private void drawChengjiu(){		
		canvas.drawColor(0xbc000000);
		canvas.clipRect(scaleSzieX(64), scaleSzieY(72), scaleSzieX( 790), scaleSzieY(408));
		for(int i = 0;i < AchievementData.achievementName.length;i++){
			// Rows are 63 scaled units tall, alternate shading and scroll by soY.sx inside the
			// clip above.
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
				// Name colour follows the point value of 5, 10 or 15. Any other value leaves
				// colour 0, which has zero alpha.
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
			// A progress line is shown only when the achievement has a nonzero requirement.
			if(AchievementData.achievementNeed[i] != 0){
				drawString("完成度："+(achievementNow[i])+	"/"+(AchievementData.achievementNeed[i])	, scaleSzieX(420), scaleSzieY(168)+i*scaleSzieY(63)+soY.sx, 0xffffffff, scaleSzieX(19), 20);
			}
			drawMyImage(ImageName.IMG_UI_ZHENGZHU, scaleSzieX(703), scaleSzieY(162)+i*scaleSzieY(63)+soY.sx, 3, 0);
		}
		// The frame is drawn after the rows so it lies on top of them, while the clip is still
		// active.
		drawMyImage(ImageName.IMG_CHENGJIU_BG, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
		// The total 53 is fixed text, not taken from AchievementData.
		drawString("完成"+achiEvementNum+"个(共53个),已获得"+achiEvementPoint+"分", scaleSzieX(430), scaleSzieY(85), 0xffffffff, scaleSzieX(20), 20);
		canvas.clipRect(0, 0, SCREEN_WIDTH,SCREEN_HEIGHT, android.graphics.Region.Op.UNION);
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
		// Both totals restart from zero, so repeated calls do not pile up. Only entries equal to 1
		// count.
		achiEvementNum	=	0;
		achiEvementPoint=	0;
		for(int i = 0;i < achievementHave.length;i++){
			if(achievementHave[i] ==1){
				achiEvementNum++;
				achiEvementPoint+=	AchievementData.achievementPoint[i];
			}
		}
	}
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
}
