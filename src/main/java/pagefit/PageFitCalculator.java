/*
 * Scales a page and a reference page to a view under a FitPolicy. The constructor fits one size to
 * the view first. It then uses the scale found there to size the other, so that the page and the
 * reference share one scale factor. Every computed size is rounded down with floor.
 */
package pagefit;

import com.shockwave.pdfium.util.Size;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.SizeF;

public final class PageFitCalculator {

    public final FitPolicy fitMode;
    public final Size viewSize;
    public final boolean isFit;

    public final SizeF mainSize;
    public final SizeF otherSize;

    public float mainScale;
    public float otherScale;

    public PageFitCalculator(FitPolicy fitMode, Size pageSize, Size referenceSize, Size viewSize, boolean isFit) {
        this.fitMode = fitMode;
        this.viewSize = viewSize;
        this.isFit = isFit;
        final int viewWidth = viewSize.getWidth();
        final int viewHeight = viewSize.getHeight();
        // The branch depends on the ordinal, not on the constant, so reordering FitPolicy changes
        // which branch runs: 1 fits heights, 2 fits within both bounds, and any other value fits
        // widths.
        switch (fitMode.ordinal()) {
            case 1:
                // Example: a 600x800 reference and a view height of 1600 give 1200x1600, so
                // otherScale is 2; a 500x700 page then becomes 1000x1400.
                final SizeF otherSize1 = fitByHeight(referenceSize, viewHeight);
                otherSize = otherSize1;
                otherScale = otherSize1.getHeight() / referenceSize.getHeight();
                mainSize = fitByHeight(pageSize, pageSize.getHeight() * otherScale);
                break;
            case 2:
                // The page is fitted first only to get a scale. That scale bounds the reference's
                // width, and the reference's resulting height scale then bounds the page's final
                // height.
                final SizeF firstFit = fitWithin(pageSize, viewWidth, viewHeight);
                final float firstScale = firstFit.getWidth() / pageSize.getWidth();
                final SizeF otherSize2 = fitWithin(referenceSize, referenceSize.getWidth() * firstScale, viewHeight);
                otherSize = otherSize2;
                otherScale = otherSize2.getHeight() / referenceSize.getHeight();
                mainSize = fitWithin(pageSize, viewWidth, pageSize.getHeight() * otherScale);
                mainScale = mainSize.getWidth() / pageSize.getWidth();
                break;
            default:
                final SizeF mainSize1 = fitByWidth(pageSize, viewWidth);
                mainSize = mainSize1;
                mainScale = mainSize1.getWidth() / pageSize.getWidth();
                otherSize = fitByWidth(referenceSize, referenceSize.getWidth() * mainScale);
                break;
        }
    }

    /**
     * Keeps the full view width unless the height would overflow. Example: a 1000x500 size in an
     * 800x600 view gives 800x400; in an 800x300 view the height of 400 overflows, giving 600x300.
     */
    public static SizeF fitWithin(final Size size, final float viewWidth, final float viewHeight) {
        final float aspectRatio = (float) size.getWidth() / size.getHeight();
        final float scaledImageHeight = (float) Math.floor(viewWidth / aspectRatio);
        if (scaledImageHeight <= viewHeight) {
            return new SizeF(viewWidth, scaledImageHeight);
        }

        final float scaledImageWidth = (float) Math.floor(aspectRatio * viewHeight);
        return new SizeF(scaledImageWidth, viewHeight);
    }

    /**
     * The height is kept exactly and the width is floored, as in fitByWidth with the axes swapped.
     */
    public static SizeF fitByHeight(final Size size, final float viewHeight) {
        final float aspectRatio = (float) size.getHeight() / size.getWidth();
        final float scaledImageWidth = (float) Math.floor(viewHeight / aspectRatio);
        return new SizeF(scaledImageWidth, viewHeight);
    }

    public static SizeF fitByWidth(final Size size, final float viewWidth) {
        final float aspectRatio = (float) size.getWidth() / size.getHeight();
        final float scaledImageHeight = (float) Math.floor(viewWidth / aspectRatio);
        return new SizeF(viewWidth, scaledImageHeight);
    }
}
