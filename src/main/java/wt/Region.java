/*
 * Holds a square cell at (x,y) with a circular hit zone at its centre; isHit returns the cell's
 * type for a point strictly inside, and -1 otherwise or when the type is 0.
 */
package wt;

import com.wt.tool.Tools;

public class Region  extends Tools{
	private byte type;
	private byte id;
	private boolean isLoop;
	
	public float x;
	public float y;
	public float w;
	public float h;
	private float hitX;
	private float hitY;
	private float hitWnormal;
	private float hitWfast;
	private float hitW;
	public Region(byte type, float x, float y) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.w = scaleSzieX(60);
		this.h = scaleSzieY(60);
		hitX = scaleSzieX(60) / 2 + x;
		hitY = scaleSzieY(60) / 2 + y;
		hitWnormal = scaleSzieX(18);
		// hitW begins at the normal radius; hitWfast is twice that.
		hitWfast = hitWnormal * 2;
		hitW=hitWnormal;
	}

	public void setID(byte id){
		this.id=id;
	}
	
	public void drawRegion(){
	}
	
	/**
	 * Type 0 never hits; the distance test is strict, so a point exactly on the rim misses.
	 */
	public byte isHit(float hx,float hy){
		if(this.type==0){
			return -1;
		}else
		return Math.hypot(hitX - hx, hitY - hy) < hitW ? type : -1;
	}
	
	public void setLoop(boolean isloop) {
		this.isLoop=isloop;
	}

	public void setFast(boolean b) {		
	}
}
