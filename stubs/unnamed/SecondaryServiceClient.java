package unnamed;

/** Stand-in for the second Play services client of the renamed remote calls. */
public class SecondaryServiceClient extends ServiceClientBase {
}
