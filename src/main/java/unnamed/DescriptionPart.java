package unnamed;

/** One part of a spoken description; parts are joined with ", " by their toString. */
public interface DescriptionPart {
}
