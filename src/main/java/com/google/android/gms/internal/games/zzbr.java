/*
 * A leaderboard operation that sends a string and a boolean, along with itself, to the client's
 * zzL. Because it extends zzby, its failed result is a zzbx.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

final class zzbr extends zzby {
    final String zza;
    final boolean zzb;

    zzbr(zzcf owner, GoogleApiClient googleApiClient, String id, boolean flag) {
        super(googleApiClient, null);
        zza = id;
        zzb = flag;
        // A null owner throws NullPointerException once the fields are set.
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzL(this, zza, zzb);
    }
}
