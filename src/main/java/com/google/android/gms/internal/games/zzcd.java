/*
 * The failure result for zzce operations. It pairs the given Status with empty submission data.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;

import java.util.Objects;

final class zzcd implements Leaderboards.SubmitScoreResult {
    final Status zza;

    zzcd(zzce operation, Status status) {
        this.zza = status;
        Objects.requireNonNull(operation);
    }

    @Override
    public final ScoreSubmissionData getScoreData() {
        // Every call returns new ScoreSubmissionData over an empty DataHolder instead of null.
        return new ScoreSubmissionData(DataHolder.empty(14));
    }

    @Override
    public final Status getStatus() {
        return zza;
    }

    /**
     * Does nothing, because there is nothing held to free.
     */
    @Override
    public final void release() {
    }
}
