package unnamed;

/**
 * Makes the editor's sticker source of a saved sticker image (kind 29): its path, its source
 * fingerprint (FileFingerprintTask), and its time of change as the source revision.
 */
public final class StickerFactory {
    public final byte kind;

    public StickerFactory(byte kind) {
        this.kind = kind;
    }

    public VideoStickerSource create(LoadedSticker sticker) {
        return new VideoStickerSource(sticker.path, ProjectRepository.fingerprint(new java.io.File(sticker.path)),
                String.valueOf(sticker.lastModified));
    }

    /** The sticker sources of the files at paths, in order; a missing file fails with SOURCE_MISSING. */
    public java.util.List<VideoStickerSource> loadAll(java.util.List<String> paths) throws RecordingException {
        java.util.List<VideoStickerSource> stickers = new java.util.ArrayList<>();
        for (String path : paths) {
            stickers.add(read(new VideoStickerSource(path, "", "")));
        }
        return stickers;
    }

    /** The sticker source of the file at request's path as it is now (the source check re-reads it). */
    public VideoStickerSource read(VideoStickerSource request) throws RecordingException {
        java.io.File file = new java.io.File(request.path);
        if (!file.isFile()) {
            throw new RecordingException(ErrorType.SOURCE_MISSING, null);
        }
        return create(new LoadedSticker(request.path, file.length(), file.lastModified()));
    }
}
