package unnamed;

/** An action on the open colour edit: compare with the original (press/release), refresh the previews, adjust or lock. */
public interface ColorEditAction {
}
