/*
 * Re-invokes the StickerList composable with the document, map, enabled flag, position and handler
 * captured at construction, adding the ActionState it receives and change flags recomputed from
 * the stored value.
 */
package unnamed;

import java.util.Map;

public final class ContentLambda3 implements Function2 {
  public final byte variant;
  public final VideoEditDocument document;
  public final Map map;
  public final boolean enabled;
  public final long position;
  public final ActionHandler actionHandler;
  /**
   * Change flags from the original call, reused on every re-invocation.
   */
  public final int changed;

  public ContentLambda3(VideoEditDocument videoEditDocument, Map map, boolean enabled, long position, ActionHandler actionHandler, int changed, byte variant) {
    this.variant = variant;
    this.document = videoEditDocument;
    this.map = map;
    this.enabled = enabled;
    this.position = position;
    this.actionHandler = actionHandler;
    this.changed = changed;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object first, Object second) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    int changed = this.changed;
    // Both variants make the same call; the Integer argument is unboxed but not used.
    switch (variant) {
      case 0:
        ActionState actionState = (ActionState) first;
        ((Integer) second).intValue();
        // ORs in bit 0 before updateChangedFlags, so stored flags of 4 become 5 before conversion.
        int flags = CoroutineUtils2.updateChangedFlags(changed | 1);
        ComposeUtils.StickerList(this.document, this.map, this.enabled, this.position, this.actionHandler, actionState, flags);
        return unit;
      default:
        ActionState actionState2 = (ActionState) first;
        ((Integer) second).intValue();
        int flags2 = CoroutineUtils2.updateChangedFlags(changed | 1);
        ComposeUtils.StickerList(this.document, this.map, this.enabled, this.position, this.actionHandler, actionState2, flags2);
        return unit;
    }
  }
}
