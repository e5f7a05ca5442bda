package unnamed;

/** Stand-in for the renamed entry type (wz0) of a g66 queue. */
public class wz0 {
}
