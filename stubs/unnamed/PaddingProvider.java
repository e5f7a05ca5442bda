package unnamed;

/** Stand-in for a Compose node that gives padding values (InsetsPaddingNode). */
public interface PaddingProvider {
}
