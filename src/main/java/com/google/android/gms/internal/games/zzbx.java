/*
 * The result zzby returns on failure. It carries the given Status and offers only empty
 * leaderboard data.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.Objects;

final class zzbx implements Leaderboards.LeaderboardMetadataResult {
    final Status zza;

    zzbx(zzby operation, Status status) {
        this.zza = status;
        Objects.requireNonNull(operation);
    }

    @Override
    public final LeaderboardBuffer getLeaderboards() {
        // Every call builds a new LeaderboardBuffer over an empty DataHolder, so callers never get
        // null.
        return new LeaderboardBuffer(DataHolder.empty(14));
    }

    @Override
    public final Status getStatus() {
        return zza;
    }

    /**
     * Does nothing, because this result holds no data of its own.
     */
    @Override
    public final void release() {
    }
}
