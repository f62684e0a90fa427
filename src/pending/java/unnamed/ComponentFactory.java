/*
 * Builds a HomeViewModel from a resolver: the first argument is cast to Scope and asked for
 * FetchSource, HomeConfig, EmergencyRepository and HomeEventTracker, each looked up by its Kotlin
 * class with null qualifier and null parameters. The four results are passed to the HomeViewModel
 * constructor in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ComponentFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        // getClass() on each argument makes a null one fail here with NullPointerException; the
        // parameters holder is not used after this check.
        scope2.getClass();
        parametersHolder2.getClass();
        ReflectionFactory reflectionFactory = Reflection.factory;
        Object resolve = scope2.get(reflectionFactory.getOrCreateKotlinClass(FetchSource.class), null, null);
        Object resolve2 = scope2.get(reflectionFactory.getOrCreateKotlinClass(HomeConfig.class), null, null);
        Object resolve3 = scope2.get(reflectionFactory.getOrCreateKotlinClass(EmergencyRepository.class), null, null);
        return new HomeViewModel((FetchSource) resolve, (HomeConfig) resolve2, (EmergencyRepository) resolve3, (HomeEventTracker) scope2.get(reflectionFactory.getOrCreateKotlinClass(HomeEventTracker.class), null, null));
    }
}
