package unnamed;

import com.misazo.player.di.DataModuleKt;

/**
 * Builds the instance from the scope and context through DataModuleKt.
 */
public final class DataModuleBinding implements xb6 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DataModuleKt.createInstance((KoinScope) obj, (ServiceContext) obj2);
    }
}
