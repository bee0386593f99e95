package com.tormerex.td;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.tormerex.td.vivo.R;
import com.wt.tool.Tools;

import billing.Billing;
import st.STPlay;
import st.State;

/** The launcher activity: it sets the screen up, starts the game and hands it keys and the lifecycle. */
public class MyActivity extends Activity {
	public static MyActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.main);
		GameView view = (GameView) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The game is played in landscape; its classes read the size when they load.
		Tools.setScreenSize(Math.max(dm.widthPixels, dm.heightPixels), Math.min(dm.widthPixels, dm.heightPixels));
		synchronized (GameView.LOCK) {
			State.gamestate = -1;
			State.nextState();
		}
		GameView.thread = new GameThread(view);
		GameView.thread.start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		synchronized (GameView.LOCK) {
			RenderBase rb = GameView.getRenderBase();
			if (rb instanceof MyKeyListener && ((MyKeyListener) rb).onKeyDown(keyCode, event)) {
				return true;
			}
		}
		// BACK belongs to the game: it must not finish the activity.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameView.thread.setPaused(true);
		synchronized (GameView.LOCK) {
			((MyKeyListener) GameView.getRenderBase()).callPause();
			STPlay.gamePause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		synchronized (GameView.LOCK) {
			STPlay.gameResume();
			((MyKeyListener) GameView.getRenderBase()).callResume();
		}
		GameView.thread.setPaused(false);
	}

	@Override
	protected void onDestroy() {
		GameView.thread.finish();
		super.onDestroy();
	}

	/** Opens the game's web page. */
	public void openHttp_WWW() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.www))));
	}

	/** Buys the full game; the store answers later, on the UI thread. */
	public void dx_buyGame() {
		Billing.pay(new Billing.Listener() {
			@Override
			public void onResult(boolean paid) {
				synchronized (GameView.LOCK) {
					if (paid) {
						STPlay.buyGame();
					} else {
						STPlay.cancelBuyGame();
					}
				}
			}
		});
	}
}
