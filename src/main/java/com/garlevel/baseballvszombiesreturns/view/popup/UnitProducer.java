/*
 * Builds and draws the row of unit icons that the player buys units from, checks each unit's
 * population and money cost through the engine, spawns the chosen player, and steers the
 * tutorial's pointing hand and help popups. `init` must run first: it fills `unitVector` with one
 * `IconObject` per slot and sizes the popup for one of two layouts. In the landscape layout the
 * row is always open. In the other layout it slides in from the left behind a toggle slot, and
 * `paintUnit` advances that slide. Selection is shared through `iteamSelectedIndex`: 0 means the
 * toggle and k means unit type k, held in vector slot k-1. Key and pointer input both end in
 * `keyRelesased`, which spends resources, starts a cooldown and calls `createUnit`, while
 * `updateUnit` runs the cooldowns and the hand hints each frame.
 */
package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.help.Messenger;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Building.BallFactoryBuilding;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Every unit is addressed by a 1-based type number throughout this class. Type k uses entry k-1 of
 * the parallel arrays and of `unitVector`.
 */
public class UnitProducer {
	
	/**
	 * Coloured icons, one per unit type in slot order. Slot i of `unitVector` gets entry i.
	 */
	private static final ImageLoadInfo[] unitIcon={Constants.PLAYER_ICN_HITTER, Constants.PLAYER_ICN_CHEER_GIRL, Constants.PLAYER_ICN_PITCHER, Constants.PLAYER_ICN_BALL_MACHINE, Constants.PLAYER_ICN_COATCH, Constants.PLAYER_ICN_DOCTOR, Constants.PLAYER_ICN_SWAT} ;
	/**
	 * Greyed icons parallel to `unitIcon`, handed to each `IconObject` for its inactive look. Both
	 * arrays have seven entries, so `init` can build at most seven slots.
	 */
	private static final ImageLoadInfo[] unitIconInActive={Constants.PLAYER_ICN_HITTER_G, Constants.PLAYER_ICN_CHEER_GIRL_G, Constants.PLAYER_ICN_PITCHER_G, Constants.PLAYER_ICN_BALL_MACHINE_G, Constants.PLAYER_ICN_COATCH_G, Constants.PLAYER_ICN_DOCTOR_G, Constants.PLAYER_ICN_SWAT_G} ;
	// player type ids handed to the player creator, in icon order
	private static final int[] unitPlayerType={Constants.UID_PLAYER_HITTER, Constants.UID_PLAYER_CHEAR_GIRL, Constants.UID_PLAYER_PITCHER, Constants.UID_PLAYER_BALL_MACHINE, Constants.UID_PLAYER_COATCH, Constants.UID_PLAYER_DOCTOR, Constants.UID_PLAYER_SWAT} ;
	
	
	
	/**
	 * Holds `IconObject` elements in slot order. It is cleared and refilled by `init`, and every
	 * loop here casts its elements back to `IconObject`.
	 */
	private Vector unitVector;
	
	/**
	 * Slot count used in the landscape layout. The other layout takes its count from the level
	 * creator instead.
	 */
	private final int MAX_UNIT_CNT=6 ;
	/**
	 * Money cost per slot, shown in the icon and the help popup. The check methods below repeat
	 * these amounts for types 1 to 6 (50, 250, 150, 500, 750, 500), so a cost change must be made
	 * in both places.
	 */
	private final int[] unitMoneyRequired={50, 250, 150, 500, 750, 500, 50} ;
	/**
	 * Per-slot value passed to each `IconObject` as its max fps. `updateAnimRendering` sets the
	 * matching current counter back to 0 when a cooldown ends.
	 */
	private final int[] unitMaxFps ={20, 50, 50, 100, 120, 200, 200};
	
	/**
	 * Total width of the row, computed in `init` as the slot count times the slot step.
	 */
	private int popupWidth ;
	private int popupHeight ;
	/**
	 * X the sliding row stops at when fully open. It is also the left edge of the toggle's hit
	 * box.
	 */
	public int popupStartX;
	/**
	 * Y at which icons are drawn and help anchors are placed. It starts equal to `popupStartY` and
	 * can be moved with `setStartY`.
	 */
	public int startY ;

	private int frameWidth ;
	private int frameHeight ;
	/**
	 * Y of the toggle hit box and of the landscape background strip.
	 */
	public int popupStartY ;
	/**
	 * Current x of the row. In the sliding layout it is negative while closed and is moved by
	 * `slidingPopup` until it reaches `popupStartX`.
	 */
	private int startX ;
	
	/**
	 * 0 selects the toggle or nothing, and 1..`unitVector.size()` selects a unit type. Left and
	 * right keys keep it inside that range.
	 */
	private int iteamSelectedIndex=0;
	
	/**
	 * Static, so every instance and any outside reader see one flag. `init` sets it true for
	 * landscape and false for the sliding layout.
	 */
	public static boolean isUnitPopupOpen=false ;
	private boolean isUnitActivatingAnim=false ;
	
	/**
	 * While either slide flag is set, key and pointer releases are ignored, and `paintUnit` moves
	 * the row one step per call.
	 */
	private boolean isUnitPopupOpening=false ;
	private boolean isUnitPopupClosing=false ;

	
	/**
	 * Returns the shared static array itself, so a caller that changes an element changes the
	 * icons for every instance.
	 */
	public static ImageLoadInfo[] getUniticon() {
		return unitIcon;
	}
	
	
	/**
	 * Only the anchors are stored here. `startX`, the frame size and the icon list stay empty or
	 * zero until `init` runs.
	 */
	public UnitProducer(int popupStartX, int popupStartY) {
		this.popupStartX=popupStartX ;
		this.popupStartY=popupStartY;
		startY=popupStartY ;
		
		unitVector=new Vector() ;
	}
	
	/**
	 * Returns the live vector, so outside changes affect painting and hit testing.
	 */
	public Vector getUnitVector() {
		return unitVector;
	}
	
	
	/**
	 * Must run before any paint, update or input call. Every layout value below depends on the
	 * icon list and frame size it sets.
	 */
	public void init(){
		// Clears old icons so that calling `init` again, for example on a new level, does not
		// duplicate slots.
		unitVector.removeAllElements() ;

		// Landscape always shows 6 slots. Otherwise the count is the level creator's value for the
		// current level, which must not exceed 7 or the array reads below throw
		// `ArrayIndexOutOfBoundsException`.
		int unitSize=PopupProducer.popupLandscape? MAX_UNIT_CNT: BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getBuildingsAvailabeForLevels()[Constants.USER_CURRENT_LEVEL_ID];
		for(int i=0; i<unitSize; i++){
			// Each icon gets the player type id, its coloured icon, the cost icon, its max fps, a
			// height of the background icon plus frame 0 of the cost box, its money cost and its
			// greyed icon.
			unitVector.addElement(new IconObject(IconObject.PLAYER, unitPlayerType[i],unitIcon[i], Constants.ICN_COST, unitMaxFps[i], Constants.ICN_BG_ACTIVE.getHeight()+BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(0), unitMoneyRequired[i], unitIconInActive[i]));
		}
		
		// The frame size comes from the active background image and sets the slot step used for
		// width, painting, hit boxes and help anchors.
		frameWidth=Constants.ICN_BG_ACTIVE.getWidth();
		frameHeight=Constants.ICN_BG_ACTIVE.getHeight();

		// Cancels any slide left over from before `init`, so the row starts at rest.
		isUnitPopupOpening=false;
		isUnitPopupClosing=false;
		
		if(PopupProducer.popupLandscape){
			// The slot step is frameWidth plus one eighth of it. With frameWidth 80 the step is
			// 90, so 6 slots give a width of 540 and the height adds one eighth to frameHeight.
			popupWidth=unitVector.size()*(frameWidth+(frameWidth>>3));
			popupHeight=frameHeight+(frameHeight>>3);
			isUnitPopupOpen=true;
		}else{
			// one extra slot for the toggle button of the sliding popup
			popupWidth=(unitVector.size()+1)*(frameWidth+(frameWidth>>3));
			// One more step is added for the toggle. With frameWidth 80 and 6 units the width is
			// 7*90 = 630.
			popupHeight=frameHeight+(frameHeight>>3);
			// The closed position leaves only the row's right frameWidth on screen. With width 630
			// and frameWidth 80, startX is -550, so the row ends at x 80.
			startX=-(popupWidth-frameWidth);
			isUnitPopupOpen=false;

		}
		
		// Selection returns to the toggle, or to no unit, after every `init`.
		iteamSelectedIndex=0;

	}

	public void setStartY(int startY) {
		this.startY = startY;
	}
	
	public void setPopupStartX(int popupStartX) {
		this.popupStartX = popupStartX;
	} 
	
	/**
	 * Overwrites the slide position directly. `slidingPopup` compares against this value, so a
	 * caller can jump the row open or shut.
	 */
	public void setStartX(int startX) {
		this.startX = startX;
	}
	public int getStartY() {
		return startY;
	}
	
	/**
	 * Called once per frame. It advances cooldowns and may move the tutorial hand, but it draws
	 * nothing.
	 */
	public void updateUnit(){
		updateAnimRendering() ;
	}
	public int getPopupStartX() {
		return popupStartX;
	}
	
	/**
	 * In the sliding layout this method only moves the row, so slide speed follows the paint rate.
	 * Icons are drawn only in the landscape layout.
	 */
	public void paintUnit(Canvas canvas, Paint paint){
		// Only one of opening and closing is stepped per call, and opening is checked first.
		if(!PopupProducer.popupLandscape){
			if(isUnitPopupOpening){
				slidingPopup(true);
			}else if(isUnitPopupClosing){
				slidingPopup(false);
			}

		}else{
				// Alpha is reset to opaque before and after each draw, so a draw call that changes
				// the shared paint cannot affect the next one.
				paint.setAlpha(255);
			
			// The background covers the lower half of the icons plus the cost strip. With
			// popupHeight 90 and a cost icon 20 high, it starts at popupStartY-5+55 =
			// popupStartY+50, is 55 high and has corner radii of 10.
			GraphicsUtil.fillRoundRect(popupStartX, (popupStartY-(Constants.ICN_COST.getHeight()>>2))+((popupHeight+Constants.ICN_COST.getHeight())>>1), popupWidth, (popupHeight+Constants.ICN_COST.getHeight())>>1, (Constants.ICN_COST.getHeight())>>1, (Constants.ICN_COST.getHeight())>>1, canvas, BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
			// The outline uses the same rectangle and the engine's standard-alpha paint as the
			// fill, so the two stay aligned.
			GraphicsUtil.drawRoundRect(popupStartX, (popupStartY-(Constants.ICN_COST.getHeight()>>2))+((popupHeight+Constants.ICN_COST.getHeight())>>1), popupWidth, (popupHeight+Constants.ICN_COST.getHeight())>>1, (Constants.ICN_COST.getHeight())>>1, (Constants.ICN_COST.getHeight())>>1, canvas, BaseballVsZombiesReturnsCanvas.getInstance().getPaintStandardAlpha());
			paint.setAlpha(255);
		}
		
		// Local copies let the loop step x forward without moving the row's real position.
		int startX=this.startX;
		int startY=this.startY;
		if(!PopupProducer.popupLandscape){
			// In the sliding layout the first icon sits past the toggle, a quarter frame further
			// on. With frameWidth 80 that is 100 px.
			startX+=frameWidth+(frameWidth>>2) ;
		}
		for(int i=0; i<unitVector.size(); i++){
			IconObject iconObject=(IconObject) unitVector.elementAt(i);
			// Slot i is unit type i+1 in every availability and limit check.
			boolean isUnitAvailableAtpaint=isUnitAvailableAtPaint(i+1);
			// The pitcher and ball machine slots count as available whenever the ball factory
			// exists for this level and the unit is unlocked. This overrides the tutorial gating
			// in `isUnitAvailableAtPaint`.
			if((i==2 || i==3) && (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel() && !isUnitLocked(i+1))){
				isUnitAvailableAtpaint=true;
			}
			if(PopupProducer.popupLandscape){
			// A four-way choice of look. An icon is active when it is affordable in population and
			// money, available and not cooling. It shows a cooldown while its cooldown runs. It is
			// inactive when money suffices and it is unlocked and available. Otherwise it is grey.
			if((checkPopulationAndMoneyLimit(i+1, false) && isUnitAvailableAtpaint) && !iconObject.isIsCooldownRendring()){
				paint.setAlpha(255);
				// The last argument is true when the population limit would be exceeded, which
				// lets the icon show that block even while active.
				iconObject.paintIconObjectActive(canvas, startX, startY, paint, true, !checkPopulationLimit(i+1));
				paint.setAlpha(255);
				// The star effect goes on the pitcher slot only on the level where the ball
				// factory becomes available again, and only once the factory is bought.
				if(i==2 && Constants.USER_CURRENT_LEVEL_ID+1 ==  LevelCreator.getIsBallFactoryAgainAvailabeAtLevels() && (iconObject.getStarEffect()!=null && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false))){
					paint.setAlpha(255);
					iconObject.paintStarEffect(i, startX, startY, frameWidth, frameHeight, canvas, paint);
					paint.setAlpha(255);
				}
			
			}else if(iconObject.isIsCooldownRendring() && !iconObject.isCoolDownAnimationComplete()){
				
				// Passing the cooldown's halfway mark calls `isUnitAvailable` for its side effect.
				// It may open that unit's help popup and switch the engine into `INGAME_HELP`, and
				// its return value is not used.
				if(iconObject.isCoolDownAnimationHalfComplete(i)){
					isUnitAvailable(i+1);
				}
				// During a cooldown the coloured cooldown is drawn when the unit could be bought
				// or when money alone suffices. A grey cooldown is drawn only when money is short.
				if(checkPopulationAndMoneyLimit(i+1, false) && isUnitAvailableAtpaint){
					paint.setAlpha(255);
					iconObject.paintIconObjectCooldown(canvas, startX, startY, paint, true, !checkPopulationLimit(i+1));
					paint.setAlpha(255);

				}else{
					if(checkMoneyLimit(i+1)){
						paint.setAlpha(255);
						iconObject.paintIconObjectCooldown(canvas, startX, startY, paint, true, !checkPopulationLimit(i+1));
						paint.setAlpha(255);
					}else{
						paint.setAlpha(255);
						iconObject.paintIconObjectInActiveCooldown(canvas, startX, startY, paint, true, false);
						paint.setAlpha(255);

					}
				}
				
			}else if(checkMoneyLimit(i+1) && !isUnitLocked(i+1) && isUnitAvailableAtpaint){
				paint.setAlpha(255);
				// The lock state is passed on so the inactive icon can show a lock, and the flag
				// for the population block is passed as in the active case.
				iconObject.paintIconObjectInactive(canvas, startX, startY, paint, true, isUnitLocked(i+1), !checkPopulationLimit(i+1));
				paint.setAlpha(255);
			}else{
				paint.setAlpha(255);
				// The grey look is used when money is short, the unit is locked or it is gated by
				// the tutorial. The population flag is forced to false here.
				iconObject.paintIconObjectInactiveGray(canvas, startX, startY, paint, true, isUnitLocked(i+1), false);
				paint.setAlpha(255);
			}
			// The keyboard highlight is dropped when the popup producer's own selection has moved
			// off this row. `keyPressed` sets that index to 1 when this row takes input.
			if(iteamSelectedIndex-1==i && BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex !=1){
				iteamSelectedIndex=0;
			}
			}	
			// The step per slot is frameWidth plus one eighth of it, for example 90 px at
			// frameWidth 80. It matches the width math in `init` and the hit boxes in
			// `handledPointerReleased`.
			startX+=frameWidth+(frameWidth>>3) ;
		}
		paint.setAlpha(255);

	}

	public int getPopupWidth() {
		return popupWidth;
	}
	public int getPopupHeight() {
		return popupHeight;
	}
	public int getStartX() {
		return startX;
	}
	public int getPopupStartY() {
		return popupStartY;
	}
	public int getFrameHeight() {
		return frameHeight;
	}
	public int getFrameWidth() {
		return frameWidth;
	}
	/**
	 * Plays the click sound, then asks the engine's player creator for the player type in slot
	 * type-1. Type values outside 1 to 6 only play the sound. The result is always 0.
	 */
	private int createUnit(int selectedUnitType){
		SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK) ;
		if(selectedUnitType==1){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[0]);
			// On level 0 the first three hitters each raise `showHitterHelpCount` and aim the hand
			// at slot 0. After that, up to two more raise the cheer-girl counter.
			if(Constants.USER_CURRENT_LEVEL_ID==0){
				if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<3){
				BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount++;
				// A hand anchor sits at startX plus half the background width plus slot times the
				// step, and 1.5 title heights below startY. With startX 0, width 80 and step 90,
				// slot 0 gives x 40.
				HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
				HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));

				}else if(BaseballVsZombiesReturnsEngine.getInstace().showCheerGirlHitterHelpCount<2){
					BaseballVsZombiesReturnsEngine.getInstace().showCheerGirlHitterHelpCount++;
					HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
					HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));

				}
			}else if(Constants.USER_CURRENT_LEVEL_ID==1){
				// On level 1 the counter is capped at 3. After raising it, a value still below 2
				// (the first hitter) keeps the hand on slot 0, and anything higher moves it to
				// slot 1, 40+90 = 130 in the example above.
				if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<3){
					BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount++;
					if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<2){
						HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
						HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));	
					}else{
						HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(1*(frameWidth+(frameWidth>>3))));
						HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));	
					}
				}
			}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
				// On the level where the doctor first appears, the counter rises without a cap,
				// and only the first hitter there moves the hand.
				BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount++;
				if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<2){
					HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
					HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));	
				}
				
			}
		}else if(selectedUnitType==2){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[1]);
			// On level 1 a cheer girl also raises the hitter counter, up to 3.
			// `isUnitAvailableAtPaint` and `ShowFigerHelp` test this shared counter against 2.
			if(Constants.USER_CURRENT_LEVEL_ID==1){
				if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<3){
					BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount++;
				}
			}
		}else if(selectedUnitType==3){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[2]);
		}else if(selectedUnitType==4){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[3]);
		}else if(selectedUnitType==5){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[4]);
		}else if(selectedUnitType==6){
			BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(unitPlayerType[5]);
		}
		
		return 0;
	}
	/**
	 * Reports only whether a hitter (type 1) is affordable in population and money, without
	 * spending anything.
	 */
	public boolean isUnitIconActive(){
		if(checkPopulationAndMoneyLimit(1, false)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Returns true when the unit is unlocked. For types 3 and 4 the ball factory must also be
	 * available for the level and purchased. As a side effect, it opens that unit's help popup if
	 * its help is not over and the engine is not already in a help state. Locked units and any
	 * other type return false.
	 */
	private boolean isUnitAvailable(int selectedUnitType){
		if(selectedUnitType==1 && !isUnitLocked(selectedUnitType)){
			// The hitter's help is opened through the engine's popup producer's `unitProducer`,
			// which is the same `initHitterHelp` path used elsewhere.
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.initHitterHelp();
			return true;
		}
		else if(selectedUnitType==2 && !isUnitLocked(selectedUnitType)){
			// The help opens at most once per unit, because `isUnitHelpOver` is indexed by type-1.
			// The three state checks keep it from stacking on another help or camera tour.
			if(!LevelCreator.isUnitHelpOver[selectedUnitType-1] && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_CAMERA_HELP_STATE
					&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP_CONTINUE){

			if(PopupProducer.popupLandscape){
			// The landscape anchor is startX + half width + (type-1) steps. For type 2 with width
			// 80 and step 90 that is startX+130.
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "3X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType-1)*(frameWidth+(frameWidth>>3)), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			}else{
			// The sliding layout ignores startX and counts one extra step for the toggle. For type
			// 2 that is 40 + 2*90 = 220.
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "3X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			}
			// After the cheer-girl help is set up, the hand is parked on the hitter slot.
			HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
			HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			// Switching to `INGAME_HELP` also stops `updateAnimRendering` from moving the hand
			// while the popup is up.
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
			}

			return true;
		}
		else if(selectedUnitType==3 && !isUnitLocked(selectedUnitType) && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel() && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false)){
			// The pitcher's help also waits until the ball factory's camera help has finished.
			if(!LevelCreator.isUnitHelpOver[selectedUnitType-1] && BallFactoryBuilding.isBuildingCameraHelpOver && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_CAMERA_HELP_STATE
					&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP_CONTINUE){

				if(PopupProducer.popupLandscape){	
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "2X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType-1)*(frameWidth+(frameWidth>>3)), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			
				}else{
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraPitcher(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "2X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
				}
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
			}
		
			return true;
		}
		else if(selectedUnitType==4 && !isUnitLocked(selectedUnitType) && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel() && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false)){
			if(!LevelCreator.isUnitHelpOver[selectedUnitType-1] && (BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_CAMERA_HELP_STATE
					&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP_CONTINUE)){

				if(PopupProducer.popupLandscape){	
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraBallMachine(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "4X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType-1)*(frameWidth+(frameWidth>>3)), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			
				}else{
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraBallMachine(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "4X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
				}
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
			}
		
			return true;
		}
		else if(selectedUnitType==5 && !isUnitLocked(selectedUnitType)){
			if(!LevelCreator.isUnitHelpOver[selectedUnitType-1] && (BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_CAMERA_HELP_STATE
					&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP_CONTINUE)){

				if(PopupProducer.popupLandscape){	
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "5X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType-1)*(frameWidth+(frameWidth>>3)), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			
				}else{
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "5X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
				}
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
			}
			
			return true;
		}
		else if(selectedUnitType==6 && !isUnitLocked(selectedUnitType)){
			if(!LevelCreator.isUnitHelpOver[selectedUnitType-1] && (BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_CAMERA_HELP_STATE
					&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP_CONTINUE)){

				if(PopupProducer.popupLandscape){	
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "3X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType-1)*(frameWidth+(frameWidth>>3)), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			
				}else{
			HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Doctor(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "3X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(selectedUnitType*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
				}
			// After the doctor's help is set up, the hand is parked on the hitter slot, as for the
			// cheer girl.
			HelpText.getInstance().setHendHitterUpX(startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(frameWidth+(frameWidth>>3))));
			HelpText.getInstance().setHendHitterUpY(startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
			BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
			}

			return true;
		}
		return false;
	}
	/**
	 * Decides whether a slot is usable under the tutorial rules for the current level. Each type
	 * is checked only if unlocked, and types 3 and 4 also need the ball factory available and
	 * purchased. On the level where a unit first appears, units are held back until that unit's or
	 * building's help is done. A type that fails its entry test returns false.
	 */
	private boolean isUnitAvailableAtPaint(int selectedUnitType){
		if(selectedUnitType==1 && !isUnitLocked(selectedUnitType)){
			// On level 0 the hitter is blocked once three hitters are bought and the cheer girl
			// help is unfinished. Otherwise it needs the first zombie help done, with either the
			// second-help flag at 1 and fewer than 3 hitters, or exactly 3 hitters.
			if(Constants.USER_CURRENT_LEVEL_ID==0){
			if(!LevelCreator.isUnitHelpOver[1] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount==3 ){
				return false;
			}else if(LevelCreator.zombiesHelpArray[0] && BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp==1 && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<3){
				return true;
			}
			else if(LevelCreator.zombiesHelpArray[0] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount==3 ){
				return true;
			}else{
				return false;
			}
		}
		else if(Constants.USER_CURRENT_LEVEL_ID==1){
			// On level 1 the first two hitters are always allowed. After that the building help
			// for index 1 must be over and the hand must not be pointing at player 1.
			if(BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<2){
				return true;
			}
			else if(LevelCreator.isbuildingHelpOver[1] && !HelpText.getInstance().isHandPointingAtPlayer(1)){
				return true;
				
			}else{
				return false;
			}
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsPitcherAvailabeAtLevels()){
			if(LevelCreator.isbuildingHelpOver[2] && LevelCreator.isUnitHelpOver[2] ){
				return true;
				
			}else{
				return false;
			}
	}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallMachineAvailabeAtLevels()){
			if(LevelCreator.isbuildingHelpOver[2] && LevelCreator.isUnitHelpOver[3]){
				return true;
				
			}else{
				return false;
			}
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[4]){
				return true;
				
			}else{
				return false;
			}
	
		
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[5]){
				return true;
				
			}else{
				return false;
			}
			
		}else{
			// Levels with no tutorial rule leave an unlocked hitter usable.
			return true;
			
		}
	}else if(selectedUnitType==2 && !isUnitLocked(selectedUnitType)){
		// On levels 0 and 1 the cheer girl follows only `isCheerGirlUnlocked`, which
		// `ShowFigerHelp` sets.
		if(Constants.USER_CURRENT_LEVEL_ID==0 || Constants.USER_CURRENT_LEVEL_ID==1 ){
			if(LevelCreator.isCheerGirlUnlocked){
				return true;
			}else{
				return false;
			}
	}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsPitcherAvailabeAtLevels()){
			if(LevelCreator.isbuildingHelpOver[2] && LevelCreator.isUnitHelpOver[2] ){
				return true;
				
			}else{
				return false;
			}
	}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallMachineAvailabeAtLevels()){
			if(LevelCreator.isbuildingHelpOver[2] && LevelCreator.isUnitHelpOver[3]){
				return true;
				
			}else{
				return false;
			}
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[4]){
				return true;
				
			}else{
				return false;
			}

	
		
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
			// On the doctor's level the cheer girl and the later units also wait until at least
			// two hitters have been counted.
			if(LevelCreator.isUnitHelpOver[5] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=2){
				return true;
				
			}else{
				return false;
			}
			
		}else{
			return true;
			
		}
	}else if(selectedUnitType==3 && !isUnitLocked(selectedUnitType) && (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel() && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false))){
		// For the pitcher, no pitcher-level rule is checked, so on that level an unlocked,
		// factory-backed pitcher is usable.
		if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallMachineAvailabeAtLevels()){
			if(LevelCreator.isbuildingHelpOver[2] && LevelCreator.isUnitHelpOver[3]){
				return true;
				
			}else{
				return false;
			}
		}
		else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[4]){
				return true;
				
			}else{
				return false;
			}
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[5] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=2){
				return true;
				
			}else{
				return false;
			}
			
		}else{
			return true;
			
		}
	}else if(selectedUnitType==4 && !isUnitLocked(selectedUnitType) && (BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryAvailableForLevel() && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(false))){
		// The ball machine is gated only on the coach and doctor levels, and usable otherwise.
		if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[4]){
				return true;
				
			}else{
				return false;
			}
		}else if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
			if(LevelCreator.isUnitHelpOver[5] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=2){
				return true;
				
			}else{
				return false;
			}
	}else{
		return true;
		
	}
	
}else if(selectedUnitType==5 && !isUnitLocked(selectedUnitType)){
	// The coach is gated only on the doctor's level.
	if(Constants.USER_CURRENT_LEVEL_ID+1==BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
	if(LevelCreator.isUnitHelpOver[5] && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=2){
		return true;
		
	}else{
		return false;
	}
}else{
return true;

}
}
else if(selectedUnitType==6 && !isUnitLocked(selectedUnitType)){
	// An unlocked doctor is always usable, with no tutorial rule.
	return true;
	
}
		return false;
	}
	/**
	 * Returns false only when the level creator reports the type available for this level. Every
	 * other case counts as locked, including type 0, which the toggle index passes in, and type 7.
	 */
	private boolean isUnitLocked(int selectedUnitType){
		if(selectedUnitType==1 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isHitterAvailableForLevel()){
			return false;
		}else if(selectedUnitType==2 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isChearGirlAvailableForLevel()){
			return false;
		}else if(selectedUnitType==3 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isPichterAvailableForLevel()){
			return false;
		}else if(selectedUnitType==4 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallMachinePlayerAvailableForLevel()){
			return false;
			}else if(selectedUnitType==5 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isCoachAvailableForLevel()){
				return false; 
		}else if(selectedUnitType==6 && BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isDoctorAvailableForLevel()){
			return false; 
		}
		return true;
	}
	/**
	 * Claims the popup producer's selection for this row by setting its index to 1. This is
	 * skipped while a slide runs.
	 */
	public void keyPressed(int keyCode, int gameAction){
		if(!isUnitPopupClosing && !isUnitPopupOpening){
			BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex=1;	
		}
	}
	/**
	 * All key handling for the row happens on release. Pointer releases are routed here as well.
	 */
	public void keyRelesased(int keyCode, int gameAction){
		if(!isUnitPopupClosing && !isUnitPopupOpening){
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().iteamSelectedIndex=1;
		// Left and right move the highlight only while the row is open. Left stops at 0 (the
		// toggle) and right stops at `unitVector.size()`.
		if(Util.isLeftPressed(keyCode, gameAction)){
			if(isUnitPopupOpen){
				if(iteamSelectedIndex>0){
					iteamSelectedIndex--;
				}
			}
		}else if(Util.isRightPressed(keyCode, gameAction)){
			if(isUnitPopupOpen){
				if(iteamSelectedIndex<unitVector.size()){
					
				iteamSelectedIndex++;
				}
			}
		}else if(Util.isLeftSoftkeyPressed(keyCode, gameAction)){
			isUnitPopupClosing=true;
			}
		
		if(Util.isFirePressed(keyCode, gameAction)){
			// Fire on index 0 in the sliding layout toggles the row by starting an open or a
			// close.
			if(iteamSelectedIndex==0 && !PopupProducer.popupLandscape){
				if(!isUnitPopupOpen){
					isUnitPopupOpening=true;
				}else if(isUnitPopupOpen){
					isUnitPopupClosing=true;
				}
			}
			if(isUnitPopupOpen){
				// A purchase needs a unit index, tutorial availability, enough population and
				// money, an index inside the vector and no running cooldown. These are tested left
				// to right.
				if(iteamSelectedIndex>0 && isUnitAvailableAtPaint(iteamSelectedIndex) && (checkPopulationAndMoneyLimit(iteamSelectedIndex, false)) && iteamSelectedIndex<=unitVector.size() && !((IconObject)unitVector.elementAt(iteamSelectedIndex-1)).isCoolDownAnimationRendering()){
					// Until the first zombie help is done, fire is swallowed here, so nothing is
					// spawned or charged.
					if(!LevelCreator.zombiesHelpArray[0]){
						return;
					}
					// The unit is spawned first. The cooldown is then started, and only after that
					// are population and money actually charged, by passing true.
					createUnit(iteamSelectedIndex);
					// The first cheer-girl purchase while the second-help flag is 1 moves the flag
					// to 2, and on level 1 it also raises the locker help.
					if(iteamSelectedIndex==2 && BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp==1){
						BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=2;
						if(LevelCreator.isCheerGirlUnlocked && Constants.USER_CURRENT_LEVEL_ID==1){
							LevelCreator.showLockerHelp=true;
						}
						((IconObject)unitVector.elementAt(iteamSelectedIndex-1)).setIsCooldownRendring(true);	
						checkPopulationAndMoneyLimit(iteamSelectedIndex, true);
						return;
					}else if(BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp==1){
						BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=2;
					}
					((IconObject)unitVector.elementAt(iteamSelectedIndex-1)).setIsCooldownRendring(true);	
					checkPopulationAndMoneyLimit(iteamSelectedIndex, true);
					return;
				}else if(!isUnitAvailableAtPaint(iteamSelectedIndex)){
					if(!isUnitLocked(iteamSelectedIndex)){
						if(iteamSelectedIndex==3 || iteamSelectedIndex==4){
							if(!BuildingProducer.isBuildingPopupOpen){
								BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isBuildingPopupOpening=true;
							}
							BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setBlinkingAnim(iteamSelectedIndex);
							return;
						}
					}
				}
				// Reached when an unlocked unit could not be bought. A money shortfall is reported
				// first, and a population shortfall only when money was enough. Each report waits
				// for its animation to finish so repeated presses do not restart it. Index 0 never
				// reaches these reports, because `isUnitLocked(0)` is true.
				if(!isUnitLocked(iteamSelectedIndex)){
					if(!checkMoneyLimit(iteamSelectedIndex) && BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().isMoneyAnimOver()){
						BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setBlinkingAnim(1);
						BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().setMoneyAnimation();
						// The messenger is shown only if none is already showing and the building
						// producer has not reached its maximum for that building index.
						if(!Messenger.getInstance().isMessengerShowing() && !BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isMaxBuildingtUsed(1)){
							Messenger.getInstance().initMessenger(0, 0);
						}
					}else if(!checkPopulationLimit(iteamSelectedIndex) && BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().isPopulationAnimOver()){
						BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.setBlinkingAnim(2);
						BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().setPopulationAnimation();
						if(!Messenger.getInstance().isMessengerShowing() && !BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isMaxBuildingtUsed(2)){
							Messenger.getInstance().initMessenger(0, 1);
						}
					}
				}
			}
		}
		}
	}
	
	/**
	 * Pointer presses change no state in either branch. Selection and actions happen on release.
	 */
	public void handledPointerPressed(int tpX, int tpY) {
		if(!isUnitPopupClosing && isUnitPopupOpening){
			return ;
		}
	}
	/**
	 * Hit-tests the release and hands the chosen index to `keyRelesased` with key code and game
	 * action 0. Input is ignored while a slide runs.
	 */
	public void handledPointerReleased(int tpX, int tpY) {
		if(!isUnitPopupClosing && !isUnitPopupOpening){
			int startX=this.startX;
			int startY=this.startY;
			if(!PopupProducer.popupLandscape){
				// In the sliding layout the toggle's box sits at the fixed open anchor, one step
				// wide and frameHeight plus a quarter high, whatever the row's position.
				if(Util.isInRect(popupStartX, popupStartY, frameWidth+(frameWidth>>3), frameHeight+(frameHeight>>2), tpX, tpY)){
					iteamSelectedIndex=0;
					keyRelesased(0, 0);
					return;
				}
				// The unit boxes start one step right of startX, past the toggle. With startX -550
				// and step 90, the first box starts at -460.
				startX+=frameWidth+(frameWidth>>3) ;
			}
			for(int i=0; i<unitVector.size(); i++){
				// Each box is one step wide and covers the icon plus the cost strip. The first box
				// hit wins and ends the search.
				if(Util.isInRect(startX, startY, frameWidth+(frameWidth>>3), frameHeight+Constants.ICN_COST.getHeight(), tpX, tpY)){
					iteamSelectedIndex=i+1;
					keyRelesased(0, 0);
					return;
				}
				startX+=frameWidth+(frameWidth>>3) ;
			}
		}
	}
	public boolean isIsPopupOpen() {
		return isUnitPopupOpen;
	}
	/**
	 * Moves the row by `SLIDER_MOVEMENT_SPEED` and returns true while it is still moving. It
	 * returns false on the call that snaps it to its end position and clears the slide flag.
	 */
	public boolean slidingPopup(boolean status){
		if(status){
			// When opening, the row advances until it is within one step of `popupStartX` and then
			// snaps there. With speed 50 and target 0 it goes -550, -500 … -50, then to 0. The
			// selection is held at 0 while it moves.
			if(startX<popupStartX-PopupProducer.SLIDER_MOVEMENT_SPEED){
				startX+=PopupProducer.SLIDER_MOVEMENT_SPEED;
				iteamSelectedIndex=0;
				return true;
			}else{
				startX=popupStartX;
				isUnitPopupOpen=true;
				isUnitPopupOpening=false;
			}
		}else{
			// When closing, the row moves left while startX is above -(popupWidth - 2*frameWidth)
			// and then snaps to the closed position. With width 630 and frameWidth 80 it moves
			// until startX is -470 or less, then snaps to -550.
			if(startX>-(popupWidth-(frameWidth*2))){
				startX-=PopupProducer.SLIDER_MOVEMENT_SPEED;
				return true;
			}else{
				startX=-(popupWidth-frameWidth);
				isUnitPopupClosing=false;
				isUnitPopupOpen=false;
			}
		}
		return false;
	}
	/**
	 * Ticks every icon, ends finished cooldowns, then runs the hand hints, except while a help
	 * popup is up.
	 */
	private void updateAnimRendering(){
		for(int i=0; i<unitVector.size(); i++){
			IconObject iconObject=(IconObject) unitVector.elementAt(i);
			
			iconObject.updateIconObject();
			
			// Clearing the cooldown flag and resetting the counter returns the icon to the active
			// or inactive looks in `paintUnit` and allows the next purchase.
			if(iconObject.isCoolDownAnimationRendering() && iconObject.isCoolDownAnimationComplete()){
				iconObject.setIsCooldownRendring(false);
				iconObject.setCurrentFps(0);
			}
		}
		if(BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP){
			ShowFigerHelp();
		}
		
		
	}
	/**
	 * Picks the next tutorial hint for the current level. It places the hand over a slot and sets
	 * `showHitterScondHelp` to 1, and the next purchase in `keyRelesased` moves that flag on. It
	 * reads slots by fixed index, so `unitVector` must hold at least 2 icons on levels 0 and 1,
	 * and up to 6 on the later tutorial levels.
	 */
	private void ShowFigerHelp(){
		if(Constants.USER_CURRENT_LEVEL_ID==0){
			IconObject iconObject=(IconObject) unitVector.elementAt(0);
			
			if(!iconObject.isCoolDownAnimationRendering()){
				// On level 0, while the hitter is off cooldown and affordable, the second-hint
				// flag turns on while one or two hitters have been counted. Failing that, it turns
				// on while one cheer-girl hint has been counted.
				if(checkPopulationAndMoneyLimit(1, false) && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>0 && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<3){					
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
				}else if(checkPopulationAndMoneyLimit(1, false) && LevelCreator.isCheerGirlUnlocked && BaseballVsZombiesReturnsEngine.getInstace().showCheerGirlHitterHelpCount>0 && BaseballVsZombiesReturnsEngine.getInstace().showCheerGirlHitterHelpCount<2){					
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
				}
			}
			iconObject=(IconObject) unitVector.elementAt(1);

			if(!LevelCreator.isCheerGirlUnlocked && !iconObject.isCoolDownAnimationRendering()){
				// The cheer girl is unlocked once, when its help is still pending, the hitter help
				// and first zombie help are done and no players are on the field. Setting
				// `isCheerGirlUnlocked` stops this branch from running again.
				if(checkPopulationAndMoneyLimit(2, false) && LevelCreator.isUnitHelpOver[0] && !LevelCreator.isUnitHelpOver[1] && LevelCreator.zombiesHelpArray[0] && BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().isEmpty()){
					// Resets the engine's cursor column to 0 alongside the hint.
					Constants.CURSOR_CURRENT_COL_TILE=0;
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(1*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
					HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()+(Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1)));
					LevelCreator. isCheerGirlUnlocked=true;
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
					
				}
			}
			
			

			}else if(Constants.USER_CURRENT_LEVEL_ID==1){
			IconObject iconObject=(IconObject) unitVector.elementAt(0);

			// On level 1 the hand points at the hitter slot while fewer than two hitters are
			// counted.
			if(!iconObject.isCoolDownAnimationRendering() && checkPopulationAndMoneyLimit(1, false) && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=0 && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<2){					
				HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
				HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY() +Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
				BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
			}
			iconObject=(IconObject) unitVector.elementAt(1);

			// After two hitters on level 1, an affordable cheer girl off cooldown unlocks the
			// cheer girl and turns on the hint.
			if(!iconObject.isCoolDownAnimationRendering() && checkPopulationAndMoneyLimit(2, false) && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount==2){
				LevelCreator. isCheerGirlUnlocked=true;
				BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
				
			}
			

			}else{
			// On later levels only one first-appearance hint is chosen per frame. The ball
			// machine, coach and doctor hints also require that no hint is already active (flag
			// not 1).
			if(!LevelCreator.isUnitHelpOver[2] && LevelCreator.isbuildingHelpOver[2] && Constants.USER_CURRENT_LEVEL_ID+1 ==  BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsPitcherAvailabeAtLevels()){
				IconObject iconObject=(IconObject) unitVector.elementAt(2);

				if(!iconObject.isCoolDownAnimationRendering() && checkPopulationAndMoneyLimit(3, false)){
					Constants.CURSOR_CURRENT_COL_TILE=0;
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(2*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
					HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()+(Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1)));
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
					
				}
			}else if(BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp!=1 && !LevelCreator.isUnitHelpOver[3]  && LevelCreator.isbuildingHelpOver[2] && Constants.USER_CURRENT_LEVEL_ID+1 ==  BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsBallMachineAvailabeAtLevels()){
				IconObject iconObject=(IconObject) unitVector.elementAt(3);

				if(!iconObject.isCoolDownAnimationRendering() && checkPopulationAndMoneyLimit(4, false)){
					Constants.CURSOR_CURRENT_COL_TILE=0;
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(3*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
					HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()+(Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1)));
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
					
				}
			}else if(BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp!=1 && !LevelCreator.isUnitHelpOver[4] && Constants.USER_CURRENT_LEVEL_ID+1 ==  BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsCoatchAvailabeAtLevels()){
				IconObject iconObject=(IconObject) unitVector.elementAt(4);

				if(!iconObject.isCoolDownAnimationRendering() && checkPopulationAndMoneyLimit(5, false)){
					Constants.CURSOR_CURRENT_COL_TILE=0;
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(4*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
					HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()+(Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1)));
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
					
				}
			}
			else if(Constants.USER_CURRENT_LEVEL_ID+1 ==  BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getIsDoctorAvailabeAtLevels()){
				IconObject iconObject=(IconObject) unitVector.elementAt(5);

				if(!iconObject.isCoolDownAnimationRendering()){
					if(checkPopulationAndMoneyLimit(6, false)){
						if(BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp!=1 && !LevelCreator.isUnitHelpOver[5]){
						Constants.CURSOR_CURRENT_COL_TILE=0;
						HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(5*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
						HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()+(Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1)));
						BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
						}
					}
				}else{
					// While the doctor is cooling down on its level, the hint falls back to the
					// hitter slot once the doctor help is over and fewer than two hitters are
					// counted.
					iconObject=(IconObject) unitVector.elementAt(0);
				if(!iconObject.isCoolDownAnimationRendering() && LevelCreator.isUnitHelpOver[5] && checkPopulationAndMoneyLimit(1, false) && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount>=0 && BaseballVsZombiesReturnsEngine.getInstace().showHitterHelpCount<2){					
					HelpText.getInstance().setHendHitterUpX(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartX()+(Constants.ICN_BG_ACTIVE.getWidth()>>1)+(0*(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()+(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getFrameWidth()>>3))) );
					HelpText.getInstance().setHendHitterUpY(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY() +Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
					BaseballVsZombiesReturnsEngine.getInstace().showHitterScondHelp=1;
				}
			}
			}
		}
	}
	/**
	 * Checks whether a unit of this type fits the population cap and is affordable. It calls
	 * `addPopulation` and `reduceMoneyBy` with false, and only when both return true and
	 * `isActualReducer` is set calls them again with true. The population and money pairs for
	 * types 1 to 6 are (1,50), (3,250), (2,150), (4,500), (5,750) and (3,500), and any type
	 * outside 1 to 7 returns false.
	 */
	public boolean checkPopulationAndMoneyLimit(int selectedUnitType, boolean isActualReducer){
		if(selectedUnitType==1){
			// `&&` stops early, so the money check runs only when the population check passed.
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(1, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(50, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(1, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(50, true);
				}
				return true;
			}
		}else if(selectedUnitType==2){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(250, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(250, true);
				}
				return true;
			}
		}else if(selectedUnitType==3){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(150, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(150, true);
				}
				return true;
			}
		}else if(selectedUnitType==4){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(4, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(4, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, true);
				}
				return true;
			}
		}else if(selectedUnitType==5){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(5, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(750, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(5, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(750, true);
				}
				return true;
			}
		}else if(selectedUnitType==6){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, true);
				}
				return true;
			}
		}else if(selectedUnitType==7){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, false) && BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, false))){
				if(isActualReducer){
					BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, true);
					BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(50, true);
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * The population half of `checkPopulationAndMoneyLimit` with the same amounts per type, used
	 * to show which limit blocks a unit.
	 */
	private boolean checkPopulationLimit(int selectedUnitType){
		if(selectedUnitType==1){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(1, false))){
				return true;
			}
		}else if(selectedUnitType==2){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, false))){
				return true;
			}
		}else if(selectedUnitType==3){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, false))){
				return true;
			}
		}else if(selectedUnitType==4){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(4, false))){
				return true;
			}
		}else if(selectedUnitType==5){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(5, false))){
				return true;
			}
		}else if(selectedUnitType==6){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(3, false))){
				return true;
			}
		}else if(selectedUnitType==7){
			if((BaseballVsZombiesReturnsEngine.getInstace().addPopulation(2, false))){
				return true;
			}
		}
		return false;
	}
	/**
	 * The money half of `checkPopulationAndMoneyLimit`. `paintUnit` and `keyRelesased` use it to
	 * tell a money shortfall from a population one.
	 */
	private boolean checkMoneyLimit(int selectedUnitType){
		if(selectedUnitType==1){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(50, false))){
				return true;
			}
		}else if(selectedUnitType==2){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(250, false))){
				return true;
			}
		}else if(selectedUnitType==3){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(150, false))){
				return true;
			}
		}else if(selectedUnitType==4){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, false))){
				return true;
			}
		}else if(selectedUnitType==5){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(750, false))){
				return true;
			}
		}else if(selectedUnitType==6){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(500, false))){
				return true;
			}
		}else if(selectedUnitType==7){
			if((BaseballVsZombiesReturnsEngine.getInstace().reduceMoneyBy(50, false))){
				return true;
			}
		}
		return false;
	}
	/**
	 * Opens the hitter's help popup once, while its help is unfinished and no help popup is
	 * showing, then switches the engine to `INGAME_HELP`.
	 */
	public void initHitterHelp(){
	if(!LevelCreator.isUnitHelpOver[0] && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP){
		int selectedUnitType=1 ;
		if(PopupProducer.popupLandscape){
		// In landscape the anchor is the first slot's centre, startX plus half the background
		// width.
		HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "1X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), startX+(Constants.ICN_BG_ACTIVE.getWidth()>>1), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
		}else{
		// In the sliding layout the anchor ignores startX and skips the toggle slot. With width 80
		// and step 90 it is 40 + 90 = 130.
		HelpText.getInstance().initPlayerHelpText(selectedUnitType-1, 3, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_batter(), 8, StringConstants.unitssHelpTitleString[selectedUnitType-1], ""+unitMoneyRequired[selectedUnitType-1], "1X", StringConstants.unitssHelpDescString[selectedUnitType-1], popupStartX+Constants.ICN_TITLE_BUILDING.getWidth(), startY+(Constants.ICN_TITLE_BUILDING.getHeight()>>1), (Constants.ICN_BG_ACTIVE.getWidth()>>1)+(1*(frameWidth+(frameWidth>>3))), startY+Constants.ICN_TITLE_BUILDING.getHeight()+(Constants.ICN_TITLE_BUILDING.getHeight()>>1));
		}
	BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
	}
	
}
	/**
	 * No range check is made here. `keyRelesased` compares the index against `unitVector.size()`
	 * before reading an icon, but callers should keep it within 0..size.
	 */
	public void setIteamSelectedIndex(int iteamSelectedIndex) {
		this.iteamSelectedIndex = iteamSelectedIndex;
	}
}
