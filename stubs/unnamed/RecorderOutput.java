package unnamed;

/** Stand-in for CameraX's Encoder.EncoderInput: what feeds an encoder (a surface or byte buffers). */
public interface RecorderOutput {
}
