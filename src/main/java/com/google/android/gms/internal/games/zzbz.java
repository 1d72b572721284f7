/*
 * The failure result for zzca operations. It holds only the Status it was given.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Objects;

final class zzbz implements Leaderboards.LoadPlayerScoreResult {
    final Status zza;

    zzbz(zzca operation, Status status) {
        this.zza = status;
        Objects.requireNonNull(operation);
    }

    @Override
    public final LeaderboardScore getScore() {
        // Always null, so callers must check getStatus before using the score.
        return null;
    }

    @Override
    public final Status getStatus() {
        return zza;
    }
}
