package unnamed;

/** Stand-in for Media3 common's Effect under its renamed name (media3-effect isn't on the class path): one step of a video's effect chain. */
public interface VideoEffect {
}
