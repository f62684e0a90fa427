/*
 * Single-method contract that turns an Input into a produced object.
 */
package unnamed;

public interface Provider2 {
    Object provide(Input input);
}
