/*
 * A leaderboard operation that passes itself, a null, a string and two ints to the client's zzN.
 * Because it extends zzca, a failure gives a zzbz whose getScore returns null.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

final class zzbs extends zzca {
    final String zza;
    final int zzb;
    final int zzc;

    zzbs(zzcf owner, GoogleApiClient googleApiClient, String id, int start, int count) {
        super(googleApiClient, null);
        zza = id;
        zzb = start;
        zzc = count;
        // A null owner throws NullPointerException once all three fields are set.
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzN(this, null, zza, zzb, zzc);
    }
}
