package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed library's holder of registered callbacks (EditGestureHandler kind 13 adds to them). */
public class CallbackHost {
    public final List callbacks = new ArrayList();
}
