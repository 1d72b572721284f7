/*
 * The game's Android activity publishes itself as a static instance from its constructor and ties
 * the game to persistence, billing, daily rewards and sign-in. loadRMS and saveRMS copy player
 * progress between GlobalStorage and static fields of game classes, in matching order.
 * onBackPressed maps the back button onto the canvas and engine state machines, running at most
 * one branch chosen by the current states. The billing methods declare four catalog items and turn
 * a successful purchase into premium status or added gems. currencyReceived saves the new gem
 * total at once and refreshes the shop if it is open.
 */
package com.garlevel.baseballvszombiesreturns;

import android.util.Log;

import com.garlevel.adssdk.Analytics;
import com.garlevel.baseballvszombiesreturns.Menu.ChallengesMenu;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.level.LevelCreator;
import com.garlevel.billing.AppOnBillingActivity;
import com.garlevel.inventrylayer.InventryLayer;
import com.garlevel.inventrylayer.custom.AddConstance;
import com.garlevel.inventrylayer.custom.AddInventory;
import com.garlevel.inventrylayer.custom.InappPurchase;
import com.garlevel.inventrylayer.custom.PlayerUpgrade;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;
import com.garlevel.utility.SoundManager;

public class BaseballVsZombiesReturnsMidlet extends GameActivity {

	/**
	 * Set by the constructor, so getInsatnce returns the most recently constructed activity, or
	 * null before any exists.
	 */
	private static BaseballVsZombiesReturnsMidlet midlet;

	public BaseballVsZombiesReturnsMidlet(){
		midlet=this;
	}

	public static BaseballVsZombiesReturnsMidlet getInsatnce() {
		return midlet;
	}

	public void pauseApp() {
	}

	public void startApp() {
	}

	public void destroyApp(boolean unconditional) {
		getInsatnce().notifyDestroyed();
	}

	public void loadRMS() {
		// One try covers every step, so an exception in any step, such as a stored value failing
		// its cast, skips all later loads. Those later values keep their current state, and only
		// the stack trace is printed.
		try {
			// Each read is null-checked so a key that was never saved leaves the current value
			// unchanged; the private loaders below follow the same pattern.
			if (GlobalStorage.getInstance().getValue("IS_LANGUAGE_SELECTED") != null)
				Constants.IS_LANGUAGE_SELECTED = (Boolean) GlobalStorage
						.getInstance().getValue("IS_LANGUAGE_SELECTED");
			PlayerUpgrade.LoadUpgrades();
			loadGems();
			ChallengesMenu.loadLevel();
			LevelCreator.LoadRMS();
			InventryLayer.LoadRMS();
			loadContinued();
			AddConstance.loadUpgrade();
			loadZombiesKilled();
			// Replaces the whole medals array reference with the stored one.
			if (GlobalStorage.getInstance().getValue("LEVEL_MEDELS") != null)
				ChallengesMenu.LEVEL_MEDELS = (int[]) GlobalStorage
						.getInstance().getValue("LEVEL_MEDELS");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public void saveRMS() {
		// Follows the order of loadRMS. An exception here skips the remaining saves, so storage
		// can hold a mix of new and old values.
		try {
			PlayerUpgrade.SaveUpgrades();
			SaveGems();
			ChallengesMenu.saveLevel();
			LevelCreator.saveRMS();
			InventryLayer.SaveRMS();
			saveContinued();
			AddConstance.saveUpgrade();
			saveZombiesKilled();
			GlobalStorage.getInstance().addValue("LEVEL_MEDELS", ChallengesMenu.LEVEL_MEDELS);
			
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
	 * Save the Zombies Killed 
	 */
    public void saveZombiesKilled() {
		// Reads through the canvas singleton, so the canvas must exist before saving.
		GlobalStorage.getInstance().addValue("TOTAL_ZOMBIES_KILLED_IN_BVZR",
				BaseballVsZombiesReturnsCanvas.getInstance().getTotalKilledZombies());
	}

    /**
	 * Load the Zombies Killed 
	 */
	private void loadZombiesKilled() {
		if (GlobalStorage.getInstance().getValue("TOTAL_ZOMBIES_KILLED_IN_BVZR") != null) {
			// The Integer cast throws if a value of another type was stored under this key;
			// loadRMS catches that.
			BaseballVsZombiesReturnsCanvas.getInstance().setTotalKilledZombies((Integer) GlobalStorage
					.getInstance().getValue("TOTAL_ZOMBIES_KILLED_IN_BVZR"));
		}
	}
	
	/**
	 * Load value of continued
	 */
	private void loadContinued() {
		if (GlobalStorage.getInstance().getValue("isContinued") != null) {
			BaseballVsZombiesReturnsCanvas.setIsContinued((Integer) GlobalStorage
					.getInstance().getValue("isContinued"));
		}
	}

	/**
	 * Saves value of continued
	 */
	public void saveContinued() {
		GlobalStorage.getInstance().addValue("isContinued",
				BaseballVsZombiesReturnsCanvas.getIsContinued());
	}

	
	/**
	 * Load the Gems 
	 */
	private void loadGems() {
		if (GlobalStorage.getInstance().getValue("SHOP_ITEM_USER_CURRENT_GEMS") != null) {
			AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = (Integer) GlobalStorage
					.getInstance().getValue("SHOP_ITEM_USER_CURRENT_GEMS");
		}
	}
	
	
	 /**
     * Save Gems 
     */
    public void SaveGems() {
    	GlobalStorage.getInstance().addValue("SHOP_ITEM_USER_CURRENT_GEMS", 
    			AddConstance.SHOP_ITEM_USER_CURRENT_GEMS);
	}
    
	@Override
	public void currencyReceived(int currencyReceived) {
		// The new total comes from getGemsByAdd rather than plain addition. It is saved right
		// away, so a purchase persists even if saveRMS is never called.
		AddConstance.SHOP_ITEM_USER_CURRENT_GEMS = Constants.currency
				.getGemsByAdd(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS,
						currencyReceived);
		SaveGems();
		// The shop may not exist yet. When it does, both UI passes are rebuilt so the new total
		// shows.
		if (AddInventory.getInstance() != null
				&& AddInventory.getInstance().getShop() != null) {
			AddInventory.getInstance().getShop().prepareCustomUI();
			AddInventory.getInstance().getShop().prepareUI();
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		 // Branches are tested top to bottom and the first match wins. The add-inventory branches
		 // must stay ahead of the generic pause branch, whose exclusions do not include
		 // INGAME_ADD_INVENTORY.
		 if(BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_ADD_INVENTORY){
             
             SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
 	        // Example: inventory state 1 with previous engine state 13 returns the engine to
 	        // INGAME_PLAYING_STATE. A previous state of 30 is restored as is. Any other value
 	        // clears power-up mode and leaves for the challenges menu. In every case the shop UI
 	        // is rebuilt and the inventory reset to 0.
 	        if(InventryLayer.getState()!= 3){
 	            if(BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 30){
 	                BaseballVsZombiesReturnsEngine.setEngnieState(BaseballVsZombiesReturnsEngine.getEngniePreviousState());
             }
             else if(BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 13){
                 BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
             }else{
                 BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode = false;
                 BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.CHELLENGES_MENU_STATE);
             }
             
             AddInventory.getInstance().getShop().prepareUI();
             InventryLayer.setState(0);
         }
         else if(InventryLayer.getState()== 3){
             // With a previous state of 28, only the stored previous state is swapped for the
             // shop's backup, and the current engine state is left as it is.
             if(BaseballVsZombiesReturnsEngine.getEngniePreviousState() == 28){
                 BaseballVsZombiesReturnsEngine.setEngniePreviousState(AddInventory.getInstance().getBackupstate());
                 InventryLayer.setState(0);
             }else{
                 BaseballVsZombiesReturnsEngine.setEngnieState(BaseballVsZombiesReturnsEngine.getEngniePreviousState());
             }
             
         }
     }else if(BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_ADD_INVENTORY){
     	
     	 // The same back logic as the in-game shop, but driven by the canvas's previous state
     	 // instead of the engine's.
     	 SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
  	        if(InventryLayer.getState()!= 3){
  	        	BaseballVsZombiesReturnsCanvas.setCanvasState(BaseballVsZombiesReturnsCanvas.getPreveousCanvasState());
  	        }else if(InventryLayer.getState()== 3){
  	        	if(BaseballVsZombiesReturnsCanvas.getPreveousCanvasState() == 28){
  	                BaseballVsZombiesReturnsCanvas.setPreveousCanvasState(AddInventory.getInstance().getBackupstate());
  	                InventryLayer.setState(0);
  	        	}else{
  	        		BaseballVsZombiesReturnsCanvas.setCanvasState(BaseballVsZombiesReturnsCanvas.getPreveousCanvasState());
  	        	}
  	        }
     	
     }else if(BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && (BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP||
         		BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_HELP_CONTINUE ||
         		BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CAMERA_HELP_STATE ||
         		BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_CHOPPER_AIR_ATTACK 
         		|| BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_SUPER_HERO_AIR_ATTACK)){
         	
         
         	// In help and air-attack states, back only plays the click sound and is otherwise
         	// swallowed.
         	SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
         	
         }
		 else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_RATE_US) {
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            
	            // Example: with rateCounter at 8, rateNever becomes true and both values are saved
	            // before play resumes. Below 8, the engine simply returns to its previous state.
	            if(BaseballVsZombiesReturnsCanvas.rateCounter >=8){
	            	BaseballVsZombiesReturnsCanvas.rateNever = true;
	    			GlobalStorage.getInstance().addValue("rate", BaseballVsZombiesReturnsCanvas.rateNever);
					GlobalStorage.getInstance().addValue("counter", BaseballVsZombiesReturnsCanvas.rateCounter);
	            }
	            
	            BaseballVsZombiesReturnsEngine.setEngnieState( BaseballVsZombiesReturnsEngine.getEngniePreviousState());
	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_PAUSE_MENU) {
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            
	            // The pause menu and the dollar popup both resume play in the same way.
	            BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_STATE);
	            BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && BaseballVsZombiesReturnsEngine.getEngnieState() == Constants.INGAME_DOLLAR_BUY_POPUP) {
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            
	            BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.INGAME_STATE);
	            BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PLAYING_STATE);
	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.INGAME_STATE && !BaseballVsZombiesReturnsEngine.getInstace().isInPowerUpMode && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_DOLLAR_BUY_POPUP && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_GAME_OVER
	                && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_LEVEL_COMPLETE && BaseballVsZombiesReturnsEngine.getEngnieState() != Constants.INGAME_LEVEL_LOADING) {

	            
	            // Any other active in-game state pauses. stopSound comes after the click sound, so
	            // game audio halts as the pause menu opens.
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            SoundManager.getInstance().stopSound();
	            BaseballVsZombiesReturnsEngine.setEngnieState(Constants.INGAME_PAUSE_MENU);

	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.MENU_STATE) {
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            // Back from the main menu hands off to rateUsAndExit instead of closing directly.
	            BaseballVsZombiesReturnsCanvas.getInstance().rateUsAndExit(true);
	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.CHELLENGES_MENU_STATE) {
	            SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	            BaseballVsZombiesReturnsCanvas.setCanvasState(Constants.MENU_LOADING_STATE);
	              
	        } else if (BaseballVsZombiesReturnsCanvas.getCanvasState() == Constants.GOOGLE_PLAY_STATE) {
	        	 SoundManager.getInstance().playSound(SoundManager.SOUND_BUTTON_CLICK);
	             BaseballVsZombiesReturnsCanvas.setCanvasState(BaseballVsZombiesReturnsCanvas.getPreveousCanvasState());
	        }
	    }

	@Override
	public AppOnBillingActivity.CatalogEntry[] initCatalog() {
		// One managed entry (ad removal) followed by three unmanaged gem packs that can be bought
		// again.
		return new AppOnBillingActivity.CatalogEntry[] {
				new AppOnBillingActivity.CatalogEntry("com.garlevel.baseballvszombiesreturns.adfree",
						"Go Ad Free", AppOnBillingActivity.Managed.MANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.baseballvszombiesreturns.pack1",
						"Get 1000 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.baseballvszombiesreturns.pack2",
						"Get 3500 Gems", AppOnBillingActivity.Managed.UNMANAGED),
				new AppOnBillingActivity.CatalogEntry("com.garlevel.baseballvszombiesreturns.pack3",
						"Get 7500 Gems", AppOnBillingActivity.Managed.UNMANAGED) };
	}
	
	@Override
	public void itemPurchaseSuccess(String sku) {
		Log.v("Billing", "itemPurchaseSuccess :" + sku);

		 // getSKUIndex is called again for each branch. Any index other than 0 to 3 only logs.
		 if (getSKUIndex(sku) == 0) {
			
			 // Premium status is set in memory and stored as the string "true" when storage is
			 // available.
			 premiumVesion = true;
			 
			 if(GlobalStorage.getInstance()!= null)
		     GlobalStorage.getInstance().addValue("premium", "true");
			 
			 InappPurchase.getInstance().onAdsRemove();
			 Analytics.adsRemoved();
			 showToast(StringConstants.Thanks_for_removing_ads);
	        } else if (getSKUIndex(sku) == 1) {
	            // money
	            currencyReceived(1000);
                // Gems are added first, so getOriginal reports the post-purchase total. The pack
                // tier and the level id plus one go to analytics.
                Analytics.gemPurchased(0, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
	            showToast(StringConstants.Thanks_for_purchasing + " 1000 "+ StringConstants.Gems);
	            
	        } else if (getSKUIndex(sku) == 2) {
	            // money
	            currencyReceived(3500);
                Analytics.gemPurchased(1, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
	            showToast(StringConstants.Thanks_for_purchasing + " 3500 "+ StringConstants.Gems);
	            
	        }else if(getSKUIndex(sku) == 3){
	            currencyReceived(7500);
                Analytics.gemPurchased(2, Constants.USER_CURRENT_LEVEL_ID + 1, Constants.currency.getOriginal(AddConstance.SHOP_ITEM_USER_CURRENT_GEMS));
	            showToast(StringConstants.Thanks_for_purchasing + " 7500 "+ StringConstants.Gems);
	        }
	}
	
	@Override
	public void itemPurchaseFailed() {
		Log.v("Billing", "itemPurchaseFailed");
	}

	@Override
	public void nothingRetured() {
	}

	@Override
	public void showReward(int rewardDay) {
		// Only stored here; the canvas is left to act on it.
		BaseballVsZombiesReturnsCanvas.rewardDay = rewardDay;
	}

	@Override
	public void onSignInFailed() {
	}

	@Override
	public void onSignInSucceeded() {

		// The leaderboard opens only if an earlier request set the flag. Clearing it afterwards
		// stops later sign-ins from reopening it.
		if (BaseballVsZombiesReturnsCanvas.showLeaderBoard) {
			BaseballVsZombiesReturnsCanvas.getInstance().showLeaderBoard();
			BaseballVsZombiesReturnsCanvas.showLeaderBoard = false;
		}

	}

}
