package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.gtantra.GAnim;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

/**
 * Zombie drawn from the rugby sheet. It locks players RANGE_Zombie_RUGBY ahead of its body: a player
 * it touches is tackled, one further away gets a RugbyBom thrown at it. At the end of the path it
 * tackles the player's base.
 */
public class RugbyZombie extends Zombies {

	private static final int YEE_HAW_SCORE = 25;

	private GAnim gAnimZombieThrowing;
	private boolean isThrowing = false;
	private int throwX, throwY;

	public RugbyZombie(int index, int collectable) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_SHADOW_BIG_ID).clone();
		effectshadow.reset();
		gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_rugby();
		width = gTantraZombie.getFrameWidth(Constants.FRAME_ID_ZOMBI_RUGBY_WIDTH);
		height = gTantraZombie.getFrameHeight(Constants.FRAME_ID_ZOMBI_RUGBY_HEIGHT);
		gAnimZombieWalking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_RUGBY_WALKING);
		gAnimZombieAttacking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_RUGBY_NEAREST_ATTACKING);
		gAnimZombieThrowing = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_RUGBY_ATTACKING);
		gAnimZombieStunning = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_RUGBY_STUNNING);

		movementSpeed = Constants.ZOMBIE_RUGBY_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_RUGBY;
		life = Constants.LEVEL_LIFE_ZOMBIE_RUGBY;
		helth = life;
		zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X, movementSpeed, false, 0, null);

		// The stun effect sits at collision rect 0 of the frame drawn while stunned.
		int[] rect = new int[4];
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOMBI_RUGBY_STUNNING, rect, 0);
		stunningX = rect[0];
		stunningY = rect[1];
		// The ball leaves from collision rect 0 of the throw frame.
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOBIE_RUGBY_BALL_THROW_COLLISION, rect, 0);
		throwX = rect[0];
		throwY = rect[1];

		effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_BLOOD_BLAST_2_ID).clone();
		effectblast.setBgColorCustom(Constants.EFFECT_BLOOD_BLAST_COLOR_2);
		effectblast.reset();

		setCollectableType(collectable);
	}

	@Override
	protected void updateZombi() {
		// Priority each tick: fight the locked player, then hit the base at the path end, else
		// keep walking. Damage lands once per finished attack or throw cycle.
		if (isAlive() && getLocableObjectPlayer() != null) {
			LocableObject player = getLocableObjectPlayer();
			isThrowing = !Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getZombiWidth(), getZombiHeight(), player.getX(), player.getY(), player.getWidth(), player.getHeight());
			GAnim anim = isThrowing ? gAnimZombieThrowing : gAnimZombieAttacking;
			if (player.isAlive() && anim.isAnimationOver()) {
				if (isThrowing) {
					throwBall(player);
				} else {
					player.reduceHelth(damageValue);
				}
			}
			if (anim.isAnimationOver()) {
				anim.reset();
			}
			if (!player.isAlive()) {
				locableObjectPlayer = null;
			}
		} else if (zombiesWalkingPath.isPathOver()) {
			isThrowing = false;
			if (gAnimZombieAttacking.isAnimationOver()) {
				BaseballVsZombiesReturnsEngine.getInstace().reducePlayerBaseHelth(damageValue);
				gAnimZombieAttacking.reset();
			}
		} else if (isAlive()) {
			characterPath();
		}
	}

	// The ball is aimed at the middle of the player's body and reports to the engine when done.
	private void throwBall(LocableObject player) {
		RugbyBom rugbyBom = new RugbyBom(Constants.ZOMBIE_RUGBY_BOM_SPEED, Constants.DAMAGE_ZOMBIE_RUGBY_BOM, player);
		rugbyBom.initFielderBom(getCurrentPathX1() + throwX, getCurrentPathY1() + throwY, player.getX() + (player.getWidth() >> 1), player.getY() - (player.getHeight() >> 1));
		BaseballVsZombiesReturnsEngine.getInstace().getBomVector().addElement(rugbyBom);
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
				SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
			}
			return;
		}
		if (isAlive()) {
			// Stunned takes precedence over walking and attacking.
			if (isUnderEffectOFCheerGirl) {
				gTantraZombie.DrawFrame(canvas, Constants.FRAME_ID_ZOMBI_RUGBY_STUNNING, x, y, 0, paint);
				effectStunning.render(canvas, x + stunningX, y + stunningY, 0, true, paint);
			} else if (!zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
				gAnimZombieWalking.render(canvas, x, y, 0, true, paint);
			} else if (isThrowing) {
				gAnimZombieThrowing.render(canvas, x, y, 0, false, paint);
			} else {
				gAnimZombieAttacking.render(canvas, x, y, 0, false, paint);
			}
		} else {
			// A grass-cutter kill shows no blast.
			if (!effectblast.isEffectOver() && !isKilledByGrassCutter) {
				effectblast.paint(canvas, x, y, false, true, paint);
			}
			if (effectblast.getTimeFrameId() == 2) {
				SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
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

	// Its reach extends RANGE_Zombie_RUGBY to the left, toward the players.
	@Override
	public boolean isPlayerInRange(int x, int y, int w, int h) {
		return Util.isRectCollision(getCurrentPathX1() - Constants.RANGE_Zombie_RUGBY, getCurrentPathY1(), getZombiWidth() + Constants.RANGE_Zombie_RUGBY, getZombiHeight(), x, y, w, h);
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
