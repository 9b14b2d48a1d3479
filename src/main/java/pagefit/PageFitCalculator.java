package pagefit;

import com.shockwave.pdfium.util.Size;

import geometry.FloatPoint;

public final class PageFitCalculator {

    public final FitMode fitMode;
    public final Size viewSize;
    public final boolean isFit;

    public final FloatPoint mainSize;
    public final FloatPoint otherSize;

    public float mainScale;
    public float otherScale;

    public PageFitCalculator(FitMode fitMode, Size pageSize, Size referenceSize, Size viewSize, boolean isFit) {
        this.fitMode = fitMode;
        this.viewSize = viewSize;
        this.isFit = isFit;
        final int viewWidth = viewSize.a;
        final int viewHeight = viewSize.b;
        // Ordinal 1 sets only otherScale, ordinal 2 sets both, and every other ordinal sets only
        // mainScale; an unset scale stays 0.
        switch (fitMode.ordinal()) {
            case 1:
                final FloatPoint otherSize1 = fitByHeight(referenceSize, viewHeight);
                otherSize = otherSize1;
                otherScale = otherSize1.y / referenceSize.b;
                // Multiplying the page's b by otherScale gives page and reference the same scale
                // factor.
                mainSize = fitByHeight(pageSize, pageSize.b * otherScale);
                break;
            case 2:
                final FloatPoint firstFit = fitWithin(pageSize, viewWidth, viewHeight);
                final float firstScale = firstFit.x / pageSize.a;
                // The reference is fitted at the width scale the page got, capped by view height;
                // the page is then refitted to the reference's scale.
                final FloatPoint otherSize2 = fitWithin(referenceSize, referenceSize.a * firstScale, viewHeight);
                otherSize = otherSize2;
                otherScale = otherSize2.y / referenceSize.b;
                mainSize = fitWithin(pageSize, viewWidth, pageSize.b * otherScale);
                mainScale = mainSize.x / pageSize.a;
                break;
            default:
                final FloatPoint mainSize1 = fitByWidth(pageSize, viewWidth);
                mainSize = mainSize1;
                mainScale = mainSize1.x / pageSize.a;
                otherSize = fitByWidth(referenceSize, referenceSize.a * mainScale);
                break;
        }
    }

    public static FloatPoint fitWithin(final Size size, final float viewWidth, final float viewHeight) {
        final float aspectRatio = (float) size.a / size.b;
        // Results are floored, so scales derived from them can fall slightly below the exact
        // ratio. With a=200, b=100: in 300 by 400 this gives 300 by 150; in 300 by 100 it gives
        // 200 by 100.
        final float scaledImageHeight = (float) Math.floor(viewWidth / aspectRatio);
        if (scaledImageHeight <= viewHeight) {
            return new FloatPoint(viewWidth, scaledImageHeight);
        }

        final float scaledImageWidth = (float) Math.floor(aspectRatio * viewHeight);
        return new FloatPoint(scaledImageWidth, viewHeight);
    }

    public static FloatPoint fitByHeight(final Size size, final float viewHeight) {
        final float aspectRatio = (float) size.b / size.a;
        final float scaledImageWidth = (float) Math.floor(viewHeight / aspectRatio);
        return new FloatPoint(scaledImageWidth, viewHeight);
    }

    public static FloatPoint fitByWidth(final Size size, final float viewWidth) {
        final float aspectRatio = (float) size.a / size.b;
        final float scaledImageHeight = (float) Math.floor(viewWidth / aspectRatio);
        return new FloatPoint(viewWidth, scaledImageHeight);
    }
}
