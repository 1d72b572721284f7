/*
 * The player's progress and gems are saved before the start, level 19 is reached, and two coin
 * packs are bought. The members are then placed in a fixed order. The order matters: the first
 * locker room lifts the cap to 10, and the later two lift it to 20 before the doctor and the coach
 * need room. Both helpers take a snapshot of the money and the engine's vector before the tap and
 * compare it afterwards.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.LockerRoomBuilding;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.baseballvszombiesreturns.view.Player.BallMachinePlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.ChearGirlPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.CoachPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Doctor;
import com.garlevel.baseballvszombiesreturns.view.Player.HitterPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.PitcherPlayer;
import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Level 19 offers all six team members and the three buildings. Each is placed by tapping its
 * icon (units at x 89 + 146 i, buildings at x 919 + 146 j, y 150); its price leaves the match's
 * money and the unit or building joins the engine. The money comes from the level's start and
 * from coins bought with the player's gems.
 */
public class PlaceTeamTest extends GameTest {

	private BaseballVsZombiesReturnsEngine engine;

	@Test
	public void eachTeamMemberAndBuildingIsPlacedForItsPrice() throws Exception {
		Levels.unlock(18);
		Levels.gems(1000);
		start();
		Levels.toLevel(host, 19);
		engine = Levels.engine();
		Levels.buyCoins(host);
		Levels.buyCoins(host);
		// A lower bound on the money before any spending; all the prices below are paid from it.
		assertTrue(engine.getMoney() >= 4500);

		unit(0, 50, 1, HitterPlayer.class);
		building(1, 250, LockerRoomBuilding.class);
		// The hitter, pitcher, cheer girl and ball machine take 1+2+3+4 = 10 places, which fills
		// this cap. The doctor and coach need 3+5 more, so the cap must first rise to 20.
		assertEquals(10, engine.getMaxpopulation());
		building(2, BallFactoryBuilding.BALL_FACTORY_COST, BallFactoryBuilding.class);
		unit(2, 150, 2, PitcherPlayer.class);
		unit(1, 250, 3, ChearGirlPlayer.class);
		int counters = TicketCounterBuilding.getNoOfTicketCounter();
		// The ticket counter is checked by its count instead of by class, so kind is null.
		building(0, 500, null);
		assertEquals(counters + 1, TicketCounterBuilding.getNoOfTicketCounter());
		unit(3, 500, 4, BallMachinePlayer.class);
		building(1, 500, LockerRoomBuilding.class);
		// The same locker room icon costs 250, then 500, then 750: each purchase of it costs more.
		building(1, 750, LockerRoomBuilding.class);
		assertEquals(20, engine.getMaxpopulation());
		unit(5, 500, 3, Doctor.class);
		unit(4, 750, 5, CoachPlayer.class);
	}

	/** Places the unit of the slot; it costs `price` money and takes `population` places. */
	private void unit(int slot, int price, int population, Class<?> kind) {
		// The live vectors keep changing, so copies are kept to compare against.
		List<Object> before = new ArrayList<>(engine.getPlayersVector());
		int money = engine.getMoney();
		int taken = engine.getPopulation();
		host.tap(74 + 123 * slot, 150);
		// The check allows for up to 50 money gained around the tap. For example, with 1000 money
		// and price 250, the money must be at most 800 after the tap.
		assertTrue(kind.getSimpleName() + " paid", engine.getMoney() <= money - price + 50);
		assertTrue(kind.getSimpleName() + " placed", added(before, engine.getPlayersVector(), kind));
		assertEquals(kind.getSimpleName() + " takes its places", taken + population, engine.getPopulation());
	}

	private void building(int slot, int price, Class<?> kind) {
		IconObject icon = (IconObject) engine.getPopupProducer().buildingProducer.getBuildingIConObjects().elementAt(slot);
		// Waits up to 20 s for the icon's cooldown animation to end. The same locker room icon is
		// tapped again right after its last building.
		host.waitUntil(() -> !icon.isCoolDownAnimationRendering(), 20000);
		List<Object> before = new ArrayList<>(engine.getBuildingVector());
		int money = engine.getMoney();
		host.tap(975 + 123 * slot, 150);
		assertTrue("building " + slot + " paid", engine.getMoney() <= money - price + 50);
		if (kind != null) {
			// Only checked when a class is given; see the ticket counter call above.
			assertTrue(kind.getSimpleName() + " built", added(before, engine.getBuildingVector(), kind));
		}
	}

	private static boolean added(List<Object> before, Vector<?> now, Class<?> kind) {
		// Iterates over a copy, so the game thread changing the vector cannot disturb the loop. An
		// object counts as added only if it is of the kind and was not in the snapshot.
		for (Object o : new ArrayList<Object>(now)) {
			if (kind.isInstance(o) && !before.contains(o)) {
				return true;
			}
		}
		return false;
	}
}
