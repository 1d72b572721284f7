/*
 * A cheer girl player unit walks its path and, while locked onto a live zombie, takes turns with
 * the other cheer girls throwing a bomb at it. Each frame, updatePlayer first runs
 * updateIntervalTime. That method keeps the state shared through Constants and the engine: the
 * active cheer girl count, the BOM_THROWN claim flag, the interval time and the engine's cheer
 * girl FPS tick. When checkCondition matches the tick, a ready girl claims the throw. The claim
 * starts the attack animation, throwConflity launches a CheerGirlConflityBom near its end, and
 * bomBlastComplete lets this girl claim again. paintPlayer picks one animation per frame from the
 * alive, path, target and attack state.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.gtantra.GAnim;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class ChearGirlPlayer extends Player  implements OnBomBlastCompleteListener{
	
	/**
	 * Population units this player counts for, returned by getPlayerPopulation.
	 */
	public static final int CHEAR_GIRL_POPULATION_FACTOR = 3;
	public static final int CHEAR_GIRL_PURCHASE_COST = 250;
	
	protected GAnim gAnimPlayerFightting;
	
	/**
	 * Idle loop played while standing; after maxCount full cycles the attitude animation plays
	 * once.
	 */
	private GAnim gAnimChearGirlSteady;
	private GAnim gAnimChearGirlattitude;
	
	/**
	 * Extra reach added to the frame width in isZombiInRange, also passed to the walking path.
	 */
	private int rangeWidth;
	/**
	 * Bomb launch offsets from the player's path position, read from collision rect 17: box 0 is
	 * the start point and box 1 the target, whose width and height fill collisionWidth and
	 * collisionHeight.
	 */
	public int initialcollisionX;
	public int initialcollisionY;
	public int targetcollisionX ;
	public int targetcollisionY;
	public int collisionWidth;
	public int collisionHeight;
	/**
	 * True while this instance holds the shared Constants.BOM_THROWN claim, so other cheer girls
	 * can tell who holds it.
	 */
	boolean isbomthrown=false;
	/**
	 * iskilled makes sure CHEER_GIRL_COUNT is decremented at most once, and only after isactivated
	 * has counted this girl in.
	 */
	boolean iskilled = false;
	boolean isactivated = false;
	/**
	 * True when this girl has no bomb in flight; only then may she claim a throw.
	 */
	private boolean isConflitBomComplete = false;
	/**
	 * True while the attack animation runs; the bomb is launched from inside it.
	 */
	private boolean isAttackingConflity = true;
	/**
	 * Counts frames while no bomb of hers is in flight; reset on each claim attempt that passes
	 * checkCondition and on each throw.
	 */
	private int holdTick = 0;
	private int reduceFromMaxFrame = 0;
	/**
	 * Steady animation cycles finished since the last attitude animation.
	 */
	private int counter = 0;
	private int maxCount = 4;
	int index = 0;
	public ChearGirlPlayer(int worldId,boolean isCompanion , int index1) {
		super(worldId);
		index = index1;
		// Index 1 resets the engine's cheer girl index count to -1; any other index raises it by
		// one from getCheerGirlCount.
		if(index != 1){
			BaseballVsZombiesReturnsEngine.setCheerGirlIndexCount(BaseballVsZombiesReturnsEngine.getCheerGirlCount() + 1);
		}else{
			BaseballVsZombiesReturnsEngine.setCheerGirlIndexCount(-1);
		}
		// Effects are cloned and reset so each cheer girl advances its own copy.
		effectshadow = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(13).clone();
		effectshadow.reset();
		gTantraPlayer = BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl();
		gAnimPlayerWalking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 0);
		gAnimPlayerAttacking = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 2);
		gAnimPlayerKilling = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(1).clone();
		gAnimPlayerKilling.reset();
		gAnimPlayerWins = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 3);
		
		gAnimChearGirlSteady = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 1);
		gAnimChearGirlattitude = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantra_ChearGirl(), 4);
		movementSpeed = Constants.PLAYER_CHEAR_GIRL_MOVEMENT_SPEED;
		// Life is the upgrade table entry plus LIFE_PLAYER_CHEAR_GIRL, and helth starts equal to it.
		life = PlayerUpgrade.PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]
				+ Constants.LIFE_PLAYER_CHEAR_GIRL;
		// Frames the upgrade level takes off the base 60 in the interval and FPS limits below.
		reduceFromMaxFrame = PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE];
		helth = life;
		bonusLife =  Constants.CHEER_GIRL_PLAYER_BONUS_LIFE + PlayerUpgrade.CHEER_GIRL_PLAYER_BONUS_LIFE_UPGRADE_FACTOR[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE];
		damageValue  = Constants.DAMAGE_PLAYER_CHEAR_GIRL;
		Increase_Health_Damage();
		rangeWidth  = Constants.RANGE_PLAYER_CHEAR_GIRL_MAX;
		
		
		playerWalkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X, movementSpeed, true, rangeWidth, this);

		int[] frameRect = new int[4];
		// The rect call fills frameRect as x, y, width, height for the given box.
		gTantraPlayer.getCollisionRect(17, frameRect, 0);
		initialcollisionX = frameRect[0];
		initialcollisionY = frameRect[1];

		gTantraPlayer.getCollisionRect(17, frameRect, 1);
		targetcollisionX = frameRect[0];
		targetcollisionY = frameRect[1];

		collisionWidth = frameRect[2];
		collisionHeight = frameRect[3];
		holdTick = 0;
		// A new cheer girl starts ready to claim a throw, but not attacking.
		isConflitBomComplete = true;
		isAttackingConflity = false;
		effecthealing = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(6).clone();
		effecthealing.reset();
		upgradePlayer();
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Takes this girl out of the active count; when none remain it clears the shared tick, claim
	 * and index and rebuilds the interval from 12. For example, with 10 frames reduced the
	 * interval becomes 12 + 50 = 62.
	 */
	private void oncheerGirlDeath(){
		Constants.CHEER_GIRL_COUNT--;
		if(Constants.CHEER_GIRL_COUNT <= 0){
			Constants.CHEER_GIRL_COUNT = 0;
			BaseballVsZombiesReturnsEngine.setCheerGirlIndexCount(-1);
			BaseballVsZombiesReturnsEngine.setCheerGirlFPS(0);
			Constants.BOM_THROWN = false;
			Constants.ADD_CHEER_GIRL_INTERVAL_TIME = 12;
			Constants.CHEER_GIRL_INTERVAL_TIME = Constants.ADD_CHEER_GIRL_INTERVAL_TIME + (60 - PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
		}
	}
	
	@Override
	protected void upgradePlayer() {
		
		
	}
	
	@Override
	protected void updatePlayer() {
		
		// Runs first so a claim made this frame can start the attack checks below on the same
		// frame.
		updateIntervalTime();
		if(isConflitBomComplete){
			holdTick++;
		}
		
		if(effecthealing.isEffectOver()){
			effecthealing.reset();
			if (isUnderDoctorEffect()) {
				setIsUnderDoctorEffect(false);
			}
		}
		if (isAlive() && getLocableObjectZombie() != null) {
			if (getLocableObjectZombie().isAlive()) {
				// The bomb leaves when the attack animation is two frames from its end, e.g. at
				// cycle 8 of a 10 frame animation.
				if(isAttackingConflity && gAnimPlayerAttacking.getAnimationCurrentCycle() == gAnimPlayerAttacking.getNumberOfFrames()-2){
					throwConflity();
				}
			} else if (!getLocableObjectZombie().isAlive()) {
				// Target died while this girl held the claim: release it so another cheer girl can
				// throw.
				if(isbomthrown && Constants.BOM_THROWN ){
					isbomthrown =false;
					Constants.BOM_THROWN =false;
					isAttackingConflity = false;
				}
				locableObjectZombie = null;
			}
		} else {

			if (!playerWalkingPath.isPathOver() && isAlive() && getLocableObjectZombie() == null) {
				characterPath();
			}
		}
		if(isAttackingConflity){
			if(isAlive()){
				// Ends the attack once its animation finishes and rewinds it for the next claim.
				if(gAnimPlayerAttacking.isAnimationOver()){
					isAttackingConflity  = false;
					gAnimPlayerAttacking.reset();
				}
			}
		}
		
		// Energy drink grow-in. With characterAnimMod at 6, counter values 0, 2 and 4 each add 10,
		// so each 6-frame cycle adds 30 until the cap. The cap is then clamped and
		// isCharcaterAnimated set, so the grow-in runs once.
		if(isAlive() && Constants.IsUnderEnergyDrinkEffect && !isCharcaterAnimated()){
			if(characterScalePercentage < Constants.CHEER_GIRL_PLAYER_SCALE_PERCENTAGE ){
				
					if(characterAnimModCounter % characterAnimMod == 0 ||characterAnimModCounter % characterAnimMod == 2 ||characterAnimModCounter % characterAnimMod == 4){
						characterScalePercentage += 10f;
					}
				
				characterAnimModCounter++;

				if(characterAnimModCounter >= characterAnimMod){
					characterAnimModCounter =0;
				}
				
			}else{
				characterAnimModCounter = 0;
				characterScalePercentage = Constants.CHEER_GIRL_PLAYER_SCALE_PERCENTAGE;
				isCharcaterAnimated = true;
			}
		}
	}

	// True when it is this turn's slot in the shared cheer girl throw rotation
	private boolean checkCondition() {
		// Passes only when the tick equals twice the rotation slot. E.g. with 3 active girls and
		// CHEER_GIRL_BOM_COUNT 4 the slot is 4 % 3 = 1, so it passes when the tick is 2. With no
		// active girls the loop never runs and the result is false.
		boolean iValid = false;
		for(int i=0;i<Constants.CHEER_GIRL_COUNT;i++){
			if(Constants.CHEER_GIRL_BOM_COUNT%Constants.CHEER_GIRL_COUNT ==i){
				if(BaseballVsZombiesReturnsEngine.getCheerGirlFPS() ==(i*2)){
					iValid = true;
					break;
				}
			}
		}
		return iValid;
	}

	private void updateIntervalTime(){
		// Joins the active count once, on the first frame with a live target while still on the
		// path.
		if(!isactivated){
			if (isAlive() && getLocableObjectZombie() != null) {
				if (getLocableObjectZombie().isAlive()) {
					if (!playerWalkingPath.isPathOver()) {
						Constants.CHEER_GIRL_COUNT++;
						isactivated = true;
					}
				}
			}
		}
		// Leaving by death or path end removes this girl from the count once; the last one out
		// also clears the shared tick, claim and index.
		if(!isAlive() || playerWalkingPath.isPathOver()){
			if(!iskilled && isactivated){
				Constants.CHEER_GIRL_COUNT--;
				iskilled = true;
				if(Constants.CHEER_GIRL_COUNT <= 0){
					BaseballVsZombiesReturnsEngine.setCheerGirlFPS(0);
					Constants.BOM_THROWN = false;
					Constants.CHEER_GIRL_COUNT = 0;
					BaseballVsZombiesReturnsEngine.setCheerGirlIndexCount(-1);
				}
			}
		}
		// Interval grows by 2 per active girl. E.g. 3 girls give 18, and setminInterValTime adds
		// 60 - 10 for a reduction of 10, giving 68.
		Constants.ADD_CHEER_GIRL_INTERVAL_TIME = 12 + ((Constants.CHEER_GIRL_COUNT) * 2);
		setminInterValTime();
		
		// If the claim holder has died or finished its path, it can no longer throw, so the claim
		// is released.
		if(Constants.BOM_THROWN){
			for(int i =0;i<BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().size();i++){
				Player player = (Player) BaseballVsZombiesReturnsEngine.getInstace().getPlayersVector().elementAt(i);
				if(player instanceof ChearGirlPlayer){
					if(!player.isAlive() || player.playerWalkingPath.isPathOver()){
						if(((ChearGirlPlayer) player).Isbomthrown()){
							Constants.BOM_THROWN = false;
							break;
						}
					}
				}
			}
		}
		if (isAlive() && getLocableObjectZombie() != null) {
			if (getLocableObjectZombie().isAlive()) {
				
				if (!playerWalkingPath.isPathOver()) {
					// No new claim while this girl's previous bomb is still in flight.
					if(isConflitBomComplete){
						allowConflityThrow();
					}
					
					// The tick only advances while no throw is claimed and INCRESE_CHEER_GIRL_FPS
					// is set. manageCheerGirlFPS clears that flag, so one setting of the flag
					// advances the tick once, however many girls update.
					if(!Constants.BOM_THROWN){
						if(Constants.INCRESE_CHEER_GIRL_FPS){
							manageCheerGirlFPS();
						}
					}
				}
			}
		}
		
	}
	
	private void setminInterValTime(){
		Constants.CHEER_GIRL_INTERVAL_TIME = Constants.ADD_CHEER_GIRL_INTERVAL_TIME + (60 - PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
	}
	
	
	
	/**
	 * With CHEER_GIRL_BOM_COUNT at 0, a tick of 0 stays at 0, which matches slot 0 in
	 * checkCondition. A nonzero tick counts up past maxFps and then wraps to 0. Otherwise the tick
	 * counts from 0 to CHEER_GIRL_INTERVAL_TIME + 1 and wraps to 0.
	 */
	private void manageCheerGirlFPS(){
		if(Constants.CHEER_GIRL_BOM_COUNT == 0){
			// E.g. 10 frames reduced gives 60 - 10 + 12 = 62.
			int maxFps = 60  - PlayerUpgrade.PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]  + 12;
			if(BaseballVsZombiesReturnsEngine.getCheerGirlFPS() <=maxFps && BaseballVsZombiesReturnsEngine.getCheerGirlFPS() !=0){
				BaseballVsZombiesReturnsEngine.setCheerGirlFPS(BaseballVsZombiesReturnsEngine.getCheerGirlFPS()+1);
			}else{
				BaseballVsZombiesReturnsEngine.setCheerGirlFPS(  0);
			}
		}else{

			if(BaseballVsZombiesReturnsEngine.getCheerGirlFPS() <= Constants.CHEER_GIRL_INTERVAL_TIME){
				BaseballVsZombiesReturnsEngine.setCheerGirlFPS(BaseballVsZombiesReturnsEngine.getCheerGirlFPS() + 1);
			}else{
				BaseballVsZombiesReturnsEngine.setCheerGirlFPS(0);
			}
		
		}
		Constants.INCRESE_CHEER_GIRL_FPS = false;
	}
	
	/**
	 * holdTick resets even when another girl already holds the claim and this one does not get it.
	 */
	private void allowConflityThrow(){
		if(checkCondition()){
			if(!Constants.BOM_THROWN){
				isbomthrown = true;
				Constants.BOM_THROWN = true;
				isAttackingConflity = true;
			}
			
			holdTick = 0;
		}
	}

	private void throwConflity() {
		isbomthrown = false;
		// The shared claim is released at launch so the next slot can throw while this bomb flies.
		// This girl stays blocked by isConflitBomComplete until the blast callback.
		Constants.BOM_THROWN = false;
		CheerGirlConflityBom bom = new CheerGirlConflityBom(this,BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup());
		// Start and target points are the current path position plus the collision box offsets
		// read in the constructor.
		bom.initFielderBom(
				(getCurrentPathX1() + initialcollisionX),
				(getCurrentPathY1() + initialcollisionY),
				(getCurrentPathX1() + targetcollisionX),
				(getCurrentPathY1() + targetcollisionY), 0);
		// This girl is called back to reopen her own claim; the engine gets its own blast callback
		// as well.
		bom.setOnBomBlastForPlayerCompleteListener(this);
		bom.setOnBomBlastCompleteListener(BaseballVsZombiesReturnsEngine.getInstace());
		BaseballVsZombiesReturnsEngine.getInstace().getBomVector().addElement(bom);
		isConflitBomComplete = false;
		holdTick  = 0;
	}

	public boolean Isbomthrown() {
		return isbomthrown;
	}
	@Override
	protected void paintPlayer(Canvas canvas, Paint paint) {
		if (isAlive()){
			effectshadow.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), true, true, paint);
		}
		// Once the zombie base is destroyed, only the win animation plays, looped by resetting it
		// when it ends.
		if (BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()) {
			if (gAnimPlayerWins.isAnimationOver()) {
				gAnimPlayerWins.reset();
			}
			gAnimPlayerWins.render(
					canvas,
					(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
					(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
					0, true, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
		}else {
			if (isAlive() && Constants.IsUnderEnergyDrinkEffect && characterScalePercentage < Constants.CHEER_GIRL_PLAYER_SCALE_PERCENTAGE) {
				effectEnergyDrink.paint(
						canvas,
						(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()) ,
						playerWalkingPath.getPathY() - Constants.CAMERA.getCamY() ,
						true, true,paint);

			}
			if(isAlive() ){
				// Idle pose: either the path is over, or a target is locked and no attack is
				// running.
				if( (playerWalkingPath.isPathOver() || (getLocableObjectZombie() != null && !isAttackingConflity ))){
					if(playerWalkingPath.isPathOver()){
						// At the path end the steady animation plays maxCount times, then the
						// attitude animation plays once and the cycle restarts.
						if(counter != maxCount){
							gAnimChearGirlSteady.render(
									canvas,
									(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
									(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
									0, false, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
							if (gAnimChearGirlSteady.isAnimationOver()) {
								counter++;
								gAnimChearGirlSteady.reset();
							}
						}else if(counter == maxCount){
							gAnimChearGirlattitude.render(
									canvas,
									(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
									(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
									0, false, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
							if (gAnimChearGirlattitude.isAnimationOver()) {
								gAnimChearGirlattitude.reset();
								gAnimChearGirlSteady.reset();
								counter = 0;
							}
						}
					}else{
						gAnimChearGirlSteady.render(
								canvas,
								(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
								(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
								0, true, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
					}
				}else if(isAlive() && !playerWalkingPath.isPathOver() && (getLocableObjectZombie() == null || !getLocableObjectZombie().isAlive())){
					gAnimPlayerWalking.render(
							canvas,
							(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
							(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
							0, true, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
				}else if((playerWalkingPath.isPathOver() || getLocableObjectZombie() != null) && isAlive() && isAttackingConflity ){
					gAnimPlayerAttacking.render(
							canvas,
							(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),
							(playerWalkingPath.getPathY() - Constants.CAMERA.getCamY()),
							0, false, paint,Constants.IsUnderEnergyDrinkEffect,characterScalePercentage);
				}
			}
			// The death effect is drawn until it ends, and the die sound plays while it shows time
			// frame 2.
			if (!isAlive()) {
				if (!gAnimPlayerKilling.isEffectOver()) {
					gAnimPlayerKilling.paint(canvas,(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),  playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
					effectDieing.paint(canvas,(playerWalkingPath.getPathX() - Constants.CAMERA.getCamX()),  playerWalkingPath.getPathY() - Constants.CAMERA.getCamY(), false, true, paint);
				}
				if (gAnimPlayerKilling.getTimeFrameId() == 2) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_GIRL_DIE);
				}
			}else if (isUnderDoctorEffect && !effecthealing.isEffectOver()) {
					// Healing effect drawn one player height above the path point.
					effecthealing.paint(canvas, playerWalkingPath.getPathX() - Constants.CAMERA.getCamX(), playerWalkingPath.getPathY() - Constants.CAMERA.getCamY() - getHeight(), false, true, paint);
			}
			
		}
	}

	@Override
	public int getPlayerWidth() {
		// Size comes from animation frame 1, as in getWidth and getHeight.
		return gTantraPlayer.getFrameWidth(1);
	}

	@Override
	public int getPlayerHeight() {
		return gTantraPlayer.getFrameHeight(1);
	}

	@Override
	public boolean isUpdatable() {
		// Once the death effect ends, the player drops its target and stops being updated.
		if (gAnimPlayerKilling.isEffectOver()) {
			locableObjectZombie = null;
			return false;
		}
		return true;
	}

	@Override
	public boolean isZombiInRange(int ex, int ey, int eWidth, int eHeight) {
		// The range box starts at the path position and is rangeWidth wider than the frame.
		// Zombies closer than RANGE_PLAYER_CHEAR_GIRL_MIN_BOM in x are still rejected, so a bomb
		// is never thrown at point blank.
		if (Util.isRectCollision(getCurrentPathX1(), getCurrentPathY1(), getPlayerWidth() + rangeWidth , getPlayerHeight(),ex, ey, eWidth, eHeight)) {
			if(ex >= getCurrentPathX1()+Constants.RANGE_PLAYER_CHEAR_GIRL_MIN_BOM){
				return true;
			}else{
				return false;
			}
		} else {
			return false;
		}
	}

	
	@Override
	public int getWidth() {
		return gTantraPlayer.getFrameWidth(1);
	}

	@Override
	public int getHeight() {
		return gTantraPlayer.getFrameHeight(1);
	}

	@Override
	public void bomBlastComplete(Bom bom) {
		// The bomb has already cleared the effect on the zombies it held.
		isConflitBomComplete = true;
	}
	
	public int getReduceFromMaxFrame() {
		return reduceFromMaxFrame;
	}

	@Override
	public int getPlayerPopulation() {		
		return CHEAR_GIRL_POPULATION_FACTOR;
	}
}
