package unnamed;

/** Stand-in for Compose UI's Canvas (androidx.compose.ui.graphics.Canvas) under its renamed name; callers so far name only the type. */
public interface DrawCanvas {
}
