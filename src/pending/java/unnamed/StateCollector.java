package unnamed;

public final class StateCollector<T> implements fy5 {
    public final oq8<T> state;

    public StateCollector(oq8<T> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, n83 continuation) {
        lg2 loadState = (lg2) value;
        this.state.e.setValue(loadState);
        return j2i.a;
    }
}
