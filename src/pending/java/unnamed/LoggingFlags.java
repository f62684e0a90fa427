/*
 * Defines a Boolean flag named do_not_log_to_logcat whose default is false.
 */
package unnamed;

public final class LoggingFlags {
    public static final FlagDefinition DO_NOT_LOG_TO_LOGCAT = new FlagDefinition("do_not_log_to_logcat", Boolean.class, Boolean.FALSE, false);
}
