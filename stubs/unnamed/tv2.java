package unnamed;

/** Stand-in for Compose UI's LayoutDirection (renamed tv2): left-to-right or right-to-left. */
public enum tv2 {
    Ltr,
    Rtl
}
