// Stand-in for SmartCropper (me.pqpo.smartcropperlib, not served; its detector is native): finds a page's
// four corners and corrects its perspective with OpenCV (org.bytedeco), and evens out shadows.
package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import java.util.ArrayList;
import java.util.List;

public class SmartCropper {

    /** Pages smaller than this share of the picture are not taken for the page. */
    private static final double MIN_AREA_SHARE = 0.05;

    public static void buildImageDetector(Context context) {
        // SmartCropper's own buildImageDetector loads its neural edge-detection model so that scan
        // can use it; this stub ignores the context and only loads OpenCV's natives, so scan
        // always uses the Canny edges below.
        OpenCVLoader.initLocal();
    }

    /**
     * The corners of the largest four-cornered outline after edge detection, ordered top-left, top-right,
     * bottom-right, bottom-left; the picture's own corners when there is none.
     */
    public static Point[] scan(Bitmap bitmap) {
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap, rgba);
        Mat gray = new Mat();
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        Imgproc.GaussianBlur(gray, gray, new Size(5, 5), 0);
        Mat edges = new Mat();
        Imgproc.Canny(gray, edges, 50, 150);
        Imgproc.dilate(edges, edges, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3)));
        List<MatOfPoint> contours = new ArrayList<>();
        Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        double bestArea = bitmap.getWidth() * (double) bitmap.getHeight() * MIN_AREA_SHARE;
        org.opencv.core.Point[] best = null;
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            Imgproc.approxPolyDP(curve, approx, Imgproc.arcLength(curve, true) * 0.02, true);
            double area = Math.abs(Imgproc.contourArea(approx));
            if (approx.total() == 4 && area > bestArea
                    && Imgproc.isContourConvex(new MatOfPoint(approx.toArray()))) {
                bestArea = area;
                best = approx.toArray();
            }
        }
        rgba.release();
        gray.release();
        edges.release();
        if (best == null) {
            return new Point[]{new Point(0, 0), new Point(bitmap.getWidth(), 0),
                    new Point(bitmap.getWidth(), bitmap.getHeight()), new Point(0, bitmap.getHeight())};
        }
        return order(best);
    }

    /** The quadrilateral given by four corners (top-left, top-right, bottom-right, bottom-left) made upright. */
    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        // SmartCropper rejects a null bitmap, null points or a points array whose length is not
        // four with an IllegalArgumentException; this stub checks none of that, so extra points
        // are ignored and fewer than four fail on the array index.
        double top = Math.hypot(points[1].x - points[0].x, points[1].y - points[0].y);
        double bottom = Math.hypot(points[2].x - points[3].x, points[2].y - points[3].y);
        double left = Math.hypot(points[3].x - points[0].x, points[3].y - points[0].y);
        double right = Math.hypot(points[2].x - points[1].x, points[2].y - points[1].y);
        int width = Math.max(1, (int) Math.round(Math.max(top, bottom)));
        int height = Math.max(1, (int) Math.round(Math.max(left, right)));
        MatOfPoint2f from = new MatOfPoint2f();
        from.fromArray(toCv(points[0]), toCv(points[1]), toCv(points[2]), toCv(points[3]));
        MatOfPoint2f to = new MatOfPoint2f(new org.opencv.core.Point(0, 0), new org.opencv.core.Point(width, 0),
                new org.opencv.core.Point(width, height), new org.opencv.core.Point(0, height));
        Mat source = new Mat();
        Utils.bitmapToMat(bitmap, source);
        Mat corrected = new Mat();
        Imgproc.warpPerspective(source, corrected, Imgproc.getPerspectiveTransform(from, to), new Size(width, height));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(corrected, result);
        source.release();
        corrected.release();
        return result;
    }

    /**
     * Divides each colour channel by its background (the page without the strokes: a wide dilation and
     * median blur) so shadows turn white; strength deepens the strokes that are left.
     */
    public static Bitmap removeShadow(Bitmap bitmap, float strength) {
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap, rgba);
        List<Mat> planes = new ArrayList<>();
        Core.split(rgba, planes);
        int kernel = Math.max(3, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 30) | 1;
        for (int i = 0; i < 3; i++) {
            Mat plane = planes.get(i);
            Mat background = new Mat();
            Imgproc.dilate(plane, background, Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(kernel, kernel)));
            Imgproc.medianBlur(background, background, Math.min(kernel * 2 + 1, 255));
            Mat even = new Mat();
            Core.divide(plane, background, even, 255.0);
            Mat ink = new Mat();
            Core.bitwise_not(even, ink);
            ink.convertTo(ink, ink.type(), strength);
            Core.bitwise_not(ink, plane);
            background.release();
            even.release();
            ink.release();
        }
        Core.merge(planes, rgba);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(rgba, result);
        rgba.release();
        return result;
    }

    private static org.opencv.core.Point toCv(Point point) {
        return new org.opencv.core.Point(point.x, point.y);
    }

    /** Top-left has the least x+y, bottom-right the most; top-right the least y-x, bottom-left the most. */
    private static Point[] order(org.opencv.core.Point[] corners) {
        org.opencv.core.Point topLeft = corners[0], topRight = corners[0], bottomRight = corners[0], bottomLeft = corners[0];
        for (org.opencv.core.Point p : corners) {
            if (p.x + p.y < topLeft.x + topLeft.y) topLeft = p;
            if (p.x + p.y > bottomRight.x + bottomRight.y) bottomRight = p;
            if (p.y - p.x < topRight.y - topRight.x) topRight = p;
            if (p.y - p.x > bottomLeft.y - bottomLeft.x) bottomLeft = p;
        }
        return new Point[]{toAndroid(topLeft), toAndroid(topRight), toAndroid(bottomRight), toAndroid(bottomLeft)};
    }

    private static Point toAndroid(org.opencv.core.Point point) {
        return new Point((int) Math.round(point.x), (int) Math.round(point.y));
    }
}
