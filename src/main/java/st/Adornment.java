/*
 * Defines destructible decorations with a footprint of 1x1, 2x1, 1x2 or 2x2 cells, each cell 60
 * units. The constructor derives size, hit box, hit points and image id from the type byte. beHit
 * lets the Role base apply damage and, on death, pays mission gold by footprint, shows a money
 * effect and plays a sound.
 */
package st;

import android.graphics.Paint;

import com.tormerex.td.vivo.R;

import wt.Effect;
import wt.ImageName;
import wt.Role;

public class Adornment extends Role {
	public static final byte ORN_BEIKE_1x1 = 0; // 贝壳
	public static final byte ORN_HAIXING_1x1 = 1; // 海星
	public static final byte ORN_HAIKUI_1x1 = 2;
	public static final byte ORN_HAILUO_1x1 = 3;
	public static final byte ORN_PINGZI_1x1 = 4;
	public static final byte ORN_SHANHU_1x1 = 5;
	public static final byte ORN_BAOXIANG_1x1 = 6;
	public static final byte ORN_YUGU_2x1 = 7;
	public static final byte ORN_JIAOSHI_2x1 = 8;
	public static final byte ORN_HAIZAO_LV_1x2 = 9;
	public static final byte ORN_HAIZAO_HONG_1x2 = 10;
	public static final byte ORN_DIAOXIANG_1x2 = 11;
	public static final byte ORN_HAICAO_1x2 = 12;
	public static final byte ORN_LONGGU_2x2 = 13;
	public static final byte ORN_DABAOXIANG_2x2 = 14;
	public static final byte ORN_DADIAOXIANG_2x2 = 15;
	public int ornImgId;
	private float maxHp;

	/**
	 * type is assigned first because both the switch and initBitmap read it. A type outside 0–15
	 * matches no case, so maxHp and ornImgId stay 0.
	 */
	public Adornment(byte type, float x, float y) {
		this.type = type;
		this.x = x;
		this.y = y;

		switch (type) {
		case ORN_BEIKE_1x1:
		case ORN_HAIXING_1x1:
		case ORN_HAIKUI_1x1:
		case ORN_HAILUO_1x1:
		case ORN_PINGZI_1x1:
		case ORN_SHANHU_1x1:
		case ORN_BAOXIANG_1x1:
			w = scaleSzieX(60);
			h = scaleSzieY(60);
			// hitW depends on the footprint. For example, a 2x1 piece has w = 2 × scaleSzieX(60)
			// and hitW = w / 4, a quarter of its width.
			hitW = w / 3f;
			// Hit points grow with footprint: 2900 for one cell, 7200 for two and 10800 for four.
			maxHp = 29 * 100;
			break;
		case ORN_YUGU_2x1:
		case ORN_JIAOSHI_2x1:
			w = scaleSzieX(60) * 2;
			h = scaleSzieY(60);
			hitW = w / 4f;
			maxHp = 72 * 100;
			break;
		case ORN_HAIZAO_LV_1x2:
		case ORN_HAIZAO_HONG_1x2:
		case ORN_DIAOXIANG_1x2:
		case ORN_HAICAO_1x2:
			w = scaleSzieX(60);
			h = scaleSzieY(60) * 2;
			hitW = w / 2f;
			maxHp = 72 * 100;
			break;
		case ORN_LONGGU_2x2:
		case ORN_DABAOXIANG_2x2:
		case ORN_DADIAOXIANG_2x2:
			w = scaleSzieX(60) * 2;
			h = scaleSzieY(60) * 2;
			hitW = w / 2f;
			maxHp = 108 * 100;
			break;
		}
		setHP(maxHp);

		// The hit point is the centre of the rectangle whose top-left corner is (x, y), so it is
		// computed only after w and h are set.
		hitX = w / 2f + x;
		hitY = h / 2f + y;

		initBitmap();
	}

	private void initBitmap() {
		switch (type) {
		case ORN_BEIKE_1x1:
			ornImgId = ImageName.IMG_ORN0;
			break;
		case ORN_HAIXING_1x1:
			ornImgId = ImageName.IMG_ORN1;
			break;
		case ORN_HAIKUI_1x1:
			ornImgId = ImageName.IMG_ORN2;
			break;
		case ORN_HAILUO_1x1:
			ornImgId = ImageName.IMG_ORN3;
			break;
		case ORN_PINGZI_1x1:
			ornImgId = ImageName.IMG_ORN4;
			break;
		case ORN_SHANHU_1x1:
			ornImgId = ImageName.IMG_ORN5;
			break;
		case ORN_BAOXIANG_1x1:
			ornImgId = ImageName.IMG_ORN6;
			break;
		case ORN_YUGU_2x1:
			ornImgId = ImageName.IMG_ORN7;
			break;
		case ORN_JIAOSHI_2x1:
			ornImgId = ImageName.IMG_ORN8;
			break;
		case ORN_HAIZAO_LV_1x2:
			ornImgId = ImageName.IMG_ORN9;
			break;
		case ORN_HAIZAO_HONG_1x2:
			ornImgId = ImageName.IMG_ORN10;
			break;
		case ORN_DIAOXIANG_1x2:
			ornImgId = ImageName.IMG_ORN11;
			break;
		case ORN_HAICAO_1x2:
			ornImgId = ImageName.IMG_ORN12;
			break;
		case ORN_LONGGU_2x2:
			ornImgId = ImageName.IMG_ORN13;
			break;
		case ORN_DABAOXIANG_2x2:
			ornImgId = ImageName.IMG_ORN14;
			break;
		case ORN_DADIAOXIANG_2x2:
			ornImgId = ImageName.IMG_ORN15;
			break;
		}
	}

	public void drawElement(Paint paint) {
		drawHp(x, hitY);
	}

	/**
	 * The comparisons are strict, so a touch exactly on an edge does not count.
	 */
	public boolean isTouchMe(float touchX, float touchY) {
		if (touchX > x && touchX < x + w && touchY > y && touchY < y + h)
			return true;
		return false;
	}

	public void run() {

	}

	/**
	 * Gold is paid whenever isDie reports death after the base class applies the attack. One cell
	 * pays 40, the 2x1 and 1x2 groups both pay 60, and four cells pay 120.
	 */
	public void beHit(int attack) {
		super.beHit(attack);
		if(isDie()){
			switch (type) {
			case ORN_BEIKE_1x1:
			case ORN_HAIXING_1x1:
			case ORN_HAIKUI_1x1:
			case ORN_HAILUO_1x1:
			case ORN_PINGZI_1x1:
			case ORN_SHANHU_1x1:
			case ORN_BAOXIANG_1x1:
				STPlay.addMissionGold(40);
				// The effect starts half the piece's height above y and shows the same amount as
				// the gold just added.
				STPlay.addEffect(Effect.TYPE_ADDMONEY, x , y-h/2, 40);
				break;
			case ORN_YUGU_2x1:
			case ORN_JIAOSHI_2x1:
				STPlay.addMissionGold(60);
				STPlay.addEffect(Effect.TYPE_ADDMONEY, x , y-h/2, 60);
				break;
			case ORN_HAIZAO_LV_1x2:
			case ORN_HAIZAO_HONG_1x2:
			case ORN_DIAOXIANG_1x2:
			case ORN_HAICAO_1x2:
				STPlay.addMissionGold(60);
				STPlay.addEffect(Effect.TYPE_ADDMONEY, x , y-h/2, 60);
				break;
			case ORN_LONGGU_2x2:
			case ORN_DABAOXIANG_2x2:
			case ORN_DADIAOXIANG_2x2:
				STPlay.addMissionGold(120);
				STPlay.addEffect(Effect.TYPE_ADDMONEY, x , y-h/2, 120);
				break;
			}
			sound_play(R.raw.orn_die);
		}
	}

}
