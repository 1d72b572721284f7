/*
 * A public base for score-submission operations that fail with a zzcd holding the status.
 */
package com.google.android.gms.internal.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class zzce extends com.google.android.gms.games.zzk {
    protected zzce(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzcd(this, status);
    }
}
