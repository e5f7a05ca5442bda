/*
 * Pairs a failure with the text the user sees. describe keeps the classified type next to the
 * message, so callers can branch on the type and still show the text.
 */
package unnamed;

/** The user's text for a failure: describe classifies it (CommonUtils.classifyError) and gives its type's message. */
public final class ErrorMessages {
    public final ErrorType type;
    public final String message;

    public ErrorMessages(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public static ErrorMessages describe(Exception error) {
        ErrorType type = CommonUtils.classifyError(error);
        return new ErrorMessages(type, messageOf(type));
    }

    /** The message shown for a failure of type. */
    public static String messageOf(ErrorType type) {
        switch (type) {
            case NO_SPACE:
                return "存储空间不足，请清理后重试";
            case PERMISSION:
                return "没有所需的权限，请在设置中允许后重试";
            case SOURCE_MISSING:
                return "素材文件不存在，请重新选择";
            case SOURCE_INVALID:
                return "素材文件无法读取，请重新选择";
            case SOURCE_CHANGED:
                return "素材文件已被修改，请重新选择";
            case OUTPUT_WRITE:
                return "无法写入文件，请检查可用空间";
            case OUTPUT_INVALID:
                return "生成的文件无效，请重试";
            case ENCODER:
                return "编码失败，请重试";
            // UNKNOWN, PROJECT_INVALID, DURATION_LIMIT and BUSY have no case of their own, so they
            // get the generic "operation failed, please retry" message.
            default:
                return "操作失败，请重试";
        }
    }
}
