package unnamed;

import java.util.Map;

/**
 * The sticker layer's view state: map holds the loaded sticker images by sticker id, interactive is
 * set while another gesture owns the canvas, which turns the layer's taps off, and busy while a press
 * on the layer moves a sticker (OverlayCanvasCoroutine).
 */
public final class ViewState {
    public final Map map;
    public boolean interactive;
    public final androidx.compose.runtime.MutableState<Boolean> busy = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public ViewState(Map map) {
        this.map = map;
    }
}
