package unnamed;

/** Stand-in for a library value: a bitmap passed along with an encoding request. */
public class BitmapHolder {
}
