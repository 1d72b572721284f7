/*
 * An immutable achievement-update result: the int code is converted to a Status once through
 * GamesStatusCodes.zza, and the achievement id is returned exactly as it was passed in.
 */
package com.google.android.gms.games.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.achievement.Achievements;

final class zzbv implements Achievements.UpdateAchievementResult {
    private final Status zza;
    private final String zzb;

    zzbv(int statusCode, String achievementId) {
      this.zza = GamesStatusCodes.zza(statusCode);
      this.zzb = achievementId;
    }

    @Override
    public final String getAchievementId() {
       return zzb;
     }

    @Override
    public final Status getStatus() {
      return zza;
    }
}
