/*
 * Click handler for a grid item in the media selector. If the item's type has no enabled preview,
 * the click becomes a click on the holder's d_3 view. Otherwise, unless the media's H flag is set,
 * it hands this position and false to the fragment's _access$3200 and ignores fast repeated taps.
 * Nothing happens when access$000 returns null.
 */
package preview;

import android.view.View;

import callbacks.MediaGridListener;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.luck.picture.lib.entity.LocalMedia;
import selector.MediaTypes;
import utils.ClickUtils;

public final class MediaClickListener implements View.OnClickListener {
    public final int position;
    public final BaseRecyclerMediaHolder holder;
    public final LocalMedia media;

    public MediaClickListener(final int position, final BaseRecyclerMediaHolder holder, final LocalMedia media) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        if (BaseRecyclerMediaHolder.access$000(this.holder) == null) {
            return;
        }

        LocalMedia obj = this.media;
        // Images pass only when imagePreviewEnabled is set; videos pass when videoPreviewEnabled
        // is set or selectionMode is 1, and audio likewise with audioPreviewEnabled.
        boolean check = (MediaTypes.isHasImage(obj.p) && holder.f.imagePreviewEnabled);
        if (!check) {
            holder.f.getClass();
            // Example: a video with videoPreviewEnabled false in selectionMode 1 gives videoCheck
            // true, so it is not turned into a d_3 click.
            boolean videoCheck = MediaTypes.isHasVideo(obj.p) && (holder.f.videoPreviewEnabled || holder.f.selectionMode == 1);
            // media without an enabled preview is handled as a selection click
            if (!videoCheck && (!MediaTypes.isHasAudio(obj.p) || !holder.f.audioPreviewEnabled && holder.f.selectionMode != 1)) {
                this.holder.d_3.performClick();
                return;
            }
        }
        // Media with H set returns here, after the preview checks, so it neither reaches the
        // fragment nor becomes a d_3 click.
        if (obj.H) {
            return;
        }
        // The cast requires access$000 to return a MediaGridListener; otherwise it throws
        // ClassCastException. Its fragment field supplies the PictureSelectorFragment.
        PictureSelectorFragment fragment = ((MediaGridListener) BaseRecyclerMediaHolder.access$000(this.holder)).fragment;
        if (fragment.e_3.selectionMode == 1) {
            fragment.e_3.getClass();
        }

        // The double-tap guard runs last, so skipped taps still go through all the checks above.
        if (!ClickUtils.isFastDoubleClick()) {
            PictureSelectorFragment._access$3200(fragment, this.position, false);
        }
    }
}
