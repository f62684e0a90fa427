/*
 * Declares a single-method contract for items that expose a text label.
 */
package unnamed;

public interface NamedItem2 {
    String label();
}
