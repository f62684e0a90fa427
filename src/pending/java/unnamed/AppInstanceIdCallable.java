/*
 * Looks up the app instance id for the package named in a ResultListener request, but only when
 * analytics storage consent is granted; otherwise it logs and yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final ResultListener request;
    public final MeasurementService analytics;

    public AppInstanceIdCallable(MeasurementService owner, ResultListener request) {
        this.request = request;
        this.analytics = owner;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementService owner = this.analytics;
        ResultListener request = this.request;

        String packageName = request.packageName;
        // An empty package name fails here, before any consent lookup.
        Preconditions.checkNotEmpty(packageName);

        ConsentSettings requestSettings = owner.getConsentSettings(packageName);
        ConsentType needed = ConsentType.ANALYTICS_STORAGE;

        // Both the stored settings for the package and the consent carried on the request must
        // grant analytics storage; either one denying it gives null.
        if (requestSettings.isGranted(needed) && ConsentSettings.parse(100, request.consent).isGranted(needed)) {
            return owner.resolveAppInfo(request).getAppInstanceId();
        }

        owner.getLogger().verbose.log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
