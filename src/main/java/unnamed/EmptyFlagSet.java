/*
 * Stateless singleton marker: every instance compares equal to any other and hashes to 0. Loading
 * the class calls AudioUtil.fromIndex with 0, 1 and 2.
 */
package unnamed;

public final class EmptyFlagSet {
  public static final EmptyFlagSet INSTANCE = new EmptyFlagSet();

  static {
    AudioUtil.fromIndex(0);
    AudioUtil.fromIndex(1);
    AudioUtil.fromIndex(2);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      return !(obj instanceof EmptyFlagSet) ? false : true;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    return 0;
  }

}
