/*
 * Draws one of three text fields from CommonTextFieldKt, picked by inputType. It passes value,
 * plus label and onClick for phone numbers, and a handler built from onValueChange. Each
 * parameter's change state is gathered into an int of flags. That int decides whether a field is
 * drawn at all and how much of it is forwarded to the field function. When composer2.W() returns a
 * scope, a lambda is set on it that calls the same method again with the same arguments. The
 * static relay helpers forward a string to a Function1 after a null check. xorDecryptInPlace
 * rewrites a byte array in place from a key array, and it runs before each block whose string is
 * interned and then dropped.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ForgetPasswordScreenKt {
    public static final void ForgetPasswordTextField(
            InputType inputType,
            String value,
            String label,
            Function0<Unit> onClick,
            Function1<? super String, Unit> onValueChange,
            Composer composer,
            int changed) {

        // One charset is shared by every block below that turns bytes into a String.
        Charset charset = StandardCharsets.UTF_8;
        {
            // Each block like this runs xorDecryptInPlace on fresh local arrays and interns the
            // resulting string without keeping it, so its only effects are those of the routine
            // and of String.intern.
            byte[] key = {};
            byte[] data = {};
            xorDecryptInPlace(data, key);
            new String(data, charset).intern();
        }
        {
            // getClass on a null reference throws NullPointerException, so a null inputType stops
            // the call here before any composer work; value, label and onClick get the same check
            // below.
            inputType.getClass();
        }

        {
            byte[] key = {};
            byte[] data = {};
            xorDecryptInPlace(data, key);
            new String(data, charset).intern();
        }
        {
            value.getClass();
        }

        {
            byte[] key = {};
            byte[] data = {};
            xorDecryptInPlace(data, key);
            new String(data, charset).intern();
        }
        {
            label.getClass();
        }

        {
            byte[] key = {};
            byte[] data = {};
            xorDecryptInPlace(data, key);
            new String(data, charset).intern();
        }
        {
            onClick.getClass();
        }

        // Unlike the other blocks, this decoded string is kept and passed as the first argument to
        // l3a.a.
        byte[] changeKey = {};
        byte[] changeData = {};
        xorDecryptInPlace(changeData, changeKey);

        // onValueChange gets no getClass check before it is handed to l3a.a.
        ComposerImpl composer2 = l3a.a(
                new String(changeData, charset),
                onValueChange,
                composer,
                1169596581);

        {
            byte[] key = {};
            byte[] data = {};
            xorDecryptInPlace(data, key);
            new String(data, charset).intern();
        }

        // Compose "changed" bits for each parameter
        int flags;
        // Each parameter owns a three-bit slot in changed: mask 6 for inputType, 0x30 value, 0x180
        // label, 0xC00 onClick, 0x6000 onValueChange. A slot the caller left at zero is filled
        // from the composer query, higher bit on true and lower bit on false. For example, changed
        // 0 with J(value) true gives flags |= 32. Slots the caller already set are kept.
        if ((changed & 6) == 0) {
            flags = changed | (composer2.d(inputType.ordinal()) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer2.J(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer2.J(label) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            flags |= composer2.v(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer2.v(onValueChange) ? 16384 : 8192;
        }

        // 0x2493 is 0x2492 plus bit 0, so the second argument is false only when bit 0 is clear
        // and every slot holds exactly its lower bit (2, 16, 128, 1024, 8192); then the else
        // branch calls composer2.B() and no field is drawn.
        if (composer2.o(flags & 1, (flags & 0x2493) != 9362)) {
            // Only EMAIL, INTERNET_NUMBER and PHONE_NUMBER draw a field; any other constant falls
            // to the default branch.
            switch ((InputType)inputType) {
                case EMAIL: {
                    composer2.K(-1617507577);

                    {
                        byte[] k1 = {};
                        byte[] d1 = {};
                        xorDecryptInPlace(d1, k1);
                        new String(d1, charset).intern();
                    }
                    {
                        byte[] k2 = {};
                        byte[] d2 = {};
                        xorDecryptInPlace(d2, k2);
                        new String(d2, charset).intern();
                    }

                    // A new d66 wrapping onValueChange is built and passed to composer2.p only
                    // when the onValueChange slot equals 0x4000 or composer2.u() returned
                    // Composer.a.a; otherwise the object from u() is used as the handler.
                    int changedMask = (flags & 0xE000) == 0x4000 ? 1 : 0;
                    Object next = composer2.u();
                    if (changedMask != 0 || next == Composer.a.a) {
                        next = new d66(0, onValueChange);
                        composer2.p(next);
                    }
                    Function1 handler = (Function1)next;

                    // (flags >> 3) & 0x0E moves the value slot from bits 4-6 down to bits 1-3 and
                    // drops the rest; for example, flags 0x20 gives 0x04.
                    CommonTextFieldKt.emailTextField(
                            value,
                            (Function1) handler,
                            composer2,
                            (flags >> 3) & 0x0E);
                    composer2.U(false);
                    break;
                }

                case INTERNET_NUMBER: {
                    composer2.K(-1617381314);

                    {
                        byte[] k1 = {};
                        byte[] d1 = {};
                        xorDecryptInPlace(d1, k1);
                        new String(d1, charset).intern();
                    }
                    {
                        byte[] k2 = {};
                        byte[] d2 = {};
                        xorDecryptInPlace(d2, k2);
                        new String(d2, charset).intern();
                    }

                    // Same reuse rule as the EMAIL branch, with e66 as the wrapper.
                    int changedMask = (flags & 0xE000) == 0x4000 ? 1 : 0;
                    Object next = composer2.u();
                    if (changedMask != 0 || next == Composer.a.a) {
                        next = new e66(0, onValueChange);
                        composer2.p(next);
                    }
                    Function1 handler = (Function1)next;

                    CommonTextFieldKt.textFieldContainer(
                            value,
                            (Function1) handler,
                            composer2,
                            (flags >> 3) & 0x0E);
                    composer2.U(false);
                    break;
                }

                case PHONE_NUMBER: {
                    composer2.K(-1617716858);

                    {
                        byte[] x1 = {};
                        byte[] y1 = {};
                        xorDecryptInPlace(y1, x1);
                        new String(y1, charset).intern();
                    }
                    {
                        byte[] x2 = {};
                        byte[] y2 = {};
                        xorDecryptInPlace(y2, x2);
                        new String(y2, charset).intern();
                    }

                    // The onClick wrapper b66 is rebuilt when the onClick slot (mask 0x1C00)
                    // equals 0x0800 or u() returns Composer.a.a.
                    int changedClick = (flags & 0x1C00) == 0x0800 ? 1 : 0;
                    Object nextClick = composer2.u();
                    if (changedClick != 0 || nextClick == Composer.a.a) {
                        nextClick = new b66(0, onClick);
                        composer2.p(nextClick);
                    }
                    Function0 clickHandler = (Function0)nextClick;

                    {
                        byte[] z1 = {};
                        byte[] z2 = {};
                        xorDecryptInPlace(z2, z1);
                        new String(z2, charset).intern();
                    }

                    // This check is separate from the onClick one, so a change to onClick alone
                    // still takes the object from u() for the value handler.
                    int changedChange = (flags & 0xE000) == 0x4000 ? 1 : 0;
                    Object nextChange = composer2.u();
                    if (changedChange != 0 || nextChange == Composer.a.a) {
                        nextChange = new c66(0, onValueChange);
                        composer2.p(nextChange);
                    }

                    // Mask 0x7E after the shift keeps both the value and label slots, moved from
                    // bits 4-9 to bits 1-6; for example, flags 0x120 gives 0x24.
                    CommonTextFieldKt.labeledTextField(
                            value,
                            label,
                            clickHandler,
                            (Function1) nextChange,
                            composer2,
                            (flags >> 3) & 0x7E);
                    composer2.U(false);
                    break;
                }

                // This branch returns after q6.d() before the ScopeUpdateScope step, so no re-run
                // lambda is set for this call.
                default: {
                    composer2.K(-1299111667);
                    composer2.U(false);
                    q6.d();
                    return;
                }
            }
        } else {
            composer2.B();
        }

        // A null scope skips this step; otherwise its d field gets a lambda that calls this method
        // with the same five arguments and the composer it is given.
        ScopeUpdateScope scope = composer2.W();
        if (scope != null) {
            scope.d = (composer3, trackChanges) -> {
                // Bit 0 of the caller's original changed is set before zzm.b, and the flags
                // computed in this call are not reused.
                int newChanged = zzm.b(changed | 1);

                ForgetPasswordTextField(
                        inputType,
                        value,
                        label,
                        onClick,
                        onValueChange,
                        composer3,
                        newChanged);

                return Unit.a;
            };
        }
    }

    /**
     * getClass makes a null v fail with NullPointerException before handler sees it. The two
     * variants below do the same and differ only in the two bytes fed to their discarded block.
     */
    private static final Unit relayTextChange(Function1 handler, String v) {
        {
            byte[] key = {};
            byte[] data = {(byte)152, (byte)141};
            xorDecryptInPlace(data, key);
            new String(data, StandardCharsets.UTF_8).intern();
        }
        v.getClass();
        handler.invoke(v);
        return Unit.a;
    }

    /**
     * No null check here; the callback is invoked directly and Unit.a returned.
     */
    private static final Unit invokeVoidCallback(Function0 callback) {
        callback.invoke();
        return Unit.a;
    }

    private static final Unit relayTextChangeAlt(Function1 handler, String v) {
        {
            byte[] key = {};
            byte[] data = {(byte)139, (byte)163};
            xorDecryptInPlace(data, key);
            new String(data, StandardCharsets.UTF_8).intern();
        }
        v.getClass();
        handler.invoke(v);
        return Unit.a;
    }

    private static final Unit relayTextChangeSecond(Function1 handler, String v) {
        {
            byte[] key = {};
            byte[] data = {(byte)56, (byte)47};
            xorDecryptInPlace(data, key);
            new String(data, StandardCharsets.UTF_8).intern();
        }
        v.getClass();
        handler.invoke(v);
        return Unit.a;
    }

    /**
     * Public wrappers that pass their arguments unchanged to the private helpers; the next three
     * follow the same pattern.
     */
    public static Unit callRelayTextChange(Function1 handler, String v) {
        return relayTextChange(handler, v);
    }

    public static Unit callInvokeVoidCallback(Function0 callback) {
        return invokeVoidCallback(callback);
    }

    public static Unit callRelayTextChangeAlt(Function1 handler, String v) {
        return relayTextChangeAlt(handler, v);
    }

    public static Unit callRelayTextChangeSecond(Function1 handler, String v) {
        return relayTextChangeSecond(handler, v);
    }

    // Decodes data in place with keyBytes; the logic is flattened into a state machine.
    private static void xorDecryptInPlace(byte[] data, byte[] keyBytes) {
        // source aliases data, and buf is later set to source, so every write to buf lands in the
        // caller's array.
        byte[] source = data;
        byte[] buf = null;
        int remainder = 0;
        int offset = 0;
        int tailCount = 0;
        // Each pass derives a switch selector from state, and the chosen case sets the state for
        // the next pass.
        int state = 1180709023;
        byte[] key = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            // By the identity (a ^ b) + 2*(a & b) == a + b, scrambled is mixed plus 0xf3f8baed,
            // wrapping as an int.
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Cases that continue without setting state go on from this value; a case that breaks,
            // and the default, go on from 1621215041 set at the loop's end.
            state = 986083301;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841: {
                    int bufLength = buf.length;
                    // rem equals remainder, and the key index is bufLength - rem by 2*(a & ~b) -
                    // (a ^ b) == a - b; for example, length 6 with remainder 2 reads key[4].
                    int rem = 0 - (0 - remainder);
                    double keyValue = (byte) key[(bufLength & ~rem) * 2 - (bufLength ^ rem)];
                    // Every comparison with NaN is false, so the ternary yields 1, flag stays 1
                    // and state takes 1565752577.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    state = flag != 0 ? 1565752577 : 1621215041;
                    if (flag == 0) {
                        state = -1164716566;
                    }
                    tailCount = remainder;
                    continue;
                }
                case -870579640: {
                    // By bit identities idx3 is offset + 3 and idx2 is offset + 2; for example,
                    // offset 4 gives 7 and 6. key is read at the same positions as buf, so a
                    // shorter key throws ArrayIndexOutOfBoundsException.
                    int idx3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) key[idx3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                            + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    byte keyByte2 = key[idx2];
                    int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                    int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                    int idx1 = IndexMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                    byte keyByte1 = key[idx1];
                    int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                    int keyBase = key[offset] & 0xff;
                    // a + b - (a & b) equals a | b, and (x & ~c) + c equals x | c, so keyWord is
                    // keyLow | keyUpper | keyBase.
                    int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyBase) + keyBase;
                    byte dataByte3 = (byte) buf[idx3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                            + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    byte dataByte2 = buf[idx2];
                    int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                    byte dataByte1 = buf[idx1];
                    int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                    int dataPartial = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                    // By the identity a - 1 - (~x | a) == a | x, dataWord is dataPartial |
                    // (buf[offset] & 0xff).
                    int dataWord = dataPartial - 1 - (~(buf[offset] & 0xff) | dataPartial);
                    double keyWordValue = keyWord;
                    // The NaN comparison yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                    // keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b - 2*(a & b) equals a ^ b, so word is (keyWord + 0xe715d017) ^
                    // dataWord.
                    int word = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                    // The word is stored back low byte first: the low byte goes to offset and the
                    // top byte to idx3.
                    buf[offset] = (byte) word;
                    buf[idx1] = (byte) (word >>> 8);
                    buf[idx2] = (byte) (word >>> 16);
                    buf[idx3] = (byte) (word >>> 24);
                    // (offset ^ 4) + 2*(offset & 4) equals offset + 4; for example, 4 becomes 8.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int bufLength = buf.length;
                    int tail = LengthMixer.mix(buf.length, 4, 0, 0);
                    long position = offset;
                    // limit is bufLength - tail by the same identity as in the remainder case.
                    // State 1910359311 repeats the word step while offset is below limit.
                    long limit = (bufLength & ~tail) * 2 - (bufLength ^ tail);
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    break;
                }
                case -97532338: {
                    // remainder counts the bytes after the last full word; for example, length 7
                    // gives 3. A remainder of 0 keeps state 986083301, and any other value ends
                    // with state -1138188205.
                    remainder = buf.length % 4;
                    long remainderValue = remainder;
                    int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                    if (belowOne == 0) {
                        state = 1621215041;
                    }
                    if (belowOne != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 298177592: {
                    int bufLength = buf.length;
                    int negTail = 0 - tailCount;
                    int target = OffsetMixer.mix(0, bufLength & 2 | MaskMixer.mix(negTail, -4, 1, bufLength), negTail * 3, 1);
                    byte current = key[target];
                    int bufLength2 = buf.length;
                    int tail = 0 - negTail;
                    int combined = tail | bufLength2;
                    byte other = key[SumMixer.combine(tail, 2, combined, bufLength2 ^ tail ^ combined)];
                    // (a ^ b) + 2*(a & b) is a + b, so key[target] becomes other + current as a
                    // byte; because key aliases keyBytes, the caller's key array changes too.
                    key[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                    state = 1565752577;
                    continue;
                }
                // This case is the routine's only exit.
                case 373627814:
                    return;
                case 975213712: {
                    // The write index (bufLength | negTail)*2 - (bufLength ^ negTail) and the key
                    // index both reduce to bufLength - tailCount; for example, length 7 with
                    // tailCount 3 writes buf[4] using key[4].
                    int bufLength = buf.length;
                    int negTail = 0 - tailCount;
                    int bufLength1 = buf.length;
                    int notNegTail = ~negTail;
                    byte dataByte = buf[(bufLength1 | negTail) - (0xd8e528c6 & notNegTail & bufLength1)
                            + ((negTail | 0xd8e528c6) & bufLength1)];
                    int bufLength2 = buf.length;
                    byte keyByte = key[(bufLength2 ^ notNegTail) + (bufLength2 | negTail) * 2 + 1];
                    // k - d + 2*(~k & d) equals k ^ d, so the stored byte is keyByte ^ dataByte.
                    buf[(bufLength | negTail) * 2 - (bufLength ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // remainder becomes tailCount - 1 (for example, 3 becomes 2), while the test
                    // below compares the old tailCount with 2.
                    remainder = ~tailCount + tailCount * 2;
                    long tailValue = tailCount;
                    int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                    if (belowTwo == 0) {
                        state = 1621215041;
                    }
                    if (belowTwo != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 1548321255: {
                    // dataLength - rem, by (a & ~b) - (~a & b) == a - b, is the length covered by
                    // full words. Length 6 gives 4, so flag stays 1 and state becomes 1910359311.
                    // Length 3 gives 0, so state becomes 1621215041. key, buf and offset are set
                    // in both cases.
                    int dataLength = data.length;
                    int rem = 0 - (0 - data.length % 4);
                    if ((dataLength & ~rem) - (~dataLength & rem) <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1910359311;
                    } else {
                        state = 1621215041;
                    }
                    key = keyBytes;
                    buf = source;
                    offset = 0;
                    continue;
                }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
