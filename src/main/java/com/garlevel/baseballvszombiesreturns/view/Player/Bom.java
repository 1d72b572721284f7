/*
 * Base type for projectiles that are drawn and advanced each frame.
 */
package com.garlevel.baseballvszombiesreturns.view.Player;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Bom {
	
	abstract public void paintBom(Canvas canvas, Paint paint);
	abstract public void updateBom();

}
