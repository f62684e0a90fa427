/*
 * ObservableValue subtype that also exposes its current value as an untyped Object.
 */
package unnamed;

public interface ValueHolder2 extends ObservableValue {
    Object getValue();
}
