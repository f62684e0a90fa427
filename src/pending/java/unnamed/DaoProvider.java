/*
 * Koin definition factory whose kind picks one of two objects. Kind 0 returns
 * AppDatabase.Companion.getInstance for the scope's Android context. Any other kind resolves a
 * PageSource from the scope and wraps it in a new PageSourceResult. Both branches cast the first
 * argument to a Koin Scope and the second to DefinitionParameters, so any other argument types
 * fail with a ClassCastException.
 */
package unnamed;

import com.misazo.data.download.data.database.AppDatabase;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DaoProvider implements Function2 {
    public final int kind;

    public DaoProvider(final int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke(final Object param, final Object parameterValue) {
        final int kind = this.kind;
        final org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) param;
        final DefinitionParameters parameters = (DefinitionParameters) parameterValue;
        switch (kind) {
            case 0: {
                final byte[] firstBytes = {};
                StringDecoder.decode(firstBytes, new byte[]{});
                final Charset charset = StandardCharsets.UTF_8;
                new String(firstBytes, charset).intern();
                // Dereferences scope, so a null scope fails here with a NullPointerException
                // before the database is requested.
                scope.getClass();
                final byte[] secondBytes = {72, 59};
                StringDecoder.decode(secondBytes, new byte[]{});
                new String(secondBytes, charset).intern();
                // Same check for parameters: null parameters throw here even though this branch
                // never reads them.
                parameters.getClass();
                return AppDatabase.Companion.getInstance(ScopeContexts.androidContext(scope));
            }
            default: {
                final byte[] firstBytes = {};
                StringDeobfuscator.decode(firstBytes, new byte[]{});
                final Charset charset = StandardCharsets.UTF_8;
                new String(firstBytes, charset).intern();
                // Same null check as in kind 0: a null scope throws before resolve is reached.
                scope.getClass();
                final byte[] secondBytes = {-45, 39};
                StringDeobfuscator.decode(secondBytes, new byte[]{});
                new String(secondBytes, charset).intern();
                parameters.getClass();
                final PageSource pageSource =
                        (PageSource) scope.resolve(Reflection.factory.typeOf(PageSource.class), null, null);
                return new PageSourceResult(pageSource);
            }
        }
    }
}
