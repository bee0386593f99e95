/*
 * Serves as the abstract base for map characters, holding position, size, hit box, animation
 * state, health and movement physics. Subclasses add behaviour by overriding the empty hooks such
 * as run, init, drawElement and flyHit. setHP fills health and sizes the bar from w, so w must
 * already be set by the image constructor or setWH. beHit(int) lowers hp and marks death, drawHp
 * draws what remains, and beHit(Bullet) applies bullet effects before that damage.
 */
package wt;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.wt.tool.Tools;

import java.util.Vector;

public abstract class Role extends Tools  implements MapElement{
	public float x;
	public float y;                                 
	public float w;
	public float h;
	
	public float hitX;
	public float hitY;
	public float hitW;
	public float hitH;
	
	protected int aniFrame;				//帧
	protected int state;					//状态
	protected int angle;					//角度
	public int mod;
	
	protected boolean isHighAdo;			//飞得高的音乐是否已经播放
	protected boolean isTreadAdo;			//踏板的音乐是否已经播放
	public boolean isTread;				//是否踩在平台上
	
	/** 人物血量系数*/
	public float hp,max_hp;
	private float hp_w;
	
	/**是否可以移除 */
	protected boolean isCanRemove;
	
	private boolean isDirLeft;

	/**移动速度 */
	private float moveSpeed;
	
	public float treadX;
	public float treadY;
	/** 减速计时器 */
	protected int slowTimer;
	/**无敌计时器 */
	protected int wudiTimer;
	/** 倍速计时器*/
	protected float doubleSpeed;
	/** 是否死亡标识 */
	protected boolean isDie;
	/**是否胜利标识 */
	protected boolean isWin;
	public static final  float SPEED_UD = scaleSzieY(5);
	public static final float SUPER_JUMP_POWER=-scaleSzieY(35);
	public static final float WORLD_G_UD = scaleSzieY(0.7f);
	public static final float WORLD_G_LR = scaleSzieY(1);
	protected float gravityUD;
	protected float gravityLR;	
	protected float normalSpeed;		//向前的速度
	protected float maxSpeed;			//最大速度
	protected float speed;				//速度
	protected float adornmentH;			//头戴高度
	protected float adornmentHitY;		//头戴着装头的高度
	protected float jumpPower;			//力量大小
	/**冲刺计时器 */
	protected int fastRunTimer;
	private float moveXSpeed;		
	public float mx,my;
	public int ap;
	private int jumpNum;		//跳跃图
	private int mifanNum;		//蜜饭图
	private boolean isHaveHufu;
	public boolean canHit(){
		return true;
	}
	private Vector<Bullet> vectorHitBullets=new Vector<Bullet>();
	protected float hitPosLX;
	protected float hitPosRX;
	public Role(Bitmap image, float hitPosLX, float hitPosRX) {
		w = image.getWidth();
		h = image.getHeight();
		this.hitPosLX = hitPosLX;
		this.hitPosRX = hitPosRX;
	}
	public Role() {
	}
	public void init() {
	}
	/**
	 * Resetting aniFrame makes the new state's animation start from its first frame.
	 */
	public void setState(int state){
		aniFrame=0;
		this.state=state;
	}

	public float moveSpeed(){
		return moveSpeed;
	}
    public void setXY(float x,float y){
    	this.x=x;this.y=y;
    }

	public float getH() {
		return h;
	}
	public void setMod(int mod){
		this.mod=mod;
	}
	public float getSpeed() {
		return speed;
	}
	/**
	 * Speed builds up each call: from gravityUD 0, three calls give gravityUD 3*WORLD_G_UD and
	 * move y by 6*WORLD_G_UD in all.
	 */
	protected void runGravityUD() {
		gravityUD += WORLD_G_UD;
		y += gravityUD;
	}
	protected void flyHit() {
	}
	/**
	 * Speed rises by WORLD_G_LR only while below maxSpeed, so the last step can pass maxSpeed by
	 * less than one step.
	 */
	protected void runSpeed(){
		if(speed<maxSpeed){
			speed+=WORLD_G_LR;
		}
	}
	/**设置胜利标识
	 * 
	 */
	public void setWin(){
		isWin=true;
	}
	//根据图片ID,获取图片宽高
	protected void setWH(int id) {
		Bitmap tempImg = getMyImage(id);
		w = tempImg.getWidth();
		h = tempImg.getHeight();
	}
	@Override
	public void drawElement(Paint g) {
	}
	@Override
	public boolean isFly() {
		return false;
	}
	@Override
	public float drawY() {
		return this.y;
	}
	public void beHit(int ap){
		hp -= ap;
		// The test is strict: hp 10 hit for 10 leaves hp 0 and alive, and a further hit pushes it
		// below 0, which clamps it to 0 and flags death and removal.
		if(hp<0){
			hp=0;
			isDie=true;
			isCanRemove = true;
		}
	}
	public boolean canRemove(){
		return isCanRemove;
	}
	
	public void run() {
		
	}
	
	/**血条
	 * 
	 */
	public void drawHp(float hpX,float hpY) {
		if (this.hp < this.max_hp) {
			// Bar width scales with the hp fraction: with w 100 (hp_w 80) and hp 30 of 60 it is 40
			// wide; at full hp nothing is drawn.
			fillRect(hpX+scaleSzieX(5), hpY - h/2, hp_w *  (this.hp / this.max_hp),
					scaleSzieY(5), Color.GREEN, 20);
		}
	}
	public void setHP(float maxhp) {
		max_hp=maxhp;
		hp=maxhp;
		// The bar width comes from the current w.
		hp_w=w*0.8f;
	
	}
	public boolean isDie(){
		return isDie;
	}
	public byte getType() {
		return type;
	}
	public byte type;
	public boolean isTouch(float tx, float ty) {
		return false;
	}
	public boolean isBig() {
		return false;
	}
	public void setFast(boolean b) {
		
	}
	public boolean hitRect(float tx,float ty,float tw,float th) {
		return false;
	}
	public boolean isOut() {
		return false;
	}


	
	public void beHit(Bullet b){
		// The three yushi levels start a slowdown and still take damage; any type not listed goes
		// straight to damage.
		switch (b.type) {
		case Bullet.TYPE_YUSHI_LEVEL0:
			hitSlow(0);
			break;
		case Bullet.TYPE_YUSHI_LEVEL1:
			hitSlow(1);
			break;
		case Bullet.TYPE_YUSHI_LEVEL2:
			hitSlow(2);
			break;
		case Bullet.TYPE_YUCHA_LEVEL0:
		case Bullet.TYPE_YUCHA_LEVEL1:
		case Bullet.TYPE_YUCHA_LEVEL2:
			// 同一颗子弹只计算一次伤害
			if(vectorHitBullets.size()==0){
				vectorHitBullets.add(b);
			}else{
				for(int i=0;i<vectorHitBullets.size();i++){
				Bullet bb=vectorHitBullets.elementAt(i);
				if(bb==b)
					return;
				}
				vectorHitBullets.add(b);
				
			}
			break;
		}
			beHit(b.ap);
		
	}

	protected void hitSlow(int type){
		// Every level gives the same 200-tick slow.
		slowTimer=200;
		
	}


}
