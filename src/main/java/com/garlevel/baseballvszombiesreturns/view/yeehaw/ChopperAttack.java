/*
 * A helicopter strike that flies along its own WalkingPath from just left of the player start and
 * damages zombies at its front edge. Each update advances the path, then applies a fixed damage to
 * every zombie whose rectangle overlaps a spark-sized box at the chopper's front, on the bottom of
 * the walking lane. Painting draws the chopper and the attack effect at that same point. Once the
 * zombie base is destroyed, painting stops the looping sound and draws only the chopper. The
 * YPositionar methods read the path position, and the attack counts as locked until the path is
 * over.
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
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.SoundManager;

public class ChopperAttack implements YPositionar {
	private GTantra gTantra;
	private GAnim gAnimChopper;
	private WalkingPath walkingPath;
	private int damageValue;
	private GAnim gAnimChopperSpark;
	int width = 0, height = 0;
	private Effect effectchopperAttack;
	private int sparkWidth = 0, sparkHeight = 0;

	private int getsparkHeight() {
		return sparkHeight;
	}

	private int getsparkWidth() {
		return sparkWidth;
	}

	private int movementSpeed = Constants.YEE_HAW_FCHOPPER_MOVEMENT_SPEED;

	public ChopperAttack() {
		gTantra = BaseballVsZombiesReturnsEngine.getInstace().getYeeHawGTantra_Helicoptor();
		gAnimChopper = new GAnim(gTantra, 0);
		// Width and height must be read before the WalkingPath is built, because its start X, size
		// and Y are computed from them.
		width = gTantra.getFrameWidth(1);
		height = gTantra.getFrameHeight(1);

		// The start X is the player start minus the chopper width, so the chopper begins fully
		// left of that point; with a start of 50 and a width of 100 it starts at -50.
		walkingPath = new WalkingPath((Constants.WALKING_PATH_PLAYER_START_X - getChopperWidth()), movementSpeed, true, getChopperWidth(), getChopperHeight(), 0, null);
		// The path sits 1.25 chopper heights above the player start; a height of 80 gives 80 + (80
		// >> 2) = 100 pixels up.
		walkingPath.setPathY(Constants.WALKING_PATH_PLAYER_START_Y - (getChopperHeight() + (getChopperHeight() >> 2)));
		// The sound loops, and the only stop in this class is in paint once the zombie base is
		// destroyed.
		SoundManager.getInstance().playSound(SoundManager.SOUND_CHOOPPER, true);
		damageValue = 2000000;

		effectchopperAttack = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(19).clone();
		effectchopperAttack.reset();
		// The spark shape's size sets the hit box that updateChopperAttack tests zombies against.
		sparkWidth = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 7173).getWidth();
		sparkHeight = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 7173).getHeight();
	}

	public void paintChopperAttack(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		// After the base is destroyed, only the chopper body is drawn and the spark effect is
		// skipped.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_CHOOPPER)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_CHOOPPER);
			}
			gAnimChopper.render(canvas, getChopperX() - Constants.CAMERA.getCamX(), getChopperY() - Constants.CAMERA.getCamY(), 0, true, paint);
			return;
		}
		gAnimChopper.render(canvas, getChopperX() - Constants.CAMERA.getCamX(), getChopperY() - Constants.CAMERA.getCamY(), 0, true, paint);
		// The effect is drawn at the chopper's front edge and at the bottom of the lane, the same
		// point the hit box uses.
		effectchopperAttack.paint(canvas, getChopperX() + getChopperWidth() - Constants.CAMERA.getCamX(), Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT, true, true, paint);
		paint.setAlpha(255);
	}

	public void updateChopperAttack() {
		walkingPath.updatePath(movementSpeed);
		// zombies touched by the spark area at the chopper's front edge take damage
		for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
			Zombies zombies = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
			int tempX1 = (getChopperX() + getChopperWidth());
			int tempY1 = Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT;
			// The box's left edge is the front edge minus half the spark width, so the box is
			// centred on the front; with a front at 300 and a spark width of 40 it spans 280 to
			// 320, then extends sparkHeight down from the lane bottom.
			if (com.garlevel.utility.Util.isRectCollision(tempX1 - (getsparkWidth() >> 1), tempY1, getsparkWidth(), getsparkHeight(), zombies.getCurrentPathX1(), zombies.getCurrentPathY1(),
					zombies.getZombiWidth(), zombies.getZombiHeight())) {
				// Every update in which a zombie still overlaps applies the full damage again.
				zombies.reduceHelth(damageValue);
			}
		}
	}

	@Override
	public int getObjectPositionY() {
		return getWalkingPath().getPathY() + Constants.SCREEN_HEIGHT;
	}

	@Override
	public int getObjectTileID() {
		// This guard avoids division by zero and reports tile 0 when the tile width is unset.
		if (Constants.TILE_WIDTH != 0) {
			return getWalkingPath().getPathX() / Constants.TILE_WIDTH;
		}
		return 0;
	}

	@Override
	public boolean isLoacked() {
		return !walkingPath.isPathOver();
	}

	public int getChopperX() {
		return walkingPath.getPathX();
	}

	public int getChopperY() {
		return walkingPath.getPathY();
	}

	public int getChopperWidth() {
		return width;
	}

	public int getChopperHeight() {
		return height;
	}

	public WalkingPath getWalkingPath() {
		return walkingPath;
	}
}
