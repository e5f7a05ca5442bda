package unnamed;

import java.util.ArrayDeque;

/** Stand-in for camera-pipe's pruning queue of pending items, oldest first. */
public final class PruningQueue extends ArrayDeque<Object> {
}
