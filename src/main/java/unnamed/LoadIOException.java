package unnamed;

import java.io.IOException;

public class LoadIOException extends IOException {
    /**
     * Defaults to false; neither constructor sets it.
     */
    public boolean retryable;

    public LoadIOException(String str) {
        super(str);
    }

    public LoadIOException(String str, Throwable th) {
        super(str, th);
    }
}
