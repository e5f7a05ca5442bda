package unnamed;

import java.io.File;

/** A pre-rendered custom audio track: the audio-only asset made from it and its segment file. */
public final class PreRenderResult {
    public final ListTransform asset;
    public final File file;

    public PreRenderResult(ListTransform asset, File file) {
        this.asset = asset;
        this.file = file;
    }
}
