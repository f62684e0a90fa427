/*
 * Looks up a RestClient in the given session state under a named scope and returns it as an
 * OutageApi. The scope name comes from bytes decoded in place, then read as UTF-8 and interned.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SessionTokenInvoker implements Fn2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument of invoke is not used.
        SessionState state = (SessionState) o;
        // the qualifier name is decoded in place before use
        byte[] qualifierBytes = {};
        StringDecoder.decode(qualifierBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String qualifierName = new String(qualifierBytes, charset).intern();
        ScopeKind scopeKind = new ScopeKind(qualifierName);
        Object typed = state.get(ClassRefs.factory.classOf(RestClient.class), null, scopeKind);
        return (OutageApi) CastUtils.cast((RestClient) typed, OutageApi.class);
    }
}
