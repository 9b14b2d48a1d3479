/*
 * One View click handler shared by several controls of a PreviewAudioHolder, with the
 * constructor's type choosing the action. Type 0 runs _access$200 and type 1 runs _access$300. Any
 * other value, e.g. 2, forwards a content click to h, but only when h is not null.
 */
package preview;

import android.view.View;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

public final class AudioHolderClickListener implements View.OnClickListener {
    public final int type;
    public final PreviewAudioHolder holder;

    public AudioHolderClickListener(PreviewAudioHolder holder, int type){
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        switch (type){
            case 0:
                PreviewAudioHolder._access$200(this.holder);
                break;
            case 1:
                PreviewAudioHolder._access$300(this.holder);
                break;
            default:
                if (this.holder.h != null) {
                    this.holder.h.onContentClick();
                }
                break;
        }
    }
}
