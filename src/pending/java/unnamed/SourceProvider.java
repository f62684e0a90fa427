package unnamed;

/**
 * Provides a new kc5 built from the value held by the given cz7.
 */
public final class SourceProvider implements nl5 {

    public final cz7 source;

    public SourceProvider(final cz7 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return new kc5((u0e) source.a);
    }
}
