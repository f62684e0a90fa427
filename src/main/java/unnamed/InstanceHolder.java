/*
 * Holds one shared, mutable static instance field, null until something assigns it.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
