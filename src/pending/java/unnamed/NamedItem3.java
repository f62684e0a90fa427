/*
 * Contract for objects exposing a NameIdentifier through getName.
 */
package unnamed;

public interface NamedItem3 {
    NameIdentifier getName();
}
