package unnamed;

import com.misazo.player.di.DomainModuleKt;
import kotlin.jvm.functions.Function2;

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
                    KoinScope $this$single = (KoinScope) obj;
                    ServiceContext it = (ServiceContext) obj2;
                    return DomainModuleKt.singleDefinition($this$single, it);
                }
            case 1: {
                KoinScope $this$factory = (KoinScope) obj;
                ServiceContext it = (ServiceContext) obj2;
                return PresentationAppModuleProviders.factoryDefinition($this$factory, it);
            }
            default:
                {
                    Navigator navigator = (Navigator) obj;
                    FocusState.Entry focus = (FocusState.Entry) obj2;
      
                    return focus.value;
                }
        
        }
    }
}
