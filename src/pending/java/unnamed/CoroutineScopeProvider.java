package unnamed;

/**
 * Supplies the context that coroutines started from this scope run in.
 */
public interface CoroutineScopeProvider {

    CaptureRequest2 getCoroutineContext();
}
