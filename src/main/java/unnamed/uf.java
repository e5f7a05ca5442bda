package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Effects merged under one name, by kind: 28 is the audio toolbar's DisposableEffect keyed by the
 * open panel and the target. While the position panel is open for the selected track, the move
 * handler (read from its latest-value holder) gets that track's id, and null when the panel
 * closes or the target changes, so the editor moves that track meanwhile.
 */
public final class uf implements ActionHandler {
    public final VideoAudioTrack track;
    public final MutableStateHolder latestOnMove;
    public final MutableStateHolder panel;
    public final byte kind;

    public uf(VideoAudioTrack track, MutableStateHolder latestOnMove, MutableStateHolder panel, byte kind) {
        this.track = track;
        this.latestOnMove = latestOnMove;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object handle(Object effectScope) {
        switch (kind) {
            case 28:
                if (panel.getValue() != AudioToolPanel.POSITION || track == null) {
                    return (DisposableEffectResult) () -> { };
                }
                ((ActionHandler) latestOnMove.getValue()).handle(track.trackId);
                return (DisposableEffectResult) () -> ((ActionHandler) latestOnMove.getValue()).handle(null);
            default:
                throw new UnsupportedOperationException("uf kind " + kind + " is not written yet");
        }
    }
}
