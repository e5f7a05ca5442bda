package unnamed;

/** Told of each new window layout (its folding features); a Consumer of the layout info. */
public interface WindowLayoutListener extends androidx.core.util.Consumer {
}
