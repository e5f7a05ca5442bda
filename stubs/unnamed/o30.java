package unnamed;

/** Stand-in for a renamed Compose node (o30) whose c is the animatable SuspendLambdaTask kind 8 drives back to 0. */
public final class o30 {
    public Object c;
}
