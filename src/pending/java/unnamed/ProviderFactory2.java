/*
 * A Koin single-definition factory that resolves OutageApi from the given scope and returns a new
 * OutageRepository wrapping it. The first argument is treated as the Koin scope.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProviderFactory2 implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) $this$single;
        byte[] firstBytes = {};
        StringDecoder.decode(firstBytes, new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {87, -36};
        StringDecoder.decode(secondBytes, new byte[] {});
        new String(secondBytes, charset).intern();
        // Resolution uses the Kotlin class reference of OutageApi with no qualifier and no
        // parameters, so the scope must already hold a definition for that type.
        OutageApi api = (OutageApi) scope.resolve(Reflection.instance.getClassReference(OutageApi.class), null, null);
        return new OutageRepository(api);
    }
}
