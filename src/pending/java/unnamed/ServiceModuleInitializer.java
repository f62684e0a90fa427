/*
 * Fills a dependency-injection module with bean definitions, and moduleIndex chooses which set.
 * Index 0 registers ProductApi, HistoryDataSource and RawDataSource as singletons. Any other index
 * registers the consent and inbox types as factories: five through indexPrimaryType and
 * ConsentService through ModuleExt.declareFactory. Each definition uses the root qualifier, and
 * its definition object builds the instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.internal.Reflection;

public final class ServiceModuleInitializer implements Function1 {
    public final int moduleIndex;

    public ServiceModuleInitializer(int i) {
        this.moduleIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.moduleIndex) {
            case 0:
                DiModule module = (DiModule) obj;
                ProductApiDefinition productApiDefinition = new ProductApiDefinition(1);
                ScopeKind scopeKind = ScopeDefaults.rootQualifier;
                Reflection registry = Reflection.registry;
                BindingKind bindingKind = BindingKind.Singleton;
                // Singleton bindings are wrapped in SingletonWrapper, and the module indexes each
                // one under its primary type, so a lookup returns one shared instance.
                module.indexPrimaryType(new SingletonWrapper<>(new BeanDefinition<>(scopeKind, registry.classOf(ProductApi.class), null, productApiDefinition, bindingKind)));
                module.indexPrimaryType(new SingletonWrapper<>(new BeanDefinition<>(scopeKind, registry.classOf(HistoryDataSource.class), null, new HistoryDataSourceDefinition(0), bindingKind)));
                module.indexPrimaryType(new SingletonWrapper<>(new BeanDefinition<>(scopeKind, registry.classOf(RawDataSource.class), null, new RawDataSourceDefinition(0), bindingKind)));
                return Unit.INSTANCE;
            default:
                DiModule module2 = (DiModule) obj;
                ConsentPendingDefinition consentPendingDefinition = new ConsentPendingDefinition(1);
                ScopeKind scopeKind2 = ScopeDefaults.rootQualifier;
                // Factory bindings are wrapped in ProviderWrapper, so each lookup builds a new
                // instance through the definition object.
                module2.indexPrimaryType(new ProviderWrapper<>(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(LoadConsentPendingUseCase.class), null, consentPendingDefinition, BindingKind.Factory)));
                module2.indexPrimaryType(new ProviderWrapper<>(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(ConsentUseCase.class), null, new ConsentUseCaseDefinition(1), BindingKind.Factory)));
                module2.indexPrimaryType(new ProviderWrapper<>(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(InboxRepository2.class), null, new InboxRepositoryDefinition(1), BindingKind.Factory)));
                module2.indexPrimaryType(new ProviderWrapper<>(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(ConsentRepository.class), null, new ConsentRepositoryDefinition(1), BindingKind.Factory)));
                module2.indexPrimaryType(new ProviderWrapper<>(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(ConsentDataSource.class), null, new ConsentDataSourceDefinition(1), BindingKind.Factory)));
                // ConsentService is added through ModuleExt.declareFactory, with the module passed
                // last, rather than by calling indexPrimaryType directly.
                ModuleExt.declareFactory(new BeanDefinition<>(scopeKind2, Reflection.registry.classOf(ConsentService.class), null, new ConsentServiceDefinition(1), BindingKind.Factory), module2);
                return Unit.INSTANCE;
        }
    }
}
