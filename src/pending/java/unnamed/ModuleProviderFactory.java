/*
 * Dependency factory whose kind chooses what it builds from a SessionState scope. Kind 0 looks up
 * a RestClient and creates an AuthApi through ApiFactory, and kind 1 looks up a ConsentRepository
 * and wraps it in a ConsentInteractor. Every other kind delegates to
 * PresentationModuleKt.createPlayerViewModel with the scope and parameters.
 */
package unnamed;

import com.misazo.player.di.PresentationModuleKt;
import kotlin.jvm.internal.Reflection;

public final class ModuleProviderFactory implements Invokable2 {
    public final int kind;

    public ModuleProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object factoryScope, Object parameters) {
        int type = this.kind;
        SessionState scope = (SessionState) factoryScope;
        PlayerEvent parameterHolder = (PlayerEvent) parameters;
        switch (type) {
            case 0:
                // The getClass() calls make a null scope or parameter holder fail with
                // NullPointerException before any lookup.
                scope.getClass();
                parameterHolder.getClass();
                Reflection qualifier = Reflection.INSTANCE;
                Object rawValue = scope.get(qualifier.classOf(RestClient.class), null, null);
                RestClient restClient = (RestClient) rawValue;
                return (AuthApi) ApiFactory.create(restClient, AuthApi.class);
            case 1:
                scope.getClass();
                parameterHolder.getClass();
                Reflection qualifier2 = Reflection.INSTANCE;
                Object rawValue2 = scope.get(qualifier2.classOf(ConsentRepository.class), null, null);
                ConsentRepository consentRepository = (ConsentRepository) rawValue2;
                return new ConsentInteractor(consentRepository);
        }
        // Kinds other than 0 and 1, negative values included, reach this line.
        return PresentationModuleKt.createPlayerViewModel(scope, parameterHolder);
    }
}
