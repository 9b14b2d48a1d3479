/*
 * MediaPlayer error callback whose constructor type picks how target is read. Type 0 treats it as
 * a PreviewAudioHolder and runs _access$1000 and then k(true). Any other value treats it as a
 * VideoPlayer and calls m() on the holder of each VideoHolderRef in its listeners.
 */
package preview;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import player.VideoPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int type;
    public final Object target;

    public MediaErrorListener(Object holder, int onError){
        this.type = onError;
        this.target = holder;
    }

    @Override
    public final boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
        switch (type) {
            case 0:
                PreviewAudioHolder._access$1000((PreviewAudioHolder) target);
                ((PreviewAudioHolder)target).k(true);
                break;
            default:
                for (int i = 0; i < ((VideoPlayer)target).listeners.size(); ++i) {
                    ((VideoHolderRef) ((VideoPlayer)target).listeners.get(i)).holder.m();
                }
                break;
        }
        // Returning false tells MediaPlayer the error was not handled, so its completion listener
        // is called afterwards.
        return false;
    }
}
