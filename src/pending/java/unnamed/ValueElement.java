/*
 * Immutable name/value pair with value equality: names are compared with equals and values with
 * o48.b. name must be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class ValueElement {
    public final String name;
    public final Object value;

    public ValueElement(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true, while another type or any mismatch returns false.
        if (this != obj) {
            if (obj instanceof ValueElement) {
                ValueElement elem = (ValueElement) obj;
                if (this.name.equals(elem.name) && o48.b(this.value, elem.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with the 31-multiplier scheme, and a null value adds 0; for example,
        // name hash 7 with a null value gives 217.
        int result = this.name.hashCode() * 31;
        Object obj = this.value;
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ")";
    }
}
