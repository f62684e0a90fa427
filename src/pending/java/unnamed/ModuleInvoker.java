/*
 * Koin definition function whose kind selects its behaviour. Kind 0 builds a definition from the
 * scope and the parameters, and any other kind returns the value held by its second argument.
 */
package unnamed;

import com.misazo.player.di.DomainModuleKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class ModuleInvoker implements Function2 {
    public final int kind;

    public ModuleInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments are cast to the Koin scope and parameter types before delegating.
                return DomainModuleKt.provideDefinition((org.koin.core.scope.Scope) obj, (ParametersHolder) obj2);
            default:
                ParametersScope parametersScope = (ParametersScope) obj;
                // Only the second argument supplies the result.
                return ((ParameterWrapper) obj2).value;
        }
    }
}
