/*
 * Value source that returns the string given at construction on every call.
 */
package unnamed;

public final class ConstantStringProvider extends ValueSource<String> {
    public final String value;

    public ConstantStringProvider(String str) {
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
