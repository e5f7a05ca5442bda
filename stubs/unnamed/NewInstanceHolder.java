package unnamed;

/** Stand-in for a webview_flutter pigeon proxy: the handler whose api (a PigeonApi) serves its messages. */
public final class NewInstanceHolder {
    /** The handler, with its api. */
    public static final class Handler {
        public final Object api;

        public Handler(Object api) {
            this.api = api;
        }
    }

    public final Handler handler;

    public NewInstanceHolder(Handler handler) {
        this.handler = handler;
    }
}
