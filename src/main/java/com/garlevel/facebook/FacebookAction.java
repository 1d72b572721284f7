package com.garlevel.facebook;

/**
 * Called back when a Facebook like or share has been done.
 */
public interface FacebookAction {

	public void onFbLikeComplete();

	public void onFbShearComplete();
}
