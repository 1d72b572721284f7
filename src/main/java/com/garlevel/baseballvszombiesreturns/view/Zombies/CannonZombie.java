package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.ParabolicPath;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * Cannon zombie drawn from the cannon sheet. It locks players RANGE_ZOMBI_CANNON ahead of its body
 * and fires a cannon ball at them on each finished attack cycle. At the end of the path it attacks
 * the player's base.
 */
public class CannonZombie extends Zombies {

	private static final int YEE_HAW_SCORE = 25;

	private int fireX, fireY;

	public CannonZombie(int index, int collectable) {
		super(index);
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_SHADOW_BIG_ID).clone();
		effectshadow.reset();
		gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Cannon();
		width = gTantraZombie.getFrameWidth(Constants.FRAME_ID_ZOMBI_CANNON_WIDTH);
		height = gTantraZombie.getFrameHeight(Constants.FRAME_ID_ZOMBI_CANNON_HEIGHT);
		gAnimZombieWalking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_CANNON_ZOMBI_WALKING);
		gAnimZombieAttacking = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_CANNON_ATTACKING);
		gAnimZombieStunning = new GAnim(gTantraZombie, Constants.ANIM_ID_ZOMBI_CANNON_STUNNING);

		movementSpeed = Constants.ZOMBIE_CANNON_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_CANNON_BOM;
		life = Constants.LEVEL_LIFE_ZOMBIE_CANNON;
		helth = life;
		zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X, movementSpeed, false, 0, null);

		// The stun effect sits at collision rect 0 of the frame drawn while stunned.
		int[] rect = new int[4];
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOMBI_CANNON_STEADY, rect, 0);
		stunningX = rect[0];
		stunningY = rect[1];
		// The ball leaves from collision rect 0 of the bomb collision frame.
		gTantraZombie.getCollisionRect(Constants.FRAME_ID_ZOMBI_CANNON_BOM_COLLISION, rect, 0);
		fireX = rect[0];
		fireY = rect[1];

		effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_BLOOD_BLAST_4_ID).clone();
		effectblast.setBgColorCustom(Constants.EFFECT_BLOOD_BLAST_COLOR_4);
		effectblast.reset();

		setCollectableType(collectable);
	}

	@Override
	protected void updateZombi() {
		// Priority each tick: fight the locked player, then hit the base at the path end, else
		// keep walking. Damage lands once per finished attack cycle.
		if (isAlive() && getLocableObjectPlayer() != null) {
			if (getLocableObjectPlayer().isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				fire(getLocableObjectPlayer());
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

	// The ball is aimed at the middle of the player's body.
	private void fire(LocableObject player) {
		SoundManager.getInstance().playSound(SoundManager.SOUND_MRL);
		BaseballVsZombiesReturnsEngine.getInstace().getBomVector().addElement(new CannonBom(damageValue, getCurrentPathX1() + fireX, getCurrentPathY1() + fireY,
				player.getX() + (player.getWidth() >> 1), player.getY() - (player.getHeight() >> 1)));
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
				gTantraZombie.DrawFrame(canvas, Constants.FRAME_ID_ZOMBI_CANNON_STEADY, x, y, 0, paint);
				effectStunning.render(canvas, x + stunningX, y + stunningY, 0, true, paint);
			} else if (!zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
				gAnimZombieWalking.render(canvas, x, y, 0, true, paint);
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

	// Its reach extends RANGE_ZOMBI_CANNON to the left, toward the players.
	@Override
	public boolean isPlayerInRange(int x, int y, int w, int h) {
		return Util.isRectCollision(getCurrentPathX1() - Constants.RANGE_ZOMBI_CANNON, getCurrentPathY1(), getZombiWidth() + Constants.RANGE_ZOMBI_CANNON, getZombiHeight(), x, y, w, h);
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

	/**
	 * Cannon ball. It flies a parabola to where its target stood when fired, then blasts and hurts
	 * every live player inside the blast shape. It leaves the engine's bom vector once the blast
	 * effect is over.
	 */
	private static class CannonBom extends Bom {

		private ParabolicPath parabolicPath = new ParabolicPath();
		private Effect effectBlast;
		private int damage;
		private boolean hasBlasted = false;

		CannonBom(int damage, int xS, int yS, int xE, int yE) {
			this.damage = damage;
			parabolicPath.ballInit(xS, yS, xE, yE, BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Cannon().getFrameHeight(Constants.FRAME_ID_ZOMBI_CANNON_BOM) << 1, null, 0);
			effectBlast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(Constants.EFFECT_ID_ZOMBI_CANNON_BOM_BLAST).clone();
			effectBlast.reset();
		}

		@Override
		public void updateBom() {
			if (!parabolicPath.hasFall()) {
				parabolicPath.update(Constants.ZOMBIE_CANNON_BOM_SPEED);
			} else if (!hasBlasted) {
				hasBlasted = true;
				SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_HIT);
				int w = com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), Constants.EFFECT_ID_ZOMBI_CANNON_BOM_BLAST_COLLISION).getWidth();
				int h = com.garlevel.effectengine.Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), Constants.EFFECT_ID_ZOMBI_CANNON_BOM_BLAST_COLLISION).getHeight();
				// The player's box extends upward from getY(), treating y as the player's feet.
				Vector players = BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector();
				for (int i = 0; i < players.size(); i++) {
					Player player = (Player) players.elementAt(i);
					if (player.isAlive() && Util.isRectCollision(parabolicPath.getX() - (w >> 1), parabolicPath.getY() - (h >> 1), w, h, player.getX(), player.getY() - player.getHeight(), player.getWidth(), player.getHeight())) {
						player.reduceHelth(damage);
					}
				}
			}
		}

		@Override
		public void paintBom(Canvas canvas, Paint paint) {
			// Nothing is drawn in engine states 30 and 23, as for the rugby ball.
			if (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_GAME_OVER || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_LEVEL_COMPLETE) {
				return;
			}
			int x = parabolicPath.getX() - Constants.CAMERA.getCamX();
			int y = parabolicPath.getY() - Constants.CAMERA.getCamY();
			if (!hasBlasted) {
				BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Cannon().DrawFrame(canvas, Constants.FRAME_ID_ZOMBI_CANNON_BOM, x, y, 0, paint);
			} else if (!effectBlast.isEffectOver()) {
				effectBlast.paint(canvas, x, y, false, true, paint);
			} else {
				BaseballVsZombiesReturnsEngine.getInstace().bomBlastComplete(this);
			}
		}
	}
}
