package unnamed;

/** Stand-in for CameraX encoder-session resolvers merged by kind (7: configures the session for the request and config). */
public final class ConfigureTask implements CompleterResolver {
    public final EncoderSession session;
    public final SurfaceRequestHolder request;
    public final EncoderConfig config;
    public final byte kind;

    public ConfigureTask(EncoderSession session, SurfaceRequestHolder request, EncoderConfig config, byte kind) {
        this.session = session;
        this.request = request;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        return "ConfigureEncoderFuture " + session;
    }
}
