package unnamed;

/** Stand-in for the renamed recorder type (ba2) that a RecorderFactory makes. */
public abstract class ba2 {
}
