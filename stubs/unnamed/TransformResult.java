package unnamed;

/** Stand-in for the result a TransformNode's transform gives. */
public class TransformResult {
}
