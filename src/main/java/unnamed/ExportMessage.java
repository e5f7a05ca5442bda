package unnamed;

/** The editor session API's export argument (TextureApiHandler reads none of its fields). */
public final class ExportMessage {
}
