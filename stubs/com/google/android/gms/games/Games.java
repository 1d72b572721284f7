// Stand-in for Google Play Games' Games entry point: no Play Games service here; its client never connects, so every call fails as on a client that is not connected.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

	public static final Leaderboards Leaderboards = new Leaderboards() {

		public Intent getAllLeaderboardsIntent(GoogleApiClient apiClient) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}

		public void submitScore(GoogleApiClient apiClient, String leaderboardId, long score) {
			throw new IllegalStateException("GoogleApiClient is not connected yet.");
		}
	};

	private Games() {
	}
}
