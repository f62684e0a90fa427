/*
 * Callable that, on each call, returns the boxed result of AppUtils.isWideVineDrmSupported.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable {
    @Override
    public final Object call() {
        return AppUtils.isWideVineDrmSupported();
    }
}
