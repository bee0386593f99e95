package com.tormerex.td;

import android.view.KeyEvent;
import android.view.MotionEvent;

/** Keys and the activity's pause and resume, handed on by MyActivity to the screen. */
public interface MyKeyListener {
	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onTouchEvent(MotionEvent event);

	void callPause();

	void callResume();
}
