/*
 * Immutable pair holding a value of type T alongside a ta8 instance.
 */
package unnamed;

public final class SourcedValue<T> {
    public final ta8 source;
    public final T value;

    public SourcedValue(ta8 source, T value) {
        this.source = source;
        this.value = value;
    }
}
