package unnamed;

/** The editor session API's initialize argument (TextureApiHandler reads none of its fields). */
public final class InitMessage {
}
