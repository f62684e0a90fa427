/*
 * Each get() call fetches the Application from its provider and builds a new qzd with the fixed
 * name fiam_impressions_store_file; nothing is cached between calls.
 */
package unnamed;

import android.app.Application;

public final class ImpressionsStoreFactory implements ml5 {
    public final z0e<Application> applicationProvider;

    public ImpressionsStoreFactory(wj4 module, z0e<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        return new qzd(application, "fiam_impressions_store_file");
    }
}
