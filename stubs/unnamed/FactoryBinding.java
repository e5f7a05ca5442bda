package unnamed;

import android.content.Context;
import android.media.MediaExtractor;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a merged factory lambda of Media3's export session; kind 2 (the only one written) makes the session's
 * extractor, a platform MediaExtractor, when the session first asks for it.
 */
public final class FactoryBinding implements Function0<Object> {
    public final ExportSessionFactory factory;
    public final Context context;
    public final SourceProvider dataSource;
    public final MuxerConfig muxerConfig;
    public final byte kind;

    public FactoryBinding(ExportSessionFactory factory, Context context, SourceProvider dataSource, MuxerConfig muxerConfig, byte kind) {
        this.factory = factory;
        this.context = context;
        this.dataSource = dataSource;
        this.muxerConfig = muxerConfig;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            throw new IllegalStateException("FactoryBinding kind " + kind);
        }
        return new MediaExtractor();
    }
}
