/*
 * Implements an on-screen button with two pressed looks: one draws a 0.8-scaled copy of its image
 * while held, the other swaps a dark image for a light one. Each constructor stores the position
 * and the two anchors and takes its size from an image; setHitXY then derives the hit area, and
 * setType builds the scaled copy. touch() raises the pressed flag when a point lands in the hit
 * area and releaseButton() clears it. isTouch(tx,ty) needs both the flag and a point inside.
 * drawButton picks its image from that flag.
 */
package wt;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

public class MyButton extends Tools{
	
	public static final byte TYPE_BIG_SMALL=0;	//变大变小的按钮
	public static final byte TYPE_DARK_LIGHT=1;	//变暗变亮的按钮
	
	private byte type;	//按钮种类
	
	private int buttonImg;	//button
	private Bitmap buttonSmallImg;	//buttonsmall
	private int buttonImg_dark;	//button_dark
	private int buttonImg_light;	//button_light
	
	private float x;
	private float y;
	private float w;
	private float h;
	private float hitX;
	private float hitY;
	private float hitW;
	
	// 锚点：3为中心，20为左上角
	private int drawAnchor;
	private int hitAnchor;
	
	private boolean isTouch;
	
	/**
	 * Shrinking-style constructor; w and h come from the image, so both the hit area and the 0.8
	 * copy made in setType follow its size.
	 */
	public MyButton(int buttonImg,float x,float y,int drawAnchor,int hitAnchor){		//大小变换button
		getMyImage(buttonImg);
		
		type=TYPE_BIG_SMALL;
		this.buttonImg=buttonImg;
		this.x=x;
		this.y=y;
		w=getMyImage(buttonImg).getWidth();
		h=getMyImage(buttonImg).getHeight();
		this.drawAnchor=drawAnchor;
		this.hitAnchor=hitAnchor;
		setHitXY();	
		
		setType();
	}
	
	/**
	 * Dark/light constructor; the hit area is sized from the dark image only.
	 */
	public MyButton(int buttonImg_dark,int buttonImg_light,float x,float y,int drawAnchor,int hitAnchor){		//明暗变换button
		this.buttonImg_dark=buttonImg_dark;
		this.buttonImg_light=buttonImg_light;
		getMyImage(buttonImg_dark);
		getMyImage(buttonImg_light);
		
		type=TYPE_DARK_LIGHT;
		
		this.x=x;
		this.y=y;
		w=getMyImage(buttonImg_dark).getWidth();
		h=getMyImage(buttonImg_dark).getHeight();
		this.drawAnchor=drawAnchor;
		this.hitAnchor=hitAnchor;
		setHitXY();	
		setType();
	}
	
	//设置按钮碰撞坐标
	private void setHitXY() {
		// With drawAnchor 20 at (100,50), an 80x40 image and hitAnchor 3, the hit circle is
		// centred at (140,70) with radius 40; with a drawAnchor other than 3 or 20 the hit fields
		// stay 0.
		if(drawAnchor==3){
			switch(hitAnchor){
			case 3:
				hitX=x;
				hitY=y;
				hitW=w/2;
				break;
			case 20:
				hitX=x-w/2;
				hitY=y-h/2;
				break;
			}
		}else if(drawAnchor==20){
			switch(hitAnchor){
			case 3:
				hitX=x+w/2;
				hitY=y+h/2;
				hitW=w/2;
				break;
			case 20:
				hitX=x;
				hitY=y;
				break;
			}
		}
	}

	//按钮种类设置
	private void setType(){
		switch(type){
		case TYPE_BIG_SMALL:		//大小按钮
			// Built once here, so drawBigSmall only swaps bitmaps while pressed.
			buttonSmallImg=zoomBitmap(getMyImage(buttonImg), 0.8f, 0.8f);
			break;
		case TYPE_DARK_LIGHT:		//明暗按钮
			break;
		}
	}
	
	//画按钮
	public void drawButton(){
		switch(type){
		case TYPE_BIG_SMALL:		//大小按钮
			drawBigSmall();
			break;
		case TYPE_DARK_LIGHT:		//明暗按钮
			drawDarkLight();
			break;
		}
	}
	
	private void drawDarkLight() {
		if(isTouch)
			drawMyImage(buttonImg_light, x, y, drawAnchor, 0);
		else 
			drawMyImage(buttonImg_dark, x, y, drawAnchor, 0);
	}

	private int text;
	private int [] num_sellNum={ImageName.IMG_NUM_SELLNUM0,ImageName.IMG_NUM_SELLNUM1,ImageName.IMG_NUM_SELLNUM2,
			ImageName.IMG_NUM_SELLNUM3,ImageName.IMG_NUM_SELLNUM4,ImageName.IMG_NUM_SELLNUM5,ImageName.IMG_NUM_SELLNUM6,ImageName.IMG_NUM_SELLNUM7,
			ImageName.IMG_NUM_SELLNUM8,ImageName.IMG_NUM_SELLNUM9};
	private void drawBigSmall() {
		if(isTouch)
			drawImage(buttonSmallImg, x, y, drawAnchor, 0);
		else 
			drawMyImage(buttonImg, x, y, drawAnchor, 0);
		// A text value of 0 means no number is drawn; any other value is drawn from the digit
		// images, shifted scaleSzieX(13) left and scaleSzieY(24) down from the button's x,y.
		if(text!=0)
			draw_numToImg(num_sellNum, text, x-scaleSzieX(13), y+scaleSzieY(24));
	}
	
	//touch
	private void touchDownButton(){
		switch(type){
		case TYPE_BIG_SMALL:		//大小按钮
			isTouch=true;
			break;
		case TYPE_DARK_LIGHT:		//明暗按钮	
			isTouch=true;
			break;
		}
	}
	
	public void releaseButton(){
		switch(type){
		case TYPE_BIG_SMALL:		//大小按钮
			isTouch=false;
			break;
		case TYPE_DARK_LIGHT:		//明暗按钮	
			isTouch=false;
			break;
		}
	}
	
	//判断是否按下
	public boolean isTouch(float tx,float ty){
		// Needs touch() to have set the flag first; a point that has slid outside returns false
		// but leaves the flag set until releaseButton() runs.
		if(isTouch){
			switch(hitAnchor){
			case 3:
				if(isHitArc(tx,ty,hitX,hitY,hitW))
					return true;
				break;
			case 20:
				if(isHitRect(tx,ty,hitX,hitY,w,h))
					return true;
			}
		}
		return false;
		
	}
	
	/**
	 * A circle test is used for hitAnchor 3 and a w by h rectangle for hitAnchor 20; a miss leaves
	 * the current flag unchanged.
	 */
	public void touch(float tx,float ty){
		switch(hitAnchor){
		case 3:
			if(isHitArc(tx,ty,hitX,hitY,hitW))
				touchDownButton();
			break;
		case 20:
			if(isHitRect(tx, ty, hitX, hitY, w, h))
				touchDownButton();
		}
		
		
	}
	
	public boolean isTouch(){
		return isTouch;
	}
	
	public void setText(int text){
		this.text=text;
	}
}
