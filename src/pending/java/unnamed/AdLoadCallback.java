/*
 * Success listener that tells a ResultCallback3 whether the loaded result's config status equals
 * 1. A null result reports false.
 */
package unnamed;

public final class AdLoadCallback implements SuccessListener {
    public final ResultCallback3 callback;

    public AdLoadCallback(ResultCallback3 resultCallback3) {
        this.callback = resultCallback3;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdLoadResult result = (AdLoadResult) obj;
        ComponentLogger logger = AdLoadSupport.LOGGER;
        boolean active = false;
        if (result != null) {
            AdConfig config = result.response.config;
            // A result whose response has no config goes to NullChecks.checkNotNull instead of
            // being treated as inactive.
            NullChecks.checkNotNull(config);
            if (config.status == 1) {
                active = true;
            }
        }
        this.callback.setResult(active);
    }
}
