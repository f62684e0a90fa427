/*
 * Declares two logging callbacks: one records a named timing with start, end and count, the other
 * records a request span with status and durations.
 */
package unnamed;

public interface EventLogger {

    void logTiming(String str, long start, long end, long times);

    void logSpan(String name, long res, int status_code, Object first_message_chunk, long duration_connect, long duration_first_chunk);
}
