package unnamed;

/** Stand-in for Media3's MediaCodecAdapter under its renamed name: the codec a renderer drives. */
public interface CodecAdapter {
}
