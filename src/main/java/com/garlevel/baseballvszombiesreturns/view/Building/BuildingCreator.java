/*
 * Lazily created singleton that places buildings on the map. Its constructor overwrites the
 * default coordinates with collision rectangles 0, 1 and 2 from frame 0 of the engine's
 * background, so the engine and that background must be ready before the first getBuildingCreator
 * call. createBuilding builds one of three building types, applies its effects on the level and
 * the population, then adds it to the engine's building list and to the sort.
 */
package com.garlevel.baseballvszombiesreturns.view.Building;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.baseballvszombiesreturns.controller.BinaryInsertionSort;

public class BuildingCreator {
	
	private static BuildingCreator buildingCreator ;
	public int TICKET_COUNTER_X                                     = 125;
	public int TICKET_COUNTER_Y                                     = 183;
	
	public int LOCKER_ROOM_X                                        = 295;
	public int LOCKER_ROOM_Y                                        = 215;
	
	public int BALL_FACTORY_COUNTER_X                               = 450;
	public int BALL_FACTORY_COUNTER_Y                               = 200;
	
	private BuildingCreator() {
		portingBuildingPos();
	}
	
	public static BuildingCreator getBuildingCreator() {
		if( buildingCreator == null ) {
			buildingCreator = new BuildingCreator();
		}
		return buildingCreator;
	}
	
	
	/**
	 * Index 400 gives a ticket counter. Index 401 gives a locker room that also marks the locker
	 * room as used and raises max population by 5. Index 402 gives a ball factory that marks it as
	 * purchased. Any other index adds nothing.
	 */
	public void createBuilding(int buildingIndex) {
		
		Building building = null ;
		
		if (buildingIndex == 400) {
			building = new TicketCounterBuilding(TICKET_COUNTER_X , TICKET_COUNTER_Y);
		}else if(buildingIndex == 401) {
			building = new LockerRoomBuilding(LOCKER_ROOM_X , LOCKER_ROOM_Y);
			BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isLockerRoomMaxUsed(true);
			BaseballVsZombiesReturnsEngine.getInstace().setMaxpopulation(  BaseballVsZombiesReturnsEngine.getInstace().getMaxpopulation() + 5);
			
		}else if(buildingIndex == 402) {
			building = new BallFactoryBuilding(BALL_FACTORY_COUNTER_X , BALL_FACTORY_COUNTER_Y);
			BaseballVsZombiesReturnsEngine.getInstace().getLevelCreator().isBallFactoryPurchased(true);
			
		}
		if(building != null) {
			BaseballVsZombiesReturnsEngine.getInstace().getBuildingVector().addElement(building);
			BinaryInsertionSort.binaryInsertion(building);
		}
	}
	 
	public void portingBuildingPos(){  
		// One array is reused, and each getCollisionRect call overwrites it, so its values are
		// copied out before the next call. Each Y is offset by SCREEN_HEIGHT; for example, a rect
		// Y of -300 with a screen height of 480 places the building at 180.
		int [] ar=new int[4];
		BaseballVsZombiesReturnsEngine.getInstace().gTantraBackground.getCollisionRect(0, ar, 0);
		TICKET_COUNTER_X=  ar[0];
		TICKET_COUNTER_Y= Constants.SCREEN_HEIGHT+ ar[1];
		
		BaseballVsZombiesReturnsEngine.getInstace().gTantraBackground.getCollisionRect(0, ar, 1);
		LOCKER_ROOM_X = ar[0];
		LOCKER_ROOM_Y = Constants.SCREEN_HEIGHT+ ar[1];
		
		BaseballVsZombiesReturnsEngine.getInstace().gTantraBackground.getCollisionRect(0, ar, 2);
		BALL_FACTORY_COUNTER_X = ar[0];
		BALL_FACTORY_COUNTER_Y = Constants.SCREEN_HEIGHT+ ar[1];
	}
}
