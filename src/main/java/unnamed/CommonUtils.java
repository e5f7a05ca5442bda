package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;
import android.view.View;
import android.view.ViewParent;

import com.brareto.social.R;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import androidx.media3.common.util.ParsableByteArray;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class CommonUtils {

  public static final long packFloats(float f1, float f2) {
    return ((long) Float.floatToRawIntBits(f1) << 32) | ((long) Float.floatToRawIntBits(f2) & 0xFFFFFFFFL);
  }

public static ErrorType classifyError(Exception e) {
    Throwable cur = e;
    
    // Walk the cause chain looking for recognizable exception types
    for (int i = 0; i < 12; i++) {
        if (cur == null) {
            break;
        }
        
        if (cur instanceof RecordingException) {
            return ((RecordingException) cur).errorType;
        }
        
        if (cur instanceof ErrnoException) {
            ErrnoException errno = (ErrnoException) cur;
            if (errno.errno == OsConstants.ENOSPC) {
                return ErrorType.NO_SPACE;
            }
            if (errno.errno == OsConstants.EACCES || errno.errno == OsConstants.EPERM) {
                return ErrorType.PERMISSION;
            }
        }
        
        if (cur instanceof SecurityException) {
            return ErrorType.PERMISSION;
        }
        
        cur = cur.getCause();
    }
    
    // Fall back to top-level checks
    if (e instanceof RendererException) {
        RendererException renderErr = (RendererException) e;
        switch (renderErr.errorCode) {
            case 2005:
                return ErrorType.SOURCE_MISSING;
            case 2006:
                return ErrorType.PERMISSION;
            case 3001:
            case 3002:
            case 3003:
                return ErrorType.SOURCE_INVALID;
            case 4001:
            case 4002:
            case 4003:
                return ErrorType.ENCODER;
            default:
                return ErrorType.UNKNOWN;
        }
    } else if (e instanceof FileNotFoundException) {
        return ErrorType.SOURCE_MISSING;
    }
    
    return ErrorType.UNKNOWN;
}

public static int countItemsBetween(
      RecyclerView.State state,
      OrientationHelper orientation,
      View view1,
      View view2,
      RecyclerView.LayoutManager layoutManager,
      boolean isRTL) {
    if (layoutManager.getItemCount() == 0
        || state.getItemCount() == 0
        || view1 == null
        || view2 == null) {
      return 0;
    } else if (!isRTL) {
      return Math.abs(layoutManager.getPosition(view1) - layoutManager.getPosition(view2)) + 1;
    } else {
      int size =
          orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view1);
      return Math.min(orientation.getTotalSpace(), size);
    }
  }

  public static int getItemOffset(
      RecyclerView.State state,
      OrientationHelper orientation,
      View view1,
      View view2,
      RecyclerView.LayoutManager layoutManager,
      boolean isRTL,
      boolean offset) {
    if (layoutManager.getItemCount() == 0
        || state.getItemCount() == 0
        || view1 == null
        || view2 == null) {
      return 0;
    }

    int min = Math.min(layoutManager.getPosition(view1), layoutManager.getPosition(view2));
    int max = Math.max(layoutManager.getPosition(view1), layoutManager.getPosition(view2));
    int index = offset ? Math.max(0, state.getItemCount() - max - 1) : Math.max(0, min);
    if (!isRTL) return index;

    int size = Math.abs(orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view1));
    int itemSpan = Math.abs(layoutManager.getPosition(view1) - layoutManager.getPosition(view2)) + 1;
    float ratio = (float) size / itemSpan;

    return Math.round(index * ratio + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(view1)));
  }

  public static int getItemSize(
      RecyclerView.State state,
      OrientationHelper orientation,
      View view1,
      View view2,
      RecyclerView.LayoutManager layoutManager,
      boolean isRTL) {
    if (layoutManager.getItemCount() == 0
        || state.getItemCount() == 0
        || view1 == null
        || view2 == null) {
      return 0;
    } else if (!isRTL) {
      return state.getItemCount();
    } else {
      int size =
          orientation.getDecoratedEnd(view2) - orientation.getDecoratedStart(view1);
      return (int)
          (size
              / ((float) Math.abs(layoutManager.getPosition(view1) - layoutManager.getPosition(view2)) + 1)
              * (float) state.getItemCount());
    }
  }

  public static SmbShareClient parseSmbUri(MethodCall methodCall) {
    methodCall.getClass();
    String host = (String) methodCall.argument("host");
    String hostStr = host != null ? host : "";
    // Trim whitespace
    String hostTrimmed = StringUtils.trim(hostStr).toString();
    
    if (StringUtils.isBlank(hostTrimmed)) {
        Checks.warn("host required");
        return null;
    }
    
    // Check for illegal characters
    for (int i = 0; i < hostTrimmed.length(); i++) {
        char c = hostTrimmed.charAt(i);
        if (CharsKt.isWhitespace(c) || StringUtils.contains("", c)) {
            Checks.warn("host must be an IP address or hostname without smb://, port or path");
            return null;
        }
    }
    
    // Handle IPv6 brackets
    if (StringUtils.startsWith(hostTrimmed, '[') || StringUtils.endsWith(hostTrimmed, ']')) {
        if (!StringUtils.startsWith(hostTrimmed, '[') || !StringUtils.endsWith(hostTrimmed, ']')) {
            Checks.warn("host has invalid IPv6 brackets");
            return null;
        }
        hostTrimmed = hostTrimmed.substring(1, hostTrimmed.length() - 1);
    }
    
    if (StringUtils.isBlank(hostTrimmed) || StringUtils.contains(hostTrimmed, '[') || StringUtils.contains(hostTrimmed, ']')) {
        Checks.warn("host has invalid IPv6 brackets");
        return null;
    }
    
    String normalizedHost;
    
    if (isIpv4Address(hostTrimmed)) {
        // Normalize IPv4 address
        List<String> parts = StringUtils.split((CharSequence) hostTrimmed, new char[]{'.'});
        normalizedHost = CollectionUtils.joinToString((Iterable) parts, ".", null, null, new ListenerFactory((byte) 5), 30);
    } else {
        // Check if it looks like an IP address but isn't valid
        if (SmbShareClient.NUMERIC_HOST_PATTERN.pattern.matcher(hostTrimmed).matches()) {
            Checks.warn("host must be a valid IPv4 address, IPv6 address or hostname");
            return null;
        }
        
        // Try to parse as IPv6
        boolean isIpv6 = false;
        RegexPattern ipv6Pattern = SmbShareClient.HEX_GROUP_PATTERN;
        
        if (StringUtils.contains(hostTrimmed, ':') && !StringUtils.contains(hostTrimmed, '%')) {
            int compressionIndex = StringUtils.indexOf(hostTrimmed, "::", 0, false);
            if (compressionIndex == hostTrimmed.lastIndexOf("::", hostTrimmed.length() - 1)) {
                boolean isCompressed = compressionIndex >= 0;
                List<String> parts = new ArrayList<>();
                
                if (isCompressed) {
                    String beforeCompression = hostTrimmed.substring(0, compressionIndex);
                    String afterCompression = hostTrimmed.substring(compressionIndex + 2);
                    
                    if (beforeCompression.length() > 0) {
                        CollectionsKt.addAll(parts, (Iterable) StringUtils.split((CharSequence) beforeCompression, new char[]{':'}));
                    }
                    if (afterCompression.length() > 0) {
                        CollectionsKt.addAll(parts, (Iterable) StringUtils.split((CharSequence) afterCompression, new char[]{':'}));
                    }
                } else {
                    CollectionsKt.addAll(parts, (Iterable) StringUtils.split((CharSequence) hostTrimmed, new char[]{':'}));
                }
                
                if (!parts.isEmpty() || isCompressed) {
                    int count = 0;
                    for (int i = 0; i < parts.size(); i++) {
                        String part = parts.get(i);
                        if (StringUtils.contains(part, '.')) {
                            // An embedded IPv4 part is only allowed at the end
                            if (i != parts.size() - 1 || !isIpv4Address(part)) {
                                count = -1;
                                break;
                            }
                            count += 2;
                        } else {
                            if (!ipv6Pattern.pattern.matcher(part).matches()) {
                                count = -1;
                                break;
                            }
                            count += 1;
                        }
                    }
                    
                    if (count >= 0 && (isCompressed ? count < 8 : count == 8)) {
                        isIpv6 = true;
                    }
                }
            }
        }
        
        if (isIpv6) {
            normalizedHost = hostTrimmed.toLowerCase(Locale.US);
        } else {
            // Try hostname pattern
            if (SmbShareClient.HOST_NAME_PATTERN.pattern.matcher(hostTrimmed).matches()) {
                normalizedHost = hostTrimmed.toLowerCase(Locale.US);
            } else {
                Checks.warn("host must be an IP address or hostname without smb://, port or path");
                return null;
            }
        }
    }
    
    String shareStr = (String) methodCall.argument("share");
    if (shareStr == null) shareStr = "";
    String share = StringUtils.trim(shareStr).toString();
    
    if (StringUtils.isBlank(share)) {
        Checks.warn("share required");
        return null;
    }
    
    validatePathSegment(share, "share");
    
    String username = (String) methodCall.argument("username");
    if (username == null) username = "";
    String password = (String) methodCall.argument("password");
    if (password == null) password = "";
    String domain = (String) methodCall.argument("domain");
    if (domain == null) domain = "";
    String path = (String) methodCall.argument("path");
    if (path == null) path = "";
    path = normalizePath(path);
    
    return new SmbShareClient(normalizedHost, share, username, password, domain, path);
}

public static final ViewParent getDisjointParent(View view1) {
      view1.getClass();
      ViewParent viewParent = view1.getParent();
      if (viewParent != null) {
         return viewParent;
      } else {
         Object object = view1.getTag(R.id.view_tree_disjoint_parent);
         return object instanceof ViewParent ? (ViewParent)object : null;
      }
   }

   public static final EditableText getSelectedText(TextFieldValue textFieldValue) {
      EditableText text = textFieldValue.text;
      long l = textFieldValue.selection;
      text.getClass();
      return text.subSequence(BitPacking.start(l), BitPacking.end(l));
   }

   public static final EditableText getTextAfter(TextFieldValue textFieldValue, int n) {
      EditableText text = textFieldValue.text;
      EditableText text2 = textFieldValue.text;
      long l = textFieldValue.selection;
      int n2 = BitPacking.end(l);
      int n3 = BitPacking.end(l);
      int n4 = n3 + n;
      // On int overflow, fall back to the full text length
      return text.subSequence(n2, Math.min(((n ^ n4) & (n3 ^ n4)) < 0 ? text2.chars.length() : n4, text2.chars.length()));
   }

   public static final EditableText getTextBefore(TextFieldValue textFieldValue, int n) {
      EditableText text = textFieldValue.text;
      long l = textFieldValue.selection;
      int n2 = BitPacking.start(l);
      int n3 = n2 - n;
      // On int overflow, fall back to the start of the text
      return text.subSequence(Math.max(0, ((n2 ^ n3) & (n ^ n2)) < 0 ? 0 : n3), BitPacking.start(l));
   }

  public static boolean isIpv4Address(String s) {
    List parts = StringUtils.split((CharSequence) s, new char[]{'.'});
    if (parts.size() != 4) {
      return false;
    } else {
      Iterable iterable = (Iterable) parts;
      if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
        for (String part : (Iterable<String>) iterable) {
          Pattern pattern = Pattern.compile("[0-9]{1,3}");
          if (pattern.matcher(part).matches()) {
            IntRange range = new IntRange(0, 255);
            Integer numberInRange = StringsKt.toIntOrNull(part);
            if (numberInRange != null) {
              if (numberInRange >= 0 && numberInRange <= range.getLast()) {
                continue;
              }
              return false;
            }
          }
          return false;
        }
      }
    }
    return true;
  }

   public static final String getVideoMimeType(String mimeType) {
      mimeType = mimeType.toLowerCase(Locale.ROOT);
      mimeType.getClass();
      switch (mimeType.hashCode()) {
         default: 
            break;
         case 3199082: 
            if (mimeType.equals("hevc")) {
               return "video/hevc";
            }
            break;
         case 3148041: 
            if (mimeType.equals("")) {
               return "video/hevc";
            }
            break;
         case 3148040: 
            if (mimeType.equals("")) {
               return "video/avc";
            }
            break;
         case 108273: 
            if (mimeType.equals("")) {
               return "video/avc";
            }
            break;
         case 96924: 
            if (mimeType.equals("")) {
               return "video/av01";
            }
      }
      return "video/avc";
   }

  public static String normalizePath(String path) {
    String pathTrimmed = StringUtils.trim(path).toString().replace('\\', '/'); // replace backslashes with slashes
    if (StringUtils.isBlank(pathTrimmed)) {
      return "/";
    }
    String prefixedPath = !StringUtils.startsWith(pathTrimmed, '/') ? "/".concat(pathTrimmed) : pathTrimmed;

    // Collapse multiple slashes into a single slash
    Pattern pattern = Pattern.compile("/+");
    String normalizedPath = pattern.matcher(prefixedPath).replaceAll("/");

    // Remove trailing slash (except if it is just "/")
    if (normalizedPath.length() > 1 && StringUtils.endsWith(normalizedPath, '/')) {
      normalizedPath = StringUtils.dropLast(normalizedPath);
    }

    Iterable segments = (Iterable) StringUtils.split((CharSequence) normalizedPath, new char[]{'/'});
    ArrayList nonBlank = new ArrayList<>();
    for (Object s : segments) {
      if (!StringUtils.isBlank((String) s)) {
        nonBlank.add(s);
      }
    }
    for (int i = 0; i < nonBlank.size(); i++) {
      validatePathSegment((String) nonBlank.get(i), "path");
    }

    return normalizedPath;
  }

  public static JsonElement parseJsonElement(JsonReader reader) {
    boolean isEmpty = true;
    try {
      reader.skipToValue();
      isEmpty = false;
      return (JsonElement) JsonTypeAdapters.ELEMENT.read(reader);
    } catch (EOFException e) {
      if (isEmpty) {
        return JsonNull.INSTANCE;
      } else {
        throw new JsonParseException(e);
      }
    } catch (MalformedJsonException e) {
      throw new JsonParseException(e);
    } catch (IOException e) {
      throw new JsonParseException(e);
    } catch (NumberFormatException e) {
      throw new JsonParseException(e);
    }
  }

  public static long parseTimestamp(ParsableByteArray parsableByteArray, int position, int pid) {
    parsableByteArray.setPosition(position);
    if (parsableByteArray.bytesLeft() < 5) {
      return -9223372036854775807L;
    }
    int packetHeader = parsableByteArray.readInt();
    if ((8388608 & packetHeader) != 0) {
      return -9223372036854775807L;
    }
    if ((2096896 & packetHeader) >> 8 != pid) {
      return -9223372036854775807L;
    }
    if ((packetHeader & 32) == 0) {
      return -9223372036854775807L;
    }
    if (parsableByteArray.readUnsignedByte() < 7 || parsableByteArray.bytesLeft() < 7) {
      return -9223372036854775807L;
    }
    if ((parsableByteArray.readUnsignedByte() & 16) != 16) {
      return -9223372036854775807L;
    }
    byte[] pcrData = new byte[6];
    parsableByteArray.readBytes(pcrData, 0, 6);
    return ((long) (pcrData[4] & 255) >> 7) |
        ((long) (pcrData[0] & 255) << 25) |
        ((long) (pcrData[1] & 255) << 17) |
        ((long) (pcrData[2] & 255) << 9) |
        ((long) (pcrData[3] & 255) << 1);
  }

  public static void validatePathSegment(String segment, String fieldName) {
    if (segment.isEmpty() ||
            segment.equals(".") ||
            segment.equals("..") ||
            StringUtils.contains(segment, '/') ||
            StringUtils.contains(segment, '\\')) {
      Checks.warn(fieldName.concat(" contains invalid path characters"));
      throw new IllegalArgumentException(fieldName.concat(" contains invalid path characters"));
    }

    for (int i = 0; i < segment.length(); i++) {
      char c = segment.charAt(i);
      if (c == '\u0000' || c < ' ') {
        Checks.warn(fieldName.concat(" contains invalid path characters"));
        throw new IllegalArgumentException(fieldName.concat(" contains invalid path characters"));
      }
    }
  }

  public static String formatTemplate(String template, Object... args) {
    int argCount = args.length;
    StringBuilder builder = new StringBuilder(template.length() + argCount * 16);
    int templateIndex = 0;
    int argIndex = 0;

    while (argIndex < argCount) {
      int placeholderIndex = template.indexOf("", templateIndex);
      if (placeholderIndex == -1) {
        break;
      }
      builder.append(template, templateIndex, placeholderIndex);
      builder.append(safeToString(args[argIndex++]));
      templateIndex = placeholderIndex + 2;
    }

    builder.append(template, templateIndex, template.length());

    if (argIndex < argCount) {
      String separator = " [";
      for (; argIndex < args.length; argIndex++) {
        builder.append(separator);
        builder.append(safeToString(args[argIndex]));
        separator = ", ";
      }
      builder.append(']');
    }

    return builder.toString();
  }

  public static String safeToString(Object obj) {
    if (obj == null) return "null";
    try {
      return obj.toString();
    } catch (Exception e) {
      String className = obj.getClass().getName();
      String hash = Integer.toHexString(System.identityHashCode(obj));
      String originalString =
          new StringBuilder(className.length() + 1 + String.valueOf(hash).length()).append(className).append("@").append(hash).toString();
      Logger.getLogger("com.google.common.base.Strings")
          .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
              "Exception during lenientFormat for ".concat(originalString), e);
      String exceptionName = e.getClass().getName();
      StringBuilder builder = new StringBuilder(originalString.length() + 8 + exceptionName.length() + 1);
      builder.append("<").append(originalString).append(" threw ").append(exceptionName);
      return builder.append(">").toString();
    }
  }
  /**
  * Ends the snap that spec follows: with notify set, eventSink's handler gets the track's last
  * position (a PlaybackPositionEvent); then spec no longer names a track, which stops its loop.
  */
 public static void finishSnap(SnapScrollSpec spec, SnapOffsetState sink, ValueHolder sizeState, ValueHolder eventSink, boolean notify) {
  String id = spec.currentId();
  if (notify && id != null && eventSink.value != null) {
   ((ActionHandler) eventSink.value).invoke(new PlaybackPositionEvent(id, sink.resolve((Range2) sizeState.value)));
  }
  spec.finish();
 }
}
