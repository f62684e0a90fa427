/*
 * Declares an abstract generic base whose subclasses each supply a name string.
 */
package unnamed;

public abstract class NamedEntity<T> {

    public abstract String getName();
}
