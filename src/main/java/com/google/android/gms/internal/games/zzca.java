/*
 * The base for operations whose failed result is a zzbz holding the status.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

abstract class zzca extends com.google.android.gms.games.zzk {
    zzca(GoogleApiClient googleApiClient, byte[] ignored) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzbz(this, status);
    }
}
