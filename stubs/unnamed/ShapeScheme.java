package unnamed;

/** Stand-in for Material3's Shapes, the part the bottom sheet reads: extraLarge, 28 dp rounded corners. */
public final class ShapeScheme {
    public final RoundedShape extraLarge = new RoundedShape(28f);
}
