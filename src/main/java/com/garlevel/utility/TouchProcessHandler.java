/*
 * Callback contract for touch requests: processRequest handles one request, with separate handlers
 * for Errors and Exceptions.
 */
package com.garlevel.utility;

public interface TouchProcessHandler {
	void processRequest(TouchRequestObject requestObject) throws  Exception;
	void handleError(TouchRequestObject touchRequestObject, Error e );
	void handleException(TouchRequestObject touchRequestObject, Exception e);
}
