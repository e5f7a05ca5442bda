package unnamed;

/** Stand-in for Compose UI's PointerInputChange: positions packed as Offsets (x float bits high, y low), pressed states and whether it is consumed. */
public class PointerChange {
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean consumed;
}
