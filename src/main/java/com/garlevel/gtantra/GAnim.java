/*
 * Tracks where one animation held in a shared GTantra is in its playback: currentFrame is a
 * position in the animation's frame list, and timer counts ticks toward that frame's frameTimer
 * duration. The render methods draw the current frame through GTantra and then call updateFrame,
 * which advances the position, wraps or clamps it at the end, and notifies an optional
 * GAnimListener. Update and the two main render overloads advance only while the engine state is
 * outside the popup, pause, help, level-complete, game-over and inventory states. reInit and reset
 * rewind the same object so it can be reused.
 */
package com.garlevel.gtantra;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;

public class GAnim {
	public GTantra	gTantra					=	null;
	private int		animId 					=	0;
	private int		currentFrame				=	0;
	private int		timer					=	0;
	private int		animUID			=	0;
	private boolean	isAnimOver				=	false;
	private GAnimListener	animListener	=	null;
	private Object	userData									=	null;
	private boolean	doUpdate				=	false;
	
	/**
	 * -1 means no cell is recorded yet; only randomRender reads or writes this, together with
	 * lastFrame and randomizeCounter.
	 */
	int cellId = -1;
	private int lastFrame;
	private int randomizeCounter=0;
	
	public GAnim(GTantra gTantra, int animid) {
		animId = animid;
		this.gTantra = gTantra;
	}

	public GAnim(GTantra gTantra,int animid, int animUID) {
		this(gTantra, animid);
		this.animUID = animUID;
	}
	
	
	public void setUserData(Object userData) {
		this.userData = userData;
	}
	
	
	
	/**
	 * Clears the listener, user data and UID as well as the position. randomRender's cellId,
	 * lastFrame and randomizeCounter keep their values.
	 */
	public void reInit(int animid) {
		animListener=null;
		userData=null;
		currentFrame=0;
		timer=0;
		animId = animid;
		animUID = 0;
		isAnimOver = false;
		doUpdate = false;
	}
	
	
	
	
	public Object getUserData() {
		return userData;
	}
	
	public int getCurrentFrameWidth() {
	    int frameId = gTantra.getFrameId(animId, currentFrame);
	    return gTantra.getFrameWidth(frameId);
	    
	}
	
	
	public int getCurrentFrameHeight() {
	    int frameId = gTantra.getFrameId(animId, currentFrame);
	    return gTantra.getFrameHeight(frameId);
	    
	}
	
	
	
	/**
	 * frameId is an offset from the current position, not an absolute index: at position 2 with
	 * offset 1, this measures the frame at position 3.
	 */
	public int getAnimFrameNoWidth(int frameId) {		
	 	int index = gTantra.getFrameId(animId, currentFrame+frameId);	 	
	 	return gTantra.getFrameWidth(index);
	}
	
	public int getAnimFrameNoHeight(int frameId) {		
		int index = gTantra.getFrameId(animId, currentFrame+frameId);
		return gTantra.getFrameHeight(index);
	}
	
	public int getCurrentFrameMinimumX(){
		int frameId = gTantra.getFrameId(animId, currentFrame);
	    return gTantra.getFrameMinimumX(frameId);
	}
	
	public int getCurrentFrameMinimumY(){
		int frameId = gTantra.getFrameId(animId, currentFrame);
	    return gTantra.getFrameMinimumY(frameId);
	}
	
	public void randomRender(Canvas g, int x, int y, int TOP_LEFT, int cellId, Paint z){
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_LEFT, z);
		randomizeCounter++;
		// Re-records the cell and frame on the first call and again once more than 25 calls have
		// passed since the last recording.
		if(this.cellId == -1 || randomizeCounter > 25){
			this.cellId = cellId;
			lastFrame = currentFrame;
			randomizeCounter = 0;
		}
		else{				
			// If the same cell is seen while the frame is unchanged since it was recorded, one
			// extra updateFrame tick runs before the normal one below, so the animation moves
			// faster.
			if(cellId == this.cellId && lastFrame == currentFrame){
				this.cellId = -1; 
				updateFrame(true);
			}
			
		}
		updateFrame(true);
	}
	
	/** Frames advance only outside these engine states. */
	private static boolean advancesIn(int engineState) {
		return engineState != Constants.INGAME_GAME_NOT_ENOUGH_GEMS_POPUP
				&& engineState != Constants.INGAME_DOLLAR_BUY_POPUP
				&& engineState != Constants.INGAME_PAUSE_MENU
				&& engineState != Constants.INGAME_HELP
				&& engineState != Constants.INGAME_LEVEL_COMPLETE
				&& engineState != Constants.INGAME_GAME_OVER
				&& engineState != Constants.INGAME_ADD_INVENTORY;
	}

	public void Update(boolean loop) {
		
		// A zero-frame animation is skipped entirely, so updateFrame never indexes frameTimer with
		// an empty row.
		if(gTantra._iAnimFrameCnt[animId] != 0) {
		if (advancesIn(BaseballVsZombiesReturnsEngine.getEngnieState()))
		{
			updateFrame(loop);
		}
		}
	}
	
	
	public void setAnimUID(int animUID) {
		this.animUID = animUID;
	}
	
	public int getAnimUID() {
		return animUID;
	}
	

	public void setAnimListener(GAnimListener animListener) {
		this.animListener = animListener;
	}
	
	
	public boolean isAnimationOver() {
		return isAnimOver;
	}
	
	
	public void reset() {
		currentFrame = 0;
		isAnimOver = false;
		doUpdate = false;
	}
	
	public int getCurrentFrame() {
		// Returns the frame id stored at the current position, not the position itself;
		// getCurrentFrameIndex returns the position.
		return gTantra._iAnimFrames[animId][currentFrame];
	}
	
	public int getAnimationFrameX(int animationCurrentFrame) {
		return gTantra._iAnimFrameX[animId][animationCurrentFrame];
	}
	
	
	public int getAnimationFrameY(int animationCurrentFrame) {
		return gTantra._iAnimFrameY[animId][animationCurrentFrame];
	}
	
	

	/**
	 * cycleCount is ignored and the position is returned.
	 */
	public int getAnimationCurrentCycle(int cycleCount) {
		return (currentFrame);
	}
	
	public int getNumberOfFrames() {
		return gTantra._iAnimFrameCnt[animId];
	}
	
	
	public void render(Canvas g, int x, int y, int TOP_AND_LEFT,
			boolean update,Paint paint) {		
		if(gTantra._iAnimFrameCnt[animId] != 0) {
		byte timer1 = gTantra.frameTimer[animId][currentFrame];
		
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_AND_LEFT, paint);
		
		if (advancesIn(BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()))
		{
			updateFrame(update);
		}		
		}
	}
		
	
	
	public void render(Canvas g, int x, int y, int TOP_AND_LEFT,
			boolean update,Paint paint, boolean flip, float scale) {
		
		if(gTantra._iAnimFrameCnt[animId] != 0) {
		byte timer1 = gTantra.frameTimer[animId][currentFrame];

		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_AND_LEFT, flip, scale);
		
		if (advancesIn(BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()))
		{
			updateFrame(update);
		}		
		}
	}
	/**
	 * The first call after reset or reInit only draws, because doUpdate is still false. Later
	 * calls advance whatever the engine state is.
	 */
	public void renderOnPause(Canvas g, int x, int y, int TOP_AND_LEFT,
			boolean update,Paint paint) {		
		if(gTantra._iAnimFrameCnt[animId] != 0) {
		byte timer1 = gTantra.frameTimer[animId][currentFrame];		
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_AND_LEFT, paint);		
		if(doUpdate) {
			updateFrame(update);
		}		
		doUpdate = true;
		}
	}	
	
	
	/**
	 * Advances on every call regardless of the engine state.
	 */
	public void SpcialStaterender(Canvas g, int x, int y, int TOP_AND_LEFT,
			boolean update,Paint paint) {		
		if(gTantra._iAnimFrameCnt[animId] != 0) {
		byte timer1 = gTantra.frameTimer[animId][currentFrame];

		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_AND_LEFT, paint);
		updateFrame(update);
		}
	}
	
	/**
	 * Example: with a frame duration of 3, two calls only raise timer to 2, and the third call
	 * sees timer+1 equal to 3, resets timer and moves to the next frame. A duration of 0 or 1
	 * advances on every call. Returns true only on the tick that runs past the last frame.
	 */
	public boolean updateFrame(boolean loop) {
		boolean cycleFinished = false;
		byte timer1 = gTantra.frameTimer[animId][currentFrame];
		
		if(timer+1 >= timer1) {
		timer = 0;
			currentFrame+= 1;
			if(currentFrame >= gTantra._iAnimFrameCnt[animId]) {
				cycleFinished = true;
				if(loop) {
					currentFrame = 0;
				} else {
					// When not looping, the position is held on the last frame. Each later advance
					// runs past the end again, so isAnimOver stays set and animationOver fires
					// again.
					currentFrame = gTantra._iAnimFrameCnt[animId]-1;
					
					if(!loop) {
						isAnimOver = true;
					}
					if(animListener != null) {
						animListener.animationOver(this);
					}
				}
				
			} 
			// frameChanged fires on every advance, including a wrap to 0 or a clamp at the end.
			if(animListener != null) {
				animListener.frameChanged(this);
				}
			}
			else timer++;
		return cycleFinished;
		
	}
	
	
	public int getAnimId() {
		return animId;
	}
	
	public void setAnimId(int id) {
		animId = id;
	}
	
	
	
	public GTantra getgTantra() {
		return gTantra;
	}
	
	public int getAnimationCurrentCycle() {
		return currentFrame;
	}
	
	public int getCurrentFrameIndex() {
		return (currentFrame);
	}
	

	/**
	 * Draws only; the update flag is ignored, and the zero-frame check made by the other render
	 * methods is not made here.
	 */
	public void renderWithoutUpdate(Canvas g, int x, int y, int TOP_AND_LEFT,boolean update,Paint z) {
		gTantra.DrawAnimationFrame(g, animId, currentFrame, x, y, TOP_AND_LEFT, z);	
	}
	
	
	/**
	 * False at position 0, so the first frame does not count as rendering.
	 */
	public boolean isAnimRendering(){
		return getAnimationCurrentCycle()>=1 && getAnimationCurrentCycle() <= getNumberOfFrames();
	}
}
