/*
 * Interface that gives access to an igi state and an untyped value.
 */
package unnamed;

public interface StateHolder2 {
    igi getState();

    Object getValue();
}
