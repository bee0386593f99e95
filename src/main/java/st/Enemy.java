/*
 * Models one enemy of a tower-defence-style game: the constructor picks its sprite size, frame
 * rate and hit points from a type code, and the owner then calls run() once per tick and
 * drawElement() to paint it. run() counts down the slow debuff, advances the per-type animation
 * frame and any turn in progress, and then moves the enemy along a straight line or a point path
 * unless it is frozen. setMoveDir changes the heading and starts a gradual turn that runAngle
 * completes over later ticks. Hits arrive through beHit, which starts the death animation and pays
 * the reward once. The last death frame sets isCanRemove, and frame timing and hit-point scaling
 * read shared static state in STPlay.
 */
package st;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.tormerex.td.vivo.R;

import java.util.Vector;

import wt.Achievement;
import wt.Effect;
import wt.ImageName;
import wt.Role;

public class Enemy extends Role {

	/**
	 * STATE_STOP is handled in three places: run() returns before moving, the runAction_* switches
	 * have no case for it so the frame stops advancing, and the draw methods paint it with the
	 * move frames.
	 */
	public static final byte STATE_MOVE = 0;
	public static final byte STATE_DIE = 1;
	public static final byte STATE_STOP = 2;// 定身

	/**
	 * Point list walked by runMoveVector when moveType is MOVETYPE_VECTOR, indexed by moveIndex.
	 */
	private Vector<PointF> movePointF = new Vector<PointF>();

	/**
	 * Type codes select the branch in the constructor, drawElement and runAction; codes 10 to 17
	 * are the ones isBoss reports as bosses.
	 */
	public static final byte TYPE_BAIYU = 0;
	public static final byte TYPE_LVYU = 1;
	public static final byte TYPE_WUZEI = 2;
	public static final byte TYPE_HONGBAI = 3;
	public static final byte TYPE_ZIHONG = 4;
	public static final byte TYPE_HUANGYU = 5;
	public static final byte TYPE_SHUIMU = 6;
	public static final byte TYPE_WUGUIXIAO = 7;
	public static final byte TYPE_DENGLONG = 8;
	public static final byte TYPE_XIAWEI = 9;
	public static final byte TYPE_WUGUIDA_NORMALBOSS = 10;
	public static final byte TYPE_HETUN_NORMALBOSS = 11;
	public static final byte TYPE_YAOYU_NORMALBOSS = 12;
	public static final byte TYPE_SHAYU_NORMALBOSS = 13;

	/**
	 * These four get a flat (selectbgIndex + 1) * 20000 hit points, e.g. 40000 when selectbgIndex
	 * is 1, and share sprites with codes 10 to 13.
	 */
	public static final byte TYPE_BOSS_WUGUI = 14;
	public static final byte TYPE_BOSS_HETUN = 15;
	public static final byte TYPE_BOSS_YAOYU = 16;
	public static final byte TYPE_BOSS_SHAYU = 17;

	/**
	 * Not a boss by isBoss; beHit gives it a separate reward branch.
	 */
	public static final byte TYPE_HUANGJINSHA = 18;

	// 移动方向
	public static final byte MOVE_LEFT = 1;
	/**
	 * Direction codes start at 1, so 0 (the default of moveDir and firstDir) means no direction:
	 * setMoveDir ignores 0 and runMoveLine moves nothing on it.
	 */
	public static final byte MOVE_UP = 2;
	public static final byte MOVE_RIGHT = 3;
	public static final byte MOVE_DOWN = 4;

	/**
	 * Chooses the branch in run(); beHit sets it to -1, which matches no case, so a dying enemy
	 * stops moving.
	 */
	private static final byte MOVETYPE_VECTOR = 0;
	private static final byte MOVETYPE_ARRAY = 1;
	private static final byte MOVETYPE_LINE = 2;// 直线移动，从一边到另一边消失

	private byte moveType;

	/**
	 * speed is the rate applied each tick by the move methods; it is normalSpeed or fastSpeed,
	 * lowered by hitSlow and put back by runDeBuff.
	 */
	private float normalSpeed;
	private float speed;
	private float fastSpeed;
	private float hitRegionW;
	private float hp_w;
	/**
	 * Degrees, with up at 0 or 360, right at 90, down at 180 and left at 270; each draw method
	 * rotates the sprite by it around its own centre.
	 */
	private int angle;
	private float angleH;
	private float angleW;
	private float angleX;
	private float angleY;
	private float hitPosY;
	private float sx;
	private float sy;

	/**
	 * Top-left corner of the sprite, written only by the draw methods and read by isTouchMe and
	 * drawHp; before the first draw both are 0.
	 */
	public float drawX, drawY;
	public int regionType;

	/**
	 * Builds a straight-line mover. Ordinary types get 15 * enemyWay * (enemyWay + 1) * (1 + 0.1 *
	 * selectbgIndex) * 1.14 hit points, e.g. enemyWay 2 and selectbgIndex 1 give 15*2*3 = 90, *
	 * 1.1 = 99, * 1.14 = 112.86. The integer part is evaluated first, so enemyWay 0 gives 0.
	 */
	public Enemy(byte type, float x, float y) {
		// isAddFish guards the one-time reward in beHit; isFirstDir lets the first setMoveDir call
		// record firstDir.
		isAddFish = true;
		isFirstDir = true;
		max_hp = 15 * STPlay.enemyWay * (STPlay.enemyWay + 1) * (1 + 0.1f * STPlay.selectbgIndex) * 1.14f;
		moveType = MOVETYPE_LINE;
		this.x = x;
		this.y = y;
		// Speeds are in pixels per tick scaled to the screen; fastSpeed is fixed here as twice the
		// normal rate.
		normalSpeed = scaleSzieX(4);
		speed = normalSpeed;
		fastSpeed = speed * 2;
		hitRegionW = scaleSzieX(1);
		this.type = type;
		// Width and height come from frame 0 of each type's move animation; a code with no case
		// leaves w and h at their prior values.
		switch (type) {
		case TYPE_BAIYU:
			w = getMyImage(ImageName.IMG_BAIYU0).getWidth();
			h = getMyImage(ImageName.IMG_BAIYU0).getHeight();
			aniFrameRate = 2;
			break;
		case TYPE_LVYU:
			w = getMyImage(ImageName.IMG_LVYU0).getWidth();
			h = getMyImage(ImageName.IMG_LVYU0).getHeight();
			aniFrameRate = 2;
			break;
		case TYPE_WUZEI:
			w = getMyImage(ImageName.IMG_WUZEI0).getWidth();
			h = getMyImage(ImageName.IMG_WUZEI0).getHeight();
			aniFrameRate = 6;
			break;
		case TYPE_HONGBAI:
			w = getMyImage(ImageName.IMG_HONGBAI0).getWidth();
			h = getMyImage(ImageName.IMG_HONGBAI0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_ZIHONG:
			w = getMyImage(ImageName.IMG_HONGZI0).getWidth();
			h = getMyImage(ImageName.IMG_HONGZI0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_HUANGYU:
			w = getMyImage(ImageName.IMG_HUANGYU0).getWidth();
			h = getMyImage(ImageName.IMG_HUANGYU0).getHeight();
			aniFrameRate = 2;
			break;
		case TYPE_SHUIMU:
			w = getMyImage(ImageName.IMG_SHUIMU0).getWidth();
			h = getMyImage(ImageName.IMG_SHUIMU0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_WUGUIXIAO:
			w = getMyImage(ImageName.IMG_WUGUI_SMALL0).getWidth();
			h = getMyImage(ImageName.IMG_WUGUI_SMALL0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_DENGLONG:
			w = getMyImage(ImageName.IMG_DENGLONG0).getWidth();
			h = getMyImage(ImageName.IMG_DENGLONG0).getHeight();
			aniFrameRate = 2;
			break;
		case TYPE_XIAWEI:
			w = getMyImage(ImageName.IMG_XIAWEI0).getWidth();
			h = getMyImage(ImageName.IMG_XIAWEI0).getHeight();
			aniFrameRate = 6;
			break;
		case TYPE_WUGUIDA_NORMALBOSS:
			// Codes 10 to 13 scale with both the background and the wave: 2500 * (1 + 0.1 *
			// selectbgIndex) * (1 + 0.2 * enemyWay), e.g. 2500 * 1.1 * 1.4 = 3850 for index 1 and
			// wave 2.
			max_hp = (2500 * (1 + STPlay.selectbgIndex * 0.1f)) * (1 + STPlay.enemyWay * 0.2f);
			w = getMyImage(ImageName.IMG_WUGUI_BIG0).getWidth();
			h = getMyImage(ImageName.IMG_WUGUI_BIG0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_HETUN_NORMALBOSS:
			max_hp = (2500 * (1 + STPlay.selectbgIndex * 0.1f)) * (1 + STPlay.enemyWay * 0.2f);
			w = getMyImage(ImageName.IMG_HETUN0).getWidth();
			h = getMyImage(ImageName.IMG_HETUN0).getHeight();
			aniFrameRate = 6;
			break;
		case TYPE_YAOYU_NORMALBOSS:
			max_hp = (2500 * (1 + STPlay.selectbgIndex * 0.1f)) * (1 + STPlay.enemyWay * 0.2f);
			w = getMyImage(ImageName.IMG_YAOYU0).getWidth();
			h = getMyImage(ImageName.IMG_YAOYU0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_SHAYU_NORMALBOSS:
			max_hp = (2500 * (1 + STPlay.selectbgIndex * 0.1f)) * (1 + STPlay.enemyWay * 0.2f);
			w = getMyImage(ImageName.IMG_SHAYU0).getWidth();
			h = getMyImage(ImageName.IMG_SHAYU0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_BOSS_WUGUI:
			max_hp = (STPlay.selectbgIndex + 1) * 20000;
			w = getMyImage(ImageName.IMG_WUGUI_BIG0).getWidth();
			h = getMyImage(ImageName.IMG_WUGUI_BIG0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_BOSS_HETUN:
			max_hp = (STPlay.selectbgIndex + 1) * 20000;
			w = getMyImage(ImageName.IMG_HETUN0).getWidth();
			h = getMyImage(ImageName.IMG_HETUN0).getHeight();
			aniFrameRate = 6;
			break;
		case TYPE_BOSS_YAOYU:
			max_hp = (STPlay.selectbgIndex + 1) * 20000;
			w = getMyImage(ImageName.IMG_YAOYU0).getWidth();
			h = getMyImage(ImageName.IMG_YAOYU0).getHeight();
			aniFrameRate = 4;
			break;
		case TYPE_BOSS_SHAYU:
			max_hp = (STPlay.selectbgIndex + 1) * 20000;
			w = getMyImage(ImageName.IMG_SHAYU0).getWidth();
			h = getMyImage(ImageName.IMG_SHAYU0).getHeight();
			aniFrameRate = 6;
			break;
		case TYPE_HUANGJINSHA:
			w = getMyImage(ImageName.IMG_HUANGJINSHA0).getWidth();
			h = getMyImage(ImageName.IMG_HUANGJINSHA0).getHeight();
			aniFrameRate = 4;
			// Only this type sets hitH here, and it derives the box height from the sprite width;
			// drawJinsha also sets hitW from the sprite height each frame.
			hitH = w - scaleSzieX(160);
			break;
		}
		// Hit width is a third of the sprite height for every type; drawJinsha later overwrites it
		// with the full height for its type.
		hitW = h / 3.0f;
		hp_w = h * 0.7f;
		// Shifts the given position by half of a scaled 60-unit square on each axis; the draw
		// methods treat x, y as the sprite centre and draw at x - w/2, y - h/2.
		this.x += scaleSzieX(60) / 2.0f;
		this.y += scaleSzieY(60) / 2.0f;
		// Comes after the switch so any max_hp set by a boss case is the value used.
		setHP(max_hp);
	}

	/**
	 * Path-following enemy: run() places it each tick at the next point of p plus the bgX, bgY
	 * offset. Only the fields assigned here are set, so type, speed and frame rate keep their
	 * defaults.
	 */
	public Enemy(Vector<PointF> p) {
		movePointF = p;
		moveType = MOVETYPE_VECTOR;
		hp = max_hp;
		w = scaleSzieX(15);
		hp_w = scaleSzieX(70);
	}

	private int[][] wayPoint;

	/**
	 * Same as the point-list form but with [x, y] integer pairs, walked one entry per tick by
	 * runMoveArray.
	 */
	public Enemy(int[][] p) {
		wayPoint = p;
		moveType = MOVETYPE_ARRAY;
	}

	/**
	 * Index into the current path; the move methods stop increasing it at the last entry, so the
	 * enemy then stays on that point.
	 */
	public int moveIndex;
	/**
	 * Offset added to every path point, set by setXY_BGXY, so a path given in background
	 * coordinates follows the background.
	 */
	private float bgX, bgY;
	/**
	 * Ticks per animation frame: the frame changes when STPlay.gameTimer % aniFrameRate == 0.
	 * setFast halves and doubles it, e.g. 6 becomes 3 and back to 6; the constructor values are
	 * all even, so they divide exactly.
	 */
	private int aniFrameRate;
	/**
	 * One counter indexes both the move and the death table; beHit resets it to 0 because the
	 * death tables (4 or 6 frames) are shorter than most move tables (up to 10).
	 */
	private int aniFrame;
	/**
	 * State saved by hitIce and put back by releseIce.
	 */
	private int lastState;
	/**
	 * Fast mode flag: selects fastSpeed over normalSpeed, and makes runDeBuff count the slow timer
	 * down twice as fast.
	 */
	private boolean isFast;

	/**
	 * Sets the angle without touching isChangeAngle, so a turn already in progress continues from
	 * the new value.
	 */
	public void setAngle(int x) {
		angle = x;
	}

	/**
	 * Direction runAngle turns: LEFT decreases the angle, RIGHT increases it.
	 */
	private byte angleDir;
	public static final byte ANGLE_DIR_LEFT = 0;
	public static final byte ANGLE_DIR_RIGHT = 1;

	private byte moveDir;
	private boolean isChangeAngle;
	/**
	 * Angle at which runAngle stops a turn and clears isChangeAngle.
	 */
	private int targetAngle;
	/**
	 * Degrees per tick while turning; a 90-degree turn takes 8 ticks, since 7 steps reach 84 and
	 * the 8th passes 90 and is clamped.
	 */
	private int angleSpeed = 12;
	private boolean isOut;
	/**
	 * First non-zero heading. moveLeft and moveRight only remove the enemy off screen when it is
	 * still moving in this direction.
	 */
	private int firstDir;
	private boolean isFirstDir;
	private boolean isAddFish;

	/**
	 * Compared with the inherited mod: in MOD_WAYPOINT an escape costs the player and a kill pays
	 * mission gold; in any other mod a kill pays gems and an escape costs nothing.
	 */
	public static final byte MOD_WAYPOINT = 0;
	public static final byte MOD_BUYUDAREN = 1;

	/**
	 * Starts a 90-degree turn from the old heading to the new one, rotating the short way.
	 * Reversals and repeats of the same direction only change moveDir and start no turn. On the
	 * first call moveDir is still 0, so no turn starts and the angle stays whatever setAngle gave.
	 */
	public void setMoveDir(byte dir) {
		if (dir == 0)
			return;
		// Captured once, before moveDir changes, so firstDir is the very first heading even if
		// later calls change it.
		if (isFirstDir) {
			isFirstDir = false;
			firstDir = dir;
		}
		// Switches on the previous heading; moveDir is only overwritten at the end.
		switch (moveDir) {
		case MOVE_LEFT:
			if (dir == MOVE_UP) {
				angleDir = ANGLE_DIR_RIGHT;
				// Turning from left (270) to up counts up to 360 rather than down to 0, so the
				// turn goes through the short 90 degrees.
				targetAngle = 360;
				isChangeAngle = true;
				calcAngleRight();
			} else if (dir == MOVE_DOWN) {
				angleDir = ANGLE_DIR_LEFT;
				targetAngle = 180;
				isChangeAngle = true;
				calcAngleLeft();
			}
			break;
		case MOVE_UP:
			if (dir == MOVE_LEFT) {
				angleDir = ANGLE_DIR_LEFT;
				// Up can be 0 or 360 depending on the earlier turn, so the start is pinned: 360
				// for a leftward turn down to 270, and 0 below for a rightward turn up to 90.
				angle = 360;
				targetAngle = 270;
				isChangeAngle = true;
				calcAngleLeft();
			} else if (dir == MOVE_RIGHT) {
				angleDir = ANGLE_DIR_RIGHT;
				angle = 0;
				targetAngle = 90;
				isChangeAngle = true;
				calcAngleRight();
			}
			break;
		case MOVE_RIGHT:
			if (dir == MOVE_DOWN) {
				angleDir = ANGLE_DIR_RIGHT;
				targetAngle = 180;
				isChangeAngle = true;
				calcAngleRight();
			} else if (dir == MOVE_UP) {
				angleDir = ANGLE_DIR_LEFT;
				targetAngle = 0;
				isChangeAngle = true;
				calcAngleLeft();
			}
			break;
		case MOVE_DOWN:
			if (dir == MOVE_RIGHT) {
				angleDir = ANGLE_DIR_LEFT;
				targetAngle = 90;
				isChangeAngle = true;
				calcAngleLeft();
			} else if (dir == MOVE_LEFT) {
				angleDir = ANGLE_DIR_RIGHT;
				targetAngle = 270;
				isChangeAngle = true;
				calcAngleRight();
			}
			break;
		}
		// Saved last so the switch above compared the old heading with the new one.
		moveDir = dir;
	}

	private void calcAngleRight() {

	}

	private void calcAngleLeft() {

	}

	/**
	 * drawHp is passed drawX, which the type's draw method just set, so it must come after the
	 * switch. Normal and final boss codes share one draw method per sprite set.
	 */
	@Override
	public void drawElement(Paint p) {
		switch (type) {
		case TYPE_BAIYU:
			drawBaiyu(p);
			break;
		case TYPE_LVYU:
			drawLvyu(p);
			break;
		case TYPE_WUZEI:
			drawWuzei(p);
			break;
		case TYPE_HONGBAI:
			drawHongBai(p);
			break;
		case TYPE_HUANGYU:
			drawHuangyu(p);
			break;
		case TYPE_SHUIMU:
			drawShuimu(p);
			break;
		case TYPE_WUGUIXIAO:
			drawWugui_xiao(p);
			break;
		case TYPE_DENGLONG:
			drawDenglong(p);
			break;
		case TYPE_XIAWEI:
			drawXiawei(p);
			break;
		case TYPE_SHAYU_NORMALBOSS:
		case TYPE_BOSS_SHAYU:
			drawShayu(p);
			break;
		case TYPE_YAOYU_NORMALBOSS:
		case TYPE_BOSS_YAOYU:
			drawYaoyu(p);
			break;
		case TYPE_HETUN_NORMALBOSS:
		case TYPE_BOSS_HETUN:
			drawBossHetun(p);
			break;
		case TYPE_WUGUIDA_NORMALBOSS:
		case TYPE_BOSS_WUGUI:
			drawWugui_da(p);
			break;
		case TYPE_ZIHONG:
			drawZihong(p);
			break;
		case TYPE_HUANGJINSHA:
			drawJinsha(p);
			break;
		}
		drawHp(drawX, y);
	}

	/**
	 * Five move frames; the death table alternates two images three times.
	 */
	private int[] jinsha_moveImg = { ImageName.IMG_HUANGJINSHA0, ImageName.IMG_HUANGJINSHA1, ImageName.IMG_HUANGJINSHA2, ImageName.IMG_HUANGJINSHA4,
			ImageName.IMG_HUANGJINSHA5 };
	private int[] jinsha_dieImg = { ImageName.IMG_HUANGJINSHA_DIE0, ImageName.IMG_HUANGJINSHA_DIE2, ImageName.IMG_HUANGJINSHA_DIE0, ImageName.IMG_HUANGJINSHA_DIE2,
			ImageName.IMG_HUANGJINSHA_DIE0, ImageName.IMG_HUANGJINSHA_DIE2 };

	/**
	 * preTranslate followed by preRotate rotates the bitmap about its own centre and then places
	 * its corner at drawX, drawY, so rotation does not shift the sprite.
	 */
	private void drawJinsha(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(jinsha_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(jinsha_dieImg[aniFrame]), matrix, p);
			break;
		}
		// The hit box is rebuilt each time this sprite is drawn: it is centred on x using the
		// height, starts a scaled 80 units below y - w/2, and is h wide.
		hitX = x - h / 2.0f;
		hitY = y - w / 2.0f + scaleSzieY(80);
		hitW = h;
	}

	/**
	 * Strict overlap test, so boxes that only share an edge do not hit. Example: hitX 100 and hitW
	 * 20 against x 115 and w 10 give 120 > 115 and 100 < 125, which overlap on that axis.
	 */
	@Override
	public boolean hitRect(float x, float y, float w, float h) {
		return (hitX + hitW > x && hitX < x + w && hitY + hitH > y && hitY < y + h);
	}

	private int[] zihong_moveImg = { ImageName.IMG_HONGZI0, ImageName.IMG_HONGZI1, ImageName.IMG_HONGZI2, ImageName.IMG_HONGZI3, ImageName.IMG_HONGZI4, ImageName.IMG_HONGZI5,
			ImageName.IMG_HONGZI6, ImageName.IMG_HONGZI7, ImageName.IMG_HONGZI8, ImageName.IMG_HONGZI9 };
	private int[] zihong_dieImg = { ImageName.IMG_HONGZI_DIE0, ImageName.IMG_HONGZI_DIE1, ImageName.IMG_HONGZI_DIE2, ImageName.IMG_HONGZI_DIE3 };

	/**
	 * Same drawing pattern as drawJinsha, using this type's frame tables; aniFrame is always kept
	 * within the table for the current state by the matching runAction method.
	 */
	private void drawZihong(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(zihong_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(zihong_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] yaoyu_moveImg = { ImageName.IMG_YAOYU0, ImageName.IMG_YAOYU1, ImageName.IMG_YAOYU2, ImageName.IMG_YAOYU3, ImageName.IMG_YAOYU4, ImageName.IMG_YAOYU5,
			ImageName.IMG_YAOYU6, ImageName.IMG_YAOYU7, ImageName.IMG_YAOYU8, ImageName.IMG_YAOYU9 };
	private int[] yaoyu_dieImg = { ImageName.IMG_YAOYU_DIE0, ImageName.IMG_YAOYU_DIE1, ImageName.IMG_YAOYU_DIE2, ImageName.IMG_YAOYU_DIE3 };

	private void drawYaoyu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(yaoyu_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(yaoyu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] xuanyunImg = { ImageName.IMG_EFFECT_XUANYUN0, ImageName.IMG_EFFECT_XUANYUN1, ImageName.IMG_EFFECT_XUANYUN2 };
	private int xuanyunFrame;

	/**
	 * Shown only while the slow timer runs, above the sprite's top edge; the frame steps every 4
	 * ticks of the shared game timer, not per enemy.
	 */
	private void drawXuanyun() {
		if (slowTimer > 0) {
			drawMyImage(xuanyunImg[xuanyunFrame], x, y - h / 2.0f, 3, 0);
			if (STPlay.gameTimer % 4 == 0) {
				xuanyunFrame += 1;
				xuanyunFrame %= xuanyunImg.length - 1;
			}
		}
	}

	private int[] wuguida_moveImg = { ImageName.IMG_WUGUI_BIG0, ImageName.IMG_WUGUI_BIG1, ImageName.IMG_WUGUI_BIG2, ImageName.IMG_WUGUI_BIG3, ImageName.IMG_WUGUI_BIG4,
			ImageName.IMG_WUGUI_BIG5, ImageName.IMG_WUGUI_BIG6, ImageName.IMG_WUGUI_BIG7, ImageName.IMG_WUGUI_BIG8, ImageName.IMG_WUGUI_BIG9 };
	private int[] wuguida_dieImg = { ImageName.IMG_WUGUI_BIG_DIE0, ImageName.IMG_WUGUI_BIG_DIE1, ImageName.IMG_WUGUI_BIG_DIE2, ImageName.IMG_WUGUI_BIG_DIE3 };

	/**
	 * Used for both the normal boss and the final boss of this sprite set, so both look the same
	 * and differ only in hit points.
	 */
	private void drawWugui_da(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(wuguida_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(wuguida_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] xiawei_moveImg = { ImageName.IMG_XIAWEI0, ImageName.IMG_XIAWEI1, ImageName.IMG_XIAWEI2, ImageName.IMG_XIAWEI3, ImageName.IMG_XIAWEI4, ImageName.IMG_XIAWEI5,
			ImageName.IMG_XIAWEI6, ImageName.IMG_XIAWEI7, ImageName.IMG_XIAWEI8, ImageName.IMG_XIAWEI9 };
	private int[] xiawei_dieImg = { ImageName.IMG_XIAWEI_DIE0, ImageName.IMG_XIAWEI_DIE1, ImageName.IMG_XIAWEI_DIE2, ImageName.IMG_XIAWEI_DIE3 };

	private void drawXiawei(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(xiawei_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(xiawei_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	/**
	 * The move table has six frames, so runAction_shayu wraps at 6 rather than 10.
	 */
	private int[] shayu_moveImg = { ImageName.IMG_SHAYU0, ImageName.IMG_SHAYU1, ImageName.IMG_SHAYU2, ImageName.IMG_SHAYU3, ImageName.IMG_SHAYU4, ImageName.IMG_SHAYU5 };
	private int[] shayu_dieImg = { ImageName.IMG_SHAYU_DIE0, ImageName.IMG_SHAYU_DIE1, ImageName.IMG_SHAYU_DIE2, ImageName.IMG_SHAYU_DIE3 };

	private void drawShayu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(shayu_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(shayu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] wuguixiao_moveImg = { ImageName.IMG_WUGUI_SMALL0, ImageName.IMG_WUGUI_SMALL1, ImageName.IMG_WUGUI_SMALL2, ImageName.IMG_WUGUI_SMALL3, ImageName.IMG_WUGUI_SMALL4,
			ImageName.IMG_WUGUI_SMALL5, ImageName.IMG_WUGUI_SMALL6, ImageName.IMG_WUGUI_SMALL7, ImageName.IMG_WUGUI_SMALL8, ImageName.IMG_WUGUI_SMALL9 };
	private int[] wuguixiao_dieImg = { ImageName.IMG_WUGUI_SMALL_DIE0, ImageName.IMG_WUGUI_SMALL_DIE1, ImageName.IMG_WUGUI_SMALL_DIE2, ImageName.IMG_WUGUI_SMALL_DIE3 };

	private void drawWugui_xiao(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(wuguixiao_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(wuguixiao_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] denglong_moveImg = { ImageName.IMG_DENGLONG0, ImageName.IMG_DENGLONG1, ImageName.IMG_DENGLONG2, ImageName.IMG_DENGLONG3, ImageName.IMG_DENGLONG4,
			ImageName.IMG_DENGLONG5, ImageName.IMG_DENGLONG6, ImageName.IMG_DENGLONG7, ImageName.IMG_DENGLONG8, ImageName.IMG_DENGLONG9 };
	private int[] denglong_dieImg = { ImageName.IMG_DENGLONG_DIE0, ImageName.IMG_DENGLONG_DIE1, ImageName.IMG_DENGLONG_DIE2, ImageName.IMG_DENGLONG_DIE3 };

	private void drawDenglong(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(denglong_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(denglong_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] wuzei_moveImg = { ImageName.IMG_WUZEI0, ImageName.IMG_WUZEI1, ImageName.IMG_WUZEI2, ImageName.IMG_WUZEI3, ImageName.IMG_WUZEI4, ImageName.IMG_WUZEI5,
			ImageName.IMG_WUZEI6, ImageName.IMG_WUZEI7, ImageName.IMG_WUZEI8, ImageName.IMG_WUZEI9 };
	private int[] wuzei_dieImg = { ImageName.IMG_WUZEI_DIE0, ImageName.IMG_WUZEI_DIE1, ImageName.IMG_WUZEI_DIE2, ImageName.IMG_WUZEI_DIE3 };

	private void drawWuzei(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(wuzei_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(wuzei_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] shuimu_moveImg = { ImageName.IMG_SHUIMU0, ImageName.IMG_SHUIMU1, ImageName.IMG_SHUIMU2, ImageName.IMG_SHUIMU3, ImageName.IMG_SHUIMU4, ImageName.IMG_SHUIMU5,
			ImageName.IMG_SHUIMU6, ImageName.IMG_SHUIMU7, ImageName.IMG_SHUIMU8, ImageName.IMG_SHUIMU9 };
	private int[] shuimu_dieImg = { ImageName.IMG_SHUIMU_DIE0, ImageName.IMG_SHUIMU_DIE1, ImageName.IMG_SHUIMU_DIE2, ImageName.IMG_SHUIMU_DIE3 };

	private void drawShuimu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(shuimu_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(shuimu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	/**
	 * Seven move frames, so runAction_lvyu wraps at 7.
	 */
	private int[] lvyu_moveImg = { ImageName.IMG_LVYU0, ImageName.IMG_LVYU1, ImageName.IMG_LVYU2, ImageName.IMG_LVYU3, ImageName.IMG_LVYU4, ImageName.IMG_LVYU5,
			ImageName.IMG_LVYU6 };
	private int[] lvyu_dieImg = { ImageName.IMG_LVYU_DIE0, ImageName.IMG_LVYU_DIE1, ImageName.IMG_LVYU_DIE2, ImageName.IMG_LVYU_DIE03 };

	private void drawLvyu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(lvyu_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(lvyu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] hongbai_moveImg = { ImageName.IMG_HONGBAI0, ImageName.IMG_HONGBAI1, ImageName.IMG_HONGBAI2, ImageName.IMG_HONGBAI3, ImageName.IMG_HONGBAI4, ImageName.IMG_HONGBAI5,
			ImageName.IMG_HONGBAI6, ImageName.IMG_HONGBAI7, ImageName.IMG_HONGBAI8, ImageName.IMG_HONGBAI9 };
	private int[] hongbai_dieImg = { ImageName.IMG_HONGBAI_DIE0, ImageName.IMG_HONGBAI_DIE1, ImageName.IMG_HONGBAI_DIE2, ImageName.IMG_HONGBAI_DIE3 };

	private void drawHongBai(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(hongbai_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(hongbai_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] hetun_moveImg = { ImageName.IMG_HETUN0, ImageName.IMG_HETUN1, ImageName.IMG_HETUN2, ImageName.IMG_HETUN3, ImageName.IMG_HETUN4, ImageName.IMG_HETUN5,
			ImageName.IMG_HETUN6, ImageName.IMG_HETUN7, ImageName.IMG_HETUN8, ImageName.IMG_HETUN9 };
	private int[] hetun_dieImg = { ImageName.IMG_HETUN_DIE0, ImageName.IMG_HETUN_DIE1, ImageName.IMG_HETUN_DIE2, ImageName.IMG_HETUN_DIE3 };

	private void drawBossHetun(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(hetun_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(hetun_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] huangyuImg = { ImageName.IMG_HUANGYU0, ImageName.IMG_HUANGYU1, ImageName.IMG_HUANGYU2, ImageName.IMG_HUANGYU3, ImageName.IMG_HUANGYU4, ImageName.IMG_HUANGYU5,
			ImageName.IMG_HUANGYU6, ImageName.IMG_HUANGYU7, ImageName.IMG_HUANGYU8, ImageName.IMG_HUANGYU9 };
	private int[] huangyu_dieImg = { ImageName.IMG_HUANGYU_DIE0, ImageName.IMG_HUANGYU_DIE1, ImageName.IMG_HUANGYU_DIE2, ImageName.IMG_HUANGYU_DIE3 };

	private void drawHuangyu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(huangyuImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(huangyu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	private int[] baiyu_moveImg = { ImageName.IMG_BAIYU0, ImageName.IMG_BAIYU1, ImageName.IMG_BAIYU2, ImageName.IMG_BAIYU3, ImageName.IMG_BAIYU4, ImageName.IMG_BAIYU5,
			ImageName.IMG_BAIYU6, ImageName.IMG_BAIYU7, ImageName.IMG_BAIYU8, ImageName.IMG_BAIYU9 };
	private int[] baiyu_dieImg = { ImageName.IMG_BAIYU_DIE0, ImageName.IMG_BAIYU_DIE1, ImageName.IMG_BAIYU_DIE2, ImageName.IMG_BAIYU_DIE3 };

	private void drawBaiyu(Paint p) {
		drawX = x - w / 2.0f;
		drawY = y - h / 2.0f;
		Matrix matrix = new Matrix();
		matrix.preTranslate(drawX, drawY);
		matrix.preRotate(angle, w / 2.0f, h / 2.0f);
		switch (state) {
		case STATE_MOVE:
		case STATE_STOP:
			canvas.drawBitmap(getMyImage(baiyu_moveImg[aniFrame]), matrix, p);
			break;
		case STATE_DIE:
			canvas.drawBitmap(getMyImage(baiyu_dieImg[aniFrame]), matrix, p);
			break;
		}
	}

	/**
	 * The order matters: the slow timer and animation or turning still run for a frozen enemy, and
	 * only the movement is skipped. After death moveType is -1, so nothing moves while the death
	 * frames play.
	 */
	@Override
	public void run() {
		runDeBuff();
		runAction();
		if (state == STATE_STOP)
			return;
		switch (moveType) {
		case MOVETYPE_VECTOR:
			runMoveVector();
			break;
		case MOVETYPE_ARRAY:
			runMoveArray();
			break;
		case MOVETYPE_LINE:
			runMoveLine();
			break;
		}
	}

	/**
	 * In fast mode the timer drops by 2 per tick, so a slow of 30 ticks lasts 15. When it runs
	 * out, speed returns to the full rate of the current mode, undoing hitSlow.
	 */
	private void runDeBuff() {
		if (slowTimer > 0) {
			if (isFast) {
				slowTimer -= 2;
			} else {
				slowTimer--;
			}
			if (slowTimer <= 0) {
				if (isFast) {
					speed = fastSpeed;
				} else {
					speed = normalSpeed;
				}
			}
		}
	}

	/**
	 * Turning is advanced after the frame for every type, including dying or frozen enemies.
	 */
	private void runAction() {
		switch (type) {
		case TYPE_BAIYU:
			runAction_Baiyu();
			break;
		case TYPE_LVYU:
			runAction_lvyu();
			break;
		case TYPE_WUZEI:
			runAction_wuzei();
			break;
		case TYPE_HONGBAI:
			runAction_hongbai();
			break;
		case TYPE_HUANGYU:
			runAction_Huangyu();
			break;
		case TYPE_SHUIMU:
			runAction_shuimu();
			break;
		case TYPE_WUGUIXIAO:
			runAction_wuguixiao();
			break;
		case TYPE_DENGLONG:
			runAction_denglong();
			break;
		case TYPE_XIAWEI:
			runAction_xiawei();
			break;
		case TYPE_SHAYU_NORMALBOSS:
		case TYPE_BOSS_SHAYU:
			runAction_shayu();
			break;
		case TYPE_YAOYU_NORMALBOSS:
		case TYPE_BOSS_YAOYU:
			runAction_yaoyu();
			break;
		case TYPE_HETUN_NORMALBOSS:
		case TYPE_BOSS_HETUN:
			runAction_hetun();
			break;
		case TYPE_WUGUIDA_NORMALBOSS:
		case TYPE_BOSS_WUGUI:
			runAction_wuguida();
			break;
		case TYPE_ZIHONG:
			runAction_hongzi();
			break;
		case TYPE_HUANGJINSHA:
			runAction_jinsha();
			break;
		}
		runAngle();
	}

	/**
	 * While moving the frame wraps through the move table. While dying it climbs once per frame
	 * period, and when it passes the end it is clamped to the last frame and isCanRemove is set.
	 * With 6 death frames that happens on the 6th step, leaving the last frame drawn.
	 */
	private void runAction_jinsha() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= jinsha_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > jinsha_dieImg.length - 1) {
					aniFrame = jinsha_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	/**
	 * Same loop and clamp as runAction_jinsha; each runAction_* uses its own tables, since the
	 * lengths differ by type.
	 */
	private void runAction_hongzi() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= zihong_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > zihong_dieImg.length - 1) {
					aniFrame = zihong_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_yaoyu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= yaoyu_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > yaoyu_dieImg.length - 1) {
					aniFrame = yaoyu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_xiawei() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= xiawei_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > xiawei_dieImg.length - 1) {
					aniFrame = xiawei_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_wuzei() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= wuzei_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > wuzei_dieImg.length - 1) {
					aniFrame = wuzei_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	/**
	 * Covers both codes that share this sprite set; aniFrameRate, set per code in the constructor,
	 * paces it: 4 for the normal boss, 6 for the final boss.
	 */
	private void runAction_shayu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= shayu_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > shayu_dieImg.length - 1) {
					aniFrame = shayu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_hongbai() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= hongbai_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > hongbai_dieImg.length - 1) {
					aniFrame = hongbai_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_hetun() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= hetun_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > hetun_dieImg.length - 1) {
					aniFrame = hetun_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_wuguida() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= wuguida_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > wuguida_dieImg.length - 1) {
					aniFrame = wuguida_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_wuguixiao() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= wuguixiao_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > wuguixiao_dieImg.length - 1) {
					aniFrame = wuguixiao_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_denglong() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= denglong_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > denglong_dieImg.length - 1) {
					aniFrame = denglong_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_shuimu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= shuimu_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > shuimu_dieImg.length - 1) {
					aniFrame = shuimu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_Huangyu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= huangyuImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > huangyu_dieImg.length - 1) {
					aniFrame = huangyu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	/**
	 * Wraps at 7 because this type's move table is shorter.
	 */
	private void runAction_lvyu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= lvyu_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > lvyu_dieImg.length - 1) {
					aniFrame = lvyu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	private void runAction_Baiyu() {
		switch (state) {
		case STATE_MOVE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame += 1;
				aniFrame %= baiyu_moveImg.length;
			}
			break;
		case STATE_DIE:
			if (STPlay.gameTimer % aniFrameRate == 0) {
				aniFrame++;
				if (aniFrame > baiyu_dieImg.length - 1) {
					aniFrame = baiyu_dieImg.length - 1;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	/**
	 * Steps angleSpeed degrees per tick and clamps on overshoot. Example: turning left from 90 to
	 * 0 goes 78, 66, ... 6, then -6 < 0 snaps to 0 and ends the turn.
	 */
	private void runAngle() {
		if (isChangeAngle) {
			switch (angleDir) {
			case ANGLE_DIR_LEFT:
				angle -= angleSpeed;
				if (angle < targetAngle) {
					angle = targetAngle;
					isChangeAngle = false;
				}
				break;
			case ANGLE_DIR_RIGHT:
				angle += angleSpeed;
				if (angle > targetAngle) {
					angle = targetAngle;
					isChangeAngle = false;
				}
				break;
			}
		}
	}

	/**
	 * hitX and hitY are taken before the move, so the hit box trails the position by one step.
	 */
	private void runMoveLine() {
		hitX = x;
		hitY = y;
		switch (moveDir) {
		case MOVE_LEFT:
			moveLeft();
			break;
		case MOVE_UP:
			moveUp();
			break;
		case MOVE_RIGHT:
			moveRight();
			break;
		case MOVE_DOWN:
			moveDown();
			break;
		}
	}

	/**
	 * Vertical moves have no exit check; only the horizontal moves below can end the enemy off
	 * screen.
	 */
	private void moveDown() {
		y += speed;
	}

	/**
	 * Removed once the left edge at x - w is past the screen, e.g. w 100 on an 800-wide screen
	 * needs x > 900. An enemy that first moved left and later turned right never meets this check.
	 */
	private void moveRight() {
		x += speed;
		if (firstDir == MOVE_RIGHT) {
			if (x - w > SCREEN_WIDTH) {
				isCanRemove = true;
				fishOut();
			}
		}
	}

	private void moveUp() {
		y -= speed;
	}

	@Override
	public boolean isOut() {
		return isOut;
	}

	/**
	 * Mirror of moveRight: removed once x < -w, only when the first heading was left.
	 */
	private void moveLeft() {
		x -= speed;
		if (firstDir == MOVE_LEFT) {
			if (x < -w) {
				isCanRemove = true;
				fishOut();
			}
		}
	}

	/**
	 * Only in MOD_WAYPOINT does escaping count: isOut is set and STPlay.beHit is charged 2 for a
	 * boss, 1 otherwise.
	 */
	private void fishOut() {
		if (mod == MOD_WAYPOINT) {
			isOut = true;
			if (isBig()) {
				STPlay.beHit(2);
			} else {
				STPlay.beHit(1);
			}
		}
	}

	/**
	 * Moves one point per tick and stays on the last one. The array must hold at least one pair,
	 * or index 0 throws.
	 */
	private void runMoveArray() {
		x = wayPoint[moveIndex][0] + bgX;
		y = wayPoint[moveIndex][1] + bgY;
		if (moveIndex < wayPoint.length - 1) {
			moveIndex++;
		}
	}

	/**
	 * Advances only on even values of gameTimer, so it walks half as fast as runMoveArray; an
	 * empty vector makes elementAt(0) throw.
	 */
	private void runMoveVector() {
		PointF p = movePointF.elementAt(moveIndex);
		x = p.x + bgX;
		y = p.y + bgY;
		if (moveIndex < movePointF.size() - 1) {
			if (STPlay.gameTimer % 2 == 0) {
				moveIndex++;
			}
		}
	}

	/**
	 * Takes effect on the next path step, since x and y are recomputed from the point plus this
	 * offset each tick.
	 */
	public void setXY_BGXY(float bx, float by) {
		bgX = bx;
		bgY = by;
	}

	/**
	 * Tests the unrotated sprite rectangle from the last draw, with strict bounds, so a turned
	 * sprite is tested by its upright box.
	 */
	public boolean isTouchMe(float tx, float ty) {
		return (tx > drawX && tx < drawX + w) && (ty > drawY && ty < drawY + h);
	}

	/**
	 * Speed and frame rate change together. Any slow in effect is replaced by the full rate of the
	 * new mode.
	 */
	@Override
	public void setFast(boolean b) {
		isFast = b;
		if (b) {
			speed = fastSpeed;
			aniFrameRate /= 2;
		} else {
			speed = normalSpeed;
			aniFrameRate *= 2;
		}
	}

	/**
	 * Subtracts gunLevel and, on reaching zero, clamps hp, starts the death frames from 0 and
	 * stops movement. isAddFish makes the reward branch run once even if more hits land while
	 * dying. Example: hp 10 and gunLevel 12 give -2, clamped to 0.
	 */
	@Override
	public void beHit(int gunLevel) {
		hp -= gunLevel;
		if (hp <= 0) {
			hp = 0;
			isDie = true;
			aniFrame = 0;
			setState(STATE_DIE);
			moveType = -1;
			if (isAddFish) {
				isAddFish = false;
				// TYPE_HUANGJINSHA is not in isBoss(); it takes its own reward and counts as a big
				// fish, and none of the branches below.
				if (type == TYPE_HUANGJINSHA) {
					STPlay.chengjiu_addChengjiu(Achievement.TYPE_黄金鲨);
					sound_play(R.raw.getmoney);
					STPlay.addBuyuGem(100);
					STPlay.addEffect(Effect.TYPE_ADDGEM, x, y, 100);
					STPlay.addBigfishNum();
				} else if (isBoss()) {
					if (mod == MOD_WAYPOINT) {
						STPlay.addMissionGold(140);
						STPlay.addEffect(Effect.TYPE_ADDMONEY, x, y - h / 2.0f, 140);
					} else {
						STPlay.addBuyuGem(10);
						STPlay.addEffect(Effect.TYPE_ADDGEM, x, y, 10);
					}
					sound_play(R.raw.getmoney);
					STPlay.addBigfishNum();
				} else {
					if (mod == MOD_WAYPOINT) {
						STPlay.addMissionGold(12);
						STPlay.addEffect(Effect.TYPE_ADDMONEY, x, y - h / 2.0f, 12);
					} else {
						STPlay.addBuyuGem(1);
						STPlay.addEffect(Effect.TYPE_ADDGEM, x, y, 1);
					}
					STPlay.addSmallfishNum();
					sound_play(R.raw.getmoney);
				}
			}

		}
	}

	/**
	 * A dying enemy reports it cannot be hit; beHit itself does not check state.
	 */
	@Override
	public boolean canHit() {
		return state != STATE_DIE;
	}

	/**
	 * True for exactly the eight codes 10 to 17; TYPE_HUANGJINSHA is not included.
	 */
	public boolean isBoss() {
		switch (type) {
		case TYPE_WUGUIDA_NORMALBOSS:
		case TYPE_HETUN_NORMALBOSS:
		case TYPE_YAOYU_NORMALBOSS:
		case TYPE_SHAYU_NORMALBOSS:
		case TYPE_BOSS_WUGUI:
		case TYPE_BOSS_HETUN:
		case TYPE_BOSS_YAOYU:
		case TYPE_BOSS_SHAYU:
			return true;
		}
		return false;
	}

	public void setRegionType(int i) {
		regionType = i;
	}

	/**
	 * The slowed speed is taken from the full rate of the current mode, not from the current
	 * speed, so repeated hits do not compound. Index 0, 1 and 2 give 75%, 60% and 45%, e.g. 4
	 * becomes 2.4 at index 1; any other index leaves speed unchanged.
	 */
	@Override
	protected void hitSlow(int index) {
		super.hitSlow(index);
		float speed_slow;
		if (isFast) {
			speed_slow = fastSpeed;
		} else {
			speed_slow = normalSpeed;
		}
		switch (index) {
		case 0:
			speed = speed_slow * 0.75f;
			break;
		case 1:
			speed = speed_slow * 0.6f;
			break;
		case 2:
			speed = speed_slow * 0.45f;
			break;
		}
	}

	/**
	 * Size here follows boss status alone, so fishOut charges 2 only for the eight boss codes.
	 */
	@Override
	public boolean isBig() {
		return isBoss();
	}

	/**
	 * lastState is saved only when not already frozen, so a second hitIce cannot overwrite it with
	 * STATE_STOP. releseIce restores it only while the enemy is still frozen, so one killed under
	 * the ice keeps dying.
	 */
	public void hitIce() {
		if (state != STATE_STOP) {
			lastState = state;
		}
		state = STATE_STOP;
	}

	/**
	 * Freezes are not counted: one release undoes any number of hitIce calls.
	 */
	public void releseIce() {
		if (state == STATE_STOP)
			state = lastState;
	}
}
