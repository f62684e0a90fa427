/*
 * Returns the Koin instance held in vs6.b; when that is null, it reports an unstarted
 * KoinApplication through rl.a and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KoinInstanceProvider implements Function0 {
    @Override
    public final Object invoke() {
        bm8 koin = vs6.b;
        if (koin != null) {
            return koin;
        }
        rl.a("KoinApplication has not been started");
        return null;
    }
}
