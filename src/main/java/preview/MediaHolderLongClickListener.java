/*
 * Long-click handler for a grid item that looks up the fragment through the holder's
 * MediaGridListener and always returns false, leaving the event unconsumed.
 */
package preview;

import android.view.View;

import callbacks.MediaGridListener;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;

public final class MediaHolderLongClickListener implements View.OnLongClickListener {
    public final BaseRecyclerMediaHolder holder;

    public MediaHolderLongClickListener(final BaseRecyclerMediaHolder holder, final int index) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // access$000 can return null, so it is checked before the cast and the field read.
        if (BaseRecyclerMediaHolder.access$000(this.holder) != null) {
            final PictureSelectorFragment fragment = ((MediaGridListener) BaseRecyclerMediaHolder.access$000(this.holder)).fragment;

            if (PictureSelectorFragment.access$3000(fragment) != null) {
                fragment.e_3.getClass();
            }
        }
        return false;
    }
}
