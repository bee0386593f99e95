package st;

import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import wt.ImageName;

/**
 * Weapon upgrade screen. The five NEEDMONEY tables each hold five costs, indexed by the weapon's
 * current level.
 */
public class STPlay extends State implements MyKeyListener,
		SensorEventListener {
	// 武器升级
	private final int[] NEEDMONEY_YUWANG = { 100, 200, 400, 800, 1600 };
	private final int[] NEEDMONEY_YUER = { 50, 100, 200, 400, 800 };
	private final int[] NEEDMONEY_YUCHA = { 200, 400, 800, 1600, 2400 };
	private final int[] NEEDMONEY_DIANWANG = { 150, 300, 600, 1200, 2000 };
	private final int[] NEEDMONEY_GONGCHANG = { 100, 200, 400, 800, 1600 };
	/**
	 * Each level runs from 0 to 5. At level 5 no cost is shown and all five stars are filled.
	 */
	public static int myGem;
	public static int pao_yuwang_level, pao_yuer_level;
	public static int pao_yucha_level, pao_dianwang_level;
	public static int pao_gongchan_level;

	/**
	 * Values 0 to 4 select a weapon. Any other value draws no weapon detail, cost line or filled
	 * stars.
	 */
	private int weaponUpState;// 武器升级选择位置
	private boolean isTouchLevelUp;// 是否点击强化
	private boolean isTouchReturn;// 是否点击返回


//	 ----------------------------------------------------------------------------------
	// 武器升级部分
	// ----------------------------------------------------------------------------------
	/**
	 * 升级界面
	 */
	private void drawWeaponUp() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		drawMyImage(ImageName.IMG_WEAPONUP_BG, scaleSzieX(789),
				scaleSzieY(12), 24, 0);
		// 画钱
		draw_numToImg(num_shopNumImg, myGem,
				scaleSzieX(688) - getIntLen(myGem) * scaleSzieX(23f),
				scaleSzieY(90));
		drawMyImage(ImageName.IMG_WEAPONUP_ZHENZHU, scaleSzieX(738),
				scaleSzieY(124), 33, 0);

		// 其他图片
		drawMyImage(ImageName.IMG_WEAPONUP_WANG, scaleSzieX(225),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_YUER, scaleSzieX(327),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_YUCHA, scaleSzieX(424),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_DIANWANG, scaleSzieX(520),
				scaleSzieY(347), 3, 0);
		drawMyImage(ImageName.IMG_WEAPONUP_GONGCHAN, scaleSzieX(618),
				scaleSzieY(347), 3, 0);

		// The empty stars must be drawn before the switch, so that the filled stars drawn there
		// cover the first `level` slots of the same 50-unit row.
		for (int i = 0; i < 5; i++) {
			drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART0, scaleSzieX(375)
					+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
		}
		switch (weaponUpState) {
		case 0:
			drawMyImage(ImageName.IMG_WEAPONUP_WANG, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("渔网炮，可以范围攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			// This check keeps a maxed-out weapon from indexing past the end of the cost table; at
			// top level the cost line is simply left out.
			if (pao_yuwang_level < NEEDMONEY_YUWANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUWANG[pao_yuwang_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yuwang_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_WEAPONUP_YUER, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼饵炮，可以单体减速", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_yuer_level < NEEDMONEY_YUER.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUER[pao_yuer_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yuer_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 2:
			drawMyImage(ImageName.IMG_WEAPONUP_YUCHA, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼叉炮，可以穿刺攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_yucha_level < NEEDMONEY_DIANWANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_DIANWANG[pao_yucha_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_yucha_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 3:
			drawMyImage(ImageName.IMG_WEAPONUP_DIANWANG, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("电网，可以持续攻击", scaleSzieX(300), scaleSzieY(226), 0xffffffff,
					scaleSzieX(26), 20);
			if (pao_dianwang_level < NEEDMONEY_YUCHA.length) {
				drawString("强化下一级需要：" + NEEDMONEY_YUCHA[pao_dianwang_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_dianwang_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		case 4:
			drawMyImage(ImageName.IMG_WEAPONUP_GONGCHAN, scaleSzieX(290),
					scaleSzieY(167), 3, 0);
			// 写文字
			drawString("鱼肉加工产，可以生产金币", scaleSzieX(300), scaleSzieY(226),
					0xffffffff, scaleSzieX(26), 20);
			if (pao_gongchan_level < NEEDMONEY_GONGCHANG.length) {
				drawString("强化下一级需要：" + NEEDMONEY_GONGCHANG[pao_gongchan_level],
						scaleSzieX(300), scaleSzieY(266), 0xffffffff,
						scaleSzieX(26), 20);
			}
			for (int i = 0; i < pao_gongchan_level; i++) {
				drawMyImage(ImageName.IMG_WEAPONUP_BIGSTART1, scaleSzieX(375)
						+ i * scaleSzieX(50), scaleSzieY(170), 3, 0);
			}
			break;
		}
		// The pressed image is shown while the button is being touched.
		if (!isTouchReturn)
			drawMyImage(ImageName.IMG_BUTTON_RETURN0, scaleSzieX(720),
					scaleSzieY(380), 20, 0);
		else
			drawMyImage(ImageName.IMG_BUTTON_RETURN1, scaleSzieX(720),
					scaleSzieY(380), 20, 0);
		if (!isTouchLevelUp)
			drawMyImage(ImageName.IMG_WEAPONUP_QIANGHAU0, scaleSzieX(710),
					scaleSzieY(178), 3, 0);
		else
			drawMyImage(ImageName.IMG_WEAPONUP_QIANGHUA1, scaleSzieX(710),
					scaleSzieY(178), 3, 0);
	}

}
