/*
 * Models one placed tower of one of five kinds, chosen by type, that aims, fires and draws itself.
 * The game calls run once per frame with the live enemies. In that call, attack picks or keeps a
 * target and sets targetAngle, runGongchang pays gold for the producer kind, runAni advances the
 * recoil frame, and runAngle turns angle toward targetAngle while switching between the aim, fire
 * and stop states. Shots leave only while the state is fire, and each kind waits on its own timer.
 * drawTown renders the turret rotated by angle at the current level, plus the range circle and the
 * lightning beam.
 */
package st;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.tormerex.td.vivo.R;
import com.wt.tool.Tools;

import java.util.Vector;

import wt.Bullet;
import wt.Effect;
import wt.ImageName;
import wt.Role;

public class Town extends Tools {

	/**
	 * STATE_AIM, STATE_FIRE and STATE_STOP are the values of state; the field starts at 0, so a
	 * new tower begins by aiming.
	 */
	public static final byte STATE_AIM = 0x000;
	public static final byte STATE_FIRE = 0x001;
	/**
	 * Selects how attack() follows a locked target: enemies are range-checked and re-aimed on
	 * every call, adornments are not.
	 */
	private static final byte STATE_TARGETATTACK_ENEMY = 0x000;
	private static final byte STATE_TARGETATTACK_ADORNMENT = 0x001;
	/**
	 * These values seed atkRate, which isAttackRate treats as a diameter: a target is in range
	 * when its centre is closer than atkRate / 2 plus its hitW.
	 */
	public static final float TOWN_YUSHI_ATK_RATE = scaleSzieX(80) * 2;
	public static final float TOWN_DIANWANG_ATK_RATE = scaleSzieX(199);
	public static final float TOWN_YUCHA_ATK_RATE = scaleSzieX(140) * 2;
	public static final float TOWN_YUWANG_ATK_RATE = scaleSzieX(100) * 2;
	public static final float TOWN_GONGCHANG_ATK_RATE = scaleSzieX(60) * 2;
	public static final byte STATE_STOP = 0x002;
	/**
	 * runAngle moves this between the three states, and town_fire shoots only in STATE_FIRE.
	 */
	private byte state;
	/**
	 * Per-kind timers; only the one matching type changes, and it triggers once it passes the
	 * matching pao_*_fireTime.
	 */
	private int atkTimer_gongchang;
	private int atkTimer_yuwang;
	private int atkTimer_yushi;
	private int atkTimer_dianta;
	private int atkTimer_yucha;

	/**
	 * Degrees turned per run call; setFast switches angleSpeed to double this.
	 */
	private int angleSpeed_normal = 10;
	private byte townLevel;
	public float drawX;
	public float drawY;
	/**
	 * Offset of the centre from the background origin, set by setXY and reapplied by setXY_BGXY.
	 */
	private float sx;
	private float sy;
	/** Tower kind: 0 gold producer, 1 lightning, 2 yucha, 3 yushi, 4 yuwang */
	public byte type;
	public float x;
	public float y;
	private Role targetRole;
	private byte stateTargetAttack;
	public float w;
	public float h;
	/**
	 * Each four-entry array repeats its first image at indices 0 to 2 and holds a second at index
	 * 3. runAni climbs aniFrame to 3, so after a shot resets it to 0, the first image shows for
	 * three frames before the resting image returns.
	 */
	private int[] pao_yuwang_level0Img = {ImageName.IMG_PAO_YUWANG_LEVEL0_0, ImageName.IMG_PAO_YUWANG_LEVEL0_0, ImageName.IMG_PAO_YUWANG_LEVEL0_0, ImageName.IMG_PAO_YUWANG_LEVEL0_1};
	private int[] pao_yuwang_level1Img = {ImageName.IMG_PAO_YUWANG_LEVEL1_0, ImageName.IMG_PAO_YUWANG_LEVEL1_0, ImageName.IMG_PAO_YUWANG_LEVEL1_0, ImageName.IMG_PAO_YUWANG_LEVEL1_1};
	private int[] pao_yuwang_level2Img = {ImageName.IMG_PAO_YUWANG_LEVEL2_0, ImageName.IMG_PAO_YUWANG_LEVEL2_0, ImageName.IMG_PAO_YUWANG_LEVEL2_0, ImageName.IMG_PAO_YUWANG_LEVEL2_1};
	private int[] pao_yucha_level0Img = {ImageName.IMG_PAO_CHUANCI_LEVEL0_0, ImageName.IMG_PAO_CHUANCI_LEVEL0_0, ImageName.IMG_PAO_CHUANCI_LEVEL0_0, ImageName.IMG_PAO_CHUANCI_LEVEL0_1};
	private int[] pao_yucha_level1Img = {ImageName.IMG_PAO_CHUANCI_LEVEL1_0, ImageName.IMG_PAO_CHUANCI_LEVEL1_0, ImageName.IMG_PAO_CHUANCI_LEVEL1_0, ImageName.IMG_PAO_CHUANCI_LEVEL1_1};
	private int[] pao_yucha_level2Img = {ImageName.IMG_PAO_CHUANCI_LEVEL2_0, ImageName.IMG_PAO_CHUANCI_LEVEL2_0, ImageName.IMG_PAO_CHUANCI_LEVEL2_0, ImageName.IMG_PAO_CHUANCI_LEVEL2_1};
	private int[] pao_gongchang_level0Img = {ImageName.IMG_PAO_GONGCHANG_LEVEL0_0, ImageName.IMG_PAO_GONGCHANG_LEVEL0_0, ImageName.IMG_PAO_GONGCHANG_LEVEL0_0, ImageName.IMG_PAO_GONGCHANG_LEVEL0_1};
	private int[] pao_gongchang_level1Img = {ImageName.IMG_PAO_GONGCHANG_LEVEL1_0, ImageName.IMG_PAO_GONGCHANG_LEVEL1_0, ImageName.IMG_PAO_GONGCHANG_LEVEL1_0, ImageName.IMG_PAO_GONGCHANG_LEVEL1_1};
	private int[] pao_gongchang_level2Img = {ImageName.IMG_PAO_GONGCHANG_LEVEL2_0, ImageName.IMG_PAO_GONGCHANG_LEVEL2_0, ImageName.IMG_PAO_GONGCHANG_LEVEL2_0, ImageName.IMG_PAO_GONGCHANG_LEVEL2_1};
	/**
	 * Two beam frames, cycled by dianFrame while the lightning kind is attacking.
	 */
	private int[] dianImg = {ImageName.IMG_PAODAN_DIANPAO0, ImageName.IMG_PAODAN_DIANPAO1};
	private int[] yushipao_level0Img = {ImageName.IMG_PAO_YUSHI_LEVEL0_0, ImageName.IMG_PAO_YUSHI_LEVEL0_0, ImageName.IMG_PAO_YUSHI_LEVEL0_0, ImageName.IMG_PAO_YUSHI_LEVEL0_1};
	private int[] yushipao_level1Img = {ImageName.IMG_PAO_YUSHI_LEVEL1_0, ImageName.IMG_PAO_YUSHI_LEVEL1_0, ImageName.IMG_PAO_YUSHI_LEVEL1_0, ImageName.IMG_PAO_YUSHI_LEVEL1_1};
	private int[] yushipao_level2Img = {ImageName.IMG_PAO_YUSHI_LEVEL2_0, ImageName.IMG_PAO_YUSHI_LEVEL2_0, ImageName.IMG_PAO_YUSHI_LEVEL2_0, ImageName.IMG_PAO_YUSHI_LEVEL2_1};
	private boolean isAttackCD = true;
	/**
	 * Limits for the per-kind timers; levelUp recomputes them from townLevel.
	 */
	private int pao_yucha_fireTime;
	private int pao_yushi_fireTime;
	private int pao_dianwang_fireTime;
	private int pao_yuwang_fireTime;
	private int pao_gongchang_fireTime;
	private int angleSpeed;
	private int angleSpeed_fast;
	/**
	 * Range diameter used by isAttackRate, drawInfo and isTouchMe; levelUp enlarges it for every
	 * kind except the gold producer.
	 */
	private float atkRate;
	/**
	 * Takes range and sprite size from the level-0 image of the given kind. Recoil kinds start on
	 * their last frame, so they first show the resting image. An unknown type leaves atkRate, w
	 * and h at zero.
	 */
	public Town(byte type) {
		this.type = type;
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
			atkRate = TOWN_GONGCHANG_ATK_RATE;
			w = getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_0).getWidth();
			h = getMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_0).getHeight();
			break;
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			atkRate = TOWN_DIANWANG_ATK_RATE;
			w = getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0).getWidth();
			h = getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0).getHeight();
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			atkRate = TOWN_YUCHA_ATK_RATE;
			w = getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_0).getWidth();
			h = getMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_0).getHeight();
			aniFrame = pao_yucha_level0Img.length - 1;
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			atkRate = TOWN_YUSHI_ATK_RATE;
			w = getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_0).getWidth();
			h = getMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_0).getHeight();
			aniFrame = yushipao_level0Img.length - 1;
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			atkRate = TOWN_YUWANG_ATK_RATE;
			w = getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL0_0).getWidth();
			h = getMyImage(ImageName.IMG_PAO_YUWANG_LEVEL0_0).getHeight();
			aniFrame = pao_yuwang_level0Img.length - 1;
			break;
		default:
			break;
		}
		// townLevel is still 0 here, so the limits come out as 46 for yucha, 24 for yushi, 6 for
		// dianwang, 26 for yuwang and 250 for gongchang.
		pao_yucha_fireTime = 50 - (townLevel + 1) * 4;
		pao_yushi_fireTime = 30 - (townLevel + 1) * 6;
		pao_dianwang_fireTime = 6 - townLevel * 2;
		pao_yuwang_fireTime = 30 - (townLevel + 1) * 4;
		pao_gongchang_fireTime = 300 - (townLevel + 1) * 50;
		// Primes every timer one below its limit, so the first aligned call already fires.
		initAtkTimer();
		angleSpeed = angleSpeed_normal;
		angleSpeed_fast = angleSpeed_normal * 2;
	}

	public float getAtkRate() {
		return atkRate;
	}

	/**
	 * drawX and drawY are rebuilt from the centre on every draw, so changing x and y is enough to
	 * move the sprite; the range circle is drawn first and sits underneath.
	 */
	public void drawTown(Paint paint) {
		drawX = x - w / 2f;
		drawY = y - h / 2f;
		drawInfo();
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
			drawPao_gongchang(paint);
			break;
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			drawPao_dianPao(paint);
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			drawPao_yucha(paint);
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			drawPao_yushi(paint);
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			drawPao_yuwang(paint);
			break;
		default:
			break;
		}
	}

	private void drawPao_yuwang(Paint paint) {
		// preTranslate followed by preRotate turns the bitmap about its own centre (w/2, h/2) and
		// then places its top-left at drawX, drawY, so the sprite spins in place around x, y.
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2, h / 2);
		switch (townLevel) {
		case 0:
			canvas.drawBitmap(getMyImage(pao_yuwang_level0Img[aniFrame]), matrix, paint);
			break;
		case 1:
			canvas.drawBitmap(getMyImage(pao_yuwang_level1Img[aniFrame]), matrix, paint);
			break;
		case 2:
			canvas.drawBitmap(getMyImage(pao_yuwang_level2Img[aniFrame]), matrix, paint);
			break;
		default:
			break;
		}
	}

	private void drawPao_yucha(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2, h / 2);
		switch (townLevel) {
		case 0:
			canvas.drawBitmap(getMyImage(pao_yucha_level0Img[aniFrame]), matrix, paint);
			break;
		case 1:
			canvas.drawBitmap(getMyImage(pao_yucha_level1Img[aniFrame]), matrix, paint);
			break;
		case 2:
			canvas.drawBitmap(getMyImage(pao_yucha_level2Img[aniFrame]), matrix, paint);
			break;
		default:
			break;
		}
	}

	private void drawPao_gongchang(Paint paint) {
		switch (townLevel) {
		case 0:
			// Drawn unrotated at the centre. aniFrame is never changed for this kind, so index 0
			// is always used.
			drawMyImage(pao_gongchang_level0Img[aniFrame], x, y, 3, 0);
			break;
		case 1:
			drawMyImage(pao_gongchang_level1Img[aniFrame], x, y, 3, 0);
			break;
		case 2:
			drawMyImage(pao_gongchang_level2Img[aniFrame], x, y, 3, 0);
			break;
		default:
			break;
		}
	}

	private void drawInfo() {
		if (isShowInfo) {
			// A fill, then three outlines at atkRate and one and two scaled units larger, which
			// give the range ring a thicker border.
			fillArc(x, y, atkRate, atkRate, 0, 360, 0xff00ff00, 100);
			drawArc(x, y, atkRate, atkRate, 0, 360, 0xffffffff);
			drawArc(x, y, atkRate + scaleSzieX(1), atkRate + scaleSzieX(1), 0, 360, 0xffffffff);
			drawArc(x, y, atkRate + scaleSzieX(2), atkRate + scaleSzieX(2), 0, 360, 0xffffffff);
		}
	}

	private int dianFrame;

	private void drawPao_dianPao(Paint paint) {
		// The beam is drawn before the turret, so the turret covers its base. It appears only
		// while isAttack is set, and that flag is cleared whenever no shot is taken.
		if (isAttack) {
			Matrix matrix = new Matrix();
			matrix.preTranslate(drawX, drawY + h / 2);
			// The beam is anchored at the turret's vertical centre and rotated half a turn from
			// the turret about (w/2, 0); for example, angle 90 gives 270 and angle 300 gives 120.
			int tempAngle = (angle + 180) % 360;
			matrix.preRotate(tempAngle, w / 2, 0);
			// lightning beam stretched to the target distance
			canvas.drawBitmap(zoomBitmap(getMyImage(dianImg[dianFrame]), 1.0, enemyDistance / atkRate), matrix, paint);
			if (STPlay.gameTimer % 1 == 0) {
				dianFrame++;
				dianFrame = dianFrame % dianImg.length;
			}
		}
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2, h / 2);
		switch (townLevel) {
		case 0:
			canvas.drawBitmap(getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0), matrix, paint);
			break;
		case 1:
			canvas.drawBitmap(getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL1), matrix, paint);
			break;
		case 2:
			canvas.drawBitmap(getMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL2), matrix, paint);
			break;
		default:
			break;
		}
	}

	private void drawPao_yushi(Paint paint) {
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2, h / 2);
		switch (townLevel) {
		case 0:
			canvas.drawBitmap(getMyImage(yushipao_level0Img[aniFrame]), matrix, paint);
			break;
		case 1:
			canvas.drawBitmap(getMyImage(yushipao_level1Img[aniFrame]), matrix, paint);
			break;
		case 2:
			canvas.drawBitmap(getMyImage(yushipao_level2Img[aniFrame]), matrix, paint);
			break;
		default:
			break;
		}
	}

	private float enemyDistance;
	private boolean isAttack;
	/**
	 * attack runs before runAngle, so firing depends on the state the previous call left; a tower
	 * shoots only once an earlier turn has aligned it. While setStop(true) is in effect nothing
	 * runs, not even the gold producer.
	 */
	public void run(Vector<Enemy> vectorEnemy) {
		if (!isJiaoxue) {
			if (!isLockTraget) {
				attack(vectorEnemy);
			} else {
				attack();
			}
			runGongchang();
			runAni();
			runAngle(vectorEnemy);
		}
	}

	/**
	 * Turns in whole degrees, angleSpeed per call, the shorter way round: a gap over 180 makes it
	 * turn the other way and wrap. Example: angle 10, target 350, speed 10 gives 0, which wraps to
	 * 360; that is within 11 of 350, so state becomes STATE_FIRE.
	 */
	private void runAngle(Vector<Enemy> vectorEnemy) {
		switch (state) {
		case STATE_AIM:
			if (angle < targetAngle) {
				if ((targetAngle - angle) > 180) {
					angle -= angleSpeed;
					calcAngle_0_360();
					if (Math.abs(angle - targetAngle) < angleSpeed + 1) {
						state = STATE_FIRE;
					}
				} else {
					angle += angleSpeed;
					calcAngle_0_360();
					if (Math.abs(angle - targetAngle) < angleSpeed + 1) {
						state = STATE_FIRE;
					}
				}
			} else if (angle > targetAngle) {
				if ((angle - targetAngle) > 180) {
					angle += angleSpeed;
					calcAngle_0_360();
					if (Math.abs(angle - targetAngle) < angleSpeed + 1) {
						state = STATE_FIRE;
					}
				} else {
					angle -= angleSpeed;
					calcAngle_0_360();
					if (Math.abs(angle - targetAngle) < angleSpeed + 1) {
						state = STATE_FIRE;
					}
				}
			} else if (angle == targetAngle) {
				angle = targetAngle;
				state = STATE_FIRE;
			}
			break;
		// While firing, the turret snaps onto a target that moved by at most angleSpeed + 1
		// degrees and goes back to aiming after a larger jump.
		case STATE_FIRE:
			if (Math.abs(angle - targetAngle) > angleSpeed + 1) {
				state = STATE_AIM;
			} else {
				angle = targetAngle;
			}
			break;
		// A stopped tower returns to aiming as soon as any living enemy is in range;
		// attack(vector) does nothing while stopped.
		case STATE_STOP:
			for (int i = 0; i < vectorEnemy.size(); i++) {
				Enemy enemy = vectorEnemy.elementAt(i);
				if (!enemy.isDie()) {
					if (isAttackRate(enemy.hitX, enemy.hitY, enemy.hitW)) {
						state = STATE_AIM;
					}
				}
			}
			break;
		}
	}

	/**
	 * Keeps angle in 1..360: any result below 1, including negatives, becomes 360, so zero is
	 * stored as 360.
	 */
	private void calcAngle_0_360() {
		angle %= 360;
		if (angle < 1) {
			angle = 360;
		}
	}

	/**
	 * Example at level 0 and normal speed: the limit is 250 and the timer gains 2 per call, so the
	 * next payout comes on the 126th call (252 > 250); at level 2 the limit is 150. Each payout is
	 * STPlay.pao_gongchan_level plus townLevel + 1.
	 */
	private void runGongchang() {
		if (type == Town_icon.TYPE_TOWN_ICON_GONGCHANG) {
			if (isFast) {
				atkTimer_gongchang += 4;
			} else {
				atkTimer_gongchang += 2;
			}
			if (atkTimer_gongchang > pao_gongchang_fireTime) {
				atkTimer_gongchang = 0;
				switch (townLevel) {
				case 0:
					STPlay.addMissionGold(STPlay.pao_gongchan_level + 1);
					STPlay.addEffect(Effect.TYPE_ADDMONEY, x - scaleSzieX(10), y - h / 2, STPlay.pao_gongchan_level + 1);
					break;
				case 1:
					STPlay.addMissionGold(STPlay.pao_gongchan_level + 2);
					STPlay.addEffect(Effect.TYPE_ADDMONEY, x - scaleSzieX(10), y - h / 2, STPlay.pao_gongchan_level + 2);
					break;
				case 2:
					STPlay.addMissionGold(STPlay.pao_gongchan_level + 3);
					STPlay.addEffect(Effect.TYPE_ADDMONEY, x - scaleSzieX(10), y - h / 2, STPlay.pao_gongchan_level + 3);
					break;
				}
			}
		}
	}

	private int aniFrame;

	/**
	 * Every level uses the length of the level-0 arrays, four, so aniFrame stops at index 3.
	 */
	private void runAni() {
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			if (aniFrame < pao_yucha_level0Img.length - 1) {
				aniFrame++;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			if (aniFrame < yushipao_level0Img.length - 1) {
				aniFrame++;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			if (aniFrame < pao_yuwang_level0Img.length - 1) {
				aniFrame++;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Follows a target fixed by setTarget. An adornment gets no range check and keeps the angle
	 * set in setTarget, and the lock ends only when it dies; an enemy is re-aimed each call and
	 * released once it leaves range.
	 */
	private void attack() {
		switch (stateTargetAttack) {
		case STATE_TARGETATTACK_ADORNMENT:
			dianwang_calc_enemyDistance();
			town_fire(targetRole);
			if (targetRole.isDie()) {
				isAttack = false;
				isLockTraget = false;
			}
			break;
		case STATE_TARGETATTACK_ENEMY:
			if (isAttackRate(targetRole.hitX, targetRole.hitY, targetRole.hitW)) {
				dianwang_calc_enemyDistance();
				targetAngle = calcAngle(x, y, targetRole.hitX, targetRole.hitY);
				town_fire(targetRole);
			} else {
				isAttack = false;
				isLockTraget = false;
			}
			break;
		}
	}

	/**
	 * addBullet, and so every timer, advances only while aligned; while aiming nothing is fired
	 * and isAttack stays false.
	 */
	private void town_fire(Role role) {
		if (state == STATE_FIRE) {
			isAttack = true;
			addBullet(role);
		} else {
			isAttack = false;
		}
	}

	/**
	 * Only the lightning kind tracks distance, which sizes its beam.
	 */
	private void dianwang_calc_enemyDistance() {
		if (type == Town_icon.TYPE_TOWN_ICON_DIANWANG) {
			enemyDistance = (float) Math.hypot(x - targetRole.hitX, y - targetRole.hitY);
		}
	}

	private boolean isLockTraget;
	/**
	 * The centre is shifted by half of a 60-scaled cell. The stored offset from the background
	 * is taken from that centre, so setXY_BGXY keeps it.
	 */
	public void setXY(float x, float y, float bgX, float bgY) {
		this.x = x;
		this.y = y;
		this.x += scaleSzieX(60) / 2;
		this.y += scaleSzieY(60) / 2;
		sx = this.x - bgX;
		sy = this.y - bgY;
	}

	/**
	 * While the range is shown, the touch radius widens to half of atkRate, so a tap anywhere in
	 * the drawn range counts; otherwise it is half the sprite width.
	 */
	public boolean isTouchMe(float xx, float yy) {
		return (Math.hypot(xx - x, yy - y) < (this.isShowInfo ? (atkRate / 2) : w / 2)) ? true : false;
	}

	public void setShowInfo() {
		isShowInfo = true;
	}

	/**
	 * Set by setShowInfo and cleared by clear; it switches on the range circle and the wider touch
	 * radius.
	 */
	private boolean isShowInfo;
	public void clear() {
		isShowInfo = false;
	}

	/**
	 * Call after the background moves so the tower stays at the same spot on it.
	 */
	public void setXY_BGXY(float bgX, float bgY) {
		x = sx + bgX;
		y = sy + bgY;
	}

	public boolean isShowInfo() {
		return isShowInfo;
	}

	/**
	 * Targets the first living in-range enemy in vector order and stops there. If none qualifies
	 * and the list is not empty, the tower goes to STATE_STOP and clears isAttack; with an empty
	 * list the state is left as it was.
	 */
	private void attack(Vector<Enemy> vector) {
		if (state == STATE_STOP) {
		} else {
			for (int i = 0; i < vector.size(); i++) {
				Enemy enemy = vector.elementAt(i);
				if (!enemy.isDie()) {
					if (isAttackRate(enemy.hitX, enemy.hitY, enemy.hitW)) {
						if (type == Town_icon.TYPE_TOWN_ICON_DIANWANG) {
							enemyDistance = (float) Math.hypot(enemy.hitX - x, enemy.hitY - y);
						}
						targetAngle = calcAngle(x, y, enemy.hitX, enemy.hitY);
						town_fire(enemy);
						return;
					}
				}
			}
			if (vector.size() > 0) {
				isAttack = false;
				state = STATE_STOP;
			}
		}
	}

	/**
	 * Each kind adds 2 to its timer per aligned call, or 4 when fast, acts once the timer exceeds
	 * its limit, then restarts from 0. Example: yushi at level 0 has limit 24, so the next shot
	 * comes on the 13th call (26 > 24), or on the 7th when fast (28 > 24).
	 */
	private void addBullet(Role role) {
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			if (isFast) {
				atkTimer_dianta += 4;
			} else {
				atkTimer_dianta += 2;
			}
			if (atkTimer_dianta > pao_dianwang_fireTime) {
				atkTimer_dianta = 0;
				// The lightning kind deals damage directly, with no bullet; a null or unhittable
				// target only clears isAttack.
				if (role != null) {
					if (role.canHit()) {
						sound_play(R.raw.pao_dianta);
						if (role instanceof Adornment) {
							STPlay.addEffect(Effect.TYPE_HITDIAN, role.hitX, role.hitY);
						} else {
							STPlay.addEffect(Effect.TYPE_HITDIAN, role.x, role.y);
						}
						switch (townLevel) {
						case 0:
							// Damage grows 10% per STPlay.pao_dianwang_level and is truncated:
							// level 0 with pao_dianwang_level 2 gives 33 * 1.2 = 39.6, cast to 39.
							role.beHit((int) (33 * (1 + STPlay.pao_dianwang_level * 0.1)));
							break;
						case 1:
							role.beHit((int) (40 * (1 + STPlay.pao_dianwang_level * 0.1)));
							break;
						case 2:
							role.beHit((int) (46 * (1 + STPlay.pao_dianwang_level * 0.1)));
							break;
						}
					} else {
						isAttack = false;
					}
				} else {
					isAttack = false;
				}
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			if (isFast) {
				atkTimer_yucha += 4;
			} else {
				atkTimer_yucha += 2;
			}
			if (atkTimer_yucha > pao_yucha_fireTime) {
				atkTimer_yucha = 0;
				sound_play(R.raw.pao_yucha);
				// Resetting aniFrame replays the recoil frames; the bullet starts at the centre
				// and heads along the current angle.
				aniFrame = 0;
				switch (townLevel) {
				case 0:
					STPlay.addBullet(Bullet.TYPE_YUCHA_LEVEL0, x, y, 0, 0, angle);
					break;
				case 1:
					STPlay.addBullet(Bullet.TYPE_YUCHA_LEVEL1, x, y, 0, 0, angle);
					break;
				case 2:
					STPlay.addBullet(Bullet.TYPE_YUCHA_LEVEL2, x, y, 0, 0, angle);
					break;
				}
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			if (isFast) {
				atkTimer_yushi += 4;
			} else {
				atkTimer_yushi += 2;
			}
			if (atkTimer_yushi > pao_yushi_fireTime) {
				atkTimer_yushi = 0;
				aniFrame = 0;
				sound_play(R.raw.pao_yuer);
				switch (townLevel) {
				case 0:
					STPlay.addBullet(Bullet.TYPE_YUSHI_LEVEL0, x, y, 0, 0, angle);
					break;
				case 1:
					STPlay.addBullet(Bullet.TYPE_YUSHI_LEVEL1, x, y, 0, 0, angle);
					break;
				case 2:
					STPlay.addBullet(Bullet.TYPE_YUSHI_LEVEL2, x, y, 0, 0, angle);
					break;
				}
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			if (isFast) {
				atkTimer_yuwang += 4;
			} else {
				atkTimer_yuwang += 2;
			}
			if (atkTimer_yuwang > pao_yuwang_fireTime) {
				atkTimer_yuwang = 0;
				sound_play(R.raw.pao_yuwang);
				aniFrame = 0;
				switch (townLevel) {
				case 0:
					STPlay.addBullet(Bullet.TYPE_YUWANG_LEVEL0, x, y, 0, 0, angle);
					break;
				case 1:
					STPlay.addBullet(Bullet.TYPE_YUWANG_LEVEL1, x, y, 0, 0, angle);
					break;
				case 2:
					STPlay.addBullet(Bullet.TYPE_YUWANG_LEVEL2, x, y, 0, 0, angle);
					break;
				}
			}
			break;
		}
	}

	/**
	 * Compares the centre distance with atkRate / 2 plus cw.
	 */
	public boolean isAttackRate(float cx, float cy, float cw) {
		return (Math.hypot(x - cx, y - cy) < ((atkRate / 2) + cw)) ? true
				: false;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	/**
	 * Locks onto the given role and forces aiming. For an adornment the aim angle is fixed here,
	 * because attack() never recomputes it.
	 */
	public void setTarget(Role role) {
		if (role instanceof Adornment) {
			targetRole = role;
			targetAngle = calcAngle(x, y, targetRole.hitX, targetRole.hitY);
			isLockTraget = true;
			stateTargetAttack = STATE_TARGETATTACK_ADORNMENT;
		} else {
			targetRole = role;
			isLockTraget = true;
			stateTargetAttack = STATE_TARGETATTACK_ENEMY;
		}
		state = STATE_AIM;
	}

	/**
	 * On the next run the tower goes back to scanning enemies with attack(vector).
	 */
	public void unLockTarget() {
		isLockTraget = false;
		isAttack = false;
	}

	/**
	 * Stops at level 2. Range grows by a scaled step per level; for example, yucha at level 1 is
	 * TOWN_YUCHA_ATK_RATE + scaleSzieX(25) * 2. The timers are re-primed, so the first aligned
	 * call fires at the new rate.
	 */
	public void levelUp() {
		if (townLevel < 2) {
			sound_play(R.raw.levelup);
			townLevel++;
			switch (type) {
			case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
				atkRate = TOWN_GONGCHANG_ATK_RATE;
				pao_gongchang_fireTime = 300 - (townLevel + 1) * 50;
				break;
			case Town_icon.TYPE_TOWN_ICON_DIANWANG:
				atkRate = TOWN_DIANWANG_ATK_RATE + scaleSzieX(20) * townLevel;
				pao_dianwang_fireTime = 6 - townLevel * 2;
				break;
			case Town_icon.TYPE_TOWN_ICON_YUCHA:
				atkRate = TOWN_YUCHA_ATK_RATE + scaleSzieX(25) * 2 * townLevel;
				pao_yucha_fireTime = 50 - (townLevel + 1) * 4;
				break;
			case Town_icon.TYPE_TOWN_ICON_YUSHI:
				atkRate = TOWN_YUSHI_ATK_RATE + scaleSzieX(10) * 2 * townLevel;
				pao_yushi_fireTime = 30 - (townLevel + 1) * 6;
				break;
			case Town_icon.TYPE_TOWN_ICON_YUWANG:
				atkRate = TOWN_YUWANG_ATK_RATE + scaleSzieX(15) * 2 * townLevel;
				pao_yuwang_fireTime = 30 - (townLevel + 1) * 4;
				break;
			}
			STPlay.addEffect(Effect.TYPE_LEVELUP, x, y + h / 2);
			initAtkTimer();
		}
	}

	private void initAtkTimer() {
		atkTimer_yushi = pao_yushi_fireTime - 1;
		atkTimer_dianta = pao_dianwang_fireTime - 1;
		atkTimer_gongchang = pao_gongchang_fireTime - 1;
		atkTimer_yucha = pao_yucha_fireTime - 1;
		atkTimer_yuwang = pao_yuwang_fireTime - 1;
	}

	private boolean isFast;
	/**
	 * Fast mode doubles turning to 20 degrees per call, and addBullet and runGongchang also raise
	 * the timer step from 2 to 4.
	 */
	public void setFast(boolean b) {
		isFast = b;
		if (isFast) {
			angleSpeed = angleSpeed_fast;
		} else {
			angleSpeed = angleSpeed_normal;
		}
	}

	/** Cost of upgrading this tower from its current level. */
	public int getLevelGold() {
		// Stays 0 at level 2 or for an unknown type, which matches canLevelup returning false.
		int gold = 0;
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
			switch (townLevel) {
			case 0:
				gold = 250;
				break;
			case 1:
				gold = 375;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			switch (townLevel) {
			case 0:
				gold = 270;
				break;
			case 1:
				gold = 405;
				break;
				
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			switch (townLevel) {
			case 0:
				gold = 240;
				break;
			case 1:
				gold = 360;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			switch (townLevel) {
			case 0:
				gold = 170;
				break;
			case 1:
				gold = 255;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			switch (townLevel) {
			case 0:
				gold = 200;
				break;
			case 1:
				gold = 300;
				break;
			}
			break;
		}
		return gold;
	}

	/** Gold returned when this tower is sold (75% of its value). */
	public int getGold() {
		// Each level's value is the previous level's value plus the upgrade price getLevelGold
		// gave there: for yushi, 85 + 170 = 255 and 255 + 255 = 510. Selling at level 1 returns
		// 255 * 0.75 = 191.25, truncated to 191.
		int gold = 0;
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
			switch (townLevel) {
			case 0:
				gold = 125;
				break;
			case 1:
				gold = 375;
				break;
			case 2:
				gold = 750;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			switch (townLevel) {
			case 0:
				gold = 135;
				break;
			case 1:
				gold = 405;
				break;
			case 2:
				gold = 810;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			switch (townLevel) {
			case 0:
				gold = 120;
				break;
			case 1:
				gold = 360;
				break;
			case 2:
				gold = 720;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			switch (townLevel) {
			case 0:
				gold = 85;
				break;
			case 1:
				gold = 255;
				break;
			case 2:
				gold = 510;
				break;
			}
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			switch (townLevel) {
			case 0:
				gold = 100;
				break;
			case 1:
				gold =300;
				break;
			case 2:
				gold = 600;
				break;
			}
			break;
		}
		return (int) (gold * 0.75f);
	}

	/**
	 * Set through setStop; while true, run does nothing.
	 */
	private boolean isJiaoxue;
	private int angle;
	private int targetAngle;
	/**
	 * Level 2 is the same cap that levelUp enforces.
	 */
	public boolean canLevelup() {
		return townLevel < 2 ? true : false;
	}

	public void setStop(boolean b) {
		isJiaoxue = b;
	}
}
