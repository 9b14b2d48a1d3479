/*
 * Draws a document-scan overlay and a capture animation in a full-size transparent layout; most
 * onDraw paths end by requesting another frame, so each draw advances one step. While not
 * animating, it eases the four corners in srcPoints toward dstPoints and strokes and tints that
 * quad. While animating, animState moves from 1 to 2 to 3. In state 1, warpCrop perspective-warps
 * sourceBitmap as tranPoints travel onto targetPoints. In state 2, a strip reveal shows the result
 * image fetched through the listener. In state 3, the image shrinks while sliding toward the lower
 * right, then all state is reset and the bitmaps are recycled.
 */
package com.base.base.other.mask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import geometry.PointQuad;
import geometry.Point2;
import org.opencv.core.Size;

import com.base.base.other.activity.ScanActivity;
import com.base.base.other.model.ImageItem;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import docscan.DocScanAnimListener;
import docscan.DocMaskContract;

import app.worker.TaggedWorker;

public class DocMaskView extends RelativeLayout implements DocMaskContract {
    /**
     * Top-left of the crop bitmap in view coordinates. warpCrop sets it to the moved quad's
     * bounding-box corner, and state 3 slides it by the step sizes on each frame.
     */
    public int cropLeft;
    public int cropTop;
    /**
     * Must be a TaggedWorker whose primary is a ScanActivity and whose secondary is an ImageItem,
     * because onDraw casts it that way. It is cleared when the shrink finishes.
     */
    public DocScanAnimListener scanListener;
    /**
     * Corners found on the frame. The idle draw moves these Point objects in place toward
     * dstPoints, and warpCrop uses them as the warp's source quad.
     */
    public Point[] srcPoints;
    /**
     * Where the idle outline's corners are heading; these points are only read, never moved.
     */
    public Point[] dstPoints;
    public Bitmap previewBitmap;
    /**
     * The bitmap drawn in states 1 to 3: first the captured frame, then each masked warp, then the
     * scaled result image.
     */
    public Bitmap cropBitmap;
    /**
     * The listener's result image scaled to the crop size. Once it exists, state 2 stops showing
     * the loading spinner.
     */
    public Bitmap scaledBitmap;
    /**
     * Source and destination rectangles for the reveal copy; both cover rows 0 to scanY.
     */
    public Rect srcRect;
    public Rect dstRect;
    public Bitmap rotateBitmap;
    public Bitmap sourceBitmap;
    /**
     * Shared by the idle outline stroke and the moving outline in state 1; warpCrop rebuilds it on
     * every step.
     */
    public final Path maskPath;
    /**
     * Built from the same corners as maskPath in the idle draw, and filled with the faint tint.
     */
    public final Path edgePath;
    /**
     * The moved quad, relative to the crop's top-left corner, used as the mask for the warped
     * bitmap.
     */
    public final Path warpedPath;
    public boolean animating;
    /**
     * Divisor used by moveX and moveY. Each step covers about 1/gridSize of the remaining gap, so
     * a larger value moves more slowly. It must not be zero, or the division throws.
     */
    public int gridSize;
    /**
     * Movement per frame on x and y in state 3, set by initAnimParams.
     */
    public int stepXSize;
    public int stepYSize;
    public float scaleStep;
    // 1: corners move to their targets, 2: scan reveal, 3: shrink and move away, -1: idle
    public int animState;
    /**
     * Draw scale of the crop bitmap in state 3; it starts at 1 and drops by scaleStep on each
     * frame.
     */
    public float scale;
    /**
     * Number of result rows revealed so far in state 2.
     */
    public int scanY;
    /**
     * Spinner angle in degrees, increased by 3 on each frame.
     */
    public int rotateAngle;
    /**
     * Corners moved in state 1. Both arrays start with null entries and must be filled through
     * getStartPoints and getEndPoints before the warp runs.
     */
    public final Point[] tranPoints;
    public final Point[] targetPoints;
    public final Paint strokePaint;
    public final Paint fillPaint;

    public DocMaskView(@NonNull Context context) {
        this(context, null);
    }

    public DocMaskView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DocMaskView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.maskPath = new Path();
        this.edgePath = new Path();
        this.warpedPath = new Path();
        this.animating = false;
        this.gridSize = 15;
        this.stepXSize = 0;
        this.stepYSize = 0;
        this.scaleStep = 0.0f;
        this.animState = -1;
        this.scale = 1.0f;
        this.scanY = 0;
        this.rotateAngle = 0;
        this.tranPoints = new Point[4];
        this.targetPoints = new Point[4];
        // Fills the parent in both directions over a fully transparent background.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        setBackgroundColor(0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used for both paints.
        this.strokePaint = new Paint(1);
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(Color.parseColor("#02B798"));
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Alpha 20 out of 255 makes the fill a faint tint under the outline.
        this.fillPaint.setAlpha(20);
        this.strokePaint.setColor(Color.parseColor("#02B798"));
        this.strokePaint.setStrokeWidth(7.0f);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * True only for an array of exactly four non-null points. onDraw needs both srcPoints and
     * dstPoints to pass before it draws the idle outline.
     */
    public static boolean isQuadValid(Point[] pointArr) {
        return pointArr != null && pointArr.length == 4 && pointArr[0] != null && pointArr[1] != null && pointArr[2] != null && pointArr[3] != null;
    }

    /**
     * Euclidean distance; for example, (0,0) and (3,4) give sqrt(9 + 16) = 5.
     */
    public static double calculateDistance(Point point, Point point2) {
        double d = point.x - point2.x;
        double d2 = point.y - point2.y;
        return Math.sqrt((d2 * d2) + (d * d));
    }

    /**
     * Exact integer comparison. warpCrop relies on moveX and moveY landing exactly on the target
     * to end state 1.
     */
    public static Boolean pointsEqual(Point point, Point point2) {
        return Boolean.valueOf(point.x == point2.x && point.y == point2.y);
    }

    // Moves point.x one step toward target.x and returns the new value.
    public final float moveX(Point point, Point point2) {
        // The step is the gap divided by gridSize, with a minimum of 1 pixel, so motion eases out.
        // With gridSize 15, x at 100 heading for 400 goes to 120 (300/15), then to 138 (280/15),
        // and the last pixels move 1 per frame. The Point passed in is changed in place.
        int iAbs = Math.abs(point2.x - point.x) / this.gridSize;
        if (iAbs < 1) {
            iAbs = 1;
        }
        int i = point.x;
        int i2 = point2.x;
        if (i < i2) {
            if (i2 - i < iAbs) {
                point.x = i2;
            } else {
                point.x = i + iAbs;
            }
        }
        // Read again after the first move, so at most one of the two branches changes the point on
        // any call.
        int i3 = point.x;
        int i4 = point2.x;
        if (i3 > i4) {
            if (i3 - i4 < iAbs) {
                point.x = i4;
            } else {
                point.x = i3 - iAbs;
            }
        }
        return point.x;
    }

    // Moves point.y one step toward target.y and returns the new value.
    public final float moveY(Point point, Point point2) {
        // Same easing as moveX, applied on the y axis; the Point passed in is changed in place.
        int iAbs = Math.abs(point2.y - point.y) / this.gridSize;
        if (iAbs < 1) {
            iAbs = 1;
        }
        int i = point.y;
        int i2 = point2.y;
        if (i < i2) {
            if (i2 - i < iAbs) {
                point.y = i2;
            } else {
                point.y = i + iAbs;
            }
        }
        int i3 = point.y;
        int i4 = point2.y;
        if (i3 > i4) {
            if (i3 - i4 < iAbs) {
                point.y = i4;
            } else {
                point.y = i3 - iAbs;
            }
        }
        return point.y;
    }

    public final void initAnimParams() {
        // Sets up the shrink phase so that position and scale finish together in about 20 frames.
        this.animState = 3;
        // Moves the crop corner from cropLeft to 200 px left of the right edge in 20 steps. For
        // example, width 1080 and cropLeft 80 give (1080 - 200 - 80) / 20 = 40 px per frame;
        // integer division drops any remainder.
        this.stepXSize = ((getWidth() - 200) - this.cropLeft) / 20;
        this.stepYSize = ((getHeight() - 300) - this.cropTop) / 20;
        // Scale falls from 1.0 by 0.045 per frame and reaches about 0.1 after 20 frames.
        this.scaleStep = 0.045f;
    }

    /**
     * One step of state 1: moves each corner toward its target, warps sourceBitmap from srcPoints
     * onto the moved quad, and keeps only the pixels inside that quad as the new cropBitmap.
     * srcPoints, sourceBitmap, tranPoints and targetPoints must all be set first.
     */
    public final void warpCrop() {
        Point[] pointArr = this.tranPoints;
        // Once every corner has arrived, it switches to the reveal state without warping again, so
        // cropBitmap keeps the last warp.
        if (pointsEqual(pointArr[0], this.targetPoints[0]).booleanValue() && pointsEqual(this.tranPoints[1], this.targetPoints[1]).booleanValue() && pointsEqual(this.tranPoints[2], this.targetPoints[2]).booleanValue() && pointsEqual(this.tranPoints[3], this.targetPoints[3]).booleanValue()) {
            Log.e("runCropAnim", "" + this.animState);
            this.animState = 2;
            postInvalidate();
            return;
        }
        // Each call moves the Point objects held in tranPoints, so the next frame continues from
        // these positions.
        float f = moveX(this.tranPoints[0], this.targetPoints[0]);
        float f2 = moveY(this.tranPoints[0], this.targetPoints[0]);
        float f3 = moveX(this.tranPoints[1], this.targetPoints[1]);
        float f4 = moveY(this.tranPoints[1], this.targetPoints[1]);
        float f5 = moveX(this.tranPoints[2], this.targetPoints[2]);
        float f6 = moveY(this.tranPoints[2], this.targetPoints[2]);
        float f7 = moveX(this.tranPoints[3], this.targetPoints[3]);
        float f8 = moveY(this.tranPoints[3], this.targetPoints[3]);
        Point point = new Point((int) f, (int) f2);
        Point point2 = new Point((int) f3, (int) f4);
        Point point3 = new Point((int) f5, (int) f6);
        Point point4 = new Point((int) f7, (int) f8);
        Log.e("runCropAnim", "" + f);
        Log.e("runCropAnim", "tranPoints" + this.tranPoints[0].x);
        Log.e("runCropAnim", "targetPoints" + this.targetPoints[0].x);
        this.maskPath.reset();
        this.maskPath.moveTo(f, f2);
        this.maskPath.lineTo(f3, f4);
        this.maskPath.lineTo(f5, f6);
        this.maskPath.lineTo(f7, f8);
        this.maskPath.close();
        // Bounding box of the moved quad. Corners 0 and 3 are taken as the left pair, 1 and 2 as
        // the right pair, 0 and 1 as the top pair, and 2 and 3 as the bottom pair, matching the
        // path order 0-1-2-3.
        this.cropLeft = Math.min(point.x, point4.x);
        int iMax = Math.max(point3.x, point2.x);
        this.cropTop = Math.min(point.y, point2.y);
        int iMax2 = Math.max(point3.y, point4.y);
        // Source corners come from srcPoints. Destination corners are shifted by cropLeft and
        // cropTop so the warp lands inside a bitmap the size of the box.
        Point2 point2_LT = new Point2(this.srcPoints[0].x, this.srcPoints[0].y);
        Point2 point2_RT = new Point2(this.srcPoints[1].x, this.srcPoints[1].y);
        Point2 point2_LB = new Point2(this.srcPoints[2].x, this.srcPoints[2].y);
        Point2 point2_RB = new Point2(this.srcPoints[3].x, this.srcPoints[3].y);
        Point2 point2_LT2 = new Point2(point.x - this.cropLeft, point.y - this.cropTop);
        Point2 point2_RT2 = new Point2(point2.x - this.cropLeft, point2.y - this.cropTop);
        Point2 point2_RB2 = new Point2(point3.x - this.cropLeft, point3.y - this.cropTop);
        Point2 point2_LB2 = new Point2(point4.x - this.cropLeft, point4.y - this.cropTop);
        this.warpedPath.reset();
        this.warpedPath.moveTo((float) point2_LT2.x, (float) point2_LT2.y);
        this.warpedPath.lineTo((float) point2_RT2.x, (float) point2_RT2.y);
        this.warpedPath.lineTo((float) point2_RB2.x, (float) point2_RB2.y);
        this.warpedPath.lineTo((float) point2_LB2.x, (float) point2_LB2.y);
        this.warpedPath.close();
        Log.e("dist", "dist_lt" + point2_LT2.x + "--" + point2_LT2.y);
        Log.e("dist", "dist_rt" + point2_RT2.x + "--" + point2_RT2.y);
        Log.e("dist", "dist_rb" + point2_RB2.x + "--" + point2_RB2.y);
        Log.e("dist", "dist_lb" + point2_LB2.x + "--" + point2_LB2.y);
        int i = iMax - this.cropLeft;
        int i2 = iMax2 - this.cropTop;
        // Width and height must be positive, so the moved quad needs a nonzero extent on both axes
        // or createBitmap throws.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        // Both quads list corners in index order 0, 1, 3, 2, so each source corner maps to the
        // moved corner with the same index.
        PointQuad pointQuad = new PointQuad(point2_LT, point2_RT, point2_RB, point2_LB);
        PointQuad pointQuad2 = new PointQuad(point2_LT2, point2_RT2, point2_LB2, point2_RB2);
        Mat mat = new Mat();
        Mat mat2 = new Mat();
        Utils.bitmapToMat(bitmapCreateBitmap, mat);
        Utils.bitmapToMat(this.sourceBitmap, mat2);
        // The output size equals the box, so any parts of the source mapped outside it are
        // dropped.
        Imgproc.warpPerspective(mat2, mat, Imgproc.getPerspectiveTransform(pointQuad, pointQuad2), new Size(i, i2));
        Utils.matToBitmap(mat, bitmapCreateBitmap);
        mat.release();
        mat2.release();
        // Masking step: the quad is painted opaque black on a blank bitmap. Drawing the warp over
        // it with SRC_IN then keeps warp pixels only inside that shape and leaves the outside
        // transparent.
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(bitmapCreateBitmap.getWidth(), bitmapCreateBitmap.getHeight(), bitmapCreateBitmap.getConfig());
        Canvas canvas = new Canvas(bitmapCreateBitmap2);
        Paint paint = new Paint(1);
        paint.setColor(-16777216);
        canvas.drawPath(this.warpedPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmapCreateBitmap, 0.0f, 0.0f, paint);
        this.cropBitmap = bitmapCreateBitmap2;
        Log.e("cropBitmap", "" + i + "--" + i2);
        // The unmasked warp is no longer needed once it has been copied into the masked bitmap.
        bitmapCreateBitmap.recycle();
        postInvalidate();
    }

    public void getDegree() {
    }

    /**
     * Returns the srcPoints array itself, whose points the idle draw keeps moving.
     */
    public Point[] getCropPoints() {
        return this.srcPoints;
    }

    public View getMaskView() {
        return this;
    }

    /**
     * Each call draws one frame and, in most paths, posts another invalidate, so the view keeps
     * redrawing itself. Which branch runs depends on animating and animState.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        boolean zOnNeedHandleAnim;
        super.onDraw(canvas);
        boolean z = this.animating;
        Path path = this.maskPath;
        Path path2 = this.edgePath;
        if (z) {
            Log.e("drawTaking", "" + this.animState);
            int i = this.animState;
            // State 1 shows the last warp and its outline, then computes the next step. On the
            // first frame, maskPath still holds the last idle outline.
            if (i == 1) {
                if (this.cropBitmap != null && !this.cropBitmap.isRecycled()) {
                    canvas.drawBitmap(this.cropBitmap, this.cropLeft, this.cropTop, (Paint) null);
                    canvas.drawPath(path, this.strokePaint);
                    warpCrop();
                    return;
                }
                // With no crop bitmap, no new frame is requested, so the animation waits for an
                // invalidate from outside; states 2 and 3 behave the same way.
                return;
            }
            if (i == 2) {
                if (this.cropBitmap != null && !this.cropBitmap.isRecycled()) {
                    canvas.drawBitmap(this.cropBitmap, this.cropLeft, this.cropTop, (Paint) null);
                    // Fetches the result image once and scales it to the crop size so the reveal
                    // lines up with the warped shape.
                    if (this.scanListener != null && (this.scaledBitmap == null || this.scaledBitmap.isRecycled())) {
                        Bitmap bitmapThumbnail = null;
                        ImageItem imageItem = (ImageItem) ((TaggedWorker) this.scanListener).secondary;
                        if (imageItem != null) {
                            bitmapThumbnail = imageItem.getSrcbitmap();
                        }
                        if (bitmapThumbnail != null) {
                            Log.e("onDocScanAnimListener", "" + this.cropBitmap.getWidth());
                            this.scaledBitmap = Bitmap.createScaledBitmap(bitmapThumbnail, this.cropBitmap.getWidth(), this.cropBitmap.getHeight(), true);
                        }
                    }
                    if (this.scaledBitmap == null || this.scaledBitmap.isRecycled()) {
                        // Result not ready yet: show a spinning loading image
                        if (this.rotateBitmap == null || this.rotateBitmap.isRecycled()) {
                            this.rotateBitmap = BitmapFactory.decodeResource(getContext().getResources(), 2131623951);
                        }
                        Matrix matrix2 = new Matrix();
                        // Adds 3 degrees per frame, turning the image about its own center while
                        // it sits at the view's center.
                        int i2 = this.rotateAngle + 3;
                        this.rotateAngle = i2;
                        matrix2.postRotate(i2, this.rotateBitmap.getWidth() / 2.0f, this.rotateBitmap.getHeight() / 2.0f);
                        matrix2.postTranslate((getWidth() - this.rotateBitmap.getWidth()) / 2.0f, (getHeight() - this.rotateBitmap.getHeight()) / 2.0f);
                        canvas.drawBitmap(this.rotateBitmap, matrix2, (Paint) null);
                    } else {
                        if (this.scanListener != null) {
                            ScanActivity scanActivity = (ScanActivity) ((TaggedWorker) this.scanListener).primary;
                            // Unless the screen is in MODE_DOC_MUTIX with cameraEnabled set, the
                            // result replaces the crop and the shrink is set up at once. animState
                            // becomes 3 here, so this frame's reveal is the only one shown.
                            zOnNeedHandleAnim = scanActivity.currentMode == ScanActivity.MODE_DOC_MUTIX && scanActivity.cameraEnabled;
                            Log.e("onNeedHandleAnim", "" + zOnNeedHandleAnim);
                            if (!zOnNeedHandleAnim) {
                                this.cropBitmap = this.scaledBitmap;
                                ((TaggedWorker) this.scanListener).updateScanResult();
                                initAnimParams();
                            }
                        }
                        int width = this.scaledBitmap.getWidth();
                        int height = this.scaledBitmap.getHeight();
                        int i3 = this.scanY;
                        // The reveal grows by 20 rows per frame and snaps to the full height on
                        // the last frame; a 500-row image takes 25 frames.
                        if (i3 < height) {
                            if (height - i3 < 20) {
                                this.scanY = height;
                            } else {
                                this.scanY = i3 + 20;
                            }
                            Log.e("onDocScanAnimListener", "dist_x_min" + this.cropLeft);
                            Log.e("onDocScanAnimListener", "dist_y_min" + this.cropTop);
                            this.srcRect = new Rect(0, 0, width, this.scanY);
                            this.dstRect = new Rect(0, 0, width, this.scanY);
                        } else {
                            // Once fully revealed, the result is reported and the shrink starts on
                            // the next frame.
                            DocScanAnimListener docScanAnimListener = this.scanListener;
                            if (docScanAnimListener != null) {
                                ((TaggedWorker) docScanAnimListener).updateScanResult();
                            }
                            initAnimParams();
                        }
                        // Copies only rows 0 to scanY into a full-size bitmap, leaving the rows
                        // below transparent, then draws it at the crop's corner.
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.scaledBitmap.getWidth(), this.scaledBitmap.getHeight(), this.scaledBitmap.getConfig());
                        new Canvas(bitmapCreateBitmap).drawBitmap(this.scaledBitmap, this.srcRect, this.dstRect, (Paint) null);
                        canvas.drawBitmap(bitmapCreateBitmap, this.cropLeft, this.cropTop, (Paint) null);
                    }
                    postInvalidate();
                    return;
                }
                return;
            }
            if (i != 3) {
                return;
            }
            // State 3 scales the bitmap about its own top-left and then places it at cropLeft and
            // cropTop, so it shrinks toward that corner while the corner slides.
            if (this.cropBitmap != null && !this.cropBitmap.isRecycled()) {
                Matrix matrix3 = new Matrix();
                float f = this.scale;
                matrix3.postScale(f, f);
                matrix3.postTranslate(this.cropLeft, this.cropTop);
                canvas.drawBitmap(this.cropBitmap, matrix3, (Paint) null);
                int width2 = getWidth() - 200;
                int height2 = getHeight() - 300;
                Log.e("targetPointx", "x:" + width2 + "y:" + height2);
                Log.e("targetPointx", "dist_x_min:" + this.cropLeft + "dist_y_min:" + this.cropTop);
                int i4 = this.cropLeft;
                // Each axis stops moving once it reaches its target, possibly overshooting by up
                // to one step.
                if (i4 < width2) {
                    this.cropLeft = i4 + this.stepXSize;
                }
                int i5 = this.cropTop;
                if (i5 < height2) {
                    this.cropTop = i5 + this.stepYSize;
                }
                float f3 = this.scale;
                // Compared as a double: about 20 steps of 0.045 from 1.0 bring the scale to or
                // below 0.1.
                if (f3 > 0.1d) {
                    this.scale = f3 - this.scaleStep;
                } else {
                    // Animation finished: reset state and release bitmaps
                    if (this.scanListener != null) {
                        ((ScanActivity) ((TaggedWorker) this.scanListener).primary).cameraEnabled = false;
                        // The reset runs only when a listener is set, after cameraEnabled is
                        // cleared on the activity. Without a listener, animating stays true and
                        // each later frame redraws the bitmap at its last scale.
                        this.animating = false;
                        this.scale = 1.0f;
                        this.scanY = 0;
                        this.rotateAngle = 0;
                        this.animState = -1;
                        this.gridSize = 15;
                        this.stepXSize = 0;
                        this.stepYSize = 0;
                        this.scaleStep = 0.0f;
                        // Because the listener is dropped, a new capture needs
                        // setOnDocScanAnimListener to be called again.
                        this.scanListener = null;
                        Bitmap bitmap = this.scaledBitmap;
                        if (bitmap != null && !bitmap.isRecycled()) {
                            this.scaledBitmap.recycle();
                            this.scaledBitmap = null;
                        }
                        Bitmap bitmap2 = this.cropBitmap;
                        if (bitmap2 != null && !bitmap2.isRecycled()) {
                            this.cropBitmap.recycle();
                            this.cropBitmap = null;
                        }
                        Bitmap bitmap3 = this.sourceBitmap;
                        if (bitmap3 != null && !bitmap3.isRecycled()) {
                            this.sourceBitmap.recycle();
                            this.sourceBitmap = null;
                        }
                        Bitmap bitmap4 = this.rotateBitmap;
                        if (bitmap4 != null && !bitmap4.isRecycled()) {
                            this.rotateBitmap.recycle();
                            this.rotateBitmap = null;
                        }
                    }
                }
                postInvalidate();
                return;
            }
            return;
        }
        // Idle mode: both quads must be complete. Each frame eases srcPoints one step toward
        // dstPoints and builds the outline and fill paths from the same corners.
        if (isQuadValid(this.srcPoints) && isQuadValid(this.dstPoints)) {
            path.reset();
            path2.reset();
            Point[] pointArr = this.srcPoints;
            Point point = pointArr[0];
            Point point2 = pointArr[1];
            Point point3 = pointArr[2];
            Point point4 = pointArr[3];
            Point[] pointArr2 = this.dstPoints;
            Point point5 = pointArr2[0];
            Point point6 = pointArr2[1];
            Point point7 = pointArr2[2];
            Point point8 = pointArr2[3];
            float f4 = moveX(point, point5);
            float f5 = moveY(point, point5);
            float f6 = moveX(point2, point6);
            float f7 = moveY(point2, point6);
            float f8 = moveX(point3, point7);
            float f9 = moveY(point3, point7);
            float f10 = moveX(point4, point8);
            float f11 = moveY(point4, point8);
            path.moveTo(f4, f5);
            path2.moveTo(f4, f5);
            path.lineTo(f6, f7);
            path2.lineTo(f6, f7);
            path.lineTo(f8, f9);
            path2.lineTo(f8, f9);
            path.lineTo(f10, f11);
            path2.lineTo(f10, f11);
            path.close();
            path2.close();
        } else {
            // Only the local variable is cleared, so maskPath keeps its last shape, but nothing is
            // drawn this frame.
            path = null;
        }
        if (path != null) {
            canvas.drawPath(path, this.strokePaint);
            canvas.drawPath(path2, this.fillPaint);
        }
        // Requested even when nothing is drawn, so the idle view redraws continuously.
        postInvalidate();
    }

    public void setOnDocScanAnimListener(DocScanAnimListener docScanAnimListener) {
        this.scanListener = docScanAnimListener;
    }

    /**
     * previewBitmap is only handed back by getPreBitmap and getFrameBitmap; onDraw does not draw
     * it.
     */
    public void setPreBitmap(Bitmap bitmap) {
        this.previewBitmap = bitmap;
    }

    // The names the camera view and the scan screen's listeners use for the fields above.

    public Bitmap getPreBitmap() {
        return this.previewBitmap;
    }

    public Bitmap getFrameBitmap() {
        return this.previewBitmap;
    }

    public Bitmap getCapturedBitmap() {
        return this.sourceBitmap;
    }

    /** The frame the capture animation warps; it is also what the animation's first step shows. */
    public void setCapturedBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.cropBitmap = bitmap;
    }

    public Point[] getCurrentPoints() {
        return this.srcPoints;
    }

    public void setCurrentPoints(Point[] points) {
        this.srcPoints = points;
    }

    public Point[] getStartPoints() {
        return this.tranPoints;
    }

    public Point[] getEndPoints() {
        return this.targetPoints;
    }

    /**
     * Both names report the animating flag, which switches onDraw from the idle outline to the
     * capture states.
     */
    public boolean getScanLocked() {
        return this.animating;
    }

    public boolean isCapturing() {
        return this.animating;
    }

    /**
     * Setting this to true does not choose a state. onDraw draws nothing until animState is 1, 2
     * or 3, and no method in this class sets it to 1.
     */
    public void setCapturing(boolean capturing) {
        this.animating = capturing;
    }

    /**
     * Both name pairs read and write gridSize, the easing divisor used by moveX and moveY.
     */
    public int getMoveStep() {
        return this.gridSize;
    }

    public void setMoveStep(int step) {
        this.gridSize = step;
    }

    public int getAnimMode() {
        return this.gridSize;
    }

    public void setAnimMode(int step) {
        this.gridSize = step;
    }

    public static boolean isValidPoints(Point[] points) {
        return isQuadValid(points);
    }

    /** Starts the capture animation: each draw advances one step. */
    public void startAnim() {
        // Only requests a redraw, so animating, animState, the bitmaps and the corner arrays must
        // already be set.
        postInvalidate();
    }
}
