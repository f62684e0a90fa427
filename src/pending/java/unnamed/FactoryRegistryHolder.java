/*
 * Builds a Module once, at class initialization, and publishes it as registry. It registers two
 * Factory-scoped bindings under the root scope key: ResultProvider3 through a ServiceFactory, and
 * BoundService through a BoundServiceFactory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

public final class FactoryRegistryHolder {

   public static final Module registry;

   static {
      Module module = new Module(0);
      ServiceFactory serviceFactory = new ServiceFactory(1);
      ScopeKey rootKey = ScopeNodeRegistry.ROOT_KEY;
      Scope kind = Scope.Factory;
      FactoryInstance instance = new FactoryInstance(new Binding(rootKey, Reflection.provider.classOf(ResultProvider3.class), null, serviceFactory, kind));
      // The first binding goes straight into the module; the second is added through
      // Registrations.addFactory.
      module.add(instance);
      BoundServiceFactory boundFactory = new BoundServiceFactory();
      Registrations.addFactory(new Binding(rootKey, Reflection.provider.classOf(BoundService.class), null, boundFactory, kind), module);
      Unit unit = Unit.INSTANCE;
      registry = module;
   }
}
