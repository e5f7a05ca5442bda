/*
 * Assembles an AssetReader for export. It wraps a binding of itself, the context, the data source
 * and an optional muxer config in a lazily evaluated extractor, fills in a default decoder
 * configuration when none is given, and passes both to the reader along with the shared codecPool.
 */
package unnamed;

import android.content.Context;

/**
 * Builds the default export session. When no decoder configuration is
 * supplied, a default one is created.
 */
public final class ExportSessionFactory {

  public final ProjectConfig codecPool = new ProjectConfig((byte) 15);

  public ExportSessionFactory() {
  }

  public AssetReader createSession(
      Context context,
      SourceProvider dataSource,
      ExportAssetLoader assetLoader,
      long muxerMaxDelayMs,
      DecoderConfig decoder,
      HevcDetector decoderFactory)
      throws SessionCreationException {
    // A delay of -1 means no muxer config; any other value, including 0, builds one.
    MuxerConfig muxerConfig = muxerMaxDelayMs == -1L
        ? null
        : new MuxerConfig(muxerMaxDelayMs);
    FactoryBinding extractorFactory =
        new FactoryBinding(
            this,
            context,
            dataSource,
            muxerConfig, (byte) 2);
    LazyValue extractor = new LazyValue(extractorFactory);
    // A null decoder falls back to one built from the entries of a fresh DecoderSetup.
    if (decoder == null) {
      DecoderSetup defaultSetup = new DecoderSetup((byte) 1);
      decoder =
          new DecoderConfig(
              DecoderLists.wrap(defaultSetup.entries));
    }

    return new AssetReader(
        extractor,
        context,
        dataSource,
        this.codecPool,
        assetLoader,
        decoderFactory,
        decoder);
  }
}
