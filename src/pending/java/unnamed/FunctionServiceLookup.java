/*
 * Acts as a two-argument factory whose behavior depends on kind. Kind 0 takes a Koin scope and its
 * parameters, builds a qualifier string from a decoded byte array and looks up the settings source
 * under that qualifier. It then resolves an outage API instance from that source. Any other kind
 * returns its first argument and drops the second.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class FunctionServiceLookup implements Function2 {
    /**
     * 0 selects the service lookup; other values select the keep-first branch.
     */
    public final int kind;

    public FunctionServiceLookup(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) obj;
                ParametersHolder serviceContext = (ParametersHolder) obj2;
                // fromBytes decodes the array in place
                byte[] bs = {};
                StubFieldName.fromBytes(bs, new byte[]{});
                // Decoded bytes become UTF-8 strings and are interned; the first two results are
                // discarded.
                Charset charset = StandardCharsets.UTF_8;
                new String(bs, charset).intern();
                // A null scope or null parameters throw here before the lookup.
                koinScope.getClass();
                byte[] bs1 = {121, 104};
                StubFieldName.fromBytes(bs1, new byte[]{});
                new String(bs1, charset).intern();
                serviceContext.getClass();
                byte[] bs2 = {};
                StubFieldName.fromBytes(bs2,
                        new byte[]{});
                String qualifierName = new String(bs2, charset).intern();
                qualifierName.getClass();
                // The interned name keys the qualified lookup.
                ServiceKey serviceKey = new ServiceKey(qualifierName);
                // Gets the settings source by its reflected type with no extra parameters, then
                // resolves the API interface against it.
                return (OutageApi) ServiceResolver.resolve((SettingsSource) koinScope.get(Reflection.INSTANCE.typeOf(SettingsSource.class), null, serviceKey), OutageApi.class);
            }
            default: {
                StateValue first = (StateValue) obj;
                StateValue second = (StateValue) obj2;
                // The second value is still cast, so a wrong type throws, but its contents are
                // ignored.
                return first;
            }
        }
    }
}
