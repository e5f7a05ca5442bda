package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the video_player_android plugin's Android half: the handlers of its
 * AndroidVideoPlayerApi and per-player VideoPlayerInstanceApi pigeon channels, and its players, on
 * android.media.MediaPlayer (Media3 ExoPlayer would need a real, decodable clip and codecs, which
 * Robolectric lacks). Each player's events (initialized with size and duration, buffering, completed) go to
 * Dart on its own event channel, made by TaggedHolder.createEventChannel with the player id. A
 * message is the argument list; the reply is a one-element list with the result, or the error list.
 */
public final class VideoPlayerPlugin {
    static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    static final String PLAYER_API = "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.";
    static final String[] PLAYER_METHODS = {
        "setLooping", "setVolume", "setPlaybackSpeed", "play", "pause", "seekTo", "getCurrentPosition", "getBufferedPosition",
    };

    final Context context;
    final BinaryMessenger messenger;
    final Map<Long, Player> players = new HashMap<>();
    private long nextPlayerId = 1;

    public VideoPlayerPlugin(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
        handle(API + "initialize", args -> {
            for (Long id : players.keySet().toArray(new Long[0])) {
                dispose(id);
            }
            return null;
        });
        // The creation options are the pigeon list [uri, formatHint, httpHeaders, userAgent].
        handle(API + "createForPlatformView", args -> create((List<?>) args.get(0)));
        handle(API + "dispose", args -> {
            dispose(((Number) args.get(0)).longValue());
            return null;
        });
    }

    private interface Call {
        Object run(List<?> args) throws Exception;
    }

    private void handle(String channel, Call call) {
        messenger.setMessageHandler(channel, (message, reply) -> {
            try {
                reply.reply(Collections.singletonList(call.run((List<?>) message)));
            } catch (Throwable error) {
                reply.reply(FlutterError.wrapError(error));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private long create(List<?> options) throws Exception {
        long id = nextPlayerId++;
        Map<String, String> headers = options.size() > 2 && options.get(2) != null
                ? (Map<String, String>) options.get(2) : Collections.emptyMap();
        TaggedHolder events = TaggedHolder.createEventChannel(messenger, String.valueOf(id));
        Player player = new Player(context, (String) options.get(0), headers, (QueuingEventSink) events.value);
        players.put(id, player);
        for (String method : PLAYER_METHODS) {
            handle(PLAYER_API + method + "." + id, args -> player.call(method, args));
        }
        return id;
    }

    private void dispose(long id) {
        Player player = players.remove(id);
        if (player == null) {
            throw new FlutterError("VideoError", "No player with id " + id, null);
        }
        player.media.release();
        for (String method : PLAYER_METHODS) {
            messenger.setMessageHandler(PLAYER_API + method + "." + id, null);
        }
        messenger.setMessageHandler("dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + id, null);
    }

    /** One player: a MediaPlayer prepared on the given file or URL, reporting to its event sink. */
    static final class Player {
        final MediaPlayer media = new MediaPlayer();
        final QueuingEventSink events;
        float speed = 1f;
        int bufferedPercent;

        Player(Context context, String uri, Map<String, String> headers, QueuingEventSink events) throws Exception {
            this.events = events;
            // A local file is wholly buffered; a stream reports how far it is.
            bufferedPercent = uri.startsWith("http") ? 0 : 100;
            media.setDataSource(context, Uri.parse(uri), headers);
            media.setOnPreparedListener(mp -> initialized(context, uri, headers));
            media.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
            media.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    events.success(Collections.singletonMap("event",
                            what == MediaPlayer.MEDIA_INFO_BUFFERING_START ? "bufferingStart" : "bufferingEnd"));
                }
                return false;
            });
            media.setOnCompletionListener(mp -> events.success(Collections.singletonMap("event", "completed")));
            media.setOnErrorListener((mp, what, extra) -> {
                events.error("VideoError", "Video player had error " + what + " (" + extra + ")", null);
                return true;
            });
            media.prepareAsync();
        }

        /** The size comes from the file's metadata, the duration from the prepared player. */
        private void initialized(Context context, String uri, Map<String, String> headers) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Map<String, Object> event = new LinkedHashMap<>();
            try {
                if (uri.startsWith("http")) {
                    retriever.setDataSource(uri, headers);
                } else {
                    retriever.setDataSource(context, Uri.parse(uri));
                }
                event.put("event", "initialized");
                event.put("width", dimension(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                event.put("height", dimension(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                event.put("duration", (long) media.getDuration());
            } finally {
                try {
                    retriever.release();
                } catch (java.io.IOException ignored) {
                    // Nothing is left to free.
                }
            }
            events.success(event);
        }

        private static int dimension(MediaMetadataRetriever retriever, int key) {
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Integer.parseInt(value);
        }

        Object call(String method, List<?> args) {
            switch (method) {
                case "setLooping":
                    media.setLooping((Boolean) args.get(0));
                    return null;
                case "setVolume": {
                    float volume = (float) Math.max(0.0, Math.min(1.0, ((Number) args.get(0)).doubleValue()));
                    media.setVolume(volume, volume);
                    return null;
                }
                case "setPlaybackSpeed":
                    // MediaPlayer starts playing when given a speed, so a paused player keeps it for play.
                    speed = ((Number) args.get(0)).floatValue();
                    if (media.isPlaying()) {
                        media.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                    }
                    return null;
                case "play":
                    media.start();
                    if (speed != 1f) {
                        media.setPlaybackParams(new PlaybackParams().setSpeed(speed));
                    }
                    return null;
                case "pause":
                    media.pause();
                    return null;
                case "seekTo":
                    media.seekTo((int) ((Number) args.get(0)).longValue());
                    return null;
                case "getCurrentPosition":
                    return (long) media.getCurrentPosition();
                default:
                    return (long) media.getDuration() * bufferedPercent / 100;
            }
        }
    }
}
