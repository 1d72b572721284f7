/*
 * A cheer-girl projectile that flies along a parabolic arc, then plays two copies of one blast
 * effect side by side at the landing point. While those effects run, each update flags every
 * zombie whose box overlaps a screen-high band around the landing X as under the cheer-girl
 * effect, and keeps its own list of the zombies it flagged. When both effects reach their end
 * count, it clears its flags, lowers the shared bomb count and calls its two completion listeners,
 * which must both be set by then.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.ParabolicPath;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.effectengine.Effect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.SoundManager;

public class CheerGirlConflityBom  extends Bom {
	

	/**
	 * Owning player: its sprite sheet draws the projectile in flight, and its collisionWidth
	 * spaces the two blast effects.
	 */
	private ChearGirlPlayer chearGirlPlayer;
	private int rangeHeight;
	Effect effect1;
	Effect effect2;

	private int rangeWidth;
	private OnBomBlastCompleteListener onBomBlastForPlayerCompleteListener;
	private OnBomBlastCompleteListener onBomBlastCompleteListener;
	private ParabolicPath parabolicPath;
	/**
	 * Zombies this bomb has flagged, so that it clears only its own flags when a zombie leaves the
	 * band or the blast ends.
	 */
	private Vector<Zombies> flaggedZombies = new Vector<Zombies>();
	
	
	public CheerGirlConflityBom(ChearGirlPlayer chearGirlPlayer, EffectGroup effectGroup) {
		
		// Raised here and lowered once in updateBom when the blast completes, so the shared
		// counter follows the bombs in play.
		Constants.CHEER_GIRL_BOM_COUNT++;
		parabolicPath = new ParabolicPath();
		this.chearGirlPlayer = chearGirlPlayer;
		// Two separate clones of effect 11, each reset, drive the left and right blasts painted
		// after landing.
		effect1 = effectGroup.getEffect(11).clone();
		effect1.reset();
	
		effect2 =  effectGroup.getEffect(11).clone();
		effect2.reset();
			
		// Tint is applied only below upgrade level 5; at level 5 or above both effects keep their
		// default colours.
		if(PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE < 5){
			effect1.setBgColorCustom(PlayerUpgrade.PLAYER_CHEAR_GIRL_COLOR_ID_ARRAY[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
			effect2.setBgColorCustom(PlayerUpgrade.PLAYER_CHEAR_GIRL_COLOR_ID_ARRAY[PlayerUpgrade.PLAYER_CHEAR_GIRL_CURRENT_UPGRADE]);
		}
		// rangeHeight is twice the height of shape 3171; rangeWidth is that shape's width and sets
		// the band width used in updateBom.
		rangeHeight = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 3171).getHeight();
		rangeHeight = rangeHeight << 1;
		rangeWidth = Util.findShape(BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup(), 3171).getWidth();

	}

	/**
	 * Plays one sound picked by getRandomNumber(8,10) and starts the arc; this must run before
	 * updateBom, which advances the path.
	 */
	public void initFielderBom(int startX, int startY, int iFinalX,
			int iFinalY,int heightCurveDirection) {

		SoundManager.getInstance().playSound(com.garlevel.utility.Util.getRandomNumber(8,10));
	
	
		parabolicPath.ballInit(startX, startY, iFinalX, iFinalY, heightCurveDirection, null, 0);

	}

	@Override
	public void paintBom(Canvas canvas, Paint paint) {
		if(!parabolicPath.hasFall()){
			
			// In flight the projectile is frame 18 of the player's sheet, drawn at the path
			// position converted to screen coordinates by subtracting the camera.
			chearGirlPlayer.gTantraPlayer.DrawFrame(canvas, 18, parabolicPath.getX() - Constants.CAMERA.getCamX(),parabolicPath.getY() - Constants.CAMERA.getCamY(), 0,paint);
		}else{
			if(!effect1.isEffectOver()){
				effect1.paint(canvas, parabolicPath.getX() - Constants.CAMERA.getCamX(),  parabolicPath.getY() - Constants.CAMERA.getCamY() , false, 325, 0, 0, 0, paint , true);
			}
			if(!effect2.isEffectOver()){
				// Shifted right by the player's collisionWidth so the second blast sits beside the
				// first.
				effect2.paint(canvas, parabolicPath.getX()+ chearGirlPlayer.collisionWidth - Constants.CAMERA.getCamX(),  parabolicPath.getY() - Constants.CAMERA.getCamY() , false, 0, 0, 0, 0, paint ,true);
			}
		}
	}



	@Override
	public void updateBom() {
		if (!parabolicPath.hasFall()) {
			parabolicPath.update(Constants.PLAYER_CHEAR_GIRL_BOM_SPEED);
		} else {

			// Both effects must pass the count from getReduceFromMaxFrame; until then the else
			// branch refreshes zombie flags on every update.
			if(effect1.isEffectOverAtCount(chearGirlPlayer.getReduceFromMaxFrame()) && effect2.isEffectOverAtCount(chearGirlPlayer.getReduceFromMaxFrame())){
			
				Constants.CHEER_GIRL_BOM_COUNT--;
				for(int i = 0; i < flaggedZombies.size(); i++){
					flaggedZombies.elementAt(i).isUnderEffectOFCheerGirl = false;
				}
				flaggedZombies.removeAllElements();
				// The player listener is called before the general one, and neither is
				// null-checked.
				onBomBlastForPlayerCompleteListener.bomBlastComplete(this);
				onBomBlastCompleteListener.bomBlastComplete(this);

			}else{

				manageCheerGirlFPS();
				
				// A zombie's flag is set while it overlaps the range and cleared by this bomb only
				// when it leaves a range this bomb flagged it in. The range is centred on the landing X:
				// landing at 400 with rangeWidth 120 covers x 340 to 460.
				for(int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++){
					Zombies zombies = (Zombies)BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
					// The band starts at y 0 and is screen-high, so in practice only horizontal
					// overlap decides; the zombie box is also centred on its path X.
					if(com.garlevel.utility.Util.isRectCollision(parabolicPath.get_iFinalX() - (getRangeWidth() >>1), 0, getRangeWidth(), getRangeHeight(),
							zombies.getCurrentPathX1() - (zombies.getZombiWidth() >>1) , zombies.getCurrentPathY1(), zombies.getZombiWidth(), zombies.getZombiHeight()) ){
						zombies.isUnderEffectOFCheerGirl = true;
						// A zombie that overlaps on many updates is added to the list only once.
						if(!flaggedZombies.contains(zombies)){
							flaggedZombies.addElement(zombies);
						}
					}else if(flaggedZombies.removeElement(zombies)){
						zombies.isUnderEffectOFCheerGirl = false;
					}
				}
			}
		}

	}

	private int getRangeHeight() {
		return Constants.SCREEN_HEIGHT;
	}

	private int getRangeWidth() {
		
		return rangeWidth;
	}

	public void setOnBomBlastForPlayerCompleteListener(
			OnBomBlastCompleteListener onBomBlastForPlayerCompleteListener) {
		this.onBomBlastForPlayerCompleteListener = onBomBlastForPlayerCompleteListener;
	}

	public void setOnBomBlastCompleteListener(
			OnBomBlastCompleteListener onBomBlastCompleteListener) {
		this.onBomBlastCompleteListener = onBomBlastCompleteListener;
	}
	private void manageCheerGirlFPS() {
		
		
	}
}
