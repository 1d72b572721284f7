package com.garlevel.baseballvszombiesreturns;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;
import com.garlevel.baseballvszombiesreturns.controller.OnBomBlastCompleteListener;
import com.garlevel.baseballvszombiesreturns.controller.TimerController;
import com.garlevel.baseballvszombiesreturns.inapp.BuyCoinsbyGemsPopup;
import com.garlevel.baseballvszombiesreturns.inapp.NotEnoughGemsAvaliablePopup;
import com.garlevel.baseballvszombiesreturns.level.onLevelsListner;
import com.garlevel.baseballvszombiesreturns.view.Building.TicketCounterCallback;
import com.garlevel.baseballvszombiesreturns.view.Player.PlayerCreator;
import com.garlevel.baseballvszombiesreturns.view.popup.Background;
import com.garlevel.baseballvszombiesreturns.view.popup.PopupProducer;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.miniframework.ResourceManager;

import java.util.Vector;

/**
 * Resources are loaded in numbered steps meant to run in ascending order. Later steps read fields
 * that earlier steps set.
 */
public class BaseballVsZombiesReturnsEngine implements TimerController, OnBomBlastCompleteListener, TicketCounterCallback, onLevelsListner {
	private Background background;
	private PopupProducer popupProducer;
	private PlayerCreator playerCreator;
	private Vector cheergirlVector;
	private EffectGroup bigBossEffectGroup = null;
	private EffectGroup hammerEffectGroup = null;
	private Vector yeeHawVector;
	private Vector bomVector;
	private Vector zombieVector;
	private Vector playersVector;
	private Vector mmgVector;
	private Vector mrlVector;
	private Vector buildingVector;
	private GTantra zombieGTantra_Lady;
	private GTantra zombieGTantra_skater;
	private GTantra zombieGTantra_Hammer;
	private GTantra zombieGTantra_Granny;
	private GTantra zombieGTantra_bigboss;
	private GTantra playerGTantra_ChearGirl;
	private GTantra yeeHawGTantra_SuperHero;
	private GTantra yeeHawGTantra_GrassCutter;
	private GTantra yeeHawGTantra_Helicoptor;
	private GTantra yeeHawGTantra_FireCracker;
	private GTantra Gtantra_cost_box;
	private GTantra CoinFallGTantra;
	private GTantra buildingGTantra;
	private GTantra mmgGTantra;
	private GAnim gAnimWinLady;
	private GAnim gAnimZombieComing;
	private GTantra gate;
	public void loadEngnie_7_of_(){
		zombieGTantra_Lady = new GTantra();
		zombieGTantra_Lady.Load(GTantra.getFileByteData("/ladyZombie.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		zombieGTantra_skater = new GTantra();
		zombieGTantra_skater.Load(GTantra.getFileByteData("/skater.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		zombieGTantra_Granny = new GTantra();
		zombieGTantra_Granny.Load(GTantra.getFileByteData("/granny.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		
		zombieGTantra_Hammer = new GTantra();
		zombieGTantra_Hammer.Load(GTantra.getFileByteData("/hammer.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		// The hammer sprite set is registered under index 1, so code that looks resources up by
		// index through ResourceManager can reach it.
		ResourceManager.getInstance().setGTantraResource(1, zombieGTantra_Hammer);
		try {
			// The effect group is loaded only once, and repeated calls keep the existing group. If
			// loading throws, the trace is printed and the field stays null, and loading carries
			// on without the effect.
			if(hammerEffectGroup==null){
				hammerEffectGroup =  Util.loadEffect(GTantra.getFileByteData("/hammer.effect", BaseballVsZombiesReturnsMidlet.getInstance()) );
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		zombieGTantra_bigboss = new GTantra();
		zombieGTantra_bigboss.Load(GTantra.getFileByteData("/bigboss.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()), true, true);
		
		try {
			// The same load-once rule applies here. A failed load leaves the field null for
			// getBigBossEffectGroup.
			if(bigBossEffectGroup==null){
				bigBossEffectGroup =  Util.loadEffect(GTantra.getFileByteData("/bigboss.effect", BaseballVsZombiesReturnsMidlet.getInstance())  );
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * This returns null until loadEngnie_7_of_ has run, or when the effect file failed to load.
	 */
	public EffectGroup getBigBossEffectGroup() {
		return bigBossEffectGroup;
	}
	public void loadEngnie_8_of_(){
		//Yeehaw
		yeeHawGTantra_GrassCutter = new GTantra();
		yeeHawGTantra_GrassCutter.Load(GTantra.getFileByteData("/grasskiler.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
		yeeHawGTantra_Helicoptor = new GTantra();
		yeeHawGTantra_Helicoptor.Load(GTantra.getFileByteData("/helicopter.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);

		yeeHawGTantra_SuperHero = new GTantra();
		// The resource path contains a space and must match the packaged file name exactly.
		yeeHawGTantra_SuperHero.Load(GTantra.getFileByteData("/super man.GT",BaseballVsZombiesReturnsMidlet.getInsatnce()),true,true);
		
	    yeeHawGTantra_FireCracker = new GTantra();
	    yeeHawGTantra_FireCracker.Load(GTantra.getFileByteData("/blast1.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	    
	    Gtantra_cost_box = new GTantra();
	    Gtantra_cost_box.Load(GTantra.getFileByteData("/players_cost.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	    
	    CoinFallGTantra = new GTantra();
	    CoinFallGTantra.Load(GTantra.getFileByteData("/coin_ani.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    buildingGTantra = new GTantra();
	    buildingGTantra.Load(GTantra.getFileByteData("/buildings.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	    
	}
	
	
	
	
	public void loadEngnie_9_of_(){

		Constants.POPUP_1.loadImage();
		Constants.POPUP_2.loadImage();
		Constants.POPUP_8.loadImage();
		Constants.POPUP_9.loadImage();
	}
	public void loadEngnie_10_of_(){
		Constants.ICN_PLUS.loadImage();
		playerCreator = new PlayerCreator();
		popupProducer = new PopupProducer(0, 0, Constants.FONT_TEXT);
		gAnimWinLady = new GAnim(playerGTantra_ChearGirl, 0);
		// Gtantra_cost_box is loaded in loadEngnie_8_of_, so that step must run before this one or
		// the animation is built from a null sprite set.
		gAnimZombieComing = new GAnim(Gtantra_cost_box, 2);
		
	}
	/**
	 * This step loads the gate and mmg sprites, the background and the fog image.
	 */
	public void loadEngnie_11_of_(){
		gate = new GTantra();
		gate.Load(GTantra.getFileByteData("/gate.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
		
		background = new Background();
		Constants.IMG_FOG.loadImage();
		mmgVector = new Vector();
		mrlVector = new Vector();
    	mmgGTantra = new GTantra();
    	mmgGTantra.Load(GTantra.getFileByteData("/mmg.GT", BaseballVsZombiesReturnsMidlet.getInsatnce()) ,true,true);
	}
	/**
	 * This step creates fresh, empty entity lists and registers the timer. Running it again starts
	 * from empty lists.
	 */
	public void loadEngnie_12_of_(){
		// From this point the canvas calls back into this engine through TimerController.
		BaseballVsZombiesReturnsCanvas.getInstance().setTimerController(this);
		
		playersVector = new Vector();
		cheergirlVector = new Vector();
		zombieVector  = new Vector();
		
		// The sorted list is static and outlives this engine, so it is cleared here to keep
		// entries from an earlier game out of the new one.
		BinaryInsertionSort.vSortedEmoticons.removeAllElements();
		
		buildingVector = new Vector();
		yeeHawVector = new Vector();
		bomVector = new Vector();
		// This replaces the mmg and mrl lists made in loadEngnie_11_of_ with new empty ones, so
		// anything added to them between the two steps is dropped.
		mmgVector = new Vector();
		mrlVector = new Vector();
	}
	public void loadEngnie_13_of_(){
		Constants.IMG_LCN_LOCKED.loadImage();
		Constants.ICN_BG_ACTIVE.loadImage();
		Constants.ICN_YEEWAW_BG_ACTIVE.loadImage();
		Constants.IMG_COACH.loadImage();
		Constants.ICN_BG_IN_ACTIVE.loadImage();
		Constants.ICN_YEEWAW_BG_IN_ACTIVE.loadImage();
		Constants.ICN_SELECTION.loadImage();
		Constants.ICN_COST.loadImage();
		Constants.ICN_MAX_DONE.loadImage();
		
		
		Constants.FB_SHARE_IMAGE.loadImage();
		Constants.FB_SHARE_IMAGE_SELECTION.loadImage();
		
		Constants.SUPER_HERO_POWER_IMAGE.loadImage();
		Constants.IMG_HELP_BTN_TAPJOY.loadImage();
		Constants.IMG_FREE_TAG.loadImage();
		
		Constants.ICN_POPULATION.loadImage();
		
		Constants.IMG_COINS.loadImage();
		Constants.ICN_MONEY.loadImage();
		Constants.ICN_GEMS.loadImage();
		Constants.IMG_CHEST.loadImage();
		Constants.IMG_CHEST_OPEN.loadImage();
		Constants.IMG_CHEST_COIN.loadImage();
		Constants.BTN_UPGRADE.loadImage();
		Constants.IMG_HUDSTRIP.loadImage();
		
	}
	public void loadEngnie_14_of_(){
		
		Constants.ICN_TITLE_BUILDING.loadImage();
		
		Constants.BUIDING_ICN_TCK_CNT.loadImage();
		Constants.BUIDING_ICN_LCK_ROOM.loadImage();
		Constants.BUIDING_ICN_BALL_FCTOTRY.loadImage();
		
		Constants.BUIDING_ICN_TCK_CNT_G.loadImage();
		Constants.BUIDING_ICN_LCK_ROOM_G.loadImage();
		Constants.BUIDING_ICN_BALL_FCTOTRY_G.loadImage();
		
		Constants.PLAYER_ICN_HITTER.loadImage();
		Constants.PLAYER_ICN_CHEER_GIRL.loadImage();
		Constants.PLAYER_ICN_PITCHER.loadImage();
		Constants.PLAYER_ICN_BALL_MACHINE.loadImage();
		Constants.PLAYER_ICN_COATCH.loadImage();
		Constants.PLAYER_ICN_DOCTOR.loadImage();
		Constants.PLAYER_ICN_GUARD.loadImage();
		Constants.PLAYER_ICN_SWAT.loadImage();
		
		Constants.PLAYER_ICN_HITTER_G.loadImage();
		Constants.PLAYER_ICN_CHEER_GIRL_G.loadImage();
		Constants.PLAYER_ICN_PITCHER_G.loadImage();
		Constants.PLAYER_ICN_BALL_MACHINE_G.loadImage();
		Constants.PLAYER_ICN_COATCH_G.loadImage();
		Constants.PLAYER_ICN_DOCTOR_G.loadImage();
		Constants.PLAYER_ICN_GUARD_G.loadImage();
		Constants.PLAYER_ICN_SWAT_G.loadImage();
		
		
		
		
		
		Constants.MRL_IMAGE.loadImage();
		
		
		Constants.YEE_HAW_ICN_FAN.loadImage();
		Constants.YEE_HAW_ICN_CUTTER.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER.loadImage();

		
		Constants.YEE_HAW_ICN_FAN_G.loadImage();
		Constants.YEE_HAW_ICN_CUTTER_G.loadImage();
		Constants.YEE_HAW_ICN_CHOPPER_G.loadImage();
		
		Constants.YEE_HAW_ICN_SUPERHERO_G.loadImage();
		Constants.YEE_HAW_ICN_ENERGY_DRINK_G.loadImage();
		Constants.YEE_HAW_ICN_FIRE_CRACKER_G.loadImage();
		Constants.YEE_HAW_ICN_SWAT_G.loadImage();
		
		
		
		
		// Each popup singleton loads its own resources here.
		BuyCoinsbyGemsPopup.getInstance().loadRes();
		NotEnoughGemsAvaliablePopup.getInstance().loadRes();
		
		
	}
}
