/*
 * Keeps a single static Vector of YPositionar objects ordered by ascending Y so they can be drawn
 * back to front. Every insert goes through findInsertLocation, a binary search over that order.
 * The add...SortedPosition methods first remove an existing entry, so an object can be re-sorted
 * after it moves. The Swat variants position a Player by its walking path's target Y instead of
 * its current Y, while still comparing against the other entries' current Y. getMaxCombatPosition
 * walks the same list to decide which tile column the fighting is centred on.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.view.Player.Player;
import com.garlevel.baseballvszombiesreturns.view.Zombies.CannonZombie;
import com.garlevel.baseballvszombiesreturns.view.Zombies.Zombies;

import java.util.Vector;

/**
 * Keeps vSortedByY ordered by ascending getObjectPositionY. Every insert goes through
 * findInsertLocation to keep that order.
 */
public class BinaryInsertionSort {

    public static Vector vSortedByY = new Vector();
    /**
     * Per-tile counters that getMaxCombatPosition fills; it must be assigned before that method
     * runs.
     */
    public static int[] noOFTiles ;
    private static int MAX_COMBAT_TILE_ID = -1 ;

    public static void binaryInsertion(YPositionar item){

        if(null != item)
            addTOPosition(findInsertLocation(item.getObjectPositionY()), item);
    }

    public static void binarySwatInsertion(YPositionar item){
        if(null != item)
            addTOPosition(findInsertLocation(((Player)item).getPlayerWalkingPath().getTargetPathY()), item);
    }

    public static void seeSortedArray(){

        for(int i = 0; i < vSortedByY.size(); i++){
            int emo = ((YPositionar)vSortedByY.elementAt(i)).getObjectPositionY();

        }
    }

    /**
     * findInsertLocation never returns more than size(), so the append branch handles an index
     * equal to the end of the list.
     */
    private static void addTOPosition(int index , YPositionar item){
        if(vSortedByY.size() <= index)
            vSortedByY.addElement(item);
        else
            vSortedByY.insertElementAt(item, index);
    }

    public static void addTOSortedPosition(YPositionar item){
        // Removing the old entry first means re-sorting never leaves the same object in the list
        // twice.
        if(vSortedByY.contains(item)){
            int index = vSortedByY.indexOf(item);
            vSortedByY.removeElementAt(index);
        }
        vSortedByY.insertElementAt(item,findInsertLocation(item.getObjectPositionY()));
    }

    public static void addSwatTOSortedPosition(YPositionar item){
        if(vSortedByY.contains(item)){
            int index = vSortedByY.indexOf(item);
            vSortedByY.removeElementAt(index);
        }
        vSortedByY.insertElementAt(item,findInsertLocation(((Player)item).getPlayerWalkingPath().getTargetPathY()));
    }

    /**
     * Binary search over [lo, hi); an empty list returns 0. An equal Y returns mid, so the new
     * item lands before that equal entry. Worked example with Ys 10, 20, 30 and input 25: mid=1
     * (20), 25>20 so lo=2. Now hi-lo=1 and mid=2 (30) is not equal. The value at lo, 30, is
     * greater than 25, so 2 is returned and 25 sits between 20 and 30.
     */
    private static int findInsertLocation(int PositonY){
        int lo = 0;
        int hi = vSortedByY.size();
        while (lo < hi)
        {
            int mid = (lo+hi)>>1;
            int midVal = ((YPositionar)vSortedByY.elementAt(mid)).getObjectPositionY();
            if ( PositonY == midVal){
                return mid;
            }else if(hi-lo<=1){
                return (((YPositionar)vSortedByY.elementAt(lo)).getObjectPositionY()>PositonY)?lo:hi;
            }else if (PositonY > midVal) {
                lo = mid+1;
            }else{
                hi = mid;
            }
        }
        return hi;
    }

    /**
     * Returns the live list, not a copy, so callers see and affect the layering order directly.
     */
    public static Vector getvSortedEmoticons() {

        return vSortedByY;
    }

    /**
     * Returns -3 as soon as a living zombie has finished its path, and -2 for a living player.
     * Whichever comes first in Y order wins. Otherwise, locked objects other than CannonZombie are
     * tallied per tile, and -1 means none were locked. Ties keep the current pick, because a tile
     * replaces it only with a strictly larger count. Example with counts [0,2,3] and tile 1 seen
     * last: at i=2, 2<3 picks tile 2; at i=1, 3<2 fails, so the result is 2.
     */
    public static int getMaxCombatPosition() {
        MAX_COMBAT_TILE_ID = -1 ;
        for (int i = 0; i < noOFTiles.length ; i++) {
            noOFTiles[i]  = 0 ;
        }
        for (int i = 0; i < vSortedByY.size(); i++) {
            YPositionar obj = ((YPositionar) vSortedByY.elementAt(i));
            if (obj instanceof Zombies) {
                if (((Zombies) obj).isAlive() && ((Zombies) obj).getZombiesWalkingPath().isPathOver()) {
                    return -3;
                }
            } else if (obj instanceof Player) {
                if (((Player) obj).isAlive() && ((Player) obj).getPlayerWalkingPath().isPathOver()) {
                    return -2;
                }
            }

            if (obj instanceof CannonZombie) {
                // ignore

            } else if (obj.isLoacked()) {
                // Holds the tile of the last locked object seen; it is only the starting candidate
                // for the count comparison below.
                MAX_COMBAT_TILE_ID = obj.getObjectTileID() ;
                if (MAX_COMBAT_TILE_ID < noOFTiles.length) {
                    noOFTiles[obj.getObjectTileID()] += 1 ;
                }
            }
        }

        if(MAX_COMBAT_TILE_ID == -1){
            return -1 ;
        }

        // Runs down to index 1, so tile 0 wins only if it was already the starting candidate.
        for (int i = noOFTiles.length - 1; i > 0; i--) {
            if (MAX_COMBAT_TILE_ID < noOFTiles.length && noOFTiles[MAX_COMBAT_TILE_ID] < noOFTiles[i]) {
                MAX_COMBAT_TILE_ID = i;
            }
        }

        if (MAX_COMBAT_TILE_ID < noOFTiles.length) {
            Player playerInFront = BaseballVsZombiesReturnsEngine.getInstace().getPlayerAheadInPlayerTeam();
            if (playerInFront != null) {
                // If the front player stands in a later column, that column (pathX1 / TILE_WIDTH)
                // is returned instead of the busiest tile.
                if (MAX_COMBAT_TILE_ID < (playerInFront.getCurrentPathX1()/Constants.TILE_WIDTH)) {
                    return (playerInFront.getCurrentPathX1()/Constants.TILE_WIDTH);
                }
            }
        }

        return MAX_COMBAT_TILE_ID ;
    }

    /**
     * Inserts each building from the engine into the Y-sorted list by its current Y.
     */
    public static void refreshLayering() {
        for (int i = 0; i < BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector().size(); i++) {
            BinaryInsertionSort.binaryInsertion((YPositionar) BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector().elementAt(i));

        }

    }
}
