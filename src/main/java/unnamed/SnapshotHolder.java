/*
 * A HolderBase subclass that adds nothing beyond passing its owner to the base constructor.
 */
package unnamed;

public final class SnapshotHolder extends HolderBase {
   
   public SnapshotHolder(final HolderOwner owner) {
      super(owner);
   }
}
