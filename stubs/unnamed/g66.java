package unnamed;

/** Stand-in for the renamed queue (g66) an n35 holds: queued wz0 entries in d, e of them in use. */
public class g66 {
    public wz0[] d = new wz0[16];
    public int e;
}
