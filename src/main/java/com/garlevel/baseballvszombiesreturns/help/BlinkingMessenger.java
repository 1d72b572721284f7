/*
 * Slides a one-line banner across the middle of the screen from left to right, holds it at the
 * center, then slides it on. initBlinker picks the text and box size from an ID, then computes a
 * per-step speed and the step count at which the box is centered. update advances that step
 * counter and the x position once per call, and paint draws according to the counter. All state
 * lives in the one shared instance from getInstance, so a new initBlinker restarts whatever banner
 * is in flight.
 */
package com.garlevel.baseballvszombiesreturns.help;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.Collectables;
import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.utility.SoundManager;

public class BlinkingMessenger {   
    
    
    private static BlinkingMessenger instance=null;
    
    /**
     * Overwritten by initBlinker so that the whole trip of SCREEN_WIDTH + width takes about eight
     * moving steps.
     */
    private int MOVEMENT_SPEED=20;
    /**
     * Number of update calls the banner stays centered before currentFpsCnt is bumped past
     * centerFpsPos.
     */
    private final int BLINKER_SHW_TIME=30;
    
    /**
     * Indices into StringConstants.blikerString; the last two also relax the engine-state checks
     * in initBlinker, update and paint.
     */
    public final int BLIKER_BLD_TCK_CNT=0;
    public final int BLIKER_BLD_LCK_ROOM=1;
    public final int BLIKER_BLD_BALL_FACT=2;
    
    public final int BLIKER_FINAL_WAVE=3;
    public final int BLIKER_WAVE=4;
    
    
   
    private boolean isNextStateSatted=false;
    
    private int blinkerID=-1;
    /**
     * Update calls spent at the center; paint also uses it for the blink phase.
     */
    private int slideHoldFps =0 ;
    /**
     * Counter value at which the box is centered; the banner is done once currentFpsCnt reaches
     * twice this.
     */
    private int centerFpsPos=0;
    private int currentFpsCnt=0;
    
    private GFont font ;
    private String showString="";
  
    
    private int width,height,x,y;
    private boolean isSoundPlayed=false;
    
    public BlinkingMessenger(){
    }
    public static BlinkingMessenger getInstance(){
    	if(instance==null){
    		instance=new BlinkingMessenger();
    	}
    	return instance;
    }
    
    private void BlinkingMesseng(){
        font = Constants.FONT_TITLE;
    }
    /**
     * Ignored unless the engine is in one of the three play states, except that the two wave
     * banners always start. Wave banners get a box 1.5 times the text width, and the others get
     * the text plus two "M" widths. The box is two font heights tall and starts just off the left
     * edge.
     */
    public void initBlinker(int id){
        
        if(BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_PLAYING_STATE
        		|| BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_SUPER_HERO_AIR_ATTACK
                    || BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_CHOPPER_AIR_ATTACK
                        || id==BLIKER_FINAL_WAVE  || id==BLIKER_WAVE ){
            
            font = Constants.FONT_TITLE;
            
            blinkerID = id;
            showString = StringConstants.blikerString[blinkerID];
            
            
            if(blinkerID==BLIKER_FINAL_WAVE){
                SoundManager.getInstance().playSound(SoundManager.SOUND_FINAL_WAVE);
                
                 
                width = font.getStringWidth(showString) +font.getStringWidth(showString)/2;
            }else if(blinkerID==BLIKER_WAVE){
                isSoundPlayed=false;
                // Shows the wave number one-based against the level's wave total, so wave ID 2 of
                // 5 gives "... : 3/5".
                showString = StringConstants.blikerString[blinkerID] +" : "+ (Constants.USER_CURRENT_WAVE_ID+1)+"/"+Collectables.NoOfWavesAtLevel[Constants.USER_CURRENT_LEVEL_ID];
                 
                width = font.getStringWidth(showString) +font.getStringWidth(showString)/2;
            }else{
                width = font.getStringWidth(showString) +2*font.getStringWidth("M");
            }
            
            
            height = 2*font.getFontHeight();
            
            x =  -width;
            y =  Constants.SCREEN_HEIGHT/2 - height/2 ;
            
            // Example: a screen 800 wide and a width of 200 give speed 125 and centerFpsPos
            // (1000/125)/2 = 4. After four steps x = -200 + 4*125 = 300, so the box spans 300..500
            // around the screen center 400.
            MOVEMENT_SPEED = (Constants.SCREEN_WIDTH+width)/8;
            centerFpsPos =  ((Constants.SCREEN_WIDTH+width)/MOVEMENT_SPEED)/2;
            
            // Resetting the counters makes a repeat call restart the slide from the left edge.
            currentFpsCnt = 0;
            slideHoldFps =0;
            
            isNextStateSatted=false;
            
        }
    }
        
    /**
     * Draws nothing once the banner has reached the right, or outside the three play states;
     * non-wave banners are further limited to levels 1 to 15.
     */
    public void paint(Canvas canvas,Paint paint){
    	
    	if(!isBlinkerRechToRight())
    	if(BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_PLAYING_STATE
                || BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_SUPER_HERO_AIR_ATTACK
            || BaseballVsZombiesReturnsEngine.getInstace().getEngnieState()==Constants.INGAME_CHOPPER_AIR_ATTACK){
    		
        	paint.setAlpha(255);
    	
            if(Constants.USER_CURRENT_LEVEL_ID >= 1 && Constants.USER_CURRENT_LEVEL_ID <= 15 || blinkerID==BLIKER_FINAL_WAVE  || blinkerID==BLIKER_WAVE ){
                
        		if(blinkerID==BLIKER_FINAL_WAVE  || blinkerID==BLIKER_WAVE ){
        		    
        		    if(blinkerID==BLIKER_FINAL_WAVE)
        		        font.setColor(5);
        		    else
        		        font.setColor(0);
        		    
        		    
        			// At the center the wave banners get a translucent backing box and a white
        			// border; while sliding, only the text is drawn.
        			if(isBlinkerAtCenter() ){
        				
        			                paint.setColor(Color.BLACK);
        			                paint.setAlpha(150);
        			                GraphicsUtil.fillRect(x, y, width, height, canvas, paint);
        			                font.drawString(canvas,showString, (width/2 - font.getStringWidth(showString)/2)+x, (height/2 - font.getStringHeight(showString)/2)+y, 0,paint);
        			                
        			                // border drawn as nested rounded rectangles
        			                paint.setColor(Color.WHITE);
        			                for(int i=0;i<Constants.UP_DOWN_INCREMENTER;i++){
        			                    GraphicsUtil.drawRoundRect(x+i, y+i, width-1-2*i, height-1-2*i, canvas, paint);
        			                }
        				
        			}else{
        			    
        		        font.drawString(canvas, showString, (width/2 - font.getStringWidth(showString)/2)+x, (height/2 - font.getStringHeight(showString)/2)+y, 0,paint);
        		        
        			}
        			
        			
        		}else{
        		    
        		    font.setColor(0);
        			if(isBlinkerAtCenter() ){
        				
        				// visible for the first half of every 12-frame cycle
        				if((slideHoldFps%12 ==0 
        						|| (slideHoldFps%12 ==1) 
        								|| (slideHoldFps%12 ==2) 
        										|| (slideHoldFps%12 ==3) 
        												|| (slideHoldFps%12 ==4) 
        														||slideHoldFps%12 ==5) ){
        				    	                
        			                paint.setColor(Color.BLACK);
        			                paint.setAlpha(100);
        			                GraphicsUtil.fillRect(x, y, width, height, canvas, paint);
        			                // Non-wave text is centered with the font height rather than
        			                // the string height used by the wave banners.
        			                font.drawString(canvas,showString, (width/2 - font.getStringWidth(showString)/2)+x, (height/2 - font.getFontHeight()/2)+y, 0,paint);
        				}
        				
        			}else{
        				font.drawString(canvas,showString, (width/2 - font.getStringWidth(showString)/2)+x, (height/2 - font.getFontHeight()/2)+y, 0,paint);
            			
        			}
        		}
        		
            }
            
    	
        	
        	// Restores full opacity because the backing box left the shared Paint translucent.
        	paint.setAlpha(255);
    	
    	}
        
    }

    /**
     * Wave banners only advance in the playing state, so in any other state they stay where they
     * are while other banners keep moving.
     */
    public void update(){
        if(BaseballVsZombiesReturnsEngine.getEngnieState()==Constants.INGAME_PLAYING_STATE  || (blinkerID!=BLIKER_FINAL_WAVE  && blinkerID!=BLIKER_WAVE) ){
        
        
        // Moving and holding are separate checks, so the call that lands on the center also counts
        // as the first hold step.
        if(!isBlinkerAtCenter()){
            currentFpsCnt++;
            x+= MOVEMENT_SPEED;
            
            // The plain wave banner plays its sound on arriving at the center, once per
            // initBlinker; the final-wave banner plays it at start.
            if(isBlinkerAtCenter() && blinkerID==BLIKER_WAVE){
                if(!isSoundPlayed){
                    SoundManager.getInstance().playSound(SoundManager.SOUND_FINAL_WAVE);
                    isSoundPlayed=true;
                }
            }
        }
        
        
        if(isBlinkerAtCenter()){
            slideHoldFps++;
            
            // Bumping only the counter, not x, ends the hold, so the remaining steps to
            // 2*centerFpsPos move on from the center position. In the example the banner stops
            // drawing at count 8 with x = 300 + 3*125 = 675.
            if(slideHoldFps==BLINKER_SHW_TIME)
                currentFpsCnt++;
        }
        
 }
    }
    
    
    public boolean isBlinkerAtCenter(){
        
        if(currentFpsCnt==centerFpsPos)
            return true;
        
        return false;
    }
    /**
     * Before the first initBlinker both counters are zero, so this is already true and paint draws
     * nothing.
     */
    public boolean isBlinkerRechToRight(){
        if(currentFpsCnt>=centerFpsPos*2)
            return true;
        
        return false;
    }
    
}
