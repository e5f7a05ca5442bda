package unnamed;

import android.media.MediaPlayer;
import android.widget.VideoView;

/** Plays a captured video in a loop once its player is ready. */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.setLooping(true);
        this.videoView.start();
    }
}
