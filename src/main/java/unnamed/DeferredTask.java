/*
 * Packs a target object, an int key and a kind byte into an Action whose invoke either removes the
 * key from a plugin's view map or asks a layout for a line.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class DeferredTask implements Action
{
    public final byte kind;
    public final int key;
    public final Object target;

    public DeferredTask(Object target, int key, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        int key = this.key;
        Object target = this.target;
        // kind 0 drops the key from the registry, any other kind looks the key up
        switch (kind)
        {
            case 0:
                ((LinkedHashMap)((InlineCameraPlugin)target).views).remove(Integer.valueOf(key));
                return Unit.INSTANCE;
            default:
                // Here target must be a RenderContext whose layout is a LayoutLines; any other
                // type throws ClassCastException.
                return ((LayoutLines)((RenderContext)target).layout).lines.lineOf(key);
        }
    }
}
