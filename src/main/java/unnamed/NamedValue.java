/*
 * A contract for an object value paired with a String name.
 */
package unnamed;

public interface NamedValue {
    String getName();
    Object getValue();
}
