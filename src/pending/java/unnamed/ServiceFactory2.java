/*
 * Koin definition callback. kind selects what invoke builds from the scope and the injection
 * parameters.
 */
package unnamed;

import com.misazo.player.di.PresentationModuleKt;

public final class ServiceFactory2 implements BinaryCallback {
    public final int kind;

    public ServiceFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Object mBPlayerRelatedViewModel;
        // kind 0 builds a DataService over the DataRepository resolved from the scope, and kind 1
        // builds a ConfigService over the resolved ConfigRepository. Any other value delegates to
        // createMBPlayerRelatedViewModel with the raw scope and parameters.
        switch (this.kind) {
            case 0:
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) o;
                InjectionParameters it = (InjectionParameters) o2;
                // These getClass calls fail fast with NullPointerException when the scope or the
                // parameters are null.
                single.getClass();
                it.getClass();
                // resolve is called with a null qualifier and null parameters.
                return new DataService((DataRepository) single.resolve(ClassRefs.INSTANCE.of(DataRepository.class), null, null));
            case 1:
                org.koin.core.scope.Scope single2 = (org.koin.core.scope.Scope) o;
                InjectionParameters it2 = (InjectionParameters) o2;
                single2.getClass();
                it2.getClass();
                return new ConfigService((ConfigRepository) single2.resolve(ClassRefs.INSTANCE.of(ConfigRepository.class), null, null));
            default:
                org.koin.core.scope.Scope viewModel = (org.koin.core.scope.Scope) o;
                InjectionParameters parameters = (InjectionParameters) o2;
                mBPlayerRelatedViewModel =
                        PresentationModuleKt.createMBPlayerRelatedViewModel(viewModel, parameters);
                return mBPlayerRelatedViewModel;
        }
    }
}
