/*
 * The base for score-loading operations whose failure is a zzcb carrying the status.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class zzcc extends com.google.android.gms.games.zzk {
    zzcc(GoogleApiClient googleApiClient, byte[] ignored) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzcb(this, status);
    }
}
