/*
 * Acts as one Function1 whose behavior is fixed by the kind given at construction. Kind 0 formats
 * a Byte with a format string rebuilt through AppConfig.mixBytes. Kind 1 checks an Integer
 * argument and returns EmptyResult.INSTANCE. Every other kind sets up a ViewState.Editor and
 * returns Unit. The two private bit helpers serve only kind 0: they spread the argument's bytes
 * into a 64-bit word before LongMixer.mix, then pack that word's odd bits back into an int.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch in invoke; 0 and 1 have their own cases, and any other value takes the
     * editor branch.
     */
    public final int kind;

    public DispatchFunction3(int kind) {
        this.kind = kind;
    }

    // Spreads the low byte of bits onto the even bit positions of a 16-bit value.
    private static long spreadByte(long bits) {
        // The first multiply copies the byte into all eight byte lanes, and the mask keeps a
        // different single bit in each lane. The second multiply gathers those bits so that the
        // shift and 0x5555 leave bit i at position 2i. For example, 0xFF gives 0x5555 and 0x03
        // gives 0x0005.
        return ((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Gathers the odd bits of the low 16 bits of chunk into a single byte.
    private static long compactOddBits(long chunk) {
        long bits = chunk & 0xaaaaL;
        // Each step halves the gaps between the kept odd bits, so 0xAAAA packs to 0xFF and 0x0002
        // packs to 0x01.
        bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
        bits = (bits | bits >>> 2) & 0xf0f0f0fL;
        return (bits | bits >>> 4) & 0xff00ffL;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Byte boxed = (Byte) obj;
                byte value = boxed;
                byte[] formatBytes = new byte[4];
                formatBytes[0] = 80;
                formatBytes[1] = 69;
                formatBytes[2] = 120;
                formatBytes[3] = -45;
                byte[] formatKey = new byte[4];
                formatKey[0] = 117;
                formatKey[1] = 117;
                formatKey[2] = 74;
                formatKey[3] = -117;
                AppConfig.mixBytes(formatBytes, formatKey);
                Charset charset = StandardCharsets.UTF_8;
                String format = new String(formatBytes, charset).intern();
                String result = String.format(format, boxed);
                byte[] extraBytes = new byte[11];
                extraBytes[0] = -20;
                extraBytes[1] = 105;
                extraBytes[2] = 7;
                extraBytes[3] = 67;
                extraBytes[4] = -91;
                extraBytes[5] = 68;
                extraBytes[6] = 23;
                extraBytes[7] = -17;
                extraBytes[8] = -52;
                extraBytes[9] = 13;
                extraBytes[10] = -42;
                byte[] extraKey = new byte[11];
                extraKey[0] = -118;
                extraKey[1] = 6;
                extraKey[2] = 117;
                extraKey[3] = 46;
                extraKey[4] = -60;
                extraKey[5] = 48;
                extraKey[6] = 63;
                // The byte is sign-extended, so for a negative value the three upper bytes spread
                // from 0xFF rather than 0.
                long wide = value;
                long spreadLow = (spreadByte(wide >>> 8) << 16) + spreadByte(wide);
                long spreadMiddle = spreadByte(wide >>> 16) << 32;
                long spreadHigh = spreadByte(wide >>> 24) << 48;
                long mixed = LongMixer.mix(spreadMiddle, spreadLow, spreadHigh, 6054035267365715972L);
                // Each 16-bit lane of the mixed word yields one byte, placed at the same byte
                // position in the int.
                int oddBits = (int) (compactOddBits(mixed) | compactOddBits(mixed >>> 16) << 8
                        | compactOddBits(mixed >>> 32) << 16 | compactOddBits(mixed >>> 48) << 24);
                int maskedValue = 0x56911344 & ~(value & 0x42901300);
                // The index is computed from the argument's bits and must land in 0..10, or the
                // store throws ArrayIndexOutOfBoundsException.
                extraKey[(maskedValue + (oddBits | 0xa0400082)) ^ 0xf6d113c1] = -63;
                extraKey[8] = -30;
                extraKey[9] = 35;
                extraKey[10] = -1;
                AppConfig.mixBytes(extraBytes, extraKey);
                new String(extraBytes, charset).intern();
                return result;
            }
            case 1: {
                ((Integer) obj).getClass();
                DefaultEntry entry = Defaults.ENTRY;
                return EmptyResult.INSTANCE;
            }
            default: {
                ViewState.Editor editor = (ViewState.Editor) obj;
                editor.duration = 1332;
                editor.stop(0.0f, 666).color = Color3.DEFAULT_COLOR;
                editor.stop(290.0f, editor.duration);
                return Unit.INSTANCE;
            }
        }
    }
}
