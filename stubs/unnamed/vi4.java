package unnamed;

/** Stand-in for a renamed plugin holder whose a is the pending Flutter result. */
public final class vi4 {
    public Object a;
}
