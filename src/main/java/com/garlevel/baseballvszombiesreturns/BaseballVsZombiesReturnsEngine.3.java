package com.garlevel.baseballvszombiesreturns;

import android.content.Intent;
import android.net.Uri;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

/**
 * Game engine that builds every in-game popup and also acts as the timer, bomb-blast,
 * ticket-counter and level listener. Engine states are plain integers; this file moves to 24 (rate
 * prompt), 25 (after replay or next level) and 28 (shop), and to canvas state 6 when going home.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {

	private static boolean isCalculationComplete = false;
    public static boolean isEngineReset = false;

	public int showHitterScondHelp;

	public boolean isInPowerUpAutoPanMode;
	
	public CornersPNGBox box;
	
	private boolean isVideoClicked=false;
	

	/**
	 * Builds each popup container in a fixed order. Each block first fills the shared
	 * ResourceManager font, image and PNG-box slots, then loads a .menuex layout that uses those
	 * slots by index. So a block's slot writes must come before its loadContainer call, and the
	 * next block overwrites them. Any container added here must follow the same order.
	 */
	public void loadEngnie_15_of_() {

		
		// Fills the public field from Constants images. The local named box inside the try shadows
		// this field and never changes it.
		box = new CornersPNGBox(Constants.POPUP_1.getImage(), Constants.POPUP_2.getImage(),Constants.POPUP_8.getImage(), -1, Constants.POPUP_9.getImage());
		
		try {
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			// Every image is scaled by the Y resize percentage, so popup art follows screen
			// height.
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5,Constants.ICN_POPULATION.getImage());
		

			// Local variable; it shadows the field assigned above.
			CornersPNGBox box = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box);

			
			// Layouts are authored at 1280x800 and scaled to the real screen size.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPlayerHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/playerhelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			
			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp(), 1)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGreenTint());
		
			// Realigns after the tint is set so the layout reflects the finished container.
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp());

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Event ids 4 and 0 are both handled as activation of a control.
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						
						if (event.getSource().getId() == 8) {
							
							// Marks this player's unit help as seen. The player ID must be a valid
							// index into isUnitHelpOver.
							LevelCreator.isUnitHelpOver[HelpText.getInstance().getPlayerID()] = true;
							SoundManager.getInstance().playSound(10);
							if(HelpText.getInstance().getPlayerID() == 1){
								// Only player 1 queues the follow-up hitter help.
								BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp = 1;
							}
							// Returns to whatever state HelpText recorded as next, not a fixed
							// state.
							setEngnieState(HelpText.getInstance().getGameNextState());
						}

					
					}
				}

			});
			
			
			// Same slot indexes as the block above, but with FONT_SMALL and different frame
			// images, because the building help layout expects its own set.
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));

			CornersPNGBox box2 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box2);

			BaseballVsZombiesReturnsCanvas.getInstance().setContainerBuildingHelp(com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/buildinghelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
							Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
		
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp());

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerBuildingHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {						
						// Closing building help only records the flag and plays a sound. The
						// engine state is left unchanged.
						if (event.getSource().getId() == 13) {
							
							LevelCreator.isbuildingHelpOver[HelpText.getInstance().getBuildingID()] = true;
							SoundManager.getInstance().playSound(10);
						

						}

					
					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox boz = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, boz);

			BaseballVsZombiesReturnsCanvas.getInstance().setContainerZombiHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/zombiehelp.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerZombiHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
							SoundManager.getInstance().playSound(10);
							setEngnieState(HelpText.getInstance().getGameNextState());
							

						}
					}
					if(event.getEventId() == 6){
						
						event.getSource().getId();
						
					}
				}

			});
			


			// Loads the open-chest image only when it is not already present, so calling this
			// again does not load it twice.
			if(Constants.IMG_CHEST_OPEN.isNull()){
				Constants.IMG_CHEST_OPEN.loadImage();
				
			}

			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("chest_open.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox bol = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, bol);

			
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerCollectableHelp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/collectablegift.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerCollectableHelp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
						
							// Collectable 4 starts power-up auto-pan. The cursor column, pan flags
							// and cutscene counter are reset before the state change so panning
							// starts from column 0.
							if(HelpText.getInstance().getCollectableId() == 4){
								Constants.CURSOR_CURRENT_COL_TILE = 0;//Reset Cursor
								isInPowerUpAutoPanMode = true;
								LevelCreator.isGuardPanning = true;//for Panning in PowerUp modes
								BaseballVsZombiesReturnsEngine.getInstace().setPowercutseenCounter(0);
								
							}
						
							SoundManager.getInstance().playSound(10);
							setEngnieState(HelpText.getInstance().getGameNextState());
							

						}
						
						

					}
				}

			});
			
					
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("chest_open.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("cross.png", Resources.getInstance().getResizePercentY()));
		
			CornersPNGBox boo = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, boo);

			
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPowerUnlockPopUp( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/powerunlock.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
		
			
			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp(), 7)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintRateUsTint());
		
			
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 8) {
							// Closing the unlock popup only clears the selection screen's popup
							// flag. The engine state is left unchanged.
							PowerUpSelectionScreen.getInstance().setPopUpInited(false);
						
							SoundManager.getInstance().playSound(10);
							

						}
						
						

					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			
			
			
			ResourceManager.getInstance().setImageResource(1,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("replay.png",Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("home_icon.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("victory.png",	Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, Constants.FB_SHARE_IMAGE_SELECTION.getImage());
			ResourceManager.getInstance().setImageResource(9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(13, Constants.IMG_NEXT.getImage());
			ResourceManager.getInstance().setImageResource(14, Constants.ICN_GEMS.getImage());
			ResourceManager.getInstance().setImageResource(15, Constants.FB_SHARE_IMAGE.getImage());
			ResourceManager.getInstance().setImageResource(16, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_0.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(17, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(18, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("video_free.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(19, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("freetag.png", Resources.getInstance().getResizePercentY()));
	

			// Slot 0 was replaced by later boxes, so box2 is put back before loading the win
			// board.
			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setcontainerWinScoreBoard(com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/winScore.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 
				1280, 800,  Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			
			// Runs after the win board exists and before realigning, so whatever it sets is
			// included in the layout pass.
			initWinScoreVariables();
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard());
			
			BaseballVsZombiesReturnsCanvas.getInstance().getcontainerWinScoreBoard().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						// Control 44 is ignored entirely.
						if(event.getSource().getId() != 44) {
						// Replay: restarts the current level from wave 0 and saves first. It then
						// flags a reset, clears the calculation flag and goes to state 25.
						if (event.getSource().getId() == 3) {
							SoundManager.getInstance().playSound(10);
							
							Constants.USER_CURRENT_WAVE_ID = 0;
							setLoadingCounter(0);
							
							(BaseballVsZombiesReturnsMidlet.getInsatnce()).saveRMS();
							isEngineReset = true;
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							
							setEngnieState(25);
							
							
						} else if (event.getSource().getId() == 4) {
							// Marks the return to the canvas as coming from in-game before
							// switching to canvas state 6.
							BaseballVsZombiesReturnsCanvas.setFromInGame(true);
							SoundManager.getInstance().playSound(10);
							
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							BaseballVsZombiesReturnsCanvas.setCanvasState(6);
						} else if (event.getSource().getId() == 35) {
							SoundManager.getInstance().playSound(10);
							// Advances only while the next level index stays below 50. From level
							// 48 the button moves to 49; from level 49 it does nothing.
							if (Constants.USER_CURRENT_LEVEL_ID + 1 < 50) {

								Constants.USER_CURRENT_WAVE_ID = 0;
								BaseballVsZombiesReturnsEngine.isCalculationComplete = false;

								setLoadingCounter(0);
								
								// From level 5 on, the rate prompt is switched on once and the
								// flag is persisted.
								if(Constants.USER_CURRENT_LEVEL_ID >= 5){
									if(!BaseballVsZombiesReturnsCanvas.getInstance().rateActivated){
										BaseballVsZombiesReturnsCanvas.getInstance().rateActivated = true;
										GlobalStorage.getInstance().addValue("rateactivated", BaseballVsZombiesReturnsCanvas.getInstance().rateActivated);
									}
								}
								// Shows the rate prompt when the counter is 0, 2, 4, 6 or 8. This
								// path does not call increaseLevel. The level advances on the next
								// press of Next, after the prompt closes. Once the counter passes
								// 8, this branch is never taken again.
								if( !BaseballVsZombiesReturnsCanvas.getInstance().rateNever && BaseballVsZombiesReturnsCanvas.getInstance().rateActivated && (BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==0 || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==2  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==4  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==6  || BaseballVsZombiesReturnsCanvas.getInstance().rateCounter ==8)){

									BaseballVsZombiesReturnsCanvas.getInstance().rateCounter++;
									GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
									
									BaseballVsZombiesReturnsEngine.setEngnieState(24);
									
									
								}else{
								
								// Skips the counter increment when the previous state was 24, so
								// the press right after the prompt does not count twice. Example:
								// the counter is 0, so the prompt shows and the counter becomes 1.
								// The next press (previous state 24) advances the level and leaves
								// it at 1. After the next win it becomes 2 and the level advances.
								// The win after that shows the prompt again.
								if(BaseballVsZombiesReturnsCanvas.getInstance().rateActivated && !BaseballVsZombiesReturnsCanvas.getInstance().rateNever && BaseballVsZombiesReturnsEngine.getEngniePreviousState()!=24){
									
									BaseballVsZombiesReturnsCanvas.getInstance().rateCounter++;
									GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
									
								}
								increaseLevel();
								// State 25 is also the replay target; isEngineReset is what tells
								// the two apart.
								BaseballVsZombiesReturnsEngine.setEngnieState(25);
								}

							}

						}
						else if(event.getSource().getId() == 56){
								
								// Only starts a rewarded video while isVideoClicked is false, so
								// repeated taps do not request more than one.
								if(!isVideoClicked){
									
								SoundManager.getInstance().playSound(10);
								GameActivity.showRewardedAddVideo();
								// Hides the video controls as soon as the video is requested.
								setVideoAdsInvisible();
								isVideoClicked=true;
								}
									
							
						}

					}

					}
				}

			});
			
			// Loaded here because slot 13 of the lost board uses the selected upgrade image.
			Constants.IMG_UPGRADE_NOW.loadImage();
			Constants.IMG_UPGRADE_NOW_SEL.loadImage();

			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setFontResource(1, Constants.FONT_TEXT);
			
			
			
			ResourceManager.getInstance().setImageResource(1,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("replay.png",Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2,BaseballVsZombiesReturnsCanvas.getInstance().loadImage("home_icon.png",Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("failed.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, Constants.FB_SHARE_IMAGE.getImage());
			ResourceManager.getInstance().setImageResource(9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(13, Constants.IMG_UPGRADE_NOW_SEL.getImage());

			ResourceManager.getInstance().setImageResource(14, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("gem.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(15, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("upgrade-now.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(19, Constants.FB_SHARE_IMAGE_SELECTION.getImage());

			

// Slot 0 is set back to box2 for the lost board's frame.
ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerLostScoreBoard( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/lostScore.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard(), 33))
					.setText(StringConstants.REWARD);
			
			// Runs after the reward text is set and before realigning.
			initLostScoreVariables();
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard());
			
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerLostScoreBoard().setEventManager(new EventManager() {
				@Override
				public void event(Event event) {
					if (event.getEventId() == 4 || event.getEventId() == 0) {
						if (event.getSource().getId() == 3) {
							SoundManager.getInstance().playSound(10);
							// Below level 5, retry restarts the level the same way as replay on
							// the win board. From level 5 on, it opens the shop (state 28) with
							// the inventory layer at state 0.
							if(Constants.USER_CURRENT_LEVEL_ID<5){
								isEngineReset = true;
								BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
								
								Constants.USER_CURRENT_WAVE_ID = 0;
								setLoadingCounter(0);
								
								setEngnieState(25);
								
							}else{
								setEngnieState(28);
								AddInventory.getInstance().getShop();
								InventryLayer.setState(0);

							}

						} else if (event.getSource().getId() == 4) {
							BaseballVsZombiesReturnsCanvas.setFromInGame(true);
							SoundManager.getInstance().playSound(10);
							BaseballVsZombiesReturnsEngine.isCalculationComplete = false;
							
							BaseballVsZombiesReturnsCanvas.setCanvasState(6);
							
							
						} else if (event.getSource().getId() == 50) {
							SoundManager.getInstance().playSound(10);
							
							// If the upgrade help was showing on this loss, it is marked as done
							// so it does not show again.
							if(LevelCreator.showUpgradehelpatlost()){
								LevelCreator.lostUpgradeHelpOver = true;
							}
							
							// The shop is prepared and set to inventory state 0 after the engine
							// state change, the same order as the retry path.
							setEngnieState(28);
							AddInventory.getInstance().getShop();
							InventryLayer.setState(0);
							

						} else {
							event.getSource().getId();
						}

					}
				}

			});
			
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("b9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("coach.png", Resources.getInstance().getResizePercentY()));
			
ResourceManager.getInstance().setPNGBoxResource(0, box2);
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerSimpleText( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/simple_help.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800, 
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));
			
			
			
			// Normal and selected palettes are both 4, so this text looks the same when selected.
			MultilineTextControl controlText = ((MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText(), 3));
			controlText.setPallate(4);
			controlText.setSelectionPallate(4);

			
			
			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText());
			
			// The simple help popup handles no events.
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerSimpleText().setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
				}

			});
	
			
			ResourceManager.getInstance().setFontResource(0, Constants.FONT_TITLE);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("star_big_1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(6, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("button-icon_s.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_cross.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(8, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("i_tick.png", Resources.getInstance().getResizePercentY()));

			CornersPNGBox box6 = new CornersPNGBox(ResourceManager.getInstance().getImageResource(0), ResourceManager.getInstance().getImageResource(1),
					ResourceManager.getInstance().getImageResource(2), -1, ResourceManager.getInstance().getImageResource(3));
			ResourceManager.getInstance().setPNGBoxResource(0, box6);

			BaseballVsZombiesReturnsCanvas.getInstance().setRateusContainer( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/rateus.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 1280, 800,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((Container) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 1)).setTintToCornerPng(true, BaseballVsZombiesReturnsCanvas.getInstance().getPaintRateUsTint());

			// Hidden, and left out of the parent's wrap-size calculation, so the invisible control
			// does not stretch the popup.
			Mycustomcontrol mycustomcontrol = (Mycustomcontrol) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 12);
			mycustomcontrol.setVisible(false);
			mycustomcontrol.setSkipParentWrapSizeCalc(true);

			((MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 2)).setText(StringConstants.RATEUS);

			MultilineTextControl rateInfoText = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer(), 15);
			rateInfoText.setText(StringConstants.RATEUS_INFO);
			rateInfoText.setPallate(0);
			rateInfoText.setSelectionPallate(0);

			com.garlevel.miniframework.Util.reallignContainer(BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer());

			BaseballVsZombiesReturnsCanvas.getInstance().getRateusContainer().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					if (event.getEventId() == 0 || event.getEventId() == 4) {
						int id = event.getSource().getId();
						// Control 11 is the dismiss button and 13 is rate now. Any other control
						// is ignored.
						if (id != 11) {
							// rate now: never ask again and open the store page
							if (id == 13) {
								SoundManager.getInstance().playSound(10);
								// Rating now stops all future prompts. The flag and counter are
								// persisted before leaving.
								BaseballVsZombiesReturnsCanvas.getInstance().rateNever = true;
								GlobalStorage.getInstance().addValue("rate", BaseballVsZombiesReturnsCanvas.getInstance().rateNever);
								GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
								// Returns to the state shown before the prompt, then opens the
								// store page.
								setEngnieState(getEngniePreviousState());
								// This handler runs later, when the event fires, so the
								// surrounding try in this method does not cover it. startActivity
								// throws if no app handles the market URI.
								BaseballVsZombiesReturnsMidlet.getInsatnce().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.garlevel.baseballvszombiesreturns")));
							}
						} else {
							SoundManager.getInstance().playSound(10);
							// Dismissing once the counter has reached 8 turns the prompt off for
							// good. Dismissing earlier leaves it active for the next even count.
							if (BaseballVsZombiesReturnsCanvas.getInstance().rateCounter >= 8) {
								BaseballVsZombiesReturnsCanvas.getInstance().rateNever = true;
								GlobalStorage.getInstance().addValue("rate", BaseballVsZombiesReturnsCanvas.getInstance().rateNever);
								GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.getInstance().rateCounter);
							}
							setEngnieState(getEngniePreviousState());
						}
					}
				}

			});


			ResourceManager.getInstance().setFontResource(0, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("ick_lck.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("powerbg_active.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			// Messenger layouts are authored at 480x320, not 1280x800.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerMessenger( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/messenger.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 480, 320,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger(), 5))
					.setText(StringConstants.Require_Population);

			BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger().setEventManager(new EventManager() {

				@Override
				public void event(Event event) {
					// Only event 6 is checked; the messenger has no buttons handled here.
					if(event.getEventId() == 6){
						event.getSource().getId();
					}
				}

			});


			ResourceManager.getInstance().setFontResource(0, Constants.FONT_SMALL);
			ResourceManager.getInstance().setImageResource(0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("8.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(1, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("1.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(2, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("2.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("9.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("ick_lck.png", Resources.getInstance().getResizePercentY()));
			ResourceManager.getInstance().setImageResource(5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage("powerbg_active.png", Resources.getInstance().getResizePercentY()));

			ResourceManager.getInstance().setPNGBoxResource(0, box2);
			// Uses the same slot setup as the messenger above, loaded again because the previous
			// block's slots are still in place.
			BaseballVsZombiesReturnsCanvas.getInstance().setContainerPlayerMessenger( com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/messenger_player.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce()), 480, 320,
					Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Constants.isMobileTouch));

			((TextControl) com.garlevel.miniframework.Util.findControl(BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerMessenger(), 5))
					.setText(StringConstants.Require_Population);

			
			// Clears the shared slots only after the last container is built. Any container loaded
			// after this line would not get the slots set above.
			ResourceManager.getInstance().clear();
			

		} catch (Exception e) {

			// Any exception stops the rest of the loading. Containers after the failing block stay
			// unset, and only the stack trace is printed.
			e.printStackTrace();

		}
	
		
	}

	
	
}
