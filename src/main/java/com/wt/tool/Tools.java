package com.wt.tool;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.tormerex.td.MyActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Random;

import wt.ImageName;

/**
 * Drawing, image, sound and geometry toolkit shared by every screen and game object. Positions
 * are in screen pixels; the art and the layout are made for an 854×480 design screen and are
 * scaled by scaleSzieX and scaleSzieY. Anchors are J2ME's: HCENTER 1, VCENTER 2, LEFT 4,
 * RIGHT 8, TOP 16, BOTTOM 32, and 0 means top-left.
 */
public abstract class Tools {
	private static final float DESIGN_WIDTH = 854f;
	private static final float DESIGN_HEIGHT = 480f;
	private static final int HCENTER = 1;
	private static final int VCENTER = 2;
	private static final int RIGHT = 8;
	private static final int BOTTOM = 32;

	/** Screen size in pixels; set by the host before any game class is loaded. */
	public static int SCREEN_WIDTH = (int) DESIGN_WIDTH;
	public static int SCREEN_HEIGHT = (int) DESIGN_HEIGHT;
	public static int SCREEN_WIDTH_H = SCREEN_WIDTH / 2;
	public static int SCREEN_HEIGHT_H = SCREEN_HEIGHT / 2;

	/** The canvas that is drawn on: the frame's while a frame is drawn. */
	public static Canvas canvas = new Canvas();
	/** The paint that text is drawn with. */
	public static Paint pp = new Paint(Paint.ANTI_ALIAS_FLAG);
	private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private static final Paint shape = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static boolean sound_open = true;
	public static boolean music_open = true;

	private static final HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	private static final HashMap<Integer, Bitmap> myImages = new HashMap<Integer, Bitmap>();
	private static final Random random = new Random();

	private static SoundPool soundPool;
	private static final HashMap<Integer, Integer> sounds = new HashMap<Integer, Integer>();
	private static MediaPlayer music;
	private static int musicId;
	private static boolean musicLoop;

	/** Sets the screen size in pixels. */
	public static void setScreenSize(int width, int height) {
		SCREEN_WIDTH = width;
		SCREEN_HEIGHT = height;
		SCREEN_WIDTH_H = width / 2;
		SCREEN_HEIGHT_H = height / 2;
	}

	public static float scaleSzieX(float v) {
		return v * SCREEN_WIDTH / DESIGN_WIDTH;
	}

	public static float scaleSzieY(float v) {
		return v * SCREEN_HEIGHT / DESIGN_HEIGHT;
	}

	// ====================== images ======================

	/** An R.drawable image, loaded once at the screen's scale. */
	public static Bitmap getImage(int rId) {
		Bitmap b = images.get(rId);
		if (b == null) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inScaled = false;
			Resources res = MyActivity.context.getResources();
			b = toScreen(BitmapFactory.decodeResource(res, rId, o));
			images.put(rId, b);
		}
		return b;
	}

	/** An image of wt.ImageName, loaded once from the assets at the screen's scale. */
	public static Bitmap getMyImage(int id) {
		Bitmap b = myImages.get(id);
		if (b == null) {
			try (InputStream in = MyActivity.context.getAssets().open(ImageName.FILE[id])) {
				b = toScreen(BitmapFactory.decodeStream(in));
			} catch (IOException e) {
				throw new IllegalStateException("image " + id, e);
			}
			myImages.put(id, b);
		}
		return b;
	}

	private static Bitmap toScreen(Bitmap b) {
		if (SCREEN_WIDTH == DESIGN_WIDTH && SCREEN_HEIGHT == DESIGN_HEIGHT) {
			return b;
		}
		return zoomBitmap(b, SCREEN_WIDTH / DESIGN_WIDTH, SCREEN_HEIGHT / DESIGN_HEIGHT);
	}

	public static void cleanImage(int rId) {
		images.remove(rId);
	}

	public static void cleanMyImage(int id) {
		myImages.remove(id);
	}

	public static void cleanImageAll() {
		images.clear();
		myImages.clear();
	}

	public static void cleanDraw() {
		paint.reset();
		paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	}

	public static Bitmap zoomBitmap(Bitmap b, double sx, double sy) {
		int w = Math.max(1, (int) Math.round(b.getWidth() * sx));
		int h = Math.max(1, (int) Math.round(b.getHeight() * sy));
		return Bitmap.createScaledBitmap(b, w, h, true);
	}

	// ====================== drawing ======================

	/** The left edge of a box of width w whose anchor point lies at x. */
	private static float left(float x, float w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - w / 2;
		}
		return (anchor & RIGHT) != 0 ? x - w : x;
	}

	/** The top edge of a box of height h whose anchor point lies at y. */
	private static float top(float y, float h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2;
		}
		return (anchor & BOTTOM) != 0 ? y - h : y;
	}

	public static void drawImage(Bitmap b, float x, float y, int anchor, int trans) {
		paint.setAlpha(255);
		canvas.drawBitmap(b, left(x, b.getWidth(), anchor), top(y, b.getHeight(), anchor), paint);
	}

	public static void drawImage(int rId, float x, float y, int anchor, int trans) {
		drawImage(getImage(rId), x, y, anchor, trans);
	}

	/** Draws the region (sx, sy, sw, sh) of b with its anchor at (x, y). */
	public static void drawImage(Bitmap b, float sx, float sy, float sw, float sh, float x, float y, int anchor,
			int trans) {
		float l = left(x, sw, anchor);
		float t = top(y, sh, anchor);
		paint.setAlpha(255);
		canvas.drawBitmap(b, new Rect((int) sx, (int) sy, (int) (sx + sw), (int) (sy + sh)), new RectF(l, t, l + sw, t + sh),
				paint);
	}

	public static void drawMyImage(int id, float x, float y, int anchor, int trans) {
		drawImage(getMyImage(id), x, y, anchor, trans);
	}

	/** drawMyImage with the alpha of argb. */
	public static void drawAMyImage(int id, float x, float y, int argb, int anchor, int trans) {
		Bitmap b = getMyImage(id);
		paint.setAlpha(Color.alpha(argb));
		canvas.drawBitmap(b, left(x, b.getWidth(), anchor), top(y, b.getHeight(), anchor), paint);
		paint.setAlpha(255);
	}

	/** Text of size sizePx; TOP is the top of the text, VCENTER its middle, BOTTOM its bottom. */
	public static void drawString(String s, float x, float y, int argb, float sizePx, int anchor) {
		pp.setColor(argb);
		pp.setTextSize(sizePx);
		pp.setTextAlign((anchor & HCENTER) != 0 ? Paint.Align.CENTER
				: (anchor & RIGHT) != 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		Paint.FontMetrics fm = pp.getFontMetrics();
		float baseline;
		if ((anchor & VCENTER) != 0) {
			baseline = y - (fm.ascent + fm.descent) / 2;
		} else if ((anchor & BOTTOM) != 0) {
			baseline = y - fm.descent;
		} else {
			baseline = y - fm.ascent;
		}
		canvas.drawText(s, x, baseline, pp);
		pp.setTextAlign(Paint.Align.LEFT);
	}

	public static void drawString(String s, float x, float y, int argb, int anchor) {
		drawString(s, x, y, argb, scaleSzieY(24), anchor);
	}

	/** num in decimal digits, from the images digits[0..9], the first digit's top-left at (x, y). */
	public static void draw_numToImg(int[] digits, int num, float x, float y) {
		String s = String.valueOf(num);
		for (int i = 0; i < s.length(); i++) {
			Bitmap b = getMyImage(digits[s.charAt(i) - '0']);
			drawImage(b, x, y, 0, 0);
			x += b.getWidth();
		}
	}

	public static int getIntLen(int n) {
		return String.valueOf(Math.abs(n)).length();
	}

	private static void rect(float x, float y, float w, float h, int argb, int anchor, Paint.Style style) {
		shape.setColor(argb);
		shape.setStyle(style);
		float l = left(x, w, anchor);
		float t = top(y, h, anchor);
		canvas.drawRect(l, t, l + w, t + h, shape);
	}

	public static void fillRect(float x, float y, float w, float h, int argb, int anchor) {
		rect(x, y, w, h, argb, anchor, Paint.Style.FILL);
	}

	public static void drawRect(float x, float y, float w, float h, int argb, int anchor) {
		rect(x, y, w, h, argb, anchor, Paint.Style.STROKE);
	}

	private static void arc(float cx, float cy, float w, float h, int start, int sweep, int argb, Paint.Style style) {
		shape.setColor(argb);
		shape.setStyle(style);
		canvas.drawArc(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2), start, sweep,
				style == Paint.Style.FILL, shape);
	}

	/** A filled oval of size w×h centred on (cx, cy), in colour rgb at the given alpha. */
	public static void fillArc(float cx, float cy, float w, float h, int start, int sweep, int rgb, int alpha) {
		arc(cx, cy, w, h, start, sweep, (rgb & 0xffffff) | (alpha << 24), Paint.Style.FILL);
	}

	public static void drawArc(float cx, float cy, float w, float h, int start, int sweep, int argb) {
		arc(cx, cy, w, h, start, sweep, argb, Paint.Style.STROKE);
	}

	// ====================== geometry and chance ======================

	/** Degrees from (x1, y1) to (x2, y2), 0 straight up, growing clockwise, in 0..359. */
	public static int calcAngle(float x1, float y1, float x2, float y2) {
		int a = (int) Math.round(Math.toDegrees(Math.atan2(x2 - x1, y1 - y2)));
		return (a + 360) % 360;
	}

	/** Whether two rectangles, each from its top-left corner and size, overlap. */
	public static boolean isHit(float x1, float y1, float w1, float h1, float x2, float y2, float w2, float h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	public static boolean isHitArc(float px, float py, float cx, float cy, float r) {
		return (px - cx) * (px - cx) + (py - cy) * (py - cy) <= r * r;
	}

	public static boolean isHitRect(float px, float py, float rx, float ry, float w, float h) {
		return px >= rx && px <= rx + w && py >= ry && py <= ry + h;
	}

	public static int nextInt(int n) {
		return random.nextInt(n);
	}

	// ====================== sound ======================

	public static void sound_load(int rawId) {
		if (soundPool == null) {
			soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		}
		if (!sounds.containsKey(rawId)) {
			sounds.put(rawId, soundPool.load(MyActivity.context, rawId, 1));
		}
	}

	public static void sound_play(int rawId) {
		if (!sound_open) {
			return;
		}
		sound_load(rawId);
		soundPool.play(sounds.get(rawId), 1, 1, 0, 0, 1);
	}

	public static void sound_open(boolean on) {
		sound_open = on;
	}

	/** Plays rawId as the one background track; while music is off it is only remembered. */
	public static void music_play(int rawId, boolean loop) {
		musicId = rawId;
		musicLoop = loop;
		if (music != null) {
			music.release();
			music = null;
		}
		if (music_open) {
			music = MediaPlayer.create(MyActivity.context, rawId);
			music.setLooping(loop);
			music.start();
		}
	}

	public static void music_pause() {
		if (music != null && music.isPlaying()) {
			music.pause();
		}
	}

	/** Music on or off; on resumes the current track. */
	public static void music_open(boolean on) {
		music_open = on;
		if (!on) {
			music_pause();
		} else if (music != null) {
			music.start();
		} else if (musicId != 0) {
			music_play(musicId, musicLoop);
		}
	}
}
