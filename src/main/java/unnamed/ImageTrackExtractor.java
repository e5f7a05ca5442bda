/*
 * Media3 Extractor for image input that picks, in its constructor, a PngBmpDelegate set up for PNG
 * or for BMP and sends sniff, init, read and seek to it. Media3 drives an extractor by sniffing
 * the input, then calling init with the output, then calling read repeatedly, with seek on
 * position changes. sniff, init, read and seek reach that one delegate whatever value imageType
 * holds.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public final class ImageTrackExtractor implements Extractor {
    public final byte imageType;
    public final PngBmpDelegate delegate;

    public ImageTrackExtractor(byte imageType) {
        this.imageType = imageType;
        // First two bytes of the PNG and BMP file signatures.
        if (imageType == 1) {
            this.delegate = new PngBmpDelegate(0x8950, 2, "image/png");
        } else {
            this.delegate = new PngBmpDelegate(0x424D, 2, "image/bmp");
        }
    }

    @Override
    public final void seek(long time, long timestampUs) {
        byte imageType = this.imageType;
        PngBmpDelegate delegate = this.delegate;
        switch (imageType) {
            case 0:
                delegate.seek(time, timestampUs);
                return;
            default:
                delegate.seek(time, timestampUs);
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        byte imageType = this.imageType;
        PngBmpDelegate delegate = this.delegate;
        switch (imageType) {
            case 0:
                return delegate.read(input, positionHolder);
            default:
                return delegate.read(input, positionHolder);
        }
    }

    private final void reset() {
    }

    private final void clear() {
    }

    @Override
    public final void release() {
        byte imageType = this.imageType;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        byte imageType = this.imageType;
        PngBmpDelegate delegate = this.delegate;
        switch (imageType) {
            case 0:
                return delegate.sniff(input);
            default:
                return delegate.sniff(input);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        byte imageType = this.imageType;
        PngBmpDelegate delegate = this.delegate;
        switch (imageType) {
            case 0:
                delegate.init(output);
                return;
            default:
                delegate.init(output);
        }
    }
}
