/*
 * Returns the ii from component.j after passing it through g9d.c.
 */
package unnamed;

public final class DatabaseProvider implements z0e {
    public final sp3 component;

    public DatabaseProvider(sp3 component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ii instance = this.component.j.get();
        g9d.c(instance);
        return instance;
    }
}
