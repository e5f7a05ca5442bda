package unnamed;

import java.util.List;
import java.util.Objects;

/** The video editor's music search: the query, whether results are loading, the results and the message to show ("" for none). */
public final class SearchState {
    public final String query;
    public final boolean loading;
    public final List items;
    public final String message;

    public SearchState(String query, boolean loading, List items, String message) {
        this.query = query;
        this.loading = loading;
        this.items = items;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchState)) {
            return false;
        }
        SearchState that = (SearchState) other;
        return loading == that.loading && query.equals(that.query) && items.equals(that.items) && message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, loading, items, message);
    }
}
