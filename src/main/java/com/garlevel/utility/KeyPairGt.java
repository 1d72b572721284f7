/*
 * Couples a table key with its GTInfo; findGT is declared to return this type.
 */
package com.garlevel.utility;

class KeyPairGt {
	String key;
	GTInfo value;
	
	public KeyPairGt(String key, GTInfo value) {
		this.key = key;
		this.value =  value;
	}

}
