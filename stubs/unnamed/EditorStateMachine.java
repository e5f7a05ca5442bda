package unnamed;

import com.baseflow.geolocator.GeolocatorLocationService;

/**
 * Stand-in for a renamed library class that merges several: the geolocator plugin's position
 * stream handler (the location service it streams from). Callers add the members they use.
 */
public class EditorStateMachine {
    public GeolocatorLocationService service;
    /** Media3's MediaCodecAdapter.Configuration form: codec info (a CodecInfo), MediaFormat, Surface, MediaCrypto and the earlier adapter. */
    public Object descriptor;
    public Object format;
    public Object surface;
    public Object crypto;
    public Object previous;
}
