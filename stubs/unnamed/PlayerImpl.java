package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for the video_player_android plugin's VideoAsset under its renamed name: a video's url and how to play it.
 * A subclass gives the media item to play (ConsumerTarget, the MediaItem stand-in) and the Media3 factory that makes
 * the media source for it.
 */
public abstract class PlayerImpl {
    /** The asset's url (a file, asset, http or rtsp address), or null. */
    public final String url;

    protected PlayerImpl(String url) {
        this.url = url;
    }

    /** VideoAsset.getMediaItem: the item the player is given. */
    public abstract ConsumerTarget createMediaSource();

    /** VideoAsset.getMediaSourceFactory: the factory that makes the media source for the item. */
    public abstract MediaSource.Factory createMediaSourceFactory(Context context);
}
