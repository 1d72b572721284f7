/*
 * Wraps each DataHolder delivered to zzm in a zzbe and passes it to the inherited zzw.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;

final class zzbt extends zzbp {
    zzbt(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzm(DataHolder dataHolder) {
        zzw(new zzbe(dataHolder));
    }
}
