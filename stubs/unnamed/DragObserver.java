package unnamed;

/** Stand-in for Compose UI's DragAndDropManager: the owner-side receiver of Android drag events. */
public interface DragObserver {
}
