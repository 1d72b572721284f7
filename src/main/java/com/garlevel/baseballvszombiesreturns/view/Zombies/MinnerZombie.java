/*
 * Drives one miner zombie through walking, fighting and dying, on top of the base Zombies class.
 * The constructor loads the miner sprite sheet's walking, attacking and stunned animations, a
 * shadow and a blast effect, its stats from Constants, and a walking path. updateZombi fights the
 * locked player object if there is one; otherwise it walks the path and, at its end, attacks the
 * player's base. paintZombi reads the same fields to choose one picture: a blast, the stunned
 * frame, walking, attacking, or the death blast followed by the collectable. After death,
 * isUpdatable keeps the zombie in play until the blast ends and a counter runs out, sending the
 * yee-haw score along the way.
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

public class MinnerZombie extends Zombies {

	/**
	 * Instance score sent to the engine's YeeHawScoreUpdate from isUpdatable; resetYeeHawScore
	 * overwrites it for this zombie only.
	 */
	private int YEE_HAW_MINNER_ZOMBIE = 12;

	public MinnerZombie(int pathType, int collectableType) {
		super(pathType);
		// The shadow (effect 13) and the blast (effect 1) are both cloned from the engine's effect
		// group and reset before they are first painted.
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		effectshadow.reset();
		gTantraZombie = BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Miner();
		// Frame 1's size becomes width and height, the box isPlayerInRange tests against.
		width = gTantraZombie.getFrameWidth(1);
		height = gTantraZombie.getFrameHeight(1);
		this.gAnimZombieWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Miner(), 0);
		this.gAnimZombieAttacking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Miner(), 1);
		this.gAnimZombieStunning = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getZombieGTantra_Miner(), 5);

		movementSpeed = Constants.ZOMBIE_MINNER_MOVEMENT_SPEED;
		damageValue = Constants.LEVEL_DAMAGE_ZOMBIE_MINNER;
		this.life = Constants.LEVEL_LIFE_ZOMBIE_MINNER;
		helth = this.life;
		// The path starts at WALKING_PATH_ZOMBIES_START_X and moves at movementSpeed.
		this.zombiesWalkingPath = new WalkingPath(Constants.WALKING_PATH_ZOMBIES_START_X, movementSpeed, false, 0, null);
		
		int[] rect = new int[4];
		// Collision rect 0 of frame 27, the stunned frame, gives the offset at which paintZombi
		// draws the stun effect from the path point.
		gTantraZombie.getCollisionRect(27, rect, 0);
		stunningX = rect[0];
		stunningY = rect[1];
		effectblast = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		effectblast.setBgColorCustom(-10439921);
		effectblast.reset();
		setCollectableType(collectableType);
	}

	@Override
	protected void pointerPress(int x, int y) {
	}

	@Override
	protected void pointerDrag(int x, int y) {
	}

	@Override
	protected void pointerRealease(int x, int y) {
	}

	@Override
	protected void updateZombi() {
		// While a target is locked, damage lands once per finished attack animation, and the
		// animation is then reset to start the next swing.
		if (isAlive() && getLocableObjectPlayer() != null) {
			if (isAlive() && getLocableObjectPlayer().isAlive()) {
				if (gAnimZombieAttacking.isAnimationOver()) {
					
					getLocableObjectPlayer().reduceHelth(damageValue);
				}
			}

			if (isAlive() && gAnimZombieAttacking.isAnimationOver()) {
				gAnimZombieAttacking.reset();
			}
			
			// The lock is dropped when either side has died, so the next update goes back to
			// walking or the base attack.
			if (!isAlive() || !getLocableObjectPlayer().isAlive()) {
				locableObjectPlayer = null;
			}
		} else {
			// With no target, a zombie at the path's end hits the base once per attack cycle, and
			// a living one still on the path keeps walking; a dead zombie does nothing here.
			if (zombiesWalkingPath.isPathOver()) {
				if (gAnimZombieAttacking.isAnimationOver()) {
					
					BaseballVsZombiesReturnsEngine.getInstace().reducePlayerBaseHelth(damageValue);
					gAnimZombieAttacking.reset();
				}
			} else if (isAlive()) {
				characterPath();
			}

		}
	}

	@Override
	protected void paintZombi(Canvas canvas, Paint paint) {
		// Alpha is set back to 255 before each stage so every part draws fully opaque with the
		// shared paint.
		paint.setAlpha(255);
		if (isAlive()) {
			effectshadow.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(),
					zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() , true, true, paint);
		}
		paint.setAlpha(255);
		
		// Once the zombies' base is destroyed, the zombie shows only its blast and returns before
		// any body or collectable is drawn.
		if(BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed() ){
			if (!effectblast.isEffectOver()) {
					effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(),
							zombiesWalkingPath.getPathY()  - Constants.CAMERA.getCamY(), false, true, paint);

			}
			// The die sound is tied to time frame 2 of the blast.
			if(effectblast.getTimeFrameId() == 2){
				SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
			}
			return;
		}
		paint.setAlpha(255);

		if(isAlive()){
			// Body priority: the stunned frame plus the stun effect, then walking while it has no
			// target and the path is unfinished, then attacking when it has a target or is at the
			// path's end.
			if (isUnderEffectOFCheerGirl) {
				gTantraZombie.DrawFrame(canvas, 27, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY()   - Constants.CAMERA.getCamY(), 0, paint);
				effectStunning.render(canvas, stunningX + zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), stunningY+ zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, true, paint);
			} else if (isAlive() && !zombiesWalkingPath.isPathOver() && getLocableObjectPlayer() == null) {
				gAnimZombieWalking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY()
						- Constants.CAMERA.getCamY(), 0, true, paint);
			} else if ((isAlive() && (getLocableObjectPlayer() != null || zombiesWalkingPath.isPathOver()))) {
				gAnimZombieAttacking.render(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY()
						- Constants.CAMERA.getCamY(), 0, false, paint);
			}
			
			
		}
		paint.setAlpha(255);

		
		
		// The blast is skipped for a grass-cutter kill. The collectable appears when the blast is
		// nearly over, or straight away for a grass-cutter kill, but only while isZombieKilled is
		// false and collectableType is not 0.
		if (!isAlive()) {
			if (!effectblast.isEffectOver()) {
				if(!isKilledByGrassCutter){
					effectblast.paint(canvas, zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(),
							zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
				} 
			}
			
			if(effectblast.getTimeFrameId() == 2){
				
				SoundManager.getInstance().playSound(SoundManager.SOUND_MEDIUM_ZOMBIE_DIE);
			}
			if (!isZombieKilled) {
				if (effectblast.isEffectGoingToOver() || isKilledByGrassCutter ) {
					if (collectableType != 0) {
						paintCollectableAnim(canvas, paint);
					}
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
	public boolean isPlayerInRange(int x, int y, int width, int height) {
		// Tests this zombie's box, at getCurrentPathX1/Y1 and width by height in size, against the
		// given rectangle.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getZombiWidth(), getZombiHeight(), x, y, width, height)) {
			return true;
		}

		return false;
	}


	/**
	 * Clearing the target sends updateZombi back to walking or the base attack.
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
		// After the blast ends, each call counts up receudesCounter. Starting from 0, the first
		// call makes it 1 and the second sends the score. Once it passes MAX_RECEDUES it goes back
		// to 0 and the method returns false.
		if (isZombieKilled || collectableType != 0 )  {
			if ((effectblast.isEffectOver() || isKilledByGrassCutter)) {
				if (receudesCounter == 1) {
					BaseballVsZombiesReturnsEngine.getInstace().YeeHawScoreUpdate(getYeeHawScore());
				}
				receudesCounter++;
				locableObjectPlayer = null;
				if (receudesCounter > MAX_RECEDUES) {
					receudesCounter = 0;
					return false;
				}
			}
		}
		return true;
	}

	
	public int getYeeHawScore(){
		return YEE_HAW_MINNER_ZOMBIE; 
	}
	
	public void resetYeeHawScore(int score){
		YEE_HAW_MINNER_ZOMBIE = score; 
	}

}
