package com.tormerex.td;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wt.tool.Tools;

/**
 * The game's screen. It draws the current RenderBase's frame and hands it the touches; process,
 * draw, touches and keys run under one lock, LOCK.
 */
public class GameView extends View {
	public static final Object LOCK = new Object();
	public static GameThread thread;
	private static RenderBase renderBase;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
	}

	public static void setRenderBase(RenderBase rb) {
		renderBase = rb;
	}

	static RenderBase getRenderBase() {
		return renderBase;
	}

	@Override
	protected void onDraw(Canvas c) {
		synchronized (LOCK) {
			if (renderBase == null) {
				return;
			}
			// The frame draws on the view's canvas; outside it Tools.canvas is the game's own.
			Canvas own = Tools.canvas;
			Tools.canvas = c;
			c.save();
			try {
				renderBase.draw();
			} finally {
				c.restore();
				Tools.canvas = own;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		synchronized (LOCK) {
			if (renderBase != null) {
				renderBase.onTouch(e.getAction(), e.getX(), e.getY(), e.getDownTime(), e.getEventTime(),
						e.getPointerCount(), e.getPointerId(0));
			}
		}
		return true;
	}
}
