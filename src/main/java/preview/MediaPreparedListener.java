/*
 * MediaPlayer prepared callback whose constructor type picks how target is read: 0 for a
 * PreviewAudioHolder, and any other value for a VideoPlayer.
 */
package preview;

import android.media.MediaPlayer;

import com.luck.picture.lib.adapter.holder.PreviewAudioHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import player.VideoPlayer;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object target;

    public MediaPreparedListener(Object holder, int onPrepared){
        this.type = onPrepared;
        this.target = holder;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        switch (type){
            case 0:
                // If the player is already playing, n gets the duration in milliseconds as its
                // maximum, and _access$1200 and then _access$1300 run. Otherwise it runs the same
                // _access$900, _access$1000, k(true) sequence as the completion listener.
                if (mediaPlayer.isPlaying()) {
                    ((PreviewAudioHolder)target).n.setMax(mediaPlayer.getDuration());
                    PreviewAudioHolder._access$1200((PreviewAudioHolder) target);
                    PreviewAudioHolder._access$1300((PreviewAudioHolder) target);
                } else {
                    PreviewAudioHolder._access$900((PreviewAudioHolder) target);
                    PreviewAudioHolder._access$1000((PreviewAudioHolder) target);
                    ((PreviewAudioHolder)target).k(true);
                }
                break;
            default:
                // The video path starts playback itself, then notifies the holder of every
                // VideoHolderRef in listeners through _access$200, in list order.
                mediaPlayer.start();
                for (int i = 0; i < ((VideoPlayer) target).listeners.size(); ++i) {
                    PreviewVideoHolder._access$200(((VideoHolderRef) ((VideoPlayer) target).listeners.get(i)).holder);
                }
                break;
        }
        return;
    }
}
