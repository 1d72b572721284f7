/*
 * Holds the game-wide upgrade level of each player kind in mutable static fields, next to
 * per-level lookup tables of IDs and stat factors that are indexed by those levels. LoadUpgrades
 * copies any stored level out of the GlobalStorage singleton into the fields. SaveUpgrades writes
 * every level back under the same key strings, so a save followed by a load restores the same
 * values. isallUpgradeOver reports when six of the kinds have reached PLAYER_MAX_UPGRADE.
 */
package com.garlevel.inventrylayer.custom;

import com.garlevel.utility.GlobalStorage;

public class PlayerUpgrade {

    /**
     * Equals the last index of the four-entry guard, swat, MMG and MRL tables.
     */
    public static int EXTRAS_MAX_UPGRADE = 3;

    /**
     * Each *_CURRENT_UPGRADE field starts at 0 and keeps that value after LoadUpgrades if its key
     * has never been stored.
     */
    public static int PLAYER_HITTER_CURRENT_UPGRADE = 0;
    /**
     * Last valid index of the six-entry tables, and the threshold that isallUpgradeOver compares
     * six levels against with >=.
     */
    public static int PLAYER_MAX_UPGRADE = 5;
    /**
     * Both ID arrays hold one entry per level from 0 to 5, chosen by
     * PLAYER_HITTER_CURRENT_UPGRADE; they are not final, so their entries can be replaced at run
     * time.
     */
    public static int PLAYER_HITTER_EFFECT_ID_ARRAY[] = { 22, 23, 34, 41, 42, 43 };
    public static int PLAYER_HITTER_MODULE_ID_ARRAY[] = { 21, 19, 20, 22, 23, 24 };

    /**
     * Every factor table in this class starts with 0 at level 0 and never decreases as the level
     * rises; for example, a hitter at level 2 reads 81920 for life and 16384 for damage.
     */
    public static final int[] PLAYER_LIFE_HITTER_UPGRADE_FACTOR = { 0, 49152, 81920, 98304, 98304, 147456 };
    public static final int[] PLAYER_DAMAGE_HITTER_UPGRADE_FACTOR = { 0, 0, 16384, 16384, 32768, 49152 };

    public static int PLAYER_CHEAR_GIRL_CURRENT_UPGRADE = 0;
    public static int PLAYER_CHEAR_GIRL_COLOR_ID_ARRAY[] = { -1900289, -16723201, -21504, -47872, -6619392 };
    public static int PLAYER_CHEAR_GIRL_MODULE_ID_ARRAY[] = { 34, 32, 33, 35, 37, 36 };

    public static final int[] PLAYER_LIFE_CHEAR_GIRL_UPGRADE_FACTOR = { 0, 0, 81920, 81920, 163840, 245760 };
    /**
     * Falls by 6 per level, from 30 at level 0 to 0 at level 5; at level 2 the value is 18.
     */
    public static final int[] PLAYER_STUN_CHEAR_GIRL_MAX_FRAMES_TO_BE_REDUCED = { 30, 24, 18, 12, 6, 0 };

    public static int PLAYER_PITCHER_CURRENT_UPGRADE = 0;
    public static int PLAYER_PITCHER_EFFECT_ID_ARRAY[] = { 35, 28, 44, 45, 30, 29 };
    public static int PLAYER_PITCHER_MODULE_ID_ARRAY[] = { 27, 21, 24, 32, 35, 38 };

    public static final int[] PLAYER_LIFE_PITCHER_UPGRADE_FACTOR = { 0, 0, 131072, 131072, 262144, 262144 };
    public static final int[] PLAYER_DAMAGE_PITCHER_UPGRADE_FACTOR = { 0, 32768, 32768, 65536, 65536, 98304 };

    public static int PLAYER_BALL_MACHINE_CURRENT_UPGRADE = 0;
    public static int PLAYER_BALL_MACHINE_EFFECT_ID_ARRAY[] = { 36, 37, 31, 46, 47, 48 };
    public static int PLAYER_BALL_MACHINE_MODULE_ID_ARRAY[] = { 20, 18, 19, 21, 22, 23 };

    public static final int[] PLAYER_LIFE_BALL_MACHINE_UPGRADE_FACTOR = { 0, 0, 163840, 163840, 327680, 327680 };
    public static final int[] PLAYER_DAMAGE_BALL_MACHINE_UPGRADE_FACTOR = { 0, 32768, 32768, 65536, 65536, 163840 };

    public static int PLAYER_COATCH_CURRENT_UPGRADE = 0;
    public static int PLAYER_COATCH_EFFECT_ID_ARRAY[] = { 26, 25, 38, 49, 50, 51 };
    public static int PLAYER_COATCH_MODULE_ID_ARRAY[] = { 29, 23, 26, 32, 35, 38 };

    public static final int[] PLAYER_LIFE_COATCH_UPGRADE_FACTOR = { 0, 409600, 819200, 1228800, 1966080, 2949120 };
    public static final int[] PLAYER_DAMAGE_COATCH_UPGRADE_FACTOR = { 0, 65536, 131072, 196608, 409600, 655360 };

    public static int PLAYER_DOCTOR_CURRENT_UPGRADE = 0;
    /**
     * Levels 1 to 5 all map to module 16; only level 0 differs.
     */
    public static int PLAYER_DOCTOR_MODULE_ID_ARRAY[] = { 20, 16, 16, 16, 16, 16 };

    public static final int[] PLAYER_LIFE_DOCTOR_UPGRADE_FACTOR = { 0, 81920, 163840, 245760, 327680, 409600 };

    public static final int[] PLAYER_DAMAGE_DOCTOR_UPGRADE_FACTOR = { 0, 0, 81920, 81920, 163840, 163840 };

    /**
     * Every bonus table has six entries, including swat and guard, whose own life and damage
     * tables have only four.
     */
    public static final int[] HITTER_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 16384, 16384, 49152, 49152, 81920 };
    public static final int[] PICHER_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 0, 32768, 32768, 65536, 65536 };
    public static final int[] SWAT_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 98304, 98304, 131072, 131072, 131072 };
    public static final int[] BALL_MACHINE_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 0, 49152, 49152, 81920, 81920 };
    public static final int[] GUARD_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 32768, 32768, 65536, 65536, 81920 };
    public static final int[] COATCH_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 32768, 32768, 81920, 81920, 114688 };
    public static final int[] CHEER_GIRL_PLAYER_BONUS_LIFE_UPGRADE_FACTOR = { 0, 0, 16384, 16384, 32768, 49152 };

    /**
     * Guard and swat levels index four-entry tables, so their valid levels are 0 to 3.
     */
    public static int PLAYER_GUARD_CURRENT_UPGRADE = 0;

    public static final int[] PLAYER_LIFE_GUARD_UPGRADE_FACTOR = { 0, 163840, 163840, 327680 };

    public static final int[] PLAYER_DAMAGE_GUARD_UPGRADE_FACTOR = { 0, 0, 49152, 49152 };

    public static int PLAYER_SWAT_CURRENT_UPGRADE = 0;

    public static final int[] PLAYER_LIFE_SWAT_UPGRADE_FACTOR = { 0, 81920, 81920, 163840 };

    public static final int[] PLAYER_DAMAGE_SWAT_UPGRADE_FACTOR = { 0, 0, 81920, 81920 };

    /**
     * MMG and MRL have only a damage table, and levels 1 to 3 all give the same 32768.
     */
    public static int PLAYER_MMG_CURRENT_UPGRADE = 0;

    public static final int[] PLAYER_DAMAGE_MMG_UPGRADE_FACTOR = { 0, 32768, 32768, 32768 };

    public static int PLAYER_MRL_CURRENT_UPGRADE = 0;

    public static final int[] PLAYER_DAMAGE_MRL_UPGRADE_FACTOR = { 0, 32768, 32768, 32768 };

    /**
     * Reads ten keys, each named exactly like its field, from the GlobalStorage singleton. A
     * missing key (null) leaves the field's current value in place, and a stored value that is not
     * an Integer throws ClassCastException at the cast. Each key is looked up twice, once for the
     * null test and once for the read.
     */
    public static void LoadUpgrades() {

        if (GlobalStorage.getInstance().getValue("PLAYER_HITTER_CURRENT_UPGRADE") != null) {
            PLAYER_HITTER_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_HITTER_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_CHEAR_GIRL_CURRENT_UPGRADE") != null) {
            PLAYER_CHEAR_GIRL_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_CHEAR_GIRL_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_PITCHER_CURRENT_UPGRADE") != null) {
            PLAYER_PITCHER_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_PITCHER_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_BALL_MACHINE_CURRENT_UPGRADE") != null) {
            PLAYER_BALL_MACHINE_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_BALL_MACHINE_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_COATCH_CURRENT_UPGRADE") != null) {
            PLAYER_COATCH_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_COATCH_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_DOCTOR_CURRENT_UPGRADE") != null) {
            PLAYER_DOCTOR_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_DOCTOR_CURRENT_UPGRADE");
        }

        if (GlobalStorage.getInstance().getValue("PLAYER_SWAT_CURRENT_UPGRADE") != null) {
            PLAYER_SWAT_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_SWAT_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_GUARD_CURRENT_UPGRADE") != null) {
            PLAYER_GUARD_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_GUARD_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_MMG_CURRENT_UPGRADE") != null) {
            PLAYER_MMG_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_MMG_CURRENT_UPGRADE");
        }
        if (GlobalStorage.getInstance().getValue("PLAYER_MRL_CURRENT_UPGRADE") != null) {
            PLAYER_MRL_CURRENT_UPGRADE = (Integer) GlobalStorage.getInstance().getValue("PLAYER_MRL_CURRENT_UPGRADE");
        }
    }

    /**
     * Writes the same ten keys that LoadUpgrades reads, using one per-kind saver for each, so a
     * single kind can also be saved on its own after its level changes.
     */
    public static void SaveUpgrades() {

        SaveHitterUpgrades();
        SaveChearGirlUpgrades();
        SavePitcherUpgrades();
        SaveBallMachineUpgrades();
        SaveCoachUpgrades();
        SaveDoctorUpgrades();
        SaveSwatUpgrades();
        SaveGuardUpgrades();
        SaveMmgUpgrades();
        SaveMrlUpgrades();

    }

    /**
     * Each saver stores its field's current value under the key that LoadUpgrades reads back.
     */
    public static void SaveHitterUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_HITTER_CURRENT_UPGRADE", PLAYER_HITTER_CURRENT_UPGRADE);
    }

    public static void SaveChearGirlUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_CHEAR_GIRL_CURRENT_UPGRADE", PLAYER_CHEAR_GIRL_CURRENT_UPGRADE);
    }

    public static void SavePitcherUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_PITCHER_CURRENT_UPGRADE", PLAYER_PITCHER_CURRENT_UPGRADE);
    }

    public static void SaveBallMachineUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_BALL_MACHINE_CURRENT_UPGRADE", PLAYER_BALL_MACHINE_CURRENT_UPGRADE);
    }

    public static void SaveCoachUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_COATCH_CURRENT_UPGRADE", PLAYER_COATCH_CURRENT_UPGRADE);
    }

    public static void SaveDoctorUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_DOCTOR_CURRENT_UPGRADE", PLAYER_DOCTOR_CURRENT_UPGRADE);
    }

    public static void SaveSwatUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_SWAT_CURRENT_UPGRADE", PLAYER_SWAT_CURRENT_UPGRADE);
    }

    public static void SaveGuardUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_GUARD_CURRENT_UPGRADE", PLAYER_GUARD_CURRENT_UPGRADE);
    }

    public static void SaveMmgUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_MMG_CURRENT_UPGRADE", PLAYER_MMG_CURRENT_UPGRADE);
    }

    public static void SaveMrlUpgrades() {

        GlobalStorage.getInstance().addValue("PLAYER_MRL_CURRENT_UPGRADE", PLAYER_MRL_CURRENT_UPGRADE);
    }

    /**
     * True only when the hitter, cheer girl, pitcher, ball machine, coach and doctor levels are
     * all at or above 5; the swat, guard, MMG and MRL levels are not checked. Because the test
     * uses >=, a stored level above 5 still counts.
     */
    public static boolean isallUpgradeOver() {
        return PLAYER_HITTER_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE && PLAYER_CHEAR_GIRL_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE && PLAYER_PITCHER_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE && PLAYER_BALL_MACHINE_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE && PLAYER_COATCH_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE && PLAYER_DOCTOR_CURRENT_UPGRADE >= PLAYER_MAX_UPGRADE;

    }
}
