/*
 * Loads every wave of every level with a fresh LevelCreator and compares each built wave against
 * Collectables: which kinds come, how many, and what each carries. It also checks that a kind's
 * life and damage, less that wave's step-up, stay the same everywhere. The first zombie seen of
 * each kind is kept as a sample, and that first sighting fixes the level whose help must be armed.
 * The samples and one unit of each type that PlayerCreator builds are then updated and painted to
 * a bitmap.
 */
package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.Collectables;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;

import org.junit.Test;

import java.util.Arrays;
import java.util.Vector;

/**
 * Wave building and unit building: every wave of every level is built by LevelCreator from
 * Collectables with the right kinds, counts and carried collectables, each kind's life and damage
 * take the step-up column of that kind, and every zombie kind and every unit PlayerCreator makes
 * can be built and drawn.
 */
public class WaveBuildingTest extends GameTest {

	/**
	 * Indexed by zombie type ID minus UID_ZOMBIE_BOXER1, so the order must follow those IDs; the
	 * names appear only in failure messages.
	 */
	private static final String[] KINDS = { "joe", "dog", "lady", "hammer", "cannon", "fireman", "policeman", "miner", "rugby",
			"skater", "big boss", "granny" };

	@Test
	public void everyWaveOfEveryLevelAndEveryUnitIsBuilt() throws Exception {
		start();
		InLevel.enter(host);
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();

		LevelCreator creator = new LevelCreator();
		Zombies[] sample = new Zombies[12];
		int[] sampleLevel = new int[12];
		// per kind: life and damage less the wave's step-up, the same on every wave of every level
		int[] baseLife = new int[12];
		int[] baseDamage = new int[12];
		// MIN_VALUE marks a kind not met yet. The first zombie of a kind sets its base, and every
		// later one must match it. For example, a life of 100 with a step-up of 0 gives a base of
		// 100, and a later life of 140 with a step-up of 40 also gives 100.
		Arrays.fill(baseLife, Integer.MIN_VALUE);
		Arrays.fill(baseDamage, Integer.MIN_VALUE);
		for (int level = 0; level < LevelCreator.TOTOAL_LEVELS; level++) {
			creator.loadLevel(0, level);
			boolean[] helpArmed = new boolean[12];
			for (int c = 0; c < 12; c++) {
				// Copied right after loadLevel and before any wave loads; a false help flag counts
				// as armed.
				helpArmed[c] = !LevelCreator.zombiesHelpArray[c];
			}
			int waves = Collectables.NoOfWavesAtLevel[level];
			assertTrue("level " + (level + 1) + ": a step-up row for each of its " + waves + " waves",
					LevelCreator.zombiesLifeStepUp.length >= waves && LevelCreator.zombiesDamageStepUp.length >= waves);
			int total = 0;
			for (int wave = 0; wave < waves; wave++) {
				String where = "level " + (level + 1) + " wave " + (wave + 1);
				assertTrue(where + " loads", creator.loadWave(wave, level));
				// Collectables takes a 1-based level and wave, while the creator takes 0-based
				// ones.
				int[][] expected = Collectables.getcollectableFromLevel(level + 1, wave + 1);
				Vector built = creator.getWave();
				// Collects, per kind, the collectable of each built zombie. Both lists are sorted
				// before comparing, so order within the wave does not matter but counts and items
				// do: expected {3,0} and carried 0 then 3 both become [0, 3].
				int[][] carried = new int[12][];
				for (int c = 0; c < 12; c++) {
					carried[c] = new int[0];
				}
				for (int i = 0; i < built.size(); i++) {
					Zombies zombie = (Zombies) built.elementAt(i);
					int c = zombie.getZombieTypeID() - Constants.UID_ZOMBIE_BOXER1;
					assertTrue(where + ": zombie type " + zombie.getZombieTypeID(), c >= 0 && c < 12);
					assertTrue(where + ": a new " + KINDS[c] + " is alive with full health",
							zombie.isAlive() && zombie.getHelth() == zombie.getLife());
					carried[c] = Arrays.copyOf(carried[c], carried[c].length + 1);
					carried[c][carried[c].length - 1] = zombie.getCollectableType();
					int life = zombie.getLife() - LevelCreator.zombiesLifeStepUp[wave][c];
					int damage = zombie.getDamageValue() - LevelCreator.zombiesDamageStepUp[wave][c];
					if (baseLife[c] == Integer.MIN_VALUE) {
						baseLife[c] = life;
						baseDamage[c] = damage;
						sample[c] = zombie;
						sampleLevel[c] = level;
					}
					assertEquals(where + ": " + KINDS[c] + " life takes the step-up of its column", baseLife[c], life);
					assertEquals(where + ": " + KINDS[c] + " damage takes the step-up of its column", baseDamage[c], damage);
				}
				for (int c = 0; c < 12; c++) {
					int[] want = expected[c].clone();
					Arrays.sort(want);
					Arrays.sort(carried[c]);
					assertEquals(where + ": " + KINDS[c] + "s and what they carry", Arrays.toString(want), Arrays.toString(carried[c]));
				}
				total += built.size();
			}
			for (int c = 0; c < 12; c++) {
				// The sample is set only once, so this is true only on the level where the kind
				// first appears; the help must be armed there and nowhere else.
				boolean first = sample[c] != null && sampleLevel[c] == level;
				assertEquals("level " + (level + 1) + ": the " + KINDS[c] + " help is armed on the level it first walks in", first,
						helpArmed[c]);
			}
			// MAX_ZOMBIES is read only after all of the level's waves have loaded, and must equal
			// the sum of their built sizes.
			assertEquals("level " + (level + 1) + ": MAX_ZOMBIES counts every zombie of its waves", total,
					BaseballVsZombiesReturnsEngine.MAX_ZOMBIES);
		}

		// every kind walks in somewhere, and each draws itself
		Bitmap screen = InLevel.screen();
		Canvas canvas = new Canvas(screen);
		Paint paint = new Paint();
		for (int c = 0; c < 12; c++) {
			assertNotNull("some level sends a " + KINDS[c], sample[c]);
			screen.eraseColor(0);
			// Places the zombie 600 pixels past the camera's X so that its frames land in the
			// bitmap.
			sample[c].getZombiesWalkingPath().setPathX(Constants.CAMERA.getCamX() + 600);
			for (int tick = 0; tick < 3; tick++) {
				sample[c].updateZombies();
				sample[c].paintZombies(canvas, paint);
			}
			// More than 100 painted pixels after three update-and-paint ticks counts as drawn.
			assertTrue("a " + KINDS[c] + " draws itself", Host.painted(screen) > 100);
		}

		// every unit that PlayerCreator knows is built, joins the engine and draws itself
		int[] units = { Constants.UID_PLAYER_HITTER, Constants.UID_PLAYER_CHEAR_GIRL, Constants.UID_PLAYER_PITCHER,
				Constants.UID_PLAYER_BALL_MACHINE, Constants.UID_PLAYER_COATCH, Constants.UID_PLAYER_DOCTOR, Constants.UID_PLAYER_GUARD,
				Constants.UID_PLAYER_SWAT };
		for (int id : units) {
			int before = engine.getPlayersVector().size();
			engine.getPlayerCreator().createPlayer(id);
			assertEquals("unit " + id + " joins the team", before + 1, engine.getPlayersVector().size());
			Player player = (Player) engine.getPlayersVector().lastElement();
			assertEquals("unit " + id + " is of its type", id, player.getPlayerTypeID());
			// A unit may start above its life, so this checks at least full health rather than
			// exactly full.
			assertTrue("unit " + id + " is alive with full health", player.isAlive() && player.getHelth() >= player.getLife());
			player.getPlayerWalkingPath().setPathX(Constants.CAMERA.getCamX() + 300);
			screen.eraseColor(0);
			for (int tick = 0; tick < 3; tick++) {
				player.updatePlayers();
				player.paintPlayers(canvas, paint);
			}
			assertTrue("unit " + id + " draws itself", Host.painted(screen) > 100);
		}
		// The MMG and MRL do not join the players vector; they are checked through their own
		// engine fields and vectors.
		engine.getPlayerCreator().createPlayer(Constants.UID_PLAYER_MMG);
		assertTrue("the MMG is built", GunWeapon.mmgCreated && engine.getMmg() != null && engine.getMmgVector().contains(engine.getMmg()));
		engine.getPlayerCreator().createPlayer(Constants.UID_MRL);
		assertTrue("the MRL is built", MRLWeapon.mrlCreated && engine.getMrl() != null && engine.getMrlVector().contains(engine.getMrl()));
	}
}
