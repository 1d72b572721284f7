/*
 * A custom UI control whose drawing and size depend on its identifier and id pair, with painting
 * delegated to game singletons: the power-up screen, canvas star, victory and rate-us painters,
 * help text, or inventory as the fallback. getPreferredWidth and getPreferredHeight follow mostly
 * the same branches as paint, so the layout matches what is drawn. The icon id stored by setIconID
 * reaches only the power-up painter, so it must be set before painting identifier 901 controls.
 */
package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.PowerUpSelectionScreen;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.miniframework.controls.CustomControl;

public class Mycustomcontrol extends CustomControl {
	
	
	
	/**
	 * Percentage by which the screen width differs from a 1280 reference, e.g. width 1920 gives
	 * (640*100)/1280 = 50 and 960 gives -25; initializers run once per construction, using the
	 * screen width at that time.
	 */
	int xScale = ((Constants.SCREEN_WIDTH - 1280 ) * 100) / 1280 ;
	/**
	 * Default width for the inventory fallback branch, derived from a base of 330 at the scale
	 * above.
	 */
	int width = Util.getScaleValue(330, xScale);
	
	

	/**
	 * Added to the coach frame height in the fallback height branch.
	 */
	private int Padding = Util.getScaleValue(2, Constants.Y_SCALE); 
	
	
	/**
	 * Together these select the paint and size branch; public, so callers can change them after
	 * construction.
	 */
	public int id,identifier;
	public boolean isControlSelected;
	
	
	public Mycustomcontrol(int id,int identifier) {
		
		this.id=id;
		this.identifier=identifier;
	}
	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// Branch order matters: id 25 with identifier 0 is checked first, and any unmatched
		// identifier falls through to AddInventory.
		if (id == 25 && identifier == 0)
			GraphicsUtil.drawBitmap(canvas, Constants.ICN_POPULATION.getImage(), 0, 0, 0, paint);

		else if (identifier == 901 && (id == 4 || id == 8)) {
			// iconid stays -1 unless setIconID was called beforehand.
			PowerUpSelectionScreen.getInstance().paintCustomControl(canvas, paint, 0, 0, getPreferredWidth(),
					getPreferredHeight(), id, iconid);
		} else if (identifier == 201 || identifier == 202 || identifier == 203) {
			BaseballVsZombiesReturnsCanvas.getInstance().paintStars(canvas, paint, 0, 0, getPreferredWidth(),
					getPreferredHeight(), identifier);
		} else if (identifier == 204) {
			BaseballVsZombiesReturnsCanvas.getInstance().paintVictory(canvas, paint, 0, 0, getPreferredWidth(),
					getPreferredHeight(), identifier);
		} else if (identifier == 501) {
			// The id is passed along so one rate-us painter can serve several controls.
			BaseballVsZombiesReturnsCanvas.getInstance().paintRateUsStars(canvas, id, 0, 0, getPreferredWidth(),
					getPreferredHeight(), paint);

		} else if (identifier == 702 || identifier == 703 || identifier == 704) {
			HelpText.getInstance().paintBuilding(canvas, id, identifier, 0, 0, getPreferredWidth(),
					getPreferredHeight(), paint);
		}

		else
			AddInventory.getInstance().paintCustomControl(identifier, 0, 0, getPreferredWidth(), getPreferredHeight(),
					canvas, paint);

	}
	@Override
	public int getPreferredHeight() {
		// Heights come from the same images or effect shapes that the matching paint branch draws.
		if (id == 25 && identifier == 0)
			return Constants.ICN_POPULATION.getImage().getHeight();
		else if (identifier == 901 && id == 4)
			return 1;
		else if (identifier == 901 && id == 8)
			return Constants.UGRADE_BUY.getHeight();
		else if (identifier == 201 || identifier == 202 || identifier == 203)
			return Constants.IMG_STAR_ACTIVE.getImage().getHeight();
		else if (identifier == 204)
			return Constants.IMG_VIECTORY.getImage().getHeight();
		else if (identifier == 702 || identifier == 703)
			return com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 6899).getHeight();
		else if (identifier == 704)
			return com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 6902).getHeight();
		else if (identifier == 501) {
			// Ids 11 and 13 reserve two text lines: font height shifted left by one, e.g. 20
			// becomes 40.
			if (id == 11)
				return Constants.FONT_TEXT.getFontHeight() << 1;
			else if (id == 12)
				return Constants.IMG_STAR_ACTIVE.getHeight();
			else if (id == 13)
				return Constants.FONT_TEXT.getFontHeight() << 1;
			// Any other rate-us id gets a 1-pixel height, so it takes almost no layout space.
			return 1;
		} else {
			// Fallback height is frame 8 of the coach sprite plus Padding.
			return BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch().getFrameHeight(8) + Padding;
		}
	}
	@Override
	public int getPreferredWidth() {
		if (id == 25 && identifier == 0)
			return Constants.ICN_POPULATION.getImage().getWidth();
		else if (identifier == 901 && id == 4)
			return Constants.ICN_YEEWAW_BG_ACTIVE.getWidth();
		else if (identifier == 901 && id == 8)
			return Constants.UGRADE_BUY.getWidth();
		else if (identifier == 201 || identifier == 202 || identifier == 203)
			return Constants.IMG_STAR_ACTIVE.getImage().getWidth();
		else if (identifier == 204)
			return Constants.IMG_VIECTORY.getImage().getWidth();
		else if (identifier == 702 || identifier == 703)
			return com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 6899).getWidth();
		else if (identifier == 704)
			return com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 6902).getWidth();
		else if (identifier == 501) {
			// Id 12 fits five stars with four small gaps: with star width 64, 256 + 64 +
			// ((64>>4)<<2 = 16) = 336.
			if (id == 11)
				return Constants.UGRADE_BUY.getWidth();
			else if (id == 12)
				return (Constants.IMG_STAR_ACTIVE.getWidth() << 2) + Constants.IMG_STAR_ACTIVE.getWidth()
						+ ((Constants.IMG_STAR_ACTIVE.getWidth() >> 4) << 2);
			else if (id == 13)
				return Constants.UGRADE_BUY.getWidth();
			return 1;
		} else {
			
			return width;
		}
	}
	
	/**
	 * Declared after the methods, but its initializer still runs at construction, so the default
	 * is -1.
	 */
	private int iconid = -1;
	/**
	 * The parameter shadows the id field; only iconid changes.
	 */
	public void setIconID(int id) {
		iconid = id;
	}

}
