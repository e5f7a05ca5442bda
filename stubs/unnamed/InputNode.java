package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Compose foundation's text input modifier node: its layout and text info and the composition locals it reads. */
public final class InputNode {
    public Object layoutInfo;
    public Object textInfo;
    public final Map<Object, Object> locals = new HashMap<>();
}
