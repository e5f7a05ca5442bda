package unnamed;

/** Stand-in for Media3 DASH's UtcTimingElement under the renamed name MediaPeriodId: carried by the manifest as is. */
public final class MediaPeriodId {
}
