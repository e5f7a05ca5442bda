package unnamed;

/** A render pipeline that holds resources until it is released (DispatchTask kind 0 releases it before reporting a failure). */
public interface TransitionPipeline {
    void release();
}
