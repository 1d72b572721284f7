package com.garlevel.baseballvszombiesreturns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.baseballvszombiesreturns.view.popup.Background;

import org.junit.Test;

/** In play, a drag on the field below the icon bar pans the camera over the level and back. */
public class PanCameraTest extends GameTest {

	@Test
	public void dragOnTheFieldPansTheCamera() throws Exception {
		Levels.unlock(7);
		start();
		Levels.toLevel(host, 8);
		Background background = Levels.engine().getBackground();
		assertEquals(0, background.mapStartX);

		host.drag(1000, 500, 400, 500);
		int panned = background.mapStartX;
		assertTrue("dragging left shows more of the right", panned > 0);

		host.drag(300, 500, 1100, 500);
		assertTrue("dragging right goes back", background.mapStartX < panned);
	}
}
