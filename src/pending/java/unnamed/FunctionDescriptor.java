package unnamed;

import kotlin.Function;

// Callable descriptor of a function with its modifiers.
public interface FunctionDescriptor<R> extends CallableBase<R>, Function<R> {
    /** Whether this function is marked as suspend. */
    @Override
    boolean isSuspend();

    /** Whether this function is marked as inline. */
    boolean isInline();

    /** Whether this function is marked as infix. */
    boolean isInfix();

    /** Whether this function is marked as operator. */
    boolean isOperator();

    /** Whether this function is external. */
    boolean isExternal();
}
