package unnamed;

/** Stand-in for Compose foundation's box MeasurePolicy as a type (ComposeApplier is the one Boxes gives). */
public interface BoxMeasurePolicy extends MeasurePolicy {
}
