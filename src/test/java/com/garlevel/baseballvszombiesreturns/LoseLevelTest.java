package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.utility.GlobalStorage;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * Losing level 1 undefended: the zombie at the gate brings the base down, the lost board
 * (lostScore.menuex) shows, the level counts as finished, and Replay starts it again.
 */
public class LoseLevelTest extends GameTest {

	@Test
	public void aFallenBaseLosesTheLevelAndReplayStartsItAgain() throws Exception {
		start();
		LevelOne.toPlaying(host);
		BaseballVsZombiesReturnsEngine engine = BaseballVsZombiesReturnsEngine.getInstace();

		// nobody defends; the first zombie reaches the gate and strikes it
		assertTrue(host.waitUntil(() -> BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH < 500, 30000));
		// its blows would take minutes: the rest of the base's health goes in one, dealt as the
		// zombies deal it, between two frames; the zombie's next blow ends the match
		synchronized (frameLock()) {
			engine.reducePlayerBaseHelth((int) (BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH << 14));
		}
		assertTrue("lost", host.waitUntil(() -> host.engineState() == 30, 10000));
		// a blow that lands after the loss does not run the loss again (it waits 200 ms each time)
		long before = System.currentTimeMillis();
		synchronized (frameLock()) {
			engine.reducePlayerBaseHelth(1 << 14);
		}
		assertTrue("the loss runs once", System.currentTimeMillis() - before < 200);
		assertEquals(1, LevelCreator.MAX_LEVEL_FINISHED);
		assertEquals(1, GlobalStorage.getInstance().getValue("MAX_LEVEL_FINISHED"));
		assertEquals(0, LevelCreator.MAX_LEVEL_WON);

		// replay
		host.waitMs(1000);
		LevelOne.tapUntil(host, 565, 580, () -> host.engineState() != 30);
		assertTrue(host.waitUntil(() -> host.engineState() == 15 || host.engineState() == 17, 20000));
		assertEquals(0, Constants.USER_CURRENT_LEVEL_ID);
		assertEquals(0, Constants.USER_CURRENT_WAVE_ID);
		assertEquals(LevelCreator.playerBaseLife[0], BaseballVsZombiesReturnsEngine.PLAYER_BASE_HELTH);
		assertEquals(LevelOne.startMoney, engine.getMoney());
	}

	/** The canvas's lock, held by the game thread for each frame's update and paint. */
	static Object frameLock() throws Exception {
		Field lock = BaseballVsZombiesReturnsCanvas.class.getDeclaredField("lockobj");
		lock.setAccessible(true);
		return lock.get(BaseballVsZombiesReturnsCanvas.getInstance());
	}
}
