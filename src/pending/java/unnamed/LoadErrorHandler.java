package unnamed;

import java.io.IOException;

/**
 * Handles load errors.
 */
public interface LoadErrorHandler {

  /**
   * Holds the exception and the error count of a load error.
   */
  final class LoadError {

    /** The {@link IOException} associated to the load error. */
    public final IOException exception;
    /** The number of errors. */
    public final int errorCount;

    public LoadError(IOException exception, int errorCount) {
      this.exception = exception;
      this.errorCount = errorCount;
    }

  }

  final class RetryAction {

    public final long delayMillis;
    public final int action;

    public RetryAction(int action, long delayMillis) {
      Checks.checkArgument(delayMillis >= 0L);
      this.action = action;
      this.delayMillis = delayMillis;
    }
  }

  final class RetryState {

    public final boolean enabled;

    public final int primaryCount;
    public final int primaryLimit;
    public final int fallbackCount;
    public final int fallbackLimit;

    /** For type 1 compares the primary counts, otherwise the fallback counts. */
    public final boolean hasMoreAttempts(int errorType) {
      return (errorType == 1 ? this.primaryCount - this.primaryLimit : this.fallbackCount - this.fallbackLimit) > 1;
    }

    public RetryState(boolean isFallbackEnabled, int primaryCount, int primaryLimit, int fallbackCount, int fallbackLimit) {
      this.enabled = isFallbackEnabled;
      this.primaryCount = primaryCount;
      this.primaryLimit = primaryLimit;
      this.fallbackCount = fallbackCount;
      this.fallbackLimit = fallbackLimit;
    }

  }

  RetryAction onLoadError(RetryState retryState, LoadError loadError);

  long open(LoadError error);

  int getRetryDelay(int errorCount);


}
