/*
 * One Function2 whose behavior is picked by kind: 0 builds a Koin single definition through
 * DomainModuleKt, 1 builds a factory definition through PresentationAppModuleProviders, and any
 * other value returns the value of a FocusState.Entry.
 */
package unnamed;

import com.misazo.player.di.DomainModuleKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class SwitchInvoker implements Function2 {
    public final int kind;

    public SwitchInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch(kind) {

            case 0:
                {
                    org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) obj;
                    ParametersHolder it = (ParametersHolder) obj2;
                    return DomainModuleKt.singleDefinition($this$single, it);
                }
            case 1: {
                org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                return PresentationAppModuleProviders.factoryDefinition($this$factory, it);
            }
            default:
                {
                    // The first argument is cast to Navigator but not used; it must still be a
                    // Navigator or null, or the cast throws ClassCastException.
                    Navigator navigator = (Navigator) obj;
                    FocusState.Entry focus = (FocusState.Entry) obj2;
      
                    return focus.value;
                }
        
        }
    }
}
