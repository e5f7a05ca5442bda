package unnamed;

import java.io.IOException;

/** Thrown when a media source holds no audio track to decode. */
public final class NoAudioException extends IOException {
    public NoAudioException(String message) {
        super(message);
    }
}
