package com.tormerex.td;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.wt.tool.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of running the game under Robolectric: MyActivity on a landscape 854×480 screen
 * with its game loop, touches and keys in design coordinates, dialogs, and the screen as a picture.
 */
public class Host {
	public final ActivityController<MyActivity> controller;
	public final MyActivity activity;
	private long downTime;

	public Host() {
		// Robolectric's MediaPlayer plays only data sources it has media info for; an hour long,
		// no track ends within a run.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Lets the game loop run for ms milliseconds, with the UI thread serving what it posts and
	 * the screen showing a frame every 30 ms, as a display does.
	 */
	public void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			// the UI thread's clock moves on with the real one, so its frames come due
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
			frame();
			sleep(30);
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Bitmap display;

	private void frame() {
		View v = view();
		if (display == null) {
			display = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		}
		v.draw(new Canvas(display));
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	private View view() {
		return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A touch action at design point (x, y). */
	public void touch(int action, float x, float y) {
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = SystemClock.uptimeMillis();
		}
		MotionEvent e = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, Tools.scaleSzieX(x),
				Tools.scaleSzieY(y), 0);
		view().dispatchTouchEvent(e);
		e.recycle();
		run(100);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(100);
	}

	/** Answers the dialog on show with its positive (ok) or negative button. */
	public void answer(boolean ok) {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(ok ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		run(100);
	}

	/** The screen as the player sees it. */
	public Bitmap screen() {
		shadowOf(Looper.getMainLooper()).idle();
		View v = view();
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** The strings that the screen draws. */
	public List<String> texts() {
		shadowOf(Looper.getMainLooper()).idle();
		final List<String> out = new ArrayList<String>();
		View v = view();
		v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				out.add(text);
				super.drawText(text, x, y, paint);
			}
		});
		return out;
	}

	public void shot(String name) throws IOException {
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
