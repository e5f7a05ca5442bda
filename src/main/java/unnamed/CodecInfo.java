/*
 * A multi-purpose holder in which the byte kind, fixed by the chosen constructor, decides what the
 * shared format and name fields hold. Kind 1 keeps a codec description as two strings plus video
 * and decoder flags, and toString prints it in detail. Kind 0 wraps a media source together with a
 * new state holder. Kind 2 opens a file for writing and keeps a line writer over it in name. Kind
 * 3 leaves every field unset. close2 works on the file-writing shape: it closes the writer in name
 * and, when format is non-null, the descriptor held there.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import androidx.media3.exoplayer.source.BaseMediaSource;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class CodecInfo {
    /**
     * Set to 0, 1, 2 or 3 by the constructors; only kind 1 gets the detailed toString.
     */
    public final byte kind;
    public Object format;
    public Object name;
    public boolean isVideo;
    public boolean isDecoder;
    /** Media3's MediaCodecInfo.detachedSurfaceSupported form for a low-latency codec: configure may pass flag 8 without a surface. */
    public boolean lowLatency;
    public CodecInfo() {
        this.kind = 3;
    }

    public CodecInfo(BaseMediaSource mediaCodecInfo) {
        this.kind = 0;
        // Null check, so a null source throws NullPointerException before anything is stored.
        mediaCodecInfo.getClass();
        this.format = mediaCodecInfo;
        this.name = new SourceStateHolder();
    }

    public CodecInfo(String path) throws FileNotFoundException {
        this.kind = 2;
        this.format = null;

        // Throws FileNotFoundException if the path cannot be opened for writing, and then no
        // object is built.
        FileOutputStream fileOutputStream = new FileOutputStream(path);
        this.name = new LineWriter(new StreamAdapter(fileOutputStream), true);

    }

    public CodecInfo(String format, boolean isVideo, boolean isDecoder, String name) {
        this.kind = 1;
        this.format = format;
        this.isVideo = isVideo;
        this.isDecoder = isDecoder;
        this.name = name;
    }

    public void close2() {
        try {
            if (false) {
                throw (SinkException) null;
            }
            ((LineWriter)this.name).close();
            if(this.format != null){
                Os.close((FileDescriptor) this.format);
            }
            this.isDecoder = true;
            this.isVideo = false;
        } catch (SinkException | ErrnoException e){
            ErrorLog.handle(e);
        }
    }
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder("CodecInfo{type=");
                String str = "Video";
                if (!this.isVideo) {
                    str = "Audio";
                }
                // Example: isVideo false and isDecoder true give "AudioDecoder", so the output
                // reads CodecInfo{type=AudioDecoder, configurationFormat=..., name=...}.
                sb.append(str + (this.isDecoder ? "Decoder" : "Encoder"));
                sb.append(", configurationFormat=");
                sb.append((String) this.format);
                sb.append(", name=");
                sb.append((String) this.name);
                sb.append('}');
                return sb.toString();
            default:
                // The other kinds keep non-String objects in format and name, so they fall back to
                // Object.toString.
                return super.toString();
        }
    }
}
