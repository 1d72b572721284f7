/*
 * Runs a burst of particles that spreads out in concentric rings around a centre point.
 * initStarsLinesCombiEffect must be called first to set the graphics, the centre, the frame ranges
 * and the ring count. After that, the owner calls updateBlastEffect once per frame and
 * paintBlastEffect to draw. Each update pushes every live particle outward, adds at most one new
 * ring until circleCount rings exist, and drops dead particles from the shared vector. Once the
 * newest particle passes maxRadius, every particle is killed, and the effect reports itself
 * finished when the removed count catches up with the added count.
 */
package com.garlevel.baseballvszombiesreturns.crackers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.Util;

import java.util.Vector;

public class CollideStarsLinesCombiEffect extends BlastEffectsType {
    

    private GTantra currentGt ;

    private int effectCentreX ;
    
    private int effectCentreY ;

    private int startAngle ;

    private int angleDiff ;

    private int particleCirclesRadius ;

    private int radiusPadding ;

    private int maxRadius ;

    private int circleCount ;

    private int circleIncreaseCount ;

    private int maxFrameId;
    
    private int minFrameId;
    
    private int maxInnerFrameId;
    
    private int minInnerFrameId;
    
    private int startFrameId;
    
    private int[] minInnerFrameIdArr;
    
    private Vector screenCollideEffeVect ;
    
    private int trailCount;
    
    private boolean isEffectRemoved;
    
    private boolean isCheckingLife;
    
    // Number of particles added across all circles so far; the effect ends when removedCnt reaches it.
    private int particleCnt;
    
    /**
     * Incremented once per dead particle pruned from the vector; compared with particleCnt to
     * decide when the effect is over.
     */
    private int removedCnt;

    

    /**
     * Resets the vector, counters and ring counter, so calling this again on the same instance
     * restarts the effect from its first ring.
     */
    public void initStarsLinesCombiEffect(GTantra currentGt , int effeCenterX , int effeCentreY, int [] minInnerFrameIdArr, int[] frm, int radPad, int circleCnt, int maxRadius)
    {
    	this.maxRadius = maxRadius;
    	this.currentGt = currentGt ;
        this.minInnerFrameIdArr = minInnerFrameIdArr;

        // Picks one star frame from frm at random; it becomes the frame of the second ring, and
        // later rings count down from it.
        minFrameId =frm[Util.getRandomNumber(0,frm.length)];
        maxFrameId = minFrameId + Constants.ADDING_FACTOR_FOR_MAX_STARS_COUNT;
        startAngle = 0;
        angleDiff = Constants.ANGLE_DIFF_FOR_LINES_IN_COMBI_EFFECT;
        radiusPadding = radPad;
        particleCirclesRadius = Constants.STARS_LINES_EFFECT_PARTICLE_CIRCLE_START_RADIUS ;
        circleCount=circleCnt;
        effectCentreX=effeCenterX;
        effectCentreY=effeCentreY;
        screenCollideEffeVect=new Vector();
        circleIncreaseCount=1;
        // The same random pick seeds both startFrameId and minInnerFrameId. The first ring
        // therefore cycles from this frame up to maxInnerFrameId minus one and back, e.g. 4, 5, 6,
        // 4 when the pick is 4 and the added factor is 3.
        startFrameId= minInnerFrameId=this.minInnerFrameIdArr[Util.getRandomNumber(0,minInnerFrameIdArr.length)];
        maxInnerFrameId=minInnerFrameId+Constants.ADDING_FACTOR_FOR_MAX_LINES_COUNT;
       
        trailCount = Constants.STARS_LINES_EFFECT_TRAIL_CIRCLE_COUNT;
        isEffectRemoved= false;
        removedCnt=0;
        isCheckingLife=true;
        
    }

    /**
     * Only live particles are drawn; dead ones stay in the vector until the next update prunes
     * them.
     */
    public void paintCollideEffectStarsLines(Canvas canvas, Paint paint) {
        if (!screenCollideEffeVect.isEmpty()) {
            for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
                if (scp.isIsscreenCollideParticleAlive()) {
                    scp.paintScreenCollideParticle(canvas, paint);
                }
            }
        }
    }

   
    /**
     * Called once per frame through updateBlastEffect. The phases run in a fixed order: grow or
     * kill existing particles, add the next ring, then update live particles and prune dead ones.
     */
    public void updateStarsLinesCombiEffect() {
        if (!screenCollideEffeVect.isEmpty()) {
            // Grow every live particle outward until the last added one passes maxRadius, then kill all
            if (((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius() <= maxRadius) {
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
                    if (scp.isIsscreenCollideParticleAlive()) {
                        scp.setScreenCollideParticleRadius(scp.getScreenCollideParticleRadius() + radiusPadding);
               
                    }
                }
            } else {
                for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                    ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
                    scp.setIsscreenCollideParticleAlive(false);
                }
            }
           
            // Stores the newest particle's radius after growth, so the next ring is placed just
            // outside the ring added last.
            particleCirclesRadius = ((ScreenCollideParticle) screenCollideEffeVect.elementAt(screenCollideEffeVect.size() - 1)).getScreenCollideParticleRadius();
        }
        
        if (circleIncreaseCount <= circleCount) {

            int length = particleCirclesRadius;
            if (circleIncreaseCount > 1) {
                // Later rings start one frame height plus padding beyond the previous ring. The
                // height comes from startFrameId before this ring changes it, i.e. the frame the
                // previous ring ended on.
                length += currentGt.getFrameHeight(startFrameId) + radiusPadding;
            }

            // First circle uses line frames, later circles use star frames
            if(circleIncreaseCount==2){
                startFrameId=minFrameId;
               angleDiff=Constants.ANGLE_DIFF_FOR_STARS_IN_COMBI_EFFECT;
            } else if(circleIncreaseCount>2){
                
                // Each ring after the second steps one frame down from the one before, e.g. 10, 9,
                // 8 for rings 2, 3, 4 when minFrameId is 10.
                startFrameId-=1;
            }

            // The bound is inclusive, so when angleDiff divides 360 both 0 and 360 get a particle.
            // For example, a step of 30 gives 13 particles, two of them at the same angle.
            for (int angle = startAngle; angle <= 360; angle += angleDiff) {

                ScreenCollideParticle scp = new ScreenCollideParticle();
                scp.initScreenCollideParticle(false, length, angle, currentGt, startFrameId, effectCentreX, effectCentreY,false, maxRadius);
                screenCollideEffeVect.addElement(scp);
                
                // Only the first ring changes frame per particle; every later ring uses a single
                // frame for all its particles.
                if(circleIncreaseCount==1) {
                    startFrameId++;
                    if (startFrameId == maxInnerFrameId) {
                        startFrameId = minInnerFrameId;
                    }   
                }
            }
            // This counts every particle added so far, including earlier rings and ones already
            // removed, not just the ring just added.
            particleCnt = removedCnt + screenCollideEffeVect.size();
            // Once this passes circleCount, no further rings are added, and later updates only
            // grow, kill and prune.
            circleIncreaseCount++;
        }
        if (!screenCollideEffeVect.isEmpty()) {
            for (int i = 0; i <= screenCollideEffeVect.size() - 1; i++) {
                ScreenCollideParticle scp = (ScreenCollideParticle) screenCollideEffeVect.elementAt(i);
                if (scp.isIsscreenCollideParticleAlive()) {
                    scp.updateScreenCollideParticle(false, scp.getScreenCollideParticleFrameId(),true);
                    
                } else {
                    // removeElement drops the first matching element, which is this one at index
                    // i. The i-- stops the loop from skipping the element that shifts into that
                    // slot.
                    screenCollideEffeVect.removeElement(scp);
                    i--;
                    removedCnt++;
                    // The finish flag is raised only when removals equal every particle added so
                    // far; the owner reads it through isEffectRemoved.
                    if (particleCnt ==  removedCnt) {
                        isEffectRemoved = true;
                    }
                }
            }
        }
    }

   

    @Override
    public void paintBlastEffect(Canvas canvas, Paint paint)
    {
       paintCollideEffectStarsLines(canvas, paint);
        
    }

    @Override
    public void updateBlastEffect()
    {
        updateStarsLinesCombiEffect();
        
    }

    @Override
    public Vector getParticlesVect()
    {
        return screenCollideEffeVect;
    }
    
    /**
     * Returns the same flag as isIsEffectRemoved.
     */
    @Override
    public boolean isEffectRemoved() {
         
     return isEffectRemoved;
     }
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
         // Overwriting particleCnt or removedCnt from outside shifts when the finish flag fires,
         // since it depends on their equality.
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
    /**
     * @return the isCheckingLife
     */
    @Override
    public boolean isIsCheckingLife() {
        return isCheckingLife;
    }
    
    /**
     * @param isCheckingLife the isCheckingLife to set
     */
    @Override
    public void setIsCheckingLife(boolean isCheckingLife) {
        this.isCheckingLife = isCheckingLife;
    }
}
