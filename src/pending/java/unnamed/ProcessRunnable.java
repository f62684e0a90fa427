/*
 * Runnable that reports its tag and message to the shared ValueReporter, with an empty array of
 * float values.
 */
package unnamed;

import java.util.HashSet;

public final class ProcessRunnable implements Runnable {
    public final String tag;
    public final String message;

    public ProcessRunnable(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final void run() {
        HashSet keys = ValueReporter.keys;
        ValueReporter.shared.report(this.tag, message, new float[0]);
    }
}
