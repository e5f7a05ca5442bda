package unnamed;

/** Stand-in for Compose UI's ColorFilter under its renamed name (a graphics layer's and a paint's color filter). */
public class oz {
}
