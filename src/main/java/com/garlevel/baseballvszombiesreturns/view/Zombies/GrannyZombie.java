package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Zombie drawn from the granny sheet. She reaches RANGE_GRANNY_ZOMBIE further than her body, and
 * each finished attack cycle sends a wave blast that hits every live player inside that reach.
 */
public class GrannyZombie extends Zombies {

	private static final int YEE_HAW_SCORE = 25;

	private Effect effectWave;
	private boolean paintWave = false;
	private int hitX, hitY;

	public GrannyZombie(int index, int collectable) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_SHADOW_SAMLL_ID).clone();
		effectshadow.reset();
		gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Granny();
		width = gTantraZombie.getFrameWidth(Constants.FRAME_ID_ZOMBI_GRANNY_WIDTH);
		height = gTantraZombie.getFrameHeight(Constants.FRAME_ID_ZOMBI_GRANNY_HEIGHT);
		gAnimZombieWalking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_GRANNY_WALKING);
		gAnimZombieAttacking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_GRANNY_ATTACKING);
		gAnimZombieStunning = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_GRANNY_STUNNING);

		movementSpeed = Constants.ZOMBIE_GRANNY_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_GRANNY;
		life = Constants.LEVEL_LIFE_ZOMBIE_GRANNY;
		helth = life;
		zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X, movementSpeed, false, 0, null);

		// The stun effect sits at collision rect 0 of the frame drawn while stunned, the wave at
		// collision rect 0 of the hit frame.
		int[] rect = new int[4];
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOMBI_GRANNY_STUNNING, rect, 0);
		stunningX = rect[0];
		stunningY = rect[1];
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOMBI_GRANNY_HIT, rect, 0);
		hitX = rect[0];
		hitY = rect[1];

		effectWave = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_WAVE_BALST_ID).clone();
		effectWave.reset();

		effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_BLOOD_BLAST_2_ID).clone();
		effectblast.setBgColorCustom(Constants.EFFECT_BLOOD_BLAST_COLOR_2);
		effectblast.reset();

		setCollectableType(collectable);
	}

	@Override
	protected void updateZombi() {
		// Priority each tick: fight the locked player, then hit the base at the path end, else
		// keep walking. Damage lands once per finished attack cycle.
		if (isAlive() && getLocableObjectPlayer() != null) {
			if (getLocableObjectPlayer().isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				waveBlast();
			}
			if (gAnimZombieAttacking.isAnimationOver()) {
				gAnimZombieAttacking.reset();
			}
			if (!getLocableObjectPlayer().isAlive()) {
				locableObjectPlayer = null;
			}
		} else if (zombiesWalkingPath.isPathOver()) {
			if (gAnimZombieAttacking.isAnimationOver()) {
				BaseballVsZombiesReturnsEngine.getInstace().reducePlayerBaseHelth(damageValue);
				gAnimZombieAttacking.reset();
			}
		} else if (isAlive()) {
			characterPath();
		}
	}

	// The locked player is always hit; every other live player inside her reach is hit as well.
	private void waveBlast() {
		getLocableObjectPlayer().reduceHelth(damageValue);
		Vector players = BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector();
		for (int i = 0; i < players.size(); i++) {
			Player player = (Player) players.elementAt(i);
			if (player != getLocableObjectPlayer() && player.isAlive()
					&& isPlayerInRange(player.getCurrentPathX1(), player.getCurrentPathY1(), player.getPlayerWidth(), player.getPlayerHeight())) {
				player.reduceHelth(damageValue);
			}
		}
		effectWave.reset();
		paintWave = true;
	}

	@Override
	protected void paintZombi(Canvas canvas, Paint paint) {
		int x = zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX();
		int y = zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY();
		paint.setAlpha(255);
		if (isAlive()) {
			effectshadow.paint(canvas, x, y, true, true, paint);
		}
		// After the zombies' base is destroyed only the blast is drawn.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			if (!effectblast.isEffectOver()) {
				effectblast.paint(canvas, x, y, false, true, paint);
			}
			if (effectblast.getTimeFrameId() == 2) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_ZOMBIE_DIED);
			}
			return;
		}
		if (isAlive()) {
			// Stunned takes precedence over walking and attacking.
			if (isUnderEffectOFCheerGirl) {
				gTantraZombie.DrawFrame(canvas, Constants.FRAME_ID_ZOMBI_GRANNY_STUNNING, x, y, 0, paint);
				effectStunning.render(canvas, x + stunningX, y + stunningY, 0, true, paint);
			} else if (!zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
				gAnimZombieWalking.render(canvas, x, y, 0, true, paint);
			} else {
				gAnimZombieAttacking.render(canvas, x, y, 0, false, paint);
			}
			// The wave plays once from the hit point after each blast.
			if (paintWave) {
				if (effectWave.isEffectOver()) {
					paintWave = false;
				} else {
					effectWave.paint(canvas, x + hitX, y + hitY, false, true, paint);
				}
			}
		} else {
			// A grass-cutter kill shows no blast.
			if (!effectblast.isEffectOver() && !isKilledByGrassCutter) {
				effectblast.paint(canvas, x, y, false, true, paint);
			}
			if (effectblast.getTimeFrameId() == 2) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_ZOMBIE_DIED);
			}
			if (!isZombieKilled && (effectblast.isEffectGoingToOver() || isKilledByGrassCutter) && collectableType != 0) {
				paintCollectableAnim(canvas, paint);
			}
		}
		paint.setAlpha(255);
	}

	@Override
	protected void pointerDrag(int x, int y) {
	}

	@Override
	protected void pointerPress(int x, int y) {
	}

	@Override
	protected void pointerRealease(int x, int y) {
	}

	@Override
	public int getZombiWidth() {
		return width;
	}

	@Override
	public int getZombiHeight() {
		return height;
	}

	// Her reach extends RANGE_GRANNY_ZOMBIE to the left, toward the players.
	@Override
	public boolean isPlayerInRange(int x, int y, int w, int h) {
		return Util.isRectCollision(getCurrentPathX1() - Constants.RANGE_GRANNY_ZOMBIE, getCurrentPathY1(), getZombiWidth() + Constants.RANGE_GRANNY_ZOMBIE, getZombiHeight(), x, y, w, h);
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public boolean isUpdatable() {
		// Counts calls once the blast is over; the score is sent once, and the zombie is removed
		// after MAX_RECEDUES calls.
		if ((isZombieKilled || collectableType != 0) && (effectblast.isEffectOver() || isKilledByGrassCutter)) {
			if (receudesCounter == 1) {
				BaseballVsZombiesReturnsEngine.getInstace().YeeHawScoreUpdate(YEE_HAW_SCORE);
			}
			receudesCounter++;
			locableObjectPlayer = null;
			if (receudesCounter > MAX_RECEDUES) {
				receudesCounter = 0;
				return false;
			}
		}
		return true;
	}
}
