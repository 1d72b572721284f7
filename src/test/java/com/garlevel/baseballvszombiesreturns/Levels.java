package com.garlevel.baseballvszombiesreturns;

import android.app.Activity;

import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.utility.GlobalStorage;

import org.robolectric.Robolectric;

/**
 * Reaching a level as a player does, from the start. Progress past level 1 comes from the game's
 * own saved state: unlock(won), called before host.start(), stores what the game saves once that
 * many levels are won, and the game loads it at its start.
 *
 * Screen positions (1280x800): main menu Play (640,525); level select boxes, 6 a page, 3 columns
 * at x 437/640/843 and 2 rows at y 300/500, the page shown first is the one of the selected
 * level (at first the newest);
 * a drag from (1100,300) to (300,300) pages forward, the other way back; shop PLAY (1215,50);
 * power unlock "Cool" (640,615); power-up selection close X (1235,100).
 */
public final class Levels {

	public static final int PLAY_X = 640, PLAY_Y = 525;

	private Levels() {
	}

	/** Call before host.start(): stores the progress of a player who has won the first `won` levels. */
	public static void unlock(int won) {
		GlobalStorage.getInstance().init(Robolectric.buildActivity(Activity.class).create().get(), true);
		GlobalStorage.getInstance().addValue("MAX_LEVEL_WON", won);
		GlobalStorage.getInstance().addValue("MAX_LEVEL_FINISHED", won);
		GlobalStorage.getInstance().addValue("Level_Played", won);
		GlobalStorage.getInstance().addValue("MAX_UNLOCKED_LEVELS", won + 1);
		// The shop opens by itself at the start of level 6 and shows its two upgrade hints once.
		GlobalStorage.getInstance().addValue("upgradeFirstPopUpHelpOver", won >= 5);
		GlobalStorage.getInstance().addValue("upgradeSecondPopUpHelpOver", won >= 5);
		GlobalStorage.getInstance().addValue("upgradeThirdHelpOver", won >= 7);
	}

	/** Call after unlock, before host.start(): stores the player's gems, as the game saves them. */
	public static void gems(int gems) {
		GlobalStorage.getInstance().addValue("SHOP_ITEM_USER_CURRENT_GEMS",
				com.garlevel.baseballvszombiesreturns.Utility.Constants.currency.setAtStart(gems));
	}

	/** In play: the money "+" (860,24), then the pack of 2000 coins for 200 gems (945,630). */
	public static void buyCoins(Host host) {
		host.tap(860, 24);
		host.waitUntil(() -> host.engineState() == 31, 5000);
		host.waitMs(500);
		host.tap(945, 630);
		host.waitUntil(() -> host.engineState() == 15, 5000);
	}

	/** Centre of the box of `level` (1-based) on its level select page. */
	public static int boxX(int level) {
		return 437 + 203 * ((level - 1) % 3);
	}

	public static int boxY(int level) {
		return 300 + 200 * (((level - 1) % 6) / 3);
	}

	/**
	 * Just after entering level select: pages from the page shown first (the page of the selected
	 * level, at first the newest one) to the page of `level`.
	 */
	public static void pageTo(Host host, int level) {
		int page = BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu().gallaryScreen.selectedIndex / 6;
		for (; page < (level - 1) / 6; page++) {
			host.drag(1100, 300, 300, 300);
			host.waitMs(800);
		}
		for (; page > (level - 1) / 6; page--) {
			host.drag(180, 300, 980, 300);
			host.waitMs(800);
		}
	}

	/**
	 * From the start to the first screen of `level`: main menu, Play, level select (skipped by the
	 * game while no level is won), loading, the shop the game opens before levels from 6 on (PLAY),
	 * the notice of a newly unlocked power (Cool). Ends in engine state 15, on the power-up
	 * selection when the level has powers, else in play (level 1 ends on its story, engine 17).
	 */
	public static void startLevel(Host host, int level) {
		host.toMainMenu();
		host.tap(PLAY_X, PLAY_Y);
		if (LevelCreator.MAX_LEVEL_WON > 0) {
			host.waitUntil(() -> host.canvasState() == 8, 5000);
			host.waitMs(500);
			pageTo(host, level);
			host.tap(boxX(level), boxY(level));
		}
		host.waitUntil(() -> host.canvasState() == 11, 40000);
		host.waitMs(500);
		if (host.engineState() == 28) {
			host.tap(1215, 50);
			host.waitUntil(() -> host.engineState() == 15, 5000);
			host.waitUntil(() -> engine().getBackground().mapStartX == 0 && !engine().getBackground().isLeftPanning(), 10000);
			host.waitMs(500);
		}
		if (engine().isInPowerUpMode && PowerUpSelectionScreen.getInstance().isPopUpInited()) {
			host.waitMs(1000);
			host.tap(640, 615);
			host.waitUntil(() -> !PowerUpSelectionScreen.getInstance().isPopUpInited(), 5000);
		}
		host.waitMs(300);
	}

	/**
	 * As startLevel, then closes the power-up selection as it is: ends with the level being played
	 * (engine state 15). Level 1 goes through the start of its tutorial: the story (640,400), the
	 * first zombie's card (X at 1045,155), the ticket counter's card (X at 1095,125) and the ticket
	 * counter's icon (975,150), until the camera is back home; next the tutorial points at the
	 * hitter (74,150): a tap places one and opens its card (X at 1045,155).
	 */
	public static void toLevel(Host host, int level) {
		startLevel(host, level);
		if (level == 1) {
			HelpText help = HelpText.getInstance();
			host.tap(640, 400);
			host.waitUntil(() -> help.getHelpType() == 4 && engine().getBackground().mapStartX > 0 && !engine().getBackground().isRightPanning(), 30000);
			host.waitMs(1500);
			host.tap(1045, 155);
			host.waitUntil(() -> help.getHelpType() == 2, 5000);
			host.waitMs(1500);
			host.tap(1095, 125);
			host.waitMs(500);
			host.tap(975, 150);
			host.waitUntil(() -> host.engineState() == 15, 5000);
			host.waitUntil(() -> engine().getBackground().mapStartX == 0 && !engine().getBackground().isLeftPanning(), 10000);
			host.waitMs(500);
		}
		if (engine().isInPowerUpMode) {
			host.tap(1235, 100);
			host.waitUntil(() -> !engine().isInPowerUpMode, 5000);
		}
	}

	static BaseballVsZombiesReturnsEngine engine() {
		return BaseballVsZombiesReturnsEngine.getInstace();
	}
}
