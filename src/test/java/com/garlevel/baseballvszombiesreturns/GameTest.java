package com.garlevel.baseballvszombiesreturns;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Base of the tests that run the game in its host, as GameStart does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", shadows = Host.ScreenSurfaceView.class)
public abstract class GameTest {

	protected Host host;

	protected Host start() throws Exception {
		host = new Host().start();
		return host;
	}

	@After
	public void stopGame() {
		if (host != null) {
			host.stop();
		}
	}
}
