/*
 * An operation that passes a string, a long and a second string, along with itself, to the
 * client's zzV. A failure yields a zzcd through zzce.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;

final class zzbw extends zzce {
    final String zza;
    final long zzb;
    final String zzc;

    zzbw(zzcf owner, GoogleApiClient googleApiClient, String id, long score, String tag) {
        // Unlike zzby, zzca and zzcc, zzce takes only the client, so there is no second argument
        // here.
        super(googleApiClient);
        zza = id;
        zzb = score;
        zzc = tag;
        Objects.requireNonNull(owner);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.games.internal.zzbw) anyClient).zzV(this, zza, zzb, zzc);
    }
}
