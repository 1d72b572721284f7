package com.garlevel.gtantra;

/**
 * Told by GAnim when its frame moves on and when a non-looping animation passes its last frame.
 */
public interface GAnimListener {

	public void frameChanged(GAnim anim);

	public void animationOver(GAnim anim);
}
