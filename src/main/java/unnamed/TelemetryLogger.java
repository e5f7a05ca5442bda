package unnamed;

/** The optional metrics sink of RecordingSession's source check (its presence turns the metrics on; nothing is reported yet). */
public interface TelemetryLogger {
}
