package unnamed;

/** Stand-in for Compose UI's Measurable under its renamed name: K is maxIntrinsicWidth at a height, O measures within constraints. */
public interface g93 {
    int K(int height);

    b44 O(long constraints);
}
