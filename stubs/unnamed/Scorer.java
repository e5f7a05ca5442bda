package unnamed;

/** Stand-in for Media3 MediaCodecUtil's ScoreProvider: a score for one decoder candidate when sorting them. */
public interface Scorer {
    int score(Object candidate);
}
