package unnamed;

/**
 * Stand-in for Compose's LinkAnnotation (androidx.compose.ui.text.LinkAnnotation), the base of a
 * text link annotation; the real class has a private constructor, so the renamed copy of its Url
 * variant extends this one.
 */
public abstract class LinkAnnotation {
}
