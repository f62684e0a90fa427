/*
 * Provides one shared EmptyState instance, created when the class loads.
 */
package unnamed;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE;

    static {
        INSTANCE = new EmptyState();
    }
}
