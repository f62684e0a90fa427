/*
 * Converts buffered log text into a LogRecord and hands it to a LogWriter when run, passing true
 * as the write flag.
 */
package unnamed;

public final class LogFlushTask implements Runnable {
    public final LogWriter writer;
    public final StringBuilder text;

    public LogFlushTask(LogWriter writer, StringBuilder text) {
        this.writer = writer;
        this.text = text;
    }

    @Override
    public final void run() {
        // The builder is read when run executes, so text appended before then is included.
        LogRecord record = LogRecord.Companion.fromString(text.toString());
        this.writer.write(record, true);
    }
}
