package unnamed;

/** Stand-in for a renamed Flutter engine holder of a view and the action it posts again (TaskRunner kind 17). */
public class DelayedPost {
    public Object view;
    public Object action;
}
