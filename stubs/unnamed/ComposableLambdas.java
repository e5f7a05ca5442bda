package unnamed;

/** Stand-in for Compose runtime's rememberComposableLambda: the block as a composable slot with its key. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentSlot create(int key, Object block, Composer composer) {
        return new ContentSlot(key, true, block);
    }

    /** As create: composableLambda(composer, key, tracked = true, block). */
    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** As create: rememberComposableLambda(key, tracked = true, block). */
    public static ContentSlot remember(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** Compose UI's visitScrollCaptureCandidates: each scroll candidate under node, depth counted from depth, goes to onCandidate. */
    public static void of(SemanticsEntry node, int depth, kotlin.jvm.functions.Function1 onCandidate) {
        for (SemanticsEntry child : node.children) {
            ScrollNode candidate = child.scrollCandidate;
            if (candidate != null) {
                candidate.depth = depth;
                onCandidate.invoke(candidate);
            }
            of(child, depth + 1, onCandidate);
        }
    }

    /** As create: rememberComposableLambda(key, tracked = true, block). */
    public static ContentSlot lambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** As create: rememberComposableLambda(key, tracked = true, block). */
    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }
}
