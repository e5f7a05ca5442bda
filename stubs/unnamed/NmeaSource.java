package unnamed;

import java.util.Calendar;

/** Stand-in for the Flutter geolocator plugin's NMEA client: the last GGA fix sentence heard and when it came. */
public final class NmeaSource {
    public String lastSentence;
    public Calendar lastTime;
}
