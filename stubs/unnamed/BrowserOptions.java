package unnamed;

/** Stand-in for the url_launcher Flutter plugin's BrowserOptions (pigeon): whether a Custom Tab shows the page title. */
public final class BrowserOptions {
    public final boolean showTitle;

    public BrowserOptions(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
