/*
 * Function that resolves a Retrofit instance from the session state and creates the account API
 * service from it. The player event argument is only checked for null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ServiceLocator2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionState sessionState = (SessionState) obj;
        PlayerEvent playerEvent = (PlayerEvent) obj2;
        // The decoded strings are interned but not used further.
        byte[] first = {};
        StringDecoder.decode(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        // getClass throws NullPointerException for a null session state, and the same check is
        // applied to playerEvent below.
        sessionState.getClass();
        byte[] second = {4, -90};
        StringDecoder.decode(second, new byte[]{});
        new String(second, charset).intern();
        playerEvent.getClass();
        // The Retrofit instance is looked up by its Kotlin class with no qualifier or parameters.
        return (AccountApi) ServiceFactory.create((Retrofit) sessionState.resolve(Reflection.FACTORY.kotlinClass(Retrofit.class), null, null), AccountApi.class);
    }
}
