/*
 * Builds and drives the language-choice screen. The constructor loads the label strings for
 * language 0 of "textinitial" and picks a font. loadScreen then registers seven flag images and
 * the font as resources, builds the menu from a layout designed at 1280x800 and scaled to the
 * screen, fills its labels, and attaches an event handler. A tap event passes the control's ID to
 * languageSelected, which maps it to a language index, records the choice in Constants and
 * storage, and switches the canvas to the text-loading state. Input and painting are forwarded to
 * the container, so loadScreen must have built it first.
 */
package com.garlevel.baseballvszombiesreturns;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

public class LocalizedText {
	/**
	 * Button label strings, indices 0 to 6, filled in the constructor before loadScreen reads
	 * them.
	 */
	Vector initalText = new Vector();
	Vector vector = new Vector();
	LoadText lc = new LoadText();
	ScrollableContainer container;
	/**
	 * Index 0 to 6 set by languageSelected, in the order English, French, German, Russian, Thai,
	 * Spanish, Filipino.
	 */
	int languageSelected;
	GFont gFont;

	public LocalizedText() {
	
		// Loading language 0 also sets LoadText's static RTL flag to false.
		lc.loadText(initalText, "textinitial", 0);
		// Percentage by which the screen width exceeds 1280, truncated toward zero: width 1920
		// gives 640*100/1280 = 50, and width 1024 gives -20.
		int tempdiff =Constants.SCREEN_WIDTH -1280; 
		int diff = tempdiff * 100;
		diff = diff / 1280;

		Util.getScaleValue(36, diff);
		// A resource value of 0 uses the Arial font file; any other value uses Impact.
		if(Resources.getResValue() == 0){
			gFont = new GFont(0, "ARIAL_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
		}else{
			gFont = new GFont(0, "IMPACT_0.TTF", BaseballVsZombiesReturnsMidlet.getInstance());
		}
		
		// Must run after initalText and gFont are set, since loadScreen uses both.
		loadScreen();
	}

	public int getLanguageSelected() {
		return languageSelected;
	}

	public void setLanguageSelected(int languageSelected) {
		this.languageSelected = languageSelected;
	}

	public Vector getVector() {
		return vector;
	}

	public String getInitialText(int index) {
		return (String) initalText.elementAt(index);
	}

	private void loadScreen() {
		Constants.ENGLISH_IMAGE.loadImage();
		Constants.FRENCH_IMAGE.loadImage();
		Constants.GERMAN_IMAGE.loadImage();
		Constants.RUSSIAN_IMAGE.loadImage();
		Constants.THAI_IMAGE.loadImage();
		Constants.SPANISH_IMAGE.loadImage();
		Constants.FILIPINO_IMAGE.loadImage();
		
		// The font goes into font slot 3, and the flags fill image slots 0-2 and 4-7.
		ResourceManager.getInstance().setFontResource(3, gFont);
		ResourceManager.getInstance().setImageResource(0, Constants.ENGLISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(1, Constants.FRENCH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(2, Constants.GERMAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(4, Constants.RUSSIAN_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(5, Constants.THAI_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(6, Constants.SPANISH_IMAGE.getImage());
		ResourceManager.getInstance().setImageResource(7, Constants.FILIPINO_IMAGE.getImage());
		
		try {
			// The layout is scaled from 1280x800 design coordinates to the screen size. Control 0
			// gets a white background and border, and text controls 4, 7, 10, 30, 13, 19 and 34
			// receive initial strings 0 through 6 in that order.
			container = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData(
					"/languageExport.menuex",BaseballVsZombiesReturnsMidlet.getInstance()), 1280,
					800, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, Constants.isMobileTouch);
			
			((Container) com.garlevel.miniframework.Util.findControl(container, 0)).setBgColor(0xffffffff);
			((Container) com.garlevel.miniframework.Util.findControl(container, 0)).setBorderColor(0xffffffff);
			((TextControl) com.garlevel.miniframework.Util.findControl(container,4)).setText(getInitialText(0));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,7)).setText(getInitialText(1));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,10)).setText(getInitialText(2));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,30)).setText(getInitialText(3));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,13)).setText(getInitialText(4));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,19)).setText(getInitialText(5));
			((TextControl) com.garlevel.miniframework.Util.findControl(container,34)).setText(getInitialText(6));
			// Runs after every label text is set, so the realignment sees the final texts.
			com.garlevel.miniframework.Util.reallignContainer(container);
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Event ID 4 from any control hands that control's ID to languageSelected; other event IDs
		// do nothing.
		container.setEventManager(new EventManager() {
			@Override
			public void event(Event event) {
				if (event.getEventId() == 4) {
				
					languageSelected(event.getSource().getId());
				}
				else if (event.getEventId() == 4) {
					languageSelected(event.getSource().getId());
				}
			}
		});

	}

	/**
	 * Seven control IDs act: 2, 5, 8, 28, 11, 17 and 32 map to languages 0 through 6, and any
	 * other ID does nothing. Each case plays the click sound, sets the index and per-language
	 * flag, switches the canvas to STATE_LOADALL_TEXT, and cleans up the container.
	 */
	public void languageSelected(int languageIndex) {
		switch (languageIndex) {
		
		case 2:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(0);
			// Analytics and the stored IS_LANGUAGE_SELECTED value are written only while the flag
			// is false, so only the first language ever picked is reported.
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("English");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.ENGLISH_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
		case 5:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(1);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("French");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.FRENCH_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
		case 8:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(2);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("German");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.GERMAN_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
		case 28:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(3);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Russian");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.RUSSIAN_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
		case 11:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(4);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Thai");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.THAI_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
	
		case 17:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(5);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Spanish");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.SPANISH_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
			
		case 32:
			SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
			setLanguageSelected(6);
			if (!Constants.IS_LANGUAGE_SELECTED) {
				Analytics.languageSelected("Filipino");
				Constants.IS_LANGUAGE_SELECTED = true;
				GlobalStorage.getInstance().addValue("IS_LANGUAGE_SELECTED",Constants.IS_LANGUAGE_SELECTED);
			}
			Constants.FILIPINO_SELECTED = true;
			BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.STATE_LOADALL_TEXT);
			container.cleanup();
			break;
		
		default:
			break;
		}
	}

	/**
	 * Pointer and key input go straight to the container, which must already have been built by
	 * loadScreen.
	 */
	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	public void keyPressed(int keyCode, int gameAction) {
		container.keyPressed(keyCode, gameAction);
	}

	public void keyReleased(int keyCode, int gameAction) {
		container.keyReleased(keyCode, gameAction);
	}

	/**
	 * The gradient covers the whole screen first so the container is drawn over it; reversing the
	 * order would hide the menu.
	 */
	public void paintContainer(android.graphics.Canvas canvas, Paint paint) {
		GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH,
				Constants.SCREEN_HEIGHT, canvas, paint,
				Constants.LOADING_BG_COLORS);
		container.paintUI(canvas, paint);
	}

	/**
	 * Returns keCode unchanged and ignores gameAction.
	 */
	private int checKeyPressedPotraitMode(int keCode, int gameAction) {
		return keCode;
	}
}
