/*
 * Records the latest GGA sentence from the platform NMEA stream into its NmeaSource, together with
 * the local time it arrived.
 */
package unnamed;

import android.location.OnNmeaMessageListener;

import java.util.Calendar;

public final class NmeaListener implements OnNmeaMessageListener {
    public final NmeaSource owner;

    public NmeaListener(NmeaSource nmeaSource) {
        this.owner = nmeaSource;
    }

    @Override
    public final void onNmeaMessage(String message, long timestamp) {
        // Trimming is for the match only; the stored message keeps any surrounding whitespace,
        // such as a trailing newline.
        String string = message.trim();

        // Keeps only GGA fix sentences.
        if (string.matches("^\\$..GGA.*$")) {
            NmeaSource nmeaSource = this.owner;
            nmeaSource.lastSentence = message;
            nmeaSource.lastTime = Calendar.getInstance();
        }
    }
}
