/*
 * Turns snapshot callbacks into the outcome of the task behind a single TaskCompletionSource. zzn
 * builds at most one SnapshotEntity from the first metadata row plus the given contents, then
 * picks a result, a SnapshotContentUnavailableApiException or a GamesStatusUtils.zzb call from the
 * status code. zzo builds two snapshots from the first two metadata rows and reports them together
 * as a SnapshotConflict.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbs extends zza {
    private final TaskCompletionSource zza;

    zzbs(TaskCompletionSource completionSource) {
        this.zza = completionSource;
    }

    @Override
    public final void zzn(DataHolder dataHolder, Contents contents) {
        // Stays null when the buffer has no rows, so status 0 with an empty holder still succeeds,
        // but with a null snapshot.
        SnapshotEntity snapshotEntity = null;
        int statusCode = dataHolder.getStatusCode();
        // The status code is read before the try block, and the entities are built inside it,
        // because leaving the block closes the buffer.
        try (SnapshotMetadataBuffer snapshotMetadataBuffer =
                     new SnapshotMetadataBuffer(dataHolder)) {
            if (snapshotMetadataBuffer.getCount() > 0) {
                SnapshotMetadataEntity snapshotMetadataEntity =
                        new SnapshotMetadataEntity(snapshotMetadataBuffer.get(0));
                SnapshotContentsEntity snapshotContentsEntity =
                        new SnapshotContentsEntity(contents);
                snapshotEntity = new SnapshotEntity(snapshotMetadataEntity, snapshotContentsEntity);
            }
        }
        if (statusCode == 0) {
            zza.setResult(new SnapshotsClient.DataOrConflict<>(snapshotEntity, null));
        } else if (statusCode == 4002) {
            // For code 4002 the exception carries the snapshot metadata only when a snapshot was
            // built; otherwise only the code is passed on.
            if (snapshotEntity == null || snapshotEntity.getMetadata() == null) {
                GamesStatusUtils.zzb(zza, 4002);
            } else {
                Status status = GamesStatusCodes.zza(4002);
                SnapshotMetadata metadata = snapshotEntity.getMetadata();
                zza.setException(
                        new SnapshotsClient.SnapshotContentUnavailableApiException(status,
                                metadata));
            }
        } else {
            GamesStatusUtils.zzb(zza, statusCode);
        }
    }

    @Override
    public final void zzo(DataHolder dataHolder, String conflictId, Contents mine,
            Contents originalContentsHandle, Contents conflictContentsHandle) {
        SnapshotEntity original = null;
        SnapshotEntity conflict = null;

        try (SnapshotMetadataBuffer buffer = new SnapshotMetadataBuffer(dataHolder)) {
            // Fewer than two rows, a null conflict id or null conflict contents resolves the task
            // with a null result rather than an exception, and the return still closes the buffer.
            if (buffer.getCount() < 2
                    || conflictId == null || conflictContentsHandle == null) {
                zza.setResult(null);
                return;
            }
            SnapshotMetadataEntity originalMetadata =
                    new SnapshotMetadataEntity(buffer.get(0));
            SnapshotContentsEntity originalContents =
                    new SnapshotContentsEntity(mine);
            original = new SnapshotEntity(originalMetadata, originalContents);

            SnapshotMetadataEntity conflictMetadata =
                    new SnapshotMetadataEntity(buffer.get(1));

            // The pairing is positional: row 0 goes with mine, row 1 with originalContentsHandle,
            // and conflictContentsHandle becomes the separate fourth argument of SnapshotConflict.
            SnapshotContentsEntity conflictContents =
                    new SnapshotContentsEntity(originalContentsHandle);
            conflict = new SnapshotEntity(conflictMetadata, conflictContents);
        }

        SnapshotContentsEntity conflictContentsEntity =
                new SnapshotContentsEntity(conflictContentsHandle);
        SnapshotsClient.SnapshotConflict snapshotConflict =
                new SnapshotsClient.SnapshotConflict(original, conflictId, conflict, conflictContentsEntity);
        // A null data side alongside a non-null conflict is what marks this outcome as a conflict.
        zza.setResult(new SnapshotsClient.DataOrConflict<>(null, snapshotConflict));
    }
}
