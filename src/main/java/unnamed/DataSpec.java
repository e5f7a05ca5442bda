package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Defines a region of data.
 *
 * <p>Instances are immutable.
 */
public final class DataSpec {

  static {
    ModuleRegistry.registerModule("media3.datasource");
  }

  public DataSpec(Uri uri) {
    // Defaults: method 1 (GET), no body, no headers, position 0, unknown length -1, no key, flags
    // 0.
    this(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
  }

  public DataSpec(
      Uri uri,
      int httpMethod,
      byte[] httpBody,
      Map<String, String> httpRequestHeaders,
      long position,
      long length,
      String key,
      int flags) {
    Checks.checkArgument(position >= 0);
    Checks.checkArgument(position >= 0);
    // Length must be positive or exactly -1, so a zero length is rejected.
    Checks.checkArgument(length > 0 || length == -1L);
    // Throws NullPointerException when uri is null.
    uri.getClass();
    this.uri = uri;
    // Narrowed to a byte. toString handles only codes 1 to 3.
    this.httpMethod = (byte) httpMethod;
    // An empty body is stored as null, so null is the only form of "no body".
    this.httpBody = (httpBody != null && httpBody.length != 0) ? httpBody : null;
    // The headers are copied before wrapping, so later changes to the caller's map do not reach
    // this spec.
    this.httpRequestProperties = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
    this.position = position;
    this.length = length;
    this.key = key;
    this.flags = flags;
  }

  /**
   * Returns a copy of this {@link DataSpec} with {@link DataSpec#position} incremented by {@code
   * offset} and, if known, {@link DataSpec#length} decremented by {@code offset}.
   */
  public DataSpec withOffset(long offset) {
    // With length 100 and offset 30, the copy has position + 30 and length 70. An unknown length
    // stays -1. An offset equal to the length gives 0, which the constructor rejects.
    long bytesRemaining = length == -1L ? -1L : length - offset;
    // A zero offset returns this same instance.
    if (offset == 0L && length == bytesRemaining) {
      return this;
    }
    return new DataSpec(
        uri, httpMethod, httpBody, httpRequestProperties,
        position + offset,
        bytesRemaining, key, flags);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("DataSpec[");
    String methodName;
    if (httpMethod == 1) {
      methodName = "GET";
    } else if (httpMethod == 2) {
      methodName = "POST";
    } else if (httpMethod == 3) {
      methodName = "HEAD";
    } else {
      // Any method code other than 1, 2 or 3 fails here.
      Failures.unreachable();
      return null;
    }
    StringBuilder builder =
        stringBuilder
            .append(methodName)
            .append(" ")
            .append(uri)
            .append(", ")
            .append(position)
            .append(", ")
            .append(length)
            .append(", ")
            .append(key)
            .append(", ");
    return StringHelpers.appendWithSuffix(flags, "]", builder);
  }

  /** The {@link Uri} being requested. */
  public final Uri uri;

  /** The HTTP method used to obtain the data: 1 for GET, 2 for POST, 3 for HEAD. */
  public final byte httpMethod;

  /** The HTTP request body, or null if it is empty. */
  public final byte[] httpBody;

  /** Request headers. */
  public final Map<String, String> httpRequestProperties;

  /** The position of the data. */
  public final long position;

  /** The length of the data, or -1 if unknown. */
  public final long length;

  /** A key for the data, or null. */
  public final String key;

  /** A set of flags. */
  public final int flags;

  public static final int DEFAULT_FLAGS = 0;
}
