/*
 * Contract for drawable map items: draw, a y value, airborne flag.
 */
package wt;

import android.graphics.Paint;

public interface MapElement {
	public void drawElement(Paint paint);
	public float drawY();
	/*
	 * 此元素是否是在空中
	 * 如果是在空中返回true
	 * 如果不是在空中返回false
	 */
	public boolean isFly();
}
