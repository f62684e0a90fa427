/*
 * Provider that takes the Application from its dependency and returns the request manager that
 * com.bumptech.glide.a builds for it. ProvisionChecks fails the call if that request manager is
 * null.
 */
package unnamed;

import android.app.Application;

public final class RequestManagerFactory implements InstanceProvider {
    public final DependencyProvider applicationProvider;

    public RequestManagerFactory(AppModule module, DependencyProvider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) this.applicationProvider.get();
        GlideRequestManager requestManager = com.bumptech.glide.a.b(application).c(application);

        ProvisionChecks.checkNotNull(requestManager);
        return requestManager;
    }

}
