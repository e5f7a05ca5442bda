package unnamed;

/** Stand-in for the input a TransformNode's transform is applied to. */
public class TransformInput {
}
