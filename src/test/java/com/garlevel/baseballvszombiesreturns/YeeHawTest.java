package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.view.Player.HitterPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.PitcherPlayer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.EnergyDrink;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.SuperHero;

import org.junit.Test;

/**
 * At level 19 the chosen powers sit in the yee-haw bar (x 901/1047/1193, y 683). Each tap fires
 * one for its price: the fan brings four hitters and two pitchers, the energy drink and the super
 * hero join the engine's yee-haw powers, the hero in its own engine state 20.
 */
public class YeeHawTest extends GameTest {

	@Test
	public void firesEachChosenPowerForItsPrice() throws Exception {
		Levels.unlock(18);
		Levels.gems(1000);
		start();
		Levels.startLevel(host, 19);
		host.tap(308, 466); // super hero into slot 1
		host.tap(478, 466); // energy drink into slot 2
		host.tap(138, 466); // fan into slot 3
		host.tap(1235, 100);
		BaseballVsZombiesReturnsEngine engine = Levels.engine();
		assertTrue(host.waitUntil(() -> !engine.isInPowerUpMode, 3000));
		Levels.buyCoins(host);

		int money = engine.getMoney();
		int players = engine.getPlayersVector().size();
		host.tap(1193, 683); // fan
		assertTrue(engine.getMoney() <= money - 250 + 50);
		assertEquals(players + 6, engine.getPlayersVector().size());
		int hitters = 0, pitchers = 0;
		for (Object p : engine.getPlayersVector()) {
			hitters += p instanceof HitterPlayer ? 1 : 0;
			pitchers += p instanceof PitcherPlayer ? 1 : 0;
		}
		assertEquals(4, hitters);
		assertEquals(2, pitchers);

		money = engine.getMoney();
		host.tap(1047, 683); // energy drink
		assertTrue(engine.getMoney() <= money - 350 + 50);
		assertTrue(has(engine, EnergyDrink.class));

		money = engine.getMoney();
		host.tap(901, 683); // super hero
		assertTrue(engine.getMoney() <= money - 500 + 50);
		assertEquals(20, host.engineState());
		assertTrue(has(engine, SuperHero.class));
	}

	private static boolean has(BaseballVsZombiesReturnsEngine engine, Class<?> kind) {
		for (Object o : engine.getYeeHawVector().toArray()) {
			if (kind.isInstance(o)) {
				return true;
			}
		}
		return false;
	}
}
