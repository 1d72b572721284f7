package com.garlevel.inventrylayer.custom;

import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.utility.GlobalStorage;

/**
 * Under this class, all the public static constants are stored(Weapons ids,
 * menuex ids, the variables to store the value is the weapon is purchased or
 * equiped or not).
 * 
 */

public class AddConstance {

	// HITTER
    public  static final int SHOP_ITEM_HITTER_ID                      			   = 101;
    /**
     * Each shop item has an id in the 101–110 range and a separate MENUX_BTN_ID; the two
     * numberings are unrelated, so never use one in place of the other.
     */
    public  static final int SHOP_ITEM_HITTER_MENUX_BTN_ID                         = 28;

	// MMG
    public  static final int SHOP_ITEM_MMG_ID                                      = 109;
    public  static final int SHOP_ITEM_MMG_MENUX_BTN_ID                            = 192;

	// MRL
    public  static final int SHOP_ITEM_MRL_ID                                      = 110;
    public  static final int SHOP_ITEM_MRL_MENUX_BTN_ID                            = 205;

	// SWAT PLAYER
    public  static final int SHOP_ITEM_SQUAD_ID                                    = 107;
    public  static final int SHOP_ITEM_SQUAD_MENUX_BTN_ID  = 166;

	// GUARD 
    public  static final int SHOP_ITEM_GUARD_ID                                    = 108;
    public  static final int SHOP_ITEM_GUARD_MENUX_BTN_ID                          = 179;

	//cheer girl
    public  static final int SHOP_ITEM_CHEAR_GIRL_ID                               = 102;
    public  static final int SHOP_ITEM_CHEAR_GIRL_MENUX_BTN_ID                     = 54;

	//docter man
    public  static final int SHOP_ITEM_DOCTOR_ID                                   = 106;
    public  static final int SHOP_ITEM_DOCTOR_MENUX_BTN_ID                         = 150;
    
    //coatche
    public  static final int SHOP_ITEM_COATCH_ID                                    = 105;
    public  static final int SHOP_ITEM_COATCH_MENUX_BTN_ID                          = 126;
    
	//pitcher
    public  static final int SHOP_ITEM_PITCHER_ID                                  = 103;
    public  static final int SHOP_ITEM_PITCHER_MENUX_BTN_ID                        = 78;
    
    //Ball Machine
    public  static final int SHOP_ITEM_BALL_MACHINE_ID                                  = 104;
    /**
     * The ball machine pair follows the same scheme: shop id 104, button id 102.
     */
    public  static final int SHOP_ITEM_BALL_MACHINE_MENUX_BTN_ID                        = 102;

    
    

    /**
	 * This is to store the gems of the your character.
	 */

    public static int    SHOP_ITEM_USER_CURRENT_GEMS  = Constants.currency.setAtStart(100);

    /**
     * This boolean is used to check whether MMG is purchased or not.
     */

    public static boolean   isMmgPurchased                     = (false);

    /**
     * This boolean is used to check whether MRL is purchased or not.
     */

    public static boolean   isMrlPurchased                     = (false);

    /**
     * This boolean is used to check whether SWAT is purchased or not.
     */

    public static boolean   isSwatPlayerPurchased              = (false);

    /**
     * This boolean is used to check whether GUARD is purchased or not.
     */

    public static boolean   isGuardPlayerPurchased             = (false);    

    /**
     * This boolean is used to check whether MMG is equiped or not.
     */

    public static boolean   isMmgEuiped                        = (true);

    /**
     * This boolean is used to check whether MRL is equiped or not.
     */

    public static boolean   isMrlEuiped                        = (true);

    /**
     * This boolean is used to check whether SWAT is equiped or not.
     */
    public static boolean   isSwatEuiped                       = (true);

    /**
     * This boolean is used to check whether GUARD is equiped or not.
     */

    public static boolean   isGuardEuiped                      = (true);   
  
    
   


    // //////////////////////////
    // Methods //
    // //////////////////////////

    /**
     * Saving the values for weapon purchases and facebook like and shear.
     */

    public static void saveUpgrade() {
	// Only the four purchase flags are written here. The equip flags have their own save methods
	// that this does not call, so code that changes an equip flag must call the matching
	// saveXxxEuiped itself.
	saveMmgPurchase();
	saveMrlPurchase();
	saveSwatPurchase();
	saveGuardPurchase();

	saveFaceBookShear();
	saveFaceBookLike();

    }

    /**
     * Saving the boolean values for if MMG is purchased or not.
     * 
     * @return Nothing
     */

    public static void saveMmgPurchase() {
	// This key must match the one read in loadUpgrade. Loading skips a missing key, so a rename on
	// one side silently falls back to the default.
	GlobalStorage.getInstance().addValue("isMmgPurchased",
		isMmgPurchased);

    }

    /**
     * Saving the boolean values for if MRL is purchased or not.
     * 
     * @return Nothing
     */

    public static void saveMrlPurchase() {
	// The key is the field name, the same as in loadUpgrade.
	GlobalStorage.getInstance().addValue("isMrlPurchased", isMrlPurchased);
    }

    /**
     * Saving the boolean values for if SWAT is purcahsed or not.
     * 
     * @return Nothing
     */

    public static void saveSwatPurchase() {
	// The key keeps the "Player" part of the field name; the SWAT equip key does not.
	GlobalStorage.getInstance().addValue("isSwatPlayerPurchased",
		isSwatPlayerPurchased);
    }

    /**
     * Saving the boolean values for if GUARD is purchased or not.
     * 
     * @return Nothing
     */

    public static void saveGuardPurchase() {
	// The key keeps the "Player" part of the field name, matching loadUpgrade.
	GlobalStorage.getInstance().addValue("isGuardPlayerPurchased",
		isGuardPlayerPurchased);
    }

    /**
     * Saving the boolean values for if MMG is equiped or not.
     * 
     * @return Nothing
     */


    public static void saveMmgEuiped() {
	// Equip flags start as true, so an equip key that was never saved leaves the item equipped
	// after loading.
	GlobalStorage.getInstance().addValue("isMmgEuiped", isMmgEuiped);

    }

    /**
     * Saving the boolean values for if MRL is equiped or not.
     * 
     * @return Nothing
     */

    public static void saveMrlEuiped() {
	// The key matches the "isMrlEuiped" read in loadUpgrade.
	GlobalStorage.getInstance().addValue("isMrlEuiped", isMrlEuiped);
    }

    /**
     * Saving the boolean values for if SWAT is equiped or not.
     * 
     * @return Nothing
     */

    public static void saveSwatEuiped() {
	// The key is "isSwatEuiped", without "Player", unlike the SWAT purchase key.
	GlobalStorage.getInstance().addValue("isSwatEuiped", isSwatEuiped);
    }

    /**
     * Saving the boolean values for if GUARD is equiped or not.
     * 
     * @return Nothing
     */
    
    public static void saveGuardEuiped() {
	// The key matches the "isGuardEuiped" read in loadUpgrade.
	GlobalStorage.getInstance().addValue("isGuardEuiped", isGuardEuiped);
    }    

    /**
     * Facebook share saving hook; currently does nothing.
     * 
     * @return Nothing
     */

    public static void saveFaceBookShear() {

    }

    /**
     * Facebook like saving hook; currently does nothing.
     * 
     * @return Nothing
     */

    private static void saveFaceBookLike() {

    }

    /**
     * Loading all the values of weapon purchases and equips.
     * Basically this function provide the information from the last game save.
     * 
     * @return Nothing
     */

    public static void loadUpgrade() {

	// The null check keeps the field's declared default when nothing was saved, as on a first run:
	// false for purchases, true for equips. A stored value that is not a Boolean fails the cast
	// with ClassCastException.
	if (GlobalStorage.getInstance().getValue("isMmgPurchased") != null)
	    isMmgPurchased = (Boolean) GlobalStorage.getInstance().getValue(
		    "isMmgPurchased");

	if (GlobalStorage.getInstance().getValue("isMrlPurchased") != null)
	    isMrlPurchased = (Boolean) GlobalStorage.getInstance().getValue(
		    "isMrlPurchased");

	if (GlobalStorage.getInstance().getValue("isSwatPlayerPurchased") != null)
	    isSwatPlayerPurchased = (Boolean) GlobalStorage.getInstance()
		    .getValue("isSwatPlayerPurchased");

	if (GlobalStorage.getInstance().getValue("isGuardPlayerPurchased") != null)
	    isGuardPlayerPurchased = (Boolean) GlobalStorage.getInstance()
		    .getValue("isGuardPlayerPurchased");

	// From here on the defaults kept on a missing key are true, so equip state survives only if
	// saveXxxEuiped was called.
	if (GlobalStorage.getInstance().getValue("isMmgEuiped") != null)
	    isMmgEuiped = (Boolean) GlobalStorage.getInstance().getValue(
		    "isMmgEuiped");

	if (GlobalStorage.getInstance().getValue("isMrlEuiped") != null)
	    isMrlEuiped = (Boolean) GlobalStorage.getInstance().getValue(
		    "isMrlEuiped");

	if (GlobalStorage.getInstance().getValue("isSwatEuiped") != null)
	    isSwatEuiped = (Boolean) GlobalStorage.getInstance().getValue(
		    "isSwatEuiped");

	if (GlobalStorage.getInstance().getValue("isGuardEuiped") != null)
	    isGuardEuiped = (Boolean) GlobalStorage.getInstance().getValue(
		    "isGuardEuiped");	
	GlobalStorage.getInstance().getValue(
	"BASEBALL_FACEBOOK_COUNT");
		
	GlobalStorage.getInstance().getValue(
	"BASEBALL_FACEBOOK_SHEAR");
		
	GlobalStorage.getInstance().getValue(
	"BASEBALL_FACEBOOK_LIKE");

    }

}
