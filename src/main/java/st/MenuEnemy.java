/*
 * Runs a wandering sprite that spawns just outside a random screen edge, facing inward. It slowly
 * changes heading and moves along its angle, cycling through ten frames. touch switches it between
 * moving and stopped, and setHitPao makes it follow an Effect until that effect dies. It flags
 * itself for removal when it strays far off screen, or when it goes above the top while following.
 */
package st;

import android.graphics.Matrix;
import android.graphics.Paint;

import wt.Effect;
import wt.ImageName;
import wt.Role;

public class MenuEnemy extends Role {
	private int bianfuDir,stopWaitTimer;
	public static final byte
	STATE_MOVE = 0,
	STATE_STOP = 1,
	STATE_HITPAO = 2;	
	private Effect tragetPao;
	private int [] img = {
			ImageName.IMG_MENUWUGUI0,
			ImageName.IMG_MENUWUGUI1,
			ImageName.IMG_MENUWUGUI2,
			ImageName.IMG_MENUWUGUI3,
			ImageName.IMG_MENUWUGUI4,
			ImageName.IMG_MENUWUGUI5,
			ImageName.IMG_MENUWUGUI6,
			ImageName.IMG_MENUWUGUI7,
			ImageName.IMG_MENUWUGUI8,
			ImageName.IMG_MENUWUGUI9
	};
	
	public MenuEnemy() {
		speed = scaleSzieX(1);
		w = getMyImage(ImageName.IMG_WUGUI_SMALL0).getWidth();
		h = getMyImage(ImageName.IMG_WUGUI_SMALL0).getHeight();
		// mod picks the spawn edge. The other coordinate is random and kept a scaled 40 in from
		// each end, and angle points inward (0 up, 90 right, 180 down, 270 left, as wuguiMove
		// reads it).
		mod = nextInt(4);
		switch (mod) {
		case 0://左
			x = -w;
			y = scaleSzieY(nextInt(SCREEN_HEIGHT-80))+scaleSzieY(40);
			angle = 90;
			break;
		case 1://右
			x = SCREEN_WIDTH+w;
			y = scaleSzieY(nextInt(SCREEN_HEIGHT-80))+scaleSzieY(40);
			angle = 270;
			break;
		case 2://下
			x = scaleSzieX(nextInt(SCREEN_WIDTH-80))+scaleSzieX(40);
			y = SCREEN_HEIGHT+h;
			angle = 0;
			break;
		case 3://上
			x = scaleSzieX(nextInt(SCREEN_WIDTH-80))+scaleSzieX(40);
			y = -h;
			angle = 180;
			break;
		}
	}
	
	@Override
	public void drawElement(Paint paint) {
		Matrix matrix = new Matrix();
		// Moves the sprite's top-left corner into place, then rotates it about its own centre so
		// it turns in place.
		matrix.preTranslate(x-w/2, y-h/2);
		matrix.preRotate(angle,w/2, h/2);
		canvas.drawBitmap(getMyImage(img[aniFrame]), matrix, paint);
	}
	
	@Override
	public void run() {
		if (STPlay.gameTimer%5==0) {
			aniFrame++;
			aniFrame %= img.length;
		}
		wuguiAngle();
		switch (state) {
		case STATE_MOVE:
			wuguiMove();
			break;
		case STATE_STOP:
			runStop();
			break;
		case STATE_HITPAO:
			runHitPao();
			break;

		default:
			break;
		}
		// Removal waits until the sprite is more than two screen sizes away from the origin on
		// either axis.
		if (x< - SCREEN_WIDTH*2||x>SCREEN_WIDTH*2||y< - SCREEN_HEIGHT*2||y>SCREEN_HEIGHT*2) {
			isCanRemove = true;
		}
	}

	private void runHitPao() {
		if (!tragetPao.isDie()) {
			x = tragetPao.moveX; 
			y = tragetPao.y;
		}else {
			state = STATE_STOP;
		}
		// While following, it is removed once it rises above the top of the screen.
		if(y<-h){isCanRemove = true;}
	}

	private void runStop() {
		// A stopped sprite resumes moving after 121 ticks.
		if (++stopWaitTimer>120) {
			state = STATE_MOVE;
			stopWaitTimer = 0;
		}
	}

	private void wuguiAngle() {
		// bianfuDir 1 lowers the angle and 2 raises it, while 0 holds the heading; a new value
		// from 0 to 2 is drawn every 160 ticks.
		switch (bianfuDir) {
		case 1:
			angle -= 0.5;
			break;
		case 2:
			angle += 0.5;
			break;
		}
		angle %= 360;
		if (STPlay.gameTimer%160==0) {
			bianfuDir = nextInt(3);
		}
	}

	private void wuguiMove() {
		// A negative angle wraps to 359 before it is used as a heading.
		if (angle < 0) {	angle = 359;	}
		angle %= 360;
		// Speed is split between the axes in proportion to the angle within each quarter turn; at
		// 45 degrees, x grows and y shrinks by half of speed each.
		if (angle == 0||angle ==360) {
			y -= speed;
		} else if (angle > 0 && angle < 90) {
			// 1
			x += (angle/90f*speed);
			y -= ((90 - angle)/90f*speed);
		} else if (angle == 90) {
			// 2
			x += speed;
		} else if (angle > 90 && angle < 180) {
			// 3
			x += ((180 - angle)/90f*speed);
			y += ((angle - 90)/90f*speed);
		} else if (angle == 180) {
			// 4
			y += speed;
		} else if (angle > 180 && angle < 270) {
			// 5
			x -= ((angle - 180)/90f*speed);
			y += ((270 - angle)/90f*speed);
		} else if (angle == 270) {
			// 6
			x -= speed;
		} else if (angle > 270 && angle < 360) {
			// 7
			x -= (((360 - angle)/90f)*speed);
			y -= (((angle - 270)/90f)*speed);
		}
	}

	@Override
	public boolean isTouch(float wugui_x2, float wugui_y2) {
		// The touch area is a circle with a scaled radius of 40 around the centre.
		return  Math.hypot(x - wugui_x2, y - wugui_y2) < scaleSzieX(40);
	}

	public void touch() {
		// Only moving and stopped sprites toggle; one that is following an effect ignores touches.
		switch (state) {
		case STATE_MOVE:
			state = STATE_STOP;
			break;
		case STATE_STOP:
			state = STATE_MOVE;
			break;
		}
	}

	public void setHitPao(Effect hitPao) {
		tragetPao = hitPao;
		state = STATE_HITPAO;	
	}

}
