/*
 * Holds one lazily created, shared list of 60 text styles, all built in the private constructor by
 * calling createFontStyle with each index. Indices 0 to 13 match the COLOR_ID constants, and each
 * sets a size, bold typeface and color, then calls port(800, Constants.SCREEN_HEIGHT). Indices 14
 * to 59 all get the default 30-point bold white style. Callers fetch a style with
 * getInst().getFontStyle(index).
 */
package com.garlevel.fontstyle;

import android.graphics.Color;
import android.graphics.Typeface;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;

import java.util.ArrayList;

public class FontStyleGenerator {
    public static final int COLOR_ID_WHITE = 0;
    public static final int COLOR_ID_BLACK = 1;
    public static final int COLOR_ID_YELLOW_ALPHA = 2;
    public static final int COLOR_ID_YELLOW_PLAIN = 3;
    public static final int COLOR_ID_YELLOW_PLAIN_SHADE = 4;
    
    public static final int COLOR_ID_RED_PLAIN = 5;
    public static final int COLOR_ID_GRAY_PLAIN = 6;
    public static final int COLOR_ID_GRAY_PLAIN_DARK = 7;
    public static final int COLOR_ID_BLUE_BLUR = 8;
    public static final int COLOR_ID_GREEN = 9;
    public static final int COLOR_ID_BLACK_LARGE = 10;
    public static final int COLOR_ID_BLACK_LARGE_PRESS = 11;
    public static final int COLOR_ID_WHITE_SMALL = 12;
    public static final int COLOR_ID_YELLOW_PLAIN_SHADE_SMALL = 13;
    
    /**
     * This many styles are built, so getFontStyle accepts 0 to 59; ArrayList.get throws
     * IndexOutOfBoundsException for anything else.
     */
    public static final int MAX_STYLES = 60;
    /**
     * Created on the first getInst call and reused afterwards.
     */
    private static FontStyleGenerator inst;


    /**
     * A style's position in the list equals the id it was built from, so position i holds style i.
     */
    ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();

    private FontStyleGenerator() {
	// All 60 styles are built up front, so the first getInst call bears the whole cost.
	for (int i = 0; i < MAX_STYLES; i++) {

	    fontStyles.add(createFontStyle(i));
	}

    }

    public static FontStyleGenerator getInst() {
	if (inst == null) {
	    inst = new FontStyleGenerator();
	}
	return inst;
    }

    public FontStyle getFontStyle(int index) {
	return fontStyles.get(index);
    }

    /**
     * Each call returns a new FontStyle, so no two list entries share an object even when their
     * settings match.
     */
    private FontStyle createFontStyle(int id) {
	switch (id) {
	case COLOR_ID_WHITE:
	    FontStyle fs = new FontStyle();
	    fs.setFontSize(36);
	    fs.setFontStyle(Typeface.BOLD);
	    fs.setFontColor(Color.WHITE);
	    fs.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs;
	case COLOR_ID_BLACK:
	    FontStyle fs1 = new FontStyle();
	    fs1.setFontSize(36);
	    fs1.setFontStyle(Typeface.BOLD);
	    fs1.setFontColor(Color.BLACK);
	    fs1.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs1;
	case COLOR_ID_YELLOW_ALPHA:
	    FontStyle fs2 = new FontStyle();
	    fs2.setFontSize(30);
	    fs2.setFontStyle(Typeface.BOLD);
	    fs2.setFontColor(-1627416269);
	    fs2.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs2;
	case COLOR_ID_YELLOW_PLAIN:
	    FontStyle fs3 = new FontStyle();
	    fs3.setFontSize(30);
	    fs3.setFontStyle(Typeface.BOLD);
	    fs3.setFontColor(-332032);
	    fs3.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs3;
	case COLOR_ID_YELLOW_PLAIN_SHADE:
	    FontStyle fs4 = new FontStyle();
	    fs4.setFontSize(38);
	    fs4.setFontStyle(Typeface.BOLD);
	    fs4.setFontColor(-3038208);
	    fs4.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs4;
	case COLOR_ID_RED_PLAIN:
	    FontStyle fs5 = new FontStyle();
	    fs5.setFontSize(30);
	    fs5.setFontStyle(Typeface.BOLD);
	    fs5.setFontColor(-4778988);
	    fs5.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs5;
	case COLOR_ID_GRAY_PLAIN:
	    FontStyle fs6 = new FontStyle();
	    fs6.setFontSize(30);
	    fs6.setFontStyle(Typeface.BOLD);
	    // COLOR_ID_GRAY_PLAIN_DARK, COLOR_ID_BLACK_LARGE and COLOR_ID_BLACK_LARGE_PRESS set this
	    // same color int. Styles 6 and 7 come out identical, while 10 and 11 differ from them only
	    // in size (40 and 38).
	    fs6.setFontColor(-16777216);
	    fs6.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs6;
	case COLOR_ID_GRAY_PLAIN_DARK:
	    FontStyle fs7 = new FontStyle();
	    fs7.setFontSize(30);
	    fs7.setFontStyle(Typeface.BOLD);
	    fs7.setFontColor(-16777216);
	    fs7.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs7;
	case COLOR_ID_BLUE_BLUR:
	    FontStyle fs8 = new FontStyle();
	    fs8.setFontSize(30);
	    fs8.setFontStyle(Typeface.BOLD);
	    fs8.setFontColor(557250791);
	    fs8.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs8;
	case COLOR_ID_GREEN:
	    FontStyle fs9 = new FontStyle();
	    fs9.setFontSize(30);
	    fs9.setFontStyle(Typeface.BOLD);
	    fs9.setFontColor(-15419628);
	    fs9.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs9;
	case COLOR_ID_BLACK_LARGE:
	    FontStyle fs10 = new FontStyle();
	    fs10.setFontSize(40);
	    fs10.setFontStyle(Typeface.BOLD);
	    fs10.setFontColor(-16777216);
	    fs10.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs10;
	case COLOR_ID_BLACK_LARGE_PRESS:
	    FontStyle fs11 = new FontStyle();
	    fs11.setFontSize(38);
	    fs11.setFontStyle(Typeface.BOLD);
	    fs11.setFontColor(-16777216);
	    fs11.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs11;
	case COLOR_ID_WHITE_SMALL:
	    FontStyle fs12 = new FontStyle();
	    fs12.setFontSize(30);
	    fs12.setFontStyle(Typeface.BOLD);
	    fs12.setFontColor(Color.WHITE);
	    fs12.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs12;
	case COLOR_ID_YELLOW_PLAIN_SHADE_SMALL:
	    FontStyle fs13 = new FontStyle();
	    fs13.setFontSize(30);
	    fs13.setFontStyle(Typeface.BOLD);
	    // Same color as COLOR_ID_YELLOW_PLAIN_SHADE, at size 30 instead of 38.
	    fs13.setFontColor(-3038208);
	    fs13.port(800, Constants.SCREEN_HEIGHT);
	    
	    return fs13;
	}

	// Fallback for ids 14 to 59, which have no case: the same settings as COLOR_ID_WHITE_SMALL.
	FontStyle fs = new FontStyle();
	fs.setFontSize(30);
	fs.setFontStyle(Typeface.BOLD);
	fs.setFontColor(Color.WHITE);
	fs.port(800, Constants.SCREEN_HEIGHT);
	
	return fs;

    }

}
