/*
 * Shows an achievement-unlocked banner: the constructor looks up the name and points for a type,
 * and each frame run advances a small state machine while drawAchievement paints the current
 * state. The state starts at -1, so nothing is drawn until run is first called, which starts the
 * sweep and plays a sound. The banner then sweeps a flash across, plays a glow animation and
 * holds, and fades out. After the fade, canRemove reports true so the owner can discard it.
 */
package wt;

import com.tormerex.td.vivo.R;
import com.wt.tool.Tools;

import st.STPlay;

public class Achievement extends Tools {

	/**
	 * Each type value is the index into AchievementData's achievementName, achievementPoint and
	 * achievementImg arrays, so it must stay within their length.
	 */
	public static final byte TYPE_捕鱼学徒 = 0;
	public static final byte TYPE_捕鱼高手 = 1;
	public static final byte TYPE_捕鱼达人0 = 2;
	public static final byte TYPE_不求人 = 3;
	public static final byte TYPE_捕鱼达人1 = 4;
	public static final byte TYPE_捕鱼开始 = 5;
	public static final byte TYPE_梦幻珊瑚 = 6;
	public static final byte TYPE_海底沉船 = 7;
	public static final byte TYPE_深海遗迹 = 8;
	public static final byte TYPE_小试牛刀 = 9;
	public static final byte TYPE_驾轻就熟 = 10;
	public static final byte TYPE_登峰造极 = 11;
	public static final byte TYPE_神乎其技 = 12;
	public static final byte TYPE_自力更生 = 13;
	public static final byte TYPE_追求完美 = 14;
	public static final byte TYPE_捕鱼大亨Ⅰ = 15;
	public static final byte TYPE_捕鱼大亨Ⅱ = 16;
	public static final byte TYPE_捕鱼大亨Ⅲ = 17;
	public static final byte TYPE_捕鱼大亨Ⅳ = 18;
	public static final byte TYPE_海葵也疯狂 = 19;
	public static final byte TYPE_水雷也疯狂 = 20;
	public static final byte TYPE_冰块也疯狂 = 21;
	public static final byte TYPE_电击也疯狂 = 22;
	public static final byte TYPE_武器强化 = 23;
	public static final byte TYPE_真渔网发射器 = 24;
	public static final byte TYPE_真投放鱼饵器 = 25;
	public static final byte TYPE_真鱼叉发射器 = 26;
	public static final byte TYPE_真电网发射器 = 27;
	public static final byte TYPE_真鱼肉加工厂 = 28;
	public static final byte TYPE_命悬一线 = 29;
	public static final byte TYPE_无视一切 = 30;
	public static final byte TYPE_好运符 = 31;
	public static final byte TYPE_清一色 = 32;
	public static final byte TYPE_珍珠礼盒 = 33;
	public static final byte TYPE_珍珠宝箱 = 34;
	public static final byte TYPE_珍珠宝藏 = 35;
	public static final byte TYPE_糖葫芦 = 36;
	public static final byte TYPE_黄金鲨 = 37;
	public static final byte TYPE_珍珠学徒 = 38;
	public static final byte TYPE_珍珠高手 = 39;
	public static final byte TYPE_珍珠达人 = 40;
	public static final byte TYPE_捕鱼季 = 41;
	public static final byte TYPE_大丰收 = 42;
	public static final byte TYPE_大鱼猎手 = 43;
	public static final byte TYPE_大鱼终结者 = 44;
	public static final byte TYPE_清洁工 = 45;
	public static final byte TYPE_清道夫 = 46;
	public static final byte TYPE_万元户 = 47;
	public static final byte TYPE_捕鱼大亨 = 48;
	public static final byte TYPE_真捕鱼大亨 = 49;
	public static final byte TYPE_大玩家 = 50;
	public static final byte TYPE_职业玩家 = 51;
	public static final byte TYPE_达人玩家 = 52;
	public static final byte TYPE_新捕鱼达人诞生 = 53;

	private static final byte STATE_MOVE = 0;
	private static final byte STATE_SHOW = 1;
	private static final byte STATE_DIE = 2;
	/**
	 * -1 means not started; only run moves it on from there.
	 */
	private byte state;

	// fade-out alpha steps for images, indexed by colorIndex
	private static int colorAlpha[] = { 0x00000000, 0x00000000, 0x00000000,
			0x10000000, 0x30000000, 0x50000000, 0x70000000, 0x80000000,
			0x90000000, 0x90000000, 0xaa000000, 0xba000000, 0xca000000,
			0xdc000000, 0xea000000, 0xff000000, };

	// fade-out alpha steps for text, indexed by colorIndex
	private static int strColorAlpha[] = { 0x00ffffff, 0x00ffffff, 0x00ffffff,
			0x10ffffff, 0x30ffffff, 0x50ffffff, 0x70ffffff, 0x80ffffff,
			0x90ffffff, 0x90ffffff, 0xaaffffff, 0xbaffffff, 0xcaffffff,
			0xdcffffff, 0xeaffffff, 0xffffffff, };

	/**
	 * The sequence rises and falls (0,1,2,3,2,1,0), so stepping chengjiuFrame from 0 to the last
	 * index plays the glow up and back down.
	 */
	private int[] chengjiuImg = { ImageName.IMG_CHENGJIU_0,
			ImageName.IMG_CHENGJIU_1, ImageName.IMG_CHENGJIU_2,
			ImageName.IMG_CHENGJIU_3, ImageName.IMG_CHENGJIU_2,
			ImageName.IMG_CHENGJIU_1, ImageName.IMG_CHENGJIU_0,};

	private int chengjiuFrame;
	private int waitTimer;
	/**
	 * Starts at the last alpha entry (fully opaque) and counts down to 0 during the fade, indexing
	 * both alpha tables.
	 */
	private int colorIndex;
	private int type;
	private String nameStr;
	private int point;
	
	private float flashX;
	private float flashY;
	private float flashOverX;

	private boolean isCanRemove;

	public Achievement(byte type) {
		this.type = type;
		this.state = -1;

		nameStr = AchievementData.achievementName[type];
		point = AchievementData.achievementPoint[type];

		// The flash starts at the banner image's left edge, since the banner is centred on
		// SCREEN_WIDTH_H.
		flashX = SCREEN_WIDTH_H - getMyImage(ImageName.IMG_CHENGJIU_0).getWidth() / 2;
		flashY = SCREEN_HEIGHT - scaleSzieY(92.0F);

		// The end point is the banner's right edge minus the flash width, so the sweep stops with
		// the flash's right side on the banner's right side.
		flashOverX = getMyImage(ImageName.IMG_CHENGJIU_0).getWidth() / 2 + SCREEN_WIDTH_H - getMyImage(ImageName.IMG_CHENGJIU_FLASH0).getWidth();

		colorIndex = colorAlpha.length - 1;
	}

	public void drawAchievement() {
		if (state != -1) {

			drawAMyImage(chengjiuImg[chengjiuFrame], SCREEN_WIDTH_H,
					SCREEN_HEIGHT, colorAlpha[colorIndex],
					33, 0);

			drawAMyImage(AchievementData.achievementImg[type], SCREEN_WIDTH_H - getMyImage(ImageName.IMG_CHENGJIU_0).getWidth() / 2 - getMyImage(ImageName.IMG_CHENGJIU_FLASH0).getWidth() + scaleSzieX(55.0F),
					SCREEN_HEIGHT - scaleSzieX(85.0F), colorAlpha[colorIndex], 20, 0);
			
			drawString(nameStr, SCREEN_WIDTH_H, SCREEN_HEIGHT - scaleSzieY(72.0F), strColorAlpha[colorIndex], scaleSzieX(25.0F), 17);
			
			// The points are placed at fixed scaled coordinates, not relative to the banner centre
			// like the other parts.
			drawString(point + "", scaleSzieX(513.0F), scaleSzieY(416.0F), strColorAlpha[colorIndex], scaleSzieX(16.0F), 17);

			// The flash is drawn only while it is sweeping.
			switch (state) {
			case STATE_MOVE:
				drawMyImage(ImageName.IMG_CHENGJIU_FLASH0, flashX, flashY, 20, 0);
				break;
			}
		}

	}

	public void run() {
		switch (state) {
		case -1:
			state = STATE_MOVE;
			sound_play(R.raw.chengjiu);
			break;
		case STATE_MOVE:
			// Moves 25 scaled units per call and clamps to flashOverX before switching to the hold
			// state.
			flashX += scaleSzieX(25.0F);
			if (flashX > flashOverX) {
				flashX = flashOverX;
				state = STATE_SHOW;
			}
			break;
		case STATE_SHOW:
			// Steps on every 4th game tick. Frames 0 to 6 take 6 steps; each later step keeps
			// frame 6 and bumps waitTimer, which reaches 11 on the 17th step, about 68 ticks in
			// all.
			if (STPlay.gameTimer % 4 == 0) {
				chengjiuFrame++;
				if (chengjiuFrame > chengjiuImg.length - 1) {
					chengjiuFrame = chengjiuImg.length - 1;
					
					if(++waitTimer > 10){
						waitTimer = 0;
						state = STATE_DIE;
					}
				}
			}
			break;
		case STATE_DIE:
			// Every 2nd tick lowers the alpha, so going from 15 to 0 and then past it takes 16
			// steps, about 32 ticks.
			if (STPlay.gameTimer % 2 == 0) {
				colorIndex--;
				if (colorIndex < 0) {
					colorIndex = 0;
					isCanRemove = true;
				}
			}
			break;
		}
	}

	/**
	 * Becomes true only after the fade has passed alpha index 0.
	 */
	public boolean canRemove() {
		return isCanRemove;
	}

}
