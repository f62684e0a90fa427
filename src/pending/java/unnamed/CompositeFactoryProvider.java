package unnamed;

/**
 * k7l that tries the first two wrapped factories in order, both for the accept check and for the
 * lookup.
 */
public final class CompositeFactoryProvider implements k7l {
    public final k7l[] factories;

    public CompositeFactoryProvider(k7l... factories) {
        this.factories = factories;
    }

    @Override // unnamed.k7l
    public final boolean a(Class cls) {
        k7l[] factories = this.factories;
        // Only indexes 0 and 1 are read, so at least two factories are needed; with fewer,
        // ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < 2; i++) {
            if (factories[i].a(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.k7l
    public final r6l b(Class cls) {
        k7l[] factories = this.factories;
        for (int i = 0; i < 2; i++) {
            k7l factory = factories[i];
            // When both factories accept a class, factory 0 wins.
            if (factory.a(cls)) {
                return factory.b(cls);
            }
        }
        StringBuilder sb = new StringBuilder("No factory is available for message type: ");
        String name = cls.getName();
        sb.append(name);
        // With no match, the message names the class, for example java.lang.String, and goes to
        // pm.a.
        pm.a(sb.toString());
        return null;
    }
}
