// Stand-in for Google Play services' GoogleApiClient: no Play services here; never connects.
package com.google.android.gms.common.api;

public class GoogleApiClient {

	public boolean isConnected() {
		return false;
	}
}
