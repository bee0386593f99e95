package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.SensorEventListener;
import com.tormerex.td.MyKeyListener;
import com.tormerex.td.vivo.R;
import java.util.HashMap;
import java.util.Vector;
import wt.AchievementData;
import wt.Bullet;
import wt.Effect;
import wt.Region;
import wt.Role;

public class STPlay extends State implements MyKeyListener,SensorEventListener{
	
	public static int enemyWay = 0;
	public static int selectbgIndex = 0;
	public static Bitmap buffImg;
	private static int[] aColor;
	private static Vector<Bullet> vectorBullet = new Vector<Bullet>();
	private static int getGem_mission;
	private static float hp;
	private static float maxHp;
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	public static int gameTimer;
	public static int[][] missionStart;
	public static int myGem; //我自己拥有的宝石数量
	public static boolean isFast;
	public static int[] achievementHave;
	public static int[] achievementNow;

	private static int selectMissionIndex;
	public static int buyGame;

	private HashMap<Integer, Byte> buildType_mission = new HashMap<Integer, Byte>();
	
	private Vector<Town> vectorTown = new Vector<Town>();
	private Vector<Enemy> vectorEnemy = new Vector<Enemy>();
	private Vector<WayIcon> vectorWayIcons = new Vector<WayIcon>();
	private Vector<Adornment> vectorAdornments = new Vector<Adornment>();
	private Vector<Region> vectorRegions0 = new Vector<Region>();
	private Vector<Region> vectorRegions1 = new Vector<Region>();
	private Vector<Role> vectorRoles = new Vector<Role>();
	
	private int buildNum_mission;
	private int ornNum_mission;
	private int ornNumMax_mission;
	private int useItemnum_mission;
	private boolean isAddEnemy;
	private int addEnemyTimer;
	private int addEnemyWaitTimer;
	private int addEnemyGroupWaitTimer;
	private int enemyNum;
	private boolean isAddEnemyWait;
	private byte enemyData[][]; 
	private Paint paint;
	private int winLevel;
	
	private boolean isSetTarget;
	private Role targetRole;
	private int[][] map;
	private boolean isShowIce;
	private boolean isIceRemove;

	private int iceColorIndex;
	
	public static boolean haveAchi(byte id){
		return achievementHave[id]==1;
	}
	
	private void calcWinData_Achi(){
		if(hp==1)
			chengjiu_addChengjiu((byte) 29);
		if(ornNum_mission==ornNumMax_mission)
			chengjiu_addChengjiu((byte) 30);
		if(useItemnum_mission==0)
			chengjiu_addChengjiu((byte) 3);
		if(selectMissionIndex == 1 && selectbgIndex == 0){
			chengjiu_addChengjiu((byte) 5);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 0){
			chengjiu_addChengjiu((byte) 6);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 1){
			chengjiu_addChengjiu((byte) 7);
		}
		if(selectMissionIndex == 7 && selectbgIndex == 2){
			chengjiu_addChengjiu((byte) 8);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 0){
			chengjiu_addChengjiu((byte) 9);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 1){
			chengjiu_addChengjiu((byte) 10);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 2){
			chengjiu_addChengjiu((byte) 11);
		}
		if(selectMissionIndex == 6 && selectbgIndex == 3){
			chengjiu_addChengjiu((byte) 12);
		}
		// Achievement 13 needs both no items used and no hp lost, unlike 3 which needs only no
		// items.
		if(useItemnum_mission==0 && hp == maxHp)
			chengjiu_addChengjiu((byte) 13);
		if(ornNum_mission==0)
			chengjiu_addChengjiu((byte) 14);
		calcWinData_Achi_qingyise();
		calcWinData_Achi_mission_allpass();
	}

	/**
	 * Every key from 0 to buildNum_mission-1 must be in buildType_mission, since a missing key
	 * cannot be unboxed to byte. Achievement 32 is given when the sum of all entries equals the
	 * first entry times the number of towers.
	 */
	private void calcWinData_Achi_qingyise(){
		if(haveAchi((byte) 32))
			return;
		int tempNum=0;
		int allNum=0;
		for (int i = 0; i < buildNum_mission; i++) {
			byte num=buildType_mission.get(i);
			if(i==0){
				allNum=num*vectorTown.size();
			}
			tempNum+=num;
		}
		if(tempNum==allNum)
			chengjiu_addChengjiu((byte) 32);
	}
	
	/**
	 * Reads missionStart, so the current mission's 3 stars count only if calcWinData_winLevel has
	 * already stored them. Each background is checked across its 8 missions.
	 */
	private void calcWinData_Achi_mission_allpass(){
		switch (selectbgIndex) {
		case 0:
			if(haveAchi((byte) 15)){
				return;
			}
			
			boolean isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu((byte) 15);
			}
			break;
		case 1:
			if(haveAchi((byte) 16)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu((byte) 16);
			}
			break;
		case 2:
			if(haveAchi((byte) 17)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu((byte) 17);
			}
			break;
		case 3:
			if(haveAchi((byte) 18)){
				return;
			}
			
			isAllGood = true;
			for (int i = 0; i < 8; i++) {
				if(missionStart[selectbgIndex][i] != 3){
					isAllGood = false;
					break;
				}
			}
			
			if(isAllGood){
				chengjiu_addChengjiu((byte) 18);
			}
			break;
		default:
			break;
		}
	}

	// 3 stars: full hp and no adornment left; 1 star: hp lost and adornments left; else 2 stars
	private void calcWinData_winLevel(){
		if(hp==maxHp && ornNum_mission==0){
			winLevel=3;
			chengjiu_addChengjiu((byte) 2);
		}else if(hp!=maxHp && ornNum_mission!=0){
			winLevel=1;
			chengjiu_addChengjiu((byte) 0);
		}else{
			winLevel=2;
			chengjiu_addChengjiu((byte) 1);
		}
		if(winLevel>missionStart[selectbgIndex][selectMissionIndex]){
			missionStart[selectbgIndex][selectMissionIndex]=winLevel;
			if(missionStart[selectbgIndex][selectMissionIndex]==3){
				switch (selectbgIndex) {
				case 0:
					if(achievementNow[15]<8)
						achievementNow[15]++;
					break;
				case 1:
					if(achievementNow[16]<8)
						achievementNow[16]++;
					break;
				case 2:
					if(achievementNow[17]<8)
						achievementNow[17]++;
					break;
				case 3:
					if(achievementNow[18]<8)
						achievementNow[18]++;
					break;
				default:
					break;
				}
			}
		}
	}

	private void runUI(){
		runUI_Buildbg();
		if(isShowIce&&!isIceRemove){
			// The ice colour steps every 5 ticks and stops at the last entry of aColor.
			if(gameTimer%5==0){
				iceColorIndex++;
				if(iceColorIndex>aColor.length-1){
					iceColorIndex=aColor.length-1;
				}
			}
		}
	}
	
	private void runUI_Buildbg(){
	}
	
	/**
	 * When the locked target dies or leaves, every tower is unlocked. Otherwise every 6 ticks the
	 * target is re-assigned to towers whose range covers it.
	 */
	private void runTarget(){
		if(isSetTarget){
			if(targetRole.isDie()||targetRole.isOut()){
				isSetTarget=false;
				for (int i = 0; i < vectorTown.size(); i++) {
					Town town = vectorTown.elementAt(i);
					town.unLockTarget();
				}		
			}else{
				if(gameTimer%6==0){
					if(targetRole instanceof Enemy){
						for (int i = 0; i < vectorTown.size(); i++) {
							Town town = vectorTown.elementAt(i);
							if(town.isAttackRate(targetRole.hitX, targetRole.hitY,targetRole.hitW)){
								setEnemyTarget((Enemy) targetRole);
							}
						}
					}else if(targetRole instanceof Adornment){
						for (int i = 0; i < vectorTown.size(); i++) {
							Town town = vectorTown.elementAt(i);
							if(town.isAttackRate(targetRole.hitX, targetRole.hitY,targetRole.hitW)){
								setEnemyTarget((Adornment) targetRole);
							}
						}
					}
				}
			}
		}
	}
	
	private void runAdornment(){
		for (int i = 0; i < vectorAdornments.size(); i++) {
			Adornment adornment = vectorAdornments.elementAt(i);
			adornment.run();
			if(adornment.canRemove()){
				// Size is checked before removal, so 1 means this is the last adornment on the
				// map.
				if(vectorAdornments.size()==1){
					sound_play(R.raw.ornalldie);
				}
				// reBuff skips the adornment at index i, so it must run before removeElementAt or
				// a different adornment would be left out of the redrawn background.
				reBuff(i);
				clearAdo(adornment.getType(), adornment.x, adornment.y);
				// A gem drops only when nextInt(10) returns below 1.
				if(nextInt(10)<1){
					addEffect((byte) 9,adornment.x,adornment.y,1);
					addGem(1);
				}
				if(isJiaoxue()){
					if(ornNum_mission==ornNumMax_mission){
						adoAddTown(adornment.getType(), adornment.x, adornment.y);
					}
				}else{
					// Outside the tutorial a tower appears only when nextInt(10) returns below 2.
					// In the tutorial it appears only for the first adornment removed, while
					// ornNum_mission still equals its maximum.
					if(nextInt(10)<2){
						adoAddTown(adornment.getType(), adornment.x, adornment.y);
						if(!haveAchi((byte) 31))
							chengjiu_addChengjiu((byte) 31);
					}
				}
				addEffect((byte) 18,adornment.x+scaleSzieX(60)/2, adornment.y+scaleSzieY(60)/2);
				vectorAdornments.removeElementAt(i);
				vectorRoles.remove(adornment);
				ornCalcAchi();
			}
		}
	}
	
	/**
	 * Rebuilds the static background into a new RGB_565 bitmap: background image, path icons, then
	 * every adornment except the one at index. Leaves canvas drawing into buffImg.
	 */
	private void reBuff(int index){
		buffImg = Bitmap.createBitmap(SCREEN_WIDTH,SCREEN_HEIGHT, Bitmap.Config.RGB_565);
		canvas.setBitmap(buffImg);
		switch (selectbgIndex) {
		case 0:
			canvas.drawBitmap(getImage(R.drawable.bg0), 0, 0, paint);
			cleanImage(R.drawable.bg0);
			break;
		case 1:
			canvas.drawBitmap(getImage(R.drawable.bg1), 0, 0, paint);
			cleanImage(R.drawable.bg1);
			break;
		case 2:
			canvas.drawBitmap(getImage(R.drawable.bg2), 0, 0, paint);
			cleanImage(R.drawable.bg2);
			break;
		case 3:
			canvas.drawBitmap(getImage(R.drawable.bg3), 0, 0, paint);
			cleanImage(R.drawable.bg3);
			break;
		default:
			break;
		}
		for (int i = 0; i < vectorWayIcons.size(); i++) {
			WayIcon wayIcon = vectorWayIcons.elementAt(i);
			canvas.drawBitmap(getMyImage(wayIcon.wayIconImgid), wayIcon.x, wayIcon.y, paint); 
		}
		for (int i = 0; i < vectorAdornments.size(); i++) {
			if(i!=index){
				Adornment orn = vectorAdornments.elementAt(i);
				canvas.drawBitmap(getMyImage(orn.ornImgId), orn.x, orn.y, paint);
			}
		}
	}

	/**
	 * Counter 45 is capped at its need when reached; counter 46 keeps counting past it.
	 */
	private void ornCalcAchi(){
		ornNum_mission--;
		achievementNow[45]++;
		if(achievementNow[45]>=AchievementData.achievementNeed[45]){
			chengjiu_addChengjiu((byte) 45);
			achievementNow[45]=AchievementData.achievementNeed[45];
		}
		achievementNow[46]++;
		if(achievementNow[46]>=AchievementData.achievementNeed[46]){
			chengjiu_addChengjiu((byte) 46);
		}
		System.out.println("剩余装饰物:"+ornNum_mission+"个。");
	}
	
	/**
	 * Purchased gems feed achievements 38-40, while gems earned in play go through addGem and feed
	 * 33-35; both cap each counter at its need.
	 */
	public static void addBuyuGem(int addNum){
		myGem+=addNum;
		getGem_mission+=addNum;
		achievementNow[38]+=addNum;
		if(achievementNow[38]>=AchievementData.achievementNeed[38]){
			achievementNow[38]=AchievementData.achievementNeed[38];
			chengjiu_addChengjiu((byte) 38);
		}
		achievementNow[39]+=addNum;
		if(achievementNow[39]>=AchievementData.achievementNeed[39]){
			achievementNow[39]=AchievementData.achievementNeed[39];
			chengjiu_addChengjiu((byte) 39);
		}
		achievementNow[40]+=addNum;
		if(achievementNow[40]>=AchievementData.achievementNeed[40]){
			achievementNow[40]=AchievementData.achievementNeed[40];
			chengjiu_addChengjiu((byte) 40);
		}
	}
	
	public static void addGem(int addNum){
		myGem+=addNum;
		getGem_mission+=addNum;
		achievementNow[33]+=addNum;
		if(achievementNow[33]>=AchievementData.achievementNeed[33]){
			achievementNow[33]=AchievementData.achievementNeed[33];
			chengjiu_addChengjiu((byte) 33);
		}
		achievementNow[34]+=addNum;
		if(achievementNow[34]>=AchievementData.achievementNeed[34]){
			achievementNow[34]=AchievementData.achievementNeed[34];
			chengjiu_addChengjiu((byte) 34);
		}
		achievementNow[35]+=addNum;
		if(achievementNow[35]>=AchievementData.achievementNeed[35]){
			achievementNow[35]=AchievementData.achievementNeed[35];
			chengjiu_addChengjiu((byte) 35);
		}
	}
	
	/**
	 * Converts pixel position to grid cell by dividing by the scaled 60-pixel cell size, e.g.
	 * x=130 with a cell of 60 gives column 2. Types 0-6 take one cell, 7-8 two cells across, 9-12
	 * two cells down, 13-15 a 2x2 block; map is indexed [column][row].
	 */
	private void clearAdo(byte type,float x,float y){
		int xIndex;
		int yIndex;
		xIndex=(int) (x/scaleSzieX(60));
		yIndex=(int) (y/scaleSzieY(60));
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			map[xIndex][yIndex]=0;
			break;
		case 7:
		case 8:
			map[xIndex][yIndex]=0;
			map[xIndex+1][yIndex]=0;
			break;
		case 9:
		case 10:
		case 11:
		case 12:
			map[xIndex][yIndex]=0;
			map[xIndex][yIndex+1]=0;
			break;
		case 13:
		case 14:
		case 15:
			map[xIndex][yIndex]=0;
			map[xIndex+1][yIndex]=0;
			map[xIndex][yIndex+1]=0;
			map[xIndex+1][yIndex+1]=0;
			break;
		default:
			break;
		}
		//将map数据改为0，表示这个位置空了
	}
	
	/**
	 * Uses the same footprint per type as clearAdo and puts a tower on every freed cell. In the
	 * tutorial the 2x2 adornment always yields tower types 2, 0, 1, 3 in fixed places.
	 */
	private void adoAddTown(byte type,float x,float y){
		switch (type) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			break;
		case 7:
		case 8:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60)));
			break;
		case 9:
		case 10:
		case 11:
		case 12:
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60)));
			addRanTown((int)(x/scaleSzieX(60)),(int)(y/scaleSzieY(60))+1);
			break;
		case 13:
		case 14:
		case 15:
			if(isJiaoxue()){
				addTown((byte) 2, (int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60)));
				addTown((byte) 0, (int)(x/scaleSzieX(60))+1, (int)(y/scaleSzieY(60)));
				addTown((byte) 1, (int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60))+1);
				addTown((byte) 3, (int)(x/scaleSzieX(60))+1, (int)(y/scaleSzieY(60))+1);
			}else{
				addRanTown((int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60)));
				addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60)));
				addRanTown((int)(x/scaleSzieX(60)), (int)(y/scaleSzieY(60))+1);
				addRanTown((int)(x/scaleSzieX(60))+1,(int)(y/scaleSzieY(60))+1);
			}
			break;
		default:
			break;
		}
	}
	
	private void addRanTown(int x,int y){
		addTown((byte) nextInt(5), x,y);
	}
	
	private void runEffect(){
		for (int i = 0; i < vecEffects.size(); i++) {
			Effect effect = vecEffects.elementAt(i);
			effect.run(vectorRoles);
			if(effect.canRemove()){
				vecEffects.removeElementAt(i);
			}
		}
	}
	
	private void runRegion(){
		Region region;
		Enemy enemy;
		// Only enemies in mod 0 are steered. Each enemy uses the region set of its own path. If
		// several regions hit, the last one in the vector decides the direction.
		for (int j = 0; j < vectorEnemy.size(); j++) {
			enemy = vectorEnemy.elementAt(j);
			if(enemy.mod==0){
				if(enemy.regionType==0){
					for (int i = 0; i < vectorRegions0.size(); i++) {
						region = vectorRegions0.elementAt(i);
						byte getRegionState = region.isHit(enemy.hitX, enemy.hitY);
						if(getRegionState != -1){
							enemy.setMoveDir(getRegionState);
						}
					}
				}else{
					for (int i = 0; i < vectorRegions1.size(); i++) {
						region = vectorRegions1.elementAt(i);
						byte getRegionState = region.isHit(enemy.hitX, enemy.hitY);
						if(getRegionState != -1){
							enemy.setMoveDir(getRegionState);
						}
					}	
				}
			}
		}
	}
	
	private void runBullet(){
		for (int i = 0; i < vectorBullet.size(); i++) {
			Bullet bullet = vectorBullet.elementAt(i);
			bullet.run(vectorRoles);
			if(bullet.canRemove()){
				vectorBullet.remove(i);
			}
		}
	}
	
	/**
	 * Spawning starts once addEnemyWaitTimer passes 120. Within a wave, one enemy appears each
	 * time addEnemyTimer passes 50: every 26 calls at normal speed (26*2=52) or every 13 when fast
	 * (13*4=52). Between waves the pause ends past 500: 251 calls normal (502), 126 fast (504).
	 */
	private void addEnemyGroup(){
		if(isFast){
			addEnemyWaitTimer+=2;
		}else{
			addEnemyWaitTimer+=1;
		}
		if(addEnemyWaitTimer>120&&isAddEnemy){
			if(isAddEnemyWait){
				if(isFast){
					addEnemyGroupWaitTimer+=4;
				}else{
					addEnemyGroupWaitTimer+=2;
				}
				if(addEnemyGroupWaitTimer>500){	
					addEnemyGroupWaitTimer=0;
					isAddEnemyWait=false;
					if(enemyWay<enemyData.length-1){
						enemyWay++;
					}else{
						enemyWay++;
						isAddEnemy=false;
					}
				}
			}else{
				if(isFast){
					addEnemyTimer+=4;
				}else{
					addEnemyTimer+=2;
				}
				if(addEnemyTimer>50){
					addEnemyTimer=0;
					Region region;
					if(vectorRegions1.size()!=0){
						// With a second path, enemies alternate by parity of enemyNum: even ones
						// enter on vectorRegions0, odd ones on vectorRegions1.
						if(enemyNum%2==0){
							region = vectorRegions0.elementAt(0);
							addEnemy(region,0);
							addEnemyGroup_changeIndex();
						}else{
							region = vectorRegions1.elementAt(0);
							addEnemy(region,1);
							addEnemyGroup_changeIndex();
						}
					}else{
						region = vectorRegions0.elementAt(0);
						addEnemy(region,0);
						addEnemyGroup_changeIndex();
					}
				}
			}
		}
	}
	
	private void addEnemy(Region region,int type){
		// The enemy starts 50 scaled pixels left of the entry region. Its facing follows the half
		// of the screen the region lies in: left half moves with direction 3, right half with
		// direction 1.
		Enemy enemy = new Enemy(enemyData[enemyWay][enemyNum], region.x-scaleSzieX(50), region.y);
		enemy.setRegionType(type);
		if(region.x<SCREEN_WIDTH_H){
			enemy.setAngle(90);
			enemy.setMoveDir((byte) 3);
		}
		else{
			enemy.setAngle(270);
			enemy.setMoveDir((byte) 1);
		}
		enemy.setFast(isFast);
		// Enemy hp is scaled down per background and mission; without buyGame only background 0
		// mission 1 is scaled, to 30%.
		if(buyGame == 0){
			if(selectMissionIndex == 1 && selectbgIndex == 0){
				enemy.setHP(enemy.hp * 0.3f);
			}
		}else{
			if(selectbgIndex == 0){
				if(selectMissionIndex == 1)
					enemy.setHP(enemy.hp * 0.6f);
				else if(selectMissionIndex == 2 )
					enemy.setHP(enemy.hp * 0.7f);
				else if(selectMissionIndex == 3)
					enemy.setHP(enemy.hp * 0.8f);
				else if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.9f);
			}else if(selectbgIndex == 1){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.95f);
			}else if(selectbgIndex == 2){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.95f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.95f);
			}else if(selectbgIndex == 3){
				if(selectMissionIndex == 4)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 5)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 6)
					enemy.setHP(enemy.hp * 0.98f);
				else if(selectMissionIndex == 7)
					enemy.setHP(enemy.hp * 0.98f);
			}
			
		}
		vectorEnemy.add(enemy);
		vectorRoles.add(enemy);
	}
	
	/**
	 * Advances to the next enemy in the current wave; past the wave's last entry it wraps to 0 and
	 * starts the between-wave pause.
	 */
	private void addEnemyGroup_changeIndex(){
		enemyNum++;
		if(enemyNum>enemyData[enemyWay].length-1){
			isAddEnemyWait=true;
			enemyNum=0;
		}
	}
	
	/**
	 * Finished enemies are dropped from both vectors before the survivors run, so a removed enemy
	 * is never run again this tick.
	 */
	private void runEnemy(){
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			if(enemy.canRemove()){
				vectorEnemy.removeElementAt(i);
				vectorRoles.remove(enemy);
			}
		}
		for (int i = 0; i < vectorEnemy.size(); i++) {
			Enemy enemy = vectorEnemy.elementAt(i);
			enemy.run();
		}
	}
	
	private void runTown(){
		for (int i = 0; i < vectorTown.size(); i++) {
			Town town = vectorTown.elementAt(i);
			town.run(vectorEnemy);
		}
	}
}
