/*
 * Function that fills a Koin module with singleton bindings, choosing which set by the integer
 * given at construction. Each binding pairs the root scope key, a target class and a definition
 * object. Each is wrapped in a registration and passed to the module's register method. The
 * function returns Unit, as Kotlin functions with no result do.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Reflection;

public final class BindingRegistrar implements Function1 {
    /**
     * Fixed at construction; invoke reads it on every call to pick its branch.
     */
    public final int variant;

    public BindingRegistrar(int i) {
        variant = i;
    }

    // Variant 0 registers the app config singleton, any other variant the tracker singletons.
    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0: {
                // The argument must be a Module; any other type fails this cast with
                // ClassCastException.
                Module markOverridesInBuiltIns = (Module) p;
                byte[] bytes = {};
                ConfigStringCipher.decode(bytes, new byte[]{});
                String string = new String(bytes, StandardCharsets.UTF_8);
                string.intern();
                markOverridesInBuiltIns.register(new BindingRegistration(new Binding(ScopeNodeRegistry.ROOT_KEY, Reflection.factory.classOf(AppConfig2.class), null, new BindingDefinition(0), Scope.Singleton)));
                return Unit.INSTANCE;
            }
            default: {
                Module markOverridesInBuiltIns2 = (Module) p;
                byte[] bytes2 = {};
                TrackerStringCipher.decode(bytes2, new byte[]{});
                String string2 = new String(bytes2, StandardCharsets.UTF_8);
                string2.intern();
                // Two singletons are registered in order: TrackerComponent built by
                // BindingDefinition(1), then EventTracker built by MultiFunction(2).
                markOverridesInBuiltIns2.register(new BindingRegistration(new Binding(ScopeNodeRegistry.ROOT_KEY, Reflection.factory.classOf(TrackerComponent.class), null, new BindingDefinition(1), Scope.Singleton)));
                markOverridesInBuiltIns2.register(new BindingRegistration(new Binding(ScopeNodeRegistry.ROOT_KEY, Reflection.factory.classOf(EventTracker.class), null, new MultiFunction(2), Scope.Singleton)));
                return Unit.INSTANCE;
            }
        }
    }
}
