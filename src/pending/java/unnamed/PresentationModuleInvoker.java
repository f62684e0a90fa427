package unnamed;

import com.misazo.player.di.PresentationModuleKt;

public final class PresentationModuleInvoker implements mg6 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return PresentationModuleKt.createLiveStreamViewModel((q4f) scope, (xtc) parameters);
    }
}
