/*
 * Holds the base type for painted edge strokes, with a shared style, the two abstract draw methods
 * and a helper that turns a segment into a direction code. Equality and the cached hash depend
 * only on the style's paint, so two strokes with equal paints compare equal whatever their
 * subclass.
 */
package app.shape;

import draw.GraphicsContext;
import style.PaintStyle;

public abstract class Stroke {
	/**
	 * Must be set with a non-null paint before equals, hashCode or a draw method runs.
	 */
	public PaintStyle style;

	/**
	 * Classifies the segment from (x0, y0) to (x1, y1) into a direction code.
	 * A segment shorter than the tolerance on both axes yields defaultDirection.
	 */
	public static int classifyDirection(float x0, float y0, float x1, float y1, int defaultDirection) {
		float dy = Math.abs(y1 - y0);
		boolean up = false, down = false;

		if (dy > 0.0005F) {
			if (y1 - y0 > 0)
				up = true;
			if (y1 - y0 < 0)
				down = true;
		}

		float dx = Math.abs(x1 - x0);
		boolean right = false, left = false;

		if (dx > 0.0005F) {
			if (x1 - x0 > 0)
				right = true;
			if (x1 - x0 < 0)
				left = true;
		}
		// Rightward movement wins over vertical movement except when it also goes up: (0,0)-(10,0)
		// gives 2, (0,0)-(10,4) gives 5, (0,0)-(0,-3) gives 3, and (0,0)-(-4,2) gives 4.
		if (right)
			return (up ? 5 : 2);
		else if (down)
			return 3;
		else if (left)
			return 4;
		else if (up)
			return 5;
		return defaultDirection;
	}

	/**
	 * Caches the hash; zero means not yet computed, so a paint whose hash works out to zero is
	 * recomputed on each call.
	 */
	public int hash;

	public abstract void drawOutline(GraphicsContext context, float tx, float ty, float ux, float uy, float left1, float left2, float right1, float right2, int defaultDirection, float leftOutset, float rightOutset);

	public abstract void drawFill(GraphicsContext context, float tx, float ty, float ux, float uy, int defaultDirection, float leftOutset, float rightOutset);

	@Override
	public final boolean equals(Object obj) {
		// Compares only the paint held by each stroke's style, so the style's other state and the
		// concrete class play no part.
		return(this == obj || obj instanceof Stroke
				&& ((Stroke)obj).style.paint.equals(style.paint));
	}

	@Override
	public final int hashCode() {
		int h = hash;
		// The zero terms leave the result equal to 31 times the paint's hash code.
		if (h == 0)
			hash = h = 31 * (style.paint.hashCode() + 31 * (int) 0.0F) + (int) 0.0F;
		return h;
	}
}
