/*
 * Fills a Koin Module, passed as the single argument, with nine factory bindings, one per resolved
 * type. Each binding pairs a type symbol from Reflection.resolver with its factory object,
 * ScopeNodeRegistry.ROOT_KEY, a null third argument and the shared Scope.Factory. The first eight
 * bindings are wrapped in FactoryEntry and passed to register. The ninth, for HomeEventTracker,
 * goes through ModuleHelpers.addFactory together with the module.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ModuleRegistrar implements Function1 {
    @Override
    public final Object invoke(Object moduleBuilder) {
        // The argument must be a Module, otherwise the cast throws ClassCastException before
        // anything is registered.
        Module moduleBuilder2 = (Module) moduleBuilder;
        ISymbol useCaseType = Reflection.resolver.resolve(GetHomeUseCase.class);
        // One scope value is shared by every binding below; only the type symbol and the factory
        // change between them.
        Scope scope = Scope.Factory;
        // The int arguments of the factory constructors are passed exactly as written; to add a
        // type, repeat this resolve, bind and register pattern.
        Binding binding = new Binding(ScopeNodeRegistry.ROOT_KEY, useCaseType, null, new GetHomeUseCaseFactory(2), scope);
        moduleBuilder2.register(new FactoryEntry(binding));
        ISymbol loaderType = Reflection.resolver.resolve(ResourceLoader.class);
        ResourceLoaderFactory resourceLoaderFactory = new ResourceLoaderFactory();
        Binding binding2 = new Binding(ScopeNodeRegistry.ROOT_KEY, loaderType, null, resourceLoaderFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding2));
        ISymbol sourceType = Reflection.resolver.resolve(FetchSource.class);
        FetchSourceFactory fetchSourceFactory = new FetchSourceFactory(0);
        Binding binding3 = new Binding(ScopeNodeRegistry.ROOT_KEY, sourceType, null, fetchSourceFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding3));
        ISymbol repositoryType = Reflection.resolver.resolve(HomeRepository.class);
        HomeRepositoryFactory homeRepositoryFactory = new HomeRepositoryFactory();
        Binding binding4 = new Binding(ScopeNodeRegistry.ROOT_KEY, repositoryType, null, homeRepositoryFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding4));
        ISymbol mapperType = Reflection.resolver.resolve(HomeMapper.class);
        HomeMapperFactory homeMapperFactory = new HomeMapperFactory();
        Binding binding5 = new Binding(ScopeNodeRegistry.ROOT_KEY, mapperType, null, homeMapperFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding5));
        ISymbol stateHolderType = Reflection.resolver.resolve(HomeStateHolder.class);
        HomeStateHolderFactory homeStateHolderFactory = new HomeStateHolderFactory(1);
        Binding binding6 = new Binding(ScopeNodeRegistry.ROOT_KEY, stateHolderType, null, homeStateHolderFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding6));
        ISymbol interactorType = Reflection.resolver.resolve(HomeInteractor.class);
        HomeInteractorFactory homeInteractorFactory = new HomeInteractorFactory(0);
        Binding binding7 = new Binding(ScopeNodeRegistry.ROOT_KEY, interactorType, null, homeInteractorFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding7));
        ISymbol providerType = Reflection.resolver.resolve(ValueProvider.class);
        ValueProviderFactory valueProviderFactory = new ValueProviderFactory(0);
        Binding binding8 = new Binding(ScopeNodeRegistry.ROOT_KEY, providerType, null, valueProviderFactory, scope);
        moduleBuilder2.register(new FactoryEntry(binding8));
        ISymbol trackerType = Reflection.resolver.resolve(HomeEventTracker.class);
        HomeEventTrackerFactory homeEventTrackerFactory = new HomeEventTrackerFactory(0);
        ModuleHelpers.addFactory(new Binding(ScopeNodeRegistry.ROOT_KEY, trackerType, null, homeEventTrackerFactory, scope), moduleBuilder2);
        // Unit.INSTANCE is the required result of a Function1 that has no value to return.
        return Unit.INSTANCE;
    }
}
