/*
 * Binder callback interface through which results come back, each method taking a DataHolder,
 * Drive Contents, or a status code with a small payload. The classes shown here override zzg, zzm,
 * zzn and zzo, turning those calls into task results or wrapped objects passed to zzw.
 */
package com.google.android.gms.games.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.video.VideoCapabilities;

public interface zzby extends IInterface {
    void zzb(DataHolder dataHolder) throws RemoteException;

    void zzc(DataHolder dataHolder) throws RemoteException;

    void zzd(int statusCode, String achievementId) throws RemoteException;

    void zze(DataHolder dataHolder) throws RemoteException;

    void zzf(DataHolder snapshot, DataHolder multiPlayerInfo) throws RemoteException;

    void zzg(DataHolder dataHolder) throws RemoteException;

    void zzh(DataHolder dataHolder) throws RemoteException;

    void zzi(DataHolder dataHolder) throws RemoteException;

    void zzj(DataHolder dataHolder) throws RemoteException;

    void zzk() throws RemoteException;

    void zzl(DataHolder dataHolder) throws RemoteException;

    void zzm(DataHolder dataHolder) throws RemoteException;

    /**
     * zzbs calls new SnapshotMetadataBuffer on the holder and uses its first row together with
     * contents.
     */
    void zzn(DataHolder dataHolder, Contents contents)
            throws RemoteException;

    /**
     * Implementations depend on argument position rather than these names: zzbs pairs the third
     * argument with metadata row 0, the fourth with row 1, and passes the fifth as the conflict's
     * own contents.
     */
    void zzo(DataHolder originalDataHolder,
                            String conflictId, Contents original, Contents unmerged,
                            Contents originalId) throws RemoteException;

    void zzp(DataHolder dataHolder) throws RemoteException;

    void zzq(int statusCode, String requestId) throws RemoteException;

    void zzr(DataHolder dataHolder) throws RemoteException;

    void zzs(int statusCode, VideoCapabilities videoCapabilities)
            throws RemoteException;

    void zzt(int statusCode, boolean value) throws RemoteException;

    void zzu(int statusCode) throws RemoteException;

    void zzv(int statusCode, Bundle bundle) throws RemoteException;
}
