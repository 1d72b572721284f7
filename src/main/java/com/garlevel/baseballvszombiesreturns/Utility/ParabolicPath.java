/*
 * Moves a thrown object along an arc in integer 14-bit fixed point, either toward a given target
 * or toward a landing point worked out from angles and speed. Either ballInit stores the start,
 * target and peak height and calls calDiff. calDiff takes the longest of horizontal, vertical and
 * height travel as the step count and derives per-step increments. update then advances those
 * steps, raising the height until the midpoint and lowering it after. getX and getY turn the
 * accumulators into screen coordinates, a shadow follows the straight start-to-target line, and
 * hasFall and isMissileOver report when the arc comes down past a reference Y.
 */
package com.garlevel.baseballvszombiesreturns.Utility;

import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class ParabolicPath {

	int                      _iInitialX        = 400;
	int                      _iInitialY        = 200;
	int                      _iFinalX          = 200;
	int                      _iFinalY          = 200;
	int                      _iInitialHeight   = 0;
	int                      _iMaxHeight       = 30;
	int                      _iFinalHeight     = 0;
	int                      _iCurrentX        = _iInitialX;
	int                      _iCurrentY        = _iInitialY;
	int                      _iCurrentHeight   = _iInitialHeight;
	/**
	 * Per-step X increment in 14-bit fixed point, negated in calDiff when the target lies to the
	 * left.
	 */
	int                      iCoordinateXAdder = 0;
	/**
	 * Slope of the start-to-target line in 14-bit fixed point; update combines it with
	 * shadowIntercept to place the shadow.
	 */
	int	                     shadowSlope;
	int 	                 shadowIntercept;
	int                      shadowX;
	int                      shadowY;
	int                      iCoordinateYAdder    = 0;
	/**
	 * Per-step height change: climbing shrinks it by iReductionFactor1 each step, and falling
	 * grows it by iReductionFactor2.
	 */
	int                      iCoordinateZAdder1   = 0;
	int                      iCoordinateZAdder2   = 0;
	int                      iTotalPoints      = 0;
	int 					 iReductionFactor1 = 0;
	int 					 iReductionFactor2 = 0;
	int                      _iAngularAngle     = 0;
	int                      _iVerticalAngle    = 0;
	int                      _iVelocity         = 0;
	/**
	 * Cleared once iStep reaches iHalf and set again only by a ballInit call.
	 */
	boolean                  onFirstHalf       = true;
	boolean                  hasFall           = false;
	int 					 iHalf;
	int 					 iStep;
	/**
	 * Set when the target is higher on screen (smaller Y) than the start; hasFall() then waits for
	 * the descent.
	 */
	boolean                  isTargetY_isLess = false;
	GAnim 					 bomblast;
	
	public void ballInit( int initialX, int initialY, int targetX, int targetY, int iMaxHeight, GTantra resource, int frameId ){
	 
	    int tempY = initialY - targetY;
	    
	    // Example: start Y 200, target Y 150 and max height 30 give a gap of 50, so the peak
	    // becomes 55.
	    if(Math.abs(tempY) > iMaxHeight){
	    	iMaxHeight = Math.abs(tempY) + 5;
	    }
	    
	    bomblast = new GAnim(resource, frameId);
	    onFirstHalf = true;
	    
	    if(initialY > targetY){
	    	isTargetY_isLess = true;
	    }
	    
		hasFall = false;
		_iInitialX = (initialX);
		shadowX = initialX;
		_iInitialY = (initialY);
		shadowY = initialY;
		_iCurrentX = (initialX);
		_iCurrentY =  (initialY);
		_iCurrentHeight = 0;
		_iVelocity = 0;
		_iInitialHeight = 0;
		_iFinalHeight = iMaxHeight;
		int target[] = new int[] {targetX, targetY};
		// shadow follows the straight line from start to target (slope in 14-bit fixed point)
		if(initialX != targetX)
			shadowSlope = (tempY << 14)/((initialX - targetX));
		// Intercept b of y = slope * x + b, taken from the target point so the shadow line passes
		// through it; when initialX equals targetX the slope keeps its previous value.
		shadowIntercept = target[1] - ((shadowSlope * target[0]) >> 14);
		_iMaxHeight = _iInitialHeight + _iFinalHeight;
		_iFinalX = target[0];
		_iFinalY = target[1];
		calDiff( _iInitialX, _iFinalX, _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight );
	}


	public void ballInit(int initialX, int initialY, int angularAngle, int verticalAngle, int velocity, int initialHeight, int finalHeight){
		
		onFirstHalf = true;
		hasFall = false;
		_iInitialX = (initialX);
		shadowX = initialX;
		_iInitialY = (initialY);
		shadowY = initialY;
		_iCurrentX = (initialX);
		_iCurrentY =  (initialY);
		_iCurrentHeight = 0;
		_iAngularAngle = angularAngle;
		_iVerticalAngle = verticalAngle;
		_iVelocity = velocity;
		_iInitialHeight = initialHeight;
		_iFinalHeight = finalHeight;
		_iMaxHeight = _iInitialHeight + _iFinalHeight;
		// Fills _iFinalX and _iFinalY from the angles and speed before calDiff reads them.
		FinalPoint(_iInitialX, _iInitialY, _iAngularAngle, _iVerticalAngle, _iVelocity);
		
		calDiff( _iInitialX, _iFinalX, _iInitialY, _iFinalY, _iInitialHeight, _iMaxHeight, _iFinalHeight );
	}

	public void calDiff( int initialX, int finalX, int initialY, int finalY,
			int initialHeight, int maxHeight, int finalHeight ) {
		int tmpInitialHeight = _iInitialHeight;
		int diffX = finalX - initialX;
		diffX = Math.abs(diffX);
		int diffY = finalY - initialY;
		diffY = Math.abs(diffY);
		// Works out to 2 * (maxHeight - initialHeight); rise and fall both use it, so totalHeight
		// is four times the height span.
		int diffHeight = (maxHeight + (maxHeight - initialHeight)) - initialHeight;
		int riseHeight = Math.abs(diffHeight);
		int fallHeight = Math.abs(diffHeight);
		int totalHeight = riseHeight + fallHeight;
		// the axis with the largest travel decides the number of steps
		if ( diffX >= diffY && diffX >= totalHeight ) {
			iTotalPoints = diffX;
			iCoordinateXAdder = (diffX<<14) / iTotalPoints;
			iCoordinateYAdder = (diffY<<14) / iTotalPoints;
			int iHalf = iTotalPoints / 2;
			iCoordinateZAdder1 = (riseHeight<<14) / iHalf;
			iCoordinateZAdder2 = (fallHeight<<14) / iHalf;
			// The reduction is about adder / iHalf, so the vertical increment shrinks roughly
			// linearly to zero at the midpoint.
			iReductionFactor1 = (iCoordinateZAdder1*2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2*2) / iTotalPoints;
		} else if ( diffY >= diffX && diffY >= totalHeight ) {
			iTotalPoints = diffY;
			iCoordinateXAdder = (diffX<<14) / iTotalPoints;
			iCoordinateYAdder = (diffY<<14) / iTotalPoints;
			int iHalf = iTotalPoints / 2;
			iCoordinateZAdder1 = (riseHeight<<14) / iHalf;
			iCoordinateZAdder2 = (fallHeight<<14) / iHalf;
			iReductionFactor1 = (iCoordinateZAdder1*2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2*2) / iTotalPoints;
		} else if ( totalHeight >= diffX && totalHeight >= diffY ) {
			// Example: diffX 100, diffY 20, maxHeight 30 and initialHeight 0 give totalHeight 120,
			// so this branch runs with 120 points: X adder 1638400 / 120 = 13653, iHalf 60, Z
			// adder 16384 (one unit per step) and reduction 273, so the climb sums to about
			// 499830, which is 30 after >> 14.
			iTotalPoints = totalHeight;
			iCoordinateXAdder = (diffX<<14) / iTotalPoints;
			iCoordinateYAdder = (diffY<<14) / iTotalPoints;
			int iHalf = iTotalPoints / 2;
			iCoordinateZAdder1 = (riseHeight<<14) / iHalf;
			iCoordinateZAdder2 = (fallHeight<<14) / iHalf;
			iReductionFactor1 = (iCoordinateZAdder1*2) / iTotalPoints;
			iReductionFactor2 = (iCoordinateZAdder2*2) / iTotalPoints;
		}
		// The magnitudes came from absolute differences, so the direction is restored here.
		if(finalX < initialX){
			iCoordinateXAdder = 0 - iCoordinateXAdder;
		}
		if(finalY < initialY){
			iCoordinateYAdder = 0 - iCoordinateYAdder;
		}
		// Stored for update; the local iHalf in each branch above shadows this field.
		this.iHalf = iTotalPoints/2;
		iStep = 0;
	}

	public boolean isFalling(){
		return !onFirstHalf; 
		
	}
	
	/**
	 * Advances 4 * multiplayFactor steps per call, because the outer loop runs for j = 2 to 5.
	 */
	public void update(int multiplayFactor){
		for ( int j = 2; j < 6; j++ ) {
			for ( int i = 0; i < multiplayFactor; i++ ) {
				_iCurrentX = (_iCurrentX + (iCoordinateXAdder));
			
			
				_iCurrentY = (_iCurrentY + (iCoordinateYAdder));
				
				
				// Climbs only before the midpoint; once the else branch runs, onFirstHalf stays
				// false, so the descent continues.
				if ( iStep < iHalf && onFirstHalf ) {
					_iCurrentHeight = (_iCurrentHeight + iCoordinateZAdder1);
					iCoordinateZAdder1-=iReductionFactor1;
				} else {
					onFirstHalf = false;
					// Descent subtracts the same adder and grows it by iReductionFactor2, which
					// plays the climb back in reverse.
					_iCurrentHeight = (_iCurrentHeight - iCoordinateZAdder1);
					iCoordinateZAdder1+=iReductionFactor2;
				}
				iTotalPoints--;
				iStep++;
			}
		}
		// The shadow's Y is evaluated on the start-to-target line at the ball's current screen X.
		shadowX = getX();
		shadowY = (shadowSlope * shadowX)  >> 14;
		shadowY += shadowIntercept;
	}
	
	/**
	 * Latches true once the ball is descending and its screen Y is more than timeDiff below the
	 * start Y; later calls never clear it.
	 */
	public boolean hasFall(int timeDiff){
		if(getY() > _iInitialY + timeDiff){
			if(!onFirstHalf){
				hasFall = true;
			}
		}
		return hasFall;
	}


	public int getShadowX() {
		return shadowX;
	}


	public int getShadowY() {
		return shadowY;
	}

	/**
	 * When the target is above the start, getY already exceeds _iFinalY at launch, so the check
	 * waits for the descent; otherwise the first pass below the target Y latches hasFall.
	 */
	public boolean hasFall(){
		if(!isTargetY_isLess || isFalling()){
			if(getY() > _iFinalY){
				hasFall = true;
			}
		}
		return hasFall;
	}


	/**
	 * Range is velocity squared times the sine of twice the vertical angle, divided by 10 and
	 * shifted down by 16, then split along the angular angle with cos and sin. The offsets are
	 * shifted as absolute values and the sign is put back, so they round toward zero rather than
	 * toward minus infinity as >> does for negatives.
	 */
	public void FinalPoint(int initialX, int initialY, int angularAngle,
			int verticalAngle, int velocity) {
		
		// projectile range, velocity scaled down by 10
		int range = ((velocity*velocity* Utility.sin(2*verticalAngle))/(10)) >> (16);
		int xPoint = range * Utility.cos(angularAngle);
		
		int yPoint = range * Utility.sin(angularAngle);
		int addX = (Math.abs(xPoint)) >>(16);
		int addY =  (Math.abs(yPoint)) >>(16);
		if(xPoint < 0){
			addX = 0 - addX;
		}
		if(yPoint < 0){
			addY = 0 - addY;
		}
		_iFinalX = initialX + addX;
		_iFinalY = initialY + addY;
		
	}
	
	
	/**
	 * _iCurrentX is a 14-bit fixed-point accumulator; only its integer part is added to the start
	 * X.
	 */
	public int getX(){
		return _iInitialX + (_iCurrentX >> 14);
	}
	
	/**
	 * Height is subtracted because screen Y grows downward, so a higher ball is drawn further up.
	 */
	public int getY() {
		return _iInitialY + (_iCurrentY >> 14) - (_iCurrentHeight >> 14 ) - _iInitialHeight;
	}
	
	public int get_iFinalX() {
		return _iFinalX;
	}


	public int get_iFinalY() {
		return _iFinalY;
	}


	public int getiVelocity() {
		return _iVelocity;
	}

	
	/**
	 * Unlike hasFall, this result is not latched and ignores isTargetY_isLess.
	 */
	public boolean isMissileOver(){
		if(!onFirstHalf && getY()  > _iFinalY){
			return true;
		}
		
		return false;
	}

	public int getiCurrentX() {
		return _iCurrentX;
	}

	public int getiCurrentY() {
		return _iCurrentY;
	}

	public int getiInitialX() {
		return _iInitialX;
	}

	public int getiFinalHeight() {
		return _iFinalHeight;
	}
	
	
	public GAnim getBomblast() {
		return bomblast;
	}

}
