package unnamed;

/** Stand-in for a renamed library's receiver of LayerEvents. */
public interface LayerEventSink {
    void onEvent(LayerEvent event);
}
