/*
 * Draws four animated arrows around a target rectangle given in world coordinates, and keeps a
 * saved cursor tile, camera X and engine state for restoring later. init sets the rectangle, and
 * paintHelpArrow converts it to screen space with the camera offset on every call. initCameraState
 * must run before setCameraGameNextState, which writes the saved values back. One lazily built
 * instance is shared through getInstance.
 */
package com.garlevel.baseballvszombiesreturns.help;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;

public class HightlightHelp {
    private int helpArrowX, helpArrowY, helpWidth, helpHeight;
    private GAnim helpArrowUP, helpArrowDown, helpArrowLeft, helpArrowRight;
    private GTantra gTantra;
    public static HightlightHelp hightlightHelp;
    
    /**
     * -1 until initCameraState runs; setCameraGameNextState writes whatever is here back to the
     * cursor.
     */
    private int saveCameraCol = -1;
    private int saveCameraRow = -1;
    
    private int gameEngnieNextState ;
    private int CameraPosX = -1;
    
    
    /**
     * Needs the engine's popup producer to exist already, since all four animations share its
     * GTantra.
     */
    private HightlightHelp() {
        this.gTantra = BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getgTantra();
        helpArrowUP = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getgTantra(), 4);
        helpArrowDown = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getgTantra(), 3);
        helpArrowLeft = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getgTantra(), 6);
        helpArrowRight = new GAnim(BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().getgTantra(), 5);    
    }
    
    public static HightlightHelp getInstance(){
        if(hightlightHelp==null){
            hightlightHelp =new HightlightHelp();            
        }
        
        return hightlightHelp;
    }
    public void init(int x , int y ,int w , int h ){
        helpArrowX = x;
        helpArrowY = y;
        helpWidth = w;
        helpHeight = h;
    }
    
    public void initCameraState(int camX , int gameEngnieNextState){
        saveCameraCol = Constants.CURSOR_CURRENT_COL_TILE;
        saveCameraRow = Constants.CURSOR_CURRENT_ROW_TILE;
        this.CameraPosX = camX;
        this.gameEngnieNextState = gameEngnieNextState;
    }
    
    
    public void paintHelpArrow(Canvas canvas, Paint paint) {
        
        paint.setAlpha(255);
        // The down arrow sits at the top edge and the up arrow at the bottom edge. The side arrows
        // sit at mid height, one a full width left of x and the other at the right edge.
        helpArrowDown.SpcialStaterender(canvas, helpArrowX-1 -Constants.CAMERA.getCamX(), helpArrowY-Constants.CAMERA.getCamY(), 0, true, paint) ;
        helpArrowUP.SpcialStaterender(canvas, helpArrowX-1 - Constants.CAMERA.getCamX(), helpArrowY+helpHeight-Constants.CAMERA.getCamY(), 0, true, paint);
        
        helpArrowRight.SpcialStaterender(canvas, helpArrowX-helpWidth-Constants.CAMERA.getCamX()  , helpArrowY+helpHeight/2-Constants.CAMERA.getCamY(), 0, true, paint) ;
        helpArrowLeft.SpcialStaterender(canvas, helpArrowX+helpWidth-Constants.CAMERA.getCamX(), helpArrowY+helpHeight/2-Constants.CAMERA.getCamY(), 0, true, paint) ;
        
        paint.setAlpha(255);
    }
    
    
    /**
     * Also switches the engine to the state stored by initCameraState, which is 0 if that never
     * ran.
     */
    public void setCameraGameNextState(){
        Constants.CURSOR_CURRENT_COL_TILE = saveCameraCol;
        Constants.CURSOR_CURRENT_ROW_TILE = saveCameraRow;
        
        BaseballVsZombiesReturnsEngine.setEngnieState(gameEngnieNextState);
    }
    public int getCameraPosX(){
        return  this.CameraPosX;
    }
    
}
