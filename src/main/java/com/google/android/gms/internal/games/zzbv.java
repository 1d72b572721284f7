/*
 * A leaderboard operation that passes an existing LeaderboardScoreBuffer and two ints, along with
 * itself, to the client's zzT. A failure becomes a zzcb through zzcc.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.util.Objects;

final class zzbv extends zzcc {
    final LeaderboardScoreBuffer zza;
    final int zzb;
    final int zzc;

    zzbv(zzcf owner, GoogleApiClient googleApiClient, LeaderboardScoreBuffer leaderboardScoreBuffer, int start, int count) {
        super(googleApiClient, null);
        // Only the reference to the buffer is kept, so changes made to it before doExecute runs
        // are what the client receives.
        zza = leaderboardScoreBuffer;
        zzb = start;
        zzc = count;
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzT(this, zza, zzb, zzc);
    }
}
