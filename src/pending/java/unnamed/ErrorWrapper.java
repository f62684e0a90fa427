/*
 * Unchecked exception built from a Status and its Metadata. It takes its message from
 * Status.formatThrowableMessage and its cause from the status.
 */
package unnamed;

public final class ErrorWrapper extends RuntimeException {
    private static final long serialVersionUID = 1950934672280720624L;

    public final Status info;
    public final Metadata source;
    public final boolean stackTraceEnabled;

    public ErrorWrapper(Status info, Metadata source) {
        super(Status.formatThrowableMessage(info), info.cause);
        this.info = info;
        this.source = source;
        this.stackTraceEnabled = true;
        // Throwable's constructor already called fillInStackTrace while stackTraceEnabled was
        // still false, and that call returned without capturing. This second call records the
        // trace.
        this.fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // With the flag off, no stack trace is captured.
        return this.stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}
