/*
 * Pairs a GTantra with a reference count, starting null and zero, as the value type of
 * HeapManager's GT table.
 */
package com.garlevel.utility;

import com.garlevel.gtantra.GTantra;

class GTInfo {
	GTantra gtantra;
	int refCount;
	
	GTInfo() {
		gtantra = null;
		refCount = 0;
	}

}
