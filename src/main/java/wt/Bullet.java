/*
 * Models one fired projectile whose size, attack power, hit rule and bitmap all follow from its
 * type code, fixed when it is built. Each call to run moves it along its angle in slices of
 * scaleSzieX(15) and tests every role after each slice, so a fast shot cannot jump past a target.
 * On contact it calls its own beHit and the role's beHit. beHit then either flags the bullet for
 * removal (often adding an effect at its position) or, for the piercing YUCHA kinds, records the
 * enemy. drawBullet picks a bitmap by type and draws it rotated about its centre at (x, y);
 * canRemove reports a hit or an exit from the screen.
 */
package wt;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.wt.tool.Tools;

import java.util.Vector;

import st.Adornment;
import st.Enemy;
import st.STPlay;

public class Bullet extends Tools {

	/**
	 * Codes 0 to 15 drive the switches in the constructor, drawBullet, beHit, isYucha and
	 * isBigPaodan; a code outside them gets zero size and draws nothing.
	 */
	public static final byte TYPE_YUSHI_LEVEL0 = 0;//御使0级炮弹
	public static final byte TYPE_YUSHI_LEVEL1 = 1;//御使1级炮弹
	public static final byte TYPE_YUSHI_LEVEL2 = 2;//御使2级炮弹
	public static final byte TYPE_YUCHA_LEVEL0 = 3;//御茶0级炮弹
	public static final byte TYPE_YUCHA_LEVEL1 = 4;//御茶1级炮弹
	public static final byte TYPE_YUCHA_LEVEL2 = 5;//御茶2级炮弹
	public static final byte TYPE_YUWANG_LEVEL0 = 6;//御王0级炮弹
	public static final byte TYPE_YUWANG_LEVEL1 = 7;//御王1级炮弹
	public static final byte TYPE_YUWANG_LEVEL2 = 8;//御王2级炮弹
	public static final byte TYPE_BIGPAO0 = 9;//大炮0级炮弹
	public static final byte TYPE_BIGPAO1 = 10;//大炮1级炮弹
	public static final byte TYPE_BIGPAO2 = 11;//大炮2级炮弹
	public static final byte TYPE_BIGPAO3 = 12;//大炮3级炮弹
	public static final byte TYPE_BIGPAO4 = 13;//大炮4级炮弹
	public static final byte TYPE_BIGPAO5 = 14;//大炮5级炮弹
	public static final byte TYPE_BIGPAO6 = 15;//大炮6级炮弹
	
	/**
	 * Index into the two-entry chuanci arrays, so it stays 0 or 1; both YUCHA level1 and level2
	 * draws share it.
	 */
	private int aniFrame;
	private int[] chuanci_level2Img = {
			ImageName.IMG_PAODAN_CHUANCI2_0,
			ImageName.IMG_PAODAN_CHUANCI2_1,
	};
	private int[] chuanci_level1Img = {
			ImageName.IMG_PAODAN_CHUANCI1_0,
			ImageName.IMG_PAODAN_CHUANCI1_1,
	};
	
	public byte type;
	
	/**
	 * Centre of the bullet; drawing offsets by half of w and h from here.
	 */
	public float x,y;
	private float mx,my;
	private float targetX,targetY;
	private float sourceX,sourceY;
	/**
	 * Total distance covered per run call, split into slices there; setFast doubles or halves it.
	 */
	private float speed;
	private float mw;
	/**
	 * Heading in degrees clockwise from screen-up: 0 moves up, 90 right, 180 down, 270 left.
	 */
	private int angle;
	/**
	 * Once set it is never cleared, so a removed bullet stays removed.
	 */
	private boolean isCanRemove;
	
	/**
	 * Bitmap size, used for the draw offset and the rectangle test against HUANGJINSHA enemies.
	 */
	public float w,h;
	/**
	 * Set only for YUSHI and YUCHA types; every other type keeps 0.
	 */
	public int ap;//攻击力
	/**
	 * Circle radius for isHit; the constructor makes it equal to the bitmap width.
	 */
	private float hitW;
	/**
	 * Enemies a piercing YUCHA bullet has already struck, kept so a repeat contact is ignored.
	 */
	private Vector<Enemy> vectorHitBullets = new Vector<Enemy>();
	
	private boolean isMove;
	private int waitTimer;
	
	public Bullet(byte type,float x, float y,float targetX,float targetY,int angle){
		this.x = x;
		this.y = y;
		this.mx = x;
		this.my = y;
		this.targetX = targetX;
		this.targetY = targetY;
		this.sourceX = x;
		this.sourceY = y;
		// Before setFast, each run call covers this scaled 40 units.
		speed = scaleSzieY(40);
		this.mw = 1;
		this.type = type;
		this.angle = angle;
		switch (type){
		case TYPE_YUSHI_LEVEL0:
			w = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL0).getHeight();
			ap = 10+STPlay.pao_yuer_level;
			break;
		case TYPE_YUSHI_LEVEL1:
			w = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL1).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL1).getHeight();
			ap = 11+STPlay.pao_yuer_level;
			break;
		case TYPE_YUSHI_LEVEL2:
			w = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL2).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL2).getHeight();
			ap = 12+STPlay.pao_yuer_level;
			break;
		case TYPE_YUCHA_LEVEL0:
			w = getMyImage(ImageName.IMG_PAODAN_CHUANCI0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_CHUANCI0).getHeight();
			ap = 150;
			int level = STPlay.pao_yucha_level;
			// Attack grows 10% per cannon level; for example, level 3 gives 150*1.3 = 195 after
			// truncation.
			ap = (int)(ap*(1+0.1*level));
			break;
		case TYPE_YUCHA_LEVEL1:
			w = getMyImage(ImageName.IMG_PAODAN_CHUANCI1_0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_CHUANCI1_0).getHeight();
			ap = 165;
			level = STPlay.pao_yucha_level;
			ap = (int)(ap*(1+0.1*level));
			break;
		case TYPE_YUCHA_LEVEL2:
			w = getMyImage(ImageName.IMG_PAODAN_CHUANCI2_0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_CHUANCI2_0).getHeight();
			ap = 180;
			level = STPlay.pao_yucha_level;
			ap = (int)(ap*(1+0.1*level));
			break;
		// No ap is set for YUWANG and BIGPAO types, so their damage must come from elsewhere.
		case TYPE_YUWANG_LEVEL0:
			w = getMyImage(ImageName.IMG_PAODAN_YUWANG0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUWANG0).getHeight();
			break;
		case TYPE_YUWANG_LEVEL1:
			w = getMyImage(ImageName.IMG_PAODAN_YUWANG1).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUWANG1).getHeight();
			break;
		case TYPE_YUWANG_LEVEL2:
			w = getMyImage(ImageName.IMG_PAODAN_YUWANG2).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_YUWANG2).getHeight();
			break;
			
		case TYPE_BIGPAO0:
			w = getMyImage(ImageName.IMG_PAODAN_PAO0).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO0).getHeight();
			break;
		case TYPE_BIGPAO1:
			w = getMyImage(ImageName.IMG_PAODAN_PAO1).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO1).getHeight();
			break;
		case TYPE_BIGPAO2:
			w = getMyImage(ImageName.IMG_PAODAN_PAO2).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO2).getHeight();
			break;
		case TYPE_BIGPAO3:
			w = getMyImage(ImageName.IMG_PAODAN_PAO3).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO3).getHeight();
			break;
		case TYPE_BIGPAO4:
			w = getMyImage(ImageName.IMG_PAODAN_PAO4).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO4).getHeight();
			break;
		case TYPE_BIGPAO5:
			w = getMyImage(ImageName.IMG_PAODAN_PAO5).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO5).getHeight();
			break;
		case TYPE_BIGPAO6:
			w = getMyImage(ImageName.IMG_PAODAN_PAO6).getWidth();
			h = getMyImage(ImageName.IMG_PAODAN_PAO6).getHeight();
			break;
		}
		// The circle radius equals the full width, not half, so hits register a little beyond the
		// drawn edge.
		hitW = w;
	}
	
	/**
	 * Slices movement so hits are checked along the path. With unit scales and speed 40, the loop
	 * runs two 15-unit slices (40 to 25, then 25 to 10), and the remaining 10 is moved below. A
	 * hit in the loop ends the call at once for non-piercing bullets, which also skips the
	 * off-screen test that frame.
	 */
	public void run(Vector<Role> role){
		float tempSpeed = speed;
		while(tempSpeed > scaleSzieX(15)){
			move_angle(scaleSzieX(15));
			tempSpeed -= scaleSzieX(15);
			for(int i = 0;i < role.size();i++){
				Role role2 = role.elementAt(i);
				// Big cannon shells fly through Adornment roles.
				if((role2 instanceof Adornment) && isBigPaodan())
					continue;
				if(!role2.canHit())
					continue;
				//type 18的敌人使用矩形碰撞
				if(role2 instanceof Enemy && role2.type == Enemy.TYPE_HUANGJINSHA){
					// A rectangle hit ends the call even for a piercing bullet.
					if(role2.hitRect(x, y, w, h)){
						beHit(role2);
						role2.beHit(this);
						return;
					}
				}else{
					if(isHit(role2)){
						beHit(role2);
						role2.beHit(this);
						// YUCHA bullets keep testing the rest of the roles and slices after a hit;
						// all others stop here.
						if(!isYucha()){
							return;
						}
					}
				}
			}
		}
		
		// The leftover distance is moved, then every role is tested again without stopping at the
		// first hit.
		move_angle(tempSpeed);
		for(int i = 0;i < role.size();i++){
			Role role2 = role.elementAt(i);
			if((role2 instanceof Adornment) && isBigPaodan())
				continue;
			if(!role2.canHit())
				continue;
			if(role2 instanceof Enemy && role2.type == Enemy.TYPE_HUANGJINSHA){
				if(role2.hitRect(x, y, w, h)){
					beHit(role2);
					role2.beHit(this);
				}
			}else{
				if(isHit(role2)){
					beHit(role2);
					role2.beHit(this);
				}
			}
		}
		// The bottom bound reaches SCREEN_HEIGHT_H past the screen height, so bullets live a
		// little below the visible area.
		if(x > SCREEN_WIDTH || x < 0 || y > SCREEN_HEIGHT+SCREEN_HEIGHT_H || y < 0){
			isCanRemove = true;
			return;
		}
		return;
	}
	
	private boolean isYucha(){
		boolean is = false;
		switch(type){
		case TYPE_YUCHA_LEVEL0:
		case TYPE_YUCHA_LEVEL1:
		case TYPE_YUCHA_LEVEL2:
			is = true;
		}
		return is;
	}
	
	/**
	 * Splits the distance linearly by angle instead of with sine and cosine, so |dx|+|dy| equals
	 * the scaled distance. At 30 degrees, x grows by 1/3 of it and y falls by 2/3. An angle
	 * outside 0 to 360 does not move the bullet.
	 */
	private void move_angle(float speed){
		if(angle == 0 || angle == 360)
			y -= scaleSzieY(speed);
		else if(angle == 90)
			x += scaleSzieX(speed);
		else if(angle == 180)
			y += scaleSzieY(speed);
		else if(angle == 270)
			x -= scaleSzieX(speed);
		else if(angle > 0 && angle < 90){
			x += angle/90f*scaleSzieX(speed);
			y -= (90-angle)/90f*scaleSzieY(speed);
		}
		else if(angle > 90 && angle < 180){
			x += (180-angle)/90f*scaleSzieX(speed);
			y += (angle-90)/90f*scaleSzieY(speed);
		}
		else if(angle > 180 && angle < 270){
			x -= (angle-180)/90f*scaleSzieX(speed);
			y += (270-angle)/90f*scaleSzieY(speed);
		}
		else if(angle > 270 && angle < 360){
			x -= (360-angle)/90f*scaleSzieX(speed);
			y -= (angle-270)/90f*scaleSzieY(speed);
		}
	}
	
	/**
	 * True after a non-piercing hit or after leaving the screen; YUCHA bullets only become
	 * removable by leaving.
	 */
	public boolean canRemove(){
		return isCanRemove;
	}
	
	/**
	 * A type with no case draws nothing.
	 */
	public void drawBullet(Paint paint){
		switch(type){
		case TYPE_YUSHI_LEVEL0:
			drawYushi_level0(paint);
			return;
		case TYPE_YUSHI_LEVEL1:
			drawYushi_level1(paint);
			return;
		case TYPE_YUSHI_LEVEL2:
			drawYushi_level2(paint);
			return;
		case TYPE_YUCHA_LEVEL0:
			drawYucha_level0(paint);
			return;
		case TYPE_YUCHA_LEVEL1:
			drawYucha_level1(paint);
			return;
		case TYPE_YUCHA_LEVEL2:
			drawYucha_level2(paint);
			return;
		case TYPE_YUWANG_LEVEL0:
			drawYuwang_level0(paint);
			return;
		case TYPE_YUWANG_LEVEL1:
			drawYuwang_level1(paint);
			return;
		case TYPE_YUWANG_LEVEL2:
			drawYuwang_level2(paint);
			return;
		case TYPE_BIGPAO0:
			drawBigPao0(paint);
			return;
		case TYPE_BIGPAO1:
			drawBigPao1(paint);
			return;
		case TYPE_BIGPAO2:
			drawBigPao2(paint);
			return;
		case TYPE_BIGPAO3:
			drawBigPao3(paint);
			return;
		case TYPE_BIGPAO4:
			drawBigPao4(paint);
			return;
		case TYPE_BIGPAO5:
			drawBigPao5(paint);
			return;
		case TYPE_BIGPAO6:
			drawBigPao6(paint);
			return;
		
		}
		return;
	}
	
	/**
	 * Every draw method builds the same matrix. The translate puts the bitmap's top-left at
	 * (x-w/2, y-h/2), and the rotation pivots on the bitmap's own centre, so the image turns in
	 * place around (x, y).
	 */
	private void drawBigPao6(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO6),matrix,paint);
	}
	
	private void drawBigPao5(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO5),matrix,paint);
	}
	
	private void drawBigPao4(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO4),matrix,paint);
	}
	
	private void drawBigPao3(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO3),matrix,paint);
	}
	
	private void drawBigPao2(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO2),matrix,paint);
	}
	
	private void drawBigPao1(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO1),matrix,paint);
	}
	
	private void drawBigPao0(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_PAO0),matrix,paint);
	}
	
	private void drawYuwang_level2(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUWANG2),matrix,paint);
	}
	
	private void drawYuwang_level1(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUWANG1),matrix,paint);
	}
	
	private void drawYuwang_level0(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUWANG0),matrix,paint);
	}
	
	private void drawYucha_level2(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(chuanci_level2Img[aniFrame]),matrix,paint);
		// The frame only advances when this draw runs on a gameTimer that is a multiple of 3, so
		// the two images alternate every three ticks.
		if(STPlay.gameTimer%3 == 0){
			aniFrame++;
			aniFrame = aniFrame%chuanci_level2Img.length;
		}
	}
	
	private void drawYucha_level1(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(chuanci_level1Img[aniFrame]),matrix,paint);
		if(STPlay.gameTimer%3 == 0){
			aniFrame++;
			aniFrame = aniFrame%chuanci_level1Img.length;
		}
	}
	
	private void drawYucha_level0(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_CHUANCI0),matrix,paint);
	}
	
	private void drawYushi_level2(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL2),matrix,paint);
	}
	
	private void drawYushi_level1(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL1),matrix,paint);
	}
	
	private void drawYushi_level0(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2,h/2);
		canvas.drawBitmap(getMyImage(ImageName.IMG_PAODAN_YUSHI_LEVEL0),matrix,paint);
	}
	
	/**
	 * Puts the bullet at a muzzle offset from (x, y) chosen by angle band; for example, angle 90
	 * gives (x+19, y+14). An angle outside 0 to 360 leaves the position unchanged.
	 */
	public void setXY(int x,int y){
		if(angle >= 0 && angle < 30){
			this.x = x+10;
			this.y = y;
		}
		if(angle >= 30 && angle < 60){
			this.x = x+15;
			this.y = y+6;
		}
		if(angle >= 60 && angle < 120){
			this.x = x+19;
			this.y = y+14;
		}
		if(angle >= 120 && angle < 150){
			this.x = x+19;
			this.y = y+16;
		}
		if(angle >= 150 && angle < 210){
			this.x = x+13;
			this.y = y+19;
		}
		if(angle >= 210 && angle < 240){
			this.x = x+13;
			this.y = y+19;
		}
		if(angle >= 240 && angle < 300){
			this.x = x+4;
			this.y = y+9;
		}
		if(angle >= 300 && angle < 330){
			this.x = x+4;
			this.y = y+9;
		}
		if(angle >= 330 && angle <= 360){
			this.x = x+10;
			this.y = y;
		}
	}
	
	/**
	 * Circle overlap test between the bullet centre and the role's hit point. With hitW 20 and
	 * role.hitW 30, a distance of 49 hits and 50 misses.
	 */
	public boolean isHit(Role role){
		if(Math.hypot(x-role.hitX, y-role.hitY) < hitW+role.hitW)
			return true;
		return false;
	}
	
	/**
	 * YUSHI, YUWANG and BIGPAO bullets are flagged for removal on any hit; the last two also spawn
	 * a level-matched effect at the bullet's position. YUCHA bullets are never removed here.
	 */
	public void beHit(Role role){
		switch(type){
		case TYPE_YUSHI_LEVEL0:
		case TYPE_YUSHI_LEVEL1:
		case TYPE_YUSHI_LEVEL2:
			isCanRemove = true;
			return;
		case TYPE_YUCHA_LEVEL0:
		case TYPE_YUCHA_LEVEL1:
		case TYPE_YUCHA_LEVEL2:
			// Once the achievement is held, contacts are no longer tracked at all.
			if(STPlay.haveAchi(Achievement.TYPE_糖葫芦)){
				return;
			}
			if(role instanceof Enemy){
				// The first enemy is stored, and break skips both the duplicate scan and the count
				// check.
				if(vectorHitBullets.size() == 0){
					vectorHitBullets.add((Enemy)role);
					break;
				}
				for(int i = 0;i < vectorHitBullets.size();i++){
					Enemy enemy = vectorHitBullets.elementAt(i);
					if(enemy == role)
						return;
				}
				vectorHitBullets.add((Enemy)role);
				// The achievement is first awarded when a fifth distinct enemy is added.
				if(vectorHitBullets.size() > 4){
					STPlay.chengjiu_addChengjiu(Achievement.TYPE_糖葫芦);
				}
			}
			return;
		case TYPE_YUWANG_LEVEL0:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_YUWANG0, x, y);
			return;
		case TYPE_YUWANG_LEVEL1:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_YUWANG1, x, y);
			return;
		case TYPE_YUWANG_LEVEL2:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_YUWANG2, x, y);
			return;
			
		case TYPE_BIGPAO0:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG0, x, y);
			return;
		case TYPE_BIGPAO1:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG1, x, y);
			return;
		case TYPE_BIGPAO2:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG2, x, y);
			return;
		case TYPE_BIGPAO3:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG3, x, y);
			return;
		case TYPE_BIGPAO4:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG4, x, y);
			return;
		case TYPE_BIGPAO5:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG5, x, y);
			return;
		case TYPE_BIGPAO6:
			isCanRemove = true;
			STPlay.addEffect(Effect.TYPE_BIGWANG6, x, y);
			return;
		
		}
		return;
	}
	
	/**
	 * Calls must pair up to get back to the base speed: two true calls give four times the base
	 * speed, and a false call halves it.
	 */
	public void setFast(boolean is){
		if(is)
			speed *= 2;
		else
			speed /= 2;
	}
	
	/**
	 * True for codes 9 to 15, the BIGPAO types.
	 */
	public boolean isBigPaodan(){
		boolean is = false;
		switch(type){
		case TYPE_BIGPAO0:
		case TYPE_BIGPAO1:
		case TYPE_BIGPAO2:
		case TYPE_BIGPAO3:
		case TYPE_BIGPAO4:
		case TYPE_BIGPAO5:
		case TYPE_BIGPAO6:
			is = true;
			break;
		}
		return is;
	}
}
