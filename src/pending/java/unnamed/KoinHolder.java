package unnamed;

public interface KoinHolder {
    /**
     * Returns the registered Koin container; if none is started, logs an error and returns null.
     */
    static KoinContainer getKoin() {
        KoinContainer koin;
        koin = KoinRegistry.koin;
        if (koin == null) {
            Logger2.error("KoinApplication has not been started");
        }
        return koin;
    }
}
