/*
 * Finds the Koin scope for an Android component. A pv or pm8 supplies its own scope, a km8 uses
 * the scope held by km8.b(), and anything else falls back to the global instance in vs6.b.
 */
package unnamed;

import android.content.ComponentCallbacks;

public final class ScopeResolver {
    public static final org.koin.core.scope.Scope resolveScope(ComponentCallbacks componentCallbacks) {
        if (componentCallbacks instanceof pv) {
            return ((pv) componentCallbacks).a();
        }
        if (componentCallbacks instanceof pm8) {
            return ((pm8) componentCallbacks).a();
        }
        if (componentCallbacks instanceof km8) {
            return km8.b().c.d;
        }
        bm8 koin = vs6.b;
        if (koin != null) {
            return koin.c.d;
        }
        // Reached only when no global instance is set; null is returned if rl.a returns.
        rl.a("KoinApplication has not been started");
        return null;
    }

    public static final Object invokeWithParams(l7c function, di8 argument) {
        return function.invoke();
    }
}
