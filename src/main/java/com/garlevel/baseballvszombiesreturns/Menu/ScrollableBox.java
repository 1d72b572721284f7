/*
 * Wraps a string into lines that fit the given width and shows them in a box of fixed height,
 * scrolling vertically when the wrapped text is taller than the box. The constructor and setHeight
 * decide whether scrolling is needed, using the lines times the font height. When it is, they
 * reserve room for an arrow bitmap at the top and bottom and shrink the text viewport. paint draws
 * the arrows and the clipped, offset text, and records where it drew. pointerPressed and
 * pointerDragged rely on that recorded position, so paint must run before touch input is handled.
 */
package com.garlevel.baseballvszombiesreturns.Menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;
import com.garlevel.utility.Util;

public class ScrollableBox {
    public String[] text;
    private GFont font;

    private static final int ARROW_PADDING = 2;

    private int width;      // Total Allocated Width
    private int origionalHeight; // Total Origional Allocated Height
    private int height;     // Total Allocated Height ( scrollable height)
    private int actualHeight; // Total drawable Height

    private int startY;     // Top if fixed postion.. if scrollable then below the top arrow

    private int paintX;     // Last paint position, used for dragging
    private int paintY;     // Last paint position, used for dragging

    private int scrolledY;
    private boolean isScrollable;

    private Bitmap downArrow;

    private int maxScrolledY;
    private int lastY;

    private int anchor;

    public ScrollableBox(String text, GFont font, int width, int height, Bitmap downArrow, int anchor) {
        this.font = font;
        LineEnumeration lineEnumeration = new LineEnumeration(font, text, width);
        String[] s = lineEnumeration.wrapText(text, width);
        this.text = s;
        this.origionalHeight = height;
        this.actualHeight = s.length * font.getFontHeight();
        this.anchor = anchor;
        // Worked case: height 100, font height 20, 7 lines gives actualHeight 140, so the box
        // scrolls; with a 10-pixel arrow, startY is 12, the viewport is 100 - 24 = 76 and
        // maxScrolledY is 140 - 76 = 64.
        if( origionalHeight < actualHeight ) {
            isScrollable = true;
            startY = downArrow.getHeight() + ARROW_PADDING;
            height -= (downArrow.getHeight() * 2) + ARROW_PADDING * 2;
        }
        this.width = width;
        this.height = height;
        this.downArrow = downArrow;
        // When the text fits, this is zero or negative, and the arrow tests in paint are skipped
        // anyway.
        maxScrolledY = actualHeight - height;
        if( isScrollable ) {
            // Reduce the anchor to a single flag while scrolling
            if( (anchor & 1) != 0 )
                anchor = 1;
            // Each match overwrites anchor, so later tests see only that flag: 17 (1|16) becomes 1
            // and 18 (2|16) becomes 2, meaning the first of 1, 2, 16 present wins; an anchor with
            // none of them is kept.
            if( (anchor & 2) != 0 )
                anchor = 2;
            if( (anchor & 16) != 0 )
                anchor = 16;
            this.anchor = anchor;
        }
    }
    
    /**
     * Uses the arrow bitmap given to the constructor. scrolledY is reset when the text fits; otherwise
     * it is not clamped here, so it can sit outside the new range until the next drag.
     */
    public void setHeight( int height ) {
        this.origionalHeight = height;
        if( origionalHeight < actualHeight ) {
            isScrollable = true;
            startY = downArrow.getHeight() + ARROW_PADDING;
            height -= (downArrow.getHeight() * 2) + ARROW_PADDING * 2;
        } else {
            isScrollable = false;
            startY = 0;
            scrolledY = 0;
        }
        this.height = height;
        maxScrolledY = actualHeight - height;
    }

    public void paint( Canvas canvas, int x, int y, Paint vPaint) {
        this.paintX = x;
        this.paintY = y;
        
        canvas.save();
        if( isScrollable ) {
            // scrolledY runs from -maxScrolledY to 0; the top arrow shows only when some text is
            // scrolled above the viewport.
            if( scrolledY < 0 )
                GraphicsUtil.drawRegion( canvas, downArrow, x + ( ( ( width - downArrow.getWidth() ) >> 1) ), y, 2, 0, vPaint);
            // The bottom arrow shows while text remains below; both arrows are centred, e.g. width
            // 200 and arrow width 20 give an x offset of 90.
            if( scrolledY > -maxScrolledY )
                GraphicsUtil.drawBitmap( canvas, downArrow,x + ( (width - downArrow.getWidth()) >> 1 ), y + origionalHeight - downArrow.getHeight(), 0,vPaint);
        }
        // The clip keeps the shifted text inside the viewport; the save and restore around it drop
        // the clip again for later drawing.
        canvas.clipRect(x, y + startY, x+width, y+startY+height);
        canvas.translate(0, scrolledY);
        font.drawPage( canvas, text, x, y + startY, width, height, anchor, vPaint);
        canvas.translate(0, -scrolledY);
        canvas.restore();
    }
    
    public boolean isIsScrollable() {
		return isScrollable;
	}

	public int getWidth() {
        return width;
    }
    
    public int getActualHeight() {
    	return actualHeight;
    }
    
    public int getOrigionalHeight() {
        return origionalHeight;
    }
    
    public void keyPressed( int keyCode ) {
        if( isScrollable ){
        }
    }

    public void pointerPressed( int x, int y ) {
        if( !isScrollable ) return;
        // lastY is the base for the first drag delta; without it the first drag would jump by the
        // distance from an old touch.
        lastY = y;
        Util.isInRect( paintX, paintY, width, downArrow.getHeight(), x, y);
        Util.isInRect( paintX, paintY + origionalHeight - downArrow.getHeight(), width, downArrow.getHeight(), x, y);
    }

    public void pointerDragged( int x, int y ) {
        if( !isScrollable ) return;
        // Moving the finger down gives a positive delta, which raises scrolledY toward 0 and pulls
        // the text down.
        int deltaY = y - lastY;
        lastY = y;
        // Dragging counts only inside the whole box, arrows included, at the position from the
        // last paint.
        if( Util.isInRect( paintX, paintY, width, origionalHeight, x, y)) {
            scrolledY += deltaY;
            // Example: scrolledY -10 and a drag of +30 give 20, which is clamped to 0.
            if( scrolledY < -maxScrolledY )
                scrolledY = -maxScrolledY;
            else if( scrolledY > 0 )
                scrolledY = 0;
        }
    }
}
