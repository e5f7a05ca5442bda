/*
 * Listener type that is handed a NodeCoordinator through handle.
 */
package unnamed;

public interface FrameListener extends ListenerBase
{
    void handle(NodeCoordinator node);
}
