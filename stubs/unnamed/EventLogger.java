package unnamed;

import java.io.IOException;

/** Stand-in for SLF4J's Logger, with the method forms its renamed copy (QueuedLogger) implements. */
public interface EventLogger {
    String getName();

    boolean isTraceEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    void trace(String msg);

    void trace(String msg, Exception t);

    void traceWithArgument(Object msg, String format);

    void debug(String msg);

    void debug(String msg, Throwable t);

    void debugValue(Object msg);

    void debugWithArgument(Object msg, String format);

    void debugAll(Object... args);

    void info(String msg);

    /**
     * SLF4J's Logger takes any Throwable here; this stub's info accepts only an IOException.
     */
    void info(String msg, IOException t);

    void warn(String msg);

    void warn(String format, Exception t);

    void error(String msg);

    void error(String format, Exception t);
}
