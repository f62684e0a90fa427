/*
 * Unsynchronized holder returning whatever RemoteConfig was last set, or null before any setConfig
 * call.
 */
package unnamed;

public final class MutableHolder2 implements RemoteConfigHolder {
    public RemoteConfig value;

    @Override
    public final RemoteConfig getConfig() {
        return this.value;
    }

    @Override
    public final void setConfig(RemoteConfig remoteConfig) {
        this.value = remoteConfig;
    }
}
