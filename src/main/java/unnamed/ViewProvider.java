/*
 * Supplies a view asynchronously through a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface ViewProvider {

    ListenableFuture getView();
}
