package com.garlevel.effectengine;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A short animation of plain shapes. Each particle is a shape that appears at its start frame,
 * moves by its speed every frame and disappears after its life. The effect lasts until its last
 * particle ends; each updating paint moves it on by one time frame. A looping effect starts
 * again from frame 0, a non-looping one stays on its last frame. Either way isEffectOver is true
 * from the first time the end is reached until reset.
 */
public class Effect implements Cloneable {
	private Vector<Shape> shapes = new Vector<Shape>();
	private Vector<float[]> particles = new Vector<float[]>(); // start, life, x, y, vx, vy
	private int maxFrame = 0;
	private int timeFrameId = 0;
	private boolean isEffectOver = false;
	private int bgColorCustom;
	private boolean isBgColorCustom = false;

	void addParticle(Shape shape, float[] particle) {
		shapes.addElement(shape);
		particles.addElement(particle);
		maxFrame = Math.max(maxFrame, (int) (particle[0] + particle[1]));
	}

	public void paint(Canvas g, int x, int y, boolean isLoop, boolean isUpdate, Paint p) {
		paint(g, x, y, isLoop, 0, 0, 0, 0, p, isUpdate);
	}

	/**
	 * Draws at scalePercent of the normal size when isScale is set, and always moves on.
	 */
	public void paint(Canvas g, int x, int y, boolean isLoop, Paint p, boolean isScale, float scalePercent) {
		draw(g, x, y, 0, isScale ? scalePercent / 100f : 1f, 0, 0, p);
		update(isLoop);
	}

	/**
	 * angle turns the effect clockwise in degrees around (x + pivotX, y + pivotY); zoom is an
	 * offset in percent from the normal size (0 draws it as loaded, 100 doubles it).
	 */
	public void paint(Canvas g, int x, int y, boolean isLoop, int angle, int zoom, int pivotX, int pivotY, Paint p, boolean isUpdate) {
		draw(g, x, y, angle, (100 + zoom) / 100f, pivotX, pivotY, p);
		if (isUpdate) {
			update(isLoop);
		}
	}

	private void draw(Canvas g, int x, int y, int angle, float scale, int pivotX, int pivotY, Paint p) {
		int oldColor = p.getColor();
		Paint.Style oldStyle = p.getStyle();
		p.setStyle(Paint.Style.FILL);
		g.save();
		g.rotate(angle, x + pivotX, y + pivotY);
		g.translate(x, y);
		g.scale(scale, scale);
		for (int i = 0; i < particles.size(); i++) {
			float[] particle = particles.elementAt(i);
			int age = timeFrameId - (int) particle[0];
			if (age < 0 || age >= particle[1]) {
				continue;
			}
			Shape shape = shapes.elementAt(i);
			int color = isBgColorCustom ? (shape.color & 0xff000000) | (bgColorCustom & 0xffffff) : shape.color;
			p.setColor(color);
			// the caller's alpha fades the whole effect
			p.setAlpha(Color.alpha(color) * Color.alpha(oldColor) / 255);
			shape.paint(g, particle[2] + particle[4] * age, particle[3] + particle[5] * age, p);
		}
		g.restore();
		p.setColor(oldColor);
		p.setStyle(oldStyle);
	}

	public void update(boolean isLoop) {
		if (timeFrameId < maxFrame - 1) {
			timeFrameId++;
		} else {
			isEffectOver = true;
			if (isLoop) {
				timeFrameId = 0;
			}
		}
	}

	public void reset() {
		timeFrameId = 0;
		isEffectOver = false;
	}

	public boolean isEffectOver() {
		return isEffectOver;
	}

	/**
	 * True in the last quarter of the effect and after it.
	 */
	public boolean isEffectGoingToOver() {
		return isEffectOver || timeFrameId >= maxFrame - (maxFrame >> 2);
	}

	/**
	 * True once the effect is count frames short of its end: the effect cut by count frames.
	 */
	public boolean isEffectOverAtCount(int count) {
		return isEffectOver || timeFrameId >= maxFrame - count;
	}

	public int getTimeFrameId() {
		return timeFrameId;
	}

	public int getMaxFrame() {
		return maxFrame;
	}

	/**
	 * Draws every shape in this colour, each keeping its own alpha.
	 */
	public void setBgColorCustom(int color) {
		bgColorCustom = color;
		isBgColorCustom = true;
	}

	public Effect clone() {
		try {
			return (Effect) super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
