/*
 * Holds layout values for a container with top and middle boxes, each as x, y, width and height,
 * and a border thickness of 4.
 */
package com.garlevel.baseballvszombiesreturns.view.yeehaw;

public class YeeHawSelection {
	private int containerX = 0;
	private int containerY = 0;
	private int containerW = 0;
	private int containerH = 0;

	private int topBoxX = 0;
	private int topBoxY = 0;
	private int topBoxW = 0;
	private int topBoxH = 0;

	private int middleBoxX = 0;
	private int middleBoxY = 0;
	private int middleBoxW = 0;
	private int middleBoxH = 0;
	
	private int borderThikness = 4;
	
}
