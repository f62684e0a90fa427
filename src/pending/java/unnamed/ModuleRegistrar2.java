/*
 * Single lambda type whose behavior is chosen by variant. Variant 0 receives a Koin Module and
 * registers three singleton bindings under the root scope key, one each for RemoteDataSource3,
 * AddFavoriteService and Api. Any other variant casts its argument to FilterItem and returns
 * Boolean.TRUE.
 */
package unnamed;

import kotlin.Unit;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class ModuleRegistrar2 implements OneArgLambda {
    public final int variant;

    public ModuleRegistrar2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                Module $this$module = (Module) p;
                // Dereferences the module, so a null argument fails with NullPointerException
                // before anything is registered.
                $this$module.getClass();
                UnitCallbackAdapter unitCallbackAdapter = new UnitCallbackAdapter(0);
                ScopeKey rootKey = ScopeNodeRegistry.ROOT_KEY;
                ClassReferenceFactory factory;
                Scope scope;
                // Each Binding takes the root key, a class reference, a null third argument, the
                // provider that builds the instance, and Scope.Singleton. The factory and scope
                // values captured here are reused for the next two bindings.
                Binding bindingBuild$injekt = new Binding(rootKey, (factory = Reflection.factory).classReference(RemoteDataSource3.class), null, unitCallbackAdapter, scope = Scope.Singleton);
                $this$module.register(new BindingRegistration(bindingBuild$injekt));
                ProviderFactory3 providerFactory3Provider$default = new ProviderFactory3();
                Binding bindingBuild$injekt2 = new Binding(rootKey, factory.classReference(AddFavoriteService.class), null, providerFactory3Provider$default, scope);
                $this$module.register(new BindingRegistration(bindingBuild$injekt2));
                ApiProviderFactory apiProviderFactory = new ApiProviderFactory();
                Binding bindingBuild$injekt3 = new Binding(rootKey, factory.classReference(Api.class), null, apiProviderFactory, scope);
                $this$module.register(new BindingRegistration(bindingBuild$injekt3));
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException for a non-null argument that is not a
                // FilterItem, and the result is TRUE in every other case.
                FilterItem item = (FilterItem) p;
                int flags = ItemDefaults.flags;
                return Boolean.TRUE;
        }
    }
}
