/*
 * Runs one ticket counter building for a level. Each instance takes its slot number from the
 * shared static countdown MAX_TICKET_COUNTER and lowers it, so the first one built gets the
 * highest slot. When active, a counter calls the engine's TicketCounterCallback once every 61
 * updates, pulses its frame in scale, plays a shine animation, raises a coin icon and blinks with
 * a white tint. updateBuilding advances the counters that paintBuilding reads. Each slot is drawn
 * one frame width to the right of the one before, and one touch rectangle covers the whole row.
 */
package com.garlevel.baseballvszombiesreturns.view.Building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.Util;
import com.garlevel.utility.SoundManager;

public class TicketCounterBuilding extends Building {

	/**
	 * Shared slot countdown. The constructor gives its value to each new instance and then lowers
	 * it. The first instance is active only when this value equals the level's available count.
	 */
	public static int MAX_TICKET_COUNTER;

	/**
	 * Incremented by the constructor and by setIsActiveted on a change from false to true; nothing
	 * here lowers it.
	 */
	public static int activatedTicketCounter = 0;
	/**
	 * Copied into timer, either in full or modulo 10; for example, 13 gives a timer of 3.
	 */
	public static int timerCounter = 1;

	public static final int TICKET_MONEY = 50;
	/**
	 * Because the counter is checked before it is incremented, the callback fires every 61
	 * updates: 60 ticks count 0 up to 60, and the 61st tick fires.
	 */
	private final int TIMER_INTERVAL_FPS = 60;

	public int timer = 0;
	private boolean isActiveted = false;
	/**
	 * Stays -1 when the countdown was already 0 at construction.
	 */
	private int ticketCounterNumber = -1;
	/**
	 * World Y of the coin; it starts a quarter of the frame height above buildingY.
	 */
	private int coineAnimY = 0;
	/**
	 * The coin rises at most 30 steps of width/8 each; with a width of 64 that is 8 px per step,
	 * 240 px in total.
	 */
	private final int MAX_UP = 30;
	private int currentUpCnt = 0;
	private boolean isSlideHelpShown = false;

	private int cntMoneyGen = 0;
	/** full 100, min 80, max-120 */
	private int animCounter = 100;
	/** minimum counter for animation */
	private int minAnimCounter = 80;
	/** maximum counter for animation */
	private int maxAnimCounter = 120;

	/** If decrease the animation counter then true otherwise fasle */
	private boolean decrement = true;
	/** If increase the animation counter then true otherwise fasle */
	private boolean increment = false;
	/**
	 * Blink counters tint while they are at most 100 and stop counting at 101.
	 * nonactiveblinkCounter starts at 101, so an inactive counter stays untinted until it is reset
	 * to 0.
	 */
	private int maxBlinkCount = 100;
	private int blinkCounter = 0;
	private int nonactiveblinkCounter = 101;
	
	private GTantra gTantraBuilding;
	/**
	 * Step for growing the frame and for shrinking it back to 100; the first shrink uses a step of
	 * 20.
	 */
	private int reducer = 8;
	private boolean isPointerPressed =false;
	private int height, width;
	private int ticketFrameid;
	private GAnim tckShine;
	private GAnim coinAnim;
	/**
	 * Total slots for this level; it sets the layout offset, the hit width and the cost index.
	 */
	private int maxTicketCounter;
	private TicketCounterCallback callback;

	public TicketCounterBuilding(int buildingX, int buildingY) {
		this.buildingX = buildingX;
		this.buildingY = buildingY;
		// The engine instance serves as the timer callback.
		callback = BaseballVsZombiesReturnsEngine.getInstace();
		
		ticketFrameid = BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketFrame(Constants.USER_CURRENT_LEVEL_ID);
		
		maxTicketCounter = BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getticketCounterAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID];
		coinAnim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 0);
		coinAnim.reset();
		// Only the counter built while the countdown equals the level's count starts active; later
		// ones just take the next lower slot.
		if (maxTicketCounter == MAX_TICKET_COUNTER) {
			activatedTicketCounter++;
			isActiveted = true;
			timer = timerCounter % 10;
			ticketCounterNumber = MAX_TICKET_COUNTER;
			MAX_TICKET_COUNTER--;
		} else if(MAX_TICKET_COUNTER > 0){
			ticketCounterNumber = MAX_TICKET_COUNTER;
			MAX_TICKET_COUNTER--;
		}
		gTantraBuilding = BaseballVsZombiesReturnsEngine.getInstace().getBuildingGTantra();
		
		height = gTantraBuilding.getFrameHeight(ticketFrameid);
		width = gTantraBuilding.getFrameWidth(ticketFrameid);
		// Same start position that updateBuilding restores after each payout.
		coineAnimY = this.buildingY - (height >> 2);
		tckShine = new GAnim(gTantraBuilding, BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketShineAnimId(Constants.USER_CURRENT_LEVEL_ID));
		
		cntMoneyGen = 0;
		// Slot 5 also skips the pulse and the active blink in update and paint.
		if (ticketCounterNumber == 5) {
			isSlideHelpShown = true;
		} else {
			isSlideHelpShown = false;
		}
	}

	public static int getNoOfTicketCounter() {
		return activatedTicketCounter;
	}

	/**
	 * Advances the payout timer, the coin rise, the pulse and the blinks by one tick; only active
	 * counters pay out.
	 */
	@Override
	public void updateBuilding() {
		// Locals shadow the fields and are read again from the current ticket frame on each tick.
		int width = gTantraBuilding.getFrameWidth(BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketFrame(Constants.USER_CURRENT_LEVEL_ID));
		int height = gTantraBuilding.getFrameHeight(BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getCurrentTicketFrame(Constants.USER_CURRENT_LEVEL_ID));
		
		if (isActiveted) {
			// On a payout the timer and coin are reset and the callback runs.
			if (cntMoneyGen >= TIMER_INTERVAL_FPS) {
				timer = timerCounter;
				cntMoneyGen = 0;
				currentUpCnt=0;
				coineAnimY = this.buildingY - (height >> 2);//for coin pos reset
				callback.onTimerCompleteListner();
			} else {
				cntMoneyGen++;
			}

			
			// The coin rises only after the shine animation ends, and by at most MAX_UP steps.
			if (tckShine.isAnimationOver() && currentUpCnt < MAX_UP) {
				currentUpCnt++;
				coineAnimY -= (width >>3);
				
				// First-level tutorial case for slot 4. It points the hand at the unit producer's
				// first column (the multiplier is 0) and sets showHitterScondHelp only once.
				if( Constants.USER_CURRENT_LEVEL_ID == 0 && Constants.USER_CURRENT_WAVE_ID ==0 && ticketCounterNumber == 4 
								&&  LevelCreator.isUnitHelpOver[0] == false
								&& LevelCreator.zombiesHelpArray[0] == true ){
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX() + ((Constants.ICN_BG_ACTIVE.getWidth() >> 1) + (BaseballVsZombiesReturnsEngine
									.getInstace().getPopupProducer().unitProducer.getFrameWidth() + (BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth() >> 3))
									* 0));
				HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY() + ((Constants.ICN_TITLE_BUILDING.getHeight())
						+ (Constants.ICN_TITLE_BUILDING.getHeight()>>1)) );
				if(BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp == 0){
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp = 1;
					Constants.CURSOR_CURRENT_COL_TILE = 0; // for second slide
				}
			}
			}
			
			// The pulse runs while the shine animation is still playing. Starting at 100, one step
			// of 20 gives 80, the next tick flips to growing, steps of 8 reach 120 (clamped), then
			// steps of 8 return to 100, and then the pulse stops.
			if (tckShine.isAnimationOver() == false
					&& ticketCounterNumber != 5) {
				if (decrement == true || increment == true
						|| animCounter != 100) {
					if (decrement == true) {
						if (animCounter > minAnimCounter) {
							animCounter -= 20;
						} else if (animCounter <= minAnimCounter) {
							decrement = false;
							increment = true;
						}
					} else if (increment == true) {
						if (animCounter < maxAnimCounter) {
							animCounter += reducer;
							if (animCounter > maxAnimCounter) {
								animCounter = maxAnimCounter;
							}
						} else if (animCounter >= maxAnimCounter) {
							increment = false;
							decrement = false;
						}
					} else if (decrement == false && increment == false) {
						if (animCounter > 100) {
							animCounter -= reducer;
							if (animCounter < 100) {
								animCounter = 100;
							}
						}
					}
				}
			} else if (ticketCounterNumber != 5) {
				if (blinkCounter <= maxBlinkCount) {
					blinkCounter ++;
				}
			}
		} else {
			if (nonactiveblinkCounter <= maxBlinkCount) {
				nonactiveblinkCounter += 1;
			}
		}
		// The sound plays whenever the shine cycle reaches the second-to-last frame.
		if(SoundManager.getInstance().isIsSoundOff()){
			
		}else {
			if(tckShine.getAnimationCurrentCycle() == tckShine.getNumberOfFrames() - 2){
				SoundManager.getInstance().soundPlay(SoundManager.SOUND_TICKET_COUNTER, false);
			}
		}
	}

	@Override
	public void paintBuilding(Canvas c, Paint paint) {

		// Slots count down from maxTicketCounter, so with 3 slots, slot 3 draws at offset 0 and
		// slot 1 at 2*width.
		int drawX = buildingX + ((maxTicketCounter-(ticketCounterNumber))) * width
				- Constants.CAMERA.getCamX();
		int drawY = buildingY - Constants.CAMERA.getCamY();
		if (isActiveted) {
			if (tckShine.isAnimationOver() == false && ticketCounterNumber != 5) {
				if (decrement == true || increment == true
						|| animCounter != 100) {
					// Shifts right by half the gap between the full width and the width returned
					// for animCounter, so the frame stays centred; for example, 100 and 80 give a
					// shift of 10.
					if (animCounter != 100) {
						gTantraBuilding.DrawFrame(c, ticketFrameid, drawX
								+ ((width >> 1) - (gTantraBuilding
								.getFrameWidth(ticketFrameid, true, animCounter) >> 1)),
								drawY, 0, true, animCounter, paint);
					} else {
						gTantraBuilding.DrawFrame(c, ticketFrameid, drawX, drawY, 0, paint);
					}
				} else {
					// Once the pulse settles at 100, the shine animation is drawn in its place.
					tckShine.render(c, drawX, drawY, 0, false, paint);
				}
				
			} else {
				if (ticketCounterNumber != 5) {
					if (blinkCounter <= maxBlinkCount) {
						tckShine.render(c, drawX, drawY, 0, false, BaseballVsZombiesReturnsCanvas.getInstance().getPaitWhiteTintGlow1());
					} else {
						tckShine.render(c, drawX, drawY, 0, false, paint);
					}
				} else {
					tckShine.render(c, drawX, drawY, 0, false, paint);
				}
			}
			
			// Uses the same condition as the rise in updateBuilding. Frame 11 is drawn at the coin
			// Y, and the coin animation sits to its right, vertically centred on it.
			if (tckShine.isAnimationOver() && currentUpCnt < MAX_UP) {
				int coinY = coineAnimY - Constants.CAMERA.getCamY();
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(c, 11, drawX, coinY, 0, paint);
				
				int coinDrawX = drawX + (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(11) +
						(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(12)>>1));
				int coinDrawY = coinY + (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(11)>>1);
				coinAnim.render(c, coinDrawX, coinDrawY, 0, true, paint);
			}
		} else {
			if (nonactiveblinkCounter <= maxBlinkCount) {
				gTantraBuilding.DrawFrame(c, ticketFrameid, drawX, drawY, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaitWhiteTintGlow1());
			} else {
				gTantraBuilding.DrawFrame(c, ticketFrameid, drawX, drawY, 0, null);
			}
		}
	}

	/**
	 * @param nonactiveblinkCounter the nonactiveblinkCounter to set
	 */
	public void setNonactiveblinkCounter(int nonactiveblinkCounter) {
		this.nonactiveblinkCounter = nonactiveblinkCounter;
	}

	/**
	 * @return the nonactiveblinkCounter
	 */
	public int getNonactiveblinkCounter() {
		return nonactiveblinkCounter;
	}

	/**
	 * @return the maxBlinkCount
	 */
	public int getMaxBlinkCount() {
		return maxBlinkCount;
	}

	/**
	 * set ticket counter timer
	 */
	public void setTicketCounterTiming() {
		// Uses the same modulo-10 timer as the constructor.
		timer = timerCounter % 10;
	}


	/**
	 * set ticket counter is active or not
	 * 
	 * @param isActiveted
	 */
	public void setIsActiveted(boolean isActiveted) {
		// Only a change from false to true is counted. The cost is updated on every call, indexed
		// by slot position; for example, 3 slots and slot 2 give index 1.
		if (!this.isActiveted && isActiveted) {
			activatedTicketCounter++;
		}
		this.isActiveted = isActiveted;

		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setTicketCounterCost(LevelCreator.TICKET_COUNTER_RATES[maxTicketCounter - ticketCounterNumber]);
	}

	/**
	 * @return the ticketCounterNumber
	 */
	public int getTicketCounterNumber() {
		return ticketCounterNumber;
	}

	/**
	 * @return the isActiveted
	 */
	public boolean isIsActiveted() {
		return isActiveted;
	}

	@Override
	public void pointePressed(int x, int y) {
		// The rectangle starts one frame height above buildingY and spans every slot's width.
		int x1 = buildingX - Constants.CAMERA.getCamX();
		int y1 = buildingY - height;
		if(Util.isInRect(x1, y1, width * maxTicketCounter, height, x, y)){
			isPointerPressed = true;
		}
	}
	
	@Override
	public void pointeReleased(int x, int y) {
		// setBlinkingAnim(1) is called only when both the press and the release land inside the
		// row; the pressed flag is cleared on every release.
		if(isPointerPressed){
			int x1 = buildingX- Constants.CAMERA.getCamX();
			int y1 = buildingY - height;
			if(Util.isInRect(x1, y1, width * maxTicketCounter, height, x, y)){
				BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setBlinkingAnim(1);
			}
		}
		isPointerPressed = false;
	}

	/**
	 * Stops at the first inactive counter in the building vector. Its blink restarts only when the
	 * previous blink has finished.
	 */
	public static void setTicketCounterAnim(){
		for (int i = 0; i <  BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector().size(); i++) {
			Building building = (Building) BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector().elementAt(i);
			if(building instanceof TicketCounterBuilding){
				TicketCounterBuilding tb = (TicketCounterBuilding) building;
				if(!tb.isIsActiveted()){
					if(tb.getNonactiveblinkCounter() >= tb.getMaxBlinkCount()){
						tb.setNonactiveblinkCounter(0);
					}
					break;
				}
			}
		}
		
	}
}
