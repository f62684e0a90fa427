/*
 * A signal provider that exposes its result both as a future and as a status.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncResultProvider extends AdsSignalProvider {
    ListenableFuture getResultFuture();

    ResultStatus getResultStatus();
}
