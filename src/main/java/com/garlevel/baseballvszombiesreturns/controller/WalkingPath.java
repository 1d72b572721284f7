/*
 * Tracks a character's position along a lane and reports whether it has reached its goal. The
 * forward direction moves pathX right toward WALKING_PATH_PLAYER_TARGET_X plus characterWidth. The
 * backward direction moves left toward WALKING_PATH_ZOMBIES_TARGET_X plus characterWidth. Vertical
 * motion drops pathY toward targetPathY and re-sorts the owning Player in BinaryInsertionSort once
 * it lands. isPathOver also consults the engine's zombie list, so a forward walker counts as
 * unfinished while a living CannonZombie is in its player's range. Calling isPathOver also sets
 * that zombie as the player's lock target.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.CannonZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.utility.Util;

public class WalkingPath {

	private int pathX ;
	private int pathY ;
	private float movementSpeed ;
	private boolean isForwardDirection = false ;
	private int targetPathY ;
	private int movementYSpeed ;
	private int characterWidth = 0 ;
	private int rangeWidth ;
	private Player player ;
	
	public WalkingPath(int pathX ,float movementSpeed ,boolean isForwardDirection ,int characterWidth ,int yLevel ,int rangeWidth,Player player) {
		this.pathX = pathX ;
		// Lane Y is a fixed offset from the player start line.
		this.pathY = Constants.WALKING_PATH_PLAYER_START_Y +yLevel ;
		this.movementSpeed  = movementSpeed ;
		this.isForwardDirection = isForwardDirection ;
		this.characterWidth = characterWidth ;
		this.rangeWidth = rangeWidth ;
		this.player=player ;
	}
	
	public WalkingPath(int pathX ,float movementSpeed ,boolean isForwardDirection ,int rangeWidth,Player player) {
		this.pathX = pathX ;
		// This constructor picks a random lane Y and leaves characterWidth at 0, so targets are
		// not padded by the character's size.
		this.pathY = Util.getRandomNumber(Constants.WALKING_PATH_PLAYER_START_Y, Constants.WALKING_PATH_PLAYER_START_Y+Constants.WALKING_PATH_HEIGHT) ;
		this.movementSpeed  = movementSpeed ;
		this.isForwardDirection = isForwardDirection ;
		this.rangeWidth = rangeWidth ;
		this.player = player ;
	}

	public void setMovementYSpeed(int movementYSpeed) {
		this.movementYSpeed = movementYSpeed;
	}

	public void setMovementSpeed(int movementSpeed) {
		this.movementSpeed = movementSpeed;
	}

	public void setTargetPathY(int targetPathY) {
		this.targetPathY = targetPathY;
	}

	public int getTargetPathY() {
		return targetPathY;
	}

	/**
	 * A nonzero speed overrides the stored movementSpeed for this step. Because pathX is an int,
	 * the compound += truncates each step: 10 plus 1.5 gives 11. Movement stops once the target is
	 * reached rather than clamping to it.
	 */
	public void updatePath(float speed) {
		if(isForwardDirection){
			if(pathX < Constants.WALKING_PATH_PLAYER_TARGET_X + characterWidth ){
				if(speed != 0)
					pathX += speed ;
				else
					pathX += movementSpeed ;
			}
		}else{
			if(pathX > Constants.WALKING_PATH_ZOMBIES_TARGET_X + characterWidth ){
				if(speed != 0)
					pathX -= speed ;
				else
					pathX -= movementSpeed ;
			}
		}
	}
	
	public void updateYPath(int speed ) {
		if(pathY < targetPathY){
			if(speed != 0)
				pathY += speed ;
			else
				pathY += movementYSpeed ;
		}
		// Once landed, Y is snapped to the target, which undoes any overshoot, and the player is
		// re-sorted by that target. This runs on every call while on the ground, not just the
		// first.
		if(pathY >= targetPathY){
			setPathY(targetPathY);
			BinaryInsertionSort.addSwatTOSortedPosition(player);
		}
	}
	
	public boolean isPathOver(){
		if(isForwardDirection){
			// Forward walkers finish rangeWidth short of the target, meaning they stop once the
			// target is within reach.
			if(pathX < Constants.WALKING_PATH_PLAYER_TARGET_X + characterWidth-rangeWidth )
				return false ;
		}else{
			if(pathX+rangeWidth > Constants.WALKING_PATH_ZOMBIES_TARGET_X+ characterWidth){
				return false ;
			}
		}
		// Finding a CannonZombie here has a side effect: getAvailableCanonZonbieInstance sets it
		// as the player's locked zombie.
		if(isForwardDirection == true && getAvailableCanonZonbieInstance() != null){
			return false ;
		}
		return true ;
	}
	/**
	 * Backward walkers always report true; forward ones need pathX to pass the screen's right edge
	 * by characterWidth.
	 */
	public boolean isNearToZombieGate(){
		if(isForwardDirection){
			if(pathX < Constants.SCREEN_WIDTH+ characterWidth )
				return false ;
		}
		return true ;
	}
	
	public boolean isOnGround(){
		// Until setTargetPathY is called, targetPathY is 0.
		if(pathY >= targetPathY)
			return true ;
		else
		return false ;
		
	}
	
	public boolean isGuardPathOver(){
		if(isForwardDirection){
			// Forward walkers count as done once they pass the start X by a quarter of
			// characterWidth; backward walkers always do.
			if(pathX < Constants.WALKING_PATH_PLAYER_START_X + (characterWidth>>2) )
				return false ;
		}
		return true ;
	}
	
	
	public int getPathX() {
		return pathX;
	}

	public int getPathY() {
		return pathY;
	}

	

	public void setPathY(int pathY) {
		this.pathY = pathY;
	}

	public void setPathX(int pathX) {
		this.pathX = pathX;
	}

	/**
	 * Returns the first living CannonZombie inside the player's range and locks the player onto
	 * it, or null when there is none or player is null.
	 */
	private CannonZombie getAvailableCanonZonbieInstance(){
		for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
			Zombies zombie = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
			if(zombie instanceof CannonZombie){
				if(player!=null && zombie.isAlive() && player.isZombiInRange(zombie.getCurrentPathX1(), zombie.getCurrentPathY1(), zombie.getZombiWidth(), zombie.getZombiHeight())){
					player.setLocableObjectZombie((CannonZombie)zombie) ;
					return (CannonZombie) zombie ;
				}
			}
		}
		return null ;
	}
}
