package unnamed;

import android.content.Context;

/**
 * Stand-in for a Media3 transformer asset-loading session (media3-transformer isn't on the class path): the parts an
 * ExportSessionFactory builds it from, the extractor made lazily on first use.
 */
public final class AssetReader {
    public final LazyValue extractor;
    public final Context context;
    public final SourceProvider dataSource;
    public final ProjectConfig codecPool;
    public final ExportAssetLoader assetLoader;
    public final HevcDetector decoderFactory;
    public final DecoderConfig decoder;

    public AssetReader(LazyValue extractor, Context context, SourceProvider dataSource, ProjectConfig codecPool,
            ExportAssetLoader assetLoader, HevcDetector decoderFactory, DecoderConfig decoder) {
        this.extractor = extractor;
        this.context = context;
        this.dataSource = dataSource;
        this.codecPool = codecPool;
        this.assetLoader = assetLoader;
        this.decoderFactory = decoderFactory;
        this.decoder = decoder;
    }
}
