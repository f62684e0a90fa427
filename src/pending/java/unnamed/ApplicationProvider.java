/*
 * Supplies the Application held by an AppModule. Each get call reads the module field again and
 * passes it through ComposeContextHelper.checkProvidesReturn before returning it.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements Supplier2 {
    public final AppModule module;

    public ApplicationProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override // unnamed.Supplier2
    public final Object get() {
        Application application = this.module.application;
        ComposeContextHelper.checkProvidesReturn(application);
        return application;
    }
}
