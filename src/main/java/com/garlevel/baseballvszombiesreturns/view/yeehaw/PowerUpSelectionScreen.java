/*
 * Lets the player assign unlocked power-ups from a seven-entry list to the slots of the YeeHaw
 * panel, drawn as a popup above that panel, and runs a pointing-hand tutorial on the two levels
 * listed first in LevelCreator.getAvailablepowersfromlevels(). The single instance is prepared by
 * load(), which must run loadRes (images and layout), then init (icon arrays, limits and restoring
 * the saved assignment), then initPopUp and resetindexes, in that order. paint shows either the
 * unlock popup container or the selection panel. Key and pointer input change two cursors,
 * selectedIteamPower in the list and selectedPowerUpHandler in the panel; pointer taps set a
 * cursor and then hand a zero key code to keyPressed. State is shared through static arrays in
 * YeeHawProducer, LevelCreator and Constants, and through the public static limits below.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.popup.YeeHawProducer;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Mycustomcontrol;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class PowerUpSelectionScreen {

	/**
	 * Created on the first getInstance call and reused after that, so every field keeps its value
	 * between visits to the screen.
	 */
	private static PowerUpSelectionScreen instance;
	/**
	 * Number of YeeHaw panel slots that can take a power-up. init copies it from LevelCreator, and
	 * it bounds slot navigation, isPowerupAvailable and isPowerupAlreadySelected.
	 */
	public static int MAX_POWERUP_AVAILABLE;
	/**
	 * Number of list entries that are unlocked, counted from index 0. init copies it from
	 * LevelCreator, and it bounds list navigation and isPowerupUnlocked.
	 */
	public static int MAX_POWERUP_UNLOCKED;

	/**
	 * Percentage by which the screen differs from 1196 by 720, used with Util.getScaleValue.
	 * Example: a width of 1794 gives (598*100)/1196 = 50. A smaller screen gives a negative value,
	 * and integer division truncates.
	 */
	int xScale = ((Constants.SCREEN_WIDTH - 1196) * 100) / 1196;
	int yScale = ((Constants.SCREEN_HEIGHT - 720) * 100) / 720;
	/**
	 * Tutorial progress flags. init clears them only on the two tutorial levels and sets them
	 * everywhere else, so the hand appears only where they are false.
	 */
	private boolean isPowerSelectionHelpOver = false;
	private boolean isCloseSelectionHelpOver = false;
	private boolean isBottomPowerSelectionHelpOver = false;

	/**
	 * Outer popup rectangle. reset computes it and paintPowers draws the background box into it.
	 */
	private int containerX = 0;
	private int containerY = 0;
	private int containerW = 0;
	private int containerH = 0;

	/**
	 * Paddings taken from the empty-slot icon size in reset. vOffsetPadding moves the list hit
	 * area down, and hPadding and vPadding widen each icon's hit rectangle.
	 */
	private int hOffsetPadding = 0;
	private int vOffsetPadding = 0;
	private int hPadding = 0;
	private int vPadding = 0;
	
	private int topBoxX = 0;
	private int topBoxY = 0;
	private int topBoxW = 0;
	private int topBoxH = 0;

	private int middleBoxX = 0;
	private int middleBoxY = 0;
	private int middleBoxW = 0;
	private int middleBoxH = 0;

	/**
	 * Rectangle of the row of seven list icons. It shares the container's width and x, and sits
	 * below the description box.
	 */
	private int bottumBoxX = 0;
	private int bottumBoxY = 0;
	private int bottumBoxW = 0;
	private int bottumBoxH = 0;
	private int borderThikness = 0;

	private ImageLoadInfo icPowerUpEmpty;
	private ImageLoadInfo icPowerUpNotEmpty;
	private ImageLoadInfo icPowerUpSelected;
	/**
	 * Full container width that loadRes computes from the empty-slot icon width before reset uses
	 * it.
	 */
	private int bottum_bg_width;

	/** icons shown in the Yee-Haw panel */
	public ImageLoadInfo[] icBottumHudPowerUp = new ImageLoadInfo[3];
	/**
	 * icons shown in the selection list
	 */
	public ImageLoadInfo[] icFrontPowerUp = new ImageLoadInfo[7];
	/** power-up icons */
	public ImageLoadInfo[] iconPowerUp = new ImageLoadInfo[7];
	/**
	 * Left x of each of the seven list icons. reset computes these values, and both drawing and
	 * hit-testing read them.
	 */
	public int[] icFrontPowerUpX = new int[7];
	/**
	 * Panel slot that receives the next assignment, from 0 to MAX_POWERUP_AVAILABLE-1. Each
	 * assignment advances it and wraps it back to 0.
	 */
	public int selectedPowerUpHandler = 0;
	/**
	 * Index of the highlighted list entry. It also picks the title and description shown in the
	 * middle box.
	 */
	public int selectedIteamPower = 0;
	/**
	 * True while left and right move through panel slots (after up); false while they move through
	 * the list (after down). When true, the list highlight is not drawn.
	 */
	private boolean isBackSideSelected = false;

	private ImageLoadInfo btn_close;
	/**
	 * Rectangle of the close button, placed at the top-right corner of the title box. Its getters
	 * expose it to other classes.
	 */
	private int btn_yesX;
	private int btn_yesY;
	private int btn_yesW;
	private int btn_yesH;

	private ImageLoadInfo icTick;
	private ImageLoadInfo ic_New;
	private ImageLoadInfo icbottumArrow;
	private ImageLoadInfo icBtnSel;
	private GAnim gAnimHandUp;
	private int handX;
	private int handY;

	CornersPNGBox boxBack;
	/**
	 * Set by pointerPressed and never cleared here, so releases are handled only after at least
	 * one press.
	 */
	private boolean pointerPressedInPowerUpMode = false;

	/**
	 * Index of the panel slot or list entry whose star effect is playing, or -1 when none is. The
	 * paint helpers reset it to -1 when the effect ends.
	 */
	private int starAnimIdForThreeBoxes = -1;
	private int starAnimIdForSevenBoxes = -1;
	private Effect starEffectForThreeboxes;
	private Effect starEffectForSevenboxes;
	/**
	 * When true, paint draws the power-unlock popup container instead of the selection panel.
	 */
	private boolean isPopUpInited = false;

	/**
	 * Only stored and read through its accessors, nothing in this class acts on it.
	 */
	private boolean coolPressed = false;

	private String title;
	private String[] powerupTitle;
	private String[] powerupDes;
	
	public boolean isCoolPressed() {
		return coolPressed;
	}

	public void setCoolPressed(boolean coolPressed) {
		this.coolPressed = coolPressed;
	}

		
	/**
	 * Clones star effect 0 twice so the panel row and the list row run separate timelines. The
	 * seven titles and descriptions are copied into new arrays, which fixes the list at seven
	 * entries.
	 */
	private PowerUpSelectionScreen() {
		starEffectForThreeboxes = BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
		starEffectForThreeboxes.reset();
		starEffectForSevenboxes =BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
		starEffectForSevenboxes.reset();
		title = StringConstants.SelectPowers;
		powerupTitle = new String[]{StringConstants.yeeHawsHelpTitleString[0]+"" , StringConstants.yeeHawsHelpTitleString[1]+"" , StringConstants.yeeHawsHelpTitleString[2]+"" ,StringConstants.yeeHawsHelpTitleString[3]+"" , 
				StringConstants.yeeHawsHelpTitleString[4]+"" , StringConstants.yeeHawsHelpTitleString[5]+"" , StringConstants.yeeHawsHelpTitleString[6]+""};
		powerupDes =  new String[]{StringConstants.yeeHawsHelpDescString[0]+"" , StringConstants.yeeHawsHelpDescString[1]+"" , StringConstants.yeeHawsHelpDescString[2]+"" ,StringConstants.yeeHawsHelpDescString[3]+"" , 
				StringConstants.yeeHawsHelpDescString[4]+"" , StringConstants.yeeHawsHelpDescString[5]+"" , StringConstants.yeeHawsHelpDescString[6]+""};
	}

	public static PowerUpSelectionScreen getInstance() {
		if (instance == null) {
			instance = new PowerUpSelectionScreen();
		}
		return instance;
	}

	/**
	 * Clamps the two cursors and recomputes all layout. It reads icPowerUpEmpty,
	 * icPowerUpSelected, icbottumArrow, btn_close and bottum_bg_width, so loadRes must assign them
	 * first. Example with a 80-pixel empty icon: hOffsetPadding 40, vPadding 10, hPadding 20+5 =
	 * 25.
	 */
	public void reset() {
		if (this.selectedPowerUpHandler > LevelCreator
				.getMaxPowerupAvailable()) {
			this.selectedPowerUpHandler = LevelCreator
					.getMaxPowerupAvailable() - 1;
		}
		if (this.selectedIteamPower > LevelCreator.getMaxPowerupUnlocked()) {
			this.selectedIteamPower = LevelCreator.getMaxPowerupUnlocked() - 1;
		}
		isBackSideSelected = false;
		this.vOffsetPadding = (this.icPowerUpEmpty.getHeight() >> 1);
		this.hOffsetPadding = (this.icPowerUpEmpty.getWidth() >> 1);
		this.vPadding = (this.icPowerUpEmpty.getWidth() >> 3);
		this.hPadding = (this.icPowerUpEmpty.getWidth() >> 2)
				+ (this.icPowerUpEmpty.getWidth() >> 4);
		borderThikness = Util.getScaleValue(4, xScale);
		int padding = Util.getScaleValue(25, yScale);
		int titleH = Constants.POPUP_1.getHeight();
		// Height shared by the description box and the icon row, 7/4 of the selection frame
		// height. Example: 100 gives 200-25 = 175.
		int middleAndBootumH = (this.icPowerUpSelected.getHeight()<<1)-(this.icPowerUpSelected.getHeight()>>2);

		this.containerW = bottum_bg_width;
		// Title height plus both boxes plus two paddings. With title 60, boxes 175 and padding 25,
		// this gives 60+350+50 = 460.
		this.containerH = titleH + middleAndBootumH
				+ middleAndBootumH + (padding << 1);
		// Right-aligned to the screen. Its bottom sits a quarter arrow height above the YeeHaw
		// panel's start y, which leaves room for the arrow drawn between them.
		this.containerX = Constants.SCREEN_WIDTH - this.containerW;
		this.containerY = BaseballVsZombiesReturnsEngine.getInstace()
				.getPopupProducer().yeeHawProducer.getStartY()-(this.containerH+(this.icbottumArrow.getHeight()>>2));

		this.topBoxW = this.containerW;
		this.topBoxH = titleH;
		this.topBoxX = this.containerX;
		this.topBoxY = this.containerY;

		// The description box is inset by one padding on each side. Half a padding separates each
		// box from the one above it.
		this.middleBoxW = this.containerW - (padding << 1);
		this.middleBoxH = middleAndBootumH;
		this.middleBoxX = this.containerX + padding;
		this.middleBoxY = this.topBoxY + this.topBoxH + (padding >> 1);

		this.bottumBoxW = this.containerW;
		this.bottumBoxH = middleAndBootumH;
		this.bottumBoxX = this.containerX;
		this.bottumBoxY = this.middleBoxY + this.middleBoxH + (padding >> 1);

		// Total row width is seven icons plus six gaps. Example: icon 100 and hPadding 25 give
		// 7*125-25 = 850, so the first icon starts 425 left of the bottom box centre and each next
		// one is 125 further right.
		int totalW = 0;
		for (int i = 0; i < icFrontPowerUpX.length; i++) {
			totalW += (this.icPowerUpSelected.getWidth() + this.hPadding);
		}
		totalW -= this.hPadding;

		for (int i = 0; i < icFrontPowerUpX.length; i++) {

			if (i == 0) {
				icFrontPowerUpX[i] = this.bottumBoxX + (this.bottumBoxW >> 1)
						- (totalW >> 1);
			} else {
				icFrontPowerUpX[i] = this.icPowerUpSelected.getWidth() + icFrontPowerUpX[i - 1]
						+ this.hPadding;
			}

		}

		// The close button keeps its image size and is anchored to the top-right of the title box.
		btn_yesW = btn_close.getWidth();
		btn_yesH = btn_close.getHeight();
		btn_yesX = this.topBoxX + this.topBoxW - btn_yesW;
		btn_yesY = this.topBoxY;

	}

	public void paint(Canvas canvas, Paint paint) {
		// Alpha is forced to 255 before and after, so whichever view is drawn starts and ends with
		// an opaque paint.
		paint.setAlpha(255);
		
		if(isPopUpInited) {
			BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp().paint(canvas, paint);
		} else {
			paintPowers(canvas, paint);
		}
		paint.setAlpha(255);

	}

	public boolean isPopUpInited() {
		return isPopUpInited;
	}

	public void setPopUpInited(boolean isPopUpInited) {
		this.isPopUpInited = isPopUpInited;
	}

	/**
	 * Draw order matters, since later draws cover earlier ones: dimming overlay, background box,
	 * the three boxes, then the YeeHaw panel, the slot arrow, the tutorial hand and the panel star
	 * effects on top.
	 */
	public void paintPowers(Canvas canvas, Paint paint) {
		BaseballVsZombiesReturnsCanvas.getInstance().paintAplha(canvas, 200, paint);
		boxBack.paint(canvas, containerX, containerY, containerW, containerH, paint);
		topBox(canvas, paint);
		middleBox(canvas, paint);
		bottumBox(canvas, paint);
		BaseballVsZombiesReturnsEngine
				.getInstace()
				.getPopupProducer().yeeHawProducer.paintYeeHaw(
						canvas, paint);
		int backX = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getPopupProducer().yeeHawProducer.getStartX();
		int backY = BaseballVsZombiesReturnsEngine
				.getInstace()
				.getPopupProducer().yeeHawProducer.getStartY()-(this.icbottumArrow.getHeight()>>2);
		
		// Panel slots step by iconWidth plus one eighth of it. Example: width 80 gives a step of
		// 90, so slot 1's arrow is centred at backX+90+40. Only slots 0 to 2 get an arrow.
		int iconWidth = this.icPowerUpEmpty.getWidth();
		int iconHeight = this.icPowerUpEmpty.getHeight();
		
		if (selectedPowerUpHandler == 0) {
		GraphicsUtil.drawBitmap(canvas, icbottumArrow.getImage(),
				backX + (this.icPowerUpEmpty.getWidth() >> 1)
						-(this.icbottumArrow.getWidth()>>1),
				backY, 0, paint);
		} else if(selectedPowerUpHandler == 1) {
			GraphicsUtil.drawBitmap(canvas, icbottumArrow.getImage(),
					backX+ iconWidth+(iconWidth>>3)+(this.icPowerUpEmpty.getWidth() >> 1)
							-(this.icbottumArrow.getWidth()>>1),
							backY, 0, paint);
		} else if(selectedPowerUpHandler == 2) {
			GraphicsUtil.drawBitmap(canvas, icbottumArrow.getImage(),
					backX+ iconWidth+(iconWidth>>3)+(iconWidth+(iconWidth>>3))+(this.icPowerUpEmpty.getWidth() >> 1)
							-(this.icbottumArrow.getWidth()>>1),
							backY, 0, paint);
		}
		
		// First tutorial level: the hand points at list entry 0 until that selection is made, then
		// at the close button until it is pressed.
		if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator
				.getAvailablepowersfromlevels()[0]) {
			if (
					isPowerSelectionHelpOver == false) {
				handX = this.icFrontPowerUpX[0]
						+ (this.icPowerUpEmpty.getWidth() >> 1);
				handY = this.bottumBoxY
						+ ((this.bottumBoxH >> 1) + (this.icPowerUpEmpty
								.getHeight() >> 1));
				paintUpHand(canvas, paint, 0);
			} else {	
				if (
				isCloseSelectionHelpOver == false) {
				handX = this.btn_yesX + (this.btn_yesW >> 1);
				handY = this.btn_yesY + this.btn_yesH;
				paintUpHand(canvas, paint, 0);
				}
			}

		} else if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator
				.getAvailablepowersfromlevels()[1]) {
			if (isBottomPowerSelectionHelpOver == false) {
				if (isBottomPowerUpEmptyAtIndex(0)) {
					handX = this.icFrontPowerUpX[0]
							+ (this.icPowerUpEmpty.getWidth() >> 1);
					handY = this.bottumBoxY
							+ ((this.bottumBoxH >> 1) + (this.icPowerUpEmpty
									.getHeight() >> 1));
					paintUpHand(canvas, paint, 0);
				} else {
					// Centre of panel slot 1: start x plus one slot step plus half an icon width.
					handX = BaseballVsZombiesReturnsEngine
							.getInstace()
							.getPopupProducer().yeeHawProducer.getStartX()
							+ ((1 * this.icPowerUpEmpty.getWidth())
									+ ((this.icPowerUpEmpty.getWidth() >> 3)))
							+ (this.icPowerUpEmpty.getWidth() >> 1);
					handY = BaseballVsZombiesReturnsEngine
							.getInstace()
							.getPopupProducer().yeeHawProducer.getStartY();
					paintUpHand(canvas, paint, 2);
				}
			} else if (isPowerSelectionHelpOver == false) {
				handX = this.icFrontPowerUpX[1]
						+ (this.icPowerUpEmpty.getWidth() >> 1);
				handY = this.bottumBoxY
						+ ((this.bottumBoxH >> 1) + (this.icPowerUpEmpty
								.getHeight() >> 1));
				paintUpHand(canvas, paint, 0);
			} else {	
				if (
				isCloseSelectionHelpOver == false) {
				handX = this.btn_yesX + (this.btn_yesW >> 1);
				handY = this.btn_yesY + this.btn_yesH;
				paintUpHand(canvas, paint, 0);
			}
		}
		}

		// Walks the three panel slots with the same step as the arrow, so a star effect lands on
		// the slot whose id was set by an assignment.
		int startX = BaseballVsZombiesReturnsEngine
				.getInstace().getPopupProducer().yeeHawProducer.getStartX();
		int startY = BaseballVsZombiesReturnsEngine
				.getInstace().getPopupProducer().yeeHawProducer.getStartY();
		for (int i = 0; i < icBottumHudPowerUp.length; i++) {
			paintThreeBoxesStarEffect(i, startX, startY, this.icPowerUpEmpty.getWidth(), iconHeight, canvas, paint);
			startX += ((1 * this.icPowerUpEmpty.getWidth())
					+ ((this.icPowerUpEmpty.getWidth() >> 3)));
		}
	}
	
	/**
	 * Draws the panel star effect only over the slot whose index matches the stored id. The
	 * upgrade sound plays whenever the effect reports time frame 1. When the effect ends, the id
	 * goes back to -1 and the effect is reset so it can run again.
	 */
	private void paintThreeBoxesStarEffect(int iteationID, int x, int y, int w, int h, Canvas canvas, Paint paint){
		if(getstarAnimIdOfThreeBoxes() == iteationID &&getstarAnimIdOfThreeBoxes() != -1){
			if(!starEffectForThreeboxes.isEffectOver()){
				starEffectForThreeboxes.paint(canvas, x + (w >> 1), y + (h >> 1), false, true, paint);
				if(starEffectForThreeboxes.getTimeFrameId() == 1){
					SoundManager.getInstance().playSound(SoundManager.SOUND_UPGARDE);
				}
			}else{
				setStarAnimIdForThreeBoxes(-1);
				starEffectForThreeboxes.reset();
			}
		}
	}
	
	/**
	 * Same scheme as the panel effect, but for the list row. bottumBox starts it the first time a
	 * new entry is shown.
	 */
	private void paintSevenBoxesStarEffect(int iteationID, int x, int y, int w, int h, Canvas canvas, Paint paint){
		if(getstarAnimIdOfSevenBoxes() == iteationID &&getstarAnimIdOfSevenBoxes() != -1){
			if(!starEffectForSevenboxes.isEffectOver()){
				starEffectForSevenboxes.paint(canvas, x + (w >> 1), y + (h >> 1), false, true, paint);
				if(starEffectForSevenboxes.getTimeFrameId() == 1){
					SoundManager.getInstance().playSound(SoundManager.SOUND_UPGARDE);
				}
			}else{
				setStarAnimIdForSevenBoxes(-1);
				starEffectForSevenboxes.reset();
			}
		}
	}
	
	private void setStarAnimIdForThreeBoxes(int starAnimId){
		starAnimIdForThreeBoxes = starAnimId;
	}
	
	private int getstarAnimIdOfThreeBoxes(){
		return starAnimIdForThreeBoxes;
	}
	
	private void setStarAnimIdForSevenBoxes(int starAnimId){
		starAnimIdForSevenBoxes = starAnimId;
	}
	
	private int getstarAnimIdOfSevenBoxes(){
		return starAnimIdForSevenBoxes;
	}
	
	/**
	 * Renders the hand animation at handX and handY. paintPowers or the setters below must set
	 * those first.
	 */
	public void paintUpHand(Canvas canvas, Paint paint, int dir) {
		gAnimHandUp.SpcialStaterender(canvas, handX, handY, dir, true, paint);
	}

	public void setHandX(int x) {
		this.handX = x;
	}

	public void setHandY(int y) {
		this.handY = y;
	}

	private void topBox(Canvas canvas, Paint paint) {
		// The title is drawn at one eighth of the box height plus the vertical centre less half a
		// glyph height, with anchor flags 17 centred on the box's midpoint x.
		int textY = this.topBoxY+(this.topBoxH>>3);
		Constants.FONT_TITLE.setColor(0);
		Constants.FONT_TITLE.drawString(canvas, title,
				this.topBoxX + (this.topBoxW >> 1),
				textY
						+ ((this.topBoxH >> 1) - (Constants.FONT_TITLE
								.getCharHeight('M') >> 1)), 17, paint);

		GraphicsUtil.drawBitmap(canvas, btn_close.getImage(), btn_yesX, btn_yesY,
				0, paint);

	}

	/**
	 * A translucent black box holds the selected entry's title on a backdrop, with its description
	 * word-wrapped below. paint.reset at the end clears the colour set here so later draws do not
	 * inherit it.
	 */
	private void middleBox(Canvas canvas, Paint paint) {
		paint.setColor(0xAA000000);
		GraphicsUtil.fillRect(this.middleBoxX, this.middleBoxY, this.middleBoxW, this.middleBoxH, canvas, paint);
		// title
		String title = powerupTitle[selectedIteamPower];
		int titlePaddingTop = Constants.FONT_TITLE.getFontHeight()>>2;
		int borderThikness = this.borderThikness;
		// The backdrop is 1.5 times the title text size and horizontally centred. Example: text
		// 200 by 40 gives a 300 by 60 area starting 150 left of the box centre.
		int titleDrawableArea_H = Constants.FONT_TITLE.getStringHeight(title) +(Constants.FONT_TITLE.getStringHeight(title)>>1);
		int titleDrawableArea_W = Constants.FONT_TITLE.getStringWidth(title) +(Constants.FONT_TITLE.getStringWidth(title)>>1);
		int titleDrawableArea_X = this.middleBoxX+ ((this.middleBoxW >> 1) -  (titleDrawableArea_W >> 1)) ;
		int titleDrawableArea_Y = this.middleBoxY+titlePaddingTop;


		int titleX = this.middleBoxX + ((this.middleBoxW >> 1) - (Constants.FONT_TITLE.getStringWidth(title) >> 1));
		
		GraphicsUtil.fillRect(titleDrawableArea_X, titleDrawableArea_Y, titleDrawableArea_W, titleDrawableArea_H, canvas, BaseballVsZombiesReturnsCanvas.getInstance().getPaintLowerAlpha());
		
		Constants.FONT_TITLE.setColor(4);
		Constants.FONT_TITLE.drawString(canvas, title,
				titleX,
				titleDrawableArea_Y +((titleDrawableArea_H>>1)-(Constants.FONT_TITLE.getStringHeight(title)>>1)), 0,
				paint);
		
		// description
		Constants.FONT_TITLE.setColor(0);
		int descPaddingTop = Constants.FONT_TITLE.getFontHeight()>>4;
		String description = powerupDes[selectedIteamPower];
		// The description is indented two border widths and narrowed by four. Its height is what
		// remains below the title area less two description paddings.
		Constants.FONT_TEXT.drawPage(canvas, description, this.middleBoxX+borderThikness+borderThikness, this.middleBoxY+titleDrawableArea_H+descPaddingTop, this.middleBoxW-(borderThikness<<2), this.middleBoxH-(+titleDrawableArea_H+(descPaddingTop<<1)), 272, paint);
		paint.reset();
	}

	/**
	 * For each of the seven entries it draws a locked or unlocked look, the selection frame, a
	 * one-time "new" badge with its star, and a tick if that entry occupies any panel slot.
	 */
	private void bottumBox(Canvas canvas, Paint paint) {

		for (int i = 0; i < icFrontPowerUpX.length; i++) {

			// Locked entries draw the empty frame, the power icon with the gray tint paint, the
			// lock image at the top-right, and a label for the level where entry i becomes
			// available.
			if (this.icFrontPowerUp[i] == Constants.IMG_LCN_LOCKED) {
				int yLocked = this.bottumBoxY + ((this.bottumBoxH >> 1)- (this.icPowerUpEmpty.getHeight() >> 1));
				GraphicsUtil.drawBitmap(canvas, icPowerUpEmpty.getImage(),this.icFrontPowerUpX[i], yLocked, 0, paint);
				GraphicsUtil.drawBitmap(canvas, iconPowerUp[i].getImage(),this.icFrontPowerUpX[i], yLocked, 0, BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());

				GraphicsUtil.drawBitmap(
						canvas,
						icFrontPowerUp[i].getImage(),
						this.icFrontPowerUpX[i]
								+ this.icPowerUpEmpty.getWidth()
								- this.icFrontPowerUp[i].getWidth(), yLocked-(icFrontPowerUp[i].getHeight()>>3),
						0, paint);
				String stringLv = StringConstants.LVL+" "+LevelCreator.getAvailablepowersfromlevels()[i];
				int yLv = yLocked+(Constants.FONT_SMALL.getStringHeight(stringLv)>>2);
				Constants.FONT_SMALL.setColor(1);
				Constants.FONT_SMALL.drawString(
						canvas,
						stringLv ,
						this.icFrontPowerUpX[i]
						+((this.icPowerUpEmpty.getWidth() - Constants.FONT_SMALL.getStringWidth(stringLv))>>1),yLv+icPowerUpEmpty.getHeight() , 0,
						paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, icPowerUpNotEmpty.getImage(),this.icFrontPowerUpX[i], this.bottumBoxY + ((this.bottumBoxH >> 1)- (this.icPowerUpEmpty.getHeight() >> 1)),0, paint);
				GraphicsUtil.drawBitmap(canvas, iconPowerUp[i].getImage(),this.icFrontPowerUpX[i], this.bottumBoxY + ((this.bottumBoxH >> 1)- (this.icPowerUpEmpty.getHeight() >> 1)),0, paint);
			}
			if (this.isBackSideSelected == false
					&& this.selectedIteamPower == i) {
				GraphicsUtil.drawBitmap(canvas, icPowerUpSelected.getImage(),this.icFrontPowerUpX[i], this.bottumBoxY + ((this.bottumBoxH >> 1)- (this.icPowerUpEmpty.getHeight() >> 1)),0, paint);
			}

			// The badge stays until the entry is assigned, which sets newIconsShown.
			// newIconsEffectShown makes the star effect start only once.
			if (this.icFrontPowerUp[i] != Constants.IMG_LCN_LOCKED
					&& LevelCreator.newIconsShown[i] == false) {
				int yNew = this.bottumBoxY+ ((this.bottumBoxH >> 1)- (this.icPowerUpEmpty.getHeight() >> 1));
				int yNewicn = (this.ic_New.getWidth()>>1);
				GraphicsUtil.drawBitmap(canvas, this.ic_New.getImage(),this.icFrontPowerUpX[i]+this.icPowerUpEmpty.getWidth()-yNewicn,yNew-yNewicn, 0, paint);
				
				if(LevelCreator.newIconsEffectShown[i] == false) {
					setStarAnimIdForSevenBoxes(i);
					LevelCreator.newIconsEffectShown[i] = true;
				}
				paintSevenBoxesStarEffect(i, icFrontPowerUpX[i], yNew, this.icPowerUpEmpty.getWidth(), this.icPowerUpEmpty.getHeight(), canvas, paint);
				
			}

			for (int j = 0; j < icBottumHudPowerUp.length; j++) {

				// Icons are compared by reference, which works because both arrays hold the shared
				// Constants instances. Locked entries are skipped so they never get a tick.
				if (this.icBottumHudPowerUp[j] == this.icFrontPowerUp[i]
						&& this.icFrontPowerUp[i] != Constants.IMG_LCN_LOCKED) {
					GraphicsUtil.drawBitmap(canvas, this.icTick.getImage(),
							this.icFrontPowerUpX[i] + ((this.icFrontPowerUp[i].getWidth())
											- (this.icTick.getWidth())),
							this.bottumBoxY
									+ ((this.bottumBoxH >> 1) - (this.icPowerUpEmpty
											.getHeight() >> 1)), 0, paint);
				}

			}

		}

	}

	/**
	 * Left and right move whichever cursor is active and stop at the ends without wrapping. Up and
	 * down switch between panel and list.
	 */
	public void keyPressed(int keyCode, int gameAction) {

		if (Util.isRightPressed(keyCode, gameAction) == true) {
			if (isBackSideSelected == true) {
				if (selectedPowerUpHandler < MAX_POWERUP_AVAILABLE - 1) {
					selectedPowerUpHandler = selectedPowerUpHandler + 1;
				}
			} else {
				if (selectedIteamPower < MAX_POWERUP_UNLOCKED - 1) {
					selectedIteamPower = selectedIteamPower + 1;
				}
			}
		} else if (Util.isLeftPressed(keyCode, gameAction) == true) {
			if (isBackSideSelected == true) {
				if (selectedPowerUpHandler > 0) {
					selectedPowerUpHandler = selectedPowerUpHandler - 1;
				}
			} else {
				if (selectedIteamPower > 0) {
					selectedIteamPower = selectedIteamPower - 1;
				}
			}
		} else if (Util.isUpPressed(keyCode, gameAction) == true) {
			isBackSideSelected = true;
		} else if (Util.isDownPressed(keyCode, gameAction) == true) {
			isBackSideSelected = false;
		} else if (Util.isFirePressed(keyCode, gameAction) == true) {
			// Fire assigns the list entry to the current slot only if no panel slot already holds
			// it. It records the index, clears the new badge, copies the icon, starts the slot's
			// star, re-initialises the producer, and advances the slot. Example: with 3 slots,
			// slot 2 wraps to 0.
			if (isPowerupAlreadySelected(selectedIteamPower) == false) {

				YeeHawProducer.currentYeehawIndex[getInstance().selectedPowerUpHandler] = getInstance().selectedIteamPower;
				LevelCreator.newIconsShown[selectedIteamPower] = true;
				icBottumHudPowerUp[selectedPowerUpHandler] = icFrontPowerUp[selectedIteamPower];

				setStarAnimIdForThreeBoxes(selectedPowerUpHandler);
				
				BaseballVsZombiesReturnsEngine
				.getInstace()
				.getPopupProducer().yeeHawProducer.init();
				
				if (selectedPowerUpHandler < MAX_POWERUP_AVAILABLE - 1) {
					selectedPowerUpHandler = selectedPowerUpHandler + 1;
				} else {
					selectedPowerUpHandler = 0;
				}
			}
		}

	}

	public void pointerPressed(int x, int y) {
		// Only arms release handling; press coordinates are not checked.
		pointerPressedInPowerUpMode = true;
	}

	public void pointerReleased(int x, int y) {
		if (pointerPressedInPowerUpMode) {
			// Close button. On both tutorial levels it works only once the selection and bottom
			// help steps are done. Closing leaves power-up mode, sets the first cooldown flag,
			// saves the assignment with backUpPowerUp, resets the producer and returns the engine
			// to in-game play.
			if (Util.isInRect(btn_yesX, btn_yesY, btn_yesW, btn_yesH, x, y)) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getAvailablepowersfromlevels()[0]) {
					if (isPowerSelectionHelpOver && isBottomPowerSelectionHelpOver) {
						BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
						BaseballVsZombiesReturnsEngine.getInstace().startcooldownfirstTime = true;
						backUpPowerUp();
						BaseballVsZombiesReturnsEngine.getInstace()
						.getPopupProducer().yeeHawProducer.resetYeehawAfterclosePress();
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
						
						isCloseSelectionHelpOver = true;
					}
				} else if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getAvailablepowersfromlevels()[1]) {
					if (isPowerSelectionHelpOver && isBottomPowerSelectionHelpOver) {
						BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
						BaseballVsZombiesReturnsEngine.getInstace().startcooldownfirstTime = true;
						backUpPowerUp();
						BaseballVsZombiesReturnsEngine.getInstace()
						.getPopupProducer().yeeHawProducer.resetYeehawAfterclosePress();
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
						
						
						isCloseSelectionHelpOver = true;
					}
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
					BaseballVsZombiesReturnsEngine.getInstace().startcooldownfirstTime = true;
					backUpPowerUp();
					BaseballVsZombiesReturnsEngine.getInstace()
					.getPopupProducer().yeeHawProducer.resetYeehawAfterclosePress();
					BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
				}

			} else {
				// The list hit area starts vOffsetPadding below the bottom box. Each icon's
				// rectangle is widened by hPadding and by twice vPadding.
				if (Util.isInRect(bottumBoxX, bottumBoxY + vOffsetPadding, bottumBoxW, bottumBoxH, x, y)) {
					isBackSideSelected = false;
					for (int i = 0; i < icFrontPowerUpX.length; i++) {
						if (Util.isInRect(icFrontPowerUpX[i], bottumBoxY + vOffsetPadding, 
								icFrontPowerUp[i].getWidth() + hPadding,
								icFrontPowerUp[i].getHeight() + (vPadding << 1), x, y)) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							// Locked entries ignore taps. On tutorial levels only the entry the
							// current help step points at is accepted, and the step is marked done
							// before the zero key code goes to keyPressed.
							if (isPowerupUnlocked(i)) {
								if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getAvailablepowersfromlevels()[0]) {
									if (i == 0) {
										selectedIteamPower = i;
										isPowerSelectionHelpOver = true;
										isBottomPowerSelectionHelpOver = true;
										keyPressed(0, 0);
									}
								} else if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getAvailablepowersfromlevels()[1]) {
									if (i == 0 && !isBottomPowerSelectionHelpOver
											&& isBottomPowerUpEmptyAtIndex(0)) {
										selectedIteamPower = i;
										isBottomPowerSelectionHelpOver = true;
										keyPressed(0, 0);
									} else if (i == 1 && isBottomPowerSelectionHelpOver) {
										selectedIteamPower = i;
										isPowerSelectionHelpOver = true;
										keyPressed(0, 0);
									}
								} else {
									selectedIteamPower = i;
									keyPressed(0, 0);
								}
							}
						}
					}
				} else {
					// Taps on the panel slots are ignored on the first tutorial level.
					if (Constants.USER_CURRENT_LEVEL_ID + 1 != LevelCreator.getAvailablepowersfromlevels()[0]) {
				
					int backX = BaseballVsZombiesReturnsEngine.getInstace()
							.getPopupProducer().yeeHawProducer.getStartX();
					int backY = BaseballVsZombiesReturnsEngine.getInstace()
							.getPopupProducer().yeeHawProducer.getStartY();
					int backIconW = Constants.ICN_YEEWAW_BG_ACTIVE
							.getWidth();
					int backIconH = Constants.ICN_YEEWAW_BG_ACTIVE
							.getHeight();
					// hit-test the Yee-Haw slots
					for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector().size(); i++) {
						// Each slot's hit rectangle is one slot step wide and one cost icon taller
						// than the slot image. backX advances by that step after each slot.
						if (Util.isInRect(backX, backY, backIconW
								+ (backIconW >> 3), backIconH
								+ Constants.ICN_COST.getHeight(), x,
								y)) {
							SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
							if (isPowerupAvailable(i)) {
								// On the second tutorial level only slot 1 is accepted, once slot
								// 0 is filled and while the bottom step is still open.
								if (Constants.USER_CURRENT_LEVEL_ID+1 == LevelCreator.getAvailablepowersfromlevels()[1]) {
									if (i == 1 && !isBottomPowerSelectionHelpOver
											&&  !isBottomPowerUpEmptyAtIndex(0)) {
										isBottomPowerSelectionHelpOver = true;
										selectedPowerUpHandler = i;
										keyPressed(0, 0);
									} 
								} else {
									selectedPowerUpHandler = i;
									keyPressed(0, 0);
								}
							}
						}
						backX += (backIconW + (backIconW >> 3));
					}
					}
				}
			}
		}
	}

	public void pointerDragged(int x, int y) {

	}

	public void update() {
		// empty
	}

	/**
	 * Loading all images
	 */
	public void loadRes() {

		// Loads every image the screen draws, keeps references to the shared icons, and builds the
		// background box. reset comes last because it measures these images.
		Constants.IMG_NEXT.loadImage();
		Constants.BOTTUM_ARROW.loadImage();
		Constants.MENU_ClOSE.loadImage();
		Constants.MENU_IMAGE_BACK.loadImage();
		Constants.ICN_POWER_UP_MARK_TRUE.loadImage();
		Constants.ICN_POWER_UP_MARK_NEW.loadImage();

		Constants.YEE_HAW_ICN_FAN.loadImage();
		Constants.YEE_HAW_ICN_CUTTER.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER.loadImage();
		Constants.YEE_HAW_ICN_SUPERHERO.loadImage();
		Constants.YEE_HAW_ICN_ENERGY_DRINK.loadImage();
		Constants.YEE_HAW_ICN_FIRE_CRACKER.loadImage();
		Constants.YEE_HAW_ICN_SWAT.loadImage();
		Constants.YEE_HAW_ICN_FAN_G.loadImage();
		Constants.YEE_HAW_ICN_CUTTER_G.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER_G.loadImage();
		Constants.YEE_HAW_ICN_SUPERHERO_G.loadImage();
		Constants.YEE_HAW_ICN_ENERGY_DRINK_G.loadImage();
		Constants.YEE_HAW_ICN_FIRE_CRACKER_G.loadImage();
		Constants.YEE_HAW_ICN_SWAT_G.loadImage();
		if (Constants.ICN_POWER_SELECTION.isNull())
			Constants.ICN_POWER_SELECTION.loadImage();//for Selected item Image

		Constants.IMG_LCN_LOCKED.loadImage();

		Constants.ICN_YEEWAW_BG_IN_ACTIVE.loadImage();
		Constants.ICN_YEEWAW_BG_ACTIVE.loadImage();
		
		Constants.POPUP_BOX.loadImage();

		icPowerUpEmpty = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
		icPowerUpNotEmpty = Constants.ICN_YEEWAW_BG_ACTIVE;
		// Seven icon widths each widened by a quarter, plus one more width. Example: 80 gives
		// 100*7+80 = 780.
		bottum_bg_width = (icPowerUpEmpty.getWidth()
				+ (icPowerUpEmpty.getWidth() >> 2)) * 7 + icPowerUpEmpty.getWidth();
		icPowerUpSelected = Constants.ICN_POWER_SELECTION;
		icBtnSel = Constants.ICN_POWER_SELECTION;
		btn_close = Constants.MENU_ClOSE;
		icTick = Constants.ICN_POWER_UP_MARK_TRUE;
		ic_New = Constants.ICN_POWER_UP_MARK_NEW;
		icbottumArrow = Constants.BOTTUM_ARROW;

		boxBack = new CornersPNGBox(Constants.POPUP_1.getImage(),
				Constants.POPUP_2.getImage(), Constants.POPUP_8.getImage(),
				-1, Constants.POPUP_9.getImage());
		boxBack.setColor(0xffffffff);
		reset();
	}

	/**
	 * Releasing all images from memory
	 */
	public void unloadRes() {

	}

	/**
	 * Returns a filtered copy scaled to the given size through Bitmap.createScaledBitmap.
	 */
	public static Bitmap getResizedImage(Bitmap croppedImage, int targetWidth,
			int targetHeight) {
		Bitmap outputImage = Bitmap.createScaledBitmap(croppedImage,
				targetWidth, targetHeight, true);
		return outputImage;
	}

	/**
	 * Resets effects, the hand animation, help flags and cursors, and marks every slot and entry
	 * locked. It then reads the limits from LevelCreator and unlocks that many slots and entries,
	 * restores the saved assignment, and re-initialises the producer.
	 */
	public void init() {
		starEffectForThreeboxes.reset();
		this.gAnimHandUp = new GAnim(
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(),
				9);

		if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator
				.getAvailablepowersfromlevels()[0] || Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator
				.getAvailablepowersfromlevels()[1]) {
			isPowerSelectionHelpOver = false;
			isCloseSelectionHelpOver = false;
			isBottomPowerSelectionHelpOver = false;
		} else {
			isPowerSelectionHelpOver = true;
			isCloseSelectionHelpOver = true;
			isBottomPowerSelectionHelpOver = true;
		}
		starAnimIdForThreeBoxes = -1;
		
		selectedIteamPower = 0;
		selectedPowerUpHandler = 0;

		for (int i = 0; i < icBottumHudPowerUp.length; i++) {
			this.icBottumHudPowerUp[i] = Constants.IMG_LCN_LOCKED;
		}
		for (int i = 0; i < icFrontPowerUp.length; i++) {
			this.icFrontPowerUp[i] = Constants.IMG_LCN_LOCKED;
		}

		MAX_POWERUP_AVAILABLE = LevelCreator.getMaxPowerupAvailable();
		MAX_POWERUP_UNLOCKED = LevelCreator.getMaxPowerupUnlocked();

		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.initCount(MAX_POWERUP_AVAILABLE);

		// Only slot counts from 1 to 3 are handled. Any other value leaves all slots showing the
		// locked image and their indexes unchanged.
		if(MAX_POWERUP_AVAILABLE == 1) {
			this.icBottumHudPowerUp[0] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			YeeHawProducer.currentYeehawIndex[0] = -1;
		} else if(MAX_POWERUP_AVAILABLE == 2) {
			this.icBottumHudPowerUp[0] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			this.icBottumHudPowerUp[1] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			
			YeeHawProducer.currentYeehawIndex[0] = -1;
			YeeHawProducer.currentYeehawIndex[1] = -1;
		} else if(MAX_POWERUP_AVAILABLE == 3) {
			this.icBottumHudPowerUp[0] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			this.icBottumHudPowerUp[1] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			this.icBottumHudPowerUp[2] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
			YeeHawProducer.currentYeehawIndex[0] = -1;
			YeeHawProducer.currentYeehawIndex[1] = -1;
			YeeHawProducer.currentYeehawIndex[2] = -1;
		}

		// Entries unlock in a fixed order. Example: MAX_POWERUP_UNLOCKED 3 unlocks the fan,
		// superhero and energy drink entries and leaves the other four locked; 0 or 1 still
		// unlocks the fan.
		if (MAX_POWERUP_UNLOCKED < 2) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
		} else if (MAX_POWERUP_UNLOCKED < 3) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
		} else if (MAX_POWERUP_UNLOCKED < 4) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
			this.icFrontPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
		} else if (MAX_POWERUP_UNLOCKED < 5) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
			this.icFrontPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
			this.icFrontPowerUp[3] = Constants.YEE_HAW_ICN_SWAT;
		} else if (MAX_POWERUP_UNLOCKED < 6) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
			this.icFrontPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
			this.icFrontPowerUp[3] = Constants.YEE_HAW_ICN_SWAT;
			this.icFrontPowerUp[4] = Constants.YEE_HAW_ICN_CHOPPER;
		} else if (MAX_POWERUP_UNLOCKED < 7) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
			this.icFrontPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
			this.icFrontPowerUp[3] = Constants.YEE_HAW_ICN_SWAT;
			this.icFrontPowerUp[4] = Constants.YEE_HAW_ICN_CHOPPER;
			this.icFrontPowerUp[5] = Constants.YEE_HAW_ICN_CUTTER;
		} else if (MAX_POWERUP_UNLOCKED < 8) {
			this.icFrontPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
			this.icFrontPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
			this.icFrontPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
			this.icFrontPowerUp[3] = Constants.YEE_HAW_ICN_SWAT;
			this.icFrontPowerUp[4] = Constants.YEE_HAW_ICN_CHOPPER;
			this.icFrontPowerUp[5] = Constants.YEE_HAW_ICN_CUTTER;
			this.icFrontPowerUp[6] = Constants.YEE_HAW_ICN_FIRE_CRACKER;
		}

		// All seven power icons are always set, so locked entries can still be drawn gray.
		this.iconPowerUp[0] = Constants.YEE_HAW_ICN_FAN;
		this.iconPowerUp[1] = Constants.YEE_HAW_ICN_SUPERHERO;
		this.iconPowerUp[2] = Constants.YEE_HAW_ICN_ENERGY_DRINK;
		this.iconPowerUp[3] = Constants.YEE_HAW_ICN_SWAT;
		this.iconPowerUp[4] = Constants.YEE_HAW_ICN_CHOPPER;
		this.iconPowerUp[5] = Constants.YEE_HAW_ICN_CUTTER;
		this.iconPowerUp[6] = Constants.YEE_HAW_ICN_FIRE_CRACKER;

		// Must follow the limit assignments above, because restoring checks each slot and index
		// against them.
		resetbackUpPowerUp();
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.init();
		BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.resetYeeHawX();

	}

	/**
	 * Makes the list cursor start on the first unlocked entry whose badge and star were never
	 * shown, or on 0. The slot cursor starts on the first empty slot, or on 0. An empty slot marks
	 * the bottom help step done, except on the second tutorial level, where only slot 1 does.
	 */
	private void resetindexes() {
		selectedPowerUpHandler = 0;
		selectedIteamPower = 0;
		for (int i = 0; i < icFrontPowerUpX.length; i++) {
			if (icFrontPowerUp[i] != Constants.IMG_LCN_LOCKED && LevelCreator.newIconsShown[i] == false
					&& LevelCreator.newIconsEffectShown[i] == false) {
				selectedIteamPower = i;
				break;
			}
		}
		for (int i = 0; i < PowerUpSelectionScreen.MAX_POWERUP_AVAILABLE; i++) {
			if (YeeHawProducer.currentYeehawIndex[i] == -1) {
				selectedPowerUpHandler = i;
				if (Constants.USER_CURRENT_LEVEL_ID+1 == LevelCreator.getAvailablepowersfromlevels()[1]) {
					if(i == 1) {
						isBottomPowerSelectionHelpOver = true;
					}
				} else {	
				isBottomPowerSelectionHelpOver = true;
				}
				break;
			}
		}
	}

	/**
	 * One sixteenth of the screen width.
	 */
	public int getRoundRectArc() {
		return Constants.SCREEN_WIDTH >> 4;
	}

	public int getBackSelectionBoxX() {
		return this.containerX + this.hOffsetPadding;
	}

	public int getBackSelectionBoxY() {
		return this.containerY + this.vPadding;
	}

	/**
	 * Spans three slot widths, each with an hPadding gap, plus one leading hPadding.
	 */
	public int getBackSelectionBoxW() {

		return this.hPadding + ((this.icPowerUpEmpty.getWidth() + this.hPadding) * 3);
	}

	public int getBackSelectionBoxH() {
		return this.vPadding + this.icPowerUpSelected.getHeight() + this.vPadding;
	}

	/**
	 * Scans only the first MAX_POWERUP_AVAILABLE slots. Empty slots are skipped so they never
	 * match, and the comparison is by icon reference.
	 */
	public boolean isPowerupAlreadySelected(int iteamPowerUp) {
		boolean isPowerupAwailable = false;
		for (int i = 0; i < PowerUpSelectionScreen.MAX_POWERUP_AVAILABLE; i++) {
			if (this.icBottumHudPowerUp[i] != Constants.ICN_YEEWAW_BG_IN_ACTIVE
					&& this.icBottumHudPowerUp[i] == this.icFrontPowerUp[iteamPowerUp]) {
				return true;
			}
		}
		return isPowerupAwailable;
	}

	/**
	 * False as soon as any of the three slots shows the empty-slot icon.
	 */
	private boolean isAllPowerUpAdded() {

		for (int i = 0; i < icBottumHudPowerUp.length; i++) {

			if (this.icBottumHudPowerUp[i] == Constants.ICN_YEEWAW_BG_IN_ACTIVE) {
				return false;
			}

		}
		return true;
	}

	/**
	 * Copies the three slot indexes and icons into static backups, which the next init restores
	 * through resetbackUpPowerUp.
	 */
	private void backUpPowerUp() {
		for (int i = 0; i < icBottumHudPowerUp.length; i++) {
			YeeHawProducer.backUpcurrentYeehawIndex[i] = YeeHawProducer.currentYeehawIndex[i];
			Constants.backupicBottumHudPowerUp[i] = this.icBottumHudPowerUp[i];
		}
	}

	/**
	 * Restores each saved slot that is within the slot limit and whose index passes
	 * isPowerupUnlocked, and empties the rest. Duplicates are then cleared, keeping the lowest
	 * slot: saved indexes [2,2,-1] become [2,-1,-1].
	 */
	public void resetbackUpPowerUp() {
		// restore backUpcurrentYeehawIndex
		for (int i = 0; i < Constants.backupicBottumHudPowerUp.length; i++) {
			if (i < PowerUpSelectionScreen.MAX_POWERUP_AVAILABLE
					&& isPowerupUnlocked(YeeHawProducer.backUpcurrentYeehawIndex[i])) {
				YeeHawProducer.currentYeehawIndex[i] = YeeHawProducer.backUpcurrentYeehawIndex[i];
				this.icBottumHudPowerUp[i] = Constants.backupicBottumHudPowerUp[i];
			} else {
				this.icBottumHudPowerUp[i] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
				YeeHawProducer.currentYeehawIndex[i] = -1;
			}
		}
		// clear duplicate selections
		for (int i = 0; i < Constants.backupicBottumHudPowerUp.length; i++) {
			int currentIdex = YeeHawProducer.currentYeehawIndex[i];
			for (int j = 0; j < Constants.backupicBottumHudPowerUp.length; j++) {
				if( i != j && currentIdex == YeeHawProducer.currentYeehawIndex[j] && YeeHawProducer.currentYeehawIndex[j] != -1) {
					this.icBottumHudPowerUp[j] = Constants.ICN_YEEWAW_BG_IN_ACTIVE;
					YeeHawProducer.currentYeehawIndex[j] = -1;
				}
			}
		}
		// help state for the power-up selection screen
		if(Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getAvailablepowersfromlevels()[0]) {
			if (YeeHawProducer.currentYeehawIndex[0] == 0) {
				isCloseSelectionHelpOver = true;
				isPowerSelectionHelpOver = true;
				isBottomPowerSelectionHelpOver = true;
				return;
			} 
		} 
		if (Constants.USER_CURRENT_LEVEL_ID+1 == LevelCreator.getAvailablepowersfromlevels()[1]) {
			if (!isBottomPowerUpEmptyAtIndex(0) && !isBottomPowerUpEmptyAtIndex(1)) {
				isCloseSelectionHelpOver = true;
				isPowerSelectionHelpOver = true;
				isBottomPowerSelectionHelpOver = true;
			}
		} 
	}

	private boolean isBottomPowerUpEmptyAtIndex(int index) {
		if(YeeHawProducer.currentYeehawIndex[index] == -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True for any index below MAX_POWERUP_AVAILABLE, negative values included.
	 */
	public boolean isPowerupAvailable(int iteamPowerUp) {
		boolean isPowerupAwailable = false;
		if(iteamPowerUp <= MAX_POWERUP_AVAILABLE-1) {
			isPowerupAwailable = true;
		}
		return isPowerupAwailable;
	}

	/**
	 * True for any index below MAX_POWERUP_UNLOCKED, negative values included.
	 */
	private boolean isPowerupUnlocked(int iteamPowerUp) {
		boolean isPowerupAwailable = false;
		if(iteamPowerUp <= MAX_POWERUP_UNLOCKED-1) {
			isPowerupAwailable = true;
		}
		return isPowerupAwailable;
	}
	
	public ImageLoadInfo getIcBtnSel() {
		return icBtnSel;
	}

	public int getBtn_yesX() {
		return btn_yesX;
	}

	public int getBtn_yesY() {
		return btn_yesY;
	}

	public int getBtn_yesW() {
		return btn_yesW;
	}

	public int getBtn_yesH() {
		return btn_yesH;
	}

	public void load() {
		this.loadRes();
		this.init();
		initPopUp(Constants.USER_CURRENT_LEVEL_ID + 1);
		// Runs last because it reads the icons set by init and may change the bottom help flag set
		// by init and resetbackUpPowerUp.
		resetindexes();
	}
	
	/**
	 * Finds the first of seven unlock levels equal to id. If that power's popup was never shown,
	 * it prepares the popup and switches paint to it; otherwise, or when id matches no entry, the
	 * selection panel is shown.
	 */
	private void initPopUp(int id) {
		isPopUpInited = false;
		if(id == LevelCreator.getAvailablepowersfromlevels()[0]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[0]) {
				isPopUpInited = true;
				initunlockpopUp(0);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[1]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[1]) {
				isPopUpInited = true;
				initunlockpopUp(1);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[2]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[2]) {
				isPopUpInited = true;
				initunlockpopUp(2);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[3]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[3]) {
				isPopUpInited = true;
				initunlockpopUp(3);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[4]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[4]) {
				isPopUpInited = true;
				initunlockpopUp(4);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[5]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[5]) {
				isPopUpInited = true;
				initunlockpopUp(5);
			}
		} else if(id == LevelCreator.getAvailablepowersfromlevels()[6]) {
			if(!LevelCreator.newPowerUnlockPopUpShown[6]) {
				isPopUpInited = true;
				initunlockpopUp(6);
			}
		}
		return;
	}
	
	/**
	 * Fills the shared popup container's controls with this power's icon and text, and marks the
	 * popup shown so it appears only once. If realigning fails, the exception is printed and the
	 * popup stays enabled.
	 */
	private void initunlockpopUp(int powerUpID) {
		ScrollableContainer containerPowerUnlockPopUp = BaseballVsZombiesReturnsCanvas.getInstance().getContainerPowerUnlockPopUp();
		Mycustomcontrol yeeHawIconShowControl = (Mycustomcontrol) com.garlevel.miniframework.Util.findControl(containerPowerUnlockPopUp, 4);
		yeeHawIconShowControl.setIconID(powerUpID);
		TextControl textControlCongratulation = (TextControl) com.garlevel.miniframework.Util.findControl(containerPowerUnlockPopUp, 3);
		textControlCongratulation.setText(StringConstants.CONGRATULATIONS);
		textControlCongratulation.setPallate(4);
		MultilineTextControl textControlDetailsAboutPowerUnlocked = (MultilineTextControl) com.garlevel.miniframework.Util.findControl(containerPowerUnlockPopUp, 5);

		textControlDetailsAboutPowerUnlocked.setText(StringConstants.yeeHawsHelpTitleString[powerUpID]+" "+StringConstants.Unlocked);
		textControlDetailsAboutPowerUnlocked.setPallate(0);
		LevelCreator.newPowerUnlockPopUpShown[powerUpID] = true;
			try {
				com.garlevel.miniframework.Util.reallignContainer(containerPowerUnlockPopUp);
			} catch (Exception e) {
				e.printStackTrace();
			}
		return;
	}
	
	/**
	 * Control type 4 draws the active slot image and the YeeHaw icon of the given type at x 0,
	 * raised by the icon's height. Type 8 draws a gradient rounded box with the COOL text. Other
	 * types draw nothing.
	 */
	public void paintCustomControl(Canvas canvas, Paint paint, int x, int y,
			int w, int h, int controlType, int type) {
		
		if (controlType == 4) {
			y = y - (YeeHawProducer.getYeeHawIcon()[type].getHeight());
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), 0, y, 0,
					paint);
			GraphicsUtil.drawBitmap(canvas, YeeHawProducer.getYeeHawIcon()[type].getImage(), 0, y, 0,
					paint);
		} else if (controlType == 8) {
			GraphicsUtil.fillGradientRoundRect(x, y, w, h,
					canvas, paint, Constants.LOADING_SURE_COLORS);
			Constants.FONT_TEXT.setColor(0);
			Constants.FONT_TEXT.drawPage(canvas, StringConstants.COOL, x, y, w, h, 272, paint);
		}
		
	}

	public void keyReleased(int keyCode, int gameAction) {
	
	}
}
