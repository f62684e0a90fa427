package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;

/**
 * Callback that picks its behaviour from a fixed mode: mode 0 decodes an embedded string,
 * any other mode wraps the packed value of its argument.
 */
public final class ModeInvoker implements Callback1 {
    /**
     * Any nonzero mode takes the packing branch, so only 0 selects the decode path.
     */
    public final int mode;

    public ModeInvoker(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        // Mode 0 ignores its argument and always returns UnitValue.INSTANCE; the interned string
        // is not returned.
        switch (this.mode) {
            case 0:
                {
                    byte[] encoded = {-22, 46, 78, -78, 95, -1, 48, 103, 42, -54, -2, 86, -87, -72, -117, -118, -89, -81,
                            -91, 126, 123, 48, -10, 81, 68, 86, 27, 35, -81};
                    StringCipher.decode(encoded,
                            "KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset).intern();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be a PackedValueSource, otherwise the cast throws
                    // ClassCastException.
                    long packed = PackedValues.pack((PackedValueSource) o);
                    return new PackedLong(packed);
                }
        }
    }
}
