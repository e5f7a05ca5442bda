package unnamed;

/** Stand-in for a Play services API client that needs a minimum Play services version. */
public interface VersionedClient {
    int getMinApkVersion();
}
