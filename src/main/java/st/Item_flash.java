/*
 * Draws an arc effect from a given point to each enemy within range, and damages those enemies
 * while in STATE_ATK. The arc is drawn and the damage dealt in the same drawItem call, so the
 * damage rate follows how often it is drawn. setAttack and setOff switch the effect on and off,
 * and a looping sound replays while it stays on.
 */
package st;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.tormerex.td.vivo.R;
import com.wt.tool.Tools;

import java.util.Vector;

import wt.ImageName;

public class Item_flash extends Tools {
	public static final byte
			STATE_STOP = 0,
			STATE_ATK = 1;

	private int state;
	private int liveTiemr;  //时间
	private boolean isFast;
	
	private Vector<Enemy> vectorEnemies = new Vector<>();
	private float enemyDistance;
	private int angle;
	private int dianFrame;
	private int [] dianImg = {
					ImageName.IMG_EFFECT_DIAN0,
					ImageName.IMG_EFFECT_DIAN1
	};
	private int w,h;
	private float atkRate;
	private boolean isSoundStart;	
	private long soundStartTimer;	
	
	public Item_flash(Vector<Enemy> enemies) {
		vectorEnemies = enemies;
		w = getMyImage(ImageName.IMG_EFFECT_DIAN0).getWidth();
		h = getMyImage(ImageName.IMG_EFFECT_DIAN0).getHeight();
		// The image height is both the reach and the scale base, so the arc is stretched to
		// enemyDistance/h of its length; an enemy at half range gets an arc half as long.
		atkRate = h;
	}
	
	public void drawItem(float moveX,float moveY,Paint paint) {
		switch (state) {
			case STATE_ATK:
				for (int i = 0; i < vectorEnemies.size(); i++) {
					Enemy enemy = vectorEnemies.elementAt(i);
					enemyDistance = (float) Math.hypot(enemy.hitX - moveX, enemy.hitY - moveY);
					if (enemyDistance < h) {
						angle = calcAngle(moveX, moveY, enemy.hitX, enemy.hitY);
						Matrix matrix = new Matrix();
						matrix.preTranslate(moveX-w/2, moveY);
						int tempAngle = (angle+180) % 360;
						// The arc's top centre is placed on the origin point and rotated there by
						// the computed angle plus 180, mod 360.
						matrix.preRotate(tempAngle, w/2,0);
						canvas.drawBitmap(zoomBitmap(getMyImage(dianImg[dianFrame]), 1, enemyDistance/atkRate), matrix, paint);
						// Each draw takes max_hp/20 from a living enemy, doubled when fast,
						// truncated to int; max_hp 100 loses 5 per draw, or 10 when fast.
						if(!enemy.isDie()){enemy.beHit((int) (isFast?enemy.max_hp/20f*2f:enemy.max_hp/20f));}
					}
				}
				if (STPlay.gameTimer % 1 == 0) {	dianFrame++;	dianFrame %= dianImg.length;}
				// setAttack arms isSoundStart, so the first draw records a start time. The sound
				// plays once more than 700 ms have passed, then the flag is re-armed to restart
				// the timer.
				if (isSoundStart) {
					isSoundStart = false;
					soundStartTimer =System.currentTimeMillis();
				}
				if (System.currentTimeMillis() - soundStartTimer > 700) {
					sound_play(R.raw.item_flash);
					isSoundStart = true;
				}
				break;

			default:
				break;
		}
	}

	public void run() {
		if(liveTiemr<0){
			state=STATE_STOP;
		}
	}

	public void setAttack() {
		isSoundStart = true;
		state = STATE_ATK;
	}

	public void setOff() {
		state = STATE_STOP;
	}

	public void setFast(boolean b) {
		isFast = b;
	}




}
