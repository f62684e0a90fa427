/*
 * Provider that reads a component from componentProvider.b and returns it, reporting through lp3.c
 * when that value is null.
 */
package unnamed;

public final class NonNullComponentProvider implements t0e {
    public final tp3 componentProvider;

    public NonNullComponentProvider(tp3 componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        jp5 component = this.componentProvider.b.get();
        if (component != null) {
            return component;
        }
        // If lp3.c returns normally, the caller still receives null.
        lp3.c("Cannot return null from a non-@Nullable component method");
        return null;
    }
}
