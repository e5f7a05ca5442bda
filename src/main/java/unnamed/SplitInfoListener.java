package unnamed;

/** Told of each new list of activity splits; a Consumer of the split infos. */
public interface SplitInfoListener extends androidx.core.util.Consumer {
}
