package unnamed;

public final class SdkInitializedListener implements com.facebook.h.b {
    @Override
    public final void a(com.facebook.l event) {
        Logging.Level level = Logging.defaultLevel;
        ConfigStore instance = ConfigStore.instance();
        instance.getClass();
        // Only waits until the lock is free.
        synchronized (com.facebook.g.c) {}
    }

}
