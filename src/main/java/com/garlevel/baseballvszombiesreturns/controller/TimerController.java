/*
 * One-method callback, tickHappend, taking no arguments and returning nothing.
 */
package com.garlevel.baseballvszombiesreturns.controller;

public interface TimerController {
	public void tickHappend();
}
