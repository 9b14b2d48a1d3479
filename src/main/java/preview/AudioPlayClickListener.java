/*
 * Play-button handler for an audio preview. It ignores fast repeated taps, reports the media's C
 * value through h.onPlayTitle, then picks an action from the holder's state.
 */
package preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.entity.LocalMedia;
import utils.ClickUtils;

public final class AudioPlayClickListener implements View.OnClickListener {
    public final PreviewAudioHolder holder;
    public final LocalMedia media;
    public final String path;

    public AudioPlayClickListener(PreviewAudioHolder holder, LocalMedia media, String audioPath){
        this.holder = holder;
        this.media = media;
        this.path = audioPath;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (this.holder.h != null) {
                this.holder.h.onPlayTitle(this.media.C);
            }
            // When b() is true, _access$500 runs; otherwise r chooses between _access$700 and
            // passing the stored path to _access$800.
            if (this.holder.b()) {
                PreviewAudioHolder._access$500(this.holder);
            } else {
                if (this.holder.r) {
                    PreviewAudioHolder._access$700(this.holder);
                    return;
                }
                PreviewAudioHolder._access$800(this.holder, this.path);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
