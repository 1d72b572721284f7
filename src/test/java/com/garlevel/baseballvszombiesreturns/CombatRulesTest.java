/*
 * The helpers build a one-on-one fight inside the running engine. unit empties the engine's
 * vectors and spawns a team member through the player creator, zombie builds one zombie, and face
 * puts the zombie right in front of the team member. frame then steps both in the order the engine
 * uses. The tests rely on the engine singleton and on the static base healths and
 * GuardPlayer.guardCreated, so start() and InLevel.enter must run before the engine is fetched.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.BigBossZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.BoxerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.CannonZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.DogZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.FireManZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.GrannyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.HammerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.LadyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.MinnerZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.PoliceManZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.RugbyZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.SkaterZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.utility.ParabolicPath;

import org.junit.Test;

/**
 * Damage and death in a level: every kind of zombie, facing a team member in its range, takes its
 * damage off the team member on each attack until the team member dies; at the end
 * of its path it takes damage >> 14 off the team's base on each attack. Every attacking kind of
 * team member takes its damage off a zombie in its range on each hit until the zombie dies at 0,
 * and at the end of its path takes damage >> 14 off the zombies' base. The units
 * are updated and drawn as the engine does each frame, with the thread of the game stopped.
 */
public class CombatRulesTest extends GameTest {

	/**
	 * Indexed like the switch in zombie(kind), so the order here must match those cases; the names
	 * are only used in assertion messages.
	 */
	private static final String[] KINDS = { "joe", "dog", "lady", "hammer", "cannon", "fireman", "policeman", "miner", "rugby",
			"skater", "big boss", "granny" };

	private BaseballVsZombiesReturnsEngine engine;
	/**
	 * Paint calls in frame draw onto the level's screen bitmap, so the drawing code runs just as
	 * it does in a level.
	 */
	private final Canvas canvas = new Canvas(InLevel.screen());
	private final Paint paint = new Paint();

	/**
	 * Kinds 0 to 10 map to their own classes, and any other value falls to GrannyZombie through
	 * default.
	 */
	private static Zombies zombie(int kind) {
		int id = Constants.UID_ZOMBIE_BOXER1 + kind;
		switch (kind) {
		case 0:
			return new BoxerZombie(id, 0);
		case 1:
			return new DogZombie(id, 0);
		case 2:
			return new LadyZombie(id, 0);
		case 3:
			return new HammerZombie(id, 0);
		case 4:
			return new CannonZombie(id, 0);
		case 5:
			return new FireManZombie(id, 0);
		case 6:
			return new PoliceManZombie(id, 0);
		case 7:
			return new MinnerZombie(id, 0);
		case 8:
			return new RugbyZombie(id, 0);
		case 9:
			return new SkaterZombie(id, 0);
		case 10:
			return new BigBossZombie(id, 0);
		default:
			return new GrannyZombie(id, 0);
		}
	}

	/**
	 * Empties all three vectors so nothing left from an earlier round can target or be hit.
	 * createPlayer appends the new unit, so lastElement is that unit, and x 400 gives every round
	 * the same starting point.
	 */
	private Player unit(int id) {
		engine.getPlayersVector().removeAllElements();
		engine.getZombieVector().removeAllElements();
		engine.getBomVector().removeAllElements();
		engine.getPlayerCreator().createPlayer(id);
		Player player = (Player) engine.getPlayersVector().lastElement();
		player.getPlayerWalkingPath().setPathX(400);
		return player;
	}

	/** The zombie stands right in front of the team member, on its line. */
	private void face(Zombies zombie, Player player) {
		// The zombie's left edge sits on the team member's right edge. For example, with x1 400
		// and width 60, the zombie stands at 460.
		zombie.getZombiesWalkingPath().setPathX(player.getCurrentPathX1() + player.getWidth());
		zombie.getZombiesWalkingPath().setPathY(player.getPlayerWalkingPath().getPathY());
		engine.getZombieVector().addElement(zombie);
	}

	/** One frame of the engine for these units: update, draw, then the balls and bombs in flight. */
	private void frame(Zombies zombie, Player player) {
		// Passing null for one side means only the other acts, so any change in health can only
		// come from that unit.
		if (zombie != null) {
			zombie.updateZombies();
			zombie.paintZombies(canvas, paint);
		}
		if (player != null) {
			player.updatePlayers();
			player.paintPlayers(canvas, paint);
		}
		// Walks a snapshot from toArray, so bombs added to or removed from the vector during an
		// update do not disturb the loop.
		for (Object bom : engine.getBomVector().toArray()) {
			((Bom) bom).updateBom();
			((Bom) bom).paintBom(canvas, paint);
		}
	}

	@Test
	public void attacksTakeTheAttackersDamageUntilDeathAndBasesLoseDamageOver16384() throws Exception {
		start();
		InLevel.enter(host);
		engine = BaseballVsZombiesReturnsEngine.getInstace();
		BaseballVsZombiesReturnsEngine.setEngnieState(15);

		for (int kind = 0; kind < 12; kind++) {
			String name = "a " + KINDS[kind];
			Player hitter = unit(Constants.UID_PLAYER_HITTER);
			Zombies zombie = zombie(kind);
			face(zombie, hitter);
			assertTrue(name + " has the hitter in range", zombie.isPlayerInRange(hitter.getCurrentPathX1(), hitter.getCurrentPathY1(),
					hitter.getPlayerWidth(), hitter.getPlayerHeight()));
			// Locks the zombie onto the hitter, so it attacks this target directly.
			zombie.setLocableObjectPlayer(hitter);
			int health = hitter.getHelth();
			int hits = 0;
			// The 600-frame cap ends the loop even if the hitter never dies.
			for (int t = 0; t < 600 && hitter.isAlive(); t++) {
				frame(zombie, null);
				if (hitter.getHelth() != health) {
					assertEquals(name + " takes its damage off the hitter", zombie.getDamageValue(), health - hitter.getHelth());
					health = hitter.getHelth();
					hits++;
				}
			}
			assertFalse(name + " kills the hitter", hitter.isAlive());
			// This is a ceiling division. With life 100 and damage 30, (100 + 29) / 30 = 4 hits,
			// which take the hitter through 70, 40 and 10 to -20.
			assertEquals(name + " needs as many hits as the hitter's health holds its damage",
					(hitter.getLife() + zombie.getDamageValue() - 1) / zombie.getDamageValue(), hits);

			// With no team members left, the zombie at the gate has only the base to attack.
			engine.getPlayersVector().removeAllElements();
			Zombies atGate = zombie(kind);
			// Putting the zombie at the zombies' target x makes isPathOver true, which is what
			// sends it against the base.
			atGate.getZombiesWalkingPath().setPathX(Constants.WALKING_PATH_ZOMBIES_TARGET_X);
			assertTrue(atGate.getZombiesWalkingPath().isPathOver());
			// The base is reset for every kind, so one kind's damage does not carry into the next.
			// For example, damage 81920 >> 14 = 5 per attack.
			BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH = 10000;
			long base = BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH;
			hits = 0;
			for (int t = 0; t < 120; t++) {
				frame(atGate, null);
				if (BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH != base) {
					assertEquals(name + " at the gate takes damage >> 14 off the base", atGate.getDamageValue() >> 14,
							base - BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH);
					base = BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH;
					hits++;
				}
			}
			// At least three changes within 120 frames show the attacks repeat, not just land
			// once.
			assertTrue(name + " at the gate keeps attacking the base", hits >= 3);
		}

		int[] attackers = { Constants.UID_PLAYER_HITTER, Constants.UID_PLAYER_PITCHER, Constants.UID_PLAYER_BALL_MACHINE,
				Constants.UID_PLAYER_COATCH, Constants.UID_PLAYER_DOCTOR, Constants.UID_PLAYER_GUARD, Constants.UID_PLAYER_SWAT };
		for (int id : attackers) {
			String name = "team member " + id;
			Player player = unit(id);
			Zombies joe = zombie(0);
			face(joe, player);
			assertTrue(name + " has the zombie in range",
					player.isZombiInRange(joe.getCurrentPathX1(), joe.getCurrentPathY1(), joe.getZombiWidth(), joe.getZombiHeight()));
			player.setLocableObjectZombie(joe);
			// three hits leave it at exactly 0
			joe.setHelth(3 * player.getDamageValue());
			int health = joe.getHelth();
			int hits = 0;
			for (int t = 0; t < 600 && joe.isAlive(); t++) {
				frame(null, player);
				if (joe.getHelth() != health) {
					assertEquals(name + " takes its damage off the zombie", player.getDamageValue(), health - joe.getHelth());
					health = joe.getHelth();
					hits++;
				}
			}
			assertEquals(name + " kills the zombie with three hits", 3, hits);
			// Three steps of exactly the damage value leave health at 0, not below it, so this
			// checks that 0 itself counts as dead.
			assertEquals(0, joe.getHelth());
			assertFalse(name + ": a zombie at 0 is dead", joe.isAlive());
		}

		// a guard that falls while fighting no longer counts as standing
		Player guard = unit(Constants.UID_PLAYER_GUARD);
		Zombies joe = zombie(0);
		face(joe, guard);
		guard.setLocableObjectZombie(joe);
		assertTrue(GuardPlayer.guardCreated);
		guard.setHelth(0);
		frame(null, guard);
		assertFalse("a fallen guard is gone", GuardPlayer.guardCreated);

		// With no zombies left, the hitter's only target is the zombies' base.
		engine.getZombieVector().removeAllElements();
		Player hitter = unit(Constants.UID_PLAYER_HITTER);
		hitter.getPlayerWalkingPath().setPathX(Constants.WALKING_PATH_PLAYER_TARGET_X);
		assertTrue(hitter.getPlayerWalkingPath().isPathOver());
		long base = BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH;
		// The loop stops at the first change, so the assertion measures a single hit.
		for (int t = 0; t < 60 && BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH == base; t++) {
			frame(null, hitter);
		}
		assertEquals("a hitter at the zombies' gate takes damage >> 14 off their base", hitter.getDamageValue() >> 14,
				base - BaseballVsZombiesReturnsEngine.ZOMBIES_BASE_HELTH);
	}

	@Test
	public void aRocketReachesAZombieCloseToItsLaunchPoint() {
		// rockets step along their arc at 22 - (22 >> 2) = 17 points a frame
		ParabolicPath path = new ParabolicPath();
		// Each ballInit starts a fresh arc from (400, 300) to a target 2 px or 12 px to the right,
		// and one update of 17 stands for one frame.
		path.ballInit(400, 300, 402, 300, 40, 0);
		path.update(17);
		assertTrue("2 px away", path.hasFall());
		path.ballInit(400, 300, 412, 300, 40, 0);
		path.update(17);
		assertTrue("12 px away: past the top of the arc", path.isOnHalf());
		assertTrue("12 px away: landed", path.hasFall());
	}

	@Test
	public void anyTeamMemberAndAnyZombieAtTheTwoEdgesOfThePathBandMeet() throws Exception {
		start();
		InLevel.enter(host);
		engine = BaseballVsZombiesReturnsEngine.getInstace();
		// The band runs from START_Y down to START_Y + WALKING_PATH_HEIGHT; the two edges are the
		// farthest apart two units can stand vertically.
		int top = Constants.WALKING_PATH_PLAYER_START_Y;
		int bottom = top + Constants.WALKING_PATH_HEIGHT;
		int[] members = { Constants.UID_PLAYER_HITTER, Constants.UID_PLAYER_PITCHER, Constants.UID_PLAYER_BALL_MACHINE,
				Constants.UID_PLAYER_COATCH, Constants.UID_PLAYER_DOCTOR, Constants.UID_PLAYER_GUARD, Constants.UID_PLAYER_SWAT };
		for (int id : members) {
			for (int kind = 0; kind < 12; kind++) {
				for (int edge = 0; edge < 2; edge++) {
					String name = "team member " + id + " and a " + KINDS[kind] + (edge == 0 ? " below it" : " above it");
					// unit clears the vectors, so each of the 7 × 12 × 2 = 168 pairings starts
					// clean.
					Player player = unit(id);
					Zombies zombie = zombie(kind);
					face(zombie, player);
					// Edge 0 puts the team member at the top and the zombie at the bottom, and
					// edge 1 swaps them. The ranges of both units are checked, since each side
					// tests range on its own.
					player.getPlayerWalkingPath().setPathY(edge == 0 ? top : bottom);
					zombie.getZombiesWalkingPath().setPathY(edge == 0 ? bottom : top);
					assertTrue(name + ": the team member reaches it", player.isZombiInRange(zombie.getCurrentPathX1(),
							zombie.getCurrentPathY1(), zombie.getZombiWidth(), zombie.getZombiHeight()));
					assertTrue(name + ": the zombie reaches the team member", zombie.isPlayerInRange(player.getCurrentPathX1(),
							player.getCurrentPathY1(), player.getPlayerWidth(), player.getPlayerHeight()));
				}
			}
		}
	}
}
