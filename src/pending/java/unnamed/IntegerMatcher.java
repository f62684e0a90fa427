/*
 * A predicate over a `UserProfile2` that returns a boxed Boolean telling whether the profile's id
 * equals `expected`.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

public final class IntegerMatcher implements Function1 {

    public final int expected;

    public IntegerMatcher(int expected) {
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object value) {
        UserProfile2 userProfile = (UserProfile2) value;
        byte[] encoded = {-37, -63};
        StringDecoder.decode(encoded, new byte[]{-78, -75});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        Integer id = userProfile.getIdValue();
        // A profile with no id never matches, and the comparison uses the unboxed int value.
        return id != null && id.intValue() == expected;
    }
}
