/*
 * Callback mapping a result to an EventPayload; it may throw.
 */
package unnamed;

public interface Continuation2<TResult, TContinuationResult> {
  EventPayload<TContinuationResult> then(TResult result) throws Exception;
}
