package st;

import android.graphics.Rect;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import wt.ImageName;

/**
 * Play state that also draws the step-by-step tutorial overlay and the help pages; it listens for
 * keys and sensor events.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {
	public static int gameTimer = 0;
	private int jiaoxueState;
	// 教学提示
	private int[] shouzhiImg = { R.drawable.help_shou0, R.drawable.help_shou1 };
	private int shouzhiFrame;
	private int canBuildFrame;
	private float helpX;
	private int[] canBuildImg;
	private int[][] map;

	/**
	 * 引导画
	 */
	private void drawJiaoxue(){
		// The game scene is drawn first so that each tutorial prompt and pointing hand sits on top
		// of it. A jiaoxueState with no case below shows only the game, but the hand animation
		// still advances.
		drawPlay();
		switch (jiaoxueState) {
		case 0:
			//炮台范围
			drawCanBuild();
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(254), 20, 0);
			drawText("点击空白位置可以建造捕鱼工具", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 1:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(157), 20, 0);
			break;
		case 2:
			drawText("太棒了，你建造了一个渔网炮！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 4:
			drawText("点击捕鱼工具，可以进行升级和卖出", SCREEN_WIDTH_H, scaleSzieY(87));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(557), scaleSzieY(254), 20, 0);
			break;
		case 5:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(457), scaleSzieY(254), 20, 0);
			break;
		case 6:
			drawText("哇塞，渔网炮获得了更加强大的能力！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 7:
			drawText("你已经掌握了基本的捕鱼方法，开始捕鱼吧！", SCREEN_WIDTH_H, scaleSzieY(87));
			break;
		case 10:
			drawText("装饰物也可以打掉", SCREEN_WIDTH_H, scaleSzieY(87));
			drawMyImage(ImageName.IMG_UI_TRAGET0, scaleSzieX(318), scaleSzieY(87), 3, 0);
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(648), scaleSzieY(233), 20, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(333), -1, scaleSzieX(32), 3);
			break;
		case 12:
			drawText("鱼叉炮可以穿刺攻击", SCREEN_WIDTH_H, scaleSzieY(80));
			drawMyImage(ImageName.IMG_PAO_CHUANCI_LEVEL0_0, scaleSzieX(284), scaleSzieY(80), 3, 0);
			drawText("电网可以持续攻击", SCREEN_WIDTH_H, scaleSzieY(140));
			drawMyImage(ImageName.IMG_PAO_DIANPAO_LEVEL0, scaleSzieX(297), scaleSzieY(140), 3, 0);
			drawText("鱼饵炮可以单体减速", SCREEN_WIDTH_H, scaleSzieY(200));
			drawMyImage(ImageName.IMG_PAO_YUSHI_LEVEL0_0, scaleSzieX(285), scaleSzieY(200), 3, 0);
			drawText("鱼肉工厂可以生产金币", SCREEN_WIDTH_H, scaleSzieY(260));
			drawMyImage(ImageName.IMG_PAO_GONGCHANG_LEVEL0_0, scaleSzieX(267), scaleSzieY(260), 3, 0);
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;
		case 14:
			drawText("暴风雪道具可以帮你冻住鱼群", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(389), scaleSzieY(432), 20, 0);
			break;
		case 17:
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(315), scaleSzieY(437), 20, 0);
			break;
		case 18:
			drawText("在鱼群上滑动释放闪电", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(145), 3, 0);
			break;
		case 21:
			drawText("提前摆放廉价的海葵刺来增加伤害", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(466), scaleSzieY(433), 20, 0);
			break;
		case 22:
			drawText("点击建造海葵刺", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(560), scaleSzieY(80), 20, 0);
			drawMyImage(canBuildImg[canBuildFrame], scaleSzieX(570), scaleSzieY(89), 3, 0);
			// This step blinks its build marker by toggling canBuildFrame between 0 and 1. That
			// needs canBuildImg to hold at least two images.
			if (gameTimer % 8 == 0) {
				canBuildFrame++;
				canBuildFrame %= 2;
			}
			break;
		case 23:
			drawText("你还可以用水雷来炸鱼", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(545), scaleSzieY(436), 20, 0);
			break;
		case 24:
			drawText("点击建造炸弹", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(560), scaleSzieY(320), 20, 0);
			drawMyImage(canBuildImg[canBuildFrame], scaleSzieX(570), scaleSzieY(329), 3, 0);
			if (gameTimer % 8 == 0) {
				canBuildFrame++;
				canBuildFrame %= 2;
			}		
			break;
		case 25:
			drawText("做的很好，为了防止漏网之鱼，我们多摆放一点", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;
		case 34:
			drawText("我们来看看海葵刺和水雷的威力", SCREEN_WIDTH_H, scaleSzieY(80));
			drawImage(shouzhiImg[shouzhiFrame], SCREEN_WIDTH_H, scaleSzieY(350), 3, 0);
			drawString("点击屏幕继续", SCREEN_WIDTH_H, scaleSzieY(400), -1, scaleSzieX(32), 3);
			break;

		}
		// The hand frame advances whenever gameTimer is a multiple of 10 at draw time, cycling
		// through the shouzhiImg entries. Here that means two frames.
		if (gameTimer % 10 == 0) {
			shouzhiFrame++;
			shouzhiFrame %= shouzhiImg.length;
		}
	}
	/**
	 * 绘制可以建塔范围
	 */
	private void drawCanBuild(){
		float w =scaleSzieX(60); 
		float h =scaleSzieY(60); 
		// map is read as map[column][row]. Only cells holding 0 get a build marker. Each marker is
		// centred in its cell, so with an unscaled 60-pixel cell, column 2 lands at x = 2*60 + 30
		// = 150.
		for (int i = 0; i < map.length; i++) {
			for (int j = 0; j < map[i].length; j++) {
				if (map[i][j]==0) {
					drawMyImage(canBuildImg[canBuildFrame], i*w + w/2, j*h + h/2, 3, 0);
				}
			}
		}
		// All markers share one canBuildFrame, so every open cell blinks together. The frame
		// changes whenever gameTimer is a multiple of 8.
		if (gameTimer % 8 == 0) {
			canBuildFrame++;
			canBuildFrame %= canBuildImg.length;
		}
		
	}
	private void drawText(String string, float x, float y) {
		Rect rect = new Rect();
		// The box is measured at text size 40 but the text is drawn at size 25. This leaves a
		// margin around the words.
		pp.setTextSize(scaleSzieX(40));
		pp.getTextBounds(string, 0, string.length(), rect);
		int w = rect.width();
		int h = rect.height();
		fillRect(x, y, w, h, 0xffB4CDE1, 3);
		// The inner fill is 8 scaled pixels smaller than the outer fill and uses the same anchor.
		// The outer colour shows as a border.
		fillRect(x, y, w - scaleSzieX(8), h - scaleSzieY(8), 0xfffafafa, 3);

		drawRect(x, y, w - scaleSzieX(8), h - scaleSzieY(8), 0xff92A3B5, 3);
		drawString(string, x, y, 0xff000000, scaleSzieX(25), 3);
	}
	private void drawHelp() {
		drawFullScreeImg(getImage(R.drawable.selectbg_bg));
		// helpX is added to every panel, hand and caption x so the four help pages scroll sideways
		// as one strip. The pages start about 400 scaled pixels apart.
		drawImage(R.drawable.help0, scaleSzieX(220) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help1, scaleSzieX(632) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help2, scaleSzieX(1026) + helpX, scaleSzieY(212), 3, 0);
		drawImage(R.drawable.help3, scaleSzieX(1440) + helpX, scaleSzieY(212), 3, 0);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(179) + helpX, scaleSzieY(204), 20, 0);
		drawString("点击空地会弹出可", scaleSzieX(220) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(25), 3);
		drawString("建造的捕鱼工具", scaleSzieX(220) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(25), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(607) + helpX, scaleSzieY(224), 20, 0);
		drawString("点击捕鱼工具后，会弹", scaleSzieX(625) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("出升级和卖出的按钮", scaleSzieX(625) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(931) + helpX, scaleSzieY(207), 20, 0);
		drawString("点击鱼或者装饰物后，", scaleSzieX(1032) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("捕鱼工具会优先攻击", scaleSzieX(1032) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		drawImage(shouzhiImg[shouzhiFrame], scaleSzieX(1534) + helpX, scaleSzieY(178), 20, 0);
		drawString("进入强化工具界面，强化", scaleSzieX(1446) + helpX, scaleSzieY(413), 0xffffffff, scaleSzieX(22), 3);
		drawString("后的捕鱼工具威力更强", scaleSzieX(1446) + helpX, scaleSzieY(443), 0xffffffff, scaleSzieX(22), 3);

		if (gameTimer % 10 == 0) {
			shouzhiFrame++;
			shouzhiFrame %= shouzhiImg.length;
		}
	}


}
