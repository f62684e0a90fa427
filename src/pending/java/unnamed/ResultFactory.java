/*
 * Single-method contract that builds a ResultState.Result from a request, its source and a call
 * context.
 */
package unnamed;

public interface ResultFactory {
   ResultState.Result createResult(RequestInfo request, SourceInfo source, CallContext context);
}
