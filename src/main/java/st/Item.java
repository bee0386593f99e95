/*
 * Holds one item on a map track, which is either a TYPE_HAICAO or a TYPE_BOOM, and runs it as a
 * small state machine clocked by STPlay.gameTimer. The constructor sizes the item from its image
 * and sets its attack power. run advances the animation and drawItem draws the current frame.
 * Callers check canAttack and isHit, then call beAttack. A BOOM then plays a blast that damages
 * nearby roles, while a HAICAO pauses and counts the hit. canRemove tells the owner when the item
 * is finished, and setFast shortens its timings.
 */
package st;

import com.wt.tool.Tools;

import java.util.Vector;

import wt.ImageName;
import wt.Role;

/**
 * @des:道具类
 * 
 */
public class Item extends Tools {
	/**
	 * beAttack flags removal once hitNum goes past this value, so a HAICAO lasts through 15 hits
	 * and is flagged on the 16th.
	 */
	public static final int HIT_MAX = 15;
	public static final byte STATE_ATTACK = 1,STATE_STOP = 0,STATE_DIE = 2;			//攻击
	public static final byte TYPE_HAICAO = 0,TYPE_BOOM = 1;//道具类型
	/**
	 * aniFrame indexes whichever frame array matches the current type and state, so it is reset
	 * whenever that array changes.
	 */
	private int aniFrame,hitNum,attackTimer,attackWaitTimer;		//动画下标
	private int [] boomImg = {ImageName.IMG_ITEM_BOOM0,
			ImageName.IMG_ITEM_BOOM1,
			ImageName.IMG_ITEM_BOOM2,
			ImageName.IMG_ITEM_BOOM1
			};
	private boolean isFast,isCanRemove;
	private int[] boom_dieImg = {
			ImageName.IMG_EFFECT_BOOM0,
			ImageName.IMG_EFFECT_BOOM1,
			ImageName.IMG_EFFECT_BOOM2,
			ImageName.IMG_EFFECT_BOOM3,
			ImageName.IMG_EFFECT_BOOM4
	};

	
	public byte type;			//道具类型
	
	private int[] haicaoImg = new int[]{ImageName.IMG_ITEM_CI0,
			ImageName.IMG_ITEM_CI1,
	};
	/**
	 * hitW is the collision radius used by isHit; beAttack enlarges it for a BOOM before the
	 * blast.
	 */
	private float x, y,hitW;
	public int mapIndex;  //第几个轨道
	public int ap;
	private float w, h;
	private byte state;
	
	public Item(byte itemType, float startX, float startY,int path) {
		this.type = itemType;
		this.x = startX;
		this.y = startY;
		this.mapIndex = path;
		switch (itemType) {
		case TYPE_HAICAO:
			w = getMyImage(ImageName.IMG_ITEM_CI0).getWidth();
			h = getMyImage(ImageName.IMG_ITEM_CI1).getHeight();
			state = STATE_ATTACK;
			ap = 750;
			break;

		case TYPE_BOOM:
			w = getMyImage(ImageName.IMG_ITEM_BOOM0).getWidth();
			h = getMyImage(ImageName.IMG_ITEM_BOOM0).getHeight();
			state = STATE_ATTACK;
			ap = 10000;
			break;
		}
		// The radius starts at half the image width, so two items touch when their centres are
		// closer than the sum of their radii.
		hitW = w/2;
	}
	
	/**
	 * 画道具
	 */
	public void drawItem() { 	
		switch (type) {
		case TYPE_HAICAO:
			drawHaicao();
			break;

		case TYPE_BOOM:
			
			drawBoom();
			break;
		}	
	}
	
	/**  画道具
	 * void
	 */
	private void drawBoom() {
		switch (state) {
		case STATE_ATTACK:
			drawMyImage(boomImg[aniFrame], x, y, 33, 0);
			break;
		case STATE_DIE:
			drawMyImage(boom_dieImg[aniFrame], x, y+h/2, 33, 0);
			break;
		}	
	}

	/**
	 * 画海草
	 * void
	 */
	private void drawHaicao() {
		drawMyImage(haicaoImg[aniFrame], x, y, 3, 0);
	}

	/**
	 * 运行道具
	 * void
	 */
	public void run(Vector<Role> roles) {
		switch (type) {
		case TYPE_HAICAO:
			runHaicao();
			break;
		case TYPE_BOOM:
			runBoom(roles);
			break;
		}	
	}
	
	/**
	 * 运行Boom
	 * void
	 */
	private void runBoom(Vector<Role> roles) {
		switch (state) {
		case STATE_ATTACK:
			// Steps one frame every 10 ticks, cycling through indices 0, 1, 2, 1.
			if (STPlay.gameTimer % 10 == 0) {
				aniFrame++;
				aniFrame %= boomImg.length;
			}
			break;
			case STATE_DIE:
				runBoomDie(roles);
				break;
		}
	}

	private void runBoomDie(Vector<Role> roles) {
		// With isFast false this fires when gameTimer%4 is 0, once every four ticks; with isFast
		// true, (gameTimer%4)/2 is 0 for remainders 0 and 1, two ticks in four.
		if (STPlay.gameTimer%4/(isFast?2:1)==0) {
			// Damage is dealt only on the tick that shows frame 1, because the frame then
			// advances. It reaches every role whose centre lies within the enlarged hitW plus
			// twice that role's hitW.
			if(aniFrame==1){
				for (int i = 0; i < roles.size(); i++) {
					Role role = roles.elementAt(i);
					if(isHit(role.hitX, role.hitY, role.hitW*2)){
						role.beHit(10000);
					}
				}				
			}
			aniFrame++;
			// Holds the last blast frame on screen and flags the item for removal once the
			// animation has run out.
			if (aniFrame > boom_dieImg.length-1) {
				aniFrame = boom_dieImg.length-1;
				isCanRemove =true;
			}
		}		
	}

	/**
	 * 
	 * 运行海草
	 * void
	 */
	private void runHaicao() {
		switch (state) {
		case STATE_STOP: 
			// Returns to frame 0 after 7 ticks, or 4 when fast.
			if (++attackWaitTimer > 6/(isFast?2:1)) {
				attackWaitTimer = 0;
				aniFrame = 0;
			} 
			if (isFast) {
				// Fast mode counts twice per tick, so STATE_ATTACK comes back after 21 ticks
				// instead of 41.
				attackTimer+=2;
			}else {
				attackTimer++;
			}
			if (attackTimer > 40) {
				attackTimer = 0;
				state = STATE_ATTACK;
			}
			break;
		}	
	}

	public boolean isHit(float x2, float y2, float w2) {
		return Math.hypot(x - x2, y - y2) < hitW+w2;
	}

	public boolean canAttack() {
		return state == STATE_ATTACK;
	}

	public void beAttack() {
		if (type == TYPE_BOOM) {
			// The BOOM's blast radius becomes a scaled 50, and the die animation starts from its
			// first frame.
			hitW = scaleSzieX(50);
			state = STATE_DIE;
			aniFrame = 0;
		}else {
			hitNum++;
        	if (hitNum > HIT_MAX) {
    			isCanRemove = true;
    		}
        	state = STATE_STOP;
        	// Shows frame 1 while the HAICAO is stopped.
        	aniFrame = 1;
		}		
	}

	public boolean canRemove() {
		return isCanRemove;
	}
	
	public void setFast(boolean b) {
		isFast = b;
	}
}
