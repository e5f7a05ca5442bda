package unnamed;

/** Stand-in for Compose text's ResolvedTextDirection under its renamed name: the direction text runs at a handle. */
public enum HandleDirection {
    Ltr,
    Rtl
}
