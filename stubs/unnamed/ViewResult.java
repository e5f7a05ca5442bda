package unnamed;

/** Stand-in for the renamed view lifecycle owner that a fragment's observer receives (no member is read). */
public class ViewResult {
}
