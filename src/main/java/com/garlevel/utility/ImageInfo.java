/*
 * Pairs a Bitmap with a reference count, starting null and zero, as the value type of
 * HeapManager's image table.
 */
package com.garlevel.utility;

import android.graphics.Bitmap;

class ImageInfo {
	Bitmap bitmap;
	int refCount;
	
	ImageInfo() {
		bitmap = null;
		refCount = 0;
	}

}
