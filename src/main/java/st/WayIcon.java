/*
 * Places one path tile on the map and draws it. A type from 0 to 10 selects one of eleven images:
 * from the IMG_BG0_WAY set when the background index is 0, and from the IMG_WAY set for any other
 * index. The constructor stores the matching id in wayIconImgid, while drawWayIcon chooses the
 * image again from the background index passed at draw time.
 */
package st;

import com.wt.tool.Tools;

import wt.ImageName;

public class WayIcon extends Tools {
	/**
	 * Scaled once when the class is first loaded and truncated to int; for example, a scaled 60.7
	 * becomes 60.
	 */
	public static int GRID_W = (int) scaleSzieX(60);
	public static int GRID_H = (int) scaleSzieY(60);
	public float x, y;
	private byte type;
	public int wayIconImgid;

	public WayIcon(byte type, float x, float y,int bgIndex) {
		this.type = type;
		this.x = x;
		this.y = y;
		initImgId(type,bgIndex);
	}

	/**
	 * Type n maps to IMG_BG0_WAYn for background 0 and to IMG_WAY_(n+1) otherwise, so type 0 with
	 * background 2 gets IMG_WAY_1. A type outside 0 to 10 leaves wayIconImgid at 0.
	 */
	private void initImgId(byte type,int bgIndex) {
		if(bgIndex==0){
			switch (type) {
			case 0:
				wayIconImgid = ImageName.IMG_BG0_WAY0;
				break;
			case 1:
				wayIconImgid = ImageName.IMG_BG0_WAY1;
				break;
			case 2:
				wayIconImgid = ImageName.IMG_BG0_WAY2;
				break;
			case 3:
				wayIconImgid = ImageName.IMG_BG0_WAY3;
				break;
			case 4:
				wayIconImgid = ImageName.IMG_BG0_WAY4;
				break;
			case 5:
				wayIconImgid = ImageName.IMG_BG0_WAY5;
				break;
			case 6:
				wayIconImgid = ImageName.IMG_BG0_WAY6;
				break;
			case 7:
				wayIconImgid = ImageName.IMG_BG0_WAY7;
				break;
			case 8:
				wayIconImgid = ImageName.IMG_BG0_WAY8;
				break;
			case 9:
				wayIconImgid = ImageName.IMG_BG0_WAY9;
				break;
			case 10:
				wayIconImgid = ImageName.IMG_BG0_WAY10;
				break;
			}
		}else{
			switch (type) {
			case 0:
				wayIconImgid = ImageName.IMG_WAY_1;
				break;
			case 1:
				wayIconImgid = ImageName.IMG_WAY_2;
				break;
			case 2:
				wayIconImgid = ImageName.IMG_WAY_3;
				break;
			case 3:
				wayIconImgid = ImageName.IMG_WAY_4;
				break;
			case 4:
				wayIconImgid = ImageName.IMG_WAY_5;
				break;
			case 5:
				wayIconImgid = ImageName.IMG_WAY_6;
				break;
			case 6:
				wayIconImgid = ImageName.IMG_WAY_7;
				break;
			case 7:
				wayIconImgid = ImageName.IMG_WAY_8;
				break;
			case 8:
				wayIconImgid = ImageName.IMG_WAY_9;
				break;
			case 9:
				wayIconImgid = ImageName.IMG_WAY_10;
				break;
			case 10:
				wayIconImgid = ImageName.IMG_WAY_11;
				break;
			}
		}
	}

	/** 绘制出轨迹 **/
	public void drawWayIcon(int bgIndex) {
		switch (bgIndex) {
		case 0:
			drawBg0Way();
			break;
		default:
			drawOnther();
			break;
		}
	}
	/**
	 * Draws the tile at x, y with the same fixed arguments 20 and 0 that drawOnther uses; a type
	 * outside 0 to 10 draws nothing.
	 */
	private void drawBg0Way(){
		switch (type) {
		case 0:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY0,
					x, y, 20, 0);
			break;
		case 1:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY1,
					x, y, 20, 0);
			break;
		case 2:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY2,
					x, y, 20, 0);
			break;
		case 3:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY3,
					x, y, 20, 0);
			break;
		case 4:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY4,
					x, y, 20, 0);
			break;
		case 5:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY5,
					x, y, 20, 0);
			break;
		case 6:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY6,
					x, y, 20, 0);
			break;
		case 7:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY7,
					x, y, 20, 0);
			break;
		case 8:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY8,
					x, y, 20, 0);
			break;
		case 9:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY9,
					x, y, 20, 0);
			break;
		case 10:
			State.drawMyImage(
					ImageName.IMG_BG0_WAY10,
					x, y, 20, 0);
			break;
		}
	}
	/**
	 * Uses the same layout as drawBg0Way with the image index shifted by one: type 0 draws
	 * IMG_WAY_1 and type 10 draws IMG_WAY_11.
	 */
	private void drawOnther(){
		switch (type) {
		case 0:
			State.drawMyImage(
					ImageName.IMG_WAY_1,
					x, y, 20, 0);
			break;
		case 1:
			State.drawMyImage(
					ImageName.IMG_WAY_2,
					x, y, 20, 0);
			break;
		case 2:
			State.drawMyImage(
					ImageName.IMG_WAY_3,
					x, y, 20, 0);
			break;
		case 3:
			State.drawMyImage(
					ImageName.IMG_WAY_4,
					x, y, 20, 0);
			break;
		case 4:
			State.drawMyImage(
					ImageName.IMG_WAY_5,
					x, y, 20, 0);
			break;
		case 5:
			State.drawMyImage(
					ImageName.IMG_WAY_6,
					x, y, 20, 0);
			break;
		case 6:
			State.drawMyImage(
					ImageName.IMG_WAY_7,
					x, y, 20, 0);
			break;
		case 7:
			State.drawMyImage(
					ImageName.IMG_WAY_8,
					x, y, 20, 0);
			break;
		case 8:
			State.drawMyImage(
					ImageName.IMG_WAY_9,
					x, y, 20, 0);
			break;
		case 9:
			State.drawMyImage(
					ImageName.IMG_WAY_10,
					x, y, 20, 0);
			break;
		case 10:
			State.drawMyImage(
					ImageName.IMG_WAY_11,
					x, y, 20, 0);
			break;
		}
	}
}
