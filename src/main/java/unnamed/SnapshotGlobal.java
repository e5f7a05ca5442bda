/*
 * Acts as the global snapshot: it creates child snapshots through SnapshotManager, closes under
 * the manager's lock, advances the manager when applied, and rejects direct apply and nested start
 * or end.
 */
package unnamed;

public final class SnapshotGlobal extends MutableSnapshotBase {
   public SnapshotGlobal(long id, IdSet invalid, ActionHandler first, ActionHandler second) {
      super(id, invalid, first, second);
   }
   
   @Override
   public final MutableSnapshotBase newMutableChild(final ActionHandler a, final ActionHandler b) {
      DualHandlerAction action = new DualHandlerAction(a, b, (byte) 5);
      // The two handlers are combined into one action and wrapped again before SnapshotManager
      // creates the child, whose result is cast to MutableSnapshotBase.
      return (MutableSnapshotBase) (BaseSnapshot) SnapshotManager.create(new WrappedAction(action, (byte) 4));
   }
   
   @Override
   public final void close() {
      // closeLocked must run while holding SnapshotManager.lock.
      synchronized (SnapshotManager.lock) {
         super.closeLocked();
      }
   }
   
   @Override
   public final void onNestedStart() {
      Checks.unsupported();
      throw null;
   }
   
   @Override
   public final void onNestedEnd() {
      Checks.unsupported();
      throw null;
   }
   
   @Override
   public final void notifyApplied() {
      // Applying to the global snapshot means advancing the manager.
      SnapshotManager.advance();
   }
   
   @Override
   public final BaseSnapshot newReadOnlyChild(final ActionHandler a) {
      SingleHandlerAction action = new SingleHandlerAction(a, (byte) 0);
      return (ReadOnlySnapshot) (BaseSnapshot) SnapshotManager.create(new WrappedAction(action, (byte) 4));
   }
   
   @Override
   public final VideoTextUpdater apply() {
      throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
   }
}
