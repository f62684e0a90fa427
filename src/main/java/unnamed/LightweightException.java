/*
 * Checked exception that returns itself from fillInStackTrace, so no stack trace is captured.
 */
package unnamed;

public final class LightweightException extends Exception {
	@Override
	public final Throwable fillInStackTrace() {
		return this;
	}

	public LightweightException(String message, Throwable cause) {
		super(message, cause);
	}
}
