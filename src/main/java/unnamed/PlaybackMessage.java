package unnamed;

/** The editor session API's play and pause argument (TextureApiHandler reads none of its fields). */
public final class PlaybackMessage {
}
