/*
 * Defines the dog zombie, which follows the same walk, fight, hit-base and death cycle as the
 * other zombies. Its differences are its own sprite set, its shadow effect and its blast colour.
 * It starts at a random height within the top eighth of the walking band. Its range box is centred
 * on the path X rather than starting at it. updateZombi switches between fighting a locked player,
 * attacking the base and walking. paintZombi draws the matching pose and the death blast.
 * isUpdatable holds the zombie for a countdown after death before reporting it finished.
 */
package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.ParabolicPath;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.gtantra.GAnim;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class DogZombie extends Zombies {

	private ParabolicPath parabolicPath;

	public DogZombie(int index, int collectable) {
		super(index);
		// The shadow and blast effects are cloned and reset per zombie, so their frame timing is
		// not shared with other zombies.
		this.effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(14).clone();
		this.effectshadow.reset();
		this.gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Dog();

		// The size of frame 1 is the collision box for isPlayerInRange and the width and height
		// getters.
		width = gTantraZombie.getFrameWidth(1);
		height = gTantraZombie.getFrameHeight(1);

		gAnimZombieWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Dog(), 0);
		gAnimZombieAttacking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Dog(), 3);
		
		this.effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		effectblast.setBgColorCustom(0xFF17925A);
		this.effectblast.reset();  
		
		gAnimZombieStunning = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Dog() , 2);

		movementSpeed = Constants.ZOMBIE_DOG_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_DOG;
		life = Constants.LEVEL_LIFE_ZOMBIE_DOG;
		// Health starts equal to the full life value.
		helth = life;

		zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X, movementSpeed, false,0,null);
		// spread dogs a little vertically along the path
		zombiesWalkingPath.setPathY(Constants.WALKING_PATH_PLAYER_START_Y
				 + Util.getRandomNumber(0,
				 (Constants.WALKING_PATH_HEIGHT>>3)
				 ));
		
		parabolicPath = new ParabolicPath();
		
		// offset of the stun effect, taken from the stunned frame's collision rect
		int[] rectData = new int[4];
		// The stunned frame's collision rect gives the x and y offset for drawing the stun effect
		// over the dog.
		gTantraZombie.getCollisionRect(9, rectData, 0);
		stunningX = rectData[0];
		stunningY = rectData[1];
		
		setCollectableType(collectable);

	}

	@Override
	protected void updateZombi() {
		
		// The order is fight the locked player, else hit the base at the path end, else walk. A
		// locked dog does not advance.
		if (isAlive() && getLocableObjectPlayer() != null) {
			
			// Damage lands once per finished attack cycle, and the check runs before the reset
			// that restarts the cycle.
			if (isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				getLocableObjectPlayer().reduceHelth(damageValue);
			}
			if (isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				gAnimZombieAttacking.reset();
			}
			// The lock is cleared here only when the player dies. The next frame then resumes
			// walking or attacks the base.
			if (!getLocableObjectPlayer().isAlive()) {
				locableObjectPlayer = null;
			}

		} else if (zombiesWalkingPath.isPathOver()) {
			// At the path end, each finished attack cycle removes damageValue from the player's
			// base health.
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
		
		// Alpha is restored to 255 before each drawing step, so every layer is drawn fully opaque.
		paint.setAlpha(255);
		if(isAlive()){
			effectshadow.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
		}
		
		paint.setAlpha(255);
		// When the zombies' base is destroyed, only the blast is drawn at the dog's position. The
		// early return skips the body and the collectable.
		if(BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()){
			if(!effectblast.isEffectOver()) {
				effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
			}
			
			// The death sound plays on each paint call made while the blast is on time frame 2.
			if(effectblast.getTimeFrameId()== 2){
			SoundManager.getInstance().playSound(SoundManager.SOUND_ZOMBIE_DIED);
			}
			return;
		}
		
		paint.setAlpha(255);
		// A stunned dog shows fixed frame 9 with the stun effect at its offset. Otherwise it walks
		// while unlocked on an unfinished path, or attacks when locked or at the path end.
		if (isAlive() && isUnderEffectOFCheerGirl) {
			gTantraZombie.DrawFrame(canvas,9, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, paint);
	        effectStunning.render(canvas,zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX()+stunningX,zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY()+stunningY, 0, true, paint);
		} else if (isAlive() && !zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
			gAnimZombieWalking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true, paint);
		} else if (isAlive() && (getLocableObjectPlayer() != null || zombiesWalkingPath.isPathOver())) {
			gAnimZombieAttacking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, false, paint);
		}
		
		paint.setAlpha(255);
		// A dead dog plays the blast unless a grass cutter killed it. A carried collectable shows
		// near the blast's end, or at once for a grass-cutter kill, while isZombieKilled is unset.
		if(!isAlive()){
			if(!effectblast.isEffectOver() && !isKilledByGrassCutter) {
				effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
			}
			if(effectblast.getTimeFrameId()== 2){
				SoundManager.getInstance().playSound(SoundManager.SOUND_ZOMBIE_DIED);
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

	@Override
	public boolean isPlayerInRange(int stumpX, int stumpY, int stumpW, int stumpH) {

		// X is shifted left by half the width so the box is centred on the path X. For example,
		// width 80 at X 300 spans 260 to 340 before the overlap test.
		if (Util.isRectCollision(getCurrentPathX1() - (getZombiWidth() >>1), getCurrentPathY1(), getZombiWidth(), getZombiHeight(), stumpX, stumpY, stumpW, stumpH)) {
			return true;
		} else
			return false;
	}
	/**
	 * Clearing the lock sends updateZombi back to walking or base attack on the next frame.
	 */
	public void unlockPlayerLockedObject() {
		locableObjectPlayer = null;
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

		// After the death effect ends, or at once for a grass-cutter kill, a killed or
		// collectable-carrying dog counts calls. At a count of 1 it reports its score. Past
		// MAX_RECEDUES it resets the count and returns false, and it also drops any player lock on
		// each counted call.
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
	/**
	 * This is the score reported from isUpdatable; resetYeeHawScore overwrites it for later
	 * reports.
	 */
	private int YEE_HAW_DOG_ZOMBIE = 25;

	public int getYeeHawScore() {
		return YEE_HAW_DOG_ZOMBIE;
	}

	public void resetYeeHawScore(int pYeeHawScore) {
		YEE_HAW_DOG_ZOMBIE = pYeeHawScore;

	}
}
