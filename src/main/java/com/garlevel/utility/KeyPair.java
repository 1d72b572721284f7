/*
 * Couples a table key with its ImageInfo; findImage is declared to return this type.
 */
package com.garlevel.utility;

class KeyPair {
	String key;
	ImageInfo value;
	
	public KeyPair(String key, ImageInfo value) {
		this.key = key;
		this.value =  value;
	}

}
