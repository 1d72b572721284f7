package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Vector;

/**
 * Sprite sheet read from a .GT text file, one entry per line, ids counting from 0 in line order:
 * "M w h shape colour" is a module, a solid R (rectangle) or E (ellipse) of colour RRGGBB;
 * "F m,x,y ... | x,y,w,h ..." is a frame, its modules placed from the frame origin, then its
 * collision rects (without them, its own box is rect 0); "A f,t[,x,y] ..." is an animation,
 * each frame id with its ticks and an optional offset. Lines starting with # are comments.
 * The int passed to the draw calls holds flip flags: 1 mirrors across x, 2 across y.
 */
public class GTantra {
	private static final int FLIP_X = 1;
	private static final int FLIP_Y = 2;

	private static int resizePercent = 100;

	public int[] _width;
	public int[] _height;
	private char[] moduleShape;
	private int[] moduleColor;
	private Bitmap[] moduleImage;

	/** Per frame: module id, x, y for each module placed. */
	private int[][] frameModules;
	/** Per frame: x, y, width, height for each collision rect. */
	private int[][] frameRects;

	public int[] _iAnimFrameCnt;
	public int[][] _iAnimFrames;
	public int[][] _iAnimFrameX;
	public int[][] _iAnimFrameY;
	public byte[][] frameTimer;

	private final Matrix matrix = new Matrix();

	/**
	 * Reads an asset; a leading "/" is dropped, so "/joe.GT" is assets/joe.GT. Gives null if the
	 * asset can't be read.
	 */
	public static byte[] getFileByteData(String path, Context context) {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		try {
			InputStream in = context.getAssets().open(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Percent applied to every size and position of the sheets loaded afterwards with resize set.
	 */
	public static void setResizeGlobalPercentage(int percent) {
		resizePercent = percent;
	}

	/**
	 * With loadImages false only the sizes, positions and rects are kept and nothing is drawn.
	 */
	public void Load(byte[] data, boolean loadImages, boolean resize) {
		int percent = resize ? resizePercent : 100;
		Vector modules = new Vector();
		Vector frames = new Vector();
		Vector anims = new Vector();
		String[] lines = new String(data).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.startsWith("M")) {
				modules.addElement(line.substring(1).trim());
			} else if (line.startsWith("F")) {
				frames.addElement(line.substring(1));
			} else if (line.startsWith("A")) {
				anims.addElement(line.substring(1).trim());
			}
		}

		int count = modules.size();
		_width = new int[count];
		_height = new int[count];
		moduleShape = new char[count];
		moduleColor = new int[count];
		moduleImage = new Bitmap[count];
		for (int i = 0; i < count; i++) {
			String[] t = ((String) modules.elementAt(i)).split("\\s+");
			// at least one pixel, so a small module survives a low percent
			_width[i] = Math.max(1, Integer.parseInt(t[0]) * percent / 100);
			_height[i] = Math.max(1, Integer.parseInt(t[1]) * percent / 100);
			moduleShape[i] = t[2].charAt(0);
			moduleColor[i] = 0xFF000000 | Integer.parseInt(t[3], 16);
			if (loadImages) {
				moduleImage[i] = createModuleImage(i);
			}
		}

		count = frames.size();
		frameModules = new int[count][];
		frameRects = new int[count][];
		for (int i = 0; i < count; i++) {
			String line = (String) frames.elementAt(i);
			int bar = line.indexOf('|');
			frameModules[i] = numbers(bar < 0 ? line : line.substring(0, bar));
			frameRects[i] = numbers(bar < 0 ? "" : line.substring(bar + 1));
			for (int j = 0; j < frameModules[i].length; j++) {
				// the module ids stay as they are
				if (j % 3 != 0) {
					frameModules[i][j] = frameModules[i][j] * percent / 100;
				}
			}
			for (int j = 0; j < frameRects[i].length; j++) {
				frameRects[i][j] = frameRects[i][j] * percent / 100;
			}
			// a frame without rects has its own box as rect 0
			if (frameRects[i].length == 0) {
				frameRects[i] = new int[] { getFrameMinimumX(i), getFrameMinimumY(i), getFrameWidth(i), getFrameHeight(i) };
			}
		}

		count = anims.size();
		_iAnimFrameCnt = new int[count];
		_iAnimFrames = new int[count][];
		_iAnimFrameX = new int[count][];
		_iAnimFrameY = new int[count][];
		frameTimer = new byte[count][];
		for (int i = 0; i < count; i++) {
			String[] t = ((String) anims.elementAt(i)).split("\\s+");
			_iAnimFrameCnt[i] = t.length;
			_iAnimFrames[i] = new int[t.length];
			_iAnimFrameX[i] = new int[t.length];
			_iAnimFrameY[i] = new int[t.length];
			frameTimer[i] = new byte[t.length];
			for (int j = 0; j < t.length; j++) {
				int[] n = numbers(t[j]);
				_iAnimFrames[i][j] = n[0];
				frameTimer[i][j] = (byte) n[1];
				if (n.length > 2) {
					_iAnimFrameX[i][j] = n[2] * percent / 100;
					_iAnimFrameY[i][j] = n[3] * percent / 100;
				}
			}
		}
	}

	private static int[] numbers(String text) {
		text = text.trim();
		if (text.length() == 0) {
			return new int[0];
		}
		String[] t = text.split("[\\s,]+");
		int[] n = new int[t.length];
		for (int i = 0; i < t.length; i++) {
			n[i] = Integer.parseInt(t[i]);
		}
		return n;
	}

	private Bitmap createModuleImage(int module) {
		Bitmap image = Bitmap.createBitmap(_width[module], _height[module], Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(moduleColor[module]);
		if (moduleShape[module] == 'E') {
			canvas.drawOval(new RectF(0, 0, _width[module], _height[module]), paint);
		} else {
			canvas.drawRect(0, 0, _width[module], _height[module], paint);
		}
		return image;
	}

	/**
	 * Drops the module images; sizes and rects stay readable, drawing shows nothing.
	 */
	public void unload() {
		Arrays.fill(moduleImage, null);
	}

	/**
	 * Module gets the look and size of module source, as the upgrades swap a player's parts.
	 */
	public void Change_modulesXY(int module, int source) {
		_width[module] = _width[source];
		_height[module] = _height[source];
		moduleShape[module] = moduleShape[source];
		moduleColor[module] = moduleColor[source];
		moduleImage[module] = moduleImage[source];
	}

	public Bitmap getModuleImage(int module) {
		return moduleImage[module];
	}

	/**
	 * Draws the module with its top left at x, y; a flipped module keeps that place.
	 */
	public void DrawModule(Canvas g, int module, int x, int y, int flip, Paint paint) {
		Bitmap image = moduleImage[module];
		if (image == null) {
			return;
		}
		if (flip == 0) {
			g.drawBitmap(image, x, y, paint);
			return;
		}
		matrix.setScale((flip & FLIP_X) != 0 ? -1 : 1, (flip & FLIP_Y) != 0 ? -1 : 1);
		matrix.postTranslate((flip & FLIP_X) != 0 ? x + _width[module] : x, (flip & FLIP_Y) != 0 ? y + _height[module] : y);
		g.drawBitmap(image, matrix, paint);
	}

	/**
	 * Draws the frame with its origin at x, y; flipping mirrors it around that origin.
	 */
	public void DrawFrame(Canvas g, int frame, int x, int y, int flip, Paint paint) {
		int[] m = frameModules[frame];
		for (int i = 0; i < m.length; i += 3) {
			int module = m[i];
			int mx = (flip & FLIP_X) != 0 ? -m[i + 1] - _width[module] : m[i + 1];
			int my = (flip & FLIP_Y) != 0 ? -m[i + 2] - _height[module] : m[i + 2];
			DrawModule(g, module, x + mx, y + my, flip, paint);
		}
	}

	/**
	 * With scale set, the frame is drawn at percent of its size around its origin.
	 */
	public void DrawFrame(Canvas g, int frame, int x, int y, int flip, boolean scale, float percent, Paint paint) {
		if (!scale) {
			DrawFrame(g, frame, x, y, flip, paint);
			return;
		}
		g.save();
		g.translate(x, y);
		g.scale(percent / 100f, percent / 100f);
		DrawFrame(g, frame, 0, 0, flip, paint);
		g.restore();
	}

	public void DrawAnimationFrame(Canvas g, int anim, int index, int x, int y, int flip, Paint paint) {
		int ox = _iAnimFrameX[anim][index];
		int oy = _iAnimFrameY[anim][index];
		DrawFrame(g, _iAnimFrames[anim][index], x + ((flip & FLIP_X) != 0 ? -ox : ox), y + ((flip & FLIP_Y) != 0 ? -oy : oy), flip, paint);
	}

	public void DrawAnimationFrame(Canvas g, int anim, int index, int x, int y, int flip, boolean scale, float percent) {
		if (!scale) {
			DrawAnimationFrame(g, anim, index, x, y, flip, null);
			return;
		}
		g.save();
		g.translate(x, y);
		g.scale(percent / 100f, percent / 100f);
		DrawAnimationFrame(g, anim, index, 0, 0, flip, null);
		g.restore();
	}

	public int getFrameId(int anim, int index) {
		return _iAnimFrames[anim][index];
	}

	public int getFrameWidth(int frame) {
		return frameEdge(frame, 1, _width, true) - frameEdge(frame, 1, _width, false);
	}

	public int getFrameWidth(int frame, boolean scale, int percent) {
		return scale ? getFrameWidth(frame) * percent / 100 : getFrameWidth(frame);
	}

	public int getFrameHeight(int frame) {
		return frameEdge(frame, 2, _height, true) - frameEdge(frame, 2, _height, false);
	}

	public int getFrameMinimumX(int frame) {
		return frameEdge(frame, 1, _width, false);
	}

	public int getFrameMinimumY(int frame) {
		return frameEdge(frame, 2, _height, false);
	}

	/**
	 * Smallest start (far false) or largest end (far true) of the frame's modules along x
	 * (offset 1) or y (offset 2).
	 */
	private int frameEdge(int frame, int offset, int[] size, boolean far) {
		int[] m = frameModules[frame];
		int edge = far ? m[offset] + size[m[0]] : m[offset];
		for (int i = 3; i < m.length; i += 3) {
			edge = far ? Math.max(edge, m[i + offset] + size[m[i]]) : Math.min(edge, m[i + offset]);
		}
		return edge;
	}

	/**
	 * Copies collision rect index of the frame into rect as x, y, width, height, relative to the
	 * frame origin.
	 */
	public void getCollisionRect(int frame, int[] rect, int index) {
		System.arraycopy(frameRects[frame], index * 4, rect, 0, 4);
	}
}
