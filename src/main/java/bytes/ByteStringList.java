/*
 * Wraps an array of ByteStrings as a read-only random-access list, with an int directory array
 * kept alongside it. Size and get read straight from segments, and of() builds instances through
 * the static factory.
 */
package bytes;

import java.util.RandomAccess;

import okio.ByteString;

public final class ByteStringList extends kotlin.collections.AbstractList implements RandomAccess {
    public static final StepClickHandler factory = new StepClickHandler();
    public final ByteString[] segments;
    public final int[] directory;

    /**
     * Both arrays are stored as given, without copying.
     */
    public ByteStringList(final ByteString[] segments, final int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    public static final ByteStringList of(final ByteString... byteStrings) {
        return factory.of(byteStrings);
    }

    @Override
    public final boolean contains(final Object element) {
        // Any element that is not a ByteString gives false before the inherited search runs.
        return (element instanceof ByteString) && super.contains((ByteString) element);
    }

    @Override
    public final Object get(final int index) {
        return this.segments[index];
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(final Object element) {
        // Any element that is not a ByteString gives -1 without searching; the same holds for
        // lastIndexOf.
        return !(element instanceof ByteString) ? -1 : super.indexOf((ByteString) element);
    }

    @Override
    public final int lastIndexOf(final Object element) {
        return !(element instanceof ByteString) ? -1 : super.lastIndexOf((ByteString) element);
    }
}
