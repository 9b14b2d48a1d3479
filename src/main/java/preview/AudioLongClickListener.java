/*
 * Long-click handler for a PreviewAudioHolder that passes the bound LocalMedia to
 * h.onMediaLongClick when h is not null.
 */
package preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;

public final class AudioLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final PreviewAudioHolder holder;
    public final LocalMedia media;

    public AudioLongClickListener(PreviewAudioHolder holder, LocalMedia media, int type){
        this.type = type;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // Type 0 and every other type take the same path, so the stored type does not change the
        // outcome.
        switch (type){
            case 0:
                if (this.holder.h != null) {
                    this.holder.h.onMediaLongClick(this.media);
                }
                break;
            default:
                if (this.holder.h != null) {
                    this.holder.h.onMediaLongClick(this.media);
                }
        }
        // Returning false reports the long click as not consumed, so Android may still deliver a
        // regular click when the touch ends.
        return false;
    }
}
