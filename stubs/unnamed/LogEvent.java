package unnamed;

/** Stand-in for SLF4J's SubstituteLoggingEvent: one recorded log call (level 1 error to 5 trace), its logger and its arguments. */
public final class LogEvent {
    public int level;
    public LoggerHandle logger;
    public Object[] args;
}
