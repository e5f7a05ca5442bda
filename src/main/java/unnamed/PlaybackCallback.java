/*
 * Playback event callback whose three methods default to doing nothing, so implementers override
 * only what they need.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

public interface PlaybackCallback {

  default void onReset() {

  }

  default void onProgress(GlTextureInfo output, long presentationTimeUs) {

  }

  default void onBufferQueued(DecoderOutput output, long presentationTimeUs) {

  }
}
