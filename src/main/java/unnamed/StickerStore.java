package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The sticker assets, one file per asset id in dir; an asset's checksum is the SHA-256 (hex) of its file. */
public final class StickerStore {
    public final File dir;

    public StickerStore(File dir) {
        this.dir = dir;
    }

    /** The asset as stored now (blocking: callers run it on the IO dispatcher). */
    public StickerRef resolve(StickerRef ref) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new DigestInputStream(Files.newInputStream(new File(dir, ref.assetId).toPath()), digest)) {
            in.transferTo(java.io.OutputStream.nullOutputStream());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return new StickerRef(ref.assetId, hex.toString(), ref.assetVersion);
    }
}
