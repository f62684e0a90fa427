/*
 * Supplier that, on each invoke, reads the state's current value rather than the value at
 * construction, passes it to onResult, and returns kzi.a.
 */
package unnamed;

public final class StringCallback implements ValueSupplier4 {
    public final yf6<String, kzi> onResult;
    public final StateHolder state;

    public StringCallback(yf6<? super String, kzi> onResult, StateHolder state) {
        this.onResult = (yf6<String, kzi>) onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String value = this.state.value;
        this.onResult.invoke(value);
        return kzi.a;
    }
}
