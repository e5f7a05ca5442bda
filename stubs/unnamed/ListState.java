package unnamed;

/** Stand-in for the renamed state that a suspended list collection holds between steps (no member is read). */
public class ListState {
}
