/*
 * Adapts a two-argument function for Koin by casting its arguments to a Scope and a
 * ParametersHolder and returning what DataModuleKt.createInstance builds from them.
 */
package unnamed;

import com.misazo.player.di.DataModuleKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class DataModuleBinding implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DataModuleKt.createInstance((org.koin.core.scope.Scope) obj, (ParametersHolder) obj2);
    }
}
