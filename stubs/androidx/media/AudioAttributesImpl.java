package androidx.media;

/** Stand-in for androidx.media's AudioAttributesImpl (media-compat isn't on the class path): what AudioAttributesCompat wraps. */
public interface AudioAttributesImpl {
    /** The platform attributes, or null where there are none. */
    Object getAudioAttributes();
}
