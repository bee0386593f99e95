/*
 * Models one short-lived game effect whose kind is set by the type byte, and lets some kinds
 * damage roles. A constructor sets the position and, per kind, the size, scale and speed. The
 * owner then calls run once per tick to advance frames, movement or state, and drawEffect to paint
 * the current frame. Many kinds step only on ticks where STPlay.gameTimer is a multiple of 2 to 5,
 * and each kind ends by setting isCanRemove, which the owner polls through canRemove. The net
 * kinds call hitRole on the Role vector passed to run, and bubbles change state through
 * setHitWugui and beHit.
 */
package wt;

import android.graphics.Bitmap;
import android.graphics.Paint;

import com.tormerex.td.vivo.R;
import com.wt.tool.Tools;

import java.util.Vector;

import st.Adornment;
import st.Enemy;
import st.STPlay;

public class Effect extends Tools{
	private int hitdianImg[]={ImageName.IMG_EFFECT_DIANPAO_HIT0,ImageName.IMG_EFFECT_DIANPAO_HIT1};
	/**
	 * Seven entries that repeat two images: with aniFrame rising every 2nd tick, indices 0 to 1
	 * show the first image and 2 to 6 the second, so the second image stays on screen longer.
	 */
	private int yuwang0Img[]={ImageName.IMG_EFFECT_YUWANG0_0,ImageName.IMG_EFFECT_YUWANG0_0,ImageName.IMG_EFFECT_YUWANG0_1,
			ImageName.IMG_EFFECT_YUWANG0_1,ImageName.IMG_EFFECT_YUWANG0_1,ImageName.IMG_EFFECT_YUWANG0_1,ImageName.IMG_EFFECT_YUWANG0_1};
	private int yuwang1Img[]={ImageName.IMG_EFFECT_YUWANG1_0,ImageName.IMG_EFFECT_YUWANG1_0,ImageName.IMG_EFFECT_YUWANG1_1,
			ImageName.IMG_EFFECT_YUWANG1_1,ImageName.IMG_EFFECT_YUWANG1_1,ImageName.IMG_EFFECT_YUWANG1_1,ImageName.IMG_EFFECT_YUWANG1_1};
	private int yuwang2Img[]={ImageName.IMG_EFFECT_YUWANG2_0,ImageName.IMG_EFFECT_YUWANG2_0,ImageName.IMG_EFFECT_YUWANG2_1,
			ImageName.IMG_EFFECT_YUWANG2_1,ImageName.IMG_EFFECT_YUWANG2_1,ImageName.IMG_EFFECT_YUWANG2_1,ImageName.IMG_EFFECT_YUWANG2_1};
	
	private int paoSuiImg[]={ImageName.IMG_EFFECT_PAOPAOSUI0,ImageName.IMG_EFFECT_PAOPAOSUI1,ImageName.IMG_EFFECT_PAOPAOSUI2,
			ImageName.IMG_EFFECT_PAOPAOSUI3,ImageName.IMG_EFFECT_PAOPAOSUI4};
	private int levelupImg[]={ImageName.IMG_EFFECT_LEVELUP0,ImageName.IMG_EFFECT_LEVELUP1,ImageName.IMG_EFFECT_LEVELUP2,
			ImageName.IMG_EFFECT_LEVELUP3,ImageName.IMG_EFFECT_LEVELUP4,ImageName.IMG_EFFECT_LEVELUP5,ImageName.IMG_EFFECT_LEVELUP6,
			ImageName.IMG_EFFECT_LEVELUP7,ImageName.IMG_EFFECT_LEVELUP8,ImageName.IMG_EFFECT_LEVELUP9};
	private int num_goldnumImg[]={ImageName.IMG_NUM_GOLDNUM0,ImageName.IMG_NUM_GOLDNUM1,ImageName.IMG_NUM_GOLDNUM2,ImageName.IMG_NUM_GOLDNUM3,
			ImageName.IMG_NUM_GOLDNUM4,ImageName.IMG_NUM_GOLDNUM5,ImageName.IMG_NUM_GOLDNUM6,ImageName.IMG_NUM_GOLDNUM7,
			ImageName.IMG_NUM_GOLDNUM8,ImageName.IMG_NUM_GOLDNUM9};
	private int iceAttackImg[]={ImageName.IMG_EFFECT_ITEM_ICE_BOOM0,ImageName.IMG_EFFECT_ITEM_ICE_BOOM1,ImageName.IMG_EFFECT_ITEM_ICE_BOOM2};
	private int buildPaopaoImg[]={ImageName.IMG_EFFECT_BUILD_PAOPAO0,ImageName.IMG_EFFECT_BUILD_PAOPAO1,ImageName.IMG_EFFECT_BUILD_PAOPAO2,ImageName.IMG_EFFECT_BUILD_PAOPAO3};
	public static final byte TYPE_HITDIAN=0;
	public static final byte TYPE_YUWANG0=1;
	public static final byte TYPE_YUWANG1=2;
	public static final byte TYPE_YUWANG2=3;
	public static final byte TYPE_PAOPAO_BIG=4;
	public static final byte TYPE_PAOPAO_SMALL=5;
	public static final byte TYPE_PAOPAO_SUI=6;
	public static final byte TYPE_LEVELUP=7;
	public static final byte TYPE_ADDMONEY=8;
	public static final byte TYPE_ADDGEM=9;
	/**
	 * The seven BIGWANG constants are consecutive, and hitRole(Role) maps them to lv 0 to 6 in the
	 * same order.
	 */
	public static final byte TYPE_BIGWANG0=10;//10-16
	public static final byte TYPE_BIGWANG1=11;
	public static final byte TYPE_BIGWANG2=12;
	public static final byte TYPE_BIGWANG3=13;
	public static final byte TYPE_BIGWANG4=14;
	public static final byte TYPE_BIGWANG5=15;
	public static final byte TYPE_BIGWANG6=16;
	public static final byte TYPE_ICE=17;
	public static final byte TYPE_BUILDPAOPAO=18;
	public static final byte TYPE_PAOPAO_SMALL_PLAY=19;
	public float x,y;
	public float hitX,hitY,hitW,hitH,hitPosY;
	public byte type;
	private byte stateIce;
	private static final byte STATEICE_MOVE=0;
	private static final byte STATEICE_ATTAK=1;
	private static final byte STATEICE_DIE=2;
	private int iceTimer;
	public float w,h;
	private boolean isCanRemove;
	private int aniFrame;
	private float zoomRate;
	/**
	 * For most kinds mx,my keep the spawn point; for the bubble kinds mx is reset to 0 and used as
	 * a sideways sway offset added to x.
	 */
	private float mx,my;
	private float tx,ty;
	private float speed;
	public float moveX;
	private byte paoState;
	private static final byte PAOSTATE_MOVE=0;
	private static final byte PAOSTATE_DIE=1;
	private static final byte PAOSTATE_HIT=2;
	private int num;
	/**
	 * Colors for the ice fade-out: colorIndex starts at the last index and runIceDie walks it down
	 * to 0, one step every 3rd tick.
	 */
	private static int aColor[]={16777215,16777215,16777215,285212671,822083583,1358954495,1895825407,
		-2130706433,-1862270977,-1862270977,-1426063361,-1157627905,-889192449,-587202561,-352321537,-1};
	private int colorIndex;
	/**
	 * Limit of the bubble sway: mx reverses direction once it goes past plus or minus this value.
	 */
	private final float MOVE_RATE=scaleSzieX(20);
	private boolean isDie;
	private int angle;
	private int targetAngle;
	private static boolean isLeft;
	private int mod;
	public static final int MOD_DOWN=0x0;
	public static final int MOD_UP=0x1;
	private boolean isMoveLeft;
	/**
	 * For ADDMONEY and ADDGEM the fourth argument is the amount to display, stored in num; w and h
	 * stay 0 with this constructor.
	 */
	public Effect(byte type,float x,float y,int angle){
		this.type=type;
		this.x=x;
		this.y=y;
		this.angle=angle;
		speed=scaleSzieX(10);
		mx=x;
		my=y;
		switch (type) {
		case TYPE_ADDMONEY:
		case TYPE_ADDGEM:
			num=angle;
			break;

		default:
			break;
		}
	}
	/**
	 * Net kinds take w and h from their first frame, so isAttackRate uses that image's width for
	 * its radius.
	 */
	public Effect(byte type,float x,float y){
		this.type=type;
		this.x=x;
		this.y=y;
		mx=x;
		my=y;
		switch (type) {
		case TYPE_YUWANG0:
			w=getMyImage(ImageName.IMG_EFFECT_YUWANG0_0).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_YUWANG0_0).getHeight();
			break;
		case TYPE_YUWANG1:
			w=getMyImage(ImageName.IMG_EFFECT_YUWANG1_0).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_YUWANG1_0).getHeight();
			break;
		case TYPE_YUWANG2:
			w=getMyImage(ImageName.IMG_EFFECT_YUWANG2_0).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_YUWANG2_0).getHeight();
			break;
		case TYPE_PAOPAO_BIG:
			w=getImage(R.drawable.menu_bigpaopao).getWidth();
			h=getImage(R.drawable.menu_bigpaopao).getHeight();
			// Starts at 0.3 scale; runPaoMove adds 0.0015 per tick, so full size comes after about
			// 467 ticks ((1-0.3)/0.0015).
			zoomRate=0.3f;
			speed=scaleSzieX(0.55f);
			mx=0;
			break;
		case TYPE_PAOPAO_SMALL:
			w=getImage(R.drawable.menu_smallpaopao).getWidth();
			h=getImage(R.drawable.menu_smallpaopao).getHeight();
			zoomRate=0.3f;
			speed=scaleSzieX(0.55f);
			mx=0;
			break;
		case TYPE_BIGWANG0:
			// Starts at half scale; runBigWang adds 0.4 every 5th tick, giving 0.9 and then 1.3,
			// which is clamped to 1 and triggers the hit, so the hit lands on the second growth
			// step.
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN0).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN0).getHeight();
			break;
		case TYPE_BIGWANG1:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN1).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN1).getHeight();
			break;
		case TYPE_BIGWANG2:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN2).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN2).getHeight();
			break;
		case TYPE_BIGWANG3:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN3).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN3).getHeight();
			break;
		case TYPE_BIGWANG4:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN4).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN4).getHeight();
			break;
		case TYPE_BIGWANG5:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN5).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN5).getHeight();
			break;
		case TYPE_BIGWANG6:
			zoomRate=0.5f;
			w=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN6).getWidth();
			h=getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN6).getHeight();
			break;
		case TYPE_PAOPAO_SMALL_PLAY:
			w=getImage(R.drawable.menu_smallpaopao).getWidth();
			h=getImage(R.drawable.menu_smallpaopao).getHeight();
			speed=scaleSzieX(0.55f);
			mx=0;
			// 0 makes the bubble sway right first and 1 makes it sway left first, so play bubbles
			// do not all move in step.
			int i=nextInt(2); 
			if(i==0){
				isMoveLeft=false;
			}else{
				isMoveLeft=true;
			}
			break;
		case TYPE_ICE:
			// The fade starts from the last color entry.
			colorIndex=aColor.length-1;
			// mx and my were set before this offset, so they still hold the impact point that
			// runIceMove snaps back to.
			this.y-=scaleSzieY(200);
			this.x+=scaleSzieX(200);
			// Kept unscaled here because runIceMove passes it through scaleSzieX and scaleSzieY
			// itself.
			speed=30;
			sound_play(R.raw.ice_item);
			break;
		}
	}
	/**
	 * Stores a target point and the angle from (x,y) to it from calcAngle; w and h stay 0 with
	 * this constructor.
	 */
	public Effect(byte type,float x,float y,float tx,float ty){
		this.type=type;
		this.x=x;
		this.y=y;
		this.tx=tx;
		this.ty=ty;
		mx=x;
		my=y;
		targetAngle=calcAngle(x, y, tx, ty);
		speed=scaleSzieY(40);
	}
	public void drawEffect(Paint paint){
		switch (type) {
		case TYPE_HITDIAN:
			drawHitDian();
			break;
		case TYPE_YUWANG0:
			drawYuwang0();
			break;
		case TYPE_YUWANG1:
			drawYuwang1();
			break;
		case TYPE_YUWANG2:
			drawYuwang2();
			break;
		case TYPE_PAOPAO_BIG:
			drawPaopaoBig();
			break;
		case TYPE_PAOPAO_SMALL:
			drawPaopaoSmall();
			break;
		case TYPE_PAOPAO_SUI:
			drawPaoSui();
			break;
		case TYPE_LEVELUP:
			drawLevelUp();
			break;
		case TYPE_ADDMONEY:
			drawAddMoney();
			break;
		case TYPE_ADDGEM:
			drawAddGem();
			break;
		case TYPE_BIGWANG0:
			drawYuBigwang0();
			break;
		case TYPE_BIGWANG1:
			drawYuBigwang1();
			break;
		case TYPE_BIGWANG2:
			drawYuBigwang2();
			break;
		case TYPE_BIGWANG3:
			drawYuBigwang3();
			break;
		case TYPE_BIGWANG4:
			drawYuBigwang4();
			break;
		case TYPE_BIGWANG5:
			drawYuBigwang5();
			break;
		case TYPE_BIGWANG6:
			drawYuBigwang6();
			break;
		case TYPE_ICE:
			drawIce();
			break;
		case TYPE_BUILDPAOPAO:
			drawBuildPaopao();
			break;
		case TYPE_PAOPAO_SMALL_PLAY:
			// Drawn at x plus the sway offset at full size, with no zoom.
			drawImage(R.drawable.menu_smallpaopao, x+mx, y, 3, 0);
			break;
		}
	}
	private void drawBuildPaopao() {
		drawMyImage(buildPaopaoImg[aniFrame], x, y, 3, 0);
	}
	/**
	 * Move shows a single image and attack steps through the boom frames. Die redraws the last
	 * boom frame tinted with the current aColor entry.
	 */
	private void drawIce() {
		switch (stateIce) {
		case STATEICE_MOVE:
			drawMyImage(ImageName.IMG_EFFECT_ITEM_ICE_MOVE, x, y, 36, 0);
			break;
		case STATEICE_ATTAK:
			drawMyImage(iceAttackImg[aniFrame], x, y, 33, 0);
			break;
		case STATEICE_DIE:
			drawAMyImage(ImageName.IMG_EFFECT_ITEM_ICE_BOOM2, x, y, aColor[colorIndex], 33, 0);
			break;
		}
	}
	/**
	 * The bitmap is rescaled by zoomBitmap on each draw, so the drawn size follows zoomRate as
	 * runBigWang grows it.
	 */
	private void drawYuBigwang6() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN6), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang5() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN5), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang4() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN4), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang3() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN3), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang2() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN2), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang1() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN1), zoomRate, zoomRate), x, y, 3, 0);
	}
	private void drawYuBigwang0() {
		drawImage(zoomBitmap(getMyImage(ImageName.IMG_EFFECT_PAODAN_BUYUPAODAN0), zoomRate, zoomRate), x, y, 3, 0);
	}
	/**
	 * Draws an icon, a plus sign 15 scaled pixels to the right, then the digits of num from 22
	 * scaled pixels right and 7 up.
	 */
	private void drawAddGem() {
		drawMyImage(ImageName.IMG_UI_ZHENGZHU, x, y, 3, 0);
		drawMyImage(ImageName.IMG_NUM_GOLDNUM_JIA,x+scaleSzieX(15), y, 3, 0);
		draw_numToImg(num_goldnumImg, num, x+scaleSzieX(22), y-scaleSzieY(7));
	}
	private void drawAddMoney() {
		drawMyImage(ImageName.IMG_UI_SMALLGOLD, x, y, 3, 0);
		drawMyImage(ImageName.IMG_NUM_GOLDNUM_JIA,x+scaleSzieX(15), y, 3, 0);
		draw_numToImg(num_goldnumImg, num, x+scaleSzieX(22), y-scaleSzieY(7));
	}
	private void drawLevelUp() {
		drawMyImage(levelupImg[aniFrame], x, y, 33, 0);
	}
	private void drawPaoSui() {
		drawMyImage(paoSuiImg[aniFrame], x, y, 33, 0);
	}
	private void drawPaopaoSmall() {
		drawImage(zoomBitmap(getImage(R.drawable.menu_smallpaopao), zoomRate, zoomRate), x+mx, y, 3, 0);
	}
	/**
	 * Drawn at moveX, which runPaoMove sets; nothing is drawn once the bubble is in the die state.
	 */
	private void drawPaopaoBig() {
		switch (paoState) {
		case PAOSTATE_MOVE:
		case PAOSTATE_HIT:
			drawImage(zoomBitmap(getImage(R.drawable.menu_bigpaopao), zoomRate, zoomRate), moveX, y, 3, 0);
			break;
		}
	}
	private void drawYuwang2() {
		drawMyImage(yuwang2Img[aniFrame], x, y, 3, 0);
	}
	private void drawYuwang1() {
		drawMyImage(yuwang1Img[aniFrame], x, y, 3, 0);
	}
	private void drawYuwang0() {
		drawMyImage(yuwang0Img[aniFrame], x, y, 3, 0);
	}
	/**
	 * This kind has no step in run, so its frame advances here every 2nd tick; it finishes only if
	 * drawEffect is called each tick.
	 */
	private void drawHitDian() {
		drawMyImage(hitdianImg[aniFrame], x, y, 3, 0);
		if(STPlay.gameTimer%2==0){
			aniFrame++;
			// The clamp keeps the next draw inside the array while the owner has not yet removed
			// the effect.
			if(aniFrame>hitdianImg.length-1){
				aniFrame=hitdianImg.length-1;
				isCanRemove=true;
			}
		}
	}
	/**
	 * Called once per tick; vrol is only read by the net and big-net kinds.
	 */
	public void run(Vector<Role> vrol){
		switch (type) {
		case TYPE_HITDIAN:
			break;
		case TYPE_YUWANG0:
			if(STPlay.gameTimer%2==0){
				aniFrame++;
				// aniFrame only increases, so the hit is applied once, on the first frame advance.
				if(aniFrame==1){
					hitRole(vrol);
				}
				if(aniFrame>yuwang0Img.length-1){
					aniFrame=yuwang0Img.length-1;
					isCanRemove=true;
				}
			}
			break;
		case TYPE_YUWANG1:
			if(STPlay.gameTimer%2==0){
				aniFrame++;
				if(aniFrame==1){
					hitRole(vrol);
				}
				if(aniFrame>yuwang1Img.length-1){
					aniFrame=yuwang1Img.length-1;
					isCanRemove=true;
				}
			}
			break;
		case TYPE_YUWANG2:
			if(STPlay.gameTimer%2==0){
				aniFrame++;
				if(aniFrame==1){
					hitRole(vrol);
				}
				if(aniFrame>yuwang2Img.length-1){
					aniFrame=yuwang2Img.length-1;
					isCanRemove=true;
				}
			}
			break;
		case TYPE_PAOPAO_BIG:
		case TYPE_PAOPAO_SMALL:
			runPaopao();
			break;
		case TYPE_PAOPAO_SUI:
			runPaoSui();
			break;
		case TYPE_LEVELUP:
			runLevelUp();
			break;
		case TYPE_ADDMONEY:
		case TYPE_ADDGEM:
			runAddMoney();
			break;
		case TYPE_BIGWANG0:
		case TYPE_BIGWANG1:
		case TYPE_BIGWANG2:
		case TYPE_BIGWANG3:
		case TYPE_BIGWANG4:
		case TYPE_BIGWANG5:
		case TYPE_BIGWANG6:
			runBigWang(vrol);
			break;
		case TYPE_ICE:
			runItemIce();
			break;
		case TYPE_BUILDPAOPAO:
			runBuildPaopao();
			break;
		case TYPE_PAOPAO_SMALL_PLAY:
			runPaopao_play();
			break;
		}
	}
	private void runPaopao_play() {
		// Rises 2 scaled pixels per tick and is removed once it is more than two heights above the
		// top edge.
		y-=scaleSzieY(2);
		if(y<-h*2){
			isCanRemove=true;
		}
		if(isMoveLeft){
			mx-=speed;
			if(mx<-MOVE_RATE){
				isMoveLeft=false;
			}
		}else{
			mx+=speed;
			if(mx>MOVE_RATE){
				isMoveLeft=true;
			}
		}
		moveX=x+mx;
	}
	private void runBuildPaopao() {
		if(STPlay.gameTimer%3==0){
			aniFrame++;
			if(aniFrame>buildPaopaoImg.length-1){
				aniFrame=buildPaopaoImg.length-1;
				isCanRemove=true;
			}
		}
	}
	/**
	 * Ice runs move, then attack, then die, and only the die state ends in removal.
	 */
	private void runItemIce() {
		switch (stateIce) {
		case STATEICE_MOVE:
			runIceMove();
			break;
		case STATEICE_ATTAK:
			runIceAttack();
			break;
		case STATEICE_DIE:
			runIceDie();
			break;
		}
	}
	/**
	 * From index 15 it takes 16 decrements every 3rd tick, so the fade lasts about 48 ticks; the
	 * clamp keeps drawIce's index valid.
	 */
	private void runIceDie() {
		if(STPlay.gameTimer%3==0){
			colorIndex--;
		}
		
		if(colorIndex<0){
			colorIndex=0;
			isCanRemove=true;
		}
	}
	/**
	 * Three frames at one per 5th tick; after the last one aniFrame stays at 2 and the state
	 * switches to die.
	 */
	private void runIceAttack() {
		if(STPlay.gameTimer%5==0){
			aniFrame++;
			if(aniFrame>iceAttackImg.length-1){
				aniFrame=iceAttackImg.length-1;
				stateIce=STATEICE_DIE;
			}
		}
	}
	/**
	 * Slides down and left by half the scaled speed on each axis until it passes 50 scaled pixels
	 * below the impact point. It then snaps onto that spot so the attack frames appear there.
	 */
	private void runIceMove() {
		x-=scaleSzieX(speed)/2;
		y+=scaleSzieY(speed)/2;
		if(y>my+scaleSzieY(50)){
			x=mx;
			y=my+scaleSzieY(50);
			stateIce=STATEICE_ATTAK;
		}
	}
	/**
	 * The hit and the removal happen on the same step, so each big net hits only once.
	 */
	private void runBigWang(Vector<Role> vrol) {
		if(STPlay.gameTimer%5==0){
			zoomRate+=0.4;
			if(zoomRate>1){
				zoomRate=1;
				hitRole(vrol);
				isCanRemove=true;
			}
		}
	}
	private void runAddMoney() {
		// Floats up 1 scaled pixel per tick and is removed once it has risen more than 40 scaled
		// pixels from its spawn y.
		y-=scaleSzieY(1f);
		if(my-y>scaleSzieY(40)){
			isCanRemove=true;
		}
	}
	private void runLevelUp() {
		if(STPlay.gameTimer%3==0){
			aniFrame++;
			if(aniFrame>levelupImg.length-1){
				aniFrame=levelupImg.length-1;
				isCanRemove=true;
			}
		}
	}
	private void runPaoSui() {
		if(STPlay.gameTimer%4==0){
			aniFrame++;
			if(aniFrame>paoSuiImg.length-1){
				aniFrame=paoSuiImg.length-1;
				isCanRemove=true;
			}
		}
	}
	
	private void runPaopao() {
		switch (paoState) {
		case PAOSTATE_MOVE:
		case PAOSTATE_HIT:
			runPaoMove();
			break;
		}
	}
	/**
	 * Move and hit both come here, so a bubble that has been hit keeps floating; only the die
	 * state stops it.
	 */
	private void runPaoMove() {
		if(zoomRate<1){
			zoomRate+=0.0015;
		}
		// Big bubbles rise 3 scaled pixels per tick and small ones 2.
		y-=(type==TYPE_PAOPAO_BIG)?scaleSzieY(3):scaleSzieY(2);
		
		if(y<-h*2){
			isCanRemove=true;
		}
		
		// isMoveLeft defaults to false for these kinds, so they first sway right and then swing
		// between the two limits about x.
		if(isMoveLeft){
			mx-=speed;
			if(mx<-MOVE_RATE){
				isMoveLeft=false;
			}
		}else{
			mx+=speed;
			if(mx>MOVE_RATE){
				isMoveLeft=true;
			}
		}
		moveX=x+mx;
	}
	/**
	 * Roles are skipped when canHit is false or their circle does not overlap this one. Net damage
	 * is base times (1 + 0.1 × pao_yuwang_level): YUWANG1 at level 3 gives (int)(110×1.3) = 143.
	 */
	private void hitRole(Vector<Role> vrol) {
		for (int i = 0; i < vrol.size(); i++) {
			Role role=vrol.elementAt(i);
			if(role.canHit()==false){
				continue;
			}
			if(isAttackRate(role.hitX,role.hitY,role.hitW)==false){
				continue;
			}
			switch (type) {
			case TYPE_YUWANG0:
				role.beHit((int)(100*(1+STPlay.pao_yuwang_level*0.1)));
				break;
			case TYPE_YUWANG1:
				role.beHit((int)(110*(1+STPlay.pao_yuwang_level*0.1)));
				break;
			case TYPE_YUWANG2:
				role.beHit((int)(120*(1+STPlay.pao_yuwang_level*0.1)));
				break;
			case TYPE_BIGWANG0:
			case TYPE_BIGWANG1:
			case TYPE_BIGWANG2:
			case TYPE_BIGWANG3:
			case TYPE_BIGWANG4:
			case TYPE_BIGWANG5:
			case TYPE_BIGWANG6:
				hitRole(role);
				break;
			}
		}
	}
	/**
	 * Adornment roles are never affected. A kill is done as beHit(hp+1), which is more than the
	 * role's remaining hp.
	 */
	private void hitRole(Role role) {
		if(role instanceof Adornment){
			return;
		}
		int lv=0;
		switch (type) {
		case TYPE_BIGWANG0:
			lv=0;
			break;
		case TYPE_BIGWANG1:
			lv=1;
			break;
		case TYPE_BIGWANG2:
			lv=2;
			break;
		case TYPE_BIGWANG3:
			lv=3;
			break;
		case TYPE_BIGWANG4:
			lv=4;
			break;
		case TYPE_BIGWANG5:
			lv=5;
			break;
		case TYPE_BIGWANG6:
			lv=6;
			break;
		}
		// Kill chances use lv = type minus TYPE_BIGWANG0 (0 to 6). TYPE_HUANGJINSHA gets (lv+1)
		// in 1000, e.g. 7 in 1000 at lv 6; big roles get (lv+1) in 100; all others get lv*5+10
		// in 100, so 10% at lv 0 and 40% at lv 6.
		if(role.type==Enemy.TYPE_HUANGJINSHA){
			int i=nextInt(1000);
			if(i<lv+1){
				role.beHit((int)(role.hp+1));
			}
		}else if(role.isBig()){
			int i=nextInt(100);
			if(i<lv+1){
				role.beHit((int)(role.hp+1));
			}
		}else{
			int i=nextInt(100);
			
			if(i<lv*5+10){
				role.beHit((int)(role.hp+1));
			}
		}
	}
	/**
	 * Circle overlap test: the distance between centers must be under half this effect's width
	 * plus hw, so with w = 60 and hw = 20 a role must be within 50.
	 */
	private boolean isAttackRate(float hx, float hy,float hw) {
		return Math.hypot(x-hx, y-hy)<(w/2)+hw;
	}
	public boolean canRemove() {
		return isCanRemove;
	}
	/**
	 * The horizontal range uses x to x+w, but the vertical range uses the public hitY and hitH
	 * fields, which this class never sets.
	 */
	public boolean isAdoHit(float rx, float ry, float rw, float rh) {
		return x+w>rx&&x<rx+rw
				&&hitY+hitH>ry&&hitY<ry+rh;
	}
	public byte getType() {
		return type;
	}
	public void setRemove() {
		isCanRemove=true;
	}
	/**
	 * Replaces w and h with the size of the given image.
	 */
	protected void setWH(int id) {
		Bitmap tempImg=getMyImage(id);
		w=tempImg.getWidth();
		h=tempImg.getHeight();
	}
	/**
	 * Only the first call moves the bubble and switches it to the hit state; later calls are
	 * ignored because the state is already hit.
	 */
	public void setHitWugui(float x,float y) {
		if(paoState!=PAOSTATE_HIT){
			this.x=x;
			this.y=y;
			paoState=PAOSTATE_HIT;
		}
	}
	/**
	 * Touch radius is 40 scaled pixels around (x,y).
	 */
	public boolean isTouch(float tx, float ty) {
		return Math.hypot(x-tx, y-ty)<scaleSzieX(40);
	}
	/**
	 * Marks the bubble dead and spawns a burst effect at its position through STPlay.addEffect;
	 * this does not set isCanRemove.
	 */
	public void beHit() {
		isDie=true;
		paoState=PAOSTATE_DIE;
		STPlay.addEffect(TYPE_PAOPAO_SUI, x, y);
	}
	public boolean isDie() {
		return isDie;
	}
	/**
	 * Only a bubble still in the move state can be hit, so bubbles that are hit or dead are
	 * skipped.
	 */
	public boolean isCanHit() {
		return paoState==PAOSTATE_MOVE;
	}
}
