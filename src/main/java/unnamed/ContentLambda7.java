package unnamed;

import kotlin.jvm.functions.Function7;

/** A content lambda of five values before the composer and change flags (as ContentSlot.invokeContent runs it). */
public interface ContentLambda7 extends Function7<Object, Boolean, Object, Object, Object, ActionState, Integer, Object> {
}
