/*
 * Draws the in-game HUD strip (population, money and gems counters) and coordinates three producer
 * popups (building, unit, yee-haw), passing update, paint, key and pointer events on to them. The
 * constructor works out one shared vertical center for the HUD row from icon heights. init() then
 * positions the producers: side by side through alignmentToCenter when popupLandscape is true, or
 * stacked top to bottom otherwise. updatePopup also spawns the equipped swat player on a
 * pause-aware 50-second timer. paintHud reads and advances three blink counters that the
 * set*Animation methods start, and it refreshes coinX/coinY, so those coordinates are only
 * meaningful after a paint.
 */
package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Timer.GameTimerClass;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterBuilding;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

/**
 * Holds the three producers plus the HUD layout state; iteamSelectedIndex picks which producer
 * receives key presses.
 */
public class PopupProducer {

	public static final int						POPUP_TYPE_BUILDING					= 1;
	public static final int						POPUP_TYPE_PLAYER					= 2;
	public static final int						POPUP_TYPE_YEE_HAW					= 3;
	public static int							SLIDER_MOVEMENT_SPEED				= 40;
	private int									startBarX							= 0;
	private int									startBarY							= 0;
	private int									startBuildingX						= 0;
	private int									startBuildingY						= 0;
	private int									startUnitX							= 0;
	private int									startUnitY							= 0;
	private int									startYeeHawX						= 0;
	private int									startYeeHawY						= 0;
	/**
	 * Each blink counter runs from 0 up to this value and then drops back to -1, which means idle.
	 */
	public final int							MAX_BLINKING_CNT					= 3;
	/**
	 * While one of these counters is -1 its counter draws normally; at 0..MAX_BLINKING_CNT it
	 * draws only on even values, which makes it blink.
	 */
	public int									moneyAnimCnt						= -1;
	public int									populationAnimCnt					= -1;

	public BuildingProducer						buildingProducer;
	public UnitProducer							unitProducer;
	public YeeHawProducer						yeeHawProducer;

	private boolean								renderPopulationStarAnim			= false;
	private Effect								starAnim;
	private GTantra								gTantra;

	private int									titleBarWidth;
	private int									titleBarHeight;
	/**
	 * Chosen before init() and paintPopup, it decides whether producers sit side by side or
	 * stacked vertically.
	 */
	public static boolean						popupLandscape						= true;
	/**
	 * 0 selects the building producer, 1 the unit producer and 2 the yee-haw producer;
	 * keyRelesased keeps it within 0..2.
	 */
	public int									iteamSelectedIndex					= 0;
	int											padding								= 0;

	/**
	 * Center of the money icon, rewritten by paintHud whenever the money counter is visible; it
	 * stays 0 until the first such paint.
	 */
	public int									coinX								= 0;
	public int									coinY								= 0;
	public int yeeHawAnimCnt=-1;
	/**
	 * Horizontal center of the money counter, set to half the screen width only in
	 * alignmentToCenter, so it stays 0 in the stacked layout.
	 */
	public int moneyHardX=0;
	public int gemsHardX=0;
	
	/**
	 * After the star effect ends, this value counts frames, and its parity switches the
	 * max-population text color until it reaches maxPopulationTextBlinkCounter.
	 */
	private int									populationTextBlinkCounter			= 0;
	private int									maxPopulationTextBlinkCounter		= 50;
	private GFont font;
	/**
	 * Text top for every HUD string, taken from fontY and raised further when Thai is selected.
	 */
	int tempy=0;

	private int frameHeight;

	private int frameWidth;

	/**
	 * _y is the vertical center of the HUD row; every other Y below is that center minus half of
	 * the matching image's height.
	 */
	int _y;
	int hudstripY;
	int popY;
	int moneyY;
	int gemY;
	int plusY;
	int fontY;

	/**
	 * startBarX/startBarY are reset to 0 before any position is derived from them, so the HUD row
	 * always starts at the top edge.
	 */
	public PopupProducer(int startX, int startY, GFont _font) {
		this.startBarX = startX;
		this.startBarY = startY;
		font = _font;
		font.setColor(0);
		this.startBarX = 0;
		this.startBarY = 0;
		titleBarWidth = Constants.SCREEN_WIDTH;
		gTantra = BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box();
		// The plus icon height plus two eighths of it, e.g. 64 + (8*2) = 80 pixels.
		titleBarHeight = Constants.ICN_PLUS.getHeight() + ((Constants.ICN_PLUS.getHeight()>>3)*2);

		buildingProducer = new BuildingProducer(0, 20);
		unitProducer = new UnitProducer(0, 50);
		yeeHawProducer = new YeeHawProducer(0, 80);
		// Star effect played over the population counter; setRenderPopulationStarAnim(true) resets
		// it again each time.
		starAnim = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(16).clone();
		starAnim.reset();
		frameWidth = Constants.IMG_HUDSTRIP.getWidth();
		frameHeight = Constants.ICN_PLUS.getHeight();
		// Example: a plus icon 64 high gives _y = 32, and a population icon 48 high is then drawn
		// at 32 - 24 = 8.
		_y = startBarY + (frameHeight >> 1);
		hudstripY = _y - (Constants.IMG_HUDSTRIP.getHeight() >>1);
		popY = _y - (Constants.ICN_POPULATION.getHeight()>>1);
		moneyY = _y - (Constants.ICN_MONEY.getHeight()>>1);
		gemY = _y - (Constants.ICN_GEMS.getHeight()>>1);
		plusY =  _y - (Constants.ICN_PLUS.getHeight()>>1);
		fontY =  _y - (font.getFontHeight()>>1);
		tempy=fontY;
		if (Constants.THAI_SELECTED) {
			// >>2>>1 divides by eight, e.g. a char height of 40 lifts the text by 5 pixels.
			tempy -= font._iCharCommanHeight>>2>>1;
		}
	}

	/**
	 * Resetting only when enabling makes the star restart from the beginning on each new trigger.
	 */
	public void setRenderPopulationStarAnim(boolean renderPopulationStarAnim) {
		if (renderPopulationStarAnim) {
			starAnim.reset();
		}
		this.renderPopulationStarAnim = renderPopulationStarAnim;
	}

	public boolean isRenderPopulationStarAnim() {
		return renderPopulationStarAnim;
	}

	public void init() {
		// Three sixteenths of the active background width, e.g. 96 gives 12 + 6 = 18.
		padding = (Constants.ICN_BG_ACTIVE.getWidth() >> 3) + (Constants.ICN_BG_ACTIVE.getWidth() >> 4);
		buildingProducer.popupStartX = 0;
		buildingProducer.setStartX(0);
		buildingProducer.setStartY(titleBarHeight);
		buildingProducer.popupStartY = buildingProducer.getStartY();

		// init() is called after the start coordinates are set, so the producer lays itself out
		// from those values.
		buildingProducer.init();
		if (popupLandscape) {
			alignmentToCenter(padding);
		} else {

			// In the stacked layout, each producer starts one ICN_BG_ACTIVE height plus the height
			// of cost-box frame 0 below the previous one.
			unitProducer.setStartY(buildingProducer.getStartY() + Constants.ICN_BG_ACTIVE.getHeight() + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(0));
			unitProducer.popupStartY = unitProducer.getStartY();
			unitProducer.init();

			yeeHawProducer.setStartY(unitProducer.getStartY() + Constants.ICN_BG_ACTIVE.getHeight() + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(0));
			yeeHawProducer.popupStartY = yeeHawProducer.getStartY();
			yeeHawProducer.init();

		}

	}

	/**
	 * The first init calls come before getPopupWidth and popupHeight are read below. Each producer
	 * is then initialised again after its coordinates change, so it lays out from its final
	 * position.
	 */
	private void alignmentToCenter(int padding) {
		unitProducer.init();
		buildingProducer.init();
		yeeHawProducer.init();

		// unit

		unitProducer.popupStartX = padding >> 1;
		// The unit popup sits at the left, inset by padding and placed one padding below the title
		// bar.
		unitProducer.setStartX(padding);
		unitProducer.setStartY(titleBarHeight + padding);
		unitProducer.popupStartY = unitProducer.getStartY();
		unitProducer.init();
		
		yeeHawProducer.init();

		int x = 0;

		// building

		x = Constants.SCREEN_WIDTH - buildingProducer.getPopupWidth();
		buildingProducer.setPopupStartX(x);

		moneyHardX=Constants.SCREEN_WIDTH >> 1;

		buildingProducer.setStartX(buildingProducer.getPopupStartX() + (padding >> 1));
		buildingProducer.setStartY(unitProducer.getStartY());
		buildingProducer.popupStartY = buildingProducer.getStartY();
		
		buildingProducer.init();
		
		// yeeHaw

		yeeHawProducer.setPopupStartX(Constants.SCREEN_WIDTH - (yeeHawProducer.getPopupWidth() + (padding >> 1)));
		yeeHawProducer.setStartX(yeeHawProducer.getPopupStartX() + (padding >> 1));
		yeeHawProducer.setPadding(padding >> 1);
		yeeHawProducer.setStartY(Constants.SCREEN_HEIGHT - (yeeHawProducer.popupHeight >> 2) - yeeHawProducer.popupHeight);
		yeeHawProducer.popupStartY = yeeHawProducer.getStartY();
		yeeHawProducer.init();

	}

	/**
	 * Re-applies the bottom anchoring used in alignmentToCenter without calling init again.
	 */
	public void initYeeHawY(){
		yeeHawProducer.setStartY(Constants.SCREEN_HEIGHT - (yeeHawProducer.popupHeight >> 2) - yeeHawProducer.popupHeight);
	}

	public void updatePopup() {
		// Only while a swat player is both purchased and equipped, and only in the playing or
		// air-attack states.
		if (AddConstance.isSwatPlayerPurchased && AddConstance.isSwatEuiped) {
			if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_SUPER_HERO_AIR_ATTACK
					|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CHOPPER_AIR_ATTACK) {
				// When a pause time is recorded, now minus pauseHoldTime is added to holdTime so
				// paused time does not count. Example: holdTime 0, pauseHoldTime 20000, now 30000
				// gives holdTime 10000, so the next spawn comes once now passes 60000.
				if (BaseballVsZombiesReturnsEngine.getInstace().getPauseHoldTime() != 0) {
					BaseballVsZombiesReturnsEngine.getInstace().setHoldTime(
							BaseballVsZombiesReturnsEngine.getInstace().getHoldTime() + (System.currentTimeMillis() - BaseballVsZombiesReturnsEngine.getInstace().getPauseHoldTime()));
					BaseballVsZombiesReturnsEngine.getInstace().resetPauseHoldTime();
				}

				// the equipped swat player is spawned every 50 seconds
				if (System.currentTimeMillis() - BaseballVsZombiesReturnsEngine.getInstace().getHoldTime() > 50000) {
					BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_SWAT);
					// Restarts the 50-second interval from the moment of this spawn.
					BaseballVsZombiesReturnsEngine.getInstace().setHoldTime();
					BaseballVsZombiesReturnsEngine.getInstace().resetPauseHoldTime();
				}
			}

		}
		// The producers are updated on every call, whether or not the swat logic ran.
		buildingProducer.updateBuilding();
		unitProducer.updateUnit();
		yeeHawProducer.updateYeeHaw();
	}

	public void paintPopup(Canvas canvas, Paint paint) {

		paint.setAlpha(255);

		// The HUD is hidden while the coin-purchase popup or the add-inventory screen is active.
		if (BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_DOLLAR_BUY_POPUP
				&& BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_ADD_INVENTORY) {
			paintHud(canvas, paint);
		}
		if (popupLandscape) {
			paint.setAlpha(255);
			buildingProducer.paintBuilding(canvas, paint);
			unitProducer.paintUnit(canvas, paint);
			yeeHawProducer.paintYeeHaw(canvas, paint);

			paint.setAlpha(255);
		} else {

			paint.setAlpha(255);
			paintBuilding(canvas, paint);
			paintUnit(canvas, paint);
			paintYeeHaw(canvas, paint);
			paint.setAlpha(255);
		}
		paint.setAlpha(255);
	}

	/**
	 * Each of the three counters goes through the same blink cycle. After set*Animation sets it to
	 * 0, the frames run visible (0), hidden (1), visible (2) and hidden (3). The *CounterProcess
	 * call that follows the drawing then returns it to -1.
	 */
	public void paintHud(Canvas canvas, Paint paint) {
		font.setColor(1);
		int x=padding;
		if (populationAnimCnt==-1) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), x, hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x, popY, 0, paint);
			String plyarPopulation = "" + BaseballVsZombiesReturnsEngine.getInstace().getPopulation();
			font.drawString(canvas, plyarPopulation, x+Constants.ICN_POPULATION.getWidth(), tempy, 0, paint);	
			String maxplayer="\\"+BaseballVsZombiesReturnsEngine.getInstace().getMaxpopulation();
			// Alternates the max-population text between colors 1 and 9 each frame once the star
			// effect has finished.
			if (populationTextBlinkCounter % 2 == 0) {	
				font.setColor(1);	
				font.drawString(canvas, maxplayer, Constants.ICN_POPULATION.getWidth() + x+font.getStringWidth(""+ BaseballVsZombiesReturnsEngine.getInstace().getPopulation()), tempy, 0, paint);
	        }else{
	        	font.setColor(9);
	        	font.drawString(canvas, maxplayer, Constants.ICN_POPULATION.getWidth() + x+font.getStringWidth(""+ BaseballVsZombiesReturnsEngine.getInstace().getPopulation()), tempy, 0, paint);
	        }
			font.setColor(1);
		}else{
		if (populationAnimCnt % 2 == 0) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), x, hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), x, popY, 0, paint);
			String tt = "" + BaseballVsZombiesReturnsEngine.getInstace().getPopulation()+"\\"+BaseballVsZombiesReturnsEngine.getInstace().getMaxpopulation();
			font.drawString(canvas, tt, x+Constants.ICN_POPULATION.getWidth(), tempy, 0, paint);			
		}
	  }
		
		// While the effect plays, the text blink counter is held at 0. After the effect ends it
		// counts up to 50 frames, then the star rendering switches off and the counter resets.
		if (isRenderPopulationStarAnim()) {
			if (!starAnim.isEffectOver()) {
				starAnim.paint(canvas, padding+(Constants.IMG_HUDSTRIP.getWidth()>>1), _y, false, true, paint);
				populationTextBlinkCounter=0;
			}else{
				populationTextBlinkCounter++;
			    if(populationTextBlinkCounter==maxPopulationTextBlinkCounter){
					populationTextBlinkCounter=0;
					setRenderPopulationStarAnim(false);
				}
			}
		}
		// Advancing after drawing means the value 0 set by setPopulationAnimation is drawn once
		// before it changes.
		populationCounterProcess();

		if (moneyAnimCnt==-1) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), moneyHardX-(frameWidth>>1), hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_MONEY.getImage(), moneyHardX-(frameWidth>>1), moneyY, 0, paint);
		
			// Center of the money icon. It is not updated on hidden blink frames, so it keeps the
			// last visible value.
			coinX = moneyHardX-(frameWidth>>1) + (Constants.ICN_MONEY.getWidth()>>1);
			coinY = moneyY + (Constants.ICN_MONEY.getHeight()>>1);
			
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_PLUS.getImage(), moneyHardX-(frameWidth>>1)+frameWidth - (Constants.ICN_PLUS.getWidth() >>2) , plusY, 0, paint);
				String t = "" + BaseballVsZombiesReturnsEngine.getInstace().getMoney();
			font.drawString(canvas, t, moneyHardX-(frameWidth>>1)+Constants.ICN_MONEY.getWidth(), tempy, 0, paint);
		}else{if (moneyAnimCnt % 2 == 0) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), moneyHardX-(frameWidth>>1), hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_MONEY.getImage(), moneyHardX-(frameWidth>>1), moneyY, 0, paint);
			coinX = moneyHardX-(frameWidth>>1) + (Constants.ICN_MONEY.getWidth()>>1);
			coinY = moneyY + (Constants.ICN_MONEY.getHeight()>>1);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_PLUS.getImage(), moneyHardX-(frameWidth>>1)+frameWidth - (Constants.ICN_PLUS.getWidth() >>2) , plusY, 0, paint);
			String t = "" + BaseballVsZombiesReturnsEngine.getInstace().getMoney();
			font.drawString(canvas, t, moneyHardX-(frameWidth>>1)+Constants.ICN_MONEY.getWidth(), tempy, 0, paint);
		}}
		moneyCounterProcess();
		// Right-aligns the gems strip so that the strip and one plus icon fit inside a padding
		// margin from the screen edge.
		gemsHardX = Constants.SCREEN_WIDTH - (padding + frameWidth +Constants.ICN_PLUS.getWidth());
		if (yeeHawAnimCnt== -1) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), gemsHardX , hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_GEMS.getImage(), gemsHardX, gemY, 0, paint);
			GraphicsUtil.drawBitmap(canvas
					, Constants.ICN_PLUS.getImage(),gemsHardX + frameWidth - (Constants.ICN_PLUS.getWidth()>>2), plusY, 0, paint);
			String t = " "+Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
			font.drawString(canvas, t, gemsHardX+Constants.ICN_GEMS.getWidth(), tempy, 0, paint);
		}else{
		if (yeeHawAnimCnt % 2 == 0) {
			GraphicsUtil.drawBitmap(canvas, Constants.IMG_HUDSTRIP.getImage(), gemsHardX , hudstripY, 0, paint);
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_GEMS.getImage(), gemsHardX, gemY, 0, paint);
			GraphicsUtil.drawBitmap(canvas
					, Constants.ICN_PLUS.getImage(),gemsHardX + frameWidth - (Constants.ICN_PLUS.getWidth()>>2), plusY, 0, paint);
			String t = ""+Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
			font.drawString(canvas, t, gemsHardX+Constants.ICN_GEMS.getWidth(), tempy, 0, paint);
			
		}
		}
		YeeHawCounterProcess();
		
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE) {
			String timerText = GameTimerClass.getGameTimerClass().getTimer() + " ";
		} else {
			String timerText = GameTimerClass.getGameTimerClass().getGamePauseTime() + " ";
		}
		 
		 // Restores color 0, the value the constructor set on the font.
		 font.setColor(0);
	}

	/**
	 * Presses go only to the producer currently selected by iteamSelectedIndex.
	 */
	public void keyPressed(int keyCode, int keyAction) {

		if (iteamSelectedIndex == 0) {
			buildingProducer.keyPressed(keyCode, keyAction);

		} else if (iteamSelectedIndex == 1) {
			unitProducer.keyPressed(keyCode, keyAction);

		} else if (iteamSelectedIndex == 2) {

			yeeHawProducer.keyPressed(keyCode, keyAction);

		}
	}

	public int getCoinX() {
		return coinX;
	}

	public int getCoinY() {
		return coinY;
	}

	/**
	 * Down and up move the selection one step within 0..2, and the newly selected producer
	 * receives the release. A left soft key release is passed to all three producers.
	 */
	public void keyRelesased(int keyCode, int keyAction) {
		if (iteamSelectedIndex < 2 && Util.isDownPressed(keyCode, keyAction)) {
			iteamSelectedIndex++;
		} else if (iteamSelectedIndex > 0 && Util.isUpPressed(keyCode, keyAction)) {
			iteamSelectedIndex--;
		}
		if (iteamSelectedIndex == 0 || Util.isLeftSoftkeyPressed(keyCode, keyAction)) {
			buildingProducer.keyRelesased(keyCode, keyAction);
		}
		if (iteamSelectedIndex == 1 || Util.isLeftSoftkeyPressed(keyCode, keyAction)) {
			unitProducer.keyRelesased(keyCode, keyAction);
		}
		if (iteamSelectedIndex == 2 || Util.isLeftSoftkeyPressed(keyCode, keyAction)) {
			yeeHawProducer.keyRelesased(keyCode, keyAction);
		}
	}

	/**
	 * Every producer receives the press and runs its own hit test.
	 */
	public void pointerPressed(int x, int y) {
		buildingProducer.handledPointerPressed(x, y);
		unitProducer.handledPointerPressed(x, y);
		yeeHawProducer.handledPointerPressed(x, y);
	}

	/**
	 * Each plus hit box starts at the strip's right end minus a quarter of the plus icon width, at
	 * the top of the HUD row. It is a full strip width wide and one plus icon high.
	 */
	public void pointerReleased(int x, int y) {
		
		int width = Constants.IMG_HUDSTRIP.getWidth();
		int height = Constants.ICN_PLUS.getHeight();
		int dy = startBarY;		
		
		// plus button next to the money counter
		if (Util.isInRect(moneyHardX-(width>>1)+width - (Constants.ICN_PLUS.getWidth()>>2), dy, width, height, x, y)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			BuyCoinsbyGemsPopup.getInstance().prepaireToDisplay();
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_DOLLAR_BUY_POPUP);
		}

		// plus button next to the gems counter
		if (Util.isInRect(gemsHardX + width - (Constants.ICN_PLUS.getWidth()>>2), dy, width, height, x, y)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			// The state is switched before the shop is prepared and the inventory layer state is
			// set.
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_ADD_INVENTORY);
			AddInventory.getInstance().getShop();
			InventryLayer.setState(3);
		}
		// The producers still receive the release even if a plus button was hit.
		buildingProducer.handledPointerReleased(x, y);
		unitProducer.handledPointerReleased(x, y);
		yeeHawProducer.handledPointerReleased(x, y);
	}
	/* Blink counters for the HUD number animations */
	public boolean isMoneyAnimOver(){
		// Treated as over both when idle (-1) and when the counter has reached MAX_BLINKING_CNT.
		return (moneyAnimCnt < 0 || moneyAnimCnt >= MAX_BLINKING_CNT);
	}
	/**
	 * Restarts the blink only when none is running, so repeated calls do not lengthen it; the
	 * ticket counter animation is triggered on every call.
	 */
	public void setMoneyAnimation(){
		if(isMoneyAnimOver())
			moneyAnimCnt = 0;
		TicketCounterBuilding.setTicketCounterAnim();
	}
	
	private void moneyCounterProcess(){		
		if(moneyAnimCnt >=0 && moneyAnimCnt < MAX_BLINKING_CNT)
			moneyAnimCnt ++;
		else
			moneyAnimCnt = -1;		
	}
	
	public boolean isPopulationAnimOver(){
		return (populationAnimCnt < 0 || populationAnimCnt >= MAX_BLINKING_CNT);
	}
	public void setPopulationAnimation(){
		if(isPopulationAnimOver())
			populationAnimCnt = 0;
	}
	
	/**
	 * Called once per paintHud, so one step of the blink cycle equals one painted frame.
	 */
	private void populationCounterProcess(){		
		if(populationAnimCnt >=0 && populationAnimCnt < MAX_BLINKING_CNT)
			populationAnimCnt ++;
		else
			populationAnimCnt = -1;		
	}
	
	
	public boolean isYeeHawAnimOver(){
		return (yeeHawAnimCnt < 0 || yeeHawAnimCnt >= MAX_BLINKING_CNT);
	}
	public void setYeeHawAnimation(){
		if(isYeeHawAnimOver())
			yeeHawAnimCnt = 0;
		
	}
	
	/**
	 * Same cycle as the money and population counters, applied to the gems counter.
	 */
	private void YeeHawCounterProcess(){		
		if(yeeHawAnimCnt >=0 && yeeHawAnimCnt < MAX_BLINKING_CNT)
			yeeHawAnimCnt ++;
		else
			yeeHawAnimCnt = -1;		
	}

	private void paintBuilding(Canvas canvas, Paint paint) {
	}

	private void paintUnit(Canvas canvas, Paint paint) {
	}

	private void paintYeeHaw(Canvas canvas, Paint paint) {
	}

	public void paintPopupHelp(Canvas canvas, int bgStartX, int bgStartY, int bgXOffset, int bgYOffset, int arrowSelectedLength, int selectedFont, GFont font, String titileText,
			GFont yellowFont, String descriptionContent, Paint paint) {
	}

	/**
	 * Height of the HUD row, used as the top offset for the producers in init.
	 */
	public int getTitleBarHeight() {
		return titleBarHeight;
	}

	public GTantra getgTantra() {
		return gTantra;
	}

}
