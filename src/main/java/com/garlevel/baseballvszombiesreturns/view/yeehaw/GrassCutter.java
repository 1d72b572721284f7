/*
 * Drives a cutter along a WalkingPath that kills every zombie its collision box touches.
 * updateGrassCutter checks each zombie against the box's frame-1 offsets added to the cutter
 * position, marks any hit zombie and zeroes its health, sets the attack flag, and then advances
 * the path. paintGrassCutter draws the animation and, while the flag is set, the attack effect
 * until it finishes and resets. Once the zombie base is destroyed, it stops the cutter sound and
 * draws only static frame 0.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class GrassCutter implements YPositionar {

	/**
	 * Set by any zombie hit in update and cleared in paint only when the attack effect has run to
	 * its end, so one effect plays through even if hits stop.
	 */
	private boolean painattack = false;

	/**
	 * Collision box from frame 1, with x and y as offsets from the cutter's path position.
	 */
	private int collisionX, collisionY, collisionWidth, collisionHeight;
	private Effect effectGrassCutterAttack;

	private int movementSpeed = Constants.YEE_HAW__GRASSCUTTER_MOVEMENT_SPEED;

	private GTantra gtGrassCutter = null;
	private GAnim animGrassCutter = null;
	private WalkingPath walkingPath;

	public GrassCutter() {
		gtGrassCutter = BaseballVsZombiesReturnsEngine.getInstace().getYeeHawGTantra_GrassCutter();
		animGrassCutter = new GAnim(gtGrassCutter, 0);

		int cd[] = new int[4];

		// Fills cd with x, y, width and height of frame 1's collision rect, in the order read
		// below.
		gtGrassCutter.getCollisionRect(1, cd, 0);
		collisionX = cd[0];
		collisionY = cd[1];
		collisionWidth = cd[2];
		collisionHeight = cd[3];

		// The path width comes from frame 1, the same frame the collision box is read from.
		walkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, gtGrassCutter.getFrameWidth(1),
				Constants.WALKING_PATH_HEIGHT, 0, null);

		// Effect 21 is cloned before it is recoloured and reset, and the clone is kept in this
		// cutter.
		effectGrassCutterAttack = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(21).clone();
		effectGrassCutterAttack.setBgColorCustom(0xff32B735);
		effectGrassCutterAttack.reset();
		// The sound started here is stopped only in paintGrassCutter, once the zombie base is
		// destroyed.
		SoundManager.getInstance().playSound(SoundManager.SOUND_GRASS_CUTTER, true);

	}

	public void paintGrassCutter(Canvas c, Paint p) {

		p.setAlpha(255);
		// After the base is destroyed the cutter is drawn as a still frame, and this method
		// returns early.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_GRASS_CUTTER))
				SoundManager.getInstance().stopSound(SoundManager.SOUND_GRASS_CUTTER);
			// Subtracting the camera position turns world coordinates into screen coordinates, as
			// in every draw call here.
			gtGrassCutter.DrawFrame(c, 0, getCutterX() - Constants.CAMERA.getCamX(), getCutterY() - Constants.CAMERA.getCamY(), 0, p);
			return;
		} else {
			animGrassCutter.render(c, getCutterX() - Constants.CAMERA.getCamX(), getCutterY() - Constants.CAMERA.getCamY(), 0, true, p);
			if (painattack) {
				effectGrassCutterAttack.paint(c, getCutterX() - Constants.CAMERA.getCamX(),
						getCutterY() - Constants.CAMERA.getCamY(), false, true, p);
				// Resetting readies the effect for the next hit, and clearing the flag stops it
				// from being drawn until update sets it again.
				if (effectGrassCutterAttack.isEffectOver()) {
					effectGrassCutterAttack.reset();
					painattack = false;
				}
			}
		}

		p.setAlpha(255);
	}

	public void updateGrassCutter() {
		for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
			Zombies zombi = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
			// Zombies already at zero health are still tested, and overlapping ones are marked
			// again.
			if (Util.isRectCollision(zombi.getCurrentPathX1(), zombi.getCurrentPathY1(), zombi.getZombiWidth(),
					zombi.getZombiHeight(), getCutterX() + collisionX, getCutterY() + collisionY, collisionWidth, collisionHeight)) {
				painattack = true;
				zombi.isKilledByGrassCutter = true;
				zombi.setHelth(0);
			}
		}

		// Movement happens after the hit test, so collisions use the position from before this
		// frame's step.
		walkingPath.updatePath(movementSpeed);
	}

	@Override
	public int getObjectPositionY() {
		return walkingPath.getPathY();
	}

	@Override
	public int getObjectTileID() {
		// Tile index by integer division, e.g. x = 250 with TILE_WIDTH = 64 gives 3; a zero tile
		// width returns 0 instead of dividing by zero.
		if (Constants.TILE_WIDTH != 0)
			return walkingPath.getPathX() / Constants.TILE_WIDTH;
		else
			return 0;
	}

	@Override
	public boolean isLoacked() {
		// Stays true while the cutter is still travelling its path.
		return !walkingPath.isPathOver();
	}

	public int getCutterX() {
		return walkingPath.getPathX();
	}

	public int getCutterY() {
		return walkingPath.getPathY();
	}

	public WalkingPath getWalkingPath() {
		return walkingPath;
	}

}
