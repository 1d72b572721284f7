/*
 * Builds a radial burst of dot particles around a centre point and advances it one tick per
 * updateBlastEffect call. One of the two init methods must set the shared state first. Each tick
 * pushes every living dot outward, adds at most one new ring of spokes until circleCount rings
 * exist, then updates the survivors and drops the dead ones from the shared vector that
 * paintBlastEffect draws. Type 4 builds rings whose dots per spoke shrink by one each ring; every
 * other type gives each spoke circleCount dots. particleCnt and removedCnt decide when the effect
 * reports itself removed.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideTrangleDotsEffect extends BlastEffectsType {

    /**
     * Dots of the effect, oldest rings first; new rings are appended at the end and removal keeps
     * order, so the last element is the most recently added survivor, which the update methods
     * treat as the outermost dot.
     */
    private Vector screenCollideEffeVect;
    /**
     * Set true by both init methods; apart from that it is only touched through the overridden
     * life-check accessors.
     */
    private boolean isCheckingLife;

    /**
     * Resets every per-effect field so an instance can be reused, and must run before the first
     * update or paint, which dereference the vector and currentGt. One frame id is picked at
     * random from SCFframeIds here, and every dot of every ring uses it.
     */
    public void initTrangleDotsFirstEffect(GTantra SCFgt, int effectCentreX, int effectCentreY, int[] SCFframeIds, int radiusPadding, int circleCount, int effectType, int maxRadius) {
        currentGt = SCFgt;
        minFrameIdArr = SCFframeIds;
        this.maxRadius = maxRadius;
        startAngle = 0;
        angleDiff = Constants.ANGLE_DIFF_FOR_TRANGLE_EFFECT;
        this.radiusPadding = radiusPadding;
        // Only the first ring is placed at this radius; later rings derive theirs from the
        // outermost dot.
        particleCirclesRadius = Constants.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
        this.circleCount = circleCount;
        this.effectCentreX = effectCentreX;
        this.effectCentreY = effectCentreY;
        screenCollideEffeVect = new Vector();
        // Rings spawned so far plus one; a ring is added on each tick while this is at most
        // circleCount.
        circleIncreaseCount = 1;
        startFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
        firstOrSecondType = effectType;
        isEffectRemoved = false;
        removedCnt = 0;
        isCheckingLife = true;
    }

    /**
     * Sets exactly the same state as initTrangleDotsFirstEffect; which update runs depends only on
     * effectType, through updateBlastEffect.
     */
    public void initTrangleDotsSecondEffect(GTantra SCFgt, int effectCentreX, int effectCentreY, int[] SCFframeIds, int radiusPadding, int circleCount, int effectType, int maxRadius) {
        currentGt = SCFgt;
        minFrameIdArr = SCFframeIds;
        this.maxRadius = maxRadius;
        startAngle = 0;
        angleDiff = Constants.ANGLE_DIFF_FOR_TRANGLE_EFFECT;
        this.radiusPadding = radiusPadding;
        particleCirclesRadius = Constants.TRANGLE_EFFECT_PARTICLE_CIRCLE_START_RADIUS;
        this.circleCount = circleCount;
        this.effectCentreX = effectCentreX;
        this.effectCentreY = effectCentreY;
        screenCollideEffeVect = new Vector();
        circleIncreaseCount = 1;
        startFrameId = minFrameIdArr[Util.getRandomNumber(0, minFrameIdArr.length)];
        firstOrSecondType = effectType;
        isEffectRemoved = false;
        removedCnt = 0;
        isCheckingLife = true;
    }

    /**
     * Draws in vector order, so newer rings are painted over older ones; each dot skips itself
     * when dead or hidden.
     */
    public void paintCollideEffectTrangleDots(Canvas c, Paint p) {
        if (!screenCollideEffeVect.isEmpty()) {
            for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i)).paintScreenCollideParticle(c, p);
            }
        }
    }

    /**
     * One tick of the uniform-ring effect in a fixed order: grow or kill existing dots, spawn the
     * next ring beyond them, then update survivors and remove dead dots. The new ring's radius is
     * read from the outermost dot after it has grown, and fresh dots get their first update in
     * this same tick.
     */
    public void updateTrangleDotsFirstEffect() {
        ScreenCollideParticle scp;
        if (!screenCollideEffeVect.isEmpty()) {
            // While the outermost dot is within maxRadius every living dot moves out by
            // radiusPadding, e.g. radius 40 with padding 6 becomes 46.
            if (((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius() <= maxRadius) {
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                    if (scp.isIsscreenCollideParticleAlive()) {
                        scp.setScreenCollideParticleRadius(scp.getScreenCollideParticleRadius() + radiusPadding);
                    }

                }
            } else {
                // Once the outermost dot passes maxRadius the whole burst is marked dead together,
                // and the removal loop below clears it in this same tick.
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                    scp.setIsscreenCollideParticleAlive(false);
                }
            }
            // Keeps the outer radius so the next ring starts beyond it.
            particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
        }
        // the radius of the new ring is worked out locally, the field keeps its value
        int particleCirclesRadius = this.particleCirclesRadius;
        // At most one ring per tick, so circleCount 3 needs three calls before the burst is
        // complete.
        if (circleIncreaseCount <= circleCount) {
            if (circleIncreaseCount > 1) {
                // Later rings sit one frame height plus one padding past the outermost dot, e.g.
                // outer radius 50, frame height 12 and padding 4 give 66.
                particleCirclesRadius += (currentGt.getFrameHeight(startFrameId) + radiusPadding);
            }
            // One spoke per angleDiff step, from startAngle up to and including 360.
            for (int firstAngle = startAngle; firstAngle <= 360; firstAngle += angleDiff) {
                int leftAngle;
                int rightAngle;
                leftAngle = firstAngle;
                rightAngle = leftAngle;
                // Each spoke is a fan of circleCount dots 10 degrees apart: with circleCount 5 at
                // spoke 90 the dots go to 90, 80, 70, 100 and 110, the first half stepping left
                // and the rest stepping right.
                for (int j = 0; j < circleCount; j++) {
                    ScreenCollideParticle scp1 = new ScreenCollideParticle();
                    if (j == 0) {
                        scp1.initScreenCollideParticle(false, particleCirclesRadius, firstAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                    } else if (j != 0 && j <= circleCount / 2) {
                        leftAngle = leftAngle - 10;
                        scp1.initScreenCollideParticle(false, particleCirclesRadius, leftAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                    } else if (j > circleCount / 2 && j < circleCount) {
                        rightAngle = rightAngle + 10;
                        scp1.initScreenCollideParticle(false, particleCirclesRadius, rightAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                    }
                    screenCollideEffeVect.addElement(scp1);
                }
                // particleCnt counts every particle added up to this spoke, removed ones included.
                particleCnt = removedCnt + screenCollideEffeVect.size();
            }
            // Advanced only when a ring was spawned, so it stops at circleCount + 1.
            circleIncreaseCount++;
        }
        if (!screenCollideEffeVect.isEmpty()) {
            // After a removal, i is stepped back because the next element shifts into slot i and
            // would otherwise be skipped.
            for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                if (scp.isIsscreenCollideParticleAlive()) {
                    scp.updateScreenCollideParticle(false, scp.getScreenCollideParticleFrameId(), true);
                } else {
                    screenCollideEffeVect.removeElement(scp);
                    i--;
                    removedCnt++;
                    // True when removals have caught up with the total spawned so far.
                    if (particleCnt == removedCnt) {
                        isEffectRemoved = true;
                    }
                }
            }
        }
    }

    /**
     * Same tick order as the first effect, but ring n (from 1) has circleCount - n + 1 dots per
     * spoke, spaced by TRANGLE_EFFECT_PARTICLE_SPACE instead of 10 degrees.
     */
    public void updateTrangleDotsSecondEffect() {
        ScreenCollideParticle scp;
        if (!screenCollideEffeVect.isEmpty()) {
            if (((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius() <= maxRadius) {
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                    if (scp.isIsscreenCollideParticleAlive()) {
                        scp.setScreenCollideParticleRadius(scp.getScreenCollideParticleRadius() + radiusPadding);
                    }

                }
            } else {
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                    scp.setIsscreenCollideParticleAlive(false);
                }
            }
            particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
        }
        // the radius of the new ring is worked out locally, the field keeps its value
        int particleCirclesRadius = this.particleCirclesRadius;
        if (circleIncreaseCount <= circleCount) {
            if (circleIncreaseCount > 1) {
                particleCirclesRadius += (currentGt.getFrameHeight(startFrameId) + radiusPadding);
            }
            // Extra dots beyond one per spoke: circleCount 5 gives 4, 3, 2, 1, 0 on rings 1 to 5,
            // narrowing each spoke ring by ring.
            int reductionCount = circleCount - circleIncreaseCount;
            for (int firstAngle = startAngle; firstAngle <= 360; firstAngle += angleDiff) {
                int leftAngle;
                int rightAngle;
                // Odd rings start on the spoke; even rings start half a spacing either side, so
                // their dots fall between those of the odd rings, e.g. spacing 10 on ring 2 starts
                // at spoke minus 5 and spoke plus 5.
                if (circleIncreaseCount % 2 != 0) {
                    leftAngle = firstAngle;
                    rightAngle = leftAngle;
                } else {
                    int side = Constants.TRANGLE_EFFECT_PARTICLE_SPACE >> 1;
                    leftAngle = firstAngle - side;
                    rightAngle = firstAngle + side;
                }
                // Shadows the angleDiff field inside this spoke; the field still sets the step
                // between spokes.
                int angleDiff = Constants.TRANGLE_EFFECT_PARTICLE_SPACE;

                for (int j = 0; j <= reductionCount; j++) {
                    ScreenCollideParticle scp1 = new ScreenCollideParticle();
                    // Odd dot count: one dot on the spoke, then equal halves left and right, e.g.
                    // reductionCount 2 at spoke 90 with spacing 10 gives 90, 80, 100.
                    if (reductionCount % 2 == 0) {
                        if (j == 0) {
                            scp1.initScreenCollideParticle(false, particleCirclesRadius, firstAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                        } else if (j != 0 && j <= reductionCount / 2) {
                            leftAngle -= angleDiff;
                            scp1.initScreenCollideParticle(false, particleCirclesRadius, leftAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                        } else if (j > reductionCount / 2 && j <= reductionCount) {
                            rightAngle += angleDiff;
                            scp1.initScreenCollideParticle(false, particleCirclesRadius, rightAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                        }
                    } else {
                        // Even dot count: the first half is placed from leftAngle stepping left,
                        // the rest from rightAngle stepping right; on ring 2 with spacing 10 at
                        // spoke 90 the four dots land at 85, 75, 95 and 105.
                        if (j <= reductionCount / 2) {
                            scp1.initScreenCollideParticle(false, particleCirclesRadius, leftAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                            leftAngle -= angleDiff;
                        } else if (j > reductionCount / 2 && j <= reductionCount) {
                            scp1.initScreenCollideParticle(false, particleCirclesRadius, rightAngle, currentGt, startFrameId, effectCentreX, effectCentreY, false, maxRadius);
                            rightAngle += angleDiff;
                        }
                    }
                    screenCollideEffeVect.addElement(scp1);
                }
                particleCnt = removedCnt + screenCollideEffeVect.size();
            }
            circleIncreaseCount++;
        }
        if (!screenCollideEffeVect.isEmpty()) {
            for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                scp = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(i));
                if (scp.isIsscreenCollideParticleAlive()) {
                    scp.updateScreenCollideParticle(false, scp.getScreenCollideParticleFrameId(), true);
                } else {
                    screenCollideEffeVect.removeElement(scp);
                    i--;
                    removedCnt++;
                    if (particleCnt == removedCnt) {
                        isEffectRemoved = true;
                    }
                }
            }
        }
    }

    @Override
    public void paintBlastEffect(Canvas canvas, Paint paint) {
        paintCollideEffectTrangleDots(canvas, paint);
    }

    @Override
    public void updateBlastEffect() {
        // type 4 runs the second triangle effect, every other type the first
        if (firstOrSecondType == 4) {
            updateTrangleDotsSecondEffect();
        } else {
            updateTrangleDotsFirstEffect();
        }
    }

    /**
     * Hands out the live vector itself, so callers see dots appear and vanish as updates run.
     */
    @Override
    public Vector getParticlesVect() {
        return screenCollideEffeVect;
    }
    private int circleIncreaseCount;
    private GTantra currentGt;
    private int[] minFrameIdArr;
    private int startFrameId;
    private int effectCentreX;
    private int effectCentreY;
    private int startAngle;
    private int angleDiff;
    private int radiusPadding;
    /**
     * Start radius for the next ring; overwritten each tick with the outermost dot's radius.
     */
    private int particleCirclesRadius;
    private int circleCount;
    /**
     * 4 selects the shrinking-ring update; any other value selects the uniform one.
     */
    private int firstOrSecondType;
    private boolean isEffectRemoved;
    /**
     * Total dots spawned so far, removed ones included.
     */
    private int particleCnt;
    /**
     * Dots removed from the vector so far; the effect is finished when this reaches particleCnt.
     */
    private int removedCnt;
    /**
     * Radius the outermost dot may reach before the whole burst is killed; also passed to each dot
     * as its range limit.
     */
    private int maxRadius;

    /**
     * @return the isEffectRemoved
     */
    public boolean isIsEffectRemoved() {
        return isEffectRemoved;
    }

    /**
     * @param isEffectRemoved the isEffectRemoved to set
     */
    public void setIsEffectRemoved(boolean isEffectRemoved) {
        this.isEffectRemoved = isEffectRemoved;
    }

    /**
     * @return the particleCnt
     */
    public int getParticleCnt() {
        return particleCnt;
    }

    /**
     * @param particleCnt the particleCnt to set
     */
    public void setParticleCnt(int particleCnt) {
        this.particleCnt = particleCnt;
    }

    /**
     * @return the removedCnt
     */
    public int getRemovedCnt() {
        return removedCnt;
    }

    /**
     * @param removedCnt the removedCnt to set
     */
    public void setRemovedCnt(int removedCnt) {
        this.removedCnt = removedCnt;
    }

    @Override
    public boolean isEffectRemoved() {
        return isEffectRemoved;
    }

    /**
     * Returns the flag set true by init; this class never changes it on its own.
     */
    @Override
    public boolean isIsCheckingLife() {
        return isCheckingLife;
    }
    @Override
    public void setIsCheckingLife(boolean isAlive) {
        this.isCheckingLife = isAlive;
    }
}
