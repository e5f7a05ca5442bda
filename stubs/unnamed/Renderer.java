package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * Stand-in for Media3's BaseRenderer under its renamed name: the served BaseRenderer, with the fields the renamed copy reads.
 * trackType (as a byte) and formatHolder are BaseRenderer's own; streamFormats are those of the current stream, set when
 * the stream changes, before the StreamInfo form of onStreamChanged runs.
 */
public abstract class Renderer extends BaseRenderer {
    public final byte trackType;
    public final FormatHolder formatHolder;
    public Format[] streamFormats;

    public Renderer(int trackType) {
        super(trackType);
        this.trackType = (byte) trackType;
        this.formatHolder = getFormatHolder();
    }

    /** RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, audioOffloadSupport). */
    public static int buildCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, audioOffloadSupport);
    }

    @Override
    protected final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId)
            throws ExoPlaybackException {
        streamFormats = formats;
        onStreamChanged(formats, startPositionUs, offsetUs, new StreamInfo(mediaPeriodId));
    }

    /** onStreamChanged with the period named by this package's StreamInfo. */
    protected void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, StreamInfo info)
            throws ExoPlaybackException {
    }

    /**
     * Stand-in for Media3 transformer's AssetLoader.Listener, as a renderer of an asset loader reports to it: whether a
     * track is taken (supportedOutputTypes, format), the sample source for its output format, and errors. Declared here
     * it hides RendererCapabilities.Listener in subclasses, which name it Listener.
     */
    public interface Listener {
        /** AssetLoader.Listener.onTrackAdded: true if the track is taken; supportedOutputTypes is a bit set of the sample forms it may be given in. */
        boolean isSupported(int supportedOutputTypes, Format inputFormat) throws RendererException;

        /** AssetLoader.Listener.onOutputFormat: the source that takes the samples, or null if it can't be made yet. */
        SampleSource createSource(Format format) throws RendererException;

        void onError(RendererException exception);
    }
}
