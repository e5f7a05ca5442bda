/*
 * Holds an immutable list of track groups with per-track flags and answers whether a flagged group
 * has a given type; equality and hashing depend only on that list.
 */
package unnamed;

public final class FlagSet {
  public static final FlagSet EMPTY;
  public final ImmutableList entries;

  static {
    ListCursor emptyCursor = ImmutableList.EMPTY_CURSOR;
    EMPTY = new FlagSet(RegularImmutableList.EMPTY);
    AudioUtil.validate(0);
  }

  public FlagSet(RegularImmutableList list) {
    this.entries = ImmutableList.copyOf(list);
  }

  /**
   * A group counts once any of its flags is set; the break stops scanning that group's flags after
   * the first true, whether or not its type matched.
   */
  public final boolean containsTag(int tag) {
    for(int groupIndex = 0; groupIndex < this.entries.size(); ++groupIndex) {
      SampleTrack group = (SampleTrack)this.entries.get(groupIndex);
      boolean[] flags = group.trackFlags;
      int length = flags.length;

      for(int i = 0; i < length; ++i) {
        if (flags[i]) {
          if (group.trackGroup.type == tag) {
            return true;
          }
          break;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && FlagSet.class == other.getClass()) {
      FlagSet flagSet = (FlagSet)other;
      return this.entries.equals(flagSet.entries);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.entries.hashCode();
  }
}
