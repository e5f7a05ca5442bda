/*
 * JSON type adapter that reads a currency code string into java.util.Currency and writes a
 * Currency back as its code.
 */
package unnamed;

import java.io.IOException;
import java.util.Currency;

public class CurrencyTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        String currencyCode = reader.nextString();
        try {
            return Currency.getInstance(currencyCode);
        } catch (IllegalArgumentException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed parsing '");
            sb.append(currencyCode);
            sb.append("' as Currency; at path ");
            sb.append(reader.getPath());
            throw new ParseFailure(sb.toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // value must be non-null, since getCurrencyCode is called on it directly.
        writer.value(((Currency) value).getCurrencyCode());
    }
}
