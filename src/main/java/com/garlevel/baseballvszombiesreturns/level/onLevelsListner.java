/*
 * Callback contract for reporting a finished wave, a finished level, and the completion of all
 * levels.
 */
package com.garlevel.baseballvszombiesreturns.level;

public interface onLevelsListner {
    public void onWaveComplete(int levelID, int waveID);
    public void onSingleLevelComplete(int levelID, int waveID);
    public void onAllLevelComplete(int levelID);
}
