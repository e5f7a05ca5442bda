/*
 * A logger that records each call as a LogEvent added to its queue. Every level reports enabled,
 * and each method maps to a numeric level passed to log: 1 error, 2 warn, 3 info, 4 debug, 5
 * trace. Methods that take an argument pass the format and the value as an array, while plain
 * message methods pass null.
 */
package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueuedLogger implements EventLogger, Serializable {
    /**
     * name, tag and queue are assigned from outside.
     */
    public String name;
    public LoggerHandle tag;
    /**
     * Must be non-null before any logging call.
     */
    public LinkedBlockingQueue queue;

    @Override
    public final void debugValue(Object msg) {
        log(4, new Object[]{msg});
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final void error(String msg) {
        log(1, null);
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final void error(String format, Exception t) {
        log(1, null);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void traceWithArgument(Object msg, String format) {
        // A Throwable value is left out, so only the format goes into the array. The same rule
        // applies in debugWithArgument.
        if (msg instanceof Throwable) {
            log(5, new Object[]{format});
        } else {
            log(5, new Object[]{format, msg});
        }
    }

    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final void debug(String msg) {
        log(4, null);
    }

    @Override
    public final void debug(String msg, Throwable t) {
        log(4, null);
    }

    @Override
    public final void info(String msg) {
        log(3, null);
    }

    @Override
    public final void warn(String msg) {
        log(2, null);
    }

    @Override
    public final void trace(String msg) {
        log(5, null);
    }

    @Override
    public final void debugWithArgument(Object msg, String format) {
        if (msg instanceof Throwable) {
            log(4, new Object[]{format});
        } else {
            log(4, new Object[]{format, msg});
        }
    }

    @Override
    public final void warn(String format, Exception t) {
        log(2, null);
    }

    @Override
    public final void debugAll(Object... args) {
        Throwable targetT;
        // A trailing Throwable is cut off. For example, ("a", "b", ex) logs ["a", "b"] at level 4,
        // while an array with no trailing Throwable is logged as given.
        if (args.length != 0 && ((args[args.length - 1]) instanceof Throwable)) {
            targetT = (Throwable) args[(args.length - 1)];
        } else {
            targetT = null;
        }
        if (targetT != null) {
            if (args.length != 0) {
                Object[] newArray = new Object[args.length - 1];
                if (newArray.length > 0) {
                    System.arraycopy(args, 0, newArray, 0, newArray.length);
                }
                log(4, newArray);
            } else {
                Assertions.report("non-sensical empty or null argument array");
            }
        } else {
            log(4, args);
        }
    }

    @Override
    public final void info(String msg, IOException t) {
        log(3, null);
    }

    @Override
    public final void trace(String msg, Exception t) {
        log(5, null);
    }

    public final void log(int level, Object[] objects) {
        // The event holds the level, the tag as its logger, and the argument array, which can be
        // null.
        LogEvent event = new LogEvent();
        System.currentTimeMillis();
        event.level = level;
        event.logger = tag;
        Thread.currentThread().getName();
        event.args = objects;
        queue.add(event);
    }
}
