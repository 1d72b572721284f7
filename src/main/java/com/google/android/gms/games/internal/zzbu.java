/*
 * Holds the result of a score submission: the constructor hands the holder to the superclass,
 * builds a ScoreSubmissionData from it, and then closes the holder.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

final class zzbu extends zzan implements Leaderboards.SubmitScoreResult {
    private final ScoreSubmissionData zza;

    zzbu(DataHolder dataHolder) {
        super(dataHolder);
        // The finally block closes the holder even if the ScoreSubmissionData constructor throws.
        try {
            this.zza = new ScoreSubmissionData(dataHolder);
        } finally {
            dataHolder.close();
        }
    }

    @Override
    public final ScoreSubmissionData getScoreData() {
        return zza;
    }
}
