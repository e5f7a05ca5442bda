package unnamed;

/** Stand-in for Media3 effect's GlEffect under its renamed name, as the colour steps of the editor's effect chain are typed. */
public interface ColorAdjustment extends VideoEffect {
}
