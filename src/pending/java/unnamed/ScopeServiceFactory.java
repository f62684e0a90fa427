/*
 * Koin factory body: from a Scope it resolves a ProfileRepository, with no qualifier or
 * parameters, and wraps it in a new ProfileUseCase each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ScopeServiceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj1;
        ParametersHolder parameters = (ParametersHolder) obj2;
        return new ProfileUseCase((ProfileRepository) scope.get(ClassReflection.factory.kotlinClassOf(ProfileRepository.class), null, null));
    }
}
