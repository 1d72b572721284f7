/*
 * Hosts a GameCanvas on an Android surface, sends touch input to it and runs its game thread. The
 * constructor wraps the given canvas or creates one and sets the game to its logo state. Both
 * direct touch events and queued TouchRequestObjects become pointer press, drag and release calls
 * on the canvas. threadStart asks ThreadStarter to poll on Timer threads every 300 ms until the
 * surface exists and the activity is in the foreground, then starts a GameThread. surfaceDestroyed
 * stops it. surfaceCreated and _thread are shared with those timer threads.
 */
package com.garlevel.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.garlevel.adssdk.AppOnAdActivity;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;

import java.util.Timer;
import java.util.TimerTask;

public class DrawView extends SurfaceView implements
		SurfaceHolder.Callback, TouchProcessHandler {

	/**
	 * Null until internalStart creates a thread; threadStop sets it back to null.
	 */
	private GameThread _thread;
	GameCanvas canvas;
	private boolean surfaceCreated = false;

	/**
	 * Static, so each new DrawView replaces the starter that threadStart uses.
	 */
	public static ThreadStarter starter;

	public DrawView(Context context, Object canvas) {
		super(context);

		getHolder().setFormat(PixelFormat.RGBA_8888);

		getHolder().addCallback(this);

		setFocusable(true);
		// A supplied canvas must be a GameCanvas or the cast throws.
		if(canvas != null){
			this.canvas = (GameCanvas)canvas;
		}else{
			this.canvas = GameCanvas.getNewInstance(context);
			BaseballVsZombiesReturnsCanvas.getInstance();
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.LOGO_STATE);
			this.canvas.setParent(this);
		}
		this.canvas.setParent(this);
		starter  = new ThreadStarter();
	}

	public GameCanvas getCanvas() {
		return (GameCanvas)canvas;
	}

	protected void customDraw(Canvas canvas) {
		if (canvas != null) {
			// Paint errors are printed rather than rethrown, so the caller still gets control back
			// after one bad frame.
			try {
				this.canvas.paint(canvas);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// Always measures in landscape: the longer display side is the width
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Display d = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		// On a 1080 by 1920 display this measures 1920 wide and 1080 tall; the measure specs
		// passed in are ignored.
		setMeasuredDimension(Math.max(d.getWidth(), d.getHeight()),
				Math.min(d.getWidth(), d.getHeight()));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/*
		 * check for type of event
		 */
		try {
			// Coordinates are truncated to int, and any other action is ignored while the event is
			// still reported as handled.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				canvas.pointerPressed( (int)(event.getX()), (int)(event.getY()));
				
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
				canvas.pointerReleased((int)(event.getX()), (int)(event.getY()));
				
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				canvas.pointerDragged( (int)(event.getX()), (int)(event.getY()));
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning true keeps the later move and up events of the gesture coming here.
		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		surfaceCreated = true;
		Log.v("surfaceCreated", "" + true);

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		Log.v("surfaceCreated", "" + false);
		// Setting the halt flag here stops a pending internalStart retry from rescheduling itself.
		threadStop();
		surfaceCreated = false;
	}

	/**
	 * Acts only when a thread is running. It signals the thread to stop and drops the reference
	 * without waiting for it to end.
	 */
	public void threadStop() {
		if ( _thread!=null && (_thread.checkRunning())) {
			
			starter.setHaltOperation(true);
			
			_thread.setRunning(false);

			Log.v("SWAROOP", "Thread Stopped.......");
			_thread = null;

		}
	}

	public void threadStart() {
		if(starter != null){
			
			starter.startTheThread();
			
		}
	}

	@Override
	public void processRequest(TouchRequestObject trObject) throws Exception {
		// The codes match onTouchEvent: 0 is press, 2 is drag, 1 is release, and other values are
		// ignored.
		if (trObject.getEventType() == 0) {
			canvas.pointerPressed(trObject.getX(),
					trObject.getY());

		}
		if (trObject.getEventType() == 2) {
			canvas.pointerDragged(trObject.getX(),
					trObject.getY());
		}
		if (trObject.getEventType() == 1) {
			canvas.pointerReleased(trObject.getX(),
					trObject.getY());
		}
	}

	@Override
	public void handleException(TouchRequestObject trObject, Exception e) {
		e.printStackTrace();
	}

	@Override
	public void handleError(TouchRequestObject trObject, Error e) {
		e.printStackTrace();
	}

	class ThreadStarter {

		/**
		 * Stays true while a start is pending, so repeated startTheThread calls schedule nothing
		 * new.
		 */
		public boolean working = false;

		private boolean haltOperation = false;

		public void setHaltOperation(boolean haltOperation) {
			this.haltOperation = haltOperation;
		}

		private boolean isWorking() {
			return working;
		}

		private boolean isThreadAlreadyRunning() {
			if (_thread != null && _thread.checkRunning()) {
				return true;
			} else {

				return false;
			}
		}

		private void startTheThread() {

			if (!isWorking()) {
				haltOperation = false;
				working = true;
				TimerTask timerTaskObj = new TimerTask() {

					public void run() {
						internalStart();

					}

				};
				Timer timer = new Timer();
				// The first attempt runs after 300 ms on a new Timer thread.
				timer.schedule(timerTaskObj, 300);
			}
		}

		// Starts the game thread once the surface exists and the activity is in the foreground, retrying every 300 ms
		private void internalStart() {

			if (!surfaceCreated || isThreadAlreadyRunning()
					|| !GameActivity.getInstance().isInForground()) {
				Log.v("SWAROOP", "Will try later.......");
				// A retry is scheduled only when no thread is running, no halt was requested and
				// the app is in the foreground; otherwise this attempt simply ends.
				if (!isThreadAlreadyRunning() && !haltOperation
						&& GameActivity.getInstance().isInForground()) {

					TimerTask timerTaskObj = new TimerTask() {

						public void run() {
							internalStart();

						}

					};
					Timer timer = new Timer();
					timer.schedule(timerTaskObj, 300);
				}
			} else {
				// Pending messages on both handlers are cleared first, and any exception is
				// ignored so the thread still starts.
				try {
				GameActivity.handler.removeCallbacksAndMessages(null);
				AppOnAdActivity.adsActivity.getAdsHandler().removeCallbacksAndMessages(null);
				}catch (Exception e) {
				}
				_thread = new GameThread(getHolder(), DrawView.this);

				_thread.setRunning(true);
				_thread.start();
				// Clearing the flag lets a later threadStart schedule a new start.
				working = false;
				Log.v("SWAROOP", "Thread started.......");
			}
		}
	}
}
