package unnamed;

/** Stand-in for Media3's media-source event listener (renamed copy): told of load events with their window and period. */
public interface ActionReceiver {
    void handleFirst(Object windowIndex, Object mediaPeriodId, ActionSource loadEventInfo, ActionCallback mediaLoadData);

    void handleSecond(Object windowIndex, Object mediaPeriodId, ActionSource loadEventInfo, ActionCallback mediaLoadData);
}
