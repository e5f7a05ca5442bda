package unnamed;

/** Stand-in for the geolocator plugin's location client that reports location availability. */
public class LocationStatusSource {
}
