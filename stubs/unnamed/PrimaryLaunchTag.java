package unnamed;

/** Stand-in for the resolver class that tags CoroutineStarter.launchPrimary's pending future (a debug marker only). */
public final class PrimaryLaunchTag {
    private PrimaryLaunchTag() {
    }
}
