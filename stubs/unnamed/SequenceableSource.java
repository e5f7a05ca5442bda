package unnamed;

/** Stand-in for Media3's SequenceableLoader: a loader that is asked to continue loading in turn. */
public interface SequenceableSource {
}
