/*
 * Wraps a string and a long in a RemoteCall. Its accept casts the client and completion source,
 * reads zzbp.zza so that zzbp's static setup has run, then passes the completion source, both
 * stored values and a null last argument to the client's zzU.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbn implements RemoteCall {
    private final String zza;
    private final long zzb;

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        com.google.android.gms.games.internal.zzbw gamesClient = (com.google.android.gms.games.internal.zzbw) client;
        // Reading the field makes sure zzbp is initialized.
        int classInit = zzbp.zza;
        // The task is handed to zzU, which is left to complete it.
        gamesClient.zzU(taskCompletionSource, zza, zzb, null);
    }

    zzbn(String key, long value) {
        this.zza = key;
        this.zzb = value;
    }
}
