/*
 * Two system UI overlay kinds, each carrying a fixed label string.
 */
package unnamed;

public enum SystemUiOverlayMode {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String label;

    private SystemUiOverlayMode(String str) {
        this.label = str;
    }
}
