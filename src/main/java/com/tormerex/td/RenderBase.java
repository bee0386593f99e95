package com.tormerex.td;

/** A screen that the game loop runs: GameThread processes it, GameView draws it and hands it touches. */
public interface RenderBase {
	/** Returns whether entering succeeded. */
	boolean enter();

	void leave();

	void process();

	void draw();

	/** Whether a redraw was asked for since the last call; the request is cleared. */
	boolean isPaint();

	void onTouch(int type, float x, float y, long downTime, long eventTime, int pointerCount, int pointerId);
}
