/*
 * The failure result for zzcc operations. It keeps the Status it was given and returns empty or
 * null data for the scores and the leaderboard.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Objects;

final class zzcb implements Leaderboards.LoadScoresResult {
    final Status zza;

    zzcb(zzcc operation, Status status) {
        this.zza = status;
        Objects.requireNonNull(operation);
    }

    @Override
    public final LeaderboardScoreBuffer getScores() {
        // Each call wraps a new empty DataHolder, so the buffer is never null, even though it has
        // no rows.
        return new LeaderboardScoreBuffer(DataHolder.empty(14));
    }

    @Override
    public final Leaderboard getLeaderboard() {
        // Null, so callers must check the status before they use the leaderboard.
        return null;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }

    /**
     * Does nothing, because the buffers come from empty DataHolders created on demand.
     */
    @Override
    public final void release() {
    }
}
