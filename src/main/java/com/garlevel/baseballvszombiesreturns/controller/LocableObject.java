package com.garlevel.baseballvszombiesreturns.controller;

import com.garlevel.baseballvszombiesreturns.view.Weapon.Weapon;

/**
 * This class is a common interface for objects which can be locked by some one or can be locked some one
 */
public interface LocableObject {

	/**
	 * Marks whether this object is locked, and by which weapon.
	 */
	void setIslockedByMMG(boolean isLocked , Weapon weapon);
	void reduceHelth(int amount);
	/**
	 * Sets the ball-attack state with the ball's dx and dy.
	 */
	void setBallAttack(boolean isBallAttack,int ball_dx,int ball_dy);
	boolean isAttacking();
	boolean isAlive();
	boolean isUpdatable();
	int getX();
	int getY();
	int getWidth();
	int getHeight();
	int getHelth();
	
}
