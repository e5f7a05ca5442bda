package unnamed;

/** The editor session API's processClip and previewClip argument (TextureApiHandler reads none of its fields). */
public final class ClipMessage {
}
