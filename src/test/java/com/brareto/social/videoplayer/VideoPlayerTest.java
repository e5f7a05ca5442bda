/*
 * Drives the video player plugin's message channels from the Dart side, through the test messenger
 * held by the activity. It registers a fake 5-second, 640x360 clip with the shadow media player
 * and metadata reader, creates a player for that clip and subscribes to its event channel. It then
 * plays, pauses, seeks and plays to the end. Shadow time moves only when the main looper is idled,
 * so each check comes after an explicit idle. Messages the platform sends back are read from the
 * messenger's sentToDart record through last.
 */
package com.brareto.social.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.brareto.social.MasterActivity;

import unnamed.DartMessenger;

/** video_player_android's channels: Dart creates a player for a clip, hears it initialize, plays, pauses and seeks it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Channel-name prefixes: the method name follows, and player and event channels also end in
     * the player id, so id 1's play channel ends in play.1.
     */
    static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    static final String PLAYER = "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.";
    static final String EVENTS = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.";

    @Test
    public void playerReportsItsClipAndPlaysPausesAndSeeks() throws Exception {
        MasterActivity app = Robolectric.buildActivity(MasterActivity.class).setup().get();
        DartMessenger dart = app.messenger;
        // A 5 s 640x360 clip, as the media player and the metadata reader see it.
        File clip = new File(app.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0});
        String uri = "file://" + clip.getPath();
        // MediaInfo(5000, 0) gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaMetadataRetriever.addMetadata(uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(uri, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");

        dart.sendFromDart(API + "initialize", Collections.emptyList());
        // The single argument is a creation message list that starts with the uri; the reply value
        // is a list whose first element is the new player's id.
        List<?> created = (List<?>) dart.sendFromDart(API + "createForPlatformView",
                Arrays.asList(Arrays.asList(uri, null, Collections.emptyMap(), null))).value;
        long id = (Long) created.get(0);
        // Listening before idling lets the initialized event be recorded in sentToDart.
        dart.invokeMethod(EVENTS + id, "listen", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Width and height come from the metadata, and duration 5000L comes from MediaInfo.
        assertEquals(Collections.singletonMap("success", Map.of("event", "initialized", "width", 640, "height", 360, "duration", 5000L)),
                last(dart)[1]);

        dart.sendFromDart(PLAYER + "play." + id, Collections.emptyList());
        // Two seconds of play, then a pause; the extra idle second must not move the position, so
        // it reads 2000 ms, not 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dart.sendFromDart(PLAYER + "pause." + id, Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(2000L), dart.sendFromDart(PLAYER + "getCurrentPosition." + id, Collections.emptyList()).value);

        // Seek near the end and play on: the clip completes.
        dart.sendFromDart(PLAYER + "seekTo." + id, Arrays.asList(4500L));
        dart.sendFromDart(PLAYER + "play." + id, Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With 500 ms left after the seek, one second of play reaches the end, so the newest
        // message is on this player's event channel.
        assertEquals(EVENTS + id, last(dart)[0]);
        assertEquals(Collections.singletonMap("success", Collections.singletonMap("event", "completed")), last(dart)[1]);
    }

    /**
     * Returns the newest [channel, message] pair sent to Dart; it throws when nothing has been
     * sent.
     */
    static Object[] last(DartMessenger dart) {
        return dart.sentToDart.get(dart.sentToDart.size() - 1);
    }
}
