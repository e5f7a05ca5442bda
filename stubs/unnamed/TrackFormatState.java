package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Media3 transformer's MuxerWrapper as MediaUtils reads it: track formats added, extra rotation, sample mime types taken. */
public final class TrackFormatState {
    public final List<Object> trackFormats = new ArrayList<>();
    public int additionalRotation;
    public final Set<String> supportedMimeTypes;

    public TrackFormatState(Collection<String> supportedMimeTypes) {
        this.supportedMimeTypes = new HashSet<>(supportedMimeTypes);
    }

    public boolean supportsMimeType(String mimeType) {
        return mimeType != null && supportedMimeTypes.contains(mimeType);
    }
}
