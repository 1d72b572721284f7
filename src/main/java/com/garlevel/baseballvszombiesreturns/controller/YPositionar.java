/*
 * Contract for objects layered by Y, with lock state and tile.
 */
package com.garlevel.baseballvszombiesreturns.controller;

public interface YPositionar {

	public int getObjectPositionY();
	public boolean isLoacked();
	public int getObjectTileID();
	
}
