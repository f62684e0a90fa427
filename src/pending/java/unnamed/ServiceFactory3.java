/*
 * Two-argument factory chosen by kind. Kind 0 treats the arguments as a Scope and a Koin
 * ParametersHolder, resolves a ConsentRemoteSource from the scope and wraps it in a new
 * ConsentRepositoryImpl. Any other kind returns the value held by the second argument, cast to
 * ValueBox.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ServiceFactory3 implements Function2 {

    public final int kind;

    public ServiceFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstArgument, Object secondArgument) {
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) firstArgument;
                    ParametersHolder parametersHolder = (ParametersHolder) secondArgument;
                    // Calling getClass on both arguments makes a null argument throw
                    // NullPointerException before any lookup.
                    scope.getClass();
                    parametersHolder.getClass();
                    return new ConsentRepositoryImpl((ConsentRemoteSource) scope.get(Reflection.instance.forClass(ConsentRemoteSource.class), null, null));
                }
            default:
                {
                    ScopeOwner owner = (ScopeOwner) firstArgument;
                    return ((ValueBox) secondArgument).value;
                }
        }
    }
}
