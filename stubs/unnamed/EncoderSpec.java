package unnamed;

/** Stand-in for CameraX's AudioSpec: the audio encoding of a recording (the defaults). */
public final class EncoderSpec {
}
