/*
 * Converts between JSON strings and StringBuffer, with JSON null on either side mapping to Java
 * null.
 */
package unnamed;

import java.io.IOException;

public class StringBufferAdapter extends JsonTypeAdapter {
    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonReader jsonReader) {
        // When peek returns 9, the token is consumed with nextNull and null is returned; any other
        // token is read with nextString.
        if (jsonReader.peek() != 9) {
            return new StringBuffer(jsonReader.nextString());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) obj;
        jsonWriter.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
