/*
 * Runs the game on its own thread: each tick, unless paused, it advances st.State, processes the
 * current RenderBase and asks GameView for a redraw, all under GameView.LOCK, then sleeps out the
 * rest of a 33 ms period.
 */
package com.tormerex.td;

import android.os.SystemClock;

/** The game loop: about 30 ticks a second, each switching state, processing, and redrawing when asked. */
public class GameThread extends Thread {
	private static final long PERIOD = 33;
	/** Ticks a second, measured. */
	public static float fps;

	private final GameView view;
	private volatile boolean running = true;
	private volatile boolean paused;

	public GameThread(GameView view) {
		super("GameThread");
		this.view = view;
	}

	@Override
	public void run() {
		long second = SystemClock.uptimeMillis();
		int ticks = 0;
		while (running) {
			long start = SystemClock.uptimeMillis();
			if (!paused) {
				synchronized (GameView.LOCK) {
					st.State.nextState();
					RenderBase rb = GameView.getRenderBase();
					rb.process();
					if (rb.isPaint()) {
						rePaint();
					}
				}
				ticks++;
			}
			long now = SystemClock.uptimeMillis();
			if (now - second >= 1000) {
				fps = ticks * 1000f / (now - second);
				second = now;
				ticks = 0;
			}
			// A tick that took 40 ms gives −7 and no sleep, so slow ticks run back to back.
			long wait = PERIOD - (now - start);
			if (wait > 0) {
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
					// finish interrupts the sleep, and this leaves the loop at once.
					return;
				}
			}
		}
	}

	/** Asks for a frame now. */
	public void rePaint() {
		view.postInvalidate();
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public void finish() {
		running = false;
		interrupt();
	}
}
