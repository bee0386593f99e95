/*
 * Drives a paged swipe along one axis, chosen by mod. onTouch passes down, move and up events to
 * touchMoveX or touchMoveY; these drag sx and, on release, set MST_MOVE when sx lies strictly
 * inside the page range or MST_BACK otherwise. run(), called each frame, then animates sx.
 * MST_MOVE snaps to a whole page from the drag start lastx, and MST_BACK pulls sx back into 0 down
 * to -moveIndexLen*moveDistance. moveDistance must be set before use, since the code divides and
 * takes remainders by it.
 */
package wt;

import android.view.MotionEvent;

public class SlidingOperation {
	public final static byte MST_STOP=0;			//stop
	public final static byte MST_SLOWMOVE=1;		//slowmove
	public final static byte MST_MOVE=2;			//move;
	public final static byte MST_FASTMOVE=3;		//fastmove
	public final static byte MST_BACK=4;			//back
	
	public final static int MOD_X=0;				//the mod of moving x;
	public final static int MOD_Y=1;				//the mod of moving y;
	
	public float sx;								//now x
	public float sy;								//now y	
	private int mod;
	int moveIndex;									//now page
	public int moveIndexLen;						//the length of page array size-1 
	float speed;									//the speed of move
	byte moveState;									//the state of now
	float moveDistance;								//the standard move distance
	float lastx;
	public SlidingOperation(int mod) {
		this.mod=mod;
	}
	/**
	 * 设置有多少页
	 * @param len
	 */
	public void setMoveIndexLen(int len){
		moveIndexLen=len;
	}
	/**
	 * 设置状态模式
	 * @param moveState
	 */
	public void setMoveState(byte moveState) {
		this.moveState=moveState;
	}
	/**
	 * 获取实例
	 * @return
	 */
	public static  SlidingOperation getSo(int mod){
		return new SlidingOperation(mod);
	}
	/**
	 * 循环
	 */
	public void run() {
		switch (moveState) {
		case MST_MOVE:		
			// tempx is the drag length and distance its part past whole pages.
			float tempx=Math.abs(sx-lastx);
			float distance=tempx;
			if(tempx>moveDistance)
				distance=tempx%moveDistance;
			// With moveDistance 100, lastx 0 and sx -120, the 20 left over is under 30, so move is
			// 100 and sx rises to -100 and stops, with moveIndex unchanged.
			if(distance<moveDistance*0.3f){
				float move=(int) (tempx/moveDistance)*moveDistance;
				if(sx-lastx>0){//switch to the left
					sx-=speed;
					if(sx<move+lastx){
						
						sx=move+lastx;
						setMoveState(MST_STOP);
					}
				}else
				if(sx-lastx<0){//switch to the right
					sx+=speed;
					if(sx>lastx-move){
						sx=lastx-move;
						setMoveState(MST_STOP);
					}
				}
			}else if(distance>=moveDistance*0.3f){
				// With sx -150 the 50 left over is at least 30, so move is 200; sx falls to -200,
				// is clamped there, and moveIndex rises if below moveIndexLen.
				float move=((int) (tempx/moveDistance)+1)*moveDistance;
				if(sx-lastx>0){//switch to the left
					sx+=speed;
					if(sx>move+lastx){
						sx=move+lastx;
						if(moveIndexLen>0)
						moveIndex--;
						setMoveState(MST_STOP);
					}
				}else
				if(sx-lastx<0){//switch to the right
					sx-=speed;
					if(sx<lastx-move){
						sx=lastx-move;
						if(moveIndex<moveIndexLen)
						moveIndex++;
						setMoveState(MST_STOP);
					}
						
				}
			}
			runSpeed();
			break;
		case MST_BACK:	
			if(sx>0){
				sx-=speed;
				if(sx<0){
					sx=0;
					setMoveState(MST_STOP);	
				}
			}
			// Page n sits at sx = -n*moveDistance, so this is the far bound past the last page.
			if(sx<-moveIndexLen*moveDistance){
				sx+=speed;
				if(sx>-moveIndexLen*moveDistance){
					sx=-moveIndexLen*moveDistance;
					setMoveState(MST_STOP);	
				}	
			}
			runSpeed();
			break;
		}
		
	}
	
	
	public void setMoveDistance(float moveDistance) {
		this.moveDistance = moveDistance;
	}
	
	public void setSpeed(float speed) {
		// Stored at one tenth: setSpeed(300) gives 30 per frame, which runSpeed then lowers.
		this.speed = speed/10;
	}
	
	public void runSpeed(){
		// Lowers speed by 1 per call while it is above 10.
		if(speed>10)
			speed-=1f;
	}
	
	float touchDownX;
	public void onTouch(int event,float x,float y,long downTime,long upTime){
		switch (mod) {
		case MOD_X:
			touchMoveX(event, x, y);
			break;
		case MOD_Y:
			touchMoveY(event, x, y);
			break;
		}
	}
	private void touchMoveY(int event, float x, float y) {
		switch(event){
		case MotionEvent.ACTION_DOWN:
			// A touchDownX of 0 marks that no drag is in progress; lastx is only taken when
			// stopped, so a drag that interrupts an animation keeps the earlier start.
			if(touchDownX==0&&moveState==MST_STOP)
				lastx=sx;
			touchDownX=y-sx;
			break;
		case MotionEvent.ACTION_UP:
			float tempx=Math.abs(sx-lastx);
			float distance=tempx;
			if(tempx>moveDistance)
				distance=tempx%moveDistance;		
			// Nothing animates when sx ends exactly on a page boundary from lastx.
			if((distance!=0&&touchDownX!=0)){
				if(sx<0&&sx>-moveDistance*moveIndexLen){
					setMoveState(MST_MOVE);
					setSpeed(moveDistance);
				}else{
					// Out of range, the return speed is one tenth of the drag length.
					setMoveState(MST_BACK);
					setSpeed(tempx);
				}
			}
			touchDownX=0;
			break;
		case MotionEvent.ACTION_MOVE:
			if(touchDownX!=0)
			sx=y-touchDownX;
			break;
		}
	}
	private void touchMoveX(int event, float x, float y) {
		switch(event){
		case MotionEvent.ACTION_DOWN:
			if(touchDownX==0&&moveState==MST_STOP)
				lastx=sx;
			touchDownX=x-sx;
			break;
		case MotionEvent.ACTION_UP:
			float tempx=Math.abs(sx-lastx);
			float distance=tempx;
			if(tempx>moveDistance)
				distance=tempx%moveDistance;		
			if((distance!=0&&touchDownX!=0)){
				if(sx<0&&sx>-moveDistance*moveIndexLen){
					setMoveState(MST_MOVE);
					setSpeed(moveDistance);
				}else{
					setMoveState(MST_BACK);
					setSpeed(tempx);
				}
			}
			touchDownX=0;
			break;
		case MotionEvent.ACTION_MOVE:
			if(touchDownX!=0)
			sx=x-touchDownX;
			break;
		}
	}
	
	public int getIndex(){
		// Rounds -sx/moveDistance to the nearest page: sx -260 with moveDistance 100 gives 2.6,
		// truncated to 2, then bumped to 3.
		int index=(int) (-sx/moveDistance);
		if(-sx/moveDistance-index>0.5)index++;
		return index;
	}
	public boolean isStop(){
		return moveState==MST_STOP;
	}
}
