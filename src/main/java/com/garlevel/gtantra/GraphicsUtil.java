package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Drawing helpers. Anchors: 16 puts x at the horizontal centre, 256 puts y at the vertical
 * centre; without them x, y is the top left. Transforms take the flip flags of GTantra: 1
 * mirrors across x, 2 across y.
 */
public class GraphicsUtil {
	private static final int HCENTER = 16;
	private static final int VCENTER = 256;
	private static final int ROUND_ARC = 20;

	private static Paint glowPaint;
	private static Paint glowCorePaint;

	public static void drawBitmap(Canvas canvas, Bitmap image, int x, int y, int anchor, Paint paint) {
		if ((anchor & HCENTER) != 0) {
			x -= image.getWidth() >> 1;
		}
		if ((anchor & VCENTER) != 0) {
			y -= image.getHeight() >> 1;
		}
		canvas.drawBitmap(image, x, y, paint);
	}

	/**
	 * With scale set the image is drawn at percent of its size around x, y.
	 */
	public static void drawBitmap(Canvas canvas, Bitmap image, int x, int y, int anchor, boolean scale, int percent, Paint paint) {
		if (!scale) {
			drawBitmap(canvas, image, x, y, anchor, paint);
			return;
		}
		canvas.save();
		canvas.translate(x, y);
		canvas.scale(percent / 100f, percent / 100f);
		drawBitmap(canvas, image, 0, 0, anchor, paint);
		canvas.restore();
	}

	public static void drawRegion(Canvas canvas, Bitmap image, int x, int y, int transform, int anchor, Paint paint) {
		if ((anchor & HCENTER) != 0) {
			x -= image.getWidth() >> 1;
		}
		if ((anchor & VCENTER) != 0) {
			y -= image.getHeight() >> 1;
		}
		Matrix matrix = new Matrix();
		matrix.setScale((transform & 1) != 0 ? -1 : 1, (transform & 2) != 0 ? -1 : 1);
		matrix.postTranslate((transform & 1) != 0 ? x + image.getWidth() : x, (transform & 2) != 0 ? y + image.getHeight() : y);
		canvas.drawBitmap(image, matrix, paint);
	}

	/**
	 * Draws the image at zoom percent, scaled around the centre of where it sits at 100.
	 */
	public static void paintRescaleImageAtCenter(Canvas canvas, Bitmap image, int x, int y, int zoom) {
		canvas.save();
		canvas.scale(zoom / 100f, zoom / 100f, x + (image.getWidth() >> 1), y + (image.getHeight() >> 1));
		canvas.drawBitmap(image, x, y, null);
		canvas.restore();
	}

	public static Bitmap getResizedBitmap(Bitmap image, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
	}

	public static void fillRect(float x, float y, int width, int height, Canvas canvas, Paint paint) {
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	/**
	 * Outline only; the paint's style is put back afterwards.
	 */
	public static void drawRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setStyle(style);
	}

	/**
	 * Fills in screen coordinates, without the canvas's current translation or scale.
	 */
	public static void fillRectWithout(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		canvas.save();
		canvas.setMatrix(null);
		canvas.drawRect(x, y, x + width, y + height, paint);
		canvas.restore();
	}

	/**
	 * Fills top to bottom with a gradient through the colours.
	 */
	public static void fillGradientRect(float x, float y, int width, int height, Canvas canvas, Paint paint, int[] colors) {
		paint.setShader(new LinearGradient(x, y, x, y + height, colors, null, Shader.TileMode.CLAMP));
		canvas.drawRect(x, y, x + width, y + height, paint);
		paint.setShader(null);
	}

	public static void fillGradientRoundRect(int x, int y, int width, int height, Canvas canvas, Paint paint, int[] colors) {
		paint.setShader(new LinearGradient(x, y, x, y + height, colors, null, Shader.TileMode.CLAMP));
		fillRoundRect(x, y, width, height, ROUND_ARC, ROUND_ARC, canvas, paint);
		paint.setShader(null);
	}

	public static void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight, Canvas canvas, Paint paint) {
		canvas.drawRoundRect(new RectF(x, y, x + width, y + height), arcWidth >> 1, arcHeight >> 1, paint);
	}

	public static void drawRoundRect(int x, int y, int width, int height, Canvas canvas, Paint paint) {
		drawRoundRect(x, y, width, height, ROUND_ARC, ROUND_ARC, canvas, paint);
	}

	/**
	 * Outline only; the paint's style is put back afterwards.
	 */
	public static void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight, Canvas canvas, Paint paint) {
		Paint.Style style = paint.getStyle();
		paint.setStyle(Paint.Style.STROKE);
		fillRoundRect(x, y, width, height, arcWidth, arcHeight, canvas, paint);
		paint.setStyle(style);
	}

	public static void fillTriangle(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3) {
		fillPolygon(canvas, paint, new int[] { x1, y1, x2, y2, x3, y3 });
	}

	public static void fillPoly(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
		fillPolygon(canvas, paint, new int[] { x1, y1, x2, y2, x3, y3, x4, y4 });
	}

	public static void fillPoly(Canvas canvas, Paint paint, int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, int x5, int y5) {
		fillPolygon(canvas, paint, new int[] { x1, y1, x2, y2, x3, y3, x4, y4, x5, y5 });
	}

	private static void fillPolygon(Canvas canvas, Paint paint, int[] points) {
		Path path = new Path();
		path.moveTo(points[0], points[1]);
		for (int i = 2; i < points.length; i += 2) {
			path.lineTo(points[i], points[i + 1]);
		}
		path.close();
		canvas.drawPath(path, paint);
	}

	/**
	 * Makes the paints drawGlowLine uses: a wide blurred halo and a thin bright core.
	 */
	public static void CreateGlowLine() {
		glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		glowPaint.setColor(0xC080E0FF);
		glowPaint.setStrokeWidth(14);
		glowPaint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
		glowCorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		glowCorePaint.setColor(0xFFFFFFFF);
		glowCorePaint.setStrokeWidth(4);
		glowCorePaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public static void drawGlowLine(Canvas canvas, int x1, int y1, int x2, int y2) {
		canvas.drawLine(x1, y1, x2, y2, glowPaint);
		canvas.drawLine(x1, y1, x2, y2, glowCorePaint);
	}
}
