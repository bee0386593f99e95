/*
 * A build spot starts in the foundation state, drawn as a w×w square. A touch switches it to a
 * town-selection state, drawn as a full circle of diameter selectTownW, and setClear returns it to
 * the foundation state.
 */
package st;

import com.wt.tool.Tools;

public class Foundation_touchBulid extends Tools{
	private static final byte STATE_FOUNDATION = 0;
	private static final byte STATE_SELECT_TOWN = 1;
	
	private float x;
	private float y;
	
	private float w;
	
	private float selectTownW;
	
	private byte state;
	private boolean isCanBulidLight;
	                                                                                         
	

	public Foundation_touchBulid(float x , float y) {
		this.x = x;
		this.y = y;
		
		w = scaleSzieX(50);
		selectTownW = scaleSzieX(220);
	}
	
	public void drawFoundation() {
		switch (state) {
		case STATE_FOUNDATION:
			fillRect(x, y, w, w, 0xff00ff00, 3);
			break;

		case STATE_SELECT_TOWN:      
			fillArc(x, y, selectTownW, selectTownW, 0, 360, 0xff00ff00, 50);
			break;
		}
	}
	
	public boolean isTouchMe(float touchX , float touchY) {
		// The touch radius is half the square's width, measured from (x, y).
		if(Math.hypot(x-touchX, y-touchY) < w/2)
			return true;
		return false;
	}
	
	public void runFoundation() {
		
	}
	
	public void setTouch(float touchX , float touchY) {
		switch (state) {
		case STATE_FOUNDATION: //未选中
			touchFoundation();
			break;

		// Touches are ignored while a town is being selected.
		case STATE_SELECT_TOWN:
			
			break;
		}
	}
	
	private void touchFoundation() {
		setState(STATE_SELECT_TOWN);
	}
	
	public void setState(byte state) {
		this.state = state;
	}
	
	public void setClear() {
		setState(STATE_FOUNDATION);
	}
	

	 
	 

}
