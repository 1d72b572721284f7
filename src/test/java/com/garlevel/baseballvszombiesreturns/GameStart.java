package com.garlevel.baseballvszombiesreturns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the game in its host, Robolectric, from a script (-Dscript=FILE, one step a
 * line, # for comments), and prints the canvas and engine state after each step.
 * mvn test -Dtest=GameStart -Dscript=start.script
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi", shadows = Host.ScreenSurfaceView.class)
public class GameStart {

	@Test
	public void run() throws Exception {
		Host host = new Host().start();
		System.out.println("start: " + host.state());
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "start.script")))) {
			if (line.trim().isEmpty() || line.trim().startsWith("#")) {
				continue;
			}
			host.step(line);
			System.out.println(line.trim() + ": " + host.state());
		}
		host.stop();
	}
}
