/*
 * Base for the game's walking enemies. It keeps health, a target and a walking path, draws the
 * life bar and hit effects around the subclass's own painting, and after death shows a dropped
 * reward that the player taps to claim. The final public methods wrap abstract hooks that
 * subclasses fill in for painting, updating and tap handling. setCollectableType first downgrades
 * a reward that cannot be granted, then seeds a chest drop-and-bounce animation that
 * paintCollectableAnim advances each frame. pointerPressed grants the reward once the death effect
 * ends and sets isZombieKilled. Most methods read zombiesWalkingPath, so it must be assigned
 * before they run.
 */
package com.garlevel.baseballvszombiesreturns.view.Zombies;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.Utility.LineCoordinets;
import com.garlevel.baseballvszombiesreturns.controller.LocableObject;
import com.garlevel.baseballvszombiesreturns.controller.WalkingPath;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.Weapon;
import com.garlevel.baseballvszombiesreturns.view.popup.IconObject;
import com.garlevel.baseballvszombiesreturns.view.popup.YeeHawProducer;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.utility.SoundManager;
import com.garlevel.utility.Util;

/**
 * Both interfaces are served from the walking path: getX, getY, getObjectPositionY and
 * getObjectTileID all derive from its current point, so position is not stored here.
 */
public abstract class Zombies implements LocableObject, YPositionar {
	protected int receudesCounter = 0;

	/**
	 * Current target; isLoacked reports true exactly when this is non-null.
	 */
	protected LocableObject locableObjectPlayer;
	protected boolean isTargetFound;
	/**
	 * Full life, used as the denominator of the life bar, so it must be nonzero whenever the bar
	 * is drawn.
	 */
	protected int life;
	protected WalkingPath zombiesWalkingPath;
	protected GTantra gTantraZombie;
	protected GAnim gAnimZombieWalking, gAnimZombieStunning, gAnimZombieAttacking;
	protected int damageValue;
	protected int stunningX, stunningY;
	protected int targetX, targetY;
	/**
	 * Current health; the zombie counts as alive only while this is above zero, and reduceHelth
	 * pins it at -1 once it has gone negative.
	 */
	protected int helth;
	protected int ZombieTypeID;

	static protected int MAX_RECEDUES = 120;
	/**
	 * While true, characterPath skips updatePath, so the zombie holds its place on the path.
	 */
	public boolean isUnderEffectOFCheerGirl = false;

	protected long holdTick = 0;
	protected float movementSpeed = 0;

	/**
	 * Set once a chest reward is claimed or the coin reaches the counter; pointerPressed then
	 * ignores reward taps on this body.
	 */
	protected boolean isZombieKilled = false;

	/**
	 * Death effect; pointerPressed calls isEffectOver on it before checking isKilledByGrassCutter,
	 * so it must be set before a dead zombie is tapped.
	 */
	protected Effect effectblast;
	protected int collectableType = 0;
	private GAnim coinAnim;
	protected int winsState = -1;

	/**
	 * Set by setIslockedByMMG while an MMG weapon targets this zombie; paintZombies then plays
	 * blood at the hit spot.
	 */
	protected boolean isLockedByMmg = false;
	/**
	 * Set by setBallAttack and cleared in paintZombies when selfdamageEffect finishes, which
	 * blocks a new ball hit until then.
	 */
	protected boolean isLockedByBall = false;

	protected int bloodByMmgX;
	protected int bloodByMmgY;

	protected GAnim bloodAnimMmg, bloodAnimBall;

	protected int bloodByBallX, bloodByBallY;
	/**
	 * Index into the engine's effect group for the ball hit effect; -1 means no fresh effect is
	 * cloned and the previous selfdamageEffect, if any, is reused.
	 */
	private int effectid;
	protected Effect selfdamageEffect;
	protected Weapon mmgWeapon;
	public boolean isKilledByGrassCutter = false;
	protected Effect effectshadow;
	protected GAnim effectStunning;
	
	protected GAnim collectableAnim = null;
	/**
	 * Created on the first tap of a coin reward: a line from the drop point on screen to the coin
	 * counter that the coin travels along.
	 */
	protected LineCoordinets coinWalker = null;

	/**
	 * Screen y of the chest's bottom edge; the chest is drawn with its image height above it.
	 */
	private int collectableY;
	private boolean decrement = false;
	private boolean increment = true;
	/**
	 * animCounter starts at 101, drops by 51 to 50 on the first update, then is set to 100 on the
	 * second, where the drop motion begins; it is passed to drawBitmap with each chest frame.
	 */
	private int minAnimCounter = 50;
	private int animCounter = 101;
	/**
	 * minAnimY is the ground line (largest screen y) and maxAnimY a quarter height above it, which
	 * the chest rises back to after its first landing.
	 */
	private int minAnimY = 0;
	private int maxAnimY = 0;
	private long holdTime;
	/**
	 * reducer is one thirty-second of the height and scales both bounce heights and the bounce
	 * step.
	 */
	private int reducer;
	/**
	 * Current bounce height above the ground: eight reducer units for the first bounce, two for
	 * the second.
	 */
	private int jumpAtposition;
	/**
	 * False during the initial drop, true once the chest has landed and the bounce cycle runs.
	 */
	private boolean hasFall = false;
	/**
	 * Set by reduceHelth and cleared by paintZombies once two seconds pass after the last hit.
	 */
	private boolean paintLifeBar = false;
	
	protected int width = 0, height = 0;
	
	public int getCollectableType() {
		return collectableType;
	}

	// Collectable types: 0 none, 1 coin, 2 gems, 3 SWAT, 4 guard, 5 MMG, 6 MRL,
	// 7 to 9 the first to third yee-haw slot
	public void setCollectableType(int collectableType) {
		// Downgrades are applied before setCollectableAnim so the chest or coin animation matches
		// the final type; types 1 to 3 are kept as given.
		this.collectableType = collectableType;
		
		if (this.collectableType >= 7) {
			setpowerUpcollectable();

		} else if (this.collectableType >= 4) {

			setPlayerCollectable();

		} 
		
		setCollectableAnim();
	}
	
	// A player that already exists is replaced by coins
	private void setPlayerCollectable(){
		if (collectableType == 4) {//Guard
			if (GuardPlayer.guardCreated) {
				collectableType = 1;
			}
		} else if (collectableType == 5) {//MMG
			if (GunWeapon.mmgCreated) {
				collectableType = 1;
			}
		} else if (collectableType == 6) {//MRL
			if (MRLWeapon.mrlCreated) {
				collectableType = 1;
			}
		} 
	}
	
	// Falls back to an existing yee-haw slot, or to coins when there is none
	private void setpowerUpcollectable() {
		// A reward for slot n needs at least n slots. Example: type 9 with two slots becomes 8,
		// with one becomes 7, with none becomes a coin, and with three or more it stays 9.
		int currentactiveYeehaw = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector().size();
		if (collectableType == 7) {
			if (currentactiveYeehaw == 0) {
				collectableType = 1;
			}
		} else if (collectableType == 8) {
			if (currentactiveYeehaw == 0) {

				collectableType = 1;
			} else if (currentactiveYeehaw < 2) {
				collectableType = 7;
			}
		} 
		else if (collectableType == 9) {
			if (currentactiveYeehaw == 0) {

				collectableType = 1;
			} else if (currentactiveYeehaw < 3) {
				if (currentactiveYeehaw < 2) {
					collectableType = 7;
				} else {
					
					collectableType = 8;
				}
				
			}
		} 
	}
	
	/**
	 * Needs the engine singleton to be ready, since both blood animations are built from its MMG
	 * sheet and the stun animation from its stun sheet; the walking path and reward are set later.
	 */
	public Zombies(int zombieTypeID) {
		this.ZombieTypeID = zombieTypeID;
		bloodAnimMmg = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra(), 2);
		bloodAnimBall = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra(), 2);
		effectStunning = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getStun_Gtantra() , 0);
	}

	public boolean isPaintLifeBar() {
		return paintLifeBar;
	}

	public void setPaintLifeBar(boolean paintLifeBar) {
		this.paintLifeBar = paintLifeBar;
	}

	/**
	 * Only dead zombies react. The reward rectangle starts at the body's screen x and one
	 * coin-pack image height above its feet, sized by getWidth and getHeight.
	 */
	public final void pointerPressed(int x, int y) {
		if (!isAlive()) {
			// isZombieKilled stops a reward from being claimed twice, and the body must finish its
			// death effect first unless the grass cutter killed it.
			if (!isZombieKilled && (effectblast.isEffectOver() || isKilledByGrassCutter)) {
				if (collectableType != 0 && Util.isInRect(zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() - Constants.IMG_COINS_PACK1.getHeight(), getWidth(), getHeight(), x, y)) {
					switch (collectableType) {
					case 1:
						// Only the first tap creates the flight line. isZombieKilled is not set
						// here, so later taps before the coin arrives replay the sound without
						// restarting the flight; paintCollectableAnim finishes the claim.
						if(coinWalker == null){
							coinWalker = new LineCoordinets();
							coinWalker.setLineParameters(zombiesWalkingPath.getPathX()-Constants.CAMERA.getCamX(), zombiesWalkingPath.getPathY() -Constants.CAMERA.getCamY() , BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getCoinX(), BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getCoinY());
						}
						// Any claimed reward marks the chest hint as shown, which stops
						// paintChestAnim and paintChestCoinAnim drawing the hand.
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						SoundManager.getInstance().playSound(SoundManager.SOUND_COIN_COLLECT);
						break;
					case 2:
						HelpText.getInstance().initCollectableHelpText(2, 7, 15, null, 0, StringConstants.Gems, StringConstants.Get + " 5 " + StringConstants.Gems,
								StringConstants.Free + " " + StringConstants.Gems);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 5);
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						// Every chest reward switches the engine to INGAME_HELP so the help text
						// prepared above is shown.
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;

					case 3:
						HelpText.getInstance().initCollectableHelpText(3, 7, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraSwat(), 12, "SWAT", StringConstants.MESSAGE, StringConstants.SWAT_COLLECTABLE_INFO);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						// The SWAT unit is created only while the canvas is in the in-game state;
						// the popup and state switch still happen otherwise.
						if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE) {
							BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_SWAT);
						}
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 4:
						HelpText.getInstance().initCollectableHelpText(4, 7, 15, BaseballVsZombiesReturnsEngine.getInstace().getPlayerGTantraGuard(), 0, "Guard", StringConstants.MESSAGE, StringConstants.GUARD_COLLECTABLE_INFO);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						// The static flag is checked again here, as in the MMG and MRL cases,
						// because setPlayerCollectable looked only when the reward was dropped.
						if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && GuardPlayer.guardCreated!=true) {
							BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_GUARD);
							
						}
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 5:
						HelpText.getInstance().initCollectableHelpText(5, 7, 15, BaseballVsZombiesReturnsEngine.getInstace().getMmgGTantra(), 10, "MMG", StringConstants.MESSAGE, StringConstants.MMG_COLLECTABLE_INFO);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && GunWeapon.mmgCreated!=true) {
							BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(Constants.UID_PLAYER_MMG);
						}
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 6:
						HelpText.getInstance().initCollectableHelpText(6, 7, 15, null, 0, "MRL", StringConstants.MESSAGE, StringConstants.MRL_COLLECTABLE_INFO);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && MRLWeapon.mrlCreated!=true) {
							BaseballVsZombiesReturnsEngine.getInstace().getPlayerCreator().createPlayer(1000);
						}
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 7:
						HelpText.getInstance().initCollectableHelpText(7, 7, 15, null, 0, StringConstants.yeeHawsHelpTitleString[YeeHawProducer.currentYeehawIndex[0]], StringConstants.MESSAGE, StringConstants.yeeHawsHelpDescString[YeeHawProducer.currentYeehawIndex[0]]);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						int cheerGirlIndex = 0;
						// Slot 0 of the yee-haw vector must exist; setpowerUpcollectable allowed
						// type 7 only when at least one slot was present at drop time. The icon's
						// cooldown drawing is switched off, its frame counter reset and its star
						// animation set to the slot index.
						IconObject iconObject = (IconObject) BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector().elementAt(cheerGirlIndex);
						iconObject.setIsCooldownRendring(false);
						iconObject.setCurrentFps(0);
						iconObject.setStarAnimId(cheerGirlIndex);
						iconObject.setUnlockedThroughCollectable( true);
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}

						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 8:
						HelpText.getInstance().initCollectableHelpText(8, 7, 15, null, 0, StringConstants.yeeHawsHelpTitleString[YeeHawProducer.currentYeehawIndex[1]], StringConstants.MESSAGE, StringConstants.yeeHawsHelpDescString[YeeHawProducer.currentYeehawIndex[1]]);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						int happyTIndex = 1;
						// Same unlock for slot 1, which type 8 needed two slots to keep.
						iconObject = (IconObject) BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector().elementAt(happyTIndex);
						iconObject.setIsCooldownRendring(false);
						iconObject.setCurrentFps(0);
						iconObject.setStarAnimId(happyTIndex);
						iconObject.setUnlockedThroughCollectable( true);
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;
					case 9:
						HelpText.getInstance().initCollectableHelpText(9, 7, 15, null, 0, StringConstants.yeeHawsHelpTitleString[YeeHawProducer.currentYeehawIndex[2]], StringConstants.MESSAGE, StringConstants.yeeHawsHelpDescString[YeeHawProducer.currentYeehawIndex[2]]);
						isZombieKilled = true;
						SoundManager.getInstance().playSound(SoundManager.SOUND_CHEST_UNLOCK);
						int yeeHawRallyIndex = 2;
						// Same unlock for slot 2, which type 9 needed three slots to keep.
						iconObject = (IconObject) BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().yeeHawProducer.getYeeHawVector().elementAt(yeeHawRallyIndex);
						iconObject.setIsCooldownRendring(false);
						iconObject.setCurrentFps(0);
						iconObject.setStarAnimId(yeeHawRallyIndex);
						iconObject.setUnlockedThroughCollectable( true);
						if (LevelCreator.isChestHelpShown == false) {
							LevelCreator.isChestHelpShown = true;
						}
						BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_HELP);
						break;

					default:
						break;
					}
				}
			}
			
			// Subclass tap handling runs for every tap on a dead zombie, whether or not a reward
			// was claimed.
			pointerPress(x, y);
		}
	}

	/**
	 * Drag and release are ignored here; the pointerDrag and pointerRealease hooks are not reached
	 * through these methods.
	 */
	public final void pointerDragged(int x, int y) {

	}

	public final void pointerRealeased(int x, int y) {

	}

	public final void updateZombies() {
		updateZombi();
	}

	/**
	 * Drop phase: the chest falls in quarter-height steps to the ground, rises back to maxAnimY,
	 * falls again and lands. Bounce phase: wait five seconds, rise eight reducer units and fall,
	 * rise two units and fall, then rest again. Example with height 128: starts 96 above ground,
	 * moves 32 per frame, rises to 32 above, lands; bounces are 32 then 8 high in steps of 8.
	 */
	private void UpdateChestAnim() {
		if(!hasFall){
			if(animCounter == minAnimCounter)
				animCounter = 100;
			if(animCounter == 100){
			
				if(increment){
					if(collectableY < minAnimY){
						collectableY += (getHeight()>>2);
					}else{
						collectableY = minAnimY;
						increment = false;
						decrement = true;
					}
				}else if(decrement){
					if(collectableY > maxAnimY){
						collectableY -= (getHeight()>>2);
					}else{
						collectableY = maxAnimY;
						increment = false;
						decrement = false;
					}
				}else{
					if(collectableY < minAnimY){
						collectableY += (getHeight()>>2);
					}else{
						collectableY = minAnimY;
						//spring Effect
						jumpAtposition = reducer<<3;
						setHoldTime();
						hasFall = true;
					}
				}
				
			}else if(animCounter > minAnimCounter){
				animCounter-=51;
			}
		}else{
			if(increment){
				if(collectableY > minAnimY - jumpAtposition){
					collectableY -= (reducer<<1);
				}else{
					collectableY = minAnimY - jumpAtposition;
					increment = false;
					decrement = true;
				}
			}else if(decrement){
				if(collectableY < minAnimY){
					collectableY += (reducer<<1);
				}else{
					collectableY = minAnimY;
					// After the big bounce a two-unit bounce follows; after that one both flags
					// clear and the hold timer restarts. With a height under 32, reducer is zero
					// and the chest simply rests.
					if(jumpAtposition == reducer<<1){
						increment = false;
						decrement = false;
						setHoldTime();
					}else{
						jumpAtposition = reducer<<1;
						increment = true;
						decrement = false;
					}
				}
			}else {
				// holdTime is shared with the life-bar timer set by reduceHelth.
				if((System.currentTimeMillis() - getHoldTime())>5000){
					jumpAtposition = reducer<<3;
					increment = true;
					decrement = false;
				}
			}
		}
	}
	
	
	public void setHoldTime(){
		holdTime = System.currentTimeMillis();
	}
	
	public long getHoldTime(){
		return holdTime;
	}
	
	/**
	 * Alpha is forced to 255 around each layer so no layer leaves a faded paint for the next draw.
	 * The life bar stays for two seconds after the last hit, placed one zombie height above the
	 * feet.
	 */
	public final void paintZombies(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		paintZombi(canvas, paint);
		paint.setAlpha(255);
		if (isPaintLifeBar() && isAlive()) {
			paint.setAlpha(255);
			if ((System.currentTimeMillis() - getHoldTime()) < 2000) {
				paintLifeBar(canvas, zombiesWalkingPath.getPathX(), zombiesWalkingPath.getPathY() - getZombiHeight(), getLife(), getHelth(), paint);
			} else {
				setPaintLifeBar(false);
			}
			paint.setAlpha(255);
		}

		if (isAlive() && isLockedByMmg()) {

			// A new blood burst starts only when the previous one has ended and the gun has
			// finished turning onto its target; until then the old burst keeps playing at its
			// stored point, halfway up the body. It is drawn with the canvas's green-tint paint,
			// not the caller's.
			if (bloodAnimMmg.isAnimationOver() && mmgWeapon != null && ((GunWeapon) mmgWeapon).getWeaponCurrentAngle() == ((GunWeapon) mmgWeapon).getWeaponTargetAngle()) {
				bloodAnimMmg.reset();
				bloodByMmgX = zombiesWalkingPath.getPathX();
				bloodByMmgY = zombiesWalkingPath.getPathY() - (getZombiHeight() >> 1);
			}
			paint.setAlpha(255);
			bloodAnimMmg.render(canvas, bloodByMmgX - Constants.CAMERA.getCamX(), bloodByMmgY - Constants.CAMERA.getCamY(), 0, false, BaseballVsZombiesReturnsCanvas.getInstance().getPaintStanderdGreenTint());
			paint.setAlpha(255);
		}

		if (isLockedByBall()) {
			paint.setAlpha(255);
			selfdamageEffect.paint(canvas, bloodByBallX - Constants.CAMERA.getCamX(), bloodByBallY - Constants.CAMERA.getCamY(), false, true, paint);
			// When the ball hit effect ends it is rewound for the next hit and the lock is
			// released, letting setBallAttack accept another hit.
			if (selfdamageEffect.isEffectOver()) {
				selfdamageEffect.reset();
				isLockedByBall = false;
			}
			paint.setAlpha(255);
		}
		paint.setAlpha(255);

	}

	@Override
	public void setIslockedByMMG(boolean islocked, Weapon mmg) {
		isLockedByMmg = islocked;
		mmgWeapon = mmg;
	}

	
	public void setEffectid(int effectid) {
		this.effectid = effectid;
	}

	
	public int getEffectid() {
		return effectid;
	}

	@Override
	public void setBallAttack(boolean islocked, int bloodX, int bloodY) {
		if (!bloodAnimBall.isAnimationOver() && !isLockedByBall) {
			isLockedByBall = islocked && (effectid != -1 || selfdamageEffect != null);
			bloodByBallX = bloodX;
			bloodByBallY = bloodY;

			if (effectid != -1) {
				selfdamageEffect = BaseballVsZombiesReturnsEngine.getInstace().getEffectGroup().getEffect(effectid).clone();
				selfdamageEffect.reset();
			}
		}
	}

	/**
	 * Draws the full red bar, then the green bar clipped to the fraction left. Example: green
	 * width 60, life 100, current 30 gives a clip 18 pixels wide. lifeFullValue must be nonzero or
	 * the long division throws; a negative current value leaves an empty clip.
	 */
	protected void paintLifeBar(Canvas canvas, int iX, int iY, long lifeFullValue, int currentLifeValue, Paint paint) {
		paint.setAlpha(255);
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_ZOMBIE_HEALTH_BAR_RED.getImage(), iX - Constants.CAMERA.getCamX(), iY - Constants.CAMERA.getCamY(), 0, paint);
		// save and restore keep the clip from reaching later drawing.
		canvas.save();
		canvas.clipRect(iX - Constants.CAMERA.getCamX(), iY - Constants.CAMERA.getCamY(), iX - Constants.CAMERA.getCamX() + (int) (currentLifeValue * Constants.IMG_ZOMBIE_HEALTH_BAR_GREEN.getWidth() / lifeFullValue), iY - Constants.CAMERA.getCamY() + Constants.IMG_ZOMBIE_HEALTH_BAR_GREEN.getHeight());
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_ZOMBIE_HEALTH_BAR_GREEN.getImage(), iX - Constants.CAMERA.getCamX(), iY - Constants.CAMERA.getCamY(), 0, paint);
		canvas.restore();
		paint.setAlpha(255);
	}
	
	/**
	 * Advances the drop-and-bounce state on every draw, so the animation speed follows the frame
	 * rate.
	 */
	private void paintChestAnim(Canvas canvas, Paint paint){
		paint.setAlpha(255);
		UpdateChestAnim();
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHEST.getImage(), zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), collectableY - Constants.IMG_CHEST.getHeight(), 0, true, animCounter, paint);
		paint.setAlpha(255);
		
		// The hand hint points at the chest only after it lands and until the first reward is
		// claimed. HelpText is shared, so its hand position is saved, moved to the chest's top
		// centre, used and put back.
		if(LevelCreator.isChestHelpShown == false && hasFall == true){
			int paintHandsX = HelpText.getInstance().getHendHitterUpX();
			int paintHandsY = HelpText.getInstance().getHendHitterUpY();
			HelpText.getInstance().setHendHitterUpX(zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX() + (Constants.IMG_CHEST.getWidth()>>1));
			HelpText.getInstance().setHendHitterUpY(collectableY);
			
			
			HelpText.getInstance().paintUpHand(canvas, paint);
			HelpText.getInstance().setHendHitterUpX(paintHandsX);
			HelpText.getInstance().setHendHitterUpY(paintHandsY);
		}
	}

	/**
	 * Same as paintChestAnim but with the coin chest image; used for a coin reward before it is
	 * tapped.
	 */
	private void paintChestCoinAnim(Canvas canvas, Paint paint){
		paint.setAlpha(255);
		UpdateChestAnim();
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_CHEST_COIN.getImage(), zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX(), collectableY - Constants.IMG_CHEST_COIN.getHeight(), 0, true, animCounter, paint);
		
		if(LevelCreator.isChestHelpShown == false && hasFall == true){
		
			int paintHandsX = HelpText.getInstance().getHendHitterUpX();
			int paintHandsY = HelpText.getInstance().getHendHitterUpY();
			HelpText.getInstance().setHendHitterUpX(zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX() + (Constants.IMG_CHEST_COIN.getWidth()>>1));
			HelpText.getInstance().setHendHitterUpY(collectableY);
			
			
			HelpText.getInstance().paintUpHand(canvas, paint);
			HelpText.getInstance().setHendHitterUpX(paintHandsX);
			HelpText.getInstance().setHendHitterUpY(paintHandsY);
		}
		paint.setAlpha(255);
	}
	
	
	/**
	 * Coin rewards draw the coin chest until tapped, then fly the coin to the counter; every other
	 * type from 2 to 9 draws the chest.
	 */
	protected void paintCollectableAnim(Canvas canvas, Paint paint) {
		paint.setAlpha(255);
		switch (collectableType) {
		case 1:
			if (coinWalker != null) {
				// A coin tapped before the chest lands finishes the drop animation undrawn before
				// the flight starts.
				if (!hasFall) {
					UpdateChestAnim();
				}
				if (hasFall) {
					coinWalker.UpdateLinePixels(Constants.COIN_MOVEMENT_SPEED);
					// On arrival the coin is drawn at the counter, the zombie marked killed and
					// 100 money added.
					if (coinWalker.lineOver) {
						paint.setAlpha(255);
						coinAnim.render(canvas, coinWalker.getiFinalX(), coinWalker.getiFinalY(), 0, true, paint);
						isZombieKilled = true;
						
						BaseballVsZombiesReturnsEngine.getInstace().addMoney((100));
						paint.setAlpha(255);

					} else {
						paint.setAlpha(255);
						int nX = (zombiesWalkingPath.getPathX() - Constants.CAMERA.getCamX());
						int nY = (coinWalker.getiCurrentPixelY());
						
						// The cost box and the collectableAnim beside it are drawn only while the
						// coin is below the unit producer's start y; the box sits at the body's x
						// and the coin's y, and the anim goes past the box width plus half of
						// frame 12's width, at half the box height.
						if(nY > BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().unitProducer.getStartY()){
							BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().DrawFrame(canvas, 55, nX, nY, 0, paint);
							nX += BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(55) + (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameWidth(12) >> 1);
							nY += (BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box().getFrameHeight(55) >> 1);
							collectableAnim.render(canvas, nX, nY, 0, true, paint);
						}
						coinAnim.render(canvas, coinWalker.getiCurrentPixelX(), coinWalker.getiCurrentPixelY(), 0, true, paint);
						paint.setAlpha(255);
					}
				
				}

			} else {

				paintChestCoinAnim(canvas, paint);
			}
			break;
		case 2:
			paintChestAnim(canvas, paint);
			
			break;
		case 3:
			paintChestAnim(canvas, paint);
			break;
		case 4:
			paintChestAnim(canvas, paint);
			
			break;
		case 5:
			paintChestAnim(canvas, paint);
			break;
		case 6:
			paintChestAnim(canvas, paint);
			break;
		case 7:
			paintChestAnim(canvas, paint);
			break;
		case 8:
			paintChestAnim(canvas, paint);
			break;
		case 9:
			paintChestAnim(canvas, paint);
			break;
		default:
			break;
		}
		paint.setAlpha(255);
	}

	protected void characterPath() {
		if (!isUnderEffectOFCheerGirl)
			zombiesWalkingPath.updatePath(0);
	}

	public int getWinsState() {
		return winsState;
	}

	@Override
	public int getX() {
		return zombiesWalkingPath.getPathX();
	}

	@Override
	public int getY() {
		return zombiesWalkingPath.getPathY();
	}

	@Override
	public int getObjectPositionY() {
		return zombiesWalkingPath.getPathY();
	}

	/**
	 * Column on the tile grid; for example x 250 with tiles 64 wide gives 3, and 0 comes back
	 * while tile width is unset.
	 */
	@Override
	public int getObjectTileID() {
		if (Constants.TILE_WIDTH != 0) {
			return (zombiesWalkingPath.getPathX() / Constants.TILE_WIDTH);
		} else {
			
			return 0;
		}
	}

	public int getZombieTypeID() {
		return ZombieTypeID;
	}

	

	public int getCurrentPathY1() {
		return zombiesWalkingPath.getPathY();
	}

	public int getCurrentPathX1() {
		return zombiesWalkingPath.getPathX();
	}

	public int getTargetX() {
		return targetX;
	}

	public abstract int getZombiWidth();

	/**
	 * is used to get the full life value of the zombie
	 */

	public int getLife() {
		return life;
	}

	/**
	 * is used to get damage value of the zombie
	 */

	public int getDamageValue() {
		return damageValue;
	}

	/**
	 * is used to get current Health value of the zombie
	 */

	@Override
	public int getHelth() {
		return helth;
	}

	public abstract int getZombiHeight();

	/**
	 * is used to check whether a player is in range of the zombie
	 */

	public abstract boolean isPlayerInRange(int currentPlayerX, int currentPlayerY, int zombiRange, int playerRange);

	/**
	 * is used to get movement speed of the zombie
	 */

	public float getMovementSpeed() {
		return movementSpeed;
	}

	/**
	 * is used to get TargetY for zombie
	 */

	public int getTargetY() {
		return targetY;
	}

	/**
	 * is used to get target associate with zombie
	 */

	public LocableObject getLocableObjectPlayer() {
		return locableObjectPlayer;
	}

	/**
	 * is used to get zombies walking path
	 */

	public WalkingPath getZombiesWalkingPath() {
		return zombiesWalkingPath;
	}

	public GAnim getgAnimZombieStunning() {
		return gAnimZombieStunning;
	}

	@Override
	public boolean isAlive() {
		return helth > 0;
	}

	/**
	 * is check target found or not
	 */

	public boolean isTargetFound() {
		return isTargetFound;
	}

	public boolean isLockedByMmg() {
		return isLockedByMmg;
	}

	public boolean isLockedByBall() {
		return isLockedByBall;
	}

	@Override
	public abstract boolean isUpdatable();

	/**
	 * is check for target or player found for zombie
	 */

	@Override
	public boolean isLoacked() {
		if (getLocableObjectPlayer() != null) {
			return true;
		}
		return false;
	}

	/**
	 * The base type never reports an attack.
	 */
	@Override
	public boolean isAttacking() {
		return false;
	}

	/**
	 * is used to set movementSpeed of zombies
	 */

	public void setMovementSpeed(int movementSpeed) {
		// The int speed is stored in a float field.
		this.movementSpeed = movementSpeed;
	}

	protected abstract void paintZombi(Canvas canvas, Paint paint);

	/**
	 * is used to set target or player location for zombies
	 * 
	 * @param locableObjectPlayer
	 */

	public void setLocableObjectPlayer(LocableObject locableObjectPlayer) {
		this.locableObjectPlayer = locableObjectPlayer;
	}

	public void setWinsState(int winsState) {
		this.winsState = winsState;
	}

	/**
	 * is used to set Helth of the zombie
	 */

	public void setHelth(int helth) {
		this.helth = helth;
	}

	/**
	 * is used to reduce Helth of the zombie on attack
	 */

	@Override
	public void reduceHelth(int reduceHelth) {
		// Once health is negative it is pinned at -1 and the bar is not re-shown; otherwise each
		// hit restarts the two-second life bar. Example: 10 minus 15 gives -5, and the next hit
		// sets -1. Zero health is still reduced.
		if (this.helth < 0) {
			this.helth = -1;
		} else {
			setHoldTime();
			paintLifeBar = true;
			this.helth -= reduceHelth;
		}
	}

	protected abstract void pointerRealease(int x, int y);

	protected abstract void pointerDrag(int x, int y);

	protected abstract void pointerPress(int x, int y);

	protected abstract void updateZombi();
	
	protected void setCollectableAnim(){
		// Positions are screen y values taken when the reward is set, so the chest keeps that y on
		// screen while its x follows the camera. Example with height 128: starts 96 above the
		// feet, maxAnimY 32 above, minAnimY at the feet, reducer 4. Coins also get the cost box
		// and coin-fall animations; other types clear collectableAnim.
		if(collectableType != 1){
			collectableY = zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() - (getHeight() - (getHeight() >> 2));
			maxAnimY = zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() - (getHeight() >> 2);
			minAnimY= zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY();
			reducer = getHeight() >> 5 ;
			collectableAnim = null;
		}else{
			collectableAnim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getGtantra_cost_box(), 0);
			coinAnim = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getCoinFallGTantra(), 0);
			collectableY = zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() - (getHeight() - (getHeight() >> 2));
			maxAnimY = zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY() - (getHeight() >> 2);
			minAnimY= zombiesWalkingPath.getPathY() - Constants.CAMERA.getCamY();
			reducer = getHeight() >> 5 ;
		}
	}
}
