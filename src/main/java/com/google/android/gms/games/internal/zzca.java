/*
 * Declares zzb, which zzbz calls to supply the zzfc it writes for transaction 1001.
 */
package com.google.android.gms.games.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.games.zzfc;

public interface zzca extends IInterface {
    zzfc zzb() throws RemoteException;
}
