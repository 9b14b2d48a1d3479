/*
 * Draws one edge of a bevelled border as a filled four-cornered shape in a single paint. Both draw
 * methods pick an orientation case from Stroke.classifyDirection and move the outer corners away
 * from the edge endpoints by leftOutset and rightOutset. drawOutline also moves the inner corners
 * along the edge by clamped cut lengths, using ActivityHelper.solveLinear for one coordinate of
 * each moved corner. drawFill keeps the edge endpoints as they are. Each draw call saves the
 * graphics state, sets the paint, writes the path and FILL, then restores the state.
 */
package app.shape;

import draw.GraphicsContext;
import paint.Paint2;
import style.PaintStyle;

import com.base.common.aaui.activity.comm.ActivityHelper;
import com.google.gson.y_2;

public final class BevelStroke extends Stroke {

	/**
	 * Builds a new PaintStyle for each stroke holding the given paint, so equals and hashCode in
	 * Stroke depend on this paint alone.
	 */
	public BevelStroke(Paint2 paint) {
		super();
		style = new PaintStyle();
		style.paint = paint;
	}

	/**
	 * The inner corners start at the two edge endpoints and are only moved when cut lengths stay
	 * positive after the outset is subtracted; the outer corners are always offset from the
	 * original endpoints, not from the moved ones.
	 */
	@Override
	public final void drawOutline(GraphicsContext context, float tx, float ty, float ux, float uy, float left1, float left2, float right1, float right2, int defaultDirection, float leftOutset, float rightOutset) {
		float lx = tx, ly = ty;
		float lx1 = ux, ly1 = uy;
		// The outer corners stay at zero only if y_2.a returns a value outside cases 1 to 4, in
		// which case the shape is drawn toward the origin.
		float rx = 0.0F, ry = 0.0F;
		float rx1 = 0.0F, ry1 = 0.0F;

		// Offset the edge, then move the start and end corners where a cut length applies.
		switch (y_2.a(Stroke.classifyDirection(tx, ty, ux, uy, defaultDirection))) {
		// In this case the outsets shift x, leftOutset to the left of the start and rightOutset to
		// the right of the end, while y is unchanged.
		case 1: {
			rx1 = ux + rightOutset;
			ry1 = uy + 0.0F;
			rx = tx - leftOutset;
			ry = ty + 0.0F;
			// Only the cut on the outset axis is reduced by the outset, and each cut is clamped at
			// zero; for example left1 = 5 and leftOutset = 2 give cutLeft1 = 3, while left2 = 1
			// gives cutLeft2 = 1.
			float cutLeft1 = Math.max(0.0F, left1 - leftOutset);
			float cutLeft2 = Math.max(0.0F, left2 - 0.0F);
			float cutRight2 = Math.max(0.0F, right2 - 0.0F);
			float cutRight1 = Math.max(0.0F, right1 - rightOutset);
			// When the x cut is larger, y is moved by the full second cut and x comes from
			// solveLinear; with the numbers above, ly becomes ty - 1 and mx becomes tx + 3.
			if (cutLeft1 > cutLeft2) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				ly -= cutLeft2;
				double my = ly, mx = tx + cutLeft1;
				double odx = ox - sx, mdx = mx - sx;
				lx = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (sx * oy - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			} else if (0.0F != cutLeft1 && 0.0F != cutLeft2) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				lx = tx + cutLeft1;
				double mx = lx, my = ly - cutLeft2;
				double ody = sy - oy, mdy = sy - my;
				ly = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			}
			// The end corner follows the same rule as the start corner, using the right cuts and
			// measuring from the end point toward the start.
			if (cutRight1 > cutRight2) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				ly1 -= cutRight2;
				double my = ly1, mx = lx1 - cutRight1;
				double odx = ox - sx, mdx = mx - sx;
				lx1 = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			} else if (0.0F != cutRight1 && 0.0F != cutRight2) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				lx1 -= cutRight1;
				double mx = lx1, my = ly1 - cutRight2;
				double ody = sy - oy, mdy = sy - my;
				ly1 = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (mx * my - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			}
			break;
		}
		// Here the outsets shift y instead, leftOutset upward from the start and rightOutset
		// downward from the end, so the second cut is the one reduced by the outset.
		case 2: {
			rx1 = ux + 0.0F;
			ry1 = uy - rightOutset;
			rx = tx + 0.0F;
			ry = ty + leftOutset;
			float cutLeft2 = Math.max(0.0F, left2 - leftOutset);
			float cutLeft1 = Math.max(0.0F, left1 - 0.0F);
			float cutRight1 = Math.max(0.0F, right1 - 0.0F);
			float cutRight2 = Math.max(0.0F, right2 - rightOutset);
			if (cutLeft1 > cutLeft2) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				ly -= cutLeft2;
				double my = ly, mx = tx - cutLeft1;
				double odx = ox - sx, mdx = mx - sx;
				lx = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			} else if (0.0F != cutLeft2 && 0.0F != cutLeft1) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				lx = tx - cutLeft1;
				double mx = lx, my = ly - cutLeft2;
				double ody = sy - oy, mdy = sy - my;
				ly = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			}
			if (cutRight2 > cutRight1) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				lx1 -= cutRight1;
				double mx = lx1, my = ly1 + cutRight2;
				double ody = sy - oy, mdy = sy - my;
				ly1 = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			} else if (0.0F != cutRight2 && 0.0F != cutRight1) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				ly1 += cutRight2;
				double my = ly1, mx = lx1 - cutRight1;
				double odx = ox - sx, mdx = mx - sx;
				lx1 = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			}
			break;
		}
		// Mirrors case 1: leftOutset moves the start right and rightOutset moves the end left, and
		// cuts are measured in the opposite x and y directions.
		case 3: {
			rx1 = ux - rightOutset;
			ry1 = uy - 0.0F;
			rx = tx + leftOutset;
			ry = ty - 0.0F;
			float cutLeft1 = Math.max(0.0F, left1 - leftOutset);
			float cutLeft2 = Math.max(0.0F, left2 - 0.0F);
			float cutRight2 = Math.max(0.0F, right2 - 0.0F);
			float cutRight1 = Math.max(0.0F, right1 - rightOutset);
			if (cutLeft2 > cutLeft1) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				lx = tx - cutLeft1;
				double mx = lx, my = ly + cutLeft2;
				double ody = sy - oy, mdy = sy - my;
				ly = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			} else if (0.0F != cutLeft1 && 0.0F != cutLeft2) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				ly += cutLeft2;
				double my = ly, mx = tx - cutLeft1;
				double odx = ox - sx, mdx = mx - sx;
				lx = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			}
			if (cutRight1 > cutRight2) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				ly1 += cutRight2;
				double my = ly1, mx = lx1 + cutRight1;
				double odx = ox - sx, mdx = mx - sx;
				lx1 = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			} else if (0.0F != cutRight1 && 0.0F != cutRight2) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				lx1 += cutRight1;
				double mx = lx1, my = ly1 + cutRight2;
				double ody = sy - oy, mdy = sy - my;
				ly1 = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			}
			break;
		}
		// Mirrors case 2, with leftOutset moving the start down and rightOutset moving the end up.
		case 4: {
			rx1 = ux - 0.0F;
			ry1 = uy + rightOutset;
			rx = tx - 0.0F;
			ry = ty - leftOutset;
			float cutLeft2 = Math.max(0.0F, left2 - leftOutset);
			float cutLeft1 = Math.max(0.0F, left1 - 0.0F);
			float cutRight1 = Math.max(0.0F, right1 - 0.0F);
			float cutRight2 = Math.max(0.0F, right2 - rightOutset);
			if (cutLeft1 > cutLeft2) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				ly += cutLeft2;
				double my = ly, mx = tx + cutLeft1;
				double odx = ox - sx, mdx = mx - sx;
				lx = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (sx * oy - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			} else if (0.0F != cutLeft2 && 0.0F != cutLeft1) {
				double sx = tx, sy = ly, ox = rx, oy = ry;
				lx = tx + cutLeft1;
				double mx = lx, my = ly + cutLeft2;
				double ody = sy - oy, mdy = sy - my;
				ly = (float) ActivityHelper.solveLinear(oy * sx - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			}
			if (cutRight2 > cutRight1) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				lx1 += cutRight1;
				double mx = lx1, my = ly1 - cutRight2;
				double ody = sy - oy, mdy = sy - my;
				ly1 = (float) ActivityHelper.solveLinear(sx * oy - ox * sy, mdy, (my * mx - sy * mx) * ody, (ox - sx) * mdy - (mx - mx) * ody);
			} else if (0.0F != cutRight2 && 0.0F != cutRight1) {
				double sx = lx1, sy = ly1, ox = rx1, oy = ry1;
				ly1 -= cutRight2;
				double my = ly1, mx = lx1 + cutRight1;
				double odx = ox - sx, mdx = mx - sx;
				lx1 = (float) ActivityHelper.solveLinear(odx, sx * my - my * mx, mdx * (oy * sx - sy * ox), (my - my) * odx - (sy - oy) * mdx);
			}
			break;
		}
		}

		// Saving the state first keeps the paint and style set here from reaching whatever is
		// drawn after this stroke.
		context.saveState();
		context.setPaint(style.paint, true);
		style.bind(context, false);
		// The path runs inner start, inner end, outer end, outer start and back to the inner
		// start, so the corners have to be listed in this order.
		context.moveTo(lx, ly);
		context.lineTo(lx1, ly1);
		context.lineTo(rx1, ry1);
		context.lineTo(rx, ry);
		context.lineTo(lx, ly);
		context.output.buffer.write(GraphicsContext.FILL);
		context.restoreState();
	}

	/**
	 * Fills the quadrilateral between the unmoved edge and its outset copy, using the same outset
	 * offsets as drawOutline but no cut lengths.
	 */
	@Override
	public final void drawFill(GraphicsContext context, float tx, float ty, float ux, float uy, int defaultDirection, float leftOutset, float rightOutset) {
		float rx = 0.0F, ry = 0.0F;
		float rx1 = 0.0F, ry1 = 0.0F;

		switch (y_2.a(Stroke.classifyDirection(tx, ty, ux, uy, defaultDirection))) {
		case 1: {
			rx = tx - leftOutset;
			ry1 = uy + 0.0F;
			ry = 0.0F + ty;
			rx1 = rightOutset + ux;
			break;
		}
		case 2: {
			rx1 = ux + 0.0F;
			ry1 = uy - rightOutset;
			rx = 0.0F + tx;
			ry = leftOutset + ty;
			break;
		}
		case 3: {
			ry1 = uy - 0.0F;
			rx = leftOutset + tx;
			rx1 = ux - rightOutset;
			ry = ty - 0.0F;
			break;
		}
		case 4: {
			rx1 = ux - 0.0F;
			ry1 = rightOutset + uy;
			rx = tx - 0.0F;
			ry = ty - leftOutset;
			break;
		}
		}

		context.saveState();
		context.setPaint(style.paint, true);
		style.bind(context, false);
		context.moveTo(tx, ty);
		context.lineTo(ux, uy);
		context.lineTo(rx1, ry1);
		context.lineTo(rx, ry);
		context.lineTo(tx, ty);
		context.output.buffer.write(GraphicsContext.FILL);
		context.restoreState();
	}
}
