/*
 * Puts a fresh 200 by 200 bitmap behind Tools.canvas before each test, then draws a red 20 by 10
 * box, rectangles, an ellipse and text through Tools. It checks chosen pixels to show where each
 * J2ME anchor placed them. The bitmap is cleared between cases, because a leftover red pixel could
 * pass the next case's checks. It also checks the degree values that calcAngle returns.
 */
package com.wt.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Tools draws each thing where its J2ME anchor puts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {
	/**
	 * Recreated in setUp, so every test starts with all pixels 0.
	 */
	private Bitmap screen;
	/**
	 * Shared source image; setUp fills it red again each time.
	 */
	private final Bitmap box = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);

	@Before
	public void setUp() {
		screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Tools.canvas = new Canvas(screen);
		box.eraseColor(Color.RED);
	}

	/** Whether the box is drawn exactly from (left, top). */
	private void assertBoxAt(int left, int top) {
		// Both inner corners must be red and the pixel just past each edge must be 0, so a shift
		// of one pixel on either axis fails.
		assertEquals(Color.RED, screen.getPixel(left, top));
		assertEquals(Color.RED, screen.getPixel(left + 19, top + 9));
		assertEquals(0, screen.getPixel(left - 1, top));
		assertEquals(0, screen.getPixel(left, top - 1));
		assertEquals(0, screen.getPixel(left + 20, top + 9));
		assertEquals(0, screen.getPixel(left + 19, top + 10));
	}

	@Test
	public void imagesStandByTheirAnchor() {
		// Anchor 0 places the box like top-left, with its corner on the point.
		Tools.drawImage(box, 100, 100, 0, 0);
		assertBoxAt(100, 100);
		screen.eraseColor(0);
		Tools.drawImage(box, 100, 100, 20, 0); // top-left
		assertBoxAt(100, 100);
		screen.eraseColor(0);
		// 3 is HCENTER|VCENTER (1|2): the 20 by 10 box moves left 10 and up 5, to (90, 95).
		Tools.drawImage(box, 100, 100, 3, 0); // centre
		assertBoxAt(90, 95);
		screen.eraseColor(0);
		// 40 is BOTTOM|RIGHT (32|8): the point is the box's bottom-right, so its top-left is (100
		// - 20, 100 - 10).
		Tools.drawImage(box, 100, 100, 40, 0); // bottom-right
		assertBoxAt(80, 90);
		screen.eraseColor(0);
		Tools.drawImage(box, 100, 100, 33, 0); // bottom-centre
		assertBoxAt(90, 90);
		screen.eraseColor(0);
		Tools.drawImage(box, 100, 100, 24, 0); // top-right
		assertBoxAt(80, 100);
		screen.eraseColor(0);
		// A 10 by 10 region taken from source x 5, anchored BOTTOM|LEFT (32|4), so it covers x 100
		// to 109 and y 90 to 99.
		Tools.drawImage(box, 5, 0, 10, 10, 100, 100, 36, 0); // a region, bottom-left
		assertEquals(Color.RED, screen.getPixel(100, 90));
		assertEquals(Color.RED, screen.getPixel(109, 99));
		assertEquals(0, screen.getPixel(110, 99));
		assertEquals(0, screen.getPixel(100, 100));
	}

	@Test
	public void shapesAndTextStandByTheirAnchor() {
		// Anchor 3 centres a rectangle just as it centres an image, giving the same (90, 95) box.
		Tools.fillRect(100, 100, 20, 10, Color.RED, 3);
		assertBoxAt(90, 95);
		screen.eraseColor(0);
		// An ellipse 40 wide and 20 high around (100, 100) spans x 80 to 120 and y 90 to 110. So x
		// 82 is inside, x 78 is outside, and y 88 is above it.
		Tools.fillArc(100, 100, 40, 20, 0, 360, 0xff0000, 255);
		assertEquals(Color.RED, screen.getPixel(100, 100));
		assertEquals(Color.RED, screen.getPixel(82, 100));
		assertEquals(0, screen.getPixel(78, 100));
		assertEquals(0, screen.getPixel(100, 88));
		screen.eraseColor(0);
		// Anchor 20 is TOP|LEFT, so no ink may lie above y 100, and some must fall in rows 100 to
		// 115.
		Tools.drawString("MM", 100, 100, Color.BLACK, 20, 20);
		assertFalse("no text above its top", inked(0, 99));
		assertTrue(inked(100, 115));
		screen.eraseColor(0);
		// Anchor 3 centres the text on y 100: there is ink in rows 90 to 110 and none at 85 or
		// above or at 116 or below.
		Tools.drawString("MM", 100, 100, Color.BLACK, 20, 3);
		assertTrue("text around its centre", inked(90, 110) && !inked(0, 85) && !inked(116, 199));
	}

	@Test
	public void anglesStartUpAndTurnClockwise() {
		// 0 degrees points to smaller y, which is up on screen, and angles grow clockwise, so (10,
		// -10) gives 45.
		assertEquals(0, Tools.calcAngle(0, 0, 0, -10));
		assertEquals(90, Tools.calcAngle(0, 0, 10, 0));
		assertEquals(180, Tools.calcAngle(0, 0, 0, 10));
		assertEquals(270, Tools.calcAngle(0, 0, -10, 0));
		assertEquals(45, Tools.calcAngle(0, 0, 10, -10));
	}

	/** Whether any pixel in rows from..to is drawn. */
	private boolean inked(int from, int to) {
		// Scans whole rows and returns at the first pixel that is not 0; when from is greater than
		// to, the result is false.
		for (int y = from; y <= to; y++) {
			for (int x = 0; x < 200; x++) {
				if (screen.getPixel(x, y) != 0) {
					return true;
				}
			}
		}
		return false;
	}
}
