/*
 * Holds the game's screen states as lazily built RenderBase singletons and switches between them
 * in two steps. set_state_game records the target state and whether the old one should leave, and
 * nextState later applies that request under the State.class lock. Before entering the new state
 * it clears images and draw data, then hands the new state to GameView. Each instance keeps a
 * repaint flag that isPaint reads and clears. Static helpers also write and read the player's
 * progress as one private file, and save_PlayerData and load_PlayerData must use the same field
 * order.
 */
package st;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.tormerex.td.GameView;
import com.tormerex.td.MyActivity;
import com.tormerex.td.RenderBase;
import com.wt.tool.Tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class State extends Tools implements RenderBase {
	public final static int ST_PLAY = 0;

	/**
	 * ST_LEN sizes stArray, so getST accepts only indexes below it; with the value 1 only ST_PLAY
	 * is valid, and any other index throws ArrayIndexOutOfBoundsException.
	 */
	public final static int ST_LEN = 1;
	public final static int ST_DEFAULT = ST_PLAY;
	public static int gamestate = ST_DEFAULT;
	/**
	 * nextState sets this to the state that was current just before the latest switch.
	 */
	public static int lastgamestate = ST_DEFAULT;
	private static boolean _isleave;
	/**
	 * These are pending values that set_state_game writes and nextState consumes; writing them
	 * alone changes nothing on screen.
	 */
	private static int _nextstate = ST_DEFAULT;

	private static RenderBase[] stArray = new RenderBase[ST_LEN];

	/**
	 * Builds the state for a type on first request and caches it in stArray, so later calls return
	 * the same object; an in-range type with no case in the switch stays null, and null is
	 * returned.
	 */
	public static RenderBase getST(int type) {
		if (stArray[type] == null) {
			switch (type) {
			case ST_PLAY:
				stArray[type] = new STPlay();
				break;
			default:
				break;
			}
		}
		return stArray[type];

	}

	private boolean ispaint;

	/***检测是否需要绘图*/
	public synchronized boolean isPaint() {
		boolean b = ispaint;
		ispaint = false;
		return b;
	}

	/**标记需要重绘*/
	public synchronized void repaint() {
		ispaint = true;
	}

	
	/**切换游戏模式**/
	public final static void nextState() {
		synchronized (State.class) {
			if (gamestate != _nextstate) {
				RenderBase nextRender = State.getST(_nextstate);
				// The old state's leave() runs only when the switch was flagged isleave, and never
				// while gamestate is -1.
				if (_isleave && gamestate != -1) {
					RenderBase temp = State.getST(gamestate);
					temp.leave();
				}
				cleanImageAll();
				cleanDraw();
				lastgamestate = gamestate;
				gamestate = _nextstate;
				nextRender.enter();
				GameView.setRenderBase(nextRender);
			}
		}
	}
	/**设置下一个游戏模式*/
	public final static void set_state_game(int nextstate, boolean isleave) {
		_nextstate = nextstate;
		_isleave = isleave;
	}

	public void draw() {
	}

	/**返回是否进入成功*/
	public boolean enter() {
		// Marks a repaint so a newly entered state is drawn at least once.
		System.out.println("进入:" + this);
		repaint();
		return true;
	}

	public void leave() {
		System.out.println("退出:" + this);
	}

	/**
	 * The base step only requests a repaint, so each call leads to a redraw.
	 */
	public void process() {
		repaint();
	}

	public void onTouch(int type, float x, float y, long downTime,
			long eventTime) {
		System.out.println(String.format(
				"onTouch[type=%s,x=%s,y=%s,downTime=%s,eventTime=%s]", type, x,
				y, downTime, eventTime));
	}

	// ======================中间迷你菜单画面操作======================
	public static void drawMidMenu() {

	}
	public static  void OnTouch_MidMenu(int key, float x, float y) {
	}

	// ======================帮助画面触屏操作======================
	protected static boolean Ontouch_Help(int key, float x, float y,
			long downTime, long eventTime) {

		return false;
	}

	// ======================关于画面触屏操作======================
	protected static boolean Ontouch_About(int key, float x, float y,
			long downTime, long eventTime) {
		return true;
	}

	// ======================选项画面触屏操作======================
	protected static boolean Ontouch_Opation(int key, float x, float y,
			long downTime, long eventTime) {
		switch (key) {
		case 0:
			/*
			 * 开始点击
			 */
			float ph = scaleSzieY(50);
			float sx = scaleSzieX(123);
			float rang = scaleSzieX(110);

			if (Math.hypot(x - (SCREEN_WIDTH_H - sx), y
					- (SCREEN_HEIGHT_H + ph)) < rang) {
				sound_open(sound_open ? false : true);
			} else if (Math.hypot(x - (SCREEN_WIDTH_H + sx), y
					- (SCREEN_HEIGHT_H + ph)) < rang) {
				music_open(music_open ? false : true);
			}
			break;
		}
		return false;
	}

	/** 保存玩家数据 */
	public static boolean saveFile(String name, byte[] buff) {
		FileOutputStream fos = null;
		try {
			fos = MyActivity.context.openFileOutput(name,
					Context.MODE_PRIVATE);
			fos.write(buff);
			fos.flush();
		} catch (Exception e) {
			return false;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		return true;
	}

	/** 读取玩家数据 */
	public static byte[] loadFile(String name) {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		InputStream is = null;
		try {
			is = MyActivity.context.openFileInput(name);
			if (is != null) {
				int leng;
				// The chunk is 5120 bytes or the size available() reports, whichever is larger;
				// the loop reads until end of stream, so a low estimate only costs extra reads.
				byte[] temp = new byte[Math.max(5 * 1024, is.available())];
				while ((leng = is.read(temp)) != -1) {
					bout.write(temp, 0, leng);
				}
				bout.flush();
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		} finally {
			try {
				bout.close();
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}
		}
		return bout.toByteArray();
	}

	/**
	 * Fills STPlay's static fields from the saved file in exactly the order save_PlayerData writes
	 * them. Loop bounds come from the current STPlay arrays, so the file must have been written
	 * with the same lengths. A shorter file makes a read throw EOFException out of this method,
	 * and fields read before that have already changed. Returns false without touching anything
	 * when loadFile gives null.
	 */
	protected static boolean load_PlayerData() throws IOException {
		System.out.println("读档...");
		byte[] buff = loadFile("td_buyu.dat");
		if (buff != null) {
			ByteArrayInputStream bis = new ByteArrayInputStream(buff);
			DataInputStream dis = new DataInputStream(bis);

			STPlay.myGem = dis.readInt();//宝石总数量
			STPlay.bgNum = dis.readInt();
			for (int i = 0; i < STPlay.missionNum.length; i++) {
				STPlay.missionNum[i] = dis.readInt();
			}
			for (int i = 0; i < STPlay.missionStart.length; i++) {
				for (int j = 0; j < STPlay.missionStart[i].length; j++) {
					STPlay.missionStart[i][j] = dis.readInt();//关卡星级
				}
			}
			for (int i = 0; i < STPlay.achievementHave.length; i++) {
				STPlay.achievementHave[i] = dis.readInt();
			}
			for (int i = 0; i < STPlay.achievementTime.length; i++) {
				// readUTF pairs with writeUTF in save_PlayerData, which writes a two-byte length
				// followed by modified UTF-8 bytes.
				STPlay.achievementTime[i] = dis.readUTF();//成就完成的时间
			}
			for (int i = 0; i < STPlay.achievementNow.length; i++) {
				STPlay.achievementNow[i] = dis.readInt();//进行中成就
			}
			STPlay.gift0 = dis.readInt();
			STPlay.gift1 = dis.readInt();
			STPlay.gift2 = dis.readInt();
			STPlay.gift3 = dis.readInt();
			STPlay.pao_yuwang_level = dis.readInt();//渔网炮的等级
			STPlay.pao_yuer_level = dis.readInt();//渔饵炮的等级
			STPlay.pao_yucha_level = dis.readInt();//渔叉炮的等级
			STPlay.pao_dianwang_level = dis.readInt();//电网炮的等级
			STPlay.pao_gongchan_level = dis.readInt();
			STPlay.feeMoney = dis.readInt();
			STPlay.itemNum_flash = dis.readInt();//闪电道具
			STPlay.itemNum_ice = dis.readInt();//冰冻道具
			STPlay.itemNum_haikui = dis.readInt();//海葵道具
			STPlay.itemNum_boom = dis.readInt();//爆炸道具
			STPlay.buyGame = dis.readInt();
			STPlay.buyRetry = dis.readInt();
			STPlay.buyAllWeapon = dis.readInt();//解锁所有武器
			// Three nested loops with the innermost index moving fastest, matching the nested
			// writes exactly.
			for (int i = 0; i < STPlay.haveWeapn.length; i++) {
				for (int j = 0; j < STPlay.haveWeapn[i].length; j++) {
					for (int j2 = 0; j2 < STPlay.haveWeapn[i][j].length; j2++) {
						STPlay.haveWeapn[i][j][j2] = dis.readInt();
					}
				}
			}
			for (int i = 0; i < STPlay.missionGoldNum.length; i++) {
				for (int j = 0; j < STPlay.missionGoldNum[i].length; j++) {
					STPlay.missionGoldNum[i][j] = dis.readInt();
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Serialises every field into memory first, then writes the whole buffer with one saveFile
	 * call. Any change to the order or set of fields here must be mirrored in load_PlayerData, or
	 * existing files will be read into the wrong fields.
	 */
	protected static void save_PlayerData() {
		// 2048 is only the starting capacity; the stream grows as needed.
		ByteArrayOutputStream buffer = new ByteArrayOutputStream(2048);
		DataOutputStream dos = new DataOutputStream(buffer);
		try {
			dos.writeInt(STPlay.myGem);
			dos.writeInt(STPlay.bgNum);
			for (int i = 0; i < STPlay.missionNum.length; i++) {
				dos.writeInt(STPlay.missionNum[i]);
			}
			for (int i = 0; i < STPlay.missionStart.length; i++) {
				for (int j = 0; j < STPlay.missionStart[i].length; j++) {
					dos.writeInt(STPlay.missionStart[i][j]);// 关卡星级
				}
			}
			for (int i = 0; i < STPlay.achievementHave.length; i++) {
				dos.writeInt(STPlay.achievementHave[i]);
			}
			for (int i = 0; i < STPlay.achievementTime.length; i++) {
				dos.writeUTF(STPlay.achievementTime[i]);
			}
			for (int i = 0; i < STPlay.achievementNow.length; i++) {
				dos.writeInt(STPlay.achievementNow[i]);
			}
			dos.writeInt(STPlay.gift0);
			dos.writeInt(STPlay.gift1);
			dos.writeInt(STPlay.gift2);
			dos.writeInt(STPlay.gift3);
			dos.writeInt(STPlay.pao_yuwang_level);
			dos.writeInt(STPlay.pao_yuer_level);
			dos.writeInt(STPlay.pao_yucha_level);
			dos.writeInt(STPlay.pao_dianwang_level);
			dos.writeInt(STPlay.pao_gongchan_level);
			dos.writeInt(STPlay.feeMoney);
			dos.writeInt(STPlay.itemNum_flash);
			dos.writeInt(STPlay.itemNum_ice);
			dos.writeInt(STPlay.itemNum_haikui);
			dos.writeInt(STPlay.itemNum_boom);
			dos.writeInt(STPlay.buyGame);
			dos.writeInt(STPlay.buyRetry);
			dos.writeInt(STPlay.buyAllWeapon);
			for (int i = 0; i < STPlay.haveWeapn.length; i++) {
				for (int j = 0; j < STPlay.haveWeapn[i].length; j++) {
					for (int j2 = 0; j2 < STPlay.haveWeapn[i][j].length; j2++) {
						dos.writeInt(STPlay.haveWeapn[i][j][j2]);
					}
				}
			}
			for (int i = 0; i < STPlay.missionGoldNum.length; i++) {
				for (int j = 0; j < STPlay.missionGoldNum[i].length; j++) {
					dos.writeInt(STPlay.missionGoldNum[i][j]);
				}
			}
			// Closing a ByteArrayOutputStream has no effect, and toByteArray below still returns
			// everything written.
			buffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		saveFile("td_buyu.dat", buffer.toByteArray());
	}

	/**
	 * The cancel button has no listener, so it only dismisses the dialog; confirming finishes the
	 * activity, clears images and ends the process with System.exit(0).
	 */
	public static void exit() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("是否退出游戏？")
				.setPositiveButton(
						"退出",
						new DialogInterface.OnClickListener(

						) {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								MyActivity.context.finish();
								cleanImageAll();
								Log.v("游戏状态", "退出游戏!");
								System.exit(0);
							}
						}).setNegativeButton("取消", null).show();
	}
	 /**
	  * Follows the same path as exit when confirmed, but the dialog has only this single button.
	  */
	 public static void exitDemo() {
			new AlertDialog.Builder(MyActivity.context)
			.setMessage("游戏试玩已结束!")
			.setPositiveButton(
					"退出",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {
							MyActivity.context.finish();
							cleanImageAll();
							Log.v("游戏状态", "退出游戏!");
							System.exit(0);
						}
					}).show();
		}

}
