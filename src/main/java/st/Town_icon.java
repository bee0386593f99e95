/*
 * Represents one buyable tower icon. Its type fixes a price and an image. drawTownIcon draws the
 * scaled image and the price as digit images at the icon's position plus an offset given for that
 * call. setBig restarts a grow-in zoom that advances once per draw. The offset from the last draw
 * is kept so isTouchMe can hit-test where the icon was actually drawn, and getAtkRate maps a type
 * code to Town's attack-rate constants.
 */
package st;

import com.wt.tool.Tools;

import wt.ImageName;

public class Town_icon extends Tools {
	public static final byte TYPE_TOWN_ICON_GONGCHANG = 0;
	public static final byte TYPE_TOWN_ICON_DIANWANG = 1;
	public static final byte TYPE_TOWN_ICON_YUCHA = 2;
	public static final byte TYPE_TOWN_ICON_YUSHI = 3;
	public static final byte TYPE_TOWN_ICON_YUWANG = 4;
	public static final byte TYPE_NULL = 10;
	private float x, y;// 坐标
	/**
	 * Updated on each drawTownIcon call to the position plus that call's offset.
	 */
	public float drawX, drawY;// 碰撞点中心点
	private float w, h;// 宽高
	private byte type;// 类型
	private boolean isBig;// 是否需要放大
	/**
	 * Fixed in the constructor from the starting x and y; setXY does not move them.
	 */
	private float hitX;// 可触碰位置
	private float hitY;// 可触碰位置

	/**
	 * isTouchMe reads these, so touch tests follow the most recent draw; before the first draw
	 * they are 0.
	 */
	private float posX, posY;// 最后一次绘制坐标偏移量
	/**
	 * Stays at its default 0 until setBig is first called.
	 */
	private float zoomRate;// 缩放率
	private int needMoney;// 所需价钱
	private int[] num_sellNum = {// 价钱数字
	ImageName.IMG_NUM_SELLNUM0, ImageName.IMG_NUM_SELLNUM1,
			ImageName.IMG_NUM_SELLNUM2, ImageName.IMG_NUM_SELLNUM3,
			ImageName.IMG_NUM_SELLNUM4, ImageName.IMG_NUM_SELLNUM5,
			ImageName.IMG_NUM_SELLNUM6, ImageName.IMG_NUM_SELLNUM7,
			ImageName.IMG_NUM_SELLNUM8, ImageName.IMG_NUM_SELLNUM9, };

	public Town_icon(byte type, float x, float y) {
		this.type = type;
		this.x = x;
		this.y = y;
		w = scaleSzieX(62);
		h = scaleSzieY(64);
		hitX = x;// 可触碰位置
		hitY = y - h;// 可触碰位置
		// needMoney stays 0 for a type without a case, such as TYPE_NULL.
		switch (type) {
		case TYPE_TOWN_ICON_GONGCHANG:
			needMoney = 125;
			break;
		case TYPE_TOWN_ICON_DIANWANG:
			needMoney = 135;
			break;
		case TYPE_TOWN_ICON_YUCHA:
			needMoney = 120;
			break;
		case TYPE_TOWN_ICON_YUSHI:
			needMoney = 85;
			break;
		case TYPE_TOWN_ICON_YUWANG:
			needMoney = 100;
			break;
		}
	}

	private void initZoomRate() {
		zoomRate = 0.1f;
	}

	public void drawTownIcon(float x, float y) {
		posX = x;
		posY = y;
		drawX = this.x + x;
		drawY = this.y + y;
		switch (type) {
		case TYPE_TOWN_ICON_GONGCHANG:
			State.drawImage(
					State.zoomBitmap(
							State.getMyImage(ImageName.IMG_ICON_PAO_GONGCHANG),
							zoomRate, zoomRate), this.x + posX, this.y + posY,
					3, 0);
			break;
		case TYPE_TOWN_ICON_DIANWANG:
			State.drawImage(
					State.zoomBitmap(
							State.getMyImage(ImageName.IMG_ICON_PAO_DIANWANG),
							zoomRate, zoomRate), this.x + posX, this.y + posY,
					3, 0);
			break;
		case TYPE_TOWN_ICON_YUCHA:
			State.drawImage(
					State.zoomBitmap(
							State.getMyImage(ImageName.IMG_ICON_PAO_YUCHA),
							zoomRate, zoomRate), this.x + posX, this.y + posY,
					3, 0);
			break;
		case TYPE_TOWN_ICON_YUSHI:
			State.drawImage(
					State.zoomBitmap(
							State.getMyImage(ImageName.IMG_ICON_PAO_YUSHI),
							zoomRate, zoomRate), this.x + posX, this.y + posY,
					3, 0);
			break;
		case TYPE_TOWN_ICON_YUWANG:
			State.drawImage(
					State.zoomBitmap(
							State.getMyImage(ImageName.IMG_ICON_PAO_YUWANG),
							zoomRate, zoomRate), this.x + posX, this.y + posY,
					3, 0);
			break;
		}
		// 处理放大状态
		if (isBig) {
			zoomRate += 0.1;
			if (zoomRate > 1) {
				zoomRate = 1;
				isBig = false;
			}
		}
		// 绘制价钱数字
		draw_numToImg(num_sellNum, needMoney, this.x + posX
				- scaleSzieX(13), this.y + posY + scaleSzieY(24));
	}

	public void setBig() {
		isBig = true;
		initZoomRate();
	}

	/** 设置坐标 */
	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** 是否被触摸 */
	public boolean isTouchMe(float x, float y) {
		return Math.hypot(x - (this.x + posX), y
				- (this.y + posY)) < w;
	}

	public float getW() {
		return w;
	}

	public byte getType() {
		return type;
	}

	/** 获取当前类型攻击加成率 */
	public float getAtkRate(int type) {
		float rate = -1;
		switch (type) {
		case Town_icon.TYPE_TOWN_ICON_GONGCHANG:
			rate = Town.TOWN_GONGCHANG_ATK_RATE;
			break;
		case Town_icon.TYPE_TOWN_ICON_DIANWANG:
			rate = Town.TOWN_DIANWANG_ATK_RATE;
			break;
		case Town_icon.TYPE_TOWN_ICON_YUCHA:
			rate = Town.TOWN_YUCHA_ATK_RATE;
			break;
		case Town_icon.TYPE_TOWN_ICON_YUSHI:
			rate = Town.TOWN_YUSHI_ATK_RATE;
			break;
		case Town_icon.TYPE_TOWN_ICON_YUWANG:
			rate = Town.TOWN_YUWANG_ATK_RATE;
			break;
		}
		return rate;
	}
}
