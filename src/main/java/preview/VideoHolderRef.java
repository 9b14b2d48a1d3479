/*
 * Immutable wrapper around a PreviewVideoHolder, stored in VideoPlayer listeners and read back by
 * the media player callbacks.
 */
package preview;

import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;

public final class VideoHolderRef {
    public final PreviewVideoHolder holder;

    public VideoHolderRef(final PreviewVideoHolder holder) {
        this.holder = holder;
    }
}
