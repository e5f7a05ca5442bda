package unnamed;

/** The editor session API's save argument (TextureApiHandler reads none of its fields). */
public final class SaveMessage {
}
