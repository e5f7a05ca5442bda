/*
 * Holds a request for a list of streams with headers, parameters, attachments, an optional
 * template and options. The bitmask constructor fills defaults and always leaves options null.
 * toString shows the streams, adds the template only when one is present, and ends with the hex of
 * hashCode().
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StreamRequest {
    public final List streams;
    public final Map headers;
    public final Map parameters;
    public final List attachments;
    public final RequestTemplate template;
    public final InputRequest options;

    // Bits of defaultsBitmask select the default for the matching argument
    public StreamRequest(List streams, LinkedHashMap headers, LinkedHashMap parameters, ArrayList attachments, RequestTemplate template, int defaultsBitmask) {
        // For mask 6, headers and parameters become empty maps while attachments and template are
        // kept. Bit 1 is never read, so streams is always taken as given.
        this(streams,
                (defaultsBitmask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : headers,
                (defaultsBitmask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : parameters,
                (defaultsBitmask & 8) != 0 ? ImageFactory.INSTANCE : attachments,
                (defaultsBitmask & 16) != 0 ? null : template,
                null);
    }

    public StreamRequest(List streams, Map headers, Map parameters, List attachments, RequestTemplate template, InputRequest i) {
        this.streams = streams;
        this.headers = headers;
        this.parameters = parameters;
        this.attachments = attachments;
        this.template = template;
        this.options = i;
    }

    public String toString() {
        // When template is null, the template part is left out of the string entirely.
        String templateString = (this.template == null) ? "" : ", template=" + RequestTemplate.format(this.template.value);

        return "Request(streams=" + this.streams + templateString + ")@" + Integer.toHexString(this.hashCode());
    }
}
