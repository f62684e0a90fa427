/*
 * Declares a final subclass of BaseVariant that adds no members of its own.
 */
package unnamed;

public final class EmptySubclass extends BaseVariant {
}
