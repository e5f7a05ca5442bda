package unnamed;

/** Stand-in for Compose UI's SemanticsProperties as read here: B is the key hasStyleFlag looks for. */
public final class d05 {
    public static final f05 B = new f05("B");

    private d05() {
    }
}
