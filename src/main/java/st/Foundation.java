/*
 * Models a build spot whose screen position follows a scrolling background. sx and sy hold its
 * starting coordinates, and setXY_BGXY adds the background offset to them to get x and y. canBulid
 * reports whether the current state allows building and, if it does, marks the spot as removable.
 */
package st;

import com.wt.tool.Tools;

public class Foundation extends Tools{
	private static final byte STATE_FOUNDATION = 0;
	private static final byte STATE_SHOW_CANBULID = 1;
	
	private float x;
	private float y;
	
	private float sx;
	private float sy;
	
	private float w;
	private float h;
	
	
	private float selectTownW;
	
	private byte state;
	private boolean isCanBulidLight;
	                                                                                         
	private boolean isCanRemove;

	public Foundation(float x , float y) {
		this.x = x;
		this.y = y;
		sx = x;
		sy = y;
		w = scaleSzieX(60);
		h = scaleSzieY(60);
	
		selectTownW = scaleSzieX(220);
	}
	
	public void drawFoundation() {
		 
	}
	
	/**
	 * A touch counts when it lies within a circle of radius w around (x, y).
	 */
	public boolean isTouchMe(float touchX , float touchY) {    //点击
		if(Math.hypot(x-touchX, y-touchY) < w)
			return true;
		return false;
	}
	
	public void runFoundation() {
		
	}
	
	private void buildTown() {  
		isCanRemove = true; //建造城镇
	}
	
	
	public void setState(byte state) {
	 
	}
	
	public void setClear() {
		setState(STATE_FOUNDATION);
	}
	
	public void showCanBulid() {
		setState(STATE_SHOW_CANBULID);
	}


	public boolean canRemove() {
		return isCanRemove;
	}
	
	public boolean canBulid() {
		boolean can = false;
		switch (state) {
		case STATE_SHOW_CANBULID:
			can = true;
			buildTown();  
			break;
		}
		return can;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * The offset is added to the fixed start point, not the current position, so repeated calls do
	 * not accumulate.
	 */
	public void setXY_BGXY(float bgX , float bgY) {
		this.x = sx + bgX;
		this.y = sy + bgY;
	}
	
	public float getSX() {
		return sx;
	}


	public float getSY() {
		return sy;
	}


	 
	 

}
