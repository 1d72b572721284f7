/*
 * Draws one Effect at a fixed screen point after a start delay counted in paint calls. Each paint
 * call advances the counter, and drawing stops once the effect reports it is over. reset rewinds
 * both the effect and the counter, so the delay runs again.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;

public class WinBlastObject {

    private Effect anim;
    private int x, y;
    private int fpsStart = 10;
    private int fpsCnt = 0;

    private boolean isSoundPlayed = false;

    public WinBlastObject(Effect anim, int x, int y, int fpsStart){
        this.anim = anim;
        this.x = x;
        this.y = y;
        this.fpsStart = fpsStart;
        fpsCnt = 0;
        isSoundPlayed = false;
    }

    protected void paint(Canvas canvas, Paint paint) {
        // The counter increases on every call, so fpsStart 3 first draws on the fourth call.
        fpsCnt++;
        if (fpsCnt > fpsStart) {
            if (!anim.isEffectOver()) {
                anim.paint(canvas, x, y, false, 0, 150, 0, 0, paint, true);
            }
            if (anim.getTimeFrameId() == 1) {
                isSoundPlayed = true;
            }
        }
    }


    public Effect getAnim() {

        return anim;
    }

    public void reset(){
        // Clearing fpsCnt makes the blast wait its full delay again after a reset.
        anim.reset();
        fpsCnt = 0;
    }

}
