/*
 * A follow-up step that turns a result into another Task and may throw.
 */
package unnamed;

public interface TaskContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> continueWith(TResult result) throws Exception;
}
