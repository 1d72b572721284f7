/*
 * A leaderboard operation that passes a string, three ints and a boolean, along with itself, to
 * the client's zzP, in the order the fields are declared. A failure becomes a zzcb through zzcc.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

final class zzbt extends zzcc {
    final String zza;
    final int zzb;
    final int zzc;
    final int zzd;
    final boolean zze;

    zzbt(zzcf owner, GoogleApiClient googleApiClient, String id, int start, int count, int limit, boolean forceReload) {
        super(googleApiClient, null);
        zza = id;
        zzb = start;
        zzc = count;
        zzd = limit;
        zze = forceReload;
        // A null owner throws NullPointerException once the fields are assigned.
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzP(this, zza, zzb, zzc, zzd, zze);
    }
}
