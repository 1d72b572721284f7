/*
 * Keeps one shared list of falling particle animations, draws them each frame and plays a
 * repeating gate-damage sound while any remain. addFallingParticale builds each Particale from the
 * engine's gate GTantra and registers this object as its completion listener. When a particle's
 * animation ends, onParticleRemove drops it from the list. The sound counter is shared across
 * calls, so sound timing depends on how often paintFallingParticle runs.
 */
package com.garlevel.baseballvszombiesreturns.controller;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.baseballvszombiesreturns.BaseballVsZombiesReturnsEngine;
import com.garlevel.baseballvszombiesreturns.Utility.Constants;
import com.garlevel.utility.SoundManager;

import java.util.Vector;

public class BaseFallingParticale implements OnParticleCompleteListner {
	/**
	 * Live list that addFallingParticale appends to and onParticleRemove shrinks;
	 * paintFallingParticle draws the entries in insertion order.
	 */
	public Vector<Particale> particales ;
	
	private static BaseFallingParticale baseFallingParticale ;
	/**
	 * Starts equal to playSoundAtTime, so the first qualifying paint call plays the sound at once
	 * instead of waiting a cycle.
	 */
	private int playSoundCurrentTime = 5 ;
	private int playSoundAtTime = 5 ;
	private BaseFallingParticale() {
		particales = new Vector<Particale>() ;
	}
	
	/**
	 * Lazily creates the single instance on first call; later calls return that same object and
	 * its particle list.
	 */
	public static BaseFallingParticale getInstance(){
		if(null == baseFallingParticale)
			baseFallingParticale = new BaseFallingParticale() ;
		return baseFallingParticale ;
	}
	
	public void addFallingParticale(int startX ,int startY ,int animId,boolean isForZombieGate,boolean isForPlayerGate){
		particales.addElement(new Particale(startX, startY, BaseballVsZombiesReturnsEngine.getInstace().getGate(), animId,this ,isForZombieGate,isForPlayerGate)) ;
	}
	
	public void paintFallingParticle(Canvas canvas, Paint paint){
		for (int i = 0; i < particales.size(); i++) {
			particales.elementAt(i).paintParticle(canvas, paint);
		}
		// no falling sound while the engine is in one of these states
		if(!particales.isEmpty() && BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_HELP
				&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_ADD_INVENTORY
				&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_LEVEL_COMPLETE
				&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_PAUSE_MENU
				&& BaseballVsZombiesReturnsEngine.getEngnieState()!=Constants.INGAME_GAME_OVER){
			// Worked cycle: both values start at 5, so the sound plays and the counter resets to
			// 0. It then counts 1 to 5 over five more calls and plays again, which is once every
			// sixth qualifying call.
			if(playSoundCurrentTime == playSoundAtTime){
				SoundManager.getInstance().playSound(SoundManager.SOUND_DAMAGING_GATE);
				playSoundCurrentTime = 0 ;
			}else{
				playSoundCurrentTime ++ ;
			}
		}
	}

	@Override
	public void onParticleRemove(Particale particale) {
		particales.remove(particale) ;
	}
}
