/*
 * Runs one air attack by a hero who travels along a walking path above the field. For its first
 * few painted frames only a power banner is drawn; after that the hero hovers, a glow line runs
 * from the hero down to a spark at ground level, and every zombie whose rectangle meets the spark
 * loses health. paintSuperHeroAttack sets isPowerImageShown once the banner has been shown for mod
 * frames. updateSuperHeroAttack moves the hero and deals damage only when that flag is set, so
 * painting gates updating. Once the zombie base is destroyed, painting stops the laser sound and
 * draws only the hero.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

public class SuperHero implements YPositionar {

	/**
	 * Vertical hover offset added to the drawn hero Y; updateUpDown swings it between plus and
	 * minus MAX_UP_DOWN_MOVE.
	 */
	private int superHeromover = 0;
	private boolean moveUp = true;
	private boolean moveDown = false;
	/**
	 * Number of painted frames the banner is shown alone before the attack starts; modCounter
	 * counts them.
	 */
	int mod = 8;
	int modCounter = 0;
	int width = 0;
	int height = 0;
	
	/**
	 * Set by paintSuperHeroAttack and read by updateSuperHeroAttack.
	 */
	boolean isPowerImageShown = false;
	private int sparkwidth = 0;
	private int sparkheight = 0;
	
	private int movementSpeed = Constants.YEE_HAW_FSUPER_HERO_MOVEMENT_SPEED;
	private GTantra gTantra = BaseballVsZombiesReturnsEngine.getInstace().getYeeHawGTantra_SuperHero();
	/**
	 * Animation 0 draws the hero and animation 1 draws the spark at the beam's end.
	 */
	private GAnim gAnimSuperHero = new GAnim(gTantra, 0);
	private GAnim gAnimSuperHeroSpark = new GAnim(gTantra, 1);
	private WalkingPath walkingPath;
	
	
	public SuperHero() {
		
		int array[] = new int[4];
		// The first two values of frame 1's collision rect are kept as the beam's start offset
		// inside the hero sprite.
		gTantra.getCollisionRect( 1, array, 0);
		initialX = array[0];
		initialY = array[1];
		width = gTantra.getFrameWidth(1);
		height = gTantra.getFrameHeight(1);
		// Frame 7's size is used as the spark hitbox in updateSuperHeroAttack.
		sparkwidth = gTantra.getFrameWidth(7);
		sparkheight = gTantra.getFrameHeight(7);
		// The path starts one and a half hero widths left of the player start X; with a width of
		// 40 the hero begins 60 to the left.
		walkingPath = new WalkingPath(Constants.WALKING_PATH_PLAYER_START_X - (getSuperManWidth() + (getSuperManWidth() >> 1)), movementSpeed, true, getSuperManWidth(), getSuperManHeight(), 0, null);
		// Raises the path by one and a quarter hero heights above the player start Y; a height of
		// 40 lifts it by 50.
		walkingPath.setPathY(Constants.WALKING_PATH_PLAYER_START_Y - (getSuperManHeight() + (getSuperManHeight() >> 2)));
		
		// The laser sound started here is stopped in paintSuperHeroAttack once the zombie base is
		// destroyed.
		SoundManager.getInstance().playSound(SoundManager.SOUND_LASER, true);
		// Passed to reduceHelth for each overlapping zombie on every update after the banner
		// phase.
		damageValue = 65536;
		GraphicsUtil.CreateGlowLine();
		
	}
	
	
	public void paintSuperHeroAttack(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		paint.setColor(Color.BLUE);
		
		if(BaseballVsZombiesReturnsEngine.getInstace().isZombiesBaseDestroyed()){
			if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_LASER)) {
				SoundManager.getInstance().stopSound(SoundManager.SOUND_LASER);
			}
			
			gAnimSuperHero.render(canvas,  getSuperManX() - Constants.CAMERA.getCamX(), getSuperManY() - Constants.CAMERA.getCamY() + superHeromover, 0, true, paint);
			return;
		}else{
			// the power banner is shown alone for a few frames before the attack starts
			if(!isPowerImageShown){
				
				// Centres the banner horizontally on the level background, shifted by camera X
				// only; its top sits one and a half banner heights above screen centre, so a 480
				// high screen and a 40 high banner give 180.
				canvas.drawBitmap(Constants.SUPER_HERO_POWER_IMAGE.getImage(), (getBgWidth() >> 1) - (Constants.SUPER_HERO_POWER_IMAGE.getWidth()>>1) - Constants.CAMERA.getCamX() , (Constants.SCREEN_HEIGHT >> 1) - (Constants.SUPER_HERO_POWER_IMAGE.getHeight() + (Constants.SUPER_HERO_POWER_IMAGE.getHeight()>>1)), paint);
				modCounter++;
				if(modCounter == mod){
					modCounter = 0;
					isPowerImageShown = true;
				}
				
			}else{
				canvas.drawBitmap(Constants.SUPER_HERO_POWER_IMAGE.getImage(), (getBgWidth() >> 1) - (Constants.SUPER_HERO_POWER_IMAGE.getWidth()>>1) - Constants.CAMERA.getCamX() , (Constants.SCREEN_HEIGHT >> 1) - (Constants.SUPER_HERO_POWER_IMAGE.getHeight() + (Constants.SUPER_HERO_POWER_IMAGE.getHeight()>>1)), paint);
				
				updateUpDown();
				gAnimSuperHero.render(canvas,  getSuperManX() - Constants.CAMERA.getCamX(), getSuperManY() - Constants.CAMERA.getCamY() + superHeromover, 0, true, paint);
				// The beam starts at the hero position plus the collision rect offset and ends one
				// and a half hero widths right of the hero, half a frame 7 height above the
				// walking path's bottom edge.
				GraphicsUtil.drawGlowLine(canvas,getSuperManX() - Constants.CAMERA.getCamX() + initialX, getSuperManY() - Constants.CAMERA.getCamY() + superHeromover + initialY, getSuperManX() + (getSuperManWidth()
						+ (getSuperManWidth() >> 1)) - Constants.CAMERA.getCamX(),
						Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT - (gTantra.getFrameHeight(7) >> 1));
				gAnimSuperHeroSpark.render(canvas,  getSuperManX() + (getSuperManWidth()
						+ (getSuperManWidth() >> 1)) - Constants.CAMERA.getCamX(), Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT , 0, true, paint);
			}
		}
		paint.setAlpha(255);
	}
	
	private int getBgWidth() {
		return BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().getLevelBg(Constants.USER_CURRENT_LEVEL_ID).getWidth();
	}
	

	int initialX, initialY;

	// hover the hero up and down while the game and the attack states are active
	private void updateUpDown() {
		// The hover advances only in these canvas and engine states, so in any other state the
		// hero holds its current offset.
		if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PLAYING_STATE  || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CHOPPER_AIR_ATTACK || BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_SUPER_HERO_AIR_ATTACK)) {
			if (moveUp == true) {
				superHeromover += Constants.UP_DOWN_INCREMENTER;
				if (superHeromover >= Constants.MAX_UP_DOWN_MOVE) {
					moveUp = false;
					moveDown = true;

				}
			}

			if (moveDown == true) {
				superHeromover -= Constants.UP_DOWN_INCREMENTER;
				if (superHeromover <= -Constants.MAX_UP_DOWN_MOVE) {
					moveUp = true;
					moveDown = false;
				}
			}
		}
	}
	
	private int damageValue;

	
	/**
	 * Does nothing until painting has set isPowerImageShown, so the hero neither moves nor deals
	 * damage during the banner phase.
	 */
	public void updateSuperHeroAttack() {
		if(isPowerImageShown){
			walkingPath.updatePath(movementSpeed);
			for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().size(); i++) {
				Zombies zombie = (Zombies) BaseballVsZombiesReturnsEngine.getInstace().getZombieVector().elementAt(i);
				// Uses the same spark point that paintSuperHeroAttack draws at.
				int sx = getSuperManX() + (getSuperManWidth() + (getSuperManWidth() >> 1));
				int sy = Constants.WALKING_PATH_PLAYER_START_Y + Constants.WALKING_PATH_HEIGHT;
				int sw = sparkheight;
				int sh = sparkwidth;
				// The hitbox is centred horizontally on sx and extends upward from sy.
				if (Util.isRectCollision(sx - (sh >> 1), sy  - sw , sh, sw, zombie.getCurrentPathX1(), zombie.getCurrentPathY1(), zombie.getZombiWidth(), zombie.getZombiHeight())) {
					zombie.reduceHelth(damageValue);
				}
			}
		}
		
	}
	@Override
	public int getObjectPositionY() {
		// The path Y is offset by the screen height to give the position value.
		return walkingPath.getPathY() + Constants.SCREEN_HEIGHT;
	}

	@Override
	public int getObjectTileID() {
		// Guards against division by zero; a zero tile width yields tile 0.
		if (Constants.TILE_WIDTH != 0) {
			return walkingPath.getPathX() / Constants.TILE_WIDTH;
		}

		return 0;
	}
	@Override
	public boolean isLoacked() {
		// Reports locked for as long as the hero's walking path is not over.
		return !walkingPath.isPathOver();
	}
	
	
	public int getSuperManX() {
		return walkingPath.getPathX();
	}
	
	public int getSuperManY() {
		return walkingPath.getPathY();
	}
	public int getSuperManWidth() {
		return width;
	}
	public int getSuperManHeight() {
		return height;
	}
	
	public WalkingPath getWalkingPath() {
		return walkingPath;
	}
}
