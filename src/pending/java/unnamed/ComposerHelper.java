package unnamed;

public final class ComposerHelper {

    public static ComposerImpl getCachedValue(String key, Function1 factory, Composer composer, int slot) {
        key.intern();
        factory.getClass();
        return composer.lookup(slot);
    }
}
