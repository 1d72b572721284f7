/*
 * A leaderboard operation that passes one boolean, along with itself as the result holder, to the
 * client's zzK. Any failure becomes a zzbx through zzby.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

final class zzbq extends zzby {
    final boolean zza;

    zzbq(zzcf owner, GoogleApiClient googleApiClient, boolean flag) {
        super(googleApiClient, null);
        zza = flag;
        // A null owner throws NullPointerException after the flag has been stored.
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzK(this, zza);
    }
}
