package unnamed;

/**
 * Supplies the view asynchronously through a ListenableFuture.
 */
public interface ViewProvider {

    ListenableFuture getView();
}
