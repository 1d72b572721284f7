package com.garlevel.utility;

import android.graphics.Bitmap;

/**
 * An asset image by name and one of the Resources.RESIZE_* ways to fit it to the screen. The
 * bitmap is loaded on loadImage (or on first use) through Resources, which picks the asset
 * folder, and dropped again by clear.
 */
public class ImageLoadInfo {
	private String fileName;
	private byte resizeType;
	private Bitmap image;

	public ImageLoadInfo(String fileName, byte resizeType) {
		this.fileName = fileName;
		this.resizeType = resizeType;
	}

	/**
	 * Does nothing while the image is loaded. The sizes passed are the screen's, against which
	 * Resources scales images made for the 1280x800 master; -1 keeps that side's scale by
	 * percent.
	 */
	public void loadImage() {
		if (image != null) {
			return;
		}
		int width = GameCanvas.getWidth();
		int height = GameCanvas.getHeight();
		switch (resizeType) {
		case Resources.RESIZE_ONLY_WIDTH:
			image = Resources.loadResizeImage(fileName, width, -1);
			break;
		case Resources.RESIZE_ONLY_HEIGHT:
			image = Resources.loadResizeImage(fileName, -1, height);
			break;
		case Resources.RESIZE_BOTH:
			image = Resources.loadResizeImage(fileName, width, height);
			break;
		case Resources.RESIZE_NO_PERCENT_BUT_BOTH:
			image = Resources.loadResizeImage(fileName, width, height, false);
			break;
		case Resources.RESIZE_BG:
			image = Resources.loadResizeBGImage(fileName, width, height);
			break;
		case Resources.RESIZE_BG_SCALE_AND_BOTH:
			image = Resources.loadResizeImageBG(fileName, width, height);
			break;
		case Resources.RESIZE_BY_XYSCALE_FOR_POPUP:
			image = Resources.loadResizeImagePopup(fileName, width, height);
			break;
		default:
			image = Resources.loadResizeImage(fileName, -1, -1);
			break;
		}
	}

	/**
	 * The bitmap is not recycled, since other holders (ResourceManager) may still draw it.
	 */
	public void clear() {
		image = null;
	}

	public boolean isNull() {
		return image == null;
	}

	public Bitmap getImage() {
		if (image == null) {
			loadImage();
		}
		return image;
	}

	public int getWidth() {
		return getImage().getWidth();
	}

	public int getHeight() {
		return getImage().getHeight();
	}
}
