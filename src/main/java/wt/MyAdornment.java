/*
 * Holds a placeable scenery item's position and derives hit, tread and sort boxes from it. run
 * recomputes hitX, hitY, treadX, treadY and sortY from x and y, so it must follow setXY before the
 * hit tests read them. Setting hitPosLX to -1 makes all three tests return false, and isCanHit
 * must also be true for any of them to pass.
 */
package wt;

import android.graphics.Paint;

public class MyAdornment extends Role {

	public float w,h;
	public float hitX,hitY;
	public float hitW,hitH;
	protected float hitPosLX,hitPosY,hitPosRX;
	protected float treadPosY;
	public float worldH;
	protected float sortPosY;
	public float sortY;
	
	protected float treadX,treadY;
	protected float treadW,treadH;
	
	protected int onType;
	public byte type;
	protected int state;
	protected int aniFrame;
	public float x,y;
	protected boolean isCanHit;
	
	public boolean isRunHit(float hx,float hy,float hw,float hh){
		if(hitPosLX == -1)
			return false;
		return (isHit(hx, hy, hw, hh, hitX, hitY, hitW, hitH) && isCanHit);
	}
	
	public boolean isJumpHit(float hx,float hy,float hw,float hh){
		if(hitPosLX == -1)
			return false;
		return (isHit(hx, hy, hw, hh, treadX, treadY, treadW, treadH) && isCanHit);
	}
	
	public boolean isOnline(float hy,float hh){
		if(hitPosLX == -1)
			return false;
		// Checks only vertical overlap with the hit band and ignores x.
		return (hy+hh > hitY && hy < hitY+hitH && isCanHit);
	}
	
	protected boolean isCanRemove;
	@Override
	public boolean canRemove(){
		return isCanRemove;
	}
	
	public void remove(){
		this.isCanRemove = true;
	}
	
	public float getW(){
		return w;
	}
	
	@Override
	public float getH(){
		return h;
	}

	@Override
	public void drawElement(Paint paint) {
	}

	@Override
	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void setState(int state) {
		this.state = state;
	}
	
	/**
	 * With sortPosY at -1, the hit box is measured down from the top (y-h) and sortY is set to -1.
	 * Otherwise both hitY and sortY sit sortPosY above y.
	 */
	@Override
	public void run(){
		hitX = x+hitPosLX;
		if(sortPosY == -1){
			hitY = y-h+hitPosY;
			sortY = -1;
		}else{
			hitY = y-sortPosY;
			sortY = y-sortPosY;
		}
		treadX = x+hitPosLX;
		treadY = y-h+treadPosY;
	}
	
	@Override
	public byte getType(){
		return type;
	}
	
	public void beHit(){
		
	}

	public void setOnType(int onType) {
		this.onType = onType;
	}

}
