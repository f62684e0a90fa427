/*
 * Adapts a PropertyGetter into a FloatProvider: each invoke reads the getter and converts the
 * resulting Number to float. Two adapters are equal when the other side is a FloatProvider
 * FunctionAdapter with an equal delegate. hashCode is the delegate's, so equal adapters hash
 * alike.
 */
package unnamed;

import kotlin.Function;

public final class FloatStateAdapter implements FloatProvider, kotlin.jvm.internal.FunctionAdapter {
    public final PropertyGetter delegate;

    public FloatStateAdapter(PropertyGetter function) {
        this.delegate = function;
    }

    @Override
    public final float invoke() {
        return ((Number) this.delegate.get()).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FloatProvider) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            Function functionDelegate = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
            return this.delegate.equals(functionDelegate);
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
