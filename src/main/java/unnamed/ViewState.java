package unnamed;

import java.util.Map;

/**
 * The sticker layer's view state: map holds the loaded sticker images by sticker id, and interactive is
 * set while another gesture owns the canvas, which turns the layer's taps off.
 */
public final class ViewState {
    public final Map map;
    public boolean interactive;

    public ViewState(Map map) {
        this.map = map;
    }
}
