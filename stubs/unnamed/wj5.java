package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

/**
 * Stand-in for a renamed Media3 text-track wrapper: hands every call on to the wrapped track. i is
 * set once the output has ended its tracks with non-text tracks among them.
 */
public final class wj5 implements TrackOutput {
    public final TrackOutput delegate;
    public final tj5 parserFactory;
    public boolean i;

    public wj5(TrackOutput delegate, tj5 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void format(Format format) {
        delegate.format(format);
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        return delegate.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        delegate.sampleData(data, length, sampleDataPart);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
