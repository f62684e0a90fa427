/*
 * Koin factory definition that, each time it is invoked, resolves a ServiceType from the calling
 * scope and returns a new SessionProvider2 wrapping it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ApiServiceProvider implements Function2 {

    @Override
    public final Object invoke(Object scope, Object params) {
        org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) scope;
        ParametersHolder context = (ParametersHolder) params;
        // The getClass calls make a null scope or parameter holder fail with NullPointerException
        // before resolution starts.
        $this$factory.getClass();
        context.getClass();
        return new SessionProvider2(
                (ServiceType) $this$factory.resolve(
                        Reflection.INSTANCE.typeOf(ServiceType.class),
                        null,
                        null));
    }

}
