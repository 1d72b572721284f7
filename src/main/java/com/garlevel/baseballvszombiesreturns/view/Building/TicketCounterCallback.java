package com.garlevel.baseballvszombiesreturns.view.Building;

/**
 * Implemented by the engine; an active counter calls it once per payout interval.
 */
public interface TicketCounterCallback {

	/**
	 * Called on timer complete
	 */
	public void onTimerCompleteListner();
}
