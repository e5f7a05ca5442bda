package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's MediaCodecAdapter.Factory under its renamed name: creates, configures and
 * starts a codec. EditorStateMachine carries the configuration's fields.
 */
public interface DecoderFactory {
    CodecAdapter createDecoder(EditorStateMachine configuration) throws IOException;
}
