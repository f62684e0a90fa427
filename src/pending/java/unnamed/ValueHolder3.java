/*
 * Holds one value, supplied as either an EntryValue or a NodeValue, in a field typed Object.
 */
package unnamed;

public final class ValueHolder3 {
    public final Object value;

    public ValueHolder3(EntryValue value) {
        super();
        this.value = value;
    }

    public ValueHolder3(SourceNode source, NodeValue value) {
        super();
        this.value = value;
    }
}
