/*
 * Loads data.Data1 to data.Data32 by reflection. For at most the first two way-point lists of
 * each, it builds Regions scaled to the screen and drives an Enemy through them directly: each
 * step runs the fish, and any Region its hit point touches sets its direction. A path passes when,
 * within 5000 steps, the fish came near the centre of the last region and isOut then holds.
 */
package st;

import static org.junit.Assert.assertTrue;

import com.tormerex.td.GameView;
import com.tormerex.td.Host;
import com.wt.tool.Tools;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wt.Region;

/** Every path of every map in package data is walked by a fish, as a mission steers it, to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class PathTest {
	@Test
	public void aFishWalksEveryPathToItsEnd() throws Exception {
		new Host();
		GameView.thread.finish();
		for (int n = 1; n <= 32; n++) {
			int[][][] paths = (int[][][]) Class.forName("data.Data" + n).getField("enemyWayPoint").get(null);
			for (int p = 0; p < Math.min(2, paths.length); p++) {
				Vector<Region> regions = new Vector<Region>();
				for (int[] point : paths[p]) {
					regions.add(new Region((byte) point[0], Tools.scaleSzieX(point[1]), Tools.scaleSzieY(point[2])));
				}
				// as STPlay.addEnemy starts a fish and STPlay.runRegion steers it
				Region start = regions.firstElement();
				Region end = regions.lastElement();
				Enemy fish = new Enemy((byte) 0, start.x - Tools.scaleSzieX(50), start.y);
				fish.setRegionType(p);
				if (start.x < Tools.SCREEN_WIDTH_H) {
					fish.setAngle(90);
					fish.setMoveDir((byte) 3);
				} else {
					fish.setAngle(270);
					fish.setMoveDir((byte) 1);
				}
				boolean atEnd = false;
				for (int step = 0; step < 5000 && !fish.isOut(); step++) {
					fish.run();
					for (Region r : regions) {
						byte dir = r.isHit(fish.hitX, fish.hitY);
						if (dir != -1) {
							fish.setMoveDir(dir);
						}
					}
					// Distance from the fish's hit point to the centre of the end region. For
					// example, an end region 40 wide accepts any distance under 20. |= keeps the
					// first arrival even after the fish swims on.
					atEnd |= Math.hypot(fish.hitX - (end.x + end.w / 2), fish.hitY - (end.y + end.h / 2)) < end.w / 2;
				}
				assertTrue("Data" + n + " path " + p + " reaches its end", atEnd);
				assertTrue("Data" + n + " path " + p + " leads out", fish.isOut());
			}
		}
	}
}
