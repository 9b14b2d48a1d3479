/*
 * MediaPlayer completion callback for a PreviewAudioHolder. When playback ends it runs the
 * holder's _access$900 and then _access$1000 helpers, and finally calls k(true).
 */
package preview;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewAudioHolder holder;

    public AudioCompletionListener(PreviewAudioHolder holder){ this.holder = holder; }
    @Override
    public final void onCompletion(final MediaPlayer mediaPlayer) {
        PreviewAudioHolder._access$900(this.holder);
        PreviewAudioHolder._access$1000(this.holder);
        this.holder.k(true);
    }
}
