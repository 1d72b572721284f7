/*
 * Defines the fireman zombie, which shares the boxer's shadow, stun frame and blast colour. It
 * moves at the second boxer speed, uses its own damage and life constants, and plays the
 * medium-zombie death sound. The constructor loads its sprite set, animations, path and stun
 * offset. Each frame, updateZombi chooses between fighting a locked player, attacking the base at
 * the path end, and walking. paintZombi draws the matching pose and the death effects. isUpdatable
 * keeps the zombie listed for a countdown after death, reporting its score when the counter is 1.
 */
package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.gtantra.GAnim;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class FireManZombie extends Zombies {

	public FireManZombie(int index, int collectable) {
		
		super(index);
		// The shadow and blast effects are cloned and reset so this zombie has its own effect
		// timing.
		this.effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		this.effectshadow.reset();
		
		this.gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_FireMan();
		
		// The size of frame 1 serves as the collision box for range checks and the size getters.
		width = gTantraZombie.getFrameWidth(1);
		height = gTantraZombie.getFrameHeight(1);
		
		gAnimZombieWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_FireMan() , 0);
		gAnimZombieAttacking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_FireMan() , 1);
		gAnimZombieStunning = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_FireMan() , 5);
		
		// Speed comes from the second boxer constant, while damage and life use the fireman
		// constants. Health starts full.
		movementSpeed = Constants.ZOMBIE_BOXER2_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_FIREMAN;
		life = Constants.LEVEL_LIFE_ZOMBIE_FIREMAN;
		helth = life;
		
		zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X , movementSpeed , false,0,null);
		
		
		// offset of the stun effect, taken from the stunned frame's collision rect
		int[] rectData = new int[4];
		// The first two values of frame 17's collision rect become the offset for the stun effect.
		gTantraZombie.getCollisionRect(17, rectData, 0);
		stunningX = rectData[0];
		stunningY = rectData[1];
		
		this.effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();  
		effectblast.setBgColorCustom(0xff32B735);
		this.effectblast.reset(); 
		
		setCollectableType(collectable);
		
	}

	@Override
	protected void updateZombi() {
		// States are tried in order: a locked player is fought, a finished path means hitting the
		// base, otherwise the zombie walks.
		if (isAlive() && getLocableObjectPlayer() != null) {
			// Each finished attack cycle deals damage only while both sides live, checked before
			// the reset restarts the cycle.
			if (isAlive() && getLocableObjectPlayer().isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				getLocableObjectPlayer().reduceHelth(damageValue);
			}
			if (isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				gAnimZombieAttacking.reset();
			}
			// Releasing the lock once either side dies lets the next frame return to walking or
			// base attack.
			if (!isAlive()||!getLocableObjectPlayer().isAlive()) {
				locableObjectPlayer = null;
			}

		} else if (zombiesWalkingPath.isPathOver()) {

			// At the path end, each finished attack cycle takes damageValue from the player's base
			// health.
			if (gAnimZombieAttacking.isAnimationOver()) {
				BaseballVsZombiesReturnsEngine.getInstace().reducePlayerBaseHelth(damageValue);
				gAnimZombieAttacking.reset();
			}

		} else if (isAlive()) {
			characterPath();
		}
	}
	
	@Override
	protected void paintZombi(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		if(isAlive()){
			effectshadow.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
		}
		
		paint.setAlpha(255);
		// A destroyed zombies' base means only the blast is drawn here, and the early return skips
		// everything else.
		if(BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()){
			if(!effectblast.isEffectOver()) {
				effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
			}
			
			if(effectblast.getTimeFrameId()== 2){
			// The medium-zombie death sound plays on each paint call while the blast is on time
			// frame 2.
			SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
			}
			return;
		}
		
		paint.setAlpha(255);
		// The pose follows the state: stunned shows frame 17 with the stun effect, unlocked on an
		// unfinished path walks, and locked or at the path end attacks.
		if (isAlive() && isUnderEffectOFCheerGirl) {
			gTantraZombie.DrawFrame(canvas,17, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, paint);
			effectStunning.render(canvas,zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX()+stunningX,zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY()+stunningY, 0, true, paint);
		} else if (isAlive() && !zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
			gAnimZombieWalking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true, paint);
		} else if (isAlive() && (getLocableObjectPlayer() != null || zombiesWalkingPath.isPathOver())) {
			gAnimZombieAttacking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, false, paint);
		}
		
		paint.setAlpha(255);
		// After death the blast plays unless a grass cutter killed the zombie. A carried
		// collectable shows near the blast's end, or at once for a grass-cutter kill, while
		// isZombieKilled is unset.
		if(!isAlive()){
			if(!effectblast.isEffectOver() && !isKilledByGrassCutter) {
				effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
			}
			if(effectblast.getTimeFrameId()== 2){
				SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
			}

			if (!isZombieKilled) {
				if ((effectblast.isEffectGoingToOver() || isKilledByGrassCutter) && collectableType != 0) {
					paintCollectableAnim(canvas, paint);
				}
			}
		}
		
		paint.setAlpha(255);
		
	}


	@Override
	public int getZombiWidth() {
		return width;
	}

	@Override
	public int getZombiHeight() {
		return height;
	}

	@Override
	public boolean isPlayerInRange(int stumpX, int stumpY, int stumpW, int stumpH) {

		// The overlap test anchors the box at path X1/Y1 with the frame-1 width and height.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getZombiWidth(), getZombiHeight(), stumpX, stumpY, stumpW, stumpH)) {
			return true;
		} else
			return false;
	}
	/**
	 * Clearing the lock lets updateZombi resume walking or the base attack.
	 */
	public void unlockPlayerLockedObject() {
		locableObjectPlayer = null;
	}

	@Override
	public WalkingPath getZombiesWalkingPath() {
		return zombiesWalkingPath;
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
		// Once the death effect is over, or at once for a grass-cutter kill, a killed or
		// collectable-carrying zombie counts calls and reports its score at 1. Past MAX_RECEDUES
		// it resets the count and returns false.
		if ((isZombieKilled ||collectableType != 0) && (effectblast.isEffectOver() || isKilledByGrassCutter)) {

			if (receudesCounter == 1) {
				// send reward details to engine
				BaseballVsZombiesReturnsEngine.getInstace().YeeHawScoreUpdate(
						getYeeHawScore());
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

	@Override
	protected void pointerDrag(int x, int y) {
	}

	@Override
	protected void pointerPress(int x, int y) {
	}

	@Override
	protected void pointerRealease(int x, int y) {
	}
	
	/**
	 * This score is sent to the engine from isUpdatable; resetYeeHawScore replaces it.
	 */
	private int YEE_HAW_FIREMAN_ZOMBIE = 12;

	public int getYeeHawScore() {
		return YEE_HAW_FIREMAN_ZOMBIE;
	}

	public void resetYeeHawScore(int pYeeHawScore) {
		YEE_HAW_FIREMAN_ZOMBIE = pYeeHawScore;

	}
}
