// Stand-in for the Facebook SDK's GraphUser: no Facebook service here; no user is ever returned.
package com.facebook.model;

public interface GraphUser {
}
