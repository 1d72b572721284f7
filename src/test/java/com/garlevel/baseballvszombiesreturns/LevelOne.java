package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.inventrylayer.custom.AddConstance;

import java.util.function.BooleanSupplier;

/**
 * The way into level 1 as a first-time player goes: Play on the main menu starts level 1 with its
 * tutorial; the intro, the zombie help and the ticket counter help are passed and a ticket
 * counter is built, which leaves the level being played (engine state 15).
 */
final class LevelOne {

	/** The money level 1 starts with. */
	static int startMoney;

	private LevelOne() {
	}

	/** From the start to level 1 being played, with the tutorial's ticket counter built. */
	static void toPlaying(Host host) {
		host.toMainMenu();
		host.tap(640, 525);
		assertTrue("level 1 with its intro",
				host.waitUntil(() -> host.canvasState() == 11 && host.engineState() == 17 && help() == 1, 30000));
		startMoney = BaseballVsZombiesReturnsEngine.getInstace().getMoney();
		host.waitMs(500);
		host.tap(640, 525);
		assertTrue("zombie help", host.waitUntil(() -> host.engineState() == 17 && help() == 4, 20000));
		tapUntil(host, 1045, 155, () -> help() != 4);
		assertTrue("ticket counter help", host.waitUntil(() -> host.engineState() == 17 && help() == 2, 10000));
		tapUntil(host, 1095, 125, () -> LevelCreator.isbuildingHelpOver[HelpText.getInstance().getBuildingID()]);
		int money = BaseballVsZombiesReturnsEngine.getInstace().getMoney();
		host.tap(975, 140);
		assertTrue("ticket counter built", host.waitUntil(() -> host.engineState() == 15
				&& BaseballVsZombiesReturnsEngine.getInstace().getMoney() < money, 5000));
	}

	/** The player's gems, as the game decodes them. */
	static int gems() {
		return Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}

	static int help() {
		return HelpText.getInstance().getHelpType();
	}

	/** Taps as a player does on a popup that opens with an animation, until it has reacted. */
	static void tapUntil(Host host, int x, int y, BooleanSupplier done) {
		for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
			host.tap(x, y);
			host.waitUntil(done, 700);
		}
		assertTrue("tap at " + x + "," + y, done.getAsBoolean());
	}
}
