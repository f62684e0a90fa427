/*
 * Factory lambda that builds a new ProfileRemoteDataSourceImpl on each call, using the ProfileApi
 * looked up from the SessionState.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ProfileRemoteDataSourceFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionState sessionState = (SessionState) obj;
        PlayerEvent playerEvent = (PlayerEvent) obj2;
        byte[] firstBytes = {-31, -90, 17, -79, 81, -10, -26, -82, 79, 45, 40, 4};
        ByteDecoder.decode(firstBytes, new byte[]{-59, -46, 121, -40, 34, -46, -107, -57, 33, 74, 68, 97});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        // The getClass calls on both arguments throw NullPointerException if either is null.
        sessionState.getClass();
        byte[] secondBytes = {-116, -127};
        ByteDecoder.decode(secondBytes, new byte[]{-27, -11});
        new String(secondBytes, charset).intern();
        playerEvent.getClass();
        // ProfileApi is fetched from sessionState.get, keyed by its class, with null for the two
        // remaining arguments.
        return new ProfileRemoteDataSourceImpl((ProfileApi) sessionState.get(Reflection.INSTANCE.classOf(ProfileApi.class), null, null));
    }
}
