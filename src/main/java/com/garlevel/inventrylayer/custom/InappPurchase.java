/*
 * Builds and runs the in-app shop screen from the "/inapppurchase.menuex" layout. loadRes
 * registers fonts, images and two corner boxes with the ResourceManager, loads the layout into a
 * ScrollableContainer, fills its labels through settexts and attaches an event manager that maps
 * control ids to rewarded videos, paid packs, remove-ads, a like reward and the back action. The
 * single instance comes from getInstance. loadRes must run before paint, the pointer methods or
 * the public resetContainer, because all of them use the container it creates. Each frame, paint
 * refreshes the gem label when the stored gem count changes, and onback returns to the engine or
 * canvas state that was active before the shop.
 */
package com.garlevel.inventrylayer.custom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.KeyEvent;

import com.garlevel.adssdk.videoads.RewardedVideoAd;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsCanvas;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsMidlet;
import com.garlevel.baseballvszombiesreturns.StringConstants;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.gtantra.GTantra;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.CornersPNGBox;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.Layout;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

/**
 * The in-app purchase shop class
 * 
 */
public class InappPurchase {

    /**
     * This is reassigned on every noVideoAdAvialable call. Its listeners dismiss the dialog
     * they belong to.
     */
    public AlertDialog myVideoDialogBox; // media purpose(video)

    /**
     * Singleton instance of the in-app purchase shop
     */

    private static InappPurchase instance = null;
    /**
     * Holds the persisted "isAlreayLike" value. Once it is true, settexts turns the like control
     * into a grayed, unselectable "done" entry.
     */
    private static boolean isAlreayLike = false;

    /**
     * Set back to false on every loadRes, and the video event only starts a rewarded video while
     * it is false. Nothing in this class sets it to true.
     */
    public static boolean           isVideoClicked       = false;
    /**
     * Sampled once in loadRes. A video that becomes available after loading is not seen until
     * loadRes runs again, and until then a tap on control 113 shows the "not available" popup.
     */
    public static boolean           isVideoAvailable     = false;

    /**
     * The root of the loaded layout. It is null until loadRes succeeds, and every lookup through
     * Util.findControl starts from it.
     */
    private ScrollableContainer     container;
    /**
     * The last decoded gem count written into control 103. paint compares against it so the label
     * text is only rewritten when the count actually changes.
     */
    private int                     lastGemsValue;
  

   

    /**
     * Singleton pattern
     * 
     * @return The instance of the in-app purchase shop
     */
    public static InappPurchase getInstance() {
        // The instance is created on first use and not synchronized, so the first call from any
        // thread creates it.
        if (instance == null)
            instance = new InappPurchase();
        return instance;
    }

    /**
     * A private constructor used for singleton pattern.
     */
    private InappPurchase() {
    	
    }

    
    /**
     * Reads the persisted like flag, then writes every label, pack description and price in the
     * layout. It is called from loadRes and again after the like and remove-ads actions and from
     * onAdsRemove, so the done states appear without reloading. Each lookup is cast directly, so
     * the layout must hold these ids with these control types.
     */
    private void settexts(){
    	
    	if (GlobalStorage.getInstance().getValue("isAlreayLike") != null)
    		isAlreayLike = (Boolean) GlobalStorage.getInstance().getValue(
    			"isAlreayLike");

        // The gem count is kept in the form produced by Constants.currency, so getOriginal is
        // needed to get the number that is displayed and compared in paint.
        lastGemsValue = Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);

        //set the texts here
       
        TextControl text = (TextControl) Util.findControl( container, 103 );
        // The leading space separates the number from whatever precedes it in the control.
        text.setText(" "+lastGemsValue);
        // Using the same pallate for normal and selected states keeps the text looking the same
        // when the control is focused.
        text.setPallate(1);
        text.setSelectionPallate(1);
        
        
        //1
        MultilineTextControl textpack = ((MultilineTextControl)Util.findControl( container, 51 ));
        textpack.setText(StringConstants.PACK+" 1");
        
        //2
        MultilineTextControl textpack2 = ((MultilineTextControl)Util.findControl( container, 68 ));
        textpack2.setText(StringConstants.PACK+" 2");
        //3
        MultilineTextControl textpack3 = ((MultilineTextControl)Util.findControl( container, 72 ));
        textpack3.setText(StringConstants.PACK+" 3");
        
        //free gems		
        MultilineTextControl freegems = ((MultilineTextControl)Util.findControl( container, 110 ));
        freegems.setText(StringConstants.FreeGems);
        
        MultilineTextControl removeads = ((MultilineTextControl)Util.findControl( container, 47 ));
        removeads.setText(StringConstants.RemoveAds);
        
        TextControl facebookshear = ((TextControl)Util.findControl( container, 19 ));
        facebookshear.setText(StringConstants.Facebook);
        
        MultilineTextControl pack1 = ((MultilineTextControl)Util.findControl( container, 66 ));
        pack1.setText(StringConstants.Get+" * 1000");
        pack1.setBgColor(0x50000000);
        pack1.setBorderColor(0xffffffff);
        
        MultilineTextControl pack2 = ((MultilineTextControl)Util.findControl( container, 69 ));
        // The "\n" splits this multiline control into two lines, for example "Get * 3500" above
        // "(Extra * 500)", with the words taken from StringConstants.
        pack2.setText(StringConstants.Get+" * 3500\n"+"("+StringConstants.Extra+" * 500)");
        pack2.setBgColor(0x50000000);
        pack2.setBorderColor(0xffffffff);
        
        MultilineTextControl pack3 = ((MultilineTextControl)Util.findControl( container, 73 ));
        pack3.setText(StringConstants.Get+" * 7500\n"+"("+StringConstants.Extra+" * 1500)");
        pack3.setBgColor(0x50000000);
        pack3.setBorderColor(0xffffffff);
        
        MultilineTextControl freegems1 = ((MultilineTextControl)Util.findControl( container, 75 ));
        freegems1.setText(StringConstants.Likeusandget+" * 100");
        freegems1.setBgColor(0x50000000);
        freegems1.setBorderColor(0xffffffff);
        
        TextControl price = ((TextControl)Util.findControl( container, 10 ));
        price.setText("$0.99");
        price.setPallate(1);
        price.setSelectionPallate(1);
        
        TextControl  price1 = ((TextControl)Util.findControl( container, 70 ));
        price1.setText("$2.99");
        price1.setPallate(1);
        price1.setSelectionPallate(1);
        
        TextControl  price2 = ((TextControl)Util.findControl( container, 74 ));
        price2.setText("$5.99");
        price2.setPallate(1);
        price2.setSelectionPallate(1);
        
        TextControl  price3 = ((TextControl)Util.findControl( container, 113 ));
        price3.setText(StringConstants.Earn);
        price3.setPallate(1);
        price3.setSelectionPallate(1);
        
        TextControl  price4 = ((TextControl)Util.findControl( container, 46 ));
        price4.setText("$0.99");
        price4.setPallate(1);
        price4.setSelectionPallate(1);
        
        // In the premium version the remove-ads price control becomes a grayed "done" label that
        // cannot be selected, so event 46 can no longer be triggered from it.
        if(GameActivity.premiumVesion){
        price4.setText(StringConstants.Done);
        price4.setGrayScale(true);
        price4.setSelected(false);
        price4.setSelectable(false);
      
        // Changing the text can change the control's size, so its parent is re-laid out while
        // keeping its position.
        resetContainer(price4.getParent());
        }
        
       
        TextControl like = ((TextControl)Util.findControl( container, 20 ));
        like.setText(StringConstants.Like);
        like.setPallate(1);
        like.setSelectionPallate(1);
        
        // After the like reward has been granted, the like control is disabled the same way, so
        // the 100-gem reward cannot be taken twice through this screen.
        if(isAlreayLike){
            like.setText(StringConstants.Done);
            like.setGrayScale(true);
            like.setSelected(false);
            like.setSelectable(false);
        
            resetContainer(like.getParent());
        }
   }
    
    /**
     * It will set the logic to draw and scroll through the items
     */
    public void paint(Canvas g, Paint paint) {
        // Checked on every frame so purchases or rewards that change the gem count elsewhere
        // appear on the label without an explicit refresh call.
        if ( lastGemsValue != Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS )) {
            lastGemsValue = Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS );
            TextControl text = (TextControl) Util.findControl( container, 103 );
    	    text.setText(" "+lastGemsValue);
        }
        container.paintUI(g, paint);
    }

    /**
     * It will reset the container to set all the items in proper position
     */
    public void resetContainer() {
            // Lays out the container. The first time LevelCreator.THIRD_SCROLLOVER is false, it
            // scrolls control 4 to its far end and makes it single-selectable. For example, a
            // total width of 2000 and a visible width of 1280 give scrolledX = 720. Setting the
            // flag stops this from repeating on later resets.
            Util.prepareDisplay(container);
        if (!LevelCreator.THIRD_SCROLLOVER) {
            ((ScrollableContainer) Util.findControl(container, 4)).setScrolledX(((ScrollableContainer) Util.findControl(container, 4)).getTotalWidth() - ((ScrollableContainer) Util.findControl(container, 4)).getWidth());
            ((ScrollableContainer) Util.findControl(container, 4)).setSingleSelectable(true);
            LevelCreator.THIRD_SCROLLOVER = true;
        }
    }

    /**
     * Function to check where the pointer was pressed
     * @param x
     * @param y
     */
    public void pointerPressed(int x,int y){
        // Pointer input is only forwarded. Hit testing and event dispatch happen inside the
        // container, which then calls the event manager set in loadRes.
        container.pointerPressed(x, y);
    }

    public void pointerReleased(int x,int y){
        container.pointerReleased(x, y);
    }

    /**
     * Function to check whether the pointer was dragged
     * @param x
     * @param y
     */
    public void pointerDragged(int x,int y){
        container.pointerDragged(x, y);
    }

    /**
     * Loads the particular image with specifies file name and returns the image
     * @param fileName
     * @return
     */
    public Bitmap loadImage( String fileName ) {
        // Any failure is printed and turned into a null return, so callers must handle a null
        // Bitmap.
        try {
            return Resources.getInstance().getImageFromKey( fileName );
        } catch ( Exception e ) {
            e.printStackTrace();
            System.out.println("returning null for :: "+fileName);
            return null;
        }
    }
    
    
    
    /**
     * The order matters here: fonts and images are registered first, then the corner boxes built
     * from those images, then the layout that uses them, then texts and events. Any exception
     * stops the remaining steps.
     */
    public void loadRes() {
        try {
            //Loading appropriate fonts
            ResourceManager.getInstance().setFontResource( 0, Constants.FONT_TITLE );
            ResourceManager.getInstance().setFontResource( 1, Constants.FONT_TEXT );

            //loading the images
            ResourceManager.getInstance().setImageResource( 0, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "1.png", Resources.getInstance().getResizePercentY() ) );
            // Image slots 1 and 2 are not filled. The first box takes slots 0, 3, 4 and 5, and
            // every image is scaled by the same Y resize percentage.
            ResourceManager.getInstance().setImageResource( 3, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "2.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource( 4, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "8.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource( 5, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "9.png", Resources.getInstance().getResizePercentY() ) );
            //loading border
            ResourceManager.getInstance().setImageResource( 6, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "b1.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource( 7, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "b2.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource( 8, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "b8.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource( 9, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "b9.png", Resources.getInstance().getResizePercentY() ) );


            ResourceManager.getInstance().setImageResource(10, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "packs_cash_1.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(11, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "packs_cash_2.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(12, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "packs_cash_3.png", Resources.getInstance().getResizePercentY() ) );

            ResourceManager.getInstance().setImageResource(13, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "video_free.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(14, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "no_ads.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(15, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "facebook_shop.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(16, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "buy_button.png", Resources.getInstance().getResizePercentY() ) );
            
            ResourceManager.getInstance().setImageResource(17, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "i_back.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(18, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "button-icon.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(19, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "button-icon_s.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(20, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "hud_strip.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(21, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "hud_plus.png", Resources.getInstance().getResizePercentY() ) );
            ResourceManager.getInstance().setImageResource(22, BaseballVsZombiesReturnsCanvas.getInstance().loadImage( "gem.png", Resources.getInstance().getResizePercentY() ) );
                     
                        
            // The boxes read images registered above, so they must be built after those
            // setImageResource calls. They are stored as PNG box resources 0 and 1 for the layout
            // to use.
            CornersPNGBox box = new CornersPNGBox( ResourceManager.getInstance().getImageResource( 0 ), ResourceManager.getInstance().getImageResource( 3 ), ResourceManager.getInstance().getImageResource( 4 ), -1, ResourceManager.getInstance().getImageResource( 5 ) );
            ResourceManager.getInstance().setPNGBoxResource( 0, box );



            CornersPNGBox borderbox = new CornersPNGBox( ResourceManager.getInstance().getImageResource( 6 ), ResourceManager.getInstance().getImageResource( 7 ), ResourceManager.getInstance().getImageResource( 8 ), 0, ResourceManager.getInstance().getImageResource( 9 ) );
            ResourceManager.getInstance().setPNGBoxResource( 1, borderbox );

           

            // The layout is authored at 1280x800 and scaled to the current screen size, with touch
            // behavior chosen by Constants.isMobileTouch.
            container = Util.loadContainer( GTantra.getFileByteData( "/inapppurchase.menuex", BaseballVsZombiesReturnsMidlet.getInsatnce() ), 1280 , 800,
            		Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT , Constants.isMobileTouch );

            // Video state is reset on every load, and availability is queried now, once, for use
            // by the event handler.
            isVideoClicked = false;
            isVideoAvailable = RewardedVideoAd.getInstance().isRewardedVideoAdAvailable();
           
            
            // settexts must run after loadContainer, because it looks up controls inside the new
            // container.
            settexts();
            
            ((Container)Util.findControl( container,0 )).removeChildren(Util.findControl(container, 42));
            // Control 42 is removed from control 0 before the realignment, so the layout is
            // computed without it.
            Util.reallignContainer( container );
            
            container.setEventManager( new EventManager() {
                @Override
                public void event( Event e ) {

                    // Only event ids 0 and 4 trigger actions. Other events from the same controls
                    // are ignored.
                    if ( 0 == e.getEventId() || 4 == e.getEventId()) {
                        
                        switch(e.getSource().getId()){
                        // When a video is available and none has been clicked yet, this plays the
                        // click sound and asks GameActivity to show a rewarded video. Otherwise it
                        // posts the "not available" dialog.
                        case 113:
                        { 
                        	
                        	if(isVideoAvailable){
                                if(!isVideoClicked){
                                	 SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                                GameActivity.showRewardedAddVideo();
                                 }
                            }else{
                                showPopUp();
                            }
                         
                        
                        }
                        break;
                        
                        // The flag is persisted before the gems are added, and getGemsByAdd
                        // returns the new stored gem value with 100 added. After the external page
                        // opens, settexts disables the like control.
                        case 20:
                        	GlobalStorage.getInstance().addValue("isAlreayLike",true);
                        	isAlreayLike = true;
                        	AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS, 100);
                        	SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                        	BaseballVsZombiesReturnsMidlet.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/gamestudio")));
                        	settexts();

                        break;
                        	
                        // Plays the click sound and leaves the shop through onback.
                        case 30:
                        	 	SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                            	onback();
                        break;
                        	
                        // Controls 10, 70 and 74 pass pack numbers 1, 2 and 3 to
                        // GameActivity.doPurchase. The gem label updates later through paint once
                        // the stored count changes.
                        case 10:
                        	
                        		SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                            	GameActivity.getInstance().doPurchase(1);
                        
                        break;
                        case 70:
                        	
                    		SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                        	GameActivity.getInstance().doPurchase(2);
                    
                        break;
                        case 74:
                        	
                    		SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                        	GameActivity.getInstance().doPurchase(3);
                    
                        break;
                        // Remove-ads passes 0 to doPurchase, then calls settexts so the done state
                        // shows if the premium flag is already set by the time this returns.
                        case 46:

                        	SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                        	GameActivity.getInstance().doPurchase(0);
                        	settexts();
                    
                        break;
                           
                        
                        }
                     
                    }

                }

            } );
            
        } catch ( Exception e ) {
            // Errors are printed and swallowed. If loadContainer failed, container stays null and
            // later paint or pointer calls would use that null container.
            e.printStackTrace();
	}
    }

    


    
    /**
     * Chooses between the engine state and the canvas state, depending on whether the canvas is in
     * game. If the previous state is 28, that previous state is replaced with the backup from
     * AddInventory and InventryLayer is reset to state 0. Otherwise the current state is set back
     * to the previous one.
     */
    protected void onback() {
        if ( BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE ) {
            if ( BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 28 ) {
                BaseballVsZombiesReturnsEngine.setEngniePreviousState( AddInventory.getInstance().getBackupstate() );
                InventryLayer.setState( 0 );
            } else {
                BaseballVsZombiesReturnsEngine.setEngnieState( BaseballVsZombiesReturnsEngine.getEngniePreviousState() );
            }
        } else {
            if ( BaseballVsZombiesReturnsCanvas.getPreveousCanvasState() == 28 ) {
                BaseballVsZombiesReturnsCanvas.setPreveousCanvasState( AddInventory.getInstance().getBackupstate() );
                InventryLayer.setState( 0 );
            } else {
                BaseballVsZombiesReturnsCanvas.setCanvasState( BaseballVsZombiesReturnsCanvas.getPreveousCanvasState() );
            }
        }
    }

    /**
     * Nothing to unload.
     */
    public void unloadRes() {
        
    }

   
    /**
     * Per-frame update; currently empty.
     */
    public void update() {
        
    }

    /**
     * Util.reallignContainer can move the container and replace its layout, so its position and
     * layout are saved first and restored afterwards. Only the children are re-laid out. The
     * argument is cast to ScrollableContainer.
     */
    private void  resetContainer(Container container){
       
        Layout layout = container.getLayout();
       
        int pointerXRelative = container.getX();
        int pointerYRelative = container.getY();
        Util.reallignContainer((ScrollableContainer) container );
        container.setX( pointerXRelative );
        container.setY( pointerYRelative );
        container.setLayout( layout );
    
    }
    
    
    /**
     * The dialog is built and shown inside a Runnable posted to GameActivity's handler, not on the
     * calling thread.
     */
    public void showPopUp(){
    	
		 GameActivity.getHandler().post(new Runnable() {
			
			@Override
			public void run() {
				noVideoAdAvialable().show();
				
			}
		});
		
	}
	/**
	 * A new dialog is built on each call and stored in myVideoDialogBox, replacing the earlier
	 * reference. The caller must call show().
	 */
	public  AlertDialog noVideoAdAvialable() {
        myVideoDialogBox = null;
        myVideoDialogBox = new AlertDialog.Builder(BaseballVsZombiesReturnsMidlet.getInstance())
                .setTitle("Not Avialable")
                .setMessage("Sorry! No Videos available this time. Please come back later.")
                .setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );

                        // Dismisses the dialog that owns the listener, not whatever
                        // myVideoDialogBox holds by then.
                        dialog.dismiss();
                    }
                    
                    
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                        SoundManager.getInstance().playSound( SoundManager.SOUND_BUTTON_CLICK );
                        dialog.dismiss();
                      }
                        // Returning false leaves the key unconsumed even after BACK has dismissed
                        // the dialog.
                        return false;
                    }
                }).create();
        // The dismiss listener does nothing.
        myVideoDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialog) {
			}
		});
		return myVideoDialogBox;

    }

	/**
	 * Re-runs settexts so the remove-ads control shows its done state once the premium flag is
	 * set.
	 */
	public void onAdsRemove() {
		
		settexts();
		
	}

   
}
