package unnamed;

/** An item handed along a queue or dispatch, such as a camera request (CloseCameraRequest); callers name only the type. */
public abstract class ListItem {
}
