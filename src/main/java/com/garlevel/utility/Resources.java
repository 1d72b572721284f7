/*
 * Works out screen-dependent scale percentages from the display size and passes them to GTantra
 * and the effect engine. It also picks a resolution bucket name that serves as an asset subfolder,
 * and loads bitmaps from assets, scaling them when no folder matched to the screen holds the file.
 * init must run before any loader, because the loaders read context, resDirectory, the ACTUL_*
 * sizes and the resize percentages that init sets. Every asset read resolves its folder through
 * getBasePath, which tries a "WxH" folder named after the screen, then the bucket folder, then
 * "all", then lower bucket folders. The singleton instance also holds a key-to-bitmap table filled
 * through setImage.
 */
package com.garlevel.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.garlevel.gtantra.GTantra;

import java.io.InputStream;
import java.util.Hashtable;

/**
 * Contains all resolutions and related info
 *
 */
public class Resources {
	/**
	 * Lazily created by getInstance; only the image table is per instance, all other state is
	 * static.
	 */
	private static Resources instance;
	/**
	 * Display width and height in pixels as reported at init, not reordered for orientation; the
	 * "WxH" folder names are built from them by putting the width first in portrait and the height
	 * first in landscape.
	 */
	public static int ACTUL_IMAGE_WIDTH_RESOLUTION;
	public static int ACTUL_IMAGE_HEIGHT_RESOLUTION;
	/**
	 * Design size of the matched bucket, oriented to the current orientation by getResolutionInfo;
	 * the four-argument loadResizeImage divides by these when no aspect-ratio folder applies.
	 */
	public static int CONSIDERED_IMAGE_WIDTH_RESOLUTION;
	public static int CONSIDERED_IMAGE_HEIGHT_RESOLUTION;
	
	static byte counter;
	/**
	 * Reference layout for init's percentages; init may switch masterHeight to 720, and
	 * loadResizeBGImage later reads the switched value.
	 */
	static int masterWidth=1280;
	static int masterHeight=800;
	
	public static final byte RESIZE_NONE = 0;
	
	public static final byte RESIZE_ONLY_WIDTH = 1;
	
	public static final byte RESIZE_ONLY_HEIGHT = 2;
	
	public static final byte RESIZE_BOTH = 3;
	
	public static final byte RESIZE_NO_PERCENT_BUT_BOTH = 4;
	
	public static final byte RESIZE_BG = 5;
	
	public static final byte RESIZE_BG_SCALE_AND_BOTH = 6;
	
	/**
	 * 			Pop-Up
	 * */
	public static final byte RESIZE_BY_XYSCALE_FOR_POPUP = 7;
	
	public static final byte RES_LDPI = 0;
	public static final byte RES_MDPI = 1;
	public static final byte RES_HDPI = 2;
	public static final byte RES_XDPI = 3;
	public static final byte RES_XHDPI = 4;
	
	/**
	 * Scale factors as percentages, where 100 means unchanged; init sets X and Y equal to each
	 * other in every branch, and resizePercent only where it calls setResizePercent.
	 */
	public static float resizePercent;
	public static float resizePercentX;
	public static float resizePercentY;
	public static Context context;

	/** current resolution index : like 0..5 */
	private static int resValue;
	/**
	 * Bucket names for which isAvilabel returns true; "xhres" and "xlarges" are not listed, so
	 * loadResizeImageNew always scales for those buckets.
	 */
	private static String[] resDir = { "lres", "xres", "hres", "mres" };
	public static String resDirectory;
	/**
	 * Per-bucket screen bounds, indexed like resNames and imagesTakenFromArtist; a screen fits a
	 * row if it fits in either orientation, and only resNames has a sixth entry, reached by
	 * getResolutionInfo's fallback.
	 */
	private static int[][] resInfo = { { 240, 400 }, { 360, 640 }, { 640, 1024 }, { 1000, 1500 }, { 2000, 1500 } };

	/** equivalent resolution that was designed */
	private static int[][] imagesTakenFromArtist = { { 240, 320 }, { 320, 480 }, { 480, 800 }, { 800, 1280 }, { 800, 1280 }, { 800, 1280 } };
	private static String[] resNames = { "lres", "mres", "hres", "xres", "xhres", "xlarges" };
	/**
	 * Untyped table of String keys to Bitmap values, used only by setImage and the getImage
	 * methods.
	 */
	private Hashtable images = new Hashtable();
	/**
	 * Sets only the uniform percentage; resizePercentX and resizePercentY keep their values.
	 */
	public static void setResizePercent(float resizePercent) {
		Resources.resizePercent = resizePercent;
	}

	public float getResizePercentX() {
		return resizePercentX;
	}

	public float getResizePercentY() {
		return resizePercentY;
	}
	
	/**
	 * Fixed 1280x800 divisors for the popup, BG and three-argument loaders, unaffected by init's
	 * change of masterHeight.
	 */
	public static int MASTER_VERSION_HEIGHT=800;
	public static int MASTER_VERSION_WIDTH=1280;
	/**
	 * Tolerance, in percent of the screen width, for treating the screen as a 16:10 or 16:9
	 * layout.
	 */
	public static int MAX_WIDTH_SCALE_PERCENT = 10;
	
	/**
	 * Reads the display through GameActivity rather than the passed context. Example: for
	 * 1920x1080, percent1 is |1920-1728|/1920*100 = 10 and percent2 is |1920-1920| = 0. Both are
	 * within tolerance and percent1 is not smaller, so masterHeight becomes 720 and percentFinal
	 * is 1080*100/720 = 150. After that, GTantra gets 150 and the effect engine gets 50.
	 */
	public static void init(Context context) {
		Resources.context = context;
		Display display = ((WindowManager) GameActivity.getInstance().getSystemService("window")).getDefaultDisplay();
		int actualWidth = display.getWidth();
		int actualHeight = display.getHeight();
		
		ACTUL_IMAGE_WIDTH_RESOLUTION=actualWidth;
		ACTUL_IMAGE_HEIGHT_RESOLUTION=actualHeight;
		
		// These per-axis values are provisional; each branch below overwrites resizePercentX and
		// resizePercentY with the height-based percentFinal.
		float percentHeight = (ACTUL_IMAGE_HEIGHT_RESOLUTION*100)/(float) masterHeight;
		float percentWidth = (ACTUL_IMAGE_WIDTH_RESOLUTION*100)/(float)  masterWidth;
		
		resizePercentX = percentWidth;
		resizePercentY = percentHeight;
		
		// deviation (in percent of the screen width) from a 1280x800 and a 1280x720 layout
		float percent1 = Math.abs(ACTUL_IMAGE_WIDTH_RESOLUTION - ((masterWidth * ACTUL_IMAGE_HEIGHT_RESOLUTION)/800))/(float)ACTUL_IMAGE_WIDTH_RESOLUTION*100;
		float percent2 = Math.abs(ACTUL_IMAGE_WIDTH_RESOLUTION - ((masterWidth * ACTUL_IMAGE_HEIGHT_RESOLUTION)/720))/(float)ACTUL_IMAGE_WIDTH_RESOLUTION*100;
		float percentFinal;
		// When both layouts are within tolerance, the nearer one wins, and a tie goes to the 720
		// height.
		if(percent1 <= MAX_WIDTH_SCALE_PERCENT && percent2 <= MAX_WIDTH_SCALE_PERCENT){
			percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
			resizePercent = percentFinal;
			resizePercentX = percentFinal;
			resizePercentY = percentFinal;
			if(percent1<percent2){
					System.out.println(" 1------");
					percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
					resizePercentX = percentFinal;
					resizePercentY = percentFinal;
			}else{
					System.out.println(" 2------");
					masterHeight = 720;
					percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
					resizePercentX = percentFinal;
					resizePercentY = percentFinal;
			}
		}else if(percent1 <= MAX_WIDTH_SCALE_PERCENT){
			System.out.println(" 3------");
			percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
			resizePercentX = percentFinal;
			resizePercentY = percentFinal;
		}else if(percent2 <= MAX_WIDTH_SCALE_PERCENT){
			System.out.println(" 4------");
			masterHeight = 720;
			percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
			resizePercentX = percentFinal;
			resizePercentY = percentFinal;
		}else{
			System.out.println(" 5------");
			percentWidth = (ACTUL_IMAGE_WIDTH_RESOLUTION*100)/(float)  masterWidth;
			percentHeight = (ACTUL_IMAGE_HEIGHT_RESOLUTION*100)/(float) masterHeight;
			
			resizePercentX = percentWidth;
			resizePercentY = percentHeight;
			percentFinal = (ACTUL_IMAGE_HEIGHT_RESOLUTION * 100)/(float) masterHeight;
			resizePercentX = percentFinal;
			resizePercentY = percentFinal;
			
		}
		
		// Also sets CONSIDERED_* and resValue as side effects.
		resDirectory = getResolutionInfo();
		
		// The int casts truncate, so 133.3 becomes 133. The effect engine receives the offset from
		// 100, so 150 becomes 50 and 100 becomes 0.
		if (Util.equalsIgnoreCase(resDirectory, "lres")) 
		{
			resizePercentX = percentFinal;
			resizePercentY = percentFinal;
			setResizePercent((int)percentFinal);
			GTantra.setResizeGlobalPercentage((int)percentFinal);
			com.garlevel.effectengine.Util.setResizePercent((int)percentFinal-100);
			com.garlevel.effectengine.Util.setResizePercentBgRelate((int)(percentFinal-100));
		}
		else if (Util.equalsIgnoreCase(resDirectory, "mres"))
		{
			setResizePercent((int)percentFinal);
			GTantra.setResizeGlobalPercentage((int)percentFinal);
			com.garlevel.effectengine.Util.setResizePercent((int)percentFinal-100);
			com.garlevel.effectengine.Util.setResizePercentBgRelate((int)(percentFinal-100));
		}
		
		if (Util.equalsIgnoreCase(resDirectory, "hres"))
		{
			setResizePercent((int)percentFinal);
			GTantra.setResizeGlobalPercentage((int)percentFinal);
			com.garlevel.effectengine.Util.setResizePercent((int)percentFinal-100);
			com.garlevel.effectengine.Util.setResizePercentBgRelate((int)(percentFinal-100));
		}
		
		// "xres" keeps the default percentages
		if (!resDirectory.equals("xres") && Util.equalsIgnoreCase(resDirectory, "xhres"))
		{
			setResizePercent((int)percentFinal);
			GTantra.setResizeGlobalPercentage((int)percentFinal);
			com.garlevel.effectengine.Util.setResizePercent((int)percentFinal-100);
			com.garlevel.effectengine.Util.setResizePercentBgRelate((int)(percentFinal-100));
		}
		
		if (Util.equalsIgnoreCase(resDirectory, "xlarges"))
		{
			setResizePercent((int)percentFinal);
			GTantra.setResizeGlobalPercentage((int)percentFinal);
			com.garlevel.effectengine.Util.setResizePercent((int)percentFinal-100);
			com.garlevel.effectengine.Util.setResizePercentBgRelate((int)(percentFinal-100));
		}
	}
	
	/**
	 * Synchronized so concurrent first calls cannot create two instances.
	 */
	public static synchronized Resources getInstance() {
		if (instance == null) {
			instance = new Resources();
		}
		return instance;
	}

	/**
	 * get resolution info like lres or mres...
	 * */
	private static String getResolutionInfo() {
		// Returns the first bucket whose bounds cover the screen; && binds tighter than ||, so
		// each side of || is one orientation. Example: 720x1280 fails rows 0 to 2 and fits
		// {1000,1500} in portrait, giving "xres"; 1920x1080 fits only {2000,1500}, giving "xhres".
		for (int i = 0; i < resInfo.length; i++) {
			if (ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][0] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][1] || ACTUL_IMAGE_WIDTH_RESOLUTION <= resInfo[i][1] && ACTUL_IMAGE_HEIGHT_RESOLUTION <= resInfo[i][0]) {
				// imagesTakenFromArtist rows are {short, long}, so landscape swaps them to make
				// the considered width the longer side.
				if(!isPortrait()){
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][1];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][0];
				}else{
					CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[i][0];
					CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[i][1];
				}
				resValue = i;
				return resNames[i];
			}
		}

		// The screen exceeds every bound, so the last name "xlarges" (index 5) and its design size
		// are used.
		if(!isPortrait()){
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
		}else{
			CONSIDERED_IMAGE_WIDTH_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][0];
			CONSIDERED_IMAGE_HEIGHT_RESOLUTION = imagesTakenFromArtist[resNames.length - 1][1];
		}
		resValue = resNames.length - 1;
		Log.v("RT", "resValue :: " + resValue);
		Log.v("RT", "resName  :: " + resNames[resNames.length - 1]);
		return resNames[resNames.length - 1];
	}

	/**
	 * Loads the bucket asset unscaled when the bucket is listed in resDir and its folder has the
	 * file. Otherwise it decodes the bounds first and then scales by the truncated resizePercentX
	 * and resizePercentY; for example, 200x100 at 150 gives 300x150. If either percentage is below
	 * 1, it decodes at native size. Any exception, including getBasePath finding no file, returns
	 * null.
	 */
	public static Bitmap loadResizeImageNew(String defaultFileName, int newWidth, int newHeight) {
		Bitmap bitMap = null;
		try {
			
			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			if (!isAvilabel() || !assetExists(defaultFileName,resDirectory)) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				decodeAsset(defaultFileName, options);
				int width = options.outWidth;
				int height = options.outHeight;
				int newImageWidth = width;
				int newImageHeight = height;
				if (resizePercentX >= 1 && resizePercentY >= 1) {
					int percentageWidth = ((int)resizePercentX);
					int percentageHeight = ((int)resizePercentY);
					newImageWidth = newImageWidth * percentageWidth / 100;
					newImageHeight = newImageHeight * percentageHeight / 100;
				}
				bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
			} else {
				bitMap = createImage(defaultFileName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitMap;
	}
	/**
	 * fot resize image in popup only
	 * */
	public static Bitmap loadResizeImagePopup(String defaultFileName, int newWidth, int newHeight) {
		Bitmap bitMap = null;
		try {
			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			if(checkFilePresent(defaultFileName,filename)||
			   checkFilePresent(defaultFileName,resDirectory)){
				bitMap = createImage(defaultFileName);
			}else{
				// Scaled against the 1280x800 master; the shared CONSIDERED_* keep the bucket size.
				int considered_image_width_resolution = MASTER_VERSION_WIDTH;
				int considered_image_height_resolution = MASTER_VERSION_HEIGHT;
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				decodeAsset(defaultFileName, options);
				int width = options.outWidth;
				int height = options.outHeight;
				int newImageWidth = width;
				int newImageHeight = height;
				// A value of -1 leaves that axis at the decoded size; other values divide with
				// integer truncation.
				if (newWidth == -1 ) {
				newImageWidth = width;
				}else{
					newImageWidth = width * newWidth / considered_image_width_resolution;
				}
				if (newHeight == -1 ) {
				newImageHeight = height;
				}else{
					newImageHeight = height * newHeight / considered_image_height_resolution;
				}
				// Falls to percentage scaling when the requested size leaves the image unchanged
				// or equals the full master size.
				if ((width == newImageWidth && height == newImageHeight)||newWidth == considered_image_width_resolution && newHeight == considered_image_height_resolution ) {
					// Zero is the field's default before init assigns it; in that case the image
					// loads unscaled.
					if (resizePercentY == 0) {
						bitMap = createImage(defaultFileName);
					} else {
						newImageWidth = Math.round((width * resizePercentX) / 100.0f);
						newImageHeight = Math.round((height * resizePercentY) / 100.0f);
						bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
			
					}
				} else {
					bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitMap;
	}
	// checks weather the resoure is for supported resolution
	private static boolean isAvilabel() {
		for (int i = 0; i < resDir.length; i++) {
			if (Util.equalsIgnoreCase(resDirectory, resDir[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Index into resNames of the bucket chosen by getResolutionInfo.
	 */
	public static int getResValue() {
		return resValue;
	}

	/**
	 * creates image for dynamic resolution if found : logic abc, if abc found in
	 * 320x480 use it if not found use abc from 240x320
	 * **/
	public static Bitmap createImage(String file) {

		if (file.startsWith("/"))
			file = file.substring(1, file.length());

		Bitmap result = null;
		try {
			InputStream is = context.getAssets().open(getBasePath(file) + file);
			try {
				BitmapDrawable bmpDraw = (BitmapDrawable) Drawable.createFromStream(is, null);
				result = bmpDraw.getBitmap();
			} finally {
				is.close();
			}
		} catch (Exception e) {
			System.out.println("Problem loading asset image:  " + file);
		}
		return result;
	}
	
	
	/**
	 * Reads only from the "hres" folder with no fallback search, and returns null on any failure.
	 */
	public static Bitmap createImage(String file, boolean isBigImage) {
		if (file.startsWith("/"))
			file = file.substring(1, file.length());
		Bitmap result = null;
		try {
			BitmapDrawable bmpDraw = (BitmapDrawable) Drawable.createFromStream(context.getAssets().open("hres/" + file), null);
			result = bmpDraw.getBitmap();
		} catch (Exception e) {
			System.out.println("Problem loading asset image:  " + file);
		}
		return result;
	}
	/**
	 * Logic abc, if abc found in 320x480 use it if not found use in 240x320
	 * **/
	public static String getBasePath(String fileName) {
		int currentResValue;
		String path = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
		if (checkFilePresent(fileName,path)) {
			return path + "/";
		}else if (checkFilePresent(fileName,resDirectory)) {
			return resDirectory + "/";
		}
		else if (checkFilePresent(fileName,"all")) {
			return "all/";
		}else {
			currentResValue = resValue;
			int min = 0;
			// Both tests cannot hold at once, so min is always 3 and the search walks resNames 3
			// down to index 0.
			if (currentResValue - 1 >= 3 && currentResValue <= 3) {
				min = currentResValue - 1;
			} else {
				min = 3;
			}
			// Walks "xres", "hres", "mres" and then "lres"; the exception thrown when none has the
			// file is caught by createImage and the loaders, which then return null.
			for (int i = min; i >= 0; i--) {
				if (checkFilePresent(fileName, resNames[i])) {
					return resNames[i] + "/";
				}
			}
			
			throw new RuntimeException("File " + fileName + " not present in asset");
		}

	}

	/**
	 * Returns false on any exception from the lookup.
	 */
	private static boolean checkFilePresent(String fileName,String res) {
	
		try {
			return assetExists(fileName,res);
		} catch (Exception e) {
			return false;
		}
	}
	/**
	 * Tests presence by opening and closing mode + "/" + filename; opening a missing asset throws,
	 * which leaves the result false.
	 */
	public static boolean assetExists( String filename, String mode){
		   InputStream is;
		   boolean bExists = false;
		   try {
		      is = context.getAssets().open(mode+"/" + filename);
		      is.close();
		      bExists = true;
		   } catch (Exception e) {
		      // asset missing
		   }
		   return bExists;
		}

	/**
	 * Same flow as loadResizeImagePopup, except that the percentage path uses resizePercentY on
	 * both axes, so the aspect ratio is kept. For example, 400x200 at 150 gives 600x300.
	 */
	public static Bitmap loadResizeImageBG(String defaultFileName, int newWidth, int newHeight) {
		Bitmap bitMap = null;
		try {
			
			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			if(checkFilePresent(defaultFileName,filename)||
					   checkFilePresent(defaultFileName,resDirectory)){
						bitMap = createImage(defaultFileName);
					}else{
						int considered_image_width_resolution = MASTER_VERSION_WIDTH;
						int considered_image_height_resolution = MASTER_VERSION_HEIGHT;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						decodeAsset(defaultFileName, options);
						int width = options.outWidth;
						int height = options.outHeight;
						int newImageWidth = width;
						int newImageHeight = height;
						if (newWidth == -1 ) {
							newImageWidth = width;
						}else{
							newImageWidth = width * newWidth / considered_image_width_resolution;
						}
						if (newHeight == -1 ) {
							newImageHeight = height;
						}else{
							newImageHeight = height * newHeight / considered_image_height_resolution;
						}
						if ((width == newImageWidth && height == newImageHeight)||newWidth == considered_image_width_resolution && newHeight == considered_image_height_resolution ) {
							if (resizePercentY == 0) {
								bitMap = createImage(defaultFileName);
							} else {
								newImageWidth = Math.round((width * resizePercentY) / 100.0f);
								newImageHeight = Math.round((height * resizePercentY) / 100.0f);
								bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
					
							}
						} else {
							bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
						}
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitMap;
	}
	
	
	/**
	 * Ratio is portrait width over height, so it is at most 1 for non-square screens. The nearest
	 * of 0.75, 0.63 and 0.56 wins if it is within 0.1 and its folder holds the file; otherwise the
	 * result is null. Example: 1080x1920 gives 0.5625, so "56/" is chosen if present. Strict
	 * comparisons make an exact tie between two ratios yield null.
	 */
	private static String getAspectRatioPath(String fileName) {
		
		float actualWidth = Resources.isPortrait()?ACTUL_IMAGE_WIDTH_RESOLUTION:ACTUL_IMAGE_HEIGHT_RESOLUTION;
		float actualHeight = Resources.isPortrait()?ACTUL_IMAGE_HEIGHT_RESOLUTION:ACTUL_IMAGE_WIDTH_RESOLUTION;
		
		final float ACTUAL_ASPECT_RATIO = actualWidth / actualHeight;
		final float BASE_ASPECT_RATIO_75 = 0.75f;
		final float BASE_ASPECT_RATIO_63 = 0.63f;
		final float BASE_ASPECT_RATIO_56 = 0.56f;
		
		float diff_75 = Math.abs(BASE_ASPECT_RATIO_75 - ACTUAL_ASPECT_RATIO);
		float diff_63 = Math.abs(BASE_ASPECT_RATIO_63- ACTUAL_ASPECT_RATIO);
		float diff_56 = Math.abs(BASE_ASPECT_RATIO_56 - ACTUAL_ASPECT_RATIO);
		
		String aspectRatioPath = null;
		
		if(diff_75<0.1f && diff_75<diff_63 && diff_75<diff_56 && Resources.checkFilePresent(fileName, "75")){
			aspectRatioPath = "75/";
		}else if(diff_63<0.1f && diff_63<diff_75 && diff_63<diff_56 && Resources.checkFilePresent(fileName, "63")){
			aspectRatioPath = "63/";
		}else if(diff_56<0.1f && diff_56<diff_75 && diff_56<diff_63 && Resources.checkFilePresent(fileName, "56")){
			aspectRatioPath = "56/";
		}
		
		return aspectRatioPath;
	}


	/**
	 * Expects a non-null path; "75/" maps to 768, "63/" to 800, and anything else, such as "56/",
	 * to 720.
	 */
	public static int getAspectRatioWidth(String aspectRatioPath) {
		int aspectRatioWidth = 720;
		if(aspectRatioPath.equals("75/")){
			aspectRatioWidth = 768;
		}else if(aspectRatioPath.equals("63/")){
			aspectRatioWidth = 800;
		}
		return aspectRatioWidth;
	}
	
	/**
	 * "75/" maps to 1024; every other path maps to 1280.
	 */
	public static int getAspectRatioHeight(String aspectRatioPath) {
		int aspectRatioHeight = 1280;
		if(aspectRatioPath.equals("75/")){
			aspectRatioHeight = 1024;
		}else if(aspectRatioPath.equals("63/")){
			aspectRatioHeight = 1280;
		}
		return aspectRatioHeight;
	}

	
	/**
	 * Decodes the full bitmap first and returns it unchanged when the exact-screen folder has the
	 * file. Otherwise it scales against CONSIDERED_* or the aspect-folder size. A null from
	 * createImage fails at getWidth and the catch returns null.
	 */
	public static Bitmap loadResizeImage(String defaultFileName, int newWidth, int newHeight, boolean isScaleWithPercentage) {
		Bitmap bitMap = null;
		try {
			bitMap = createImage(defaultFileName);

			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			if (checkFilePresent(defaultFileName, filename)) {
				// Coming from their respective directory
				return bitMap;
			} else {
				int considered_image_width_resolution = CONSIDERED_IMAGE_WIDTH_RESOLUTION;
				int considered_image_height_resolution = CONSIDERED_IMAGE_HEIGHT_RESOLUTION;

				String aspectRatioPath = getAspectRatioPath(defaultFileName);
				if (aspectRatioPath != null) {
					considered_image_width_resolution = getAspectRatioWidth(aspectRatioPath);
					considered_image_height_resolution = getAspectRatioHeight(aspectRatioPath);
					// Aspect-folder sizes are portrait width and height, so landscape swaps them
					// to match newWidth and newHeight.
					if (!isPortrait()) {
						int temp_resoliution = considered_image_width_resolution;
						considered_image_width_resolution = considered_image_height_resolution;
						considered_image_height_resolution = temp_resoliution;
					}
				}

				int newImageWidth = bitMap.getWidth();
				int newImageHeight = bitMap.getHeight();

				if (newWidth == -1) {
					newImageWidth = bitMap.getWidth();
				} else {
					// Example: on a 1080x1920 portrait screen with "56/" present, the divisor is
					// 720, so a 360-wide bitmap requested at 1080 becomes 360*1080/720 = 540.
					newImageWidth = bitMap.getWidth() * newWidth / considered_image_width_resolution;
				}

				if (newHeight == -1) {
					newImageHeight = bitMap.getHeight();
				} else {
					newImageHeight = bitMap.getHeight() * newHeight / considered_image_height_resolution;
				}

				if ((bitMap.getWidth() == newImageWidth && bitMap.getHeight() == newImageHeight) || newWidth == considered_image_width_resolution && newHeight == considered_image_height_resolution) {

					if (resizePercent == 0) {
						return bitMap;
					} else {
						// The original is recycled once the scaled copy replaces it, since only
						// the copy is returned.
						if (isScaleWithPercentage) {
							int percentageWidth = ((int) resizePercent);
							int percentageHeight = ((int) resizePercent);
							Bitmap scaleImage = Util.resizeImageWithTransperency(bitMap, bitMap.getWidth() * percentageWidth / 100, bitMap.getHeight() * percentageHeight / 100);
							bitMap.recycle();
							bitMap = scaleImage;
							return bitMap;
						}
						return bitMap;
					}
				} else {
					Bitmap scaleImage = Util.resizeImageWithTransperency(bitMap, newImageWidth, newImageHeight);
					bitMap = scaleImage;
					return bitMap;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			bitMap = null;
		}
		return bitMap;
	}
	
	/**
	 * Same flow as loadResizeImagePopup, except that the percentage path scales both axes by the
	 * uniform resizePercent.
	 */
	public static Bitmap loadResizeImage(String defaultFileName, int newWidth, int newHeight) {
		Bitmap bitMap = null;
		try {
			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;
			if(checkFilePresent(defaultFileName,filename)||
					   checkFilePresent(defaultFileName,resDirectory)){
						bitMap = createImage(defaultFileName);
					}else{
						int considered_image_width_resolution = MASTER_VERSION_WIDTH;
						int considered_image_height_resolution = MASTER_VERSION_HEIGHT;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						decodeAsset(defaultFileName, options);
						int width = options.outWidth;
						int height = options.outHeight;
						int newImageWidth = width;
						int newImageHeight = height;
						if (newWidth == -1 ) {
							newImageWidth = width;
						}else{
							newImageWidth = width * newWidth / considered_image_width_resolution;
						}
						if (newHeight == -1 ) {
							newImageHeight = height;
						}else{
							newImageHeight = height * newHeight / considered_image_height_resolution;
						}
						if ((width == newImageWidth && height == newImageHeight)||newWidth == considered_image_width_resolution && newHeight == considered_image_height_resolution ) {
							if (resizePercent == 0) {
								bitMap = createImage(defaultFileName);
							} else {
								newImageWidth = Math.round((width * resizePercent) / 100.0f);
								newImageHeight = Math.round((height * resizePercent) / 100.0f);
								bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
					
							}
						} else {
							bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
						}
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitMap;
	}
	
	/**
	 * for Background only
	 * **/
	public static Bitmap loadResizeBGImage(String defaultFileName, int newWidth, int newHeight) {
		Bitmap bitMap = null;
		try {
			String filename = isPortrait() ? ACTUL_IMAGE_WIDTH_RESOLUTION + "x" + ACTUL_IMAGE_HEIGHT_RESOLUTION : ACTUL_IMAGE_HEIGHT_RESOLUTION + "x" + ACTUL_IMAGE_WIDTH_RESOLUTION;			
		
						int considered_image_width_resolution = masterWidth;
						int considered_image_height_resolution = masterHeight;
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						decodeAsset(defaultFileName, options);
						int width = options.outWidth;
						int height = options.outHeight;
						int newImageWidth = width;
						int newImageHeight = height;
						if ((width == newImageWidth && height == newImageHeight)||newWidth == considered_image_width_resolution && newHeight == considered_image_height_resolution ) {
							if (resizePercentX == 0 && resizePercentY == 0) {
								bitMap = createImage(defaultFileName);
							} else {
								newImageWidth = Math.round((width * resizePercentX) / 100.0f);
								newImageHeight = Math.round((height * resizePercentY) / 100.0f);
								bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
					
							}
						} else {
							bitMap = decodeSampledBitmapFromResource(defaultFileName, newImageWidth, newImageHeight, options);
						}
					
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitMap;
	}
	
	/**
	 * With inJustDecodeBounds set, this returns null and only fills outWidth and outHeight; the
	 * folder comes from getBasePath and the stream is closed in finally.
	 */
	private static Bitmap decodeAsset(String fileName, BitmapFactory.Options options) throws Exception {
		InputStream is = context.getAssets().open(getBasePath(fileName) + fileName);
		try {
			return BitmapFactory.decodeStream(is, null, options);
		} finally {
			is.close();
		}
	}

	/**
	 * Reuses the bounds-pass options with inJustDecodeBounds cleared. The image is decoded at full
	 * size, since no sample size is set, and then scaled with filtering to the requested size.
	 */
	public static Bitmap decodeSampledBitmapFromResource(String resId, int reqWidth, int reqHeight, BitmapFactory.Options options) throws Exception {
		options.inJustDecodeBounds = false;
		Bitmap bitmapImage = decodeAsset(resId, options);
		Bitmap bmp = Bitmap.createScaledBitmap(bitmapImage, reqWidth, reqHeight, true);
		System.gc();
		return bmp;
	}

	/**
	 * A null image removes the entry; "" + key turns a null key into the string "null".
	 */
	public void setImage(String key, Bitmap image) {
		if (image == null) {
			images.remove("" + key) ;

		}else{
	
			images.put("" + key, image);
		}
	}

	/**
	 * Example: "coin" with no entry is looked up again as "coin.png"; a key that already contains
	 * a dot is not retried.
	 */
	public Bitmap getImageFromKey(String key) {
		// fall back to the ".png" key when the key has no extension
		if (images.get(key)== null&&key.indexOf(".") == -1) {
			key+=".png";
		}
		return (Bitmap) images.get(key);
	}

	public Bitmap getImage(String key) {
			return (Bitmap) images.get(key);
	}

	/**
	 * Delegates to the info object and does not touch the table.
	 */
	public Bitmap getImage(ImageLoadInfo info) {
		return info.getImage();
	}

	public static String getResDirectory() {
		return resDirectory;
	}
	
	/**
	 * Uses the configuration orientation when it is portrait or landscape. For any other value it
	 * compares the display sizes, and a square display counts as portrait.
	 */
	public static boolean isPortrait(){
		switch (context.getResources().getConfiguration().orientation){
		case Configuration.ORIENTATION_PORTRAIT:
			return true;
		case Configuration.ORIENTATION_LANDSCAPE:
			return false;
		default:
			Display display = GameActivity.getInstance().getWindowManager().getDefaultDisplay();
			if(display.getWidth()==display.getHeight()){
				return true;
			}else if(display.getWidth()<display.getHeight()){
				return true;
			}else{
				return false;
			}
		}
	}
	
	
}
