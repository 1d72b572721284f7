package com.garlevel.utility;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: while running, updates the view's GameCanvas and paints it on the surface, one
 * frame every WAIT_TIME ms. The engine changes FPS and WAIT_TIME for fast forward.
 */
public class GameThread extends Thread {

	public static int FPS = GameCanvas.FPS;
	public static int WAIT_TIME = GameCanvas.WAIT_TIME;

	private SurfaceHolder surfaceHolder;
	private DrawView view;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, DrawView view) {
		this.surfaceHolder = surfaceHolder;
		this.view = view;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean checkRunning() {
		return running;
	}

	@Override
	public void run() {
		while (running) {
			long frameStart = System.currentTimeMillis();
			Canvas canvas = null;
			try {
				view.getCanvas().update();
				// lockCanvas gives null while the surface is not ready; customDraw skips a null
				// canvas.
				canvas = surfaceHolder.lockCanvas();
				synchronized (surfaceHolder) {
					view.customDraw(canvas);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (canvas != null) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			long sleepTime = WAIT_TIME - (System.currentTimeMillis() - frameStart);
			if (sleepTime > 0) {
				try {
					Thread.sleep(sleepTime);
				} catch (InterruptedException e) {
				}
			}
		}
	}
}
