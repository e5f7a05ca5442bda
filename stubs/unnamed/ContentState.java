package unnamed;

/** Stand-in for Compose Material3's RangeSliderState, as the range slider's restart block holds it (no member is read). */
public class ContentState {
}
