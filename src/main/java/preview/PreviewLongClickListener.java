/*
 * Long-click handler for image and video preview holders. It passes the bound LocalMedia to
 * h.onMediaLongClick when h is not null, then returns false so the event stays unconsumed.
 */
package preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewImageHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.luck.picture.lib.entity.LocalMedia;

public final class PreviewLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final BasePreviewHolder holder;
    public final LocalMedia media;

    public PreviewLongClickListener(BasePreviewHolder holder, LocalMedia media, int type){
        this.type = type;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Type 0 casts the holder to PreviewImageHolder and any other type to PreviewVideoHolder,
        // so the type must match the holder's class or the cast throws ClassCastException.
        switch (type){
            case 0:
                if (((PreviewImageHolder)this.holder).h != null) {
                    ((PreviewImageHolder)this.holder).h.onMediaLongClick(this.media);
                }
                break;
            default:
                if (((PreviewVideoHolder)this.holder).h != null) {
                    ((PreviewVideoHolder)this.holder).h.onMediaLongClick(this.media);
                }
        }
        return false;
    }
}
