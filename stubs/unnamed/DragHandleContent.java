package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the content of Material3's drag handle surface: an empty Box of the handle's width and height (dp). */
public final class DragHandleContent implements Function2<Object, Object, Object> {
    public final float width;
    public final float height;

    public DragHandleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).nodes.add(SizeModifiers.sized(SizeModifiers.width(LayoutScope.INSTANCE, width), height));
        return Unit.INSTANCE;
    }
}
