package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** The audio codec of a video export. */
public enum AudioCodec {
    AAC,
    /** The clips' original audio, copied without re-encoding when the document allows it (Timeline.isOriginalAudio). */
    ORIGINAL;

    /** The choices the export settings offer, in order. */
    public static final List<AudioCodec> OPTIONS = ArraysKt.toList(values());
}
