package unnamed;

/** Stand-in for Media3's SequenceableLoader.Callback: told when a loader wants to continue loading. */
public interface SequenceableCallback {
    void onFrameReleased(SequenceableSource source);
}
