/*
 * Draws one selectable icon tile of an in-game selection bar: a background, the unit or power
 * image, a cost label taken from a sprite-sheet frame chosen by cost, and overlays for lock,
 * max-used, cooldown and a star burst. Cooldown progress is a frame counter that updateIconObject
 * advances once per call while isCooldownRendring is set. The paint methods turn that counter into
 * a clip band or bar width, and the query methods compare it with maxFps. While the engine is in
 * the INGAME_HELP_CONTINUE state, the counter is measured against lastCurrent plus MAX_WAITING
 * instead; lastCurrent is the count captured on the last update outside that state. Most paint
 * methods set the shared Paint's alpha to 255 on entry and on exit.
 */
package com.garlevel.baseballvszombiesreturns.view.popup;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.ImageLoadInfo;
import com.garlevel.utility.SoundManager;

public class IconObject {
	/**
	 * Extra frames allowed past lastCurrent while the engine is in INGAME_HELP_CONTINUE; both the
	 * fill divisor (lastCurrent + 2) and the completion test use it.
	 */
	private final int MAX_WAITING = 2;
	/**
	 * Values compared against type when picking cost-label frames; only PLAYER is tested here, and
	 * any other value takes the non-player frame. They are public static and not final, so any
	 * code can reassign them.
	 */
	public static int POWER = 2;
	public static int BUILDING = 1;
	public static int PLAYER = 0;

	/**
	 * Full size in pixels of the cooldown fill: the vertical extent of the clipped band in the two
	 * cooldown paints, and the horizontal width of the red and green bar in
	 * paintYeeHawIconObjectCooldown.
	 */
	private int maxCooldownWidth;
	private int currentCooldownHeight;
	/**
	 * Cooldown frame counter, advanced only by updateIconObject while isCooldownRendring is true,
	 * and set to 0 by setCurrentFps or by isCoolDownAnimationRendering when idle.
	 */
	private int currentFps;
	/**
	 * Used as a divisor in every cooldown paint outside the help state, so it must not be 0 there
	 * or integer division throws ArithmeticException.
	 */
	private int maxFps;// frames for a full cooldown
	private ImageLoadInfo iconImg;
	private ImageLoadInfo inactiveiconImg;
	/**
	 * Fallback cost label, drawn beneath the icon when iconCost matches none of the costs that
	 * have a sprite-sheet frame.
	 */
	private ImageLoadInfo costImage;
	private boolean isCooldownRendring;

	/**
	 * Cost that selects the label frame; the cooldown paints test it for -1, but both outcomes of
	 * that test draw the same way.
	 */
	private int iconCost;

	private int maxYeeHawLimit = -1;

	private Effect starEffect = null;
	private boolean paintstar = true;
	/**
	 * When true, the cost-label step draws one fixed frame and skips the cost lookup entirely.
	 */
	private boolean unlockedThroughCollectable=false;

	/**
	 * Id of the star animation to play; -1 means none, and paintStarEffect sets it back to -1 when
	 * the effect ends.
	 */
	private int starAnimId=-1;
	/**
	 * Stays -1 for icons built through the first constructor, so those never match PLAYER and get
	 * the non-player cost frames.
	 */
	private int type = -1;
	// 998 selects the special cost frames
	private int Playertype = -1;
	
	
	/**
	 * Flag only stored and returned here; no drawing in this class reads it.
	 */
	public boolean isPaintstar() {
		return paintstar;
	}

	public void setPaintstar(boolean paintstar) {
		this.paintstar = paintstar;
	}

	
	public void setUnlockedThroughCollectable(boolean unlockedThroughCollectable) {
		this.unlockedThroughCollectable = unlockedThroughCollectable;
	}
	
	
	public boolean isUnlockedThroughCollectable() {
		return unlockedThroughCollectable;
	}

	public Effect getStarEffect() {
		return starEffect;
	}

	/**
	 * Builds an icon with no type; the cost u also becomes maxYeeHawLimit. It takes a clone of
	 * effect 0 from the canvas's star effect group and resets it before use.
	 */
	public IconObject(ImageLoadInfo iconImg, ImageLoadInfo costImage, int maxFps, int maxWidth, int maxYeeHawLimit, int u, ImageLoadInfo inactiveiconImg) {
		starEffect = BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
		starEffect.reset();
		this.iconImg = iconImg;
		this.inactiveiconImg = inactiveiconImg;
		this.costImage = costImage;
		this.currentFps = 0;
		this.maxFps = maxFps;
		this.maxCooldownWidth = maxWidth;
		this.currentCooldownHeight = 0;
		this.iconCost = u;
		this.maxYeeHawLimit = u;
		lastCurrent = 0;
	}

	/**
	 * Typed icon whose type is compared with PLAYER for cost frames; power is the cost, and
	 * maxYeeHawLimit is left at -1.
	 */
	public IconObject(int type, ImageLoadInfo iconImg, ImageLoadInfo costImage, int maxFps, int maxWidth, int power, ImageLoadInfo inactiveiconImg) {
		starEffect = BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
		starEffect.reset();
		this.iconImg = iconImg;
		this.inactiveiconImg = inactiveiconImg;
		this.costImage = costImage;
		this.currentFps = 0;
		this.maxFps = maxFps;
		this.maxCooldownWidth = maxWidth;
		this.currentCooldownHeight = 0;
		this.iconCost = power;
		this.maxYeeHawLimit = -1;
		this.type = type;
	}

	/**
	 * Adds the player kind, which selects dedicated frames at cost 500 when it equals
	 * Constants.UID_PLAYER_DOCTOR.
	 */
	public IconObject(int type, int playertype, ImageLoadInfo iconImg, ImageLoadInfo costImage, int maxFps, int maxWidth, int power, ImageLoadInfo inactiveiconImg) {
		// The star effect is created only when the next level (current id + 1) equals the value
		// from getIsBallFactoryAgainAvailabeAtLevels. Otherwise starEffect stays null and
		// getStarEffect returns null, so a star animation must not be started on such an icon.
		if (Constants.USER_CURRENT_LEVEL_ID + 1 == LevelCreator.getIsBallFactoryAgainAvailabeAtLevels()) {
			starEffect = BaseballVsZombiesReturnsCanvas.getInstance().getStareffectGroup().getEffect(0).clone();
			starEffect.reset();
		}
		this.iconImg = iconImg;
		this.inactiveiconImg = inactiveiconImg;
		this.costImage = costImage;
		this.currentFps = 0;
		this.maxFps = maxFps;
		this.maxCooldownWidth = maxWidth;
		this.currentCooldownHeight = 0;
		this.iconCost = power;
		this.maxYeeHawLimit = -1;
		this.type = type;
		this.Playertype = playertype;
	}

	public void setIconCost(int iconCost) {
		this.iconCost = iconCost;
	}

	/**
	 * Draws the active tile with a cooldown sweep. The whole tile is drawn first with a faded
	 * background, then a clipped band at its bottom is redrawn more opaque; the band grows upward
	 * as currentFps rises.
	 */
	public void paintIconObjectCooldown(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		// Always 255, since it is read right after being set; it is restored at the end.
		int alpha = pnt.getAlpha();
		// Only the first background pass uses 0x66; paintIconObjectIcon forces 255 for the icon
		// and its cost label.
		pnt.setAlpha(0x66);

		int currentCooldown = 0;
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			// Help-state fill, e.g. lastCurrent 40, maxCooldownWidth 80, currentFps 41 gives
			// 41*80/42 = 78 px, so the sweep resumes almost full and finishes within MAX_WAITING +
			// 1 frames.
			currentCooldown = (currentFps * maxCooldownWidth) / (lastCurrent + MAX_WAITING);
		} else {
			// Normal fill in whole pixels, e.g. maxFps 100, maxCooldownWidth 80, currentFps 25
			// gives 20 px; at currentFps 101 it gives 80 px, the full height.
			currentCooldown = (currentFps * maxCooldownWidth) / (maxFps);
		}
		// save and restore keep the clipRect below local to this tile, so later drawing on the
		// same Canvas is not clipped.
		g.save();

		if (isNormalBall) {
			if (iconCost == -1) {
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				// Band runs from y + maxCooldownWidth - currentCooldown down to y +
				// maxCooldownWidth (the last two terms cancel), e.g. a 20 px fill on 80 px covers
				// rows y+60 to y+80, across the background's width.
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_BG_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				// The 0x99 repaint inside the band stands out over the faded first pass; the icon
				// inside it is again drawn at 255.
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_BG_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			}
		} else {
			// The yee-haw path mirrors the normal one using the yee-haw background image.
			if (iconCost == -1) {
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_YEEWAW_BG_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_YEEWAW_BG_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			}
		}
		// Drops the clip; the alpha ends at 255 either way.
		g.restore();
		pnt.setAlpha(alpha);
		pnt.setAlpha(255);
	}

	/**
	 * Same sweep as paintIconObjectCooldown but in the inactive look: inactive backgrounds and the
	 * gray icon, whose cost labels come from the gray frame set.
	 */
	public void paintIconObjectInActiveCooldown(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		int alpha = pnt.getAlpha();
		pnt.setAlpha(0x66);

		int currentCooldown = 0;
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			// Same help-state and normal fill formulas as in paintIconObjectCooldown, so the two
			// sweeps stay in step for the same counter.
			currentCooldown = (currentFps * maxCooldownWidth) / (lastCurrent + MAX_WAITING);
		} else {
			currentCooldown = (currentFps * maxCooldownWidth) / (maxFps);
		}
		g.save();

		if (isNormalBall) {
			if (iconCost == -1) {
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_BG_IN_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				// The 0xff value is overwritten at once; the band is drawn at 0x99.
				pnt.setAlpha(0xff);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + maxCooldownWidth - currentCooldown, x + Constants.ICN_BG_IN_ACTIVE.getImage().getWidth(), y + maxCooldownWidth - currentCooldown + currentCooldown);
				pnt.setAlpha(0xff);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			}
		} else {
			if (iconCost == -1) {
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				// Same band rows as the normal path, written with extra parentheses.
				g.clipRect(x, (y + (maxCooldownWidth)) - (currentCooldown), x + Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage().getWidth(), (y + maxCooldownWidth) - (currentCooldown) + currentCooldown);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			} else {
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				g.clipRect(x, y + (maxCooldownWidth) - (currentCooldown), x + Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage().getWidth(), (y + maxCooldownWidth) - (currentCooldown) + currentCooldown);
				pnt.setAlpha(0xff);
				pnt.setAlpha(0x99);
				GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
				paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
				pnt.setAlpha(0xff);
			}

		}
		g.restore();
		pnt.setAlpha(alpha);
		pnt.setAlpha(255);
	}

	private int lastCurrent = 0;

	/**
	 * Draws a grayed tile with a horizontal progress bar: inactive background and icon, a
	 * gray-tinted cost image below, then a red bar with a green one clipped to currentCooldown
	 * pixels on top. isNormalBall does not affect the drawing, and pnt's alpha is left as given.
	 */
	public void paintYeeHawIconObjectCooldown(Canvas g, int x, int y, Paint pnt, boolean isNormalBall) {
		GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
		GraphicsUtil.drawBitmap(g, inactiveiconImg.getImage(), x, y, 0, pnt);
		// The cost image sits just below the inactive background and is drawn with the canvas's
		// gray tint paint instead of pnt.
		GraphicsUtil.drawBitmap(g, Constants.ICN_COST.getImage(), x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0,
				BaseballVsZombiesReturnsCanvas.getInstance().getPaintGrayImageTint());
		int currentCooldown = 0;
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			currentCooldown = (currentFps * maxCooldownWidth) / (lastCurrent + MAX_WAITING);
		} else {
			currentCooldown = (currentFps * maxCooldownWidth) / (maxFps);
		}
		// The bar is centred under the tile, with its left edge at x + bgWidth/2 -
		// maxCooldownWidth/2 (e.g. background 100 and bar 80 put it at x + 10) and its top at y +
		// bgHeight + a quarter of the red bar height.
		GraphicsUtil.drawBitmap(g, Constants.IMG_HEALTH_BAR_RED.getImage(), x + ((Constants.ICN_BG_ACTIVE.getWidth() >> 1) - (maxCooldownWidth >> 1)),
				y + Constants.ICN_BG_ACTIVE.getHeight() + ((Constants.IMG_HEALTH_BAR_RED.getHeight() >> 2)), 0, pnt);
		g.save();
		// The clip's right edge moves with currentCooldown, so green covers red from the left in
		// proportion to progress; the clip height is the green bar's height.
		g.clipRect(x + ((Constants.ICN_BG_ACTIVE.getWidth() >> 1) - (maxCooldownWidth >> 1)),
				y + Constants.ICN_BG_ACTIVE.getHeight() + ((Constants.IMG_HEALTH_BAR_RED.getHeight() >> 2)),
				x + ((Constants.ICN_BG_ACTIVE.getWidth() >> 1) - (maxCooldownWidth >> 1)) + currentCooldown,
				(y + Constants.ICN_BG_ACTIVE.getHeight() + ((Constants.IMG_HEALTH_BAR_RED.getHeight() >> 2)) + Constants.IMG_HEALTH_BAR_GREEN.getHeight()));
		GraphicsUtil.drawBitmap(g, Constants.IMG_HEALTH_BAR_GREEN.getImage(), x + ((Constants.ICN_BG_ACTIVE.getWidth() >> 1) - (maxCooldownWidth >> 1)),
				y + Constants.ICN_BG_ACTIVE.getHeight() + ((Constants.IMG_HEALTH_BAR_RED.getHeight() >> 2)), 0, pnt);
		g.restore();
	}

	/**
	 * Full-opacity tile: the background chosen by ball kind, then the coloured icon and its cost
	 * label.
	 */
	public void paintIconObjectActive(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		if (isNormalBall) {
			GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
		}
		paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
		pnt.setAlpha(255);
	}

	/**
	 * Uses the active background and coloured icon; it differs from paintIconObjectActive only by
	 * the optional lock.
	 */
	public void paintIconObjectInactive(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean isLocked, boolean itsHiglighted) {
		pnt.setAlpha(255);
		if (isNormalBall) {
			GraphicsUtil.drawBitmap(g, Constants.ICN_BG_ACTIVE.getImage(), x, y, 0, pnt);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_ACTIVE.getImage(), x, y, 0, pnt);
		}

		paintIconObjectIcon(g, x, y, pnt, isNormalBall, itsHiglighted);
		
		// The lock is pinned to the tile's top-right corner and drawn with a null Paint, so pnt's
		// alpha does not affect it.
		if (isLocked) {
			//Drawing Lock Image
			GraphicsUtil.drawBitmap(g, Constants.IMG_LCN_LOCKED.getImage(), x+ Constants.ICN_BG_IN_ACTIVE.getWidth()-Constants.IMG_LCN_LOCKED.getWidth(), y, 0,null);
		}
		
		
		pnt.setAlpha(255);
	}

	/**
	 * Grayed tile: inactive background, gray icon with the gray cost frame set, and the same
	 * top-right lock.
	 */
	public void paintIconObjectInactiveGray(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean isLocked, boolean itsHiglighted) {
		pnt.setAlpha(255);
		if (isNormalBall) {
			GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);

		}
		pnt.setAlpha(255);
		paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
		pnt.setAlpha(255);
		
		if (isLocked) {
			//Drawing Lock Image
			GraphicsUtil.drawBitmap(g, Constants.IMG_LCN_LOCKED.getImage(), x+ Constants.ICN_BG_IN_ACTIVE.getWidth()-Constants.IMG_LCN_LOCKED.getWidth(), y, 0,null);
		}
		
		pnt.setAlpha(255);
	}
	
	/**
	 * Inactive tile with the ICN_MAX_DONE badge aligned to the bottom-right corner of the active
	 * background's size.
	 */
	public void paintIconObjectMaxUsed(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		if (isNormalBall) {
			GraphicsUtil.drawBitmap(g, Constants.ICN_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
		} else {
			GraphicsUtil.drawBitmap(g, Constants.ICN_YEEWAW_BG_IN_ACTIVE.getImage(), x, y, 0, pnt);
		}
		paintIconObjectIconGray(g, x, y, pnt, isNormalBall, itsHiglighted);
		
		
		GraphicsUtil.drawBitmap(g, Constants.ICN_MAX_DONE.getImage(), x+ (Constants.ICN_BG_ACTIVE.getWidth()-Constants.ICN_MAX_DONE.getWidth()), y + (Constants.ICN_BG_ACTIVE.getHeight()-Constants.ICN_MAX_DONE.getHeight())    , 0,pnt);
		
		pnt.setAlpha(255);
	}

	/**
	 * Draws the inactive icon and, for normal balls only, a cost label from the cost-box sprite
	 * sheet at y + the inactive background height; other balls get no label. The frame depends on
	 * iconCost, then on whether type equals PLAYER, and at cost 500 on Playertype.
	 */
	private void paintIconObjectIconGray(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		GraphicsUtil.drawBitmap(g, inactiveiconImg.getImage(), x, y, 0, pnt);
		if (isNormalBall) {
			// Collectable unlocks show frame 73 whatever the cost and return at once.
			if (unlockedThroughCollectable) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 73, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				return;
			}
			// Cost 50 has a label only for PLAYER; other types draw nothing at this cost.
			if (iconCost == 50) {
				if (type == PLAYER) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 56, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 150) {
				if (type == PLAYER) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 68, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 71, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 250) {
				if (type == PLAYER) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 67, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 72, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 350) {
				// Costs 350, 900, and 1250 and above use one frame for every type.
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 76, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 500) {
				if (type == PLAYER) {
					// A PLAYER of kind UID_PLAYER_DOCTOR gets its own frame at cost 500; other
					// players at that cost take the shared player frame.
					if(Playertype == Constants.UID_PLAYER_DOCTOR){
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 77, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}else{
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 58, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 57, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 750) {
				if (type == PLAYER) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 69, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 74, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 900) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 59, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 1000) {
				if (type == PLAYER) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 70, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 60, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 1250) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 75, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 1500) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 61, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 2000) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 62, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 2500) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 63, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 3000) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 64, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 4000) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 65, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			} else if (iconCost == 5000) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 66, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
			}
			else {
				// Any other cost, -1 included, falls back to costImage, placed at y + the icon
				// image height rather than the background height.
				GraphicsUtil.drawBitmap(g, costImage.getImage(), x, y + iconImg.getHeight(), 0, pnt);
			}
		}
		pnt.setAlpha(255);
	}

	/**
	 * Coloured counterpart of paintIconObjectIconGray with its own frame set; for every cost that
	 * has a frame, itsHiglighted picks a separate highlighted frame.
	 */
	private void paintIconObjectIcon(Canvas g, int x, int y, Paint pnt, boolean isNormalBall, boolean itsHiglighted) {
		pnt.setAlpha(255);
		GraphicsUtil.drawBitmap(g, iconImg.getImage(), x, y, 0, pnt);
		if (isNormalBall) {
			// The collectable label is frame 35 and has no highlighted variant.
			if (unlockedThroughCollectable) {
				BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 35, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				return;
			}
			if (iconCost == 50) {
				if (type == PLAYER) {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 27, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 0, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 150) {
				if (type == PLAYER) {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 29, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 24, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				} else {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 42, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 33, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 250) {
				if (type == PLAYER) {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 28, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 23, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				} else {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 41, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 34, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 350) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 52, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 51, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 500) {
				// Example: cost 500, PLAYER, doctor, highlighted gives frame 54; the same without
				// doctor gives 30; a non-player that is highlighted gives 43.
				if (type == PLAYER) {
					if (itsHiglighted) {
						if(Playertype == Constants.UID_PLAYER_DOCTOR){
							BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 54, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
						}else{
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 30, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
						}
					} else {
						if(Playertype == Constants.UID_PLAYER_DOCTOR){
							BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 53, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
						}else{
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 2, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
						}
					}
				} else {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 43, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 1, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 750) {
				if (type == PLAYER) {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 31, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 25, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				} else {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 40, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 36, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 900) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 44, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 3, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 1000) {
				if (type == PLAYER) {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 32, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 26, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				} else {
					if (itsHiglighted) {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 38, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					} else {
						BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 4, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
					}
				}
			} else if (iconCost == 1250) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 39, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 37, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 1500) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 45, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 5, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 2000) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 46, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 6, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 2500) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 47, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 7, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 3000) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 48, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 8, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 4000) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 49, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 9, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			} else if (iconCost == 5000) {
				if (itsHiglighted) {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 50, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				} else {
					BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(g, 10, x, y + Constants.ICN_BG_IN_ACTIVE.getHeight(), 0, pnt);
				}
			}else {
				GraphicsUtil.drawBitmap(g, costImage.getImage(), x, y + iconImg.getHeight(), 0, pnt);
			}
		}
		pnt.setAlpha(255);
	}

	/**
	 * Advances one frame per call while rendering. Outside help it counts up to maxFps + 1 and
	 * copies the count into lastCurrent on every call, even when idle; in help it counts up to
	 * lastCurrent + MAX_WAITING + 1 while lastCurrent stays frozen.
	 */
	public void updateIconObject() {
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			// E.g. lastCurrent 40: the counter increments while it is at most 42 and stops at 43,
			// which isCoolDownAnimationComplete treats as done.
			if (isCooldownRendring && currentFps <= lastCurrent + MAX_WAITING) {
				currentFps++;
			}
		} else {
			// E.g. maxFps 3 runs 0, 1, 2, 3, 4 and then stays at 4, and the cooldown counts as
			// complete once the counter exceeds 3.
			if (isCooldownRendring && currentFps <= maxFps) {
				currentFps++;
			}
			// Captured on every call outside help, so entering the help state freezes the progress
			// reached at that moment.
			lastCurrent = currentFps;
		}
	}

	/**
	 * Reports the rendering flag, but when the flag is false it also zeroes currentFps, so polling
	 * an idle icon clears its counter.
	 */
	public boolean isCoolDownAnimationRendering() {
		if (isCooldownRendring) {
			return true;
		}

		currentFps = 0;

		return false;
	}

	/**
	 * In help the first test can report completion at lastCurrent + MAX_WAITING; if it fails, the
	 * maxFps test still runs, so either limit ends the cooldown.
	 */
	public boolean isCoolDownAnimationComplete() {
		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			if (isCooldownRendring && currentFps > lastCurrent + MAX_WAITING) {
				return true;
			}
		}
		return isCooldownRendring && currentFps > maxFps;
	}

	/**
	 * The threshold is a right shift of 2 when isLarge is 0 (a quarter) or 4 otherwise (a
	 * sixteenth), e.g. maxFps 100 gives true once currentFps passes 25, or 6 for large. The
	 * help-state test runs first and falls through to the normal one.
	 */
	public boolean isCoolDownAnimationHalfComplete(int isLarge) {
		int x = 2;
		if (isLarge != 0) {
			x = 4;
		}

		if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE) {
			if (isCooldownRendring && (currentFps > ((lastCurrent + MAX_WAITING) >> x))) {
				return true;
			}
		}
		return isCooldownRendring && (currentFps > (maxFps >> x));
	}

	/**
	 * Turning the flag on starts counting in updateIconObject. The counter is not reset here;
	 * setCurrentFps, or isCoolDownAnimationRendering called while the flag is off, sets it to 0.
	 */
	public void setIsCooldownRendring(boolean isCooldownRendring) {
		this.isCooldownRendring = isCooldownRendring;
	}

	public boolean isIsCooldownRendring() {
		return isCooldownRendring;
	}

	public void setCurrentFps(int currentFps) {
		this.currentFps = currentFps;
	}

	/**
	 * Tile width comes from frame 3 of the cost-box sheet, not from the background image.
	 */
	public int getWidth() {
		return BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(3);
	}

	/**
	 * Height stacks the active background and cost-label frame 3 drawn beneath it.
	 */
	public int getHeight() {
		return Constants.ICN_BG_ACTIVE.getHeight() + BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(3);
	}

	/**
	 * Plays the star only when the stored id equals the given one and is not -1, centred in the
	 * width by height box. When the effect reports over, the id is cleared and the effect reset,
	 * so each setStarAnimId plays it once.
	 */
	public void paintStarEffect(int starAnimId, int x, int y, int width, int height, Canvas g, Paint pnt) {
		pnt.setAlpha(255);
		if (getstarAnimId() == starAnimId && getstarAnimId()!=-1) {
			if (!starEffect.isEffectOver()) {
				starEffect.paint(g, x + (width >> 1), y + (height >> 1), false, true, pnt);
				// The upgrade sound is tied to the effect's time frame 1.
				if (starEffect.getTimeFrameId() == 1) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_UPGARDE);
				}
			} else {
				setStarAnimId(-1);
				starEffect.reset();
			}
		}
		pnt.setAlpha(255);
	}

	public void renderCoolDownAnimation(Canvas canvas, int i, int y, int width, int height, Paint paint) {
	}

	/**
	 * Arms paintStarEffect for the matching id; -1 disarms it.
	 */
	public void setStarAnimId(int starAnimId) {
		this.starAnimId = starAnimId;
	}

	public int getstarAnimId() {
		return starAnimId;
	}

}
