package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/**
 * Stand-in for Media3's ParserException under the name and factory methods the parsers here call
 * (a real ParserException): unsupported is an unsupported container feature, malformed malformed
 * container data.
 */
public final class ParsingException extends ParserException {
    private ParsingException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause, contentIsMalformed, C.DATA_TYPE_MEDIA);
    }

    public static ParsingException unsupported(String message) {
        return new ParsingException(message, null, false);
    }

    public static ParsingException malformed(String message, Throwable cause) {
        return new ParsingException(message, cause, true);
    }
}
