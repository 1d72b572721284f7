/*
 * Runs the fire-cracker attack as a series of waves of three crackers each, which fly along
 * parabolic paths and report back through OnCrakerFallComplete when they land. Each landing
 * removes that cracker and adds a randomly chosen blast effect at the landing point. When a wave's
 * last cracker lands, three new ones are queued, until the wave counter reaches 8.
 * updateFireCrackerAttack and paintFireCrackerAttack walk both lists every frame, and the paint
 * pass also prunes finished blasts. The shared Constants.IsUnderFireCrackerEffect flag is set on
 * construction and cleared by paint once the last wave's crackers and blasts are all gone.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.YPositionar;
import com.garlevel.baseballvszombiesreturns.crackers.BlastEffectsType;
import com.garlevel.baseballvszombiesreturns.crackers.CollideEffectCircle;
import com.garlevel.baseballvszombiesreturns.crackers.CollideEffectLine;
import com.garlevel.baseballvszombiesreturns.crackers.CollideEffectRotating;
import com.garlevel.baseballvszombiesreturns.crackers.CollideEffectSimpleDots;
import com.garlevel.baseballvszombiesreturns.crackers.CollideLineDotsCombiEffect;
import com.garlevel.baseballvszombiesreturns.crackers.CollideStarsLinesCombiEffect;
import com.garlevel.baseballvszombiesreturns.crackers.CollideTrangleDotsCombiEffect;
import com.garlevel.baseballvszombiesreturns.crackers.CollideTrangleDotsEffect;
import com.garlevel.baseballvszombiesreturns.view.Player.Bom;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

/**
 * The YPositionar methods return fixed values, with no tracked position behind them.
 */
public class FireCracker implements YPositionar, OnCrakerFallCompleteListener {

	// Wave counter; the effect ends once it reaches 8
	private int i = 0;
	/**
	 * One graphics set, fetched once from the engine, is shared by every cracker and every blast
	 * effect this object creates.
	 */
	private GTantra gTantra;

	/**
	 * Crackers still in flight; each removes itself through the landing callback, and a new wave
	 * is added only once this list is empty.
	 */
	private Vector<Crackers> crackersParabolicPathVector = new Vector<Crackers>();

	/**
	 * Blast effects currently playing; they are added on each landing and removed in
	 * paintFireCrackerAttack once isEffectRemoved reports true.
	 */
	private Vector<BlastEffectsType> crackers = new Vector<BlastEffectsType>();

	public FireCracker() {
		// The flag is static and global, so it stays true across frames until paint clears it
		// after the final wave.
		Constants.IsUnderFireCrackerEffect = true;
		gTantra = BaseballVsZombiesReturnsEngine.getInstace().getYeeHawGTantra_FireCracker();
		if (crackersParabolicPathVector.isEmpty()) {
			// Each first-wave cracker starts at x = -10 on the walking path's start Y with its own
			// speed constant; their third arguments spread them across the screen, e.g. on an
			// 800-wide screen to 200 (W >> 2), 400 (W >> 1) and 600 (W - W/4).
			Crackers crackers = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED1, gTantra, this);
			crackers.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 2,
					Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers);

			Crackers crackers1 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED2, gTantra, this);
			crackers1.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 1,
					Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers1);

			Crackers crackers2 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED3, gTantra, this);
			crackers2.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH
					- (Constants.SCREEN_WIDTH >> 2), Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);

			crackersParabolicPathVector.addElement(crackers2);

		}
	}

	public void updateFireCrackerAttack() {

		// Crackers are updated before blasts; a landing during updateBom can remove an element and
		// add new ones while this loop is still running.
		if (!crackersParabolicPathVector.isEmpty()) {
			for (int j = 0; j < crackersParabolicPathVector.size(); j++) {
				crackersParabolicPathVector.elementAt(j).updateBom();
			}
		}
		if (!crackers.isEmpty()) {
			for (int i = 0; i < crackers.size(); i++) {
				crackers.elementAt(i).updateBlastEffect();
			}
		}

	}

	public void paintFireCrackerAttack(Canvas c, Paint p) {

		// Alpha is forced to full before anything is drawn so a value left on the shared Paint by
		// earlier drawing does not fade the crackers.
		p.setAlpha(255);
		if (!crackersParabolicPathVector.isEmpty()) {
			for (int j = 0; j < crackersParabolicPathVector.size(); j++) {
				crackersParabolicPathVector.elementAt(j).paintBom(c, p);
			}
		}
		if (!crackers.isEmpty()) {
			for (int i = 0; i < crackers.size(); i++) {
				// Alpha is reset before and after each effect, so an alpha left on the shared
				// Paint by one blast does not carry into the next one or into later drawing.
				p.setAlpha(255);
				crackers.elementAt(i).paintBlastEffect(c, p);
				p.setAlpha(255);
			}

			// Removing shifts later elements down, so the index steps back to check the effect
			// that moved into this slot.
			for (int k = 0; k < crackers.size(); k++) {
				if (crackers.elementAt(k).isEffectRemoved()) {
					crackers.remove(crackers.elementAt(k));
					k--;
				}
			}

		} else {
			// This branch runs only when no blasts were alive at the start of the pass, so the
			// flag clears on a frame after the last blast has been pruned.
			if (crackersParabolicPathVector.isEmpty() && crackers.isEmpty()) {
				// The check on i keeps the flag set during the brief gap between waves, when both
				// lists can be empty before the next wave is queued.
				if (i == 8 && Constants.IsUnderFireCrackerEffect) {
					Constants.IsUnderFireCrackerEffect = false;
				}
			}
		}

		p.setAlpha(255);
	}

	@Override
	public int getObjectPositionY() {
		// Reports the full screen height as its Y.
		return Constants.SCREEN_HEIGHT;
	}

	@Override
	public int getObjectTileID() {

		return 0;
	}

	@Override
	public boolean isLoacked() {

		return false;
	}

	/**
	 * Reads the shared static flag, so every instance sees the same value.
	 */
	public boolean IsUnderFireCrackerEffect() {
		return Constants.IsUnderFireCrackerEffect;
	}

	/**
	 * Builds one of nine blast styles at the given position, with startIndex 0–8 picking the
	 * effect class and its constants; any other index matches no case and returns null. Cases 3
	 * and 4 share CollideTrangleDotsEffect but use different init methods, passing 3 and 4
	 * respectively.
	 */
	public BlastEffectsType makeBlastOfType(int posX, int posY, int startIndex) {

		BlastEffectsType blastEffectsType = null;
		switch (startIndex) {
		case 0:
			blastEffectsType = new CollideEffectSimpleDots();
			((CollideEffectSimpleDots) blastEffectsType).initCollideEffectSimpleDots(gTantra, posX, posY,
					Constants.DIFF_COLLIDE_EFFECT_FRAME_ID_MIN_ARR, Constants.SPARK_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_SPARK_CIRCLES_COUNT, Constants.DOTS_MAX_RANGE);
			break;
		case 1:
			blastEffectsType = new CollideEffectLine();
			((CollideEffectLine) blastEffectsType).initCollideEffectLine(gTantra, posX, posY,
					Constants.SPARK_RADIUS_PADDING_FOR_PARTICLES, Constants.PARTICLE_LINE_SPARK_CIRCLES_COUNT,
					Constants.LINE_MAX_RANGE);
			break;
		case 2:
			blastEffectsType = new CollideEffectCircle();
			((CollideEffectCircle) blastEffectsType).initCollideEffectCircle(gTantra, posX, posY,
					Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR,
					Constants.COLLIDE_EFFECT_INNER_CIRCLE_FRAME_ID_MIN_ARR,
					Constants.CIRCLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_CIRCLE_EFFECT_CIRCLES_COUNT,
					Constants.PARTICLE_CIRCLE_EFFECT_RANDOM_INNER_PARTICLES_COUNT, Constants.CIRCLE_MAX_RANGE);
			break;
		case 3:
			blastEffectsType = new CollideTrangleDotsEffect();
			((CollideTrangleDotsEffect) blastEffectsType).initTrangleDotsFirstEffect(gTantra, posX, posY,
					Constants.COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR,
					Constants.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT, 3, Constants.TRIANGLE_DOTS_FIRST_MAX_RANGE);
			break;
		case 4:
			blastEffectsType = new CollideTrangleDotsEffect();
			((CollideTrangleDotsEffect) blastEffectsType).initTrangleDotsSecondEffect(gTantra, posX, posY,
					Constants.COLLIDE_EFFECT_TRANGLE_FRAME_ID_MIN_ARR,
					Constants.TRANGLE_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_TRANGLE_EFFECT_CIRCLES_COUNT, 4, Constants.TRIANGLE_DOTS_SECOND_MAX_RANGE);
			break;
		case 5:
			blastEffectsType = new CollideLineDotsCombiEffect();
			((CollideLineDotsCombiEffect) blastEffectsType).initLineDotsCombiEffect(
					gTantra,
					posX,
					posY,
					Constants.COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR,
					Constants.COLLIDE_EFFECT_FIRST_LINE_COMBI_FRAME_ID_MIN_ARR,
					Constants.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_LINE_DOTS_COMBI_EFFECT_CIRCLES_COUNT, Constants.LINE_DOTS_MAX_RANGE);
			break;
		case 6:
			blastEffectsType = new CollideTrangleDotsCombiEffect();
			((CollideTrangleDotsCombiEffect) blastEffectsType).initTrangleDotsCombiEffect(gTantra, gTantra, posX, posY,
					Constants.COLLIDE_EFFECT_DOTS_COMBI_FRAME_ID_MIN_ARR,
					Constants.COLLIDE_EFFECT_TRANGLE_COMBI_FRAME_ID_MIN_ARR,
					Constants.LINE_DOTS_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_TRANGLE_DOTS_COMBI_EFFECT_CIRCLES_COUNT, Constants.TRAINGLE_DOTS_COMBI_MAX_RANGE);
			break;
		case 7:
			blastEffectsType = new CollideStarsLinesCombiEffect();
			((CollideStarsLinesCombiEffect) blastEffectsType).initStarsLinesCombiEffect(
					gTantra,
					posX,
					posY,
					Constants.COLLIDE_EFFECT_LINES_COMBI_FRAME_ID_MIN_ARR,
					Constants.COLLIDE_EFFECT_STARS_IN_COMBI_FRAME_ID_MIN_ARR,
					Constants.STARS_LINE_COMBI_EFFECT_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_STARS_LINE_COMBI_EFFECT_CIRCLES_COUNT, Constants.STAR_LINE_MAX_RANGE);
			break;
		case 8:
			blastEffectsType = new CollideEffectRotating();
			((CollideEffectRotating) blastEffectsType).initCollideEffectRotating(gTantra, posX, posY,
					Constants.ROTATING_SPARK_RADIUS_PADDING_FOR_PARTICLES,
					Constants.PARTICLE_ROTATING_SPARK_CIRCLES_COUNT, Constants.ROTATING_MAX_RANGE);
			break;

		}

		return blastEffectsType;
	}

	@Override
	public void OnCrakerFallComplete(int posX, int posY, Bom bom) {

		// Removes the landed Bom from the in-flight list by equality, which is what lets the
		// isEmpty check below detect the end of a wave.
		crackersParabolicPathVector.removeElement(bom);
		// The blast style is random for each landing, so a wave of three can show three different
		// effects.
		crackers.add(makeBlastOfType(posX, posY, Util.getRandomNumber(0, 8)));

		if (crackersParabolicPathVector.isEmpty()) {
			// Path indices chosen per wave: i=0 gives 0,1,2, i=5 gives 5,6,7, i=6 gives 6,5,4 and
			// i=7 gives 7,6,5. The i > 5 branch counts downward so no index passes 7, the highest
			// case addNewParabolicPath handles. After i=7 the counter reaches 8, and that is the
			// only state in which paint clears the flag.
			if (i < 8) {
				addNewParabolicPath(i);
				if (i > 5) {
					addNewParabolicPath(i - 1);
					addNewParabolicPath(i - 2);
				} else {
					addNewParabolicPath(i + 1);
					addNewParabolicPath(i + 2);
				}
				i++;

			}
		}

	}

	/**
	 * Queues one cracker for path index 0–7; the parameter shadows the wave counter field. The
	 * cases vary the speed constant, the third argument (W/4, W/2 or 3W/4) and the fourth
	 * (walking-path start Y, H/2, or H/2 - H/16, e.g. 240 - 30 = 210 on a 480-high screen). An
	 * index outside 0–7 adds nothing.
	 */
	private void addNewParabolicPath(int i) {
		switch (i) {
		case 0:
			Crackers crackers = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED1, gTantra, this);
			crackers.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 2,
					Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers);

			break;
		case 1:
			Crackers crackers1 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED2, gTantra, this);
			crackers1.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 1,
					Constants.SCREEN_HEIGHT >> 1, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers1);

			break;
		case 2:
			Crackers crackers2 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED3, gTantra, this);
			crackers2.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH
					- (Constants.SCREEN_WIDTH >> 2), Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);

			crackersParabolicPathVector.addElement(crackers2);

			break;
		case 3:
			Crackers crackers3 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED1, gTantra, this);
			crackers3.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH
					- (Constants.SCREEN_WIDTH >> 2), (Constants.SCREEN_HEIGHT >> 1) - (Constants.SCREEN_HEIGHT >> 4),
					Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers3);
			break;
		case 4:
			Crackers crackers4 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED2, gTantra, this);
			crackers4.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 2,
					(Constants.SCREEN_HEIGHT >> 1) - (Constants.SCREEN_HEIGHT >> 4), Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers4);

			break;
		case 5:
			Crackers crackers5 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED3, gTantra, this);
			crackers5.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 2,
					Constants.SCREEN_HEIGHT >> 1, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers5);
			break;
		case 6:
			Crackers crackers6 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED1, gTantra, this);
			crackers6.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH
					- (Constants.SCREEN_WIDTH >> 2), Constants.SCREEN_HEIGHT >> 1, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers6);

			break;
		case 7:
			Crackers crackers7 = new Crackers(Constants.PLAYER_FIRE_CRACKER_BOM_SPEED2, gTantra, this);
			crackers7.initFielderBom(-10, Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_WIDTH >> 1,
					Constants.WALKING_PATH_PLAYER_START_Y, Constants.SCREEN_HEIGHT >> 1);
			crackersParabolicPathVector.addElement(crackers7);

			break;
		}

	}

}
