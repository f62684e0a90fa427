/*
 * Holds a static z13 built around new dmc(0) and reads it during composition to get a cmc
 * provider, whose a() result is kept in the composer and reused as a bmc. rememberFromLocal calls
 * K with a fixed number first and calls D before each return, including the early null return, so
 * the two calls stay paired. withElement appends a new fmc to the given modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLocalHolder {

    public static final z13 LocalFactory =
            new z13<>(new dmc(0));

    public static Modifier withElement(Modifier modifier) {
        return modifier.s(new fmc());
    }

    public static bmc rememberFromLocal(Composer composer) {
        composer.K(282942128);

        cmc provider = (cmc) composer.G(LocalFactory);
        // With no provider, null is returned and the stored value is neither read nor written.
        if (provider == null) {
            composer.D();
            return null;
        }

        // The value is created again only when the provider changes.
        final boolean isInvalidKey = composer.J(provider);
        Object cached = composer.u();
        // A stored value equal to Composer.a.a also leads to a fresh a() call, not only a changed
        // provider.
        if (isInvalidKey || cached == Composer.a.a) {
            cached = provider.a();
            composer.p(cached);
        }

        bmc built = (bmc) cached;
        composer.D();
        return built;
    }
}
