/*
 * Immutable backend result that pairs a status with how long to wait before the next request.
 * Equality compares through the BackendResult getters, so it also matches other BackendResult
 * implementations that hold the same values.
 */
package unnamed;

public final class BackendResponseValue extends BackendResult {
    public final BackendResult.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseValue(BackendResult.Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public BackendResult.Status getStatus() {
        return status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + status + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResult) {
            BackendResult that = (BackendResult) obj;
            // status must be non-null, because it is dereferenced here and in hashCode.
            return this.status.equals(that.getStatus()) && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is ((1 * 1000003) ^ statusHash) * 1000003 ^ fold(wait); with a wait of 0 the
        // fold adds nothing.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.status.hashCode();
        h$ *= 1000003;
        long value = this.nextRequestWaitMillis;
        // Folding XORs the high and low 32-bit halves before the cast keeps the low bits; for
        // 0x100000001 the halves cancel and give 0.
        return (int)(h$ ^ ((value >>> 32) ^ value));
    }
}
