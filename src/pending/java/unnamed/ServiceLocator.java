/*
 * Holds one process-wide registry reference, volatile so each thread reads its latest assignment.
 */
package unnamed;

public final class ServiceLocator {
    public static volatile ServiceRegistry instance;
}
