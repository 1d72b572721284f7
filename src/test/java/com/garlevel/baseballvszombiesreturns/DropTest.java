package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;

import org.junit.Test;

/**
 * Level 8: the first joe of the wave carries coins. Hitters bring it down, it drops a chest where
 * it fell, and a tap on the chest sends 100 coins flying to the money counter.
 */
public class DropTest extends GameTest {

	@Test
	public void tappingTheDropOfADeadZombieCollectsIt() throws Exception {
		Levels.unlock(7);
		start();
		Levels.toLevel(host, 8);
		BaseballVsZombiesReturnsEngine engine = Levels.engine();
		host.tap(1065, 150); // a locker room: room for more
		Zombies carrier = null;
		for (Object o : engine.getLevelCreator().getWave().toArray()) {
			if (((Zombies) o).getCollectableType() == 1) {
				carrier = (Zombies) o;
			}
		}
		assertTrue("a zombie of the wave carries coins", carrier != null);

		// Hitters meet each zombie that comes on, until the carrier falls.
		long end = System.currentTimeMillis() + 60000;
		while (carrier.isAlive() && host.engineState() == 15 && System.currentTimeMillis() < end) {
			boolean send = false;
			for (Object o : engine.getZombieVector().toArray()) {
				Zombies z = (Zombies) o;
				boolean met = false;
				for (Object q : engine.getPlayersVector().toArray()) {
					Player p = (Player) q;
					met |= p.isAlive() && p.getLocableObjectZombie() == null && !p.getPlayerWalkingPath().isPathOver() && p.getX() < z.getX();
				}
				send |= z.isAlive() && !z.isLoacked() && z.getX() < 1500 && !met;
			}
			if (send) {
				host.tap(89, 150);
			}
			host.waitMs(300);
		}
		assertTrue("the carrier fell", !carrier.isAlive());

		// Taps the middle of the chest as it is drawn, standing on the point where the carrier fell,
		// until the coins reach the counter: one jump of 100 or more (a ticket counter pays 50 at
		// a time).
		Zombies dead = carrier;
		int[] last = { engine.getMoney() };
		boolean collected = false;
		for (int i = 0; i < 20 && !collected; i++) {
			host.tap(dead.getX() - Constants.CAMERA.getCamX() + (Constants.IMG_CHEST_COIN.getWidth() >> 1),
					dead.getY() - Constants.CAMERA.getCamY() - (Constants.IMG_CHEST_COIN.getHeight() >> 1));
			collected = host.waitUntil(() -> {
				int money = engine.getMoney();
				boolean jump = money - last[0] >= 100;
				last[0] = money;
				return jump;
			}, 600);
		}
		assertTrue("the coins reached the counter", collected);
	}
}
