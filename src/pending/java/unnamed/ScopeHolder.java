/*
 * Value supplier type that also exposes an ExecutionScope through getScope.
 */
package unnamed;

public interface ScopeHolder extends ValueSupplier3 {
    ExecutionScope getScope();
}
