package unnamed;

/** Stand-in for a renamed Media3 selection: c the explicit URIs by track name. */
public final class yf5 {
    public final gm2 c = new gm2();
}
