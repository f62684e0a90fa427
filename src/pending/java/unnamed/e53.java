/*
 * Pairs a d53 state with a non-null ConnectivityStatus; forNonTransientState rejects
 * TRANSIENT_FAILURE and supplies OK. equals compares state with equals but status by identity, and
 * toString shows only the state when the status is OK, otherwise state(status).
 */
package unnamed;

public final class e53 {
    public final d53 state;
    public final ConnectivityStatus status;

    public e53(d53 state, ConnectivityStatus status) {
        this.state = state;
        Preconditions2.checkNotNull("status is null", status);
        this.status = status;
    }

    public static e53 forNonTransientState(d53 state) {
        Preconditions2.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", state != d53.TRANSIENT_FAILURE);
        return new e53(state, ConnectivityStatus.OK);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof e53)) {
            return false;
        }
        e53 other = (e53) obj;
        return this.state.equals(other.state) && this.status == other.status;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() ^ this.status.hashCode();
    }

    @Override
    public final String toString() {
        if (this.status.isOk()) {
            return this.state.toString();
        }
        return this.state + "(" + this.status + ")";
    }
}
