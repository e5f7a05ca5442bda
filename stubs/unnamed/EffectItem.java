package unnamed;

/** Stand-in for Media3's Effect (media3-effect isn't on the class path): one video effect of an item. */
public interface EffectItem {
}
