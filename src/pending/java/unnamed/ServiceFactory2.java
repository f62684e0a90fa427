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
        switch (this.kind) {
            case 0:
                DiScope single = (DiScope) o;
                InjectionParameters it = (InjectionParameters) o2;
                single.getClass();
                it.getClass();
                return new DataService((DataRepository) single.resolve(ClassRefs.INSTANCE.of(DataRepository.class), null, null));
            case 1:
                DiScope single2 = (DiScope) o;
                InjectionParameters it2 = (InjectionParameters) o2;
                single2.getClass();
                it2.getClass();
                return new ConfigService((ConfigRepository) single2.resolve(ClassRefs.INSTANCE.of(ConfigRepository.class), null, null));
            default:
                DiScope viewModel = (DiScope) o;
                InjectionParameters parameters = (InjectionParameters) o2;
                mBPlayerRelatedViewModel =
                        PresentationModuleKt.createMBPlayerRelatedViewModel(viewModel, parameters);
                return mBPlayerRelatedViewModel;
        }
    }
}
