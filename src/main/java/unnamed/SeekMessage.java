package unnamed;

/** The editor session API's seek argument (TextureApiHandler reads none of its fields). */
public final class SeekMessage {
}
