package unnamed;

/**
 * Stand-in for the file_picker plugin's FilePickerDelegate: the pending Flutter reply, and the file
 * it is to save (bytes, name, MIME type) with its plugin context.
 */
public final class PickResultCallback {
    public final PluginContext context;
    public MethodResult pendingResult;
    public byte[] bytes;
    public String displayName;
    public String mimeType;

    public PickResultCallback(PluginContext context) {
        this.context = context;
    }

    /** Answers the pending call with value, once. */
    public void success(Object value) {
        MethodResult result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.success(value);
        }
    }

    /** Answers the pending call with an error, once. */
    public void error(String code, String message) {
        MethodResult result = pendingResult;
        pendingResult = null;
        if (result != null) {
            result.error(code, message, null);
        }
    }
}
