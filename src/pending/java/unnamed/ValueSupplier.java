package unnamed;

public interface ValueSupplier {
    /**
     * Receives a coroutine continuation and returns the supplied object.
     */
    Object supply(CoroutineContinuation continuation);
}
