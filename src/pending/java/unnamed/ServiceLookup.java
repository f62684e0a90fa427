/*
 * Koin factory lambda that builds a Settings instance: it resolves a SettingsSource from the given
 * scope and passes it, with the Settings class, to ServiceCreator.create.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ServiceLookup implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        org.koin.core.scope.Scope factory = (org.koin.core.scope.Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        byte[] first = {};
        ByteDecoder.decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {52, -96};
        ByteDecoder.decode(second, new byte[]{});
        new String(second, charset).intern();
        // The lookup uses no qualifier and no parameters, so the ParametersHolder argument is not
        // consulted; the result is cast to Settings.
        return (Settings) ServiceCreator.create((SettingsSource) factory.get(Reflection.factory.kotlinClass(SettingsSource.class), null, null), Settings.class);
    }
}
