/*
 * Copies the value of each incoming BooleanEvent into a Compose MutableState, so readers of that
 * state see the new value.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.MutableState;

public final class BooleanStateConsumer implements ValueConsumer2 {
    public final MutableState state;

    public BooleanStateConsumer(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final void accept(Object obj) {
        BooleanEvent event = (BooleanEvent) obj;
        byte[] bArr = {};
        ByteDecoder.decode(bArr, new byte[0]);
        Charset UTF_8 = StandardCharsets.UTF_8;
        new String(bArr, UTF_8).intern();
        // The boxed value is stored unchanged, null included; an argument that isn't a
        // BooleanEvent fails the cast first.
        Boolean bool = event.value;
        this.state.setValue(bool);
    }
}
