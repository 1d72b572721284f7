/*
 * A coach unit that walks its path, hits a locked zombie or, once the path ends, the zombie base,
 * and grows under the energy drink. Whistle activation is split across two methods. isZombiInRange
 * arms it when a non-coach player comes within 50 of the coach. updatePlayer, while no zombie is
 * locked, then times it against holdTime: it ends the whistle pose and later gives every non-coach
 * player the coach effect. The heating effect is created in upgradePlayer, which the constructor
 * calls before any update or paint uses it.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.MathUtility;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class CoachPlayer extends Player {

	/**
	 * True from arming in isZombiInRange until the 5000 ms check in updatePlayer clears it; while
	 * true, the coach does not walk until the activating animation ends.
	 */
	private boolean isCoachActivated = false;
	/**
	 * True means the coach may be armed again; false means an arming is waiting for the 6300 ms
	 * buff in updatePlayer.
	 */
	private boolean isCoachActivationTimeOut = true;

	/**
	 * Reference time for both whistle timers; it is reset only when the buff is applied, not when
	 * the coach is armed.
	 */
	private long holdTime = System.currentTimeMillis();

	public final static int COATCH_PURCHASE_COST = 750;
	public final static int COATCH_POPULATION_FACTOR = 5; // Player population
															// factor, i.e. the
															// unit space each
															// coach takes

	private Effect gAnimPlayerHeating;
	private GAnim gAnimPlayerActivating;


	// Bat position in the current player pose
	private int batX = 0;
	private int batY = 0;
	
	/**
	 * Set on attack cycle 3 and cleared by paintPlayer once the heating effect finishes.
	 */
	private boolean paintheatingeffect = false;

	public CoachPlayer(int playerCurrentState, boolean isBuyActivated) {
		super(playerCurrentState);
	
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		effectshadow.reset();
		
		gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch();
	
		gAnimPlayerWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch(), 0);
		gAnimPlayerActivating = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch(), 2);
		gAnimPlayerAttacking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_Coatch(), 3);
		gAnimPlayerAttacking.reset();
		
		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();
		
		movementSpeed =  Constants.PLAYER_COATCH_MOVEMENT_SPEED;
		
		// Life is the upgrade-level bonus plus the base value, copied into helth before
		// Increase_Health_Damage adjusts the stats.
		life = PlayerUpgrade.PLAYER_LIFE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] + Constants.LIFE_PLAYER_COATCH; 
		helth = life;
		bonusLife = (Constants.COATCH_PLAYER_BONUS_LIFE + PlayerUpgrade.COATCH_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]);
		
		damageValue = (PlayerUpgrade.PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE] + Constants.DAMAGE_PLAYER_COATCH ) ;
		Increase_Health_Damage();
		playerWalkingPath = new WalkingPath( Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, Constants.RANGE_PLAYER_COATCH, this);
		holdTime = System.currentTimeMillis();
		effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(6).clone();
		effecthealing.reset();
		// Bat offset is computed before upgradePlayer builds the heating effect that is drawn at
		// that offset.
		updateCollision();
		upgradePlayer();
	
	}

	/**
	 * Bat offset is the top-left of collision rect 0 in frame 18, scaled by
	 * characterScalePercentage under the energy drink. For example, batX 40 at scale 130 becomes
	 * 52.
	 */
	public void updateCollision() {

		// Find bat position in curren player pose.
		int[] collision = new int[4];
		gTantraPlayer.getCollisionRect(18, collision, 0);
		batX = collision[0];
		batY = collision[1];
		
		//make bat X and Y according to Coatch play size
		if(Constants.IsUnderEnergyDrinkEffect){
			batX = (int) (batX * characterScalePercentage / 100.0F);
			batY = (int) (batY * characterScalePercentage / 100.0F);
		}
	}

	public void resetCollision() {

		// Find bat position in curren player pose.
		int[] collision = new int[4];
		// Same lookup as updateCollision but unscaled, giving the offset at normal size.
		gTantraPlayer.getCollisionRect(18, collision, 0);
		batX = collision[0];
		batY = collision[1];
	}

	@Override
	protected void updatePlayer() {
		// At the end of the path, each finished attack cycle hits the zombie base. The reset here
		// also stops the zombie-damage block below from firing for the same cycle.
		if (playerWalkingPath.isPathOver() && gAnimPlayerAttacking.isAnimationOver()) {
			BaseballVsZombiesReturnsEngine.getInstace().reduceZombiesBaseHelth(damageValue);
			gAnimPlayerAttacking.reset();
		}
		// When the healing effect ends, it is rewound and the doctor flag is dropped, so healing
		// is painted once per doctor effect.
		if(effecthealing.isEffectOver()){
			effecthealing.reset();
			if(isUnderDoctorEffect()){
				setIsUnderDoctorEffect(false);
			}
		}
	
		// Cycle 3 of the attack restarts the heating effect that paintPlayer draws at the bat.
		if(gAnimPlayerAttacking.getAnimationCurrentCycle() == 3 ){
			gAnimPlayerHeating.reset();
			paintheatingeffect = true;
		}
		if (gAnimPlayerAttacking.isAnimationOver() ) {
			if(getLocableObjectZombie() != null){
				if(getLocableObjectZombie().isAlive())
				 {
					SoundManager.getInstance().playSound(SoundManager.SOUND_BALL_MACHINE_SHOOT);
					getLocableObjectZombie().reduceHelth(damageValue);
				}
			}
			gAnimPlayerAttacking.reset();
		}
		// Walking stops while a zombie is locked or while an armed whistle animation is still
		// running.
		if (!playerWalkingPath.isPathOver() && getLocableObjectZombie() == null && (gAnimPlayerActivating.isAnimationOver() || !isCoachActivated)){
			characterPath();
		}

		if (getLocableObjectZombie() == null) {
			// Example with holdTime set at 0 and arming at 2000: past 5000 the else branch ends
			// the whistle pose; past 6300 the buff is applied and holdTime restarts. If arming
			// comes after 6300, the buff is applied on the next update and the pose ends 5000 ms
			// after that.
			if(isAlive() && !isCoachActivationTimeOut && System.currentTimeMillis() - holdTime > 6300){
				isCoachActivationTimeOut = true;
				holdTime = System.currentTimeMillis();

				for(int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size(); i++){
					Player player = (Player)BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i);
					// Coaches do not buff each other; every other player gets a fresh hold time
					// together with the coach effect.
					if((player instanceof CoachPlayer))
						continue;
					player.setHoldTime(System.currentTimeMillis());
					player.setIsUnderCoatchEffect(true);
				}
				holdTime = System.currentTimeMillis();
			} else if (isCoachActivated && System.currentTimeMillis() - holdTime > 5000) {
				isCoachActivated = false;
				gAnimPlayerActivating.reset();
			}
		}

		//Update Character if Under EnergyDrink Effect is applied
		if( isAlive() &&  Constants.IsUnderEnergyDrinkEffect && !isCharcaterAnimated() ){
			if(characterScalePercentage < Constants.COATCH_PLAYER_SCALE_PERCENTAGE ){
				
				//Animate character in 3 frame
				if(( characterAnimModCounter  % characterAnimMod == 0 ) || ( characterAnimModCounter % characterAnimMod == 2) || ( characterAnimModCounter % characterAnimMod == 4) )
					characterScalePercentage = characterScalePercentage + 10;
				
				updateCollision();
				characterAnimModCounter++;
				if(characterAnimModCounter >=  characterAnimMod)
					characterAnimModCounter = 0;
			}else {
				characterAnimModCounter = 0;
				// Clamped to the exact target even after overshooting. isCharcaterAnimated then
				// stops this block from running again.
				characterScalePercentage = Constants.COATCH_PLAYER_SCALE_PERCENTAGE;
				updateCollision();
				isCharcaterAnimated = true;
			}
		}
	
	}

	@Override
	protected void paintPlayer(Canvas g, Paint paint) {

		//Paint player shadow
		if (isAlive()) {
			effectshadow.paint(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true,true, paint);
		}

		//Show a fixed frame when Zombie Base is destroyed
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()){
			gTantraPlayer.DrawFrame(g, 8, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0, Constants.IsUnderEnergyDrinkEffect , characterScalePercentage,paint);
			return;
		}else{

			//Show EnergyDrink effect under player feet while player grows
			if(isAlive() &&  Constants.IsUnderEnergyDrinkEffect && characterScalePercentage < Constants.COATCH_PLAYER_SCALE_PERCENTAGE){

				//Under energy drink effect Show player grow
				effectEnergyDrink.paint(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true,	paint);
			}

			//Paint the player Animtion if player is walking
			if (isAlive() && !playerWalkingPath.isPathOver() &&(getLocableObjectZombie() == null ||  getLocableObjectZombie() != null && !getLocableObjectZombie().isAlive()) && 
					(gAnimPlayerActivating.isAnimationOver() || !isCoachActivated) && !playerWalkingPath.isPathOver()) {
				
				gAnimPlayerWalking.render(g,playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(),0, true,paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
			
			}else  if( !playerWalkingPath.isPathOver() && isAlive() && isCoachActivated && getLocableObjectZombie() == null ){ //Paint the player Animation if player is about to Activate
			
				gAnimPlayerActivating.render(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(),playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), 0,false, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
				
				//Play activation sound on the first cycle
				if(gAnimPlayerActivating.getAnimationCurrentCycle() == 1) 
					SoundManager.getInstance().playSound(SoundManager.SOUND_COATCH_WHISALE);
				
			}  else if(isAlive() && (getLocableObjectZombie() != null || playerWalkingPath.isPathOver()) ){ //Paint the player Animation if player colid with zombie
				
				gAnimPlayerAttacking.render(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(),playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(),0,false,paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
				
				// The heating effect is drawn at the bat offset until it finishes, and then the
				// flag is cleared.
				if(paintheatingeffect  && !gAnimPlayerHeating.isEffectOver()){
					gAnimPlayerHeating.paint(g, playerWalkingPath.getPathX()  - Constants.CAMERA.getCamX()+ batX,
							playerWalkingPath.getPathY()  - Constants.CAMERA.getCamY() + batY, false, true, paint);
				}else{
					paintheatingeffect = false;
				}
			}
		}
		
		//Paint kill effect when player dead
		if (!isAlive()) {
			if(!gAnimPlayerKilling.isEffectOver()){
				gAnimPlayerKilling.paint(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true,paint);
				effectDieing.paint(g, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true,paint);
			}
			// The death sound is keyed to frame 2 of the kill effect.
			if(gAnimPlayerKilling.getTimeFrameId() == 2){
				SoundManager.getInstance().playSound(SoundManager.SOUND_PLAYER_DIE);
			}
		}else if(isUnderDoctorEffect && !effecthealing.isEffectOver()){ // if player is under healing then show healing effcet.
			// Healing is drawn one player height above the feet.
			effecthealing.paint(g,playerWalkingPath.getPathX()  - Constants.CAMERA.getCamX(),
					playerWalkingPath.getPathY()  - Constants.CAMERA.getCamY() - getHeight(), false, true, paint);
		}
	
	}

	@Override
	public int getPlayerWidth() {
		return gTantraPlayer.getFrameWidth(0);
	}

	@Override
	public int getPlayerHeight() {
		return gTantraPlayer.getFrameHeight(0);
	}

	@Override
	public int getPlayerPopulation() {
		return COATCH_POPULATION_FACTOR;
	}

	@Override
	public boolean isUpdatable() {
		// A finished kill effect removes the coach from updates and re-arms the timeout flag.
		if (gAnimPlayerKilling.isEffectOver()){
			isCoachActivationTimeOut = true;
			return false;
		}
		return true;
	}

	@Override
	public boolean isZombiInRange(int playerX, int playerY, int width, int height) {

		// Only a direct overlap with the given rectangle reports true. The nearby-player check
		// below always returns false and just arms the whistle.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(),getPlayerWidth(), getPlayerHeight(), playerX, playerY, width,
				height))
			return true;

		if (isAlive() && isCoachActivationTimeOut) {

			for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size(); i++) {
				Player player = (Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i);
				if ((player instanceof CoachPlayer))
					continue;
			// Arms on the first non-coach player within 50, and only while alive and not already
			// waiting on an armed whistle.
			if (MathUtility.isCollisionWithRectangle(getCurrentPathX1(), getCurrentPathY1(),50,
					player.getCurrentPathX1(), player.getCurrentPathY1())) {
					isCoachActivationTimeOut = false;
					isCoachActivated = true;
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public int getWidth() {
		return gTantraPlayer.getFrameWidth(0);
	}

	@Override
	public int getHeight() {
		return gTantraPlayer.getFrameHeight(0);
	}

	@Override
	protected void upgradePlayer() {
		gAnimPlayerHeating = null;
		// Replaces the heating effect with a reset clone of the one chosen for the current upgrade
		// level.
		gAnimPlayerHeating = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(PlayerUpgrade.PLAYER_COATCH_EFFECT_ID_ARRAY[PlayerUpgrade.PLAYER_COATCH_CURRENT_UPGRADE]).clone();
		gAnimPlayerHeating.reset();
	}

}
