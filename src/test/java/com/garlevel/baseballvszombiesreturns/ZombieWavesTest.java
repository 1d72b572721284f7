package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.Collectables;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;

import org.junit.Test;

/**
 * Level 8: the first wave is the one level.Collectables describes; its zombies walk in from the
 * right, fight the team (hitters sent against them) and die; once it is beaten the second wave
 * comes.
 */
public class ZombieWavesTest extends GameTest {

	@Test
	public void wavesOfZombiesWalkFightAndDie() throws Exception {
		Levels.unlock(7);
		start();
		Levels.toLevel(host, 8);
		BaseballVsZombiesReturnsEngine engine = Levels.engine();
		LevelCreator levels = engine.getLevelCreator();
		assertEquals(0, Constants.USER_CURRENT_WAVE_ID);
		assertEquals(count(8, 1), levels.getWave().size() + engine.getZombieVector().size());

		host.tap(1065, 150); // a locker room: room for more
		assertTrue(host.waitUntil(() -> !engine.getZombieVector().isEmpty(), 20000));
		Zombies first = (Zombies) engine.getZombieVector().elementAt(0);
		int startX = first.getX();
		int startHealth = first.getHelth();
		int killed = BaseballVsZombiesReturnsCanvas.getInstance().getTotalKilledZombies();

		// Like a player, sends a hitter whenever a zombie comes on and no team member is on the
		// way to meet it.
		boolean fought = false;
		long end = System.currentTimeMillis() + 90000;
		while (Constants.USER_CURRENT_WAVE_ID == 0 && host.engineState() == 15 && System.currentTimeMillis() < end) {
			boolean send = false;
			for (Object o : engine.getZombieVector().toArray()) {
				Zombies z = (Zombies) o;
				fought |= z.isLoacked(); // locked in a fight with a team member
				if (z.isAlive() && !z.isLoacked() && z.getX() < 1500) {
					boolean met = false;
					for (Object q : engine.getPlayersVector().toArray()) {
						Player p = (Player) q;
						met |= p.isAlive() && p.getLocableObjectZombie() == null && !p.getPlayerWalkingPath().isPathOver() && p.getX() < z.getX();
					}
					send |= !met;
				}
			}
			if (send) {
				host.tap(89, 150); // a hitter
			}
			host.waitMs(300);
		}
		assertTrue("the zombies walked", first.getX() < startX);
		assertTrue("the team hit them", first.getHelth() < startHealth);
		assertTrue("they fought the team", fought);
		assertTrue("they died", BaseballVsZombiesReturnsCanvas.getInstance().getTotalKilledZombies() >= killed + count(8, 1));
		assertEquals("the second wave", 1, Constants.USER_CURRENT_WAVE_ID);
		assertEquals(count(8, 2), levels.getWave().size() + engine.getZombieVector().size());
	}

	private static int count(int level, int wave) {
		int n = 0;
		for (int[] kind : Collectables.getcollectableFromLevel(level, wave)) {
			n += kind.length;
		}
		return n;
	}
}
