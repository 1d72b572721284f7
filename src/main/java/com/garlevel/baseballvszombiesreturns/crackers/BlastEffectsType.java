/*
 * Declares the contract the collide effects share: paint draws the live particles, update advances
 * one step, and callers poll the removed flag and the particle vector.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Vector;

public abstract class BlastEffectsType {

	public abstract void paintBlastEffect(Canvas c, Paint paint);

	public abstract void updateBlastEffect();

	public abstract Vector getParticlesVect();

	public abstract boolean isEffectRemoved();

	public abstract boolean isIsCheckingLife();

	public abstract void setIsCheckingLife(boolean isCheckingLife);
}
