/*
 * Shows a timed help popup for buildings or player units in the early levels. initMessenger fills
 * one of two canvas containers with text and an icon and starts showCounter at -1. update counts
 * it up to MAX_CNT, calling closeSlideHelp ten counts before the end, and paint draws the
 * container while the count is below MAX_CNT in the playing state. Touches are forwarded to the
 * current container. A single shared instance keeps the counter, the current message and the
 * per-player shown flags.
 */
package com.garlevel.baseballvszombiesreturns.help;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.TextControl;

public class Messenger {

    
    public static final int MSG_TYPE_BLD=0;
    public static final int MSG_TYPE_PLAYER=1;
    
    
    /**
     * Building message IDs, used to index StringConstants.titleBLD and descBLD.
     */
    public static final int MSG_BLD_TCK_CNT=0;
    public static final int MSG_BLD_LCK_ROOM_CNT=1;
    
    /**
     * Player message IDs, used to index isPlayersHelpShown and the titlePlayer and descPlayer
     * strings.
     */
    public static final int MSG_PLAYER_HITTER=0;
    public static final int MSG_PLAYER_CHEAR_GIRL=1;
    public static final int MSG_PLAYER_PITCHER=2;
    public static final int MSG_PLAYER_BALL_MACHINE=3;
    public static final int MSG_PLAYER_COATCH=4;
    public static final int MSG_PLAYER_DOCTOR=5;
    public static final int MSG_PLAYER_GUARD=6;
    
    private static Messenger instance=null;
    private ScrollableContainer container;
    
    
    /**
     * Flags are only ever set to true, and resetMessenger does not clear them, so a player's help
     * shows at most once per instance.
     */
    public final boolean[] isPlayersHelpShown={false,
                                                false,
                                                false,
                                                 false,
                                                  false,
                                                   false,
                                                    false};
    
    
    
    
    private int helpMsgType =MSG_TYPE_BLD;
    private int helpMsgID   = MSG_BLD_TCK_CNT;
    
    
    
    /**
     * Length of a popup in update calls; showCounter at MAX_CNT means idle.
     */
    private int MAX_CNT=90;
    private int showCounter =MAX_CNT; 
    
    
    private Messenger(){
        container = BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger();
    }
    
    public static Messenger getInstance(){
        if(instance==null)
        instance = new Messenger();
        
        return instance;
    }
    
    /**
     * Putting the counter at MAX_CNT hides any popup at once.
     */
    public void resetMessenger(){
        helpMsgType =MSG_TYPE_BLD;
        helpMsgID   = MSG_BLD_TCK_CNT;
        
        
        MAX_CNT=90;
        showCounter =MAX_CNT; 
    }
    
    
    public boolean isMessengerShowing(){
        // True whenever paint draws, including -1 and 0 just after loading.
        if (showCounter<MAX_CNT)
            return true;
        return false;
    }
    
    /**
     * The type and ID are stored before the showing check, so a call made while a popup is up is
     * dropped but still changes them. Nothing loads from level 15 on or outside the playing state.
     */
    public void initMessenger(int type,int id ){
        this.helpMsgType=type;
        this.helpMsgID=id;
        
        
        if(isMessengerShowing()==true)
            return;
        
        
       if(Constants.USER_CURRENT_LEVEL_ID< 15)
        if(BaseballVsZombiesReturnsEngine.getEngnieState()==Constants.INGAME_PLAYING_STATE){
              
                if(helpMsgType==MSG_TYPE_BLD){
                    container = BaseballVsZombiesReturnsCanvas.getInstance().getContainerMessenger();
                    loadingBldingMesseges();
                    
                }else if(helpMsgType==MSG_TYPE_PLAYER){
                    
                    // Each player popup appears only on the first request for that ID.
                    if(isPlayersHelpShown[helpMsgID]==false){
                        container = BaseballVsZombiesReturnsCanvas.getInstance().getContainerPlayerMessenger();
                        loadingPlayerMesseges();
                        isPlayersHelpShown[helpMsgID]=true;
                    }
                    
                    
                }
        }
    }
    
    public ScrollableContainer getContainer() {
        return container;
    }
    
    /**
     * From -1 the count reaches MAX_CNT-10 = 80 after 81 calls and stops at 90, so a popup stays
     * up for about 91 updates.
     */
    public void update() {
        if( (MAX_CNT>showCounter))
        showCounter++;
        
        if(MAX_CNT-10==showCounter){
            closeSlideHelp();
        }
        
        // On level 1 this calls the building producer's isLockerHelpOver(2) on every update while
        // LevelCreator.showLockerHelp is set, whether or not a popup is showing.
        if(Constants.USER_CURRENT_LEVEL_ID == 1 ){
          if(LevelCreator.showLockerHelp)
             BaseballVsZombiesReturnsEngine.getInstace().getPopupProducer().buildingProducer.isLockerHelpOver(2);
        }
        
    }
    
    public void paint(Canvas canvas, Paint paint) {
        
        if( (MAX_CNT>showCounter))
                if(BaseballVsZombiesReturnsEngine.getEngnieState()==Constants.INGAME_PLAYING_STATE)
                 {
                    container.paintUI(canvas, paint);
                }
    }
    
    
    /**
     * Sends a release at (1,1) to the control with ID 1; both loaders call it before realigning,
     * and update calls it near the end of the count.
     */
    public void closeSlideHelp(){
        ((Container)Util.findControl(container,1)).pointerReleased(1, 1);
    }

    /**
     * Does nothing when no container is set.
     */
    public void pointerPressed(int x, int y) {
        if (container != null) {
            container.pointerPressed(x, y);
        }
    }

    public void pointerReleased(int x, int y) {
        if (container != null) {
            container.pointerReleased(x, y) ;
        }
    }
    
    
    /**
     * Control IDs in the messenger container: 1 is the popup panel, 8 the heading, 9 the title, 5
     * the description and 2 the icon.
     */
    private void loadingBldingMesseges(){
        
        Container popUpContainer = (Container) Util.findControl(container, 1);
        
        // ARGB colors: a translucent black panel with a mostly opaque white border.
        popUpContainer.setBgColor(0x90000000);
        popUpContainer.setBorderColor(0xAAFFFFFF);
        
        ((TextControl) Util.findControl(container, 8)).setText(StringConstants.Requires);
        ((TextControl) Util.findControl(container, 9)).setText(StringConstants.titleBLD[helpMsgID]);
        ((TextControl) Util.findControl(container, 5)).setText(StringConstants.descBLD[helpMsgID]);
        
        ImageControl imageControl = ((ImageControl) Util.findControl(container, 2));
        
        // Any other ID keeps whatever icon the control last had.
        if(helpMsgID==MSG_BLD_TCK_CNT){
            imageControl.setIcon(Constants.BUIDING_ICN_TCK_CNT.getImage());
            
        }else if(helpMsgID==MSG_BLD_LCK_ROOM_CNT){
            imageControl.setIcon(Constants.BUIDING_ICN_LCK_ROOM.getImage());
        }
        
        closeSlideHelp();
        Util.reallignContainer(container);
        // Starting at -1 rather than 0 keeps a fresh popup on screen one count longer.
        showCounter = -1;
    }
    

    
    private void loadingPlayerMesseges(){
        Container popUpContainer = (Container) Util.findControl(container, 1);
        
        // The player panel is more transparent than the building one; control 8 takes the player
        // title, and no text is set on control 9.
        popUpContainer.setBgColor(0x50000000);
        popUpContainer.setBorderColor(0xAAFFFFFF);
        
        ((TextControl) Util.findControl(container, 8)).setText(StringConstants.titlePlayer[helpMsgID]);
        ((TextControl) Util.findControl(container, 5)).setText(StringConstants.descPlayer[helpMsgID]);
        
        ImageControl imageControl = ((ImageControl) Util.findControl(container, 2));
        // IDs outside the seven player constants keep the previous icon.
        if(helpMsgID==MSG_PLAYER_HITTER){
            imageControl.setIcon(Constants.PLAYER_ICN_HITTER.getImage());
            
        }else if(helpMsgID==MSG_PLAYER_CHEAR_GIRL){
            
            imageControl.setIcon(Constants.PLAYER_ICN_CHEER_GIRL.getImage());
            
        }else if(helpMsgID==MSG_PLAYER_PITCHER){
           
            imageControl.setIcon(Constants.PLAYER_ICN_PITCHER.getImage());
            
        }else if(helpMsgID==MSG_PLAYER_BALL_MACHINE){
             imageControl.setIcon(Constants.PLAYER_ICN_BALL_MACHINE.getImage());
            
            
        }else if(helpMsgID==MSG_PLAYER_COATCH){
            imageControl.setIcon(Constants.PLAYER_ICN_COATCH.getImage());
            
            
        }else if(helpMsgID==MSG_PLAYER_DOCTOR){
            imageControl.setIcon(Constants.PLAYER_ICN_DOCTOR.getImage());
            
            
        }else if(helpMsgID==MSG_PLAYER_GUARD){
          imageControl.setIcon(Constants.PLAYER_ICN_GUARD.getImage());
            
            
        }
        
        closeSlideHelp();
        Util.reallignContainer(container);
        showCounter = -1;
    }
    
}
