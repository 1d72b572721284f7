// Stand-in for the Facebook SDK's Response: no Facebook service here; a response carries nothing.
package com.facebook;

public class Response {
}
