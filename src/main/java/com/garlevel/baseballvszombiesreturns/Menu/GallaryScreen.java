/*
 * Shows a paged level-select grid for 50 levels, six boxes per page, which the player can browse
 * by swiping, by tapping page dots or with direction keys. portCalculations scales the shared
 * paddings and speeds, and loadRequiredImages must run before paint or any input, because it loads
 * the bitmaps, lays out the grid and puts the page on the one holding the last won level. Touch
 * input runs press, drag, release: press records the start x and highlights a box, drag sets the
 * offset diffX, and release either picks a level or decides whether the swipe changes page. paint
 * then eases diffX each frame until the page settles. The box bitmap, grid origin and screen width
 * are static, so they are shared by every instance.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class GallaryScreen {

	public static final int MAX_ROWS = 2;
	public static final int MAX_COLUMNS = 3;

	private final boolean VERTICAL_PADDING_FIXED = true;
	private final boolean HORIZONTAL_PADDING_FIXED = true;

	private final boolean DRAW_DOTS = true;
	/**
	 * Top-left corner of the grid, set by calculateParameters and read for drawing and
	 * hit-testing.
	 */
	private static int TOP_START_Y;
	private static int LEFT_START_X;
	private static Bitmap boxImage;

	/**
	 * Horizontal offset of the page during a drag or settle animation: positive shows the previous
	 * page on the left, negative the next page on the right.
	 */
	private int diffX;
	private int lastX;
	private int draggedX;
	private static int screenWidth;

	/**
	 * Index of the visible page, from 0 up to max_screens inclusive.
	 */
	private int currentScreen = 0;
	
	private int DOTS_Y_POSITION;
	private static final int PADDING_OF_DOTS = Constants.portSingleValueOnWidth(5);
	private static Bitmap selectedDotImage;
	private static Bitmap unselectedDotImage;
	
	private static int HORIZONTAL_PADDING = 10;
	private static int VERTICAL_PADDING = 20;
	
	private static int ANIMATION_MOVEMENT_SPEED;
	private static int MOVEMENT_THREASHHOLD;

	/**
	 * Set on release and cleared on press, so paint only animates diffX once the finger is up.
	 */
	private boolean pointerReleased = false;
	/**
	 * Chosen on release: true slides the page fully off screen to change page, false springs it
	 * back to zero.
	 */
	private boolean hasSwitchedScreen = false;
	private boolean isAnimating = false;
	/**
	 * Stays false until a press is seen, so drag and release events without a preceding press are
	 * ignored.
	 */
	private boolean isFromPointerPress;

	/**
	 * Absolute level index (0 to 49) of the highlighted box, kept across pages.
	 */
	public int selectedIndex;
	
	public StringBuffer strMedalsType = new StringBuffer("0000000000000000000000000000000000000000000000");
	
	public GallaryScreen(int screenWidth, int screenHeight, String title) {

		this.screenHeight = screenHeight;
		GallaryScreen.screenWidth = screenWidth;
		this.title = title;
		
		
	}

	/**
	 * Must run after portCalculations, since calculateParameters uses the scaled paddings and
	 * needs boxImage and selectedDotImage set just above it.
	 */
	public void loadRequiredImages() {

		Constants.IMG_NEW.loadImage();
		Constants.IMG_UNSELECTED_DOT.loadImage();
		Constants.IMG_SELECTED_DOT.loadImage();
		Constants.IMG_LEVEL_BOX_LOCK.loadImage();
		Constants.IMG_LEVEL_SELECTED.loadImage();

		Constants.IMG_LEVEL_BOX.loadImage();
		Constants.IMG_LEVEL_LOCKED.loadImage();
	
		for (int i = 0; i < Constants.IMG_C_STAR.length; i++) {
			Constants.IMG_C_STAR[i].loadImage();
		}


		boxImage = Constants.IMG_LEVEL_BOX.getImage();
		selectedDotImage = Constants.IMG_SELECTED_DOT.getImage();
		unselectedDotImage = Constants.IMG_UNSELECTED_DOT.getImage();
		calculateParameters();
		// Starts the highlight on the last won level, and reset then turns that into its page.
		selectedIndex = LevelCreator.MAX_LEVEL_WON;
		reset();
		
	}

	/**
	 * Releases the images and drops the cached bitmaps; paint must not run again before
	 * loadRequiredImages.
	 */
	public void unload() {
		Constants.IMG_NEW.clear();
		Constants.IMG_UNSELECTED_DOT.clear();
		Constants.IMG_SELECTED_DOT.clear();
		Constants.IMG_LEVEL_BOX_LOCK.clear();
		Constants.IMG_LEVEL_SELECTED.clear();
		Constants.IMG_CHALLENGE_ARROW.clear();
		Constants.IMG_LEVEL_BOX.clear();
		Constants.IMG_LEVEL_LOCKED.clear();
		for (int i = 0; i < Constants.IMG_C_STAR.length; i++) {
			Constants.IMG_C_STAR[i].clear();
		}
		boxImage = null;
		selectedDotImage = null;
		unselectedDotImage = null;

	}

	/**
	 * Each call multiplies the current padding values by the scale, so a value already scaled is
	 * scaled again. With a 800 pixel wide screen the settle speed is 200 pixels per frame and the
	 * swipe threshold is 120 pixels.
	 */
	public static void portCalculations() {
		ANIMATION_MOVEMENT_SPEED = Constants.SCREEN_WIDTH / 4;
		MOVEMENT_THREASHHOLD = (Constants.SCREEN_WIDTH * 15) / 100;
		VERTICAL_PADDING = Util.getScaleValue(VERTICAL_PADDING, Constants.Y_SCALE);
		HORIZONTAL_PADDING = Util.getScaleValue(HORIZONTAL_PADDING, Constants.X_SCALE);
	}
	
	int max_screens;
	private int screenHeight;
	private String title;
	private int borderthickness = Util.getScaleValue(1, Constants.Y_SCALE);
	private int widthRect = Constants.SCREEN_WIDTH >> 2;
	private int heightRect = Constants.portSingleValueOnHeight(30);
	private int paddingTitle = Constants.portSingleValueOnHeight(10);
	
	/**
	 * Centres the grid on screen. For a height of 480, boxes 100 high and a padding of 20, the
	 * grid is 2*100+20=220 tall, so TOP_START_Y is (480-220)/2=130.
	 */
	private void calculateParameters() {
		TOP_START_Y = (screenHeight - (boxImage.getHeight() * MAX_ROWS + VERTICAL_PADDING * (MAX_ROWS - 1))) >> 1;

		LEFT_START_X = (screenWidth - (boxImage.getWidth() * MAX_COLUMNS + HORIZONTAL_PADDING * (MAX_COLUMNS - 1))) >> 1;

		totalBoxes = MAX_ROWS * MAX_COLUMNS;

		// max_screens is the last page index, not a page count. 50/6 leaves 2, so it is 8 (pages 0
		// to 8, the last holding levels 48 and 49); with 5 boxes per page it would be 50/5-1=9.
		if (50 % totalBoxes == 0) {
			max_screens = (50 / totalBoxes);
			max_screens--;
		} else {
			max_screens = (50 / totalBoxes);
		}
		
		// Since >> binds looser than minus, this is (TOP_START_Y - dotHeight)/2, placing the dots
		// midway in the bottom margin.
		DOTS_Y_POSITION = screenHeight - TOP_START_Y + (TOP_START_Y - selectedDotImage.getHeight() >> 1);
	}

	/**
	 * Returns to the page holding selectedIndex and clears any drag, animation and selection lock;
	 * for example selectedIndex 13 gives page 13/6=2.
	 */
	public void reset() {
		currentScreen = 0;
		if(this.selectedIndex > (MAX_ROWS*MAX_COLUMNS) - 1) {
			currentScreen = this.selectedIndex / (MAX_ROWS*MAX_COLUMNS);
		}
		diffX = 0;
		hasSwitchedScreen = false;
		isAnimating = false;
		isFromPointerPress = false;
		levelSelected = false;
	}
	int totalBoxes;

	/**
	 * Draws the background band, then one page at rest or two neighbouring pages while dragged,
	 * then advances the release animation by one step.
	 */
	public void paint(Canvas g, Paint p) {
		// Falls back to the page of selectedIndex if the page index went negative.
		if (currentScreen < 0) {
			reset();
		}
		
		drawBgBoxes(g, p);

		if (Math.abs(diffX) > 0) {
			if (diffX > 0) {
				// Dragging right reveals the previous page one screen width to the left of the
				// current one.
				paintGallaryBox(g, diffX, 0, currentScreen,p);
				if (currentScreen > 0) {
					paintGallaryBox(g, diffX - screenWidth, 0, currentScreen - 1,p);
				}
			} else {
				paintGallaryBox(g, diffX, 0, currentScreen,p);
				if (currentScreen < max_screens) {
					paintGallaryBox(g, diffX + screenWidth, 0, currentScreen + 1,p);
				}

			}

			if (pointerReleased) {

				isAnimating = true;
				if (!hasSwitchedScreen) {

					// The sign of diffX before the step; the branch ensures diffX is nonzero, so
					// the division is defined.
					int dir = diffX / Math.abs(diffX);

					if (diffX > 0) {
						diffX = diffX - ANIMATION_MOVEMENT_SPEED;
					} else if (diffX < 0) {
						diffX = diffX + ANIMATION_MOVEMENT_SPEED;
					}
					// Stops when the offset reaches zero or overshoots; the || skips the division
					// when diffX is 0. With speed 200 and diffX 150, one step gives -50, the sign
					// flips and diffX is forced to 0.
					if (diffX == 0 || dir != diffX / (Math.abs(diffX))) {
						isAnimating = false;
						diffX = 0;
					}
				} else {

					int dir = diffX / Math.abs(diffX);

					// Pushes the offset further from zero until a whole screen has slid past.
					if (diffX < 0) {
						diffX = diffX - ANIMATION_MOVEMENT_SPEED;
					} else {
						diffX = diffX + ANIMATION_MOVEMENT_SPEED;
					}

					// A left swipe (negative diffX) ends on the next page, a right swipe on the
					// previous one.
					if (Math.abs(diffX) >= screenWidth) {
						if (diffX < 0) {
							currentScreen++;
						} else {
							currentScreen--;
						}
						diffX = 0;
						isAnimating = false;
					}

				}
			}
		} else {
			paintGallaryBox(g, 0, 0, currentScreen,p);

		}

		if (DRAW_DOTS) {
			drawDots(g, p);
		}

	}

	/**
	 * Draws the dark board band across the full width, a tab above it holding the title and a tab
	 * below holding the dots, each with sloped ends and a lighter border. The band height and
	 * centre are taken from twice the box image width around the screen middle.
	 */
	public void drawBgBoxes(Canvas g, Paint p) {
		// Tab width follows the number of pages, so the tabs grow with max_screens.
		int widthOfAllDot = max_screens * (selectedDotImage.getWidth()+ PADDING_OF_DOTS);
		int yTitlePos = (Constants.SCREEN_HEIGHT >> 1) 
				- ((boxImage.getWidth()*MAX_ROWS)>>1) - paddingTitle - Constants.FONT_TITLE.getFontHeight() - borderthickness;
		
		// Tab height is twice the title padding plus the font height, and the sloped ends use the
		// same size, so their edges run at 45 degrees.
		int trowidth = (paddingTitle + (Constants.FONT_TITLE.getFontHeight() >> 1)) << 1;
		// Places the top tab so its vertical middle lines up with the middle of the title text.
		int trog = (yTitlePos - (trowidth >> 1) + (Constants.FONT_TITLE.getFontHeight() >> 1));
		int xLeft = (Constants.SCREEN_WIDTH >> 1) - (widthOfAllDot >> 1) ;
		//draw the triangles and rect of the top title band
		
		p.setColor(0xff100806);
		
		int y1 =   trog ;
		int y2 = (trog  + trowidth);
		GraphicsUtil.fillTriangle(g, p, xLeft - trowidth, y2, xLeft, y1, xLeft, y2);
		
		int xLeftTop = xLeft + widthOfAllDot;
		GraphicsUtil.fillTriangle(g, p, xLeftTop, y1, xLeftTop, y2, xLeftTop + trowidth,  y2);
		
		GraphicsUtil.fillRect(xLeft, y1, widthOfAllDot, trowidth, g, p);
		
		y1 = (Constants.SCREEN_HEIGHT >> 1) + ((boxImage.getWidth()*MAX_ROWS)>>1) + borderthickness;
		y2 = (paddingTitle + (Constants.FONT_TITLE.getFontHeight() >> 1)) << 1;
		GraphicsUtil.fillTriangle(g, p, xLeft - y2, y1, xLeft, y1 , xLeft, y1 + y2);
		
		xLeftTop = xLeft + widthOfAllDot;
		GraphicsUtil.fillTriangle(g, p, xLeftTop, y1, xLeftTop + y2, y1 , xLeftTop, y1 + y2);
		
		GraphicsUtil.fillRect(xLeft, y1, widthOfAllDot, y2, g, p);
		
		//Draw Full + top + Bottom line of Board.
		GraphicsUtil.fillRect(0, (Constants.SCREEN_HEIGHT >> 1) - ((boxImage.getWidth()*MAX_ROWS)>>1) , Constants.SCREEN_WIDTH, boxImage.getWidth()*MAX_ROWS, g, p);
		
		//Draw Triangle and Rect Border at top and bottom
		p.setColor(0xff5d6578);
		// Horizontal step of a border of this thickness along a 45 degree edge, thickness divided
		// by root two; a thickness of 2 gives 1.
		int yd = (int) Math.sqrt((borderthickness*borderthickness)>>1);
		int y1Top = trog;
		int y2Bot = trog + trowidth;
		GraphicsUtil.fillPoly(g, p, xLeft - trowidth - yd, y2Bot, xLeft, y1Top - borderthickness, xLeft + yd, y1Top, xLeft - trowidth, y2Bot + borderthickness);
		
		int xLeftTopd = xLeft + widthOfAllDot + trowidth;
		GraphicsUtil.fillPoly(g, p, xLeftTopd + yd, y2Bot, xLeftTop, y1Top - borderthickness, xLeftTop - yd, y1Top, xLeftTopd, y2Bot + borderthickness);
		
		GraphicsUtil.fillRect(xLeft, y1Top - borderthickness, widthOfAllDot, borderthickness, g, p);
		
		int yBottom = y1 + y2;
		
		GraphicsUtil.fillPoly(g, p, xLeft - y2 - yd, y1, xLeft - yd, yBottom + borderthickness,xLeft, yBottom + borderthickness, xLeft, yBottom, xLeft - y2, y1 - borderthickness);
		
		xLeftTopd = xLeftTop + y2;
		GraphicsUtil.fillPoly(g, p, xLeftTopd + yd, y1, xLeftTop + yd, yBottom + borderthickness,xLeftTop, yBottom + borderthickness, xLeftTop, yBottom, xLeftTop + y2, y1 - borderthickness);
		
		GraphicsUtil.fillRect(xLeft, yBottom, widthOfAllDot, borderthickness, g, p);
		
		
		GraphicsUtil.fillRect(0, (Constants.SCREEN_HEIGHT >> 1) - ((boxImage.getWidth()*MAX_ROWS)>>1) - borderthickness , Constants.SCREEN_WIDTH, borderthickness, g, p);
		GraphicsUtil.fillRect(0, (Constants.SCREEN_HEIGHT >> 1) + ((boxImage.getWidth()*MAX_ROWS)>>1) , Constants.SCREEN_WIDTH, borderthickness, g, p);
		
		//draw print string
		Constants.FONT_TITLE.setColor(0);
		// Centres the title horizontally on the screen.
		Constants.FONT_TITLE.drawString(g, title, (Constants.SCREEN_WIDTH>>1) -(Constants.FONT_TITLE.getStringWidth(title) >> 1), yTitlePos , 0, p);
		
	
	}

	/**
	 * Draws one dot per page (max_screens + 1 dots), centred horizontally below the board, with
	 * the current page in the selected image. The x layout must match pointerReleasedForDots,
	 * which hit-tests the same positions.
	 */
	private void drawDots(Canvas g, Paint p) {
		int yPos = (Constants.SCREEN_HEIGHT >> 1)
				+ ((boxImage.getWidth() * MAX_ROWS) >> 1) + (unselectedDotImage.getHeight() >> 1);
		int xoffsetOfDots = max_screens * unselectedDotImage.getWidth() + max_screens * PADDING_OF_DOTS
				+ selectedDotImage.getWidth();
		int xPos = (screenWidth - xoffsetOfDots) >> 1;
		int height1 = 0;
		int padding1 = 0;
		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {
				GraphicsUtil.drawBitmap(g, selectedDotImage, xPos, yPos, 0, p);
				height1 = selectedDotImage.getWidth();
				padding1 = PADDING_OF_DOTS;
			} else {
				GraphicsUtil.drawBitmap(g, unselectedDotImage, xPos, yPos, 0, p);
				height1 = unselectedDotImage.getWidth();
				padding1 = PADDING_OF_DOTS;
			}
			xPos += height1 + padding1;
		}

	}

	/**
	 * Lays out the boxes of one page at an x offset. Box i sits at slot i - page*6, in row slot/3
	 * and column slot%3; level 13 on page 2 is slot 1, row 0, column 1. Indices stop at 49, so the
	 * last page is partly empty.
	 */
	private void paintGallaryBox(Canvas g, int xOffset, int yOffset, int screenIndex,Paint p) {
		int x = xOffset + LEFT_START_X;
		int y = yOffset + TOP_START_Y;
		int min = screenIndex * totalBoxes;
		int max = screenIndex * totalBoxes + totalBoxes;
				
		for (int i = min; (i < max && i < 50); i++) {
			int loc = i - min;
			int rows = loc / MAX_COLUMNS;

			int xPos = x + (loc % MAX_COLUMNS) * (boxImage.getWidth() + HORIZONTAL_PADDING);
			int yPos = y + (rows * (boxImage.getHeight() + VERTICAL_PADDING));

			if (i >= 0) {
				drawBox(g, xPos, yPos, i,(i > ChallengesMenu.MAX_UNLOCKED_LEVELS),p);
			}
		}

	}

	/**
	 * Unlocked levels show a box with stars and, for the last won level, a NEW badge; other levels
	 * show a lock. Every box then gets its 1-based number over a translucent dark patch.
	 */
	private void drawBox(Canvas g, int xPos, int yPos, int index,boolean isLocked, Paint p) {
		if(index < ChallengesMenu.MAX_UNLOCKED_LEVELS)
		{
			if(index == selectedIndex)
			{
				// draw select level box........
				GraphicsUtil.drawBitmap(g,Constants.IMG_LEVEL_SELECTED.getImage(), 
								xPos - ((Constants.IMG_LEVEL_SELECTED.getWidth() - Constants.IMG_LEVEL_SELECTED.getWidth()) >> 1), 
								yPos - ((Constants.IMG_LEVEL_SELECTED.getHeight() - Constants.IMG_LEVEL_SELECTED.getHeight()) >> 1), 0, p);
			}else
			{
				GraphicsUtil.drawBitmap(g,Constants.IMG_LEVEL_BOX.getImage(), xPos, yPos, 0, p);
			}
			
			getMedalTypeMenuImg(g,index, xPos, yPos,p);
			
			if(index == LevelCreator.MAX_LEVEL_WON) {
				//Draw Icon Of New
				GraphicsUtil.drawBitmap(g, Constants.IMG_NEW.getImage(),  xPos + Constants.IMG_LEVEL_BOX.getWidth() -(Constants.IMG_NEW.getWidth() -(Constants.IMG_NEW.getWidth() >> 2)),
																								yPos + (Constants.IMG_LEVEL_BOX.getHeight() >> 1) - Constants.IMG_NEW.getHeight(), 0, p);
			}
				
		}else {
			
			GraphicsUtil.drawBitmap(g, Constants.IMG_LEVEL_BOX_LOCK.getImage(), xPos, yPos, 0, p);
			GraphicsUtil.drawBitmap(g, Constants.IMG_LEVEL_LOCKED.getImage(), 
									xPos + ((Constants.IMG_LEVEL_BOX.getWidth() >> 1) - (Constants.IMG_LEVEL_LOCKED.getWidth() >> 1)),
									yPos + ((Constants.IMG_LEVEL_BOX.getHeight() >> 1) - (Constants.IMG_LEVEL_LOCKED.getHeight() >> 2)), 
									0, p);
		}
		
		/** Write Text Number */
		p.setColor(0x66000000);
		int xTextStartRect = xPos + (Constants.IMG_LEVEL_BOX.getWidth() >> 1);
		// Estimates the number width as the digit count times the width of '2', so the number is
		// centred by that estimate.
		int xEndRect = Constants.FONT_TITLE.getCharWidth('2') * ("" + (index + 1)).length();
		int yTextStartRect = yPos+ (Constants.FONT_TITLE.getFontHeight() >> 1);
		GraphicsUtil.fillRect(xTextStartRect - (xEndRect >> 1) - Constants.FONT_TITLE.getCharWidth('2'),
							yTextStartRect - (Constants.FONT_TITLE.getFontHeight() >> 2 >> 1),
							Constants.FONT_TITLE.getStringWidth(""+(index + 1)) + (Constants.FONT_TITLE.getCharWidth('2') << 1),
							Constants.FONT_TITLE.getCharHeight('2') + (Constants.FONT_TITLE.getFontHeight() >> 2), g, p);

		p.setColor(0xffffffff);
		Constants.FONT_TITLE.setColor(0);
		Constants.FONT_TITLE.drawString(g, "" + (index+1), xTextStartRect - (xEndRect >> 1) , yTextStartRect, 0, p);
	
	}

	/**
	 * Divides the medal value by 20 for level 0, by 200 for levels 1 to 9 and by 300 from level
	 * 10, as a percentage. For level 12 and a value of 150 this gives 15000/300 = 50.
	 */
	public int getRatting(int lvl, int medel) {
		if(lvl != 0 && lvl <10 ) {
			lvl = 200;
		}else if(lvl >= 10) {
			lvl = 300;
		}else {
			lvl = 20;
		}
		return (medel * 100) / lvl;
	}

	//get the medel type
	public char getMedalType(int level) {
		// Values 0, 1 and 2 are passed through, any other stored value becomes 3. Throws if level
		// is outside the LEVEL_MEDELS array.
		if(ChallengesMenu.LEVEL_MEDELS[level] == 0) {
			return 0;
		}else if(ChallengesMenu.LEVEL_MEDELS[level] == 1) {
			return 1;
		}else if(ChallengesMenu.LEVEL_MEDELS[level] == 2) {
			return 2;
		}
		return 3;
	}
	
	public void getMedalTypeMenuImg(Canvas g, int lvl, int x, int y, Paint p) {
		int M = getMedalType(lvl);
		getMedalImg(g, M, x, y,p);
	}

	//get the medel for type
	public void getMedalImg(Canvas g, int medal_type, int x, int y, Paint p) {
		
		int w = Constants.IMG_C_STAR[0].getWidth();
		int h = Constants.IMG_C_STAR[0].getHeight();
		int l = Constants.IMG_LEVEL_BOX.getWidth();
		int g_w = w + (w >> 3);
		// The middle slot is centred on the box, so the row starts one step to its left.
		int startX = x + ((l >> 1) - (w >> 1)) - g_w;
		// Puts the stars half a star height above the bottom edge of the box.
		int startY = y + (Constants.IMG_LEVEL_BOX.getHeight() - (h + (h >> 1)));
		switch (medal_type) {
		case 0:
			for(int i=0; i<3; i++) {
				GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[1].getImage(), startX + (i * g_w), startY, 0, p);
			}
			break;

		case 1:
			for(int i=0; i<2; i++) {
				GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[1].getImage(), startX + (i * g_w) , startY, 0, p);
			}
			for(int i=2; i<3; i++) {
				GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[0].getImage(), startX + (i * g_w), startY, 0, p);
			}
			break;
		case 2:
			GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[1].getImage(), startX, startY, 0, p);
			for(int i=1; i<3; i++) {
				GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[0].getImage(), startX + (i * g_w), startY, 0, p);
			}
			break;
		case 3:
			for(int i=0; i<3; i++) {
				GraphicsUtil.drawBitmap(g, Constants.IMG_C_STAR[0].getImage(), startX + (i * g_w), startY, 0, p);
			}
			break;
		default:
			break;
		}

	}
	
	/**
	 * Once a level is chosen, further touch presses and drags are ignored until reset clears this
	 * flag.
	 */
	private boolean levelSelected = false;
	private void itemSelected(int index) {
		levelSelected = true;
		// Passes the level to the challenges menu held by the canvas singleton.
		BaseballVsZombiesReturnsCanvas.getInstance().getChallengesMenu().levelSelected(index);
		
	}
	
	/**
	 * Hit-tests the visible page with the same layout as paintGallaryBox and fires the level
	 * choice for the first box under the pointer; points outside every box do nothing.
	 */
	private void checkSelectedBox(int xPointer, int yPointer) {

		int x = LEFT_START_X;
		int y = TOP_START_Y;

		int min = currentScreen * totalBoxes;
		int max = currentScreen * totalBoxes + totalBoxes;
		for (int i = min; (i < max && i < 50); i++) {
			int loc = i - min;
			int rows = loc / MAX_COLUMNS;

			int xPos = x + (loc % MAX_COLUMNS) * (boxImage.getWidth() + HORIZONTAL_PADDING);
			int yPos = y + (rows * (boxImage.getHeight() + VERTICAL_PADDING));
			
			if(isInRect(xPos, yPos, boxImage.getWidth(), boxImage.getHeight(), xPointer, yPointer))
			{
				selectedIndex = i;
				
				itemSelected(selectedIndex);
				return;
			}
		
		}
		
	}
	
	/**
	 * Same hit-test as checkSelectedBox, but only moves the highlight and plays the click sound;
	 * used on press so the choice fires only on release.
	 */
	private void checkSelectedBoxWithoutFireEvent(int xPointer, int yPointer) {

		int x = LEFT_START_X;
		int y = TOP_START_Y;

		int min = currentScreen * totalBoxes;
		int max = currentScreen * totalBoxes + totalBoxes;
		for (int i = min; (i < max && i < 50); i++) {
			int loc = i - min;
			int rows = loc / MAX_COLUMNS;

			int xPos = x + (loc % MAX_COLUMNS) * (boxImage.getWidth() + HORIZONTAL_PADDING);
			int yPos = y + (rows * (boxImage.getHeight() + VERTICAL_PADDING));
			
			if(isInRect(xPos, yPos, boxImage.getWidth(), boxImage.getHeight(), xPointer, yPointer))
			{
				SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
				selectedIndex = i;
				return;
			}
		
		}
		
	}
	
	
	/**
	 * Moves the highlight in the grid. Keys do nothing unless the highlight is inside or before
	 * the current page.
	 */
	public void keyPressed(int keyCode, int gameAction) {
		int nextIndex = 0;
		int maxIndexVisibale = currentScreen * totalBoxes + totalBoxes;
		if(selectedIndex < maxIndexVisibale && selectedIndex < 50) {
			if(Util.isRightPressed(keyCode, gameAction)) {
				nextIndex = selectedIndex;
				if(nextIndex < 49) {
					nextIndex++;
				}
				selectedIndex = nextIndex;
				// Stepping right into column 0 moves to the next page and down one row. From index
				// 2 the step gives 3, so the page goes to 1 and the highlight to 6. If that passes
				// 49 the highlight goes to the first box of the new page.
				if(nextIndex % MAX_COLUMNS == 0) {
					if(currentScreen < max_screens) {
						currentScreen += 1;
						selectedIndex = nextIndex + MAX_COLUMNS;
						if(50 <= selectedIndex) {
							selectedIndex = currentScreen * (MAX_ROWS * MAX_COLUMNS);
						}
					}
				}
			}else if(Util.isLeftPressed(keyCode, gameAction)) {
				if(selectedIndex > 0) {
					nextIndex = selectedIndex;
					// Stepping left from column 0 with a previous page moves back one page and one
					// row: index 6 on page 1 goes to page 0 and index 6-3-1=2.
					if(nextIndex % MAX_COLUMNS == 0) {
						if(currentScreen > 0) {
							currentScreen--;
							nextIndex = selectedIndex - MAX_COLUMNS;
						}
					}
					selectedIndex = nextIndex -1;
				}
			}else if(Util.isUpPressed(keyCode, gameAction)) {
				nextIndex = selectedIndex - MAX_COLUMNS; 
				if(nextIndex >= 0) {
					// Moves up one row only if the new index stays on the current page.
					if(nextIndex <= (currentScreen + 1)*MAX_ROWS*MAX_COLUMNS && nextIndex >= currentScreen*MAX_ROWS*MAX_COLUMNS)
						selectedIndex = nextIndex;
				}
			}else if(Util.isDownPressed(keyCode, gameAction)) {
				if(selectedIndex < 49) {
					nextIndex = selectedIndex + MAX_COLUMNS;
					// Moves down one row only if the new index stays before the next page and
					// below 50.
					if(nextIndex < (currentScreen + 1)*MAX_ROWS*MAX_COLUMNS && nextIndex < 50)
						selectedIndex = nextIndex;
				}
			}
		}
		
		
		
	}
	
	/**
	 * Method used for selection of box on touch 
	 * @param x
	 * @param y
	 */
	public void pointerPressed(int x, int y) {

		// Ignored after a level is chosen, and during the settle animation, so a new drag cannot
		// restart the offset mid-slide.
		if(levelSelected)
			return ;
		isFromPointerPress = true;
		
		if(isAnimating)
			return ;
		
		pointerReleased = false;
		lastX = x;
		draggedX = x;
		diffX = 0;

		// Highlights the box under the finger right away; the choice itself waits for a release
		// without a drag.
		checkSelectedBoxWithoutFireEvent(x, y);
		
	}

	public void pointerDragged(int x, int y) {
		if(levelSelected)
			return ;
		if (!isFromPointerPress) {
			return;
		}

		if (isAnimating)
			return;
		draggedX = x;

		// The offset is measured from the press point, not from the previous drag event.
		diffX = draggedX - lastX;

		// On the first page a right drag is capped at half a screen, as there is no previous page
		// to reveal; the last page caps left drags the same way.
		if (diffX > 0 && (currentScreen == 0)) {
			int abs = Math.abs(diffX);
			if (abs > (screenWidth >> 1)) {
				diffX = screenWidth >> 1;
			}
		}

		if (diffX < 0 && (currentScreen >= max_screens)) {
			if (Math.abs(diffX) > (screenWidth >> 1)) {
				diffX = -(screenWidth >> 1);
			}
		}

	}

	/**
	 * A release with less than 10 pixels of movement counts as a tap and may choose a level;
	 * otherwise it may tap a dot or end a swipe.
	 */
	public void pointerReleased(int x, int y) {
	
		if (!isFromPointerPress) {
			return;
		}
		
		if (isAnimating) {
			return;
		}
		
		pointerReleased = true;
		lastX = 0;
		draggedX = 0;

		// Uses the offset left by the drag, which this method does not clear, so paint can animate
		// it from there.
		if (Math.abs(diffX) < 10) {
			checkSelectedBox(x, y);
		}
		
		if(levelSelected) 
			return ;
		pointerReleasedForDots(x, y);
		// A swipe changes page only if it passes 15 percent of the screen width and a page exists
		// in that direction; otherwise the page springs back.
		if ((Math.abs(diffX)) > MOVEMENT_THREASHHOLD) {
			if (((currentScreen > 0) && (diffX > 0))) {
				hasSwitchedScreen = true;
			} else if (((currentScreen < max_screens) && (diffX < 0))) {
				hasSwitchedScreen = true;
			} else {
				hasSwitchedScreen = false;
			}
		} else {
			hasSwitchedScreen = false;
		}
	}

	/**
	 * Uses the dot layout of drawDots. Tapping another page's dot jumps there and moves the
	 * highlight by six per page of distance, held between 0 and 49. From index 3 on page 0, the
	 * dot of page 2 gives 3+12=15.
	 */
	private void pointerReleasedForDots(int x, int y) {
		int widthOfAllDot = max_screens * unselectedDotImage.getWidth() + max_screens * PADDING_OF_DOTS
				+ selectedDotImage.getWidth();
		int xPos = (screenWidth - widthOfAllDot) >> 1;
		int yPos = (Constants.SCREEN_HEIGHT >> 1)
				+ ((boxImage.getWidth() * MAX_ROWS) >> 1) + (unselectedDotImage.getHeight() >> 1);
		for (int i = 0; i <= max_screens; i++) {
			if (i == currentScreen) {
				// Every dot is hit-tested with the selected dot image's size.
				if(Util.isInRect(xPos, yPos, selectedDotImage.getWidth(), selectedDotImage.getHeight(), x, y))
				{
					currentScreen = i;
				}
				xPos += selectedDotImage.getWidth() + PADDING_OF_DOTS;
			} else {
				if(Util.isInRect(xPos, yPos, selectedDotImage.getWidth(), selectedDotImage.getHeight(), x, y))
				{
					if(currentScreen<i) {
						if(selectedIndex + (i - currentScreen) * (MAX_ROWS * MAX_COLUMNS) < 50) {
							selectedIndex = selectedIndex + (i - currentScreen) * (MAX_ROWS * MAX_COLUMNS);
						}else {
							selectedIndex = 49;
						}
					}else if(currentScreen>i) {
						if(selectedIndex - (currentScreen - i) * (MAX_ROWS * MAX_COLUMNS) > 0) {
							selectedIndex = selectedIndex - (currentScreen - i) * (MAX_ROWS * MAX_COLUMNS);
						}else {
							selectedIndex = 0;
						}
					}
					currentScreen = i;
				}
				xPos += unselectedDotImage.getWidth() + PADDING_OF_DOTS;
			}
		}
	}

	
	/**
	 * Edges are inclusive, so the area checked is one pixel wider and taller than width and
	 * height.
	 */
	public static boolean isInRect(int x, int y, int width, int height, int x1, int y1) {
		return (x1 >= x && x1 <= x + width && y1 >= y && y1 <= y + height);
	}
	public void itemClicked(int index) {
		
	}
}
