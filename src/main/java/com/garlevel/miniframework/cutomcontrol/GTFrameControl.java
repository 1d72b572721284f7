/*
 * Draws one sprite from a GTantra sheet as a layout control, and the control id from getId()
 * decides what is drawn. Ids 25, 7 and 10 draw one module (moduleID, 18 or 17) and take their size
 * from it. Id 4 draws frameID or, when no GTantra is set, a collectable image chosen by HelpText's
 * collectable id. Id 2 shifts its frame sideways according to Playerid, and any other id draws
 * frameID centred on the width. The preferred-size methods follow the same id branches, and paint
 * reads them back for its coordinates.
 */
package com.garlevel.miniframework.cutomcontrol;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.view.popup.YeeHawProducer;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;

public class GTFrameControl extends CustomControl {
	private GTantra gTantra;
	private int frameID;
	private int moduleID;
	/**
	 * Only the id-2 branch of paint reads this; any value other than UID_PLAYER_BALL_MACHINE or
	 * 795 gets the centred position.
	 */
	private int Playerid = -1;
	private int identifier = 0;

	public void setPlayerid(int playerid) {
		Playerid = playerid;
	}

	/**
	 * gTantra may be null only when id is 4, since every other id dereferences it when sized or
	 * painted.
	 */
	public GTFrameControl(int id, int identifier, GTantra gTantra, int frameID,
			int moduleID) {
		super(id);
		this.gTantra = gTantra;
		this.frameID = frameID;
		this.moduleID = moduleID;
		this.identifier = identifier;
	}

	@Override
	public int getClassCode() {
		return -1;
	}

	@Override
	public int getPreferredHeight() {
		// Id 4 always reports height 1, with or without a GTantra, so every id-4 branch of paint
		// works out its y offsets from 1.
		if (getId() == 25) {
			return gTantra._height[moduleID];
		} else if (getId() == 7) {
			return gTantra._height[18];
		} else if (getId() == 10) {
			return gTantra._height[17];
		} else if (getId() == 4) {
			return 1;
		}
		return gTantra.getFrameHeight(frameID);
	}

	@Override
	public int getPreferredWidth() {
		if (getId() == 25) {

			return gTantra._width[moduleID];
		} else if (getId() == 7) {
			return gTantra._width[18];
		} else if (getId() == 10) {
			return gTantra._width[17];
		} else if (getId() == 4) {
			// A null GTantra puts id 4 in bitmap mode: the width comes from the image paint would
			// draw for the current collectable id, or 0 when none matches.
			if (gTantra == null) {
				if (HelpText.getInstance().getCollectableId() == 2) {
					return Constants.ICN_GEMS.getWidth();
				} else if (HelpText.getInstance().getCollectableId() == 6) {
					return Constants.MRL_IMAGE.getWidth();
				} else if (HelpText.getInstance().getCollectableId() == 7) {
					return YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[0]]
							.getWidth();
				} else if (HelpText.getInstance().getCollectableId() == 8) {
					return YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[1]]
							.getWidth();
				} else if (HelpText.getInstance().getCollectableId() == 9) {
					return YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[2]]
							.getWidth();
				} else {
					return 0;
				}
			} else {
				return gTantra.getFrameWidth(frameID);
			}

		}
		return gTantra.getFrameWidth(frameID);
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (getId() == 25) {
			gTantra.DrawModule(canvas, moduleID, 0, 0, 0, paint);
		} else if (getId() == 7) {
			gTantra.DrawModule(canvas, 18, 0, 0, 0, paint);
		} else if (getId() == 10) {
			gTantra.DrawModule(canvas, 17, 0, 0, 0, paint);
		} else if (getId() == 2) {

			// Example: width 100 and frame width 40 give x = (100 - 40)/2 + 40/8 = 30 + 5 = 35.
			if (Playerid == Constants.UID_PLAYER_BALL_MACHINE) {
				gTantra.DrawFrame(
						canvas,
						frameID,
						((getWidth() - gTantra.getFrameWidth(frameID)) >> 1)
								+ (gTantra.getFrameWidth(frameID) >> 3),
						getPreferredHeight(), 0, paint);
			} else if (Playerid == 795) {
				// With the same numbers this gives x = 100/2 + 40/4 = 60.
				gTantra.DrawFrame(canvas, frameID, (getWidth() >> 1)
						+ (gTantra.getFrameWidth(frameID) >> 2),
						getPreferredHeight(), 0, paint);
			} else {
				gTantra.DrawFrame(canvas, frameID, (getWidth() >> 1),
						getPreferredHeight(), 0, paint);
			}
		} else if (getId() == 4) {
			if (gTantra == null) {
				if (HelpText.getInstance().getCollectableId() == 2) {
					GraphicsUtil.drawBitmap(canvas,
							Constants.ICN_GEMS.getImage(), 0,
							getPreferredHeight()
									- Constants.ICN_GEMS.getHeight(), 0, paint);
				} else if (HelpText.getInstance().getCollectableId() == 6) {
					// x is one sixteenth of the preferred width, so a width of 64 gives x = 4.
					GraphicsUtil.drawBitmap(canvas,
							Constants.MRL_IMAGE.getImage(),
							getPreferredWidth() >> 4, getPreferredHeight()
									- Constants.MRL_IMAGE.getHeight(), 0, paint);
				} else if (HelpText.getInstance().getCollectableId() == 7) {

					// Lifts the icon by its own height plus half the height of cost-box frame 35;
					// with height 1, an icon 40 high and a frame 20 high give 1 - (40 + 10) = -49.
					int yCoord = getPreferredHeight()
							- (YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[0]]
									.getHeight() + ((BaseballVsZombiesReturnsEngine
									.getInstace().getGtantra_cost_box()
									.getFrameHeight(35)) >> 1));

					// The background is drawn first at the same point so the icon lands on top of
					// it, and frame 35 then goes below the background at yCoord plus its height.
					GraphicsUtil.drawBitmap(canvas,
							Constants.ICN_BG_ACTIVE.getImage(), 0, yCoord, 0,
							paint);

					GraphicsUtil.drawBitmap(
							canvas,
							YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[0]]
									.getImage(), 0, yCoord, 0, paint);

					BaseballVsZombiesReturnsEngine
							.getInstace()
							.getGtantra_cost_box()
							.DrawFrame(
									canvas,
									35,
									0,
									yCoord
											+ Constants.ICN_BG_ACTIVE
													.getHeight(), 0, paint);

				} else if (HelpText.getInstance().getCollectableId() == 8) {

					// Same layout as collectable 7, but it takes the second entry of
					// currentYeehawIndex, and collectable 9 below takes the third.
					int yCoord = getPreferredHeight()
							- (YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[1]]
									.getHeight() + ((BaseballVsZombiesReturnsEngine
									.getInstace().getGtantra_cost_box()
									.getFrameHeight(35)) >> 1));

					GraphicsUtil.drawBitmap(canvas,
							Constants.ICN_BG_ACTIVE.getImage(), 0, yCoord, 0,
							paint);

					GraphicsUtil.drawBitmap(
							canvas,
							YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[1]]
									.getImage(), 0, yCoord, 0, paint);

					BaseballVsZombiesReturnsEngine
							.getInstace()
							.getGtantra_cost_box()
							.DrawFrame(
									canvas,
									35,
									0,
									yCoord
											+ Constants.ICN_BG_ACTIVE
													.getHeight(), 0, paint);

				} else if (HelpText.getInstance().getCollectableId() == 9) {

					int yCoord = getPreferredHeight()
							- (YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[2]]
									.getHeight() + ((BaseballVsZombiesReturnsEngine
									.getInstace().getGtantra_cost_box()
									.getFrameHeight(35)) >> 1));

					GraphicsUtil.drawBitmap(canvas,
							Constants.ICN_BG_ACTIVE.getImage(), 0, yCoord, 0,
							paint);

					GraphicsUtil.drawBitmap(
							canvas,
							YeeHawProducer.getYeeHawIcon()[YeeHawProducer.currentYeehawIndex[2]]
									.getImage(), 0, yCoord, 0, paint);

					BaseballVsZombiesReturnsEngine
							.getInstace()
							.getGtantra_cost_box()
							.DrawFrame(
									canvas,
									35,
									0,
									yCoord
											+ Constants.ICN_BG_ACTIVE
													.getHeight(), 0, paint);

				}
			} else {

				// For collectable 5 the frame is raised by a quarter of its height: a frame 40
				// high gives y = 1 - 10 = -9.
				if (HelpText.getInstance().getCollectableId() == 5) {
					gTantra.DrawFrame(canvas, frameID,
							getPreferredWidth() >> 1, getPreferredHeight()
									- (gTantra.getFrameHeight(frameID) >> 2), 0,
							paint);

				} else {
					gTantra.DrawFrame(canvas, frameID,
							getPreferredWidth() >> 1, getPreferredHeight(), 0,
							paint);
				}
			}
		} else {
			// Uses the actual width but the preferred height, so the frame is centred across
			// whatever width layout assigned.
			gTantra.DrawFrame(canvas, frameID, getWidth() >> 1,
					getPreferredHeight(), 0, paint);
		}
	}

	public void reset() {

	}

	/**
	 * Passing null switches an id-4 control to bitmap mode; every other id needs a non-null sheet
	 * before it is sized or painted.
	 */
	public void setgTantra(GTantra gTantra) {
		this.gTantra = gTantra;

	}

	/**
	 * Sizes are computed from frameID on each call with nothing cached, so the new frame shows at
	 * the next size query and paint.
	 */
	public void setFrameID(int frameId) {
		this.frameID = frameId;
	}
}
