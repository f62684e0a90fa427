package unnamed;

/**
 * k2c backed by shared i7f state that routes to the state's handler b when it is present and
 * enabled, and to state.d otherwise.
 */
public final class DurationFieldDelegate implements k2c {
    public final i7f fieldState;

    public DurationFieldDelegate(i7f fieldState) {
        this.fieldState = fieldState;
    }

    @Override
    public final long b(int source, long value) {
        i7f state = this.fieldState;
        // j is written even when the handler path runs, and the handler then reads it back.
        state.j = source;
        bmc handler = state.b;
        if (handler != null) {
            if (state.b()) {
                return handler.b(value, state.j, state.m);
            }
        }
        return state.d(state.k, value, source);
    }

    @Override
    public final long a(long value) {
        i7f state = this.fieldState;
        // a always uses source 1, the same as b(1, value) when no handler is set.
        return state.d(state.k, value, 1);
    }
}
