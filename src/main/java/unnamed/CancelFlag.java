package unnamed;

/** A boolean cell that several lambdas or callbacks share and set (false until set). */
public final class CancelFlag {
    public boolean value;
}
