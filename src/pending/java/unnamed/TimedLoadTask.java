/*
 * Runnable that times one load call on loader.a and reports the elapsed milliseconds through a
 * LatencyReporter. On success, it stores a string derived from the request in loader.h.
 */
package unnamed;

import ads_mobile_sdk.fm2;

public final class TimedLoadTask implements Runnable {

    public final ads_mobile_sdk.w53 loader;
    public final fm2 request;

    public TimedLoadTask(ads_mobile_sdk.w53 loader, fm2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        fm2 request = this.request;
        ads_mobile_sdk.w53 loader = this.loader;
        ads_mobile_sdk.yo3 adLoader = loader.a;
        adLoader.getClass();
        LatencyReporter reporter = adLoader.c;

        long startTimeMs = System.currentTimeMillis();
        // On success, the labeled block breaks past the throw. Both catch paths report a code with
        // the elapsed time, then fall through to throw TaskFailureException(2).
        loaded: {
            try {
                adLoader.a(adLoader.a(request));
                long loadTimeMs = System.currentTimeMillis() - startTimeMs;
                ((ads_mobile_sdk.qm1) ((ads_mobile_sdk.v6) reporter).a).a(3000, loadTimeMs, null, null);
                new ResultCallback3<>().complete(Boolean.TRUE);
                break loaded;
            } catch (ads_mobile_sdk.wo3 failure) {
                long loadTimeMs = System.currentTimeMillis() - startTimeMs;
                // A wo3 failure reports its own code failure.a, while any other Exception is
                // reported with code 4010.
                reporter.reportError(failure.a, loadTimeMs, failure);
            } catch (Exception exception) {
                reporter.reportError(4010, System.currentTimeMillis() - startTimeMs, exception);
            }
            // Reached only when loading failed.
            throw new TaskFailureException(2);
        }
        // Runs only after a successful load, since every failure path throws before reaching it.
        loader.h.set("" + request.a.r());
    }
}
