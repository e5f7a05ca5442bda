package unnamed;

/** Stand-in for a renamed library set of serializers. */
public class SerializerSet {
}
