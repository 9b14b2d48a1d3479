/*
 * Holds per-image state: an untyped tag map, the TiffImage and a loaded flag.
 */
package tiff;

import java.util.HashMap;

public final class TiffImageState {

    public HashMap tags;
    public TiffImage image;
    public boolean loaded;
}
