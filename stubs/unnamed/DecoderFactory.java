package unnamed;

import java.io.IOException;

/**
 * Stand-in for Media3's MediaCodecAdapter.Factory under its renamed name: creates, configures and
 * starts the codec the configuration names (EditorStateMachine carries the configuration's fields).
 */
public interface DecoderFactory {
    CodecAdapter createDecoder(EditorStateMachine configuration) throws IOException;
}
