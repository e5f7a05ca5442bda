package unnamed;

/** Stand-in for Glide's DataRewinder.Factory (renamed): builds a rewinder for one data class. */
public interface RewinderFactory {
    Class getDataClass();

    Rewinder buildFetcher(Object data);
}
