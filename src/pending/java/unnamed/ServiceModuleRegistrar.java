/*
 * Function1 that, given a Koin Module, registers eight bindings for the home, search and content
 * services, their data sources and repositories. Each binding uses the root scope key, no
 * qualifier and the Singleton kind, and is keyed by the class from Reflection.factory.classOf. It
 * is then wrapped in an InstanceFactory and passed to module.register. The binding variable is
 * reused, so each binding is built and registered before the next one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ServiceModuleRegistrar
        implements Function1 {
    public ServiceModuleRegistrar() {
    }

    @Override
    public final Object invoke(Object object) {
        Module moduleBuilder = (Module) object;
        // Throws NullPointerException at once if no module is passed, before any binding is
        // registered.
        moduleBuilder.getClass();
        ServiceResolver serviceResolver = new ServiceResolver();
        ScopeQualifier registryKey = ScopeNodeRegistry.ROOT_KEY;
        TypeFactory typeFactory = Reflection.factory;
        // One Scope value serves all eight registrations, so changing it here changes the kind of
        // every binding.
        Scope scope = Scope.Singleton;
        Binding binding = new Binding<>(registryKey, typeFactory.classOf(HomeService.class), null, serviceResolver, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        SearchResolver searchService = new SearchResolver();
        binding = new Binding<>(registryKey, typeFactory.classOf(SearchService.class), null, searchService, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        ContentServiceFactory contentServiceFactory = new ContentServiceFactory(0);
        binding = new Binding<>(registryKey, typeFactory.classOf(ContentService.class), null, contentServiceFactory, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        ContentDataSourceFactory contentDataSourceFactory = new ContentDataSourceFactory(1);
        binding = new Binding<>(registryKey, typeFactory.classOf(ContentDataSource.class), null, contentDataSourceFactory, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        // Each definition object is created fresh here and handed to exactly one binding.
        ContentRepositoryFactory contentRepositoryFactory = new ContentRepositoryFactory(0, (byte) 0);
        binding = new Binding<>(registryKey, typeFactory.classOf(ContentRepository.class), null, contentRepositoryFactory, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        ServiceTypeFactory serviceType = new ServiceTypeFactory(0);
        binding = new Binding<>(registryKey, typeFactory.classOf(ServiceType.class), null, serviceType, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        SearchDataSourceFactory searchDataSourceFactory = new SearchDataSourceFactory(0);
        binding = new Binding<>(registryKey, typeFactory.classOf(SearchDataSource.class), null, searchDataSourceFactory, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        SearchOptionsRepositoryFactory searchOptionsRepository = new SearchOptionsRepositoryFactory(0, (byte) 0);
        binding = new Binding<>(registryKey, typeFactory.classOf(SearchOptionsRepository.class), null, searchOptionsRepository, scope);
        moduleBuilder.register(new InstanceFactory<>(binding));
        return Unit.INSTANCE;
    }
}
