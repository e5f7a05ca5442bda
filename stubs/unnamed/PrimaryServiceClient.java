package unnamed;

/** Stand-in for the first Play services client of the renamed remote calls. */
public class PrimaryServiceClient extends ServiceClientBase {
}
