/*
 * Abstract base for buildings whose public final methods only forward to protected hooks that each
 * subclass implements. Painting resets the paint alpha to opaque before and after the hook, so a
 * subclass's alpha change cannot leak into other drawing. The building's Y position is exposed
 * through YPositionar, the type that BuildingCreator passes to BinaryInsertionSort.
 */
package com.garlevel.baseballvszombiesreturns.view.Building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.controller.YPositionar;

public abstract class Building implements YPositionar{
	
	protected int buildingX = 0;
	protected int buildingY = 0;

	@Override
	public int getObjectPositionY() {
		return buildingY;
	}
	
	public final void paintBuildings(Canvas canvas , Paint paint) {
		paint.setAlpha(255); 
		paintBuilding( canvas , paint ) ;
		paint.setAlpha(255);
	}
	
	public final void updateBuildings() {
		updateBuilding();
	}
	
	public final void pointePresse(int x , int y) {
		pointePressed(x, y);
	}
	
	public final void pointeRelease(int x , int y) {
		pointeReleased(x, y);
	}
	
	@Override
	public int getObjectTileID() {
		return 0;
	}
	
	@Override
	public boolean isLoacked() {
		return false;
	}
	
	protected abstract void paintBuilding(Canvas canvas, Paint paint);
	protected abstract void updateBuilding();
	protected abstract void pointePressed(int x , int y);
	protected abstract void pointeReleased(int x , int y);
	
	
}
