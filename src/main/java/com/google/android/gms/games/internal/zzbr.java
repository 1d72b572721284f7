/*
 * Adapts two snapshot callbacks to the inherited zzw by wrapping their arguments in a zzbj.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;

final class zzbr extends zzbp {
    zzbr(BaseImplementation.ResultHolder resultHolder) {
        super(resultHolder);
    }

    @Override
    public final void zzn(DataHolder holder, Contents contents) {
        // The single-contents form fills the name and the two remaining contents slots with null,
        // so zzbj receives the same five-argument shape as zzo.
        zzw(new zzbj(holder, null, contents, null, null));
    }

    @Override
    public final void zzo(DataHolder holder, String name,
            Contents mine, Contents mineId, Contents theirVersion) {
        zzw(new zzbj(holder, name, mine, mineId, theirVersion));
    }
}
