/*
 * Completes a task from a DataHolder callback: status codes 0 and 5 produce a ScoreSubmissionData
 * result built from the holder, and any other code goes to GamesStatusUtils.zzb together with the
 * completion source.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzbq extends zza {
    private final TaskCompletionSource zza;

    zzbq(TaskCompletionSource completionSource) {
        this.zza = completionSource;
    }

    @Override
    public final void zzg(DataHolder holder) {
        int statusCode = holder.getStatusCode();
        // The holder is closed on both paths; the finally block still closes it if building the
        // result throws.
        if (statusCode != 0 && statusCode != 5) {
            GamesStatusUtils.zzb(zza, statusCode);
            holder.close();
        } else {
            try {
                zza.setResult(new ScoreSubmissionData(holder));
            } finally {
                holder.close();
            }
        }
    }
}
