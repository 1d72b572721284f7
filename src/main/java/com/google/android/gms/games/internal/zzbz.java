/*
 * Binder stub registered under the IGamesClient descriptor that handles only transaction code
 * 1001, by fetching the object from zzb and writing it into the reply.
 */
package com.google.android.gms.games.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.games.zzfc;

public abstract class zzbz extends com.google.android.gms.internal.games.zzb implements zzca {
    public zzbz() {
        super("com.google.android.gms.games.internal.IGamesClient");
    }

    @Override
    protected final boolean zza(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false for every other code tells the caller that this stub did not handle the
        // transaction.
        if (code != 1001) {
            return false;
        }
        zzfc clientInfo = zzb();
        reply.writeNoException();
        int ignored = com.google.android.gms.internal.games.zzc.zza;
        // Non-null marker followed by the parcelable itself
        reply.writeInt(1);
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the object as a return
        // value.
        clientInfo.writeToParcel(reply, 1);
        return true;
    }
}
