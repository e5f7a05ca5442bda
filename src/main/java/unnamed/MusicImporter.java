package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

/** Imports music tracks into the video editor's document. */
public final class MusicImporter {
    public final Context context;

    public MusicImporter(Context context) {
        this.context = context;
    }

    /**
     * The music tracks of the audio files at paths, each playing its whole file from start on the
     * timeline (a suspend function that does not suspend); length is the document's length, which
     * the tracks are not cut to.
     */
    public final Object importMusic(List paths, long start, long length, Continuation continuation) {
        List<VideoAudioTrack> tracks = new ArrayList<>();
        for (Object path : paths) {
            tracks.add((VideoAudioTrack) new AudioTrackImportTask((String) path, this, null, start, UUID.randomUUID().toString(),
                    ClipType.MUSIC, null).invoke(null, continuation));
        }
        return tracks;
    }
}
