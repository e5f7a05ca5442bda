package unnamed;

/** Stand-in for Media3's DecoderOutputBuffer: one buffer that a decoder fills with output. */
public abstract class OutputBuffer {
}
