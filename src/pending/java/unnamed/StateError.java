/*
 * An error state that holds only an int code and always reports a null cause, so equality, hashing
 * and text depend on the code alone.
 */
package unnamed;

public final class StateError extends StateTypes.ErrorState {
    public final int code;

    public StateError(int i) {
        this.code = i;
    }

    @Override
    public final Throwable cause() {
        return null;
    }

    @Override
    public final int code() {
        return this.code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StateTypes.ErrorState)) {
            return false;
        }
        StateTypes.ErrorState other = (StateTypes.ErrorState) obj;
        // Matches any ErrorState, even of another class, that has the same code and a null cause.
        if (this.code != other.code() || other.cause() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The multiply may overflow int, which only wraps the hash.
        return ((this.code ^ 1000003) * 1000003) ^ 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StateError{code=");
        sb.append(this.code);
        sb.append(", cause=");
        sb.append((Object) null);
        sb.append("}");
        return sb.toString();
    }
}
