package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;

/**
 * Media3's SingleSampleExtractor under its renamed name (the real class is final): every call goes
 * to a SingleSampleExtractor built with the same file signature, signature length and MIME type.
 */
public final class PngBmpDelegate implements Extractor {
    public final SingleSampleExtractor extractor;

    public PngBmpDelegate(int fileSignature, int fileSignatureLength, String mimeType) {
        this.extractor = new SingleSampleExtractor(fileSignature, fileSignatureLength, mimeType);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        extractor.release();
    }
}
