package unnamed;

import java.io.File;

/** The sticker assets as stored now: an asset's id is its file's path, its checksum the file's fingerprint (ProjectRepository.fingerprint, as stickers are placed with). */
public final class StickerStore {
    /** The asset as stored now (blocking: callers run it on the IO dispatcher). */
    public StickerRef resolve(StickerRef ref) {
        return new StickerRef(ref.assetId, ProjectRepository.fingerprint(new File(ref.assetId)), ref.assetVersion);
    }
}
