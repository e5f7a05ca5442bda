package unnamed;

/** Stand-in for Media3 transformer's AssetLoader (media3-transformer isn't on the class path), as an export session holds it. */
public interface ExportAssetLoader {
}
