/*
 * A RemoteCall with no state, shared through one instance. Its accept reads zzbp.zza so that
 * zzbp's static setup has run, then completes the task right away with whatever zzB returns from
 * the client's service.
 */
package com.google.android.gms.internal.games;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbo implements RemoteCall {
    /**
     * The only instance, because the constructor is private.
     */
    static final zzbo zza = new zzbo();

    @Override
    public final void accept(Object client, Object completionSource) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        com.google.android.gms.games.internal.zzbw gamesClient = (com.google.android.gms.games.internal.zzbw) client;
        // Reading the field makes sure zzbp is initialized.
        int classInit = zzbp.zza;
        // A RemoteException thrown by zzB leaves accept before setResult, so the task is not
        // completed here.
        taskCompletionSource.setResult(((com.google.android.gms.games.internal.zzcb) gamesClient.getService()).zzB());
    }

    private zzbo() {}
}
