package com.garlevel.baseballvszombiesreturns;

import android.app.AlertDialog;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garlevel.rewards.RewardEngine;
import com.garlevel.timeserver.TimeServer;
import com.garlevel.utility.DrawView;
import com.garlevel.utility.GameActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: what Android does for the game and no more. It builds the
 * launcher activity through its lifecycle, gives the SurfaceView a screen (a bitmap that the
 * game thread locks, paints and posts), delivers touches and the back key the way the system
 * does, lets real time pass for the game's own thread and saves the screen as PNG files.
 * Runs inside Robolectric with qualifiers w1280dp-h800dp-land and native graphics.
 */
public class Host {

	public static final int WIDTH = 1280;
	public static final int HEIGHT = 800;

	/** Number of pixels of the bitmap that are not fully transparent. */
	public static int painted(Bitmap bitmap) {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		int n = 0;
		for (int p : pixels) {
			if ((p >>> 24) != 0) {
				n++;
			}
		}
		return n;
	}

	/** The display: the game thread paints into the back bitmap, a post copies it to the front. */
	public static class Screen extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap back = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		final Bitmap front = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
		int posts;

		@Override
		public Canvas lockCanvas() {
			return new Canvas(back);
		}

		@Override
		public Canvas lockCanvas(android.graphics.Rect dirty) {
			return lockCanvas();
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			new Canvas(front).drawBitmap(back, 0, 0, null);
			posts++;
		}

		synchronized Bitmap copy() {
			return front.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	/** Gives every SurfaceView of the game the screen above as its holder. */
	@Implements(SurfaceView.class)
	public static class ScreenSurfaceView extends ShadowSurfaceView {
		static Screen screen;

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			if (screen == null) {
				screen = new Screen();
			}
			return screen;
		}
	}

	/** The daily reward's time server, on this machine. */
	public static TimeServer timeServer;

	public ActivityController<BaseballVsZombiesReturnsMidlet> controller;
	public BaseballVsZombiesReturnsMidlet activity;
	private File shots = new File(System.getProperty("shots", "target/shots"));

	/** Builds the launcher activity as the system does and brings its surface up. */
	public Host start() throws Exception {
		if (timeServer == null) {
			timeServer = new TimeServer();
			timeServer.start(0);
		}
		System.setProperty(RewardEngine.TIME_SERVER_PROPERTY, "127.0.0.1");
		System.setProperty(RewardEngine.TIME_SERVER_PORT_PROPERTY, "" + timeServer.getPort());
		ScreenSurfaceView.screen = null;
		// The music files play as one-hour tracks. The game loops every media-player track, and
		// ShadowMediaPlayer schedules a looping track's next events twice at each end of it, so
		// its queued messages double with every pass (with one-second tracks, millions within
		// half a minute and gigabytes of heap); no run here reaches the end of an hour's track.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// An installed app is signed; the game reads its signature at start.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
				.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
		controller = Robolectric.buildActivity(BaseballVsZombiesReturnsMidlet.class);
		controller.create().start().postCreate(null).resume().visible().windowFocusChanged(true);
		activity = controller.get();
		DrawView view = activity.getCanvas();
		Screen screen = (Screen) view.getHolder();
		for (SurfaceHolder.Callback callback : screen.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
			callback.surfaceCreated(screen);
			callback.surfaceChanged(screen, 0, WIDTH, HEIGHT);
		}
		waitMs(500);
		return this;
	}

	/** Lets real time pass for the game thread while the main looper runs what is posted to it. */
	public void waitMs(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** Waits, as waitMs does, until the condition holds; false when it did not within the time. */
	public boolean waitUntil(java.util.function.BooleanSupplier condition, long timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			waitMs(40);
		}
		return true;
	}

	/** From the start to the main menu as a player goes: English, then the daily reward's Ok. */
	public Host toMainMenu() {
		waitUntil(() -> canvasState() == 33, 20000);
		tap(700, 112);
		waitUntil(() -> canvasState() == 3 || canvasState() == 7, 30000);
		if (canvasState() == 3) {
			tap(640, 680);
			waitUntil(() -> canvasState() == 7, 10000);
		}
		waitMs(500);
		return this;
	}

	private void touch(int action, int x, int y, long down) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.getCanvas().dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(int x, int y) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y, down);
		waitMs(60);
		touch(MotionEvent.ACTION_UP, x, y, down);
		waitMs(300);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x1, y1, down);
		for (int i = 1; i <= 10; i++) {
			waitMs(30);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, down);
		}
		touch(MotionEvent.ACTION_UP, x2, y2, down);
		waitMs(300);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitMs(300);
	}

	/** Presses a button of the dialog on top: positive, negative or neutral. */
	public void dialog(String which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		int button = which.equals("positive") ? AlertDialog.BUTTON_POSITIVE
				: which.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
		dialog.getButton(button).performClick();
		waitMs(300);
	}

	public File shot(String name) throws Exception {
		shots.mkdirs();
		File file = new File(shots, name + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			ScreenSurfaceView.screen.copy().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	public int canvasState() {
		return BaseballVsZombiesReturnsCanvas.getCanvasState();
	}

	public int engineState() {
		return BaseballVsZombiesReturnsEngine.getEngnieState();
	}

	public String state() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return "canvas=" + canvasState() + " engine=" + engineState()
				+ " frames=" + ScreenSurfaceView.screen.posts
				+ (dialog != null && dialog.isShowing() ? " dialog=\"" + shadowOf(dialog).getMessage() + "\"" : "")
				+ (ShadowToast.getLatestToast() != null ? " toast=\"" + ShadowToast.getTextOfLatestToast() + "\"" : "");
	}

	/** Runs one script line: tap X Y, drag X1 Y1 X2 Y2, back, wait MS, shot NAME, dialog BUTTON. */
	public void step(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "tap":
			tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
			break;
		case "drag":
			drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			break;
		case "back":
			back();
			break;
		case "wait":
			waitMs(Long.parseLong(w[1]));
			break;
		case "shot":
			System.out.println("saved " + shot(w[1]));
			break;
		case "dialog":
			dialog(w[1]);
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + line);
		}
	}

	public void stop() {
		activity.getCanvas().threadStop();
		controller.pause().stop().destroy();
	}

	static GameActivity game() {
		return GameActivity.getInstance();
	}
}
