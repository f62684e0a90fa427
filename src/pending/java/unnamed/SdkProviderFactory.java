/*
 * Provider that builds a new instance on every get call; no instance is cached.
 */
package unnamed;

public final class SdkProviderFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.ax2();
    }
}
