package com.garlevel.baseballvszombiesreturns;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.help.HelpText;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.Building;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.baseballvszombiesreturns.view.Player.Doctor;
import com.garlevel.baseballvszombiesreturns.view.Player.GuardPlayer;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Player.SwatPlayer;
import com.garlevel.baseballvszombiesreturns.view.Weapon.GunWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.MRLWeapon;
import com.garlevel.baseballvszombiesreturns.view.Weapon.Weapon;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.ChopperAttack;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.EnergyDrink;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.FireCracker;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.GrassCutter;
import com.garlevel.baseballvszombiesreturns.view.yeehaw.SuperHero;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.inventrylayer.custom.AddInventory;

import java.util.Vector;

public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener,
		TicketCounterCallback, onLevelsListner {

	/**
	 * Static state shared by all engine instances. It starts in state 15, the only state in which
	 * the pause button is drawn.
	 */
	private static int engnieState = 15;
	private Vector buildingVector;
	private Vector zombieVector;
	private Vector playersVector;
	private Vector bomVector;
	private Vector mmgVector;
	private Vector mrlVector;
	private Vector yeeHawVector;

	private Background background;
	private LevelCreator levelCreator;
	private PopupProducer popupProducer;

	public static boolean isMmgSoundPlaying;

	public static long PLAYER_BASE_HELTH;
	public static long ZOMBIES_BASE_HELTH;

	public static boolean isContinuePressed;
	private boolean isPointerPressed = false;

	public int showHitterScondHelp;
	public boolean isInPowerUpMode;
	public boolean isInGameOverAutoPanMode;
	public boolean isInPowerUpAutoPanMode;
	private int cutseenCounter;

	/**
	 * Order matters: zombies choose player targets before players choose zombie targets, and MMG
	 * locks are settled before the sound flag is read.
	 */
	private void IngamePalyingUpdate() {

		popupProducer.updatePopup();

		/** Yee-haw power-ups update */
		for (int i = 0; i < yeeHawVector.size(); i++) {
			Object object = yeeHawVector.elementAt(i);
			if (object instanceof GrassCutter) {
				GrassCutter grassCutter = (GrassCutter) object;
				grassCutter.updateGrassCutter();
			} else if (object instanceof ChopperAttack) {
				ChopperAttack chopperAttack = (ChopperAttack) object;
				chopperAttack.updateChopperAttack();
			} else if (object instanceof SuperHero) {
				SuperHero superHero = (SuperHero) object;
				superHero.updateSuperHeroAttack();
			} else if (object instanceof EnergyDrink) {
				EnergyDrink energyDrink = (EnergyDrink) object;
				energyDrink.updateEnergyDrinkAttack();
			} else if (object instanceof FireCracker) {
				FireCracker fireCracker = (FireCracker) object;
				fireCracker.updateFireCrackerAttack();
			}
		}

		/** All Buildings Update */
		for (int buildingIndex = 0; buildingIndex < buildingVector.size(); buildingIndex++) {
			// Only Building entries are updated; any other object in buildingVector is skipped.
			if (buildingVector.elementAt(buildingIndex) instanceof Building) {
				Building building = (Building) buildingVector
						.elementAt(buildingIndex);
				building.updateBuildings();
			}
		}

		/** Update all zombies. */
		for (int zombieIndex = 0; zombieIndex < zombieVector.size(); zombieIndex++) {
			Zombies zombies = (Zombies) zombieVector.elementAt(zombieIndex);

			zombies.updateZombies();

			if (zombies.getLocableObjectPlayer() != null) {
				// The Doctor's box is shifted left by DOCTOR_BACK_SIDE_PADDING here, the same
				// shift used when he is first locked.
				if (zombies.getLocableObjectPlayer() instanceof Doctor) {
					if (!zombies.getLocableObjectPlayer().isAlive()
							|| zombies
									.isPlayerInRange(
											zombies.getLocableObjectPlayer()
													.getX()
													- Constants.DOCTOR_BACK_SIDE_PADDING,
											zombies.getLocableObjectPlayer()
													.getY(),
											zombies.getLocableObjectPlayer()
													.getWidth(),
											zombies.getLocableObjectPlayer()
													.getHeight())) {

						zombies.setLocableObjectPlayer(null);
					}
				} else {
					if (!zombies.getLocableObjectPlayer().isAlive()
							|| zombies.isPlayerInRange(zombies
									.getLocableObjectPlayer().getX(), zombies
									.getLocableObjectPlayer().getY(), zombies
									.getLocableObjectPlayer().getWidth(),
									zombies.getLocableObjectPlayer()
											.getHeight())) {
						zombies.setLocableObjectPlayer(null);
					}
				}
			}

			// Each zombie locks at most one player per frame: the first match in playersVector
			// order wins, and the break stops the scan.
			for (int playerIndex = 0; playerIndex < playersVector.size(); playerIndex++) {
				Player player = (Player) playersVector.elementAt(playerIndex);

				/** Doctor's range is offset by his back-side padding. */
				if (player instanceof Doctor) {
					if (zombies.getLocableObjectPlayer() == null
							&& !zombies.getZombiesWalkingPath().isPathOver()
							&& player.isAlive()
							&& zombies
									.isPlayerInRange(
											player.getCurrentPathX1()
													- Constants.DOCTOR_BACK_SIDE_PADDING,
											player.getCurrentPathY1(),
											player.getPlayerWidth(),
											player.getPlayerHeight())) {
						zombies.setLocableObjectPlayer(player);
						break;
					}
				} else if (player instanceof SwatPlayer) {

					if (zombies.getLocableObjectPlayer() == null) {
						SwatPlayer swatPlayer = (SwatPlayer) player;
						// An airborne SWAT player with yee-haw power cannot be locked, so zombies
						// keep scanning for other players.
						if (!swatPlayer.getPlayerWalkingPath().isOnGround()
								&& swatPlayer.isYeeHawPower()) {
							continue;
						}
						if (!zombies.getZombiesWalkingPath().isPathOver()
								&& player.isAlive()
								&& zombies.isPlayerInRange(
										player.getCurrentPathX1(),
										player.getCurrentPathY1(),
										player.getPlayerWidth(),
										player.getPlayerHeight())) {
							zombies.setLocableObjectPlayer(player);
							break;
						}
					}

				} else {

					if (zombies.getLocableObjectPlayer() == null
							&& !zombies.getZombiesWalkingPath().isPathOver()
							&& player.isAlive()
							&& zombies.isPlayerInRange(
									player.getCurrentPathX1(),
									player.getCurrentPathY1(),
									player.getPlayerWidth(),
									player.getPlayerHeight())) {
						zombies.setLocableObjectPlayer(player);
						break;
					}

					// Guards are tested without the path-over check, so a zombie whose path is
					// over can still lock a guard.
					if (player instanceof GuardPlayer) {
						if (zombies.getLocableObjectPlayer() == null
								&& player.isAlive()
								&& zombies.isPlayerInRange(
										player.getCurrentPathX1(),
										player.getCurrentPathY1(),
										player.getPlayerWidth(),
										player.getPlayerHeight())) {
							zombies.setLocableObjectPlayer(player);
							break;
						}
					}
				}
			}
		}

		Constants.INCRESE_CHEER_GIRL_FPS = true;
		for (int playerIndex = 0; playerIndex < playersVector.size(); playerIndex++) {
			Player player = (Player) playersVector.elementAt(playerIndex);

			player.updatePlayers();

			// A player drops its locked zombie once the zombie dies or leaves its range, and then
			// looks for a new one below.
			if (player.getLocableObjectZombie() != null) {
				if (!player.getLocableObjectZombie().isAlive()
						|| !player.isZombiInRange(
								player.getLocableObjectZombie().getX(), player
										.getLocableObjectZombie().getY(),
										player.getLocableObjectZombie().getWidth(),
								player.getLocableObjectZombie().getHeight())) {

					player.setLocableObjectZombie(null);
				}
			}

			// A player locks only while its own path is not over, and it takes the first live
			// zombie in range in vector order.
			for (int zombieIndex = 0; zombieIndex < zombieVector.size(); zombieIndex++) {
				Zombies zombies = (Zombies) zombieVector.elementAt(zombieIndex);
				if (player.getLocableObjectZombie() == null
						&& !player.getPlayerWalkingPath().isPathOver()
						&& zombies.isAlive()
						&& player.isZombiInRange(zombies.getCurrentPathX1(),
								zombies.getCurrentPathY1(),
								zombies.getZombiWidth(),
								zombies.getZombiHeight())) {
					player.setLocableObjectZombie(zombies);
					break;
				}
			}
		}

		for (int bomIndex = 0; bomIndex < bomVector.size(); bomIndex++) {
			Bom bom = (Bom) bomVector.elementAt(bomIndex);
			bom.updateBom();
		}

		for (int mrlIndex = 0; mrlIndex < mrlVector.size(); mrlIndex++) {
			MRLWeapon mrl = (MRLWeapon) mrlVector.elementAt(mrlIndex);
			mrl.updateMRL();
		}
		int countPlayLoop = 0;
		for (int mmgIndex = 0; mmgIndex < mmgVector.size(); mmgIndex++) {
			Weapon mmg = (Weapon) mmgVector.elementAt(mmgIndex);
			mmg.updateWeapons();
			for (int index = 0; index < zombieVector.size(); index++) {
				Zombies zombies = (Zombies) zombieVector.elementAt(index);

				// While the weapon is not updatable, every live zombie in range is marked and set
				// as the locked object, so the last match in zombieVector order is the one that
				// stays locked.
				if (!mmg.isUpdatable() && zombies.isAlive()) {
					if (zombies.isAlive()
							&& mmg.isInRange(zombies.getCurrentPathX1(),
									zombies.getCurrentPathY1())) {
						mmg.setIsWeaponLocked(true);
						zombies.setIslockedByMMG(true, mmg);
						mmg.setLockedObject(zombies);
					}
				} else {
					// The lock is released when the target is dead or out of range, or when the
					// zombie at this index is dead. The target's MMG flag is cleared only if it is
					// still alive.
					if (mmg.getLockedObject() != null
							&& (!mmg.getLockedObject().isAlive()
									|| !mmg.isInRange(
											mmg.getLockedObject().getX(),
											mmg.getLockedObject().getY()) || !zombies
									.isAlive())) {
						if (mmg.getLockedObject() != null
								&& mmg.getLockedObject().isAlive()) {
							mmg.getLockedObject().setIslockedByMMG(false, mmg);
						}
						mmg.setIsWeaponLocked(false);
						mmg.setLockedObject(null);
					}
				}
			}

			if (mmg.isLoacked() && mmg.getLockedObject() != null
					&& mmg.getLockedObject().isAlive()) {
				countPlayLoop++;
			}
		}

		// The MMG sound flag is on while any MMG holds a live target, but it is forced off once
		// the zombie base is destroyed.
		if (countPlayLoop >= 1) {
			isMmgSoundPlaying = true;

			if (isZombiesBaseDestroyed()) {
				isMmgSoundPlaying = false;
			}
		} else {
			isMmgSoundPlaying = false;
		}

		soundPlaying();
	}

	public void updatePaintEngnie(Canvas g, Paint p) {

		// Painters share p, so alpha is reset to 255 around calls that may change it.
		p.setAlpha(255);
		// State 28 paints only the inventory screen and skips the game scene.
		if (getEngnieState() == 28) {
			AddInventory.getInstance().paint(g, p);
		} else {
			paintEngnie(g, p);
			p.setAlpha(255);
			if (getEngnieState() != 13) {
				if (getEngnieState() == 15) {

					if (!isInPowerUpMode && !isInGameOverAutoPanMode
							&& !isInPowerUpAutoPanMode) {
						if (isPointerPressed) {
							// The pause button sits at x = width/8 and y = SCREEN_HEIGHT - (height
							// + height/8). With an 80 px button the y is SCREEN_HEIGHT - 90. The
							// pressed image swaps in while isPointerPressed is set.
							GraphicsUtil
									.drawBitmap(
											g,
											Constants.MENU_IMAGE_BTN_BG_SELECT
													.getImage(),
											Constants.MENU_IMAGE_BTN_BG
													.getWidth() >> 3,
											Constants.SCREEN_HEIGHT
													- (Constants.MENU_IMAGE_BTN_BG
															.getHeight() + (Constants.MENU_IMAGE_BTN_BG
															.getHeight() >> 3)),
											0, p);
						} else {
							GraphicsUtil
									.drawBitmap(
											g,
											Constants.MENU_IMAGE_BTN_BG
													.getImage(),
											Constants.MENU_IMAGE_BTN_BG
													.getWidth() >> 3,
											Constants.SCREEN_HEIGHT
													- (Constants.MENU_IMAGE_BTN_BG
															.getHeight() + (Constants.MENU_IMAGE_BTN_BG
															.getHeight() >> 3)),
											0, p);
						}
						GraphicsUtil
								.drawBitmap(
										g,
										Constants.IMG_PAUSE.getImage(),
										Constants.MENU_IMAGE_BTN_BG.getWidth() >> 3,
										Constants.SCREEN_HEIGHT
												- (Constants.MENU_IMAGE_BTN_BG
														.getHeight() + (Constants.MENU_IMAGE_BTN_BG
														.getHeight() >> 3)), 0,
										p);
					}
				}
			}

			p.setAlpha(255);
		}
	}
	public void paintEngineEssential(Canvas g, Paint p) {


		p.setAlpha(255);
		backgroundpaint(g, p);

		// The clip is limited to the screen for the moving objects only. save/restore keeps it
		// from applying to the overlays painted afterwards.
		g.save();
		g.clipRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT);
		p.setAlpha(255);
		paintMovingObjects(g, p);
		p.setAlpha(255);
		g.restore();

		// The inset view and the fog are skipped in states 25 and 28.
		if (!(engnieState == 25 || engnieState == 28)) {
			p.setAlpha(255);
			paintInsatView(g, p);
			p.setAlpha(255);
			paintFog(g, p);
			p.setAlpha(255);
		}

		if (engnieState == 15 || engnieState == 19 || engnieState == 20) {
			p.setAlpha(255);
			paintZombiAlert(g, p);
			p.setAlpha(255);
		}

		// cutseenCounter keeps counting only in states 16, 18, 19 and 20. Any other state resets
		// it to 0.
		if (engnieState == 18 || engnieState == 16 || engnieState == 19
				|| engnieState == 20) {

		} else {

			cutseenCounter = 0;

		}

		// Panning flags are updated from the paint path, so they change only on frames that are
		// painted.
		updatePanning();

		// During either auto-pan mode no popup is painted. In states 19 and 20 the slide video
		// replaces popups until the matching camera-help flag is set.
		if (isInGameOverAutoPanMode || isInPowerUpAutoPanMode
				|| engnieState == 19 || engnieState == 20) {

			if (engnieState == 19 || engnieState == 20) {

				if (engnieState == 19 && !LevelCreator.isChopperCameraHelpShown) {
					paintSlideVideo(g, p);
				} else if (engnieState == 20
						&& !LevelCreator.isSuperHeroCameraHelpShown) {
					paintSlideVideo(g, p);
				} else {
					popupProducer.paintPopup(g, p);
				}

			}

		} else {

			popupProducer.paintPopup(g, p);

		}

		if (showHitterScondHelp == 1) {
			HelpText.getInstance().paintUpHand(g, p);
		}

		if (engnieState == 18 || engnieState == 16) {

			if (engnieState == 16) {

				// The continue button is pinned bottom-right and raised by fontHeight/8. Its label
				// is centred on the icon, so with a 100 px icon and 60 px text it starts 20 px in.
				// Colour 1 marks the pressed state.
				String continueText = StringConstants.CONTINUE;

				Constants.FONT_TITLE.setColor(0);
				if (isContinuePressed) {
					Constants.FONT_TITLE.setColor(1);
				}

				p.setAlpha(255);
				int continueIconPosX = Constants.SCREEN_WIDTH
						- Constants.IMG_HOME.getWidth();
				int continueIconPosY = Constants.SCREEN_HEIGHT
						- (Constants.IMG_HOME.getHeight() + (Constants.FONT_TEXT
								.getFontHeight() >> 3));
				GraphicsUtil.drawBitmap(g,
						Constants.IMG_HOME.getImage(), continueIconPosX,
						continueIconPosY, 0, p);
				Constants.FONT_TEXT.drawString(g, continueText,
						continueIconPosX
								+ ((Constants.IMG_HOME.getWidth() >> 1) - (Constants.FONT_TEXT
										.getStringWidth(continueText) >> 1)),
						continueIconPosY
								+ ((Constants.IMG_HOME.getHeight() >> 1) - (Constants.FONT_TEXT
										.getFontHeight() >> 1)), 0, p);
				p.setAlpha(255);
			}

		}

		paintPanning(g, p);
		p.setAlpha(255);
	}

	/**
	 * Game-over panning cancels power-up panning. Guard panning ends only when the guard intro
	 * help is over and the map has scrolled back to x 0.
	 */
	private void updatePanning() {
		if (isInGameOverAutoPanMode) {
			isInPowerUpAutoPanMode = false;
		} else if (isInPowerUpAutoPanMode) {
			if (LevelCreator.isGuardPanning) {
				if (LevelCreator.isGuardIntroHelpOver
						&& background.getMapStartX() == 0) {
					isInPowerUpAutoPanMode = false;
					LevelCreator.isGuardPanning = false;
				}
			} else if (LevelCreator.isMobPanningHelpOver) {
				isInPowerUpAutoPanMode = false;

			}
		}
	}

	/**
	 * Both power-up branches paint the same slide video, whether or not guard panning is active.
	 */
	private void paintPanning(Canvas g, Paint p) {

		p.setAlpha(255);

		if (isInGameOverAutoPanMode) {
			paintLevelOverSlideVideo(g, p);
		} else if (isInPowerUpAutoPanMode && LevelCreator.isGuardPanning) {
			paintpowerSlideVideo(g, p);
		} else if (isInPowerUpAutoPanMode) {
			paintpowerSlideVideo(g, p);
		}

		p.setAlpha(255);
	}

	/**
	 * Two passes over the sorted list: zombies and buildings first, then players, effects and
	 * MRLs, so the second group is always drawn on top whatever the sort order. Bombs and the MMG
	 * go last, over both.
	 */
	private void paintMovingObjects(Canvas g, Paint p) {
		p.setAlpha(255);

		for (int index = 0; index < BinaryInsertionSort.vSortedEmoticons.size(); index++) {
			Object object = BinaryInsertionSort.vSortedEmoticons.elementAt(index);
			if (object instanceof Zombies) {
				Zombies zombies = (Zombies) object;
				p.setAlpha(255);
				zombies.paintZombies(g, p);
				p.setAlpha(255);
				// The win state is set on every frame, so leaving state 30 reverts zombies to -1.
				// Players work the same way with state 23.
				if (engnieState == 30) {
					zombies.setWinsState(30);
				} else {
					zombies.setWinsState(-1);
				}
			} else if (object instanceof Building) {
				Building building = (Building) object;
				building.paintBuildings(g, p);
			}
		}

		for (int index = 0; index < BinaryInsertionSort.vSortedEmoticons.size(); index++) {
			Object object = BinaryInsertionSort.vSortedEmoticons.elementAt(index);
			if (object instanceof Player) {
				Player player = (Player) object;
				p.setAlpha(255);
				player.paintPlayers(g, p);
				p.setAlpha(255);
				if (engnieState == 23) {
					player.setWinsState(23);
				} else {
					player.setWinsState(-1);
				}

			} else if (object instanceof GrassCutter) {
				GrassCutter grassCutter = (GrassCutter) object;
				grassCutter.paintGrassCutter(g, p);
			} else if (object instanceof EnergyDrink) {
				EnergyDrink energyDrink = (EnergyDrink) object;
				energyDrink.paintEnergyDrinkAttack(g, p);
			} else if (object instanceof FireCracker) {
				FireCracker fireCracker = (FireCracker) object;
				fireCracker.paintFireCrackerAttack(g, p);
			} else if (object instanceof ChopperAttack) {
				ChopperAttack chopperAttack = (ChopperAttack) object;
				chopperAttack.paintChopperAttack(g, p);
			} else if (object instanceof SuperHero) {
				SuperHero superHero = (SuperHero) object;
				superHero.paintSuperHeroAttack(g, p);
			} else if (object instanceof MRLWeapon) {
				MRLWeapon mrlWeapon = (MRLWeapon) object;
				mrlWeapon.paintMRL(g, p);
			}
		}

		for (int bomIndex = 0; bomIndex < bomVector.size(); bomIndex++) {
			Bom bom = (Bom) bomVector.elementAt(bomIndex);
			p.setAlpha(255);
			bom.paintBom(g, p);
			p.setAlpha(255);

		}
		// While mmgCreated is set, mmgVector must not be empty, or firstElement throws
		// NoSuchElementException. Only the first MMG is painted.
		if (GunWeapon.mmgCreated) {
			p.setAlpha(255);
			Weapon mmg = (Weapon) getMmgVector().firstElement();
			mmg.paintWeapon(g, p);
			p.setAlpha(255);
		}
		p.setAlpha(255);
	}

	private void backgroundpaint(Canvas g, Paint p) {
		p.setAlpha(255);
		background.bgPaint(g, p);

		if (MRLWeapon.mrlCreated) {
			MRLWeapon.paintMrlImage(g, p);
		}

		background.paintPlayerGate(g, p);

		// Base health at or below zero is drawn as 0. The full bar comes from the per-level arrays
		// indexed by USER_CURRENT_LEVEL_ID, so that id must be a valid index.
		if (PLAYER_BASE_HELTH <= 0) {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_PLAYER_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_PLAYER_BASE_Y,
					levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					0, false, p);
		} else {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_PLAYER_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_PLAYER_BASE_Y,
					levelCreator.getPlayerBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					PLAYER_BASE_HELTH, false, p);
		}

		if (ZOMBIES_BASE_HELTH <= 0) {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_ZOMBIES_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_ZOMBIES_BASE_Y,
					levelCreator.getZombieBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					0, true, p);
		} else {
			paintLifeBar(
					g,
					Constants.WALKING_PATH_ZOMBIES_BASE_X,
					Constants.SCREEN_HEIGHT
							+ Constants.WALKING_PATH_ZOMBIES_BASE_Y,
					levelCreator.getZombieBaseLife()[Constants.USER_CURRENT_LEVEL_ID],
					ZOMBIES_BASE_HELTH, true, p);
		}

		p.setAlpha(255);
	}

	/**
	 * Paints one character and sets its win state the same way paintMovingObjects does, but
	 * without resetting the alpha.
	 */
	private void settingCharacterDancing(Canvas g, Paint p, Object object) {

		if (object instanceof Player) {
			Player player = (Player) object;

			player.paintPlayers(g, p);
			if (engnieState == 23) {
				player.setWinsState(23);
			} else {
				player.setWinsState(-1);
			}
		} else if (object instanceof Zombies) {
			Zombies zombies = (Zombies) object;
			zombies.paintZombies(g, p);
			if (engnieState == 30) {
				zombies.setWinsState(30);
			} else {
				zombies.setWinsState(-1);
			}

		}

	}

}
