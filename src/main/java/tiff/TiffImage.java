package tiff;

import java.net.URL;

import codec.TiffDirectory;
import exception.ImageException;
import io.ByteArraySource;
import io.RandomAccessReader;

/** Image that uses TIFF images. */
public final class TiffImage extends RawImageData {

    /**
     * Fixed at construction; neither constructor checks pageIndex against getNumberOfPages.
     */
    public final boolean cacheable;
    public final int pageIndex;
    public final boolean thumbnail;

    /** Constructs an {@link ImageData} object from a <CODE>URL</CODE>.
     * @param imageUrl the <CODE>URL</CODE> to read the image from
     * @return an <code>ImageData</code> object
     */
    private static ImageData getImage(URL imageUrl, boolean cacheable, int pageIndex, boolean thumbnail) {
        return new TiffImage(imageUrl, cacheable, pageIndex, thumbnail);
    }

    /** Constructs an {@link ImageData} object from raw image data.
     * @param rawData data array containing the raw image data
     * @return an <code>ImageData</code> object
     */
    private static ImageData getImage(byte[] rawData, boolean cacheable, int pageIndex, boolean thumbnail) {
        TiffImage image = new TiffImage(rawData, cacheable, pageIndex, thumbnail);
        return image;
    }

    /** Gets the number of pages the TIFF image contains.
     * @param rawData the raw image
     * @return the number of pages the TIFF image contains
     */
    public static int getNumberOfPages(byte[] rawData) {
        // Wraps the array in an in-memory reader, so counting pages needs no stream or file.
        ByteArraySource source = new ByteArraySource(rawData);
        return getNumberOfPages(new RandomAccessReader(source));
    }

    /** Gets the number of pages the TIFF image contains.
     * @param source the source containing the image
     * @return the number of pages the TIFF image contains
     */
    public static int getNumberOfPages(RandomAccessReader source) {
        // Any exception, runtime ones included, is rethrown as ImageException with the original
        // kept as its cause.
        try {
            return TiffDirectory.getNumDirectories(source);
        } catch (Exception e) {
            throw new ImageException("TIFF image exception.", e);
        }
    }

    public TiffImage(URL url, boolean cacheable, int pageIndex, boolean thumbnail) {
        // The superclass receives the TIFF type tag; these fields are only recorded here.
        super(url, ImageType.TIFF);
        this.cacheable = cacheable;
        this.pageIndex = pageIndex;
        this.thumbnail = thumbnail;
    }

    public TiffImage(byte[] rawData, boolean cacheable, int pageIndex, boolean thumbnail) {
        super(rawData, ImageType.TIFF);
        this.cacheable  = cacheable;
        this.pageIndex  = pageIndex;
        this.thumbnail  = thumbnail;
    }
}
