/*
 * Renders one of three text fields inside the Compose runtime, chosen by a FieldType argument.
 * ForgetPasswordTextField null-checks its arguments and records in a bitmask what the composer
 * reports for each one. It then switches on InputTypeMapping's table to call LabeledTextField,
 * EmailTextField or StyledTextField, passing callbacks kept across recompositions. Last, it
 * registers a lambda that calls the function again with the same arguments. The invoke helpers
 * forward a value or an action to a caller's callback. Before each string is built,
 * xorInPlaceDecrypt rewrites a byte array in place with a key, and the array is then read as
 * UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForgetPasswordTextFieldKt {

    /**
     * $composer and changed come from the caller. changed packs a three-bit slot for each of the
     * five value arguments, in parameter order, starting at bit 1 (masks 14, 112, 896, 7168,
     * 57344), and bit 0 is kept apart from them.
     */
    public static final void ForgetPasswordTextField(final FieldType inputType, final String labelText, final String inputValue, final Function0<Unit> onImeAction, final Function1<? super String, Unit> function1, Composer $composer, final int changed) {
        // $force starts as the caller's bits, and the steps below fill in any slot the caller left
        // empty. Every later mask test reads this copy, never changed.
        int $force = changed;
        byte[] d = {};
        xorInPlaceDecrypt(d, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(d, charset).intern();
        // getClass on a null reference throws NullPointerException, so a null inputType,
        // labelText, inputValue or onImeAction stops the call here, before any group is started.
        // function1 gets no such check.
        inputType.getClass();
        byte[] d2 = {};
        xorInPlaceDecrypt(d2, new byte[]{});
        new String(d2, charset).intern();
        labelText.getClass();
        byte[] d3 = {};
        xorInPlaceDecrypt(d3, new byte[]{});
        new String(d3, charset).intern();
        inputValue.getClass();
        byte[] d4 = {};
        xorInPlaceDecrypt(d4, new byte[]{});
        new String(d4, charset).intern();
        onImeAction.getClass();
        byte[] d5 = {};
        xorInPlaceDecrypt(d5, new byte[]{});
        // Everything after this line works on the ComposerImpl returned here, which receives the
        // decoded string, function1 and the fixed key 1169596581, rather than on $composer itself.
        ComposerImpl $composer2 = ComposeRuntime.startGroup(new String(d5, charset), function1, $composer, 1169596581);
        byte[] d6 = {};
        xorInPlaceDecrypt(d6, new byte[]{});
        new String(d6, charset).intern();
        // Collect which arguments changed since the last composition.
        if (($force & 6) == 0) {
            // A slot is filled only when the caller left both of its low bits clear: 4 records a
            // true result from d on the ordinal, 2 a false one.
            $force |= $composer2.d(inputType.ordinal()) ? 4 : 2;
        }
        if (($force & 48) == 0) {
            // labelText and inputValue use the next two slots (masks 48 and 384), taking the
            // higher bit (32, 256) on a true result from J and the lower one (16, 128) otherwise.
            $force |= $composer2.J(labelText) ? 32 : 16;
        }
        if (($force & 384) == 0) {
            $force |= $composer2.J(inputValue) ? 256 : 128;
        }
        if (($force & 3072) == 0) {
            // The two callbacks fill the slots at masks 3072 and 24576 from the result of v, with
            // 2048 or 16384 for true and 1024 or 8192 for false.
            $force |= $composer2.v(onImeAction) ? 2048 : 1024;
        }
        if (($force & 24576) == 0) {
            $force |= $composer2.v(function1) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus each slot's low bit (1+2+16+128+1024+8192). The second argument is
        // false only when bit 0 is clear and every slot shows its low bit. For example, $force =
        // 9362 gives false, but if inputType's slot holds 4 instead of 2, the masked value is 9360
        // and the argument is true. The else branch calls B instead of building any field.
        if ($composer2.o($force & 1, ($force & 9363) != 9362)) {
            // Each remembered value read through u() below is compared with this object. A match
            // forces a fresh closure to be built and handed to p.
            Composer.a.a this_$iv = Composer.a.a;
            // The table maps PHONE_NUMBER, EMAIL and INTERNET_NUMBER to 1, 2 and 3. Any ordinal
            // the table did not set reads 0 and falls to the default branch.
            int marker$iv = InputTypeMapping.$EnumSwitchMapping$0[inputType.ordinal()];
            switch (marker$iv) {
                case 1:
                    // Each branch starts with K and its own key and ends with U(false), so the
                    // three branches never share the key they open with.
                    $composer2.K(-1617716858);
                    byte[] d7 = {};
                    xorInPlaceDecrypt(d7, new byte[]{});
                    new String(d7, charset).intern();
                    byte[] d8 = {};
                    xorInPlaceDecrypt(d8, new byte[]{});
                    new String(d8, charset).intern();
                    // 7168 covers onImeAction's slot (1024, 2048) plus the bit above it. The test
                    // is true only when the slot holds exactly 2048, the true result from v. A
                    // slot holding 1024 lets a closure stored earlier be reused unchanged.
                    boolean changedReference$iv$iv$iv = ($force & 7168) == 2048;
                    Object rememberedValue$iv$iv$iv = $composer2.u();
                    if (changedReference$iv$iv$iv || rememberedValue$iv$iv$iv == this_$iv) {
                        // The new ActionClosure over onImeAction is passed to p. Later
                        // compositions take it from u() until the slot test or the sentinel match
                        // forces a rebuild.
                        rememberedValue$iv$iv$iv = new ActionClosure(0, onImeAction);
                        $composer2.p(rememberedValue$iv$iv$iv);
                    }
                    Function0 valueSupplier4 = (Function0) rememberedValue$iv$iv$iv;
                    byte[] d9 = {};
                    xorInPlaceDecrypt(d9, new byte[]{});
                    new String(d9, charset).intern();
                    // 57344 is function1's slot plus the bit above it, and 16384 is its true
                    // result, so the StringClosure is rebuilt on the same rule as the action
                    // closure.
                    boolean changedReference$iv$iv$iv2 = ($force & 57344) == 16384;
                    Object rememberedValue$iv$iv$iv2 = $composer2.u();
                    if (changedReference$iv$iv$iv2 || rememberedValue$iv$iv$iv2 == this_$iv) {
                        rememberedValue$iv$iv$iv2 = new StringClosure(function1, 1);
                        $composer2.p(rememberedValue$iv$iv$iv2);
                    }
                    // Shifting by 3 and masking with 126 moves labelText's and inputValue's slots
                    // from bits 4-9 down to bits 1-6, their places as the first two arguments
                    // here. For example, a labelText value of 32 becomes 4 and an inputValue value
                    // of 128 becomes 16.
                    CommonTextFieldKt.LabeledTextField(labelText, inputValue, valueSupplier4, (Function1) rememberedValue$iv$iv$iv2, $composer2, ($force >> 3) & 126);
                    $composer2.U(false);
                    break;
                case 2:
                    $composer2.K(-1617507577);
                    byte[] d10 = {};
                    xorInPlaceDecrypt(d10, new byte[]{});
                    new String(d10, charset).intern();
                    byte[] d11 = {};
                    xorInPlaceDecrypt(d11, new byte[]{});
                    new String(d11, charset).intern();
                    // This branch tests only function1's slot, because neither inputValue nor
                    // onImeAction is passed to EmailTextField.
                    boolean changedReference$iv$iv$iv3 = ($force & 57344) == 16384;
                    Object rememberedValue$iv$iv$iv3 = $composer2.u();
                    if (changedReference$iv$iv$iv3 || rememberedValue$iv$iv$iv3 == this_$iv) {
                        // The lambda throws NullPointerException on a null text through getClass,
                        // then hands text to function1 and returns Unit.a.
                        rememberedValue$iv$iv$iv3 = (Function1<String, Unit>) (text -> {
                            byte[] d12 = {-29, -15};
                            xorInPlaceDecrypt(d12, new byte[]{});
                            new String(d12, StandardCharsets.UTF_8).intern();
                            text.getClass();
                            function1.invoke(text);
                            return Unit.a;
                        });
                        $composer2.p(rememberedValue$iv$iv$iv3);
                    }
                    // & 14 keeps only labelText's slot, shifted to bits 1-3, since labelText is
                    // the only argument of this method that EmailTextField receives.
                    CommonTextFieldKt.EmailTextField(labelText, (Function1) rememberedValue$iv$iv$iv3, $composer2, ($force >> 3) & 14);
                    $composer2.U(false);
                    break;
                case 3:
                    $composer2.K(-1617381314);
                    byte[] d13 = {};
                    xorInPlaceDecrypt(d13, new byte[]{});
                    new String(d13, charset).intern();
                    byte[] d14 = {};
                    xorInPlaceDecrypt(d14, new byte[]{});
                    new String(d14, charset).intern();
                    boolean changedReference$iv$iv$iv4 = ($force & 57344) == 16384;
                    Object rememberedValue$iv$iv$iv4 = $composer2.u();
                    if (changedReference$iv$iv$iv4 || rememberedValue$iv$iv$iv4 == this_$iv) {
                        // As in the EMAIL branch, only labelText and the wrapped function1 reach
                        // StyledTextField, so inputValue and onImeAction have no effect here.
                        rememberedValue$iv$iv$iv4 = new EmailClosure(0, function1);
                        $composer2.p(rememberedValue$iv$iv$iv4);
                    }
                    CommonTextFieldKt.StyledTextField(labelText, (Function1) rememberedValue$iv$iv$iv4, $composer2, ($force >> 3) & 14);
                    $composer2.U(false);
                    break;
                default:
                    // The default branch opens and closes an empty group under its own key, calls
                    // CoroutineUtils.unreachableBranch, and then returns, so no restart lambda is
                    // registered on this path.
                    $composer2.K(-1299111667);
                    $composer2.U(false);
                    CoroutineUtils.unreachableBranch();
                    return;
            }
        } else {
            $composer2.B();
        }
        // W() may return null, and then nothing is registered for running this call again.
        ScopeUpdateScope scope$iv = $composer2.W();
        if (scope$iv != null) {
            scope$iv.d = (v1, v2) -> {
                // The restart passes the original changed with bit 0 set, through hbe.a, not
                // $force, so each slot is worked out again on that call.
                ForgetPasswordTextField(inputType, labelText, inputValue, onImeAction, function1, (Composer) v1, hbe.a(changed | 1));
                return Unit.a;
            };
        }
    }

    /**
     * Runs the action and returns Unit.a, so it fits where a Kotlin function returning Unit is
     * expected.
     */
    private static final Unit invokeActionImpl(Function0 onImeAction) {
        onImeAction.invoke();
        return Unit.a;
    }

    private static final Unit invokeTextCallbackAltImpl(Function1<? super String, Unit> callback, String value) {
        byte[] s = {-41, -43};
        xorInPlaceDecrypt(s, new byte[]{});
        new String(s, StandardCharsets.UTF_8).intern();
        // Throws NullPointerException on a null value before the callback runs. Apart from the
        // bytes decoded first, this method and invokeTextCallbackImpl are the same.
        value.getClass();
        callback.invoke(value);
        return Unit.a;
    }

    private static final Unit invokeTextCallbackImpl(Function1<? super String, Unit> callback, String value) {
        byte[] l = {88, 87};
        xorInPlaceDecrypt(l, new byte[]{});
        new String(l, StandardCharsets.UTF_8).intern();
        value.getClass();
        callback.invoke(value);
        return Unit.a;
    }

    /**
     * The three public wrappers only delegate to their private counterparts and return the same
     * Unit.a.
     */
    public static Unit invokeTextCallback(Function1<? super String, Unit> callback, String value) {
        return invokeTextCallbackImpl(callback, value);
    }

    public static Unit invokeAction(Function0 onImeAction) {
        return invokeActionImpl(onImeAction);
    }

    public static Unit invokeTextCallbackAlt(Function1<? super String, Unit> callback, String value) {
        return invokeTextCallbackAltImpl(callback, value);
    }

    // Decodes the bytes of input in place with the key; the control flow is a flattened state machine.
    private static void xorInPlaceDecrypt(byte[] input, byte[] key) {
        // s and sub are set only in the setup case, to this input array and the key, so every
        // write below lands in the caller's own arrays.
        byte[] t = input;
        byte[] s = null;
        int k = 0;
        int i = 0;
        int opaque = 0;
        byte[] sub = null;
        // Each pass derives selector from state through fixed arithmetic and StateArithmetic.next,
        // and then sets state again. The path taken therefore depends on these constants and on
        // the tests inside each case.
        int state = -585497720;
        while (true) {
            int ra_or = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int ri1 = state >>> 8;
            int ra_and = ~((~ri1 | 0xf1cb17fb | ra_or) - (ri1 & 0xf1cb17fb | ra_or));
            int mixed = -1081514022 - (ra_and & 2 | -10362931 - ra_and);
            int selector = StateArithmetic.next(mixed | 0xe67a7917, 2, mixed, -428181225);
            state = 2100390411;
            int flag = 1;
            // Cases that end in continue choose the next state themselves. Cases that end in break
            // fall to the assignment after the switch.
            switch (selector) {
                case -1819084085: {
                    // Combines the byte of s and the byte of sub that lie k places from the end of
                    // s, and writes the result back into s. This handles the bytes that do not
                    // fill a whole group of four.
                    int length = s.length;
                    int negK = 0 - k;
                    int length1 = s.length;
                    int back = 0 - negK;
                    byte b = s[(length1 & ~back) - (~length1 & back)];
                    int length2 = s.length;
                    byte b1 = sub[(length2 | negK) - (0x9bfb9859 & ~negK & length2) + ((negK | 0x9bfb9859) & length2)];
                    s[(length | negK) * 2 - (length ^ negK)] = (byte) ((byte) ((byte) ((byte) (b1 | b) * 2)
                            - (byte) b1) - (byte) b);
                    opaque = 4 - (5 - k | k & 2);
                    long l = k;
                    // The comparison gives -1, 0 or 1, and (x >>> 31) & 1 is 1 only for -1, so
                    // below is 1 only when k < 2.
                    int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Setup case: it tests a value worked out from input.length and input.length % 4,
                // which decides whether the four-byte loop runs, then points sub at key and s at
                // input and starts i at 0.
                case -1350640889: {
                    int length = input.length;
                    int negRem = 0 - input.length % 4;
                    if ((length | negRem) - (0x3831aa16 & ~negRem & length) + ((negRem | 0x3831aa16) & length) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -897645243 : 1251644638;
                    if (flag != 0) {
                        state = -1469476344;
                    }
                    sub = key;
                    s = t;
                    i = 0;
                    continue;
                }
                // Writes into sub, which is the key array, so the caller's key is also changed in
                // place.
                case -477594107: {
                    int length = s.length;
                    int negK = 0 - k;
                    int idx = (length | negK) - (0xe14783f0 & ~negK & length) + ((negK | 0xe14783f0) & length);
                    byte b = sub[idx];
                    int length1 = s.length;
                    byte b1 = sub[(negK | length1) * 2 - (length1 ^ negK)];
                    int negB = 0 - (byte) b;
                    int combined = negB | b1;
                    sub[idx] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negB)) + (byte) (b1 ^ negB ^ combined));
                    state = -1057239115;
                    continue;
                }
                case 769572960:
                    return;
                // Word loop: it builds one 32-bit word from key bytes i to i+3 and another from
                // data bytes i to i+3, merges them, and writes the result back as four bytes with
                // the lowest at i. sub must be at least as long as the range s reaches, or
                // indexing throws ArrayIndexOutOfBoundsException.
                case 783648904: {
                    // When i is a multiple of 4, -1-i | 0xfffffffc is -1. For example, i = 4 gives
                    // idx3 = 7, and the next lines give idx2 = 6 and idx1 = 5.
                    int idx3 = i + 4 + (-1 - i | 0xfffffffc);
                    byte b = (byte) sub[idx3];
                    int keyHi = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                    int bit2 = i & 2;
                    int idx2 = i + 2 - bit2;
                    byte b1 = sub[idx2];
                    int keyMid2 = (b1 & 0xff) * (~(b1 & 0xff) & 0x10000);
                    int keyAcc = ~((keyHi | (~keyMid2 | 0x1bdaa809)) - (keyMid2 & 0x1bdaa809 | keyHi));
                    int idx1 = i + 1 - (i & 1);
                    byte b2 = sub[idx1];
                    int keyMid1 = (b2 & 0xff) * (~(b2 & 0xff) & 0x100);
                    int keyAcc2 = ~((keyAcc | (~keyMid1 | 0x4f34c9ef)) - (keyMid1 & 0x4f34c9ef | keyAcc));
                    int keyLo = sub[i] & 0xff;
                    int keyWord = WordArithmetic.merge(keyAcc2, keyLo, 1, -1 - keyAcc2 | -1 - keyLo);
                    byte b4 = (byte) s[idx3];
                    int dataHi = (b4 & 0x1000000) * (b4 | 0x1000000) + (b4 & 0xfeffffff) * (~b4 & 0x1000000);
                    byte b5 = s[idx2];
                    int dataMid2 = (b5 & 0xff) * (~(b5 & 0xff) & 0x10000);
                    int dataAcc = MaskArithmetic.select(~dataHi & 0x622bed86 & dataMid2, dataMid2, dataHi, (dataHi | 0x622bed86) & dataMid2);
                    byte b6 = s[idx1];
                    int dataMid1 = (b6 & 0xff) * (~(b6 & 0xff) & 0x100);
                    int dataAcc2 = ~((dataAcc | (~dataMid1 | 0x853f6546)) - (dataMid1 & 0x853f6546 | dataAcc));
                    int dataLo = s[i] & 0xff;
                    int dataWord = WordArithmetic.merge(dataAcc2, dataLo, 1, -1 - dataAcc2 | -1 - dataLo);
                    double asDouble = keyWord;
                    // Every ordered comparison with NaN is false, so the ternary gives 1, 1 >>> 31
                    // is 0, and the key word is shifted by 0.
                    int shifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b. For example, 6 and 3 give 9 - 4 = 5, which is
                    // 6 ^ 3.
                    int word = shifted + dataWord - (shifted & dataWord) * 2;
                    s[i] = (byte) word;
                    s[idx1] = (byte) (word >>> 8);
                    s[idx2] = (byte) (word >>> 16);
                    s[idx3] = (byte) (word >>> 24);
                    // With bit2 = 0 when i is a multiple of 4, -11 - (-15 - i) is i + 4, so i
                    // steps 0, 4, 8 and so on until it reaches the limit computed next.
                    i = -11 - (-15 - i | bit2);
                    int length = s.length;
                    int rem = ModArithmetic.reduce(s.length, 4, 0, 0);
                    long l = i;
                    long limit = (length & ~rem) * 2 - (length ^ rem);
                    int more = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                    state = more != 0 ? -897645243 : 1251644638;
                    if (more != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                // A comparison with NaN always yields 1, never -1 or less, so flag stays 1 and
                // state moves on to the key-rewriting case. k takes the value of opaque.
                case 1758587480: {
                    int length = s.length;
                    int negOpaque = 0 - opaque;
                    double value = (byte) sub[(length | negOpaque) - (0x310b7971 & ~negOpaque & length) + ((negOpaque | 0x310b7971) & length)];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = -1057239115;
                    } else {
                        state = -897645243;
                    }
                    k = opaque;
                    continue;
                }
                // opaque holds length % 4, and below is 1 only when that remainder is 0.
                case 2013813686: {
                    opaque = s.length % 4;
                    long l = opaque;
                    int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Any selector without a case resets state and goes round the loop again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Maps each FieldType to its branch in ForgetPasswordTextField.
    public static final class InputTypeMapping {
        /**
         * Indexed by FieldType ordinal and read only by the switch in ForgetPasswordTextField.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized by the enum's current constant count, so each ordinal is in range, and entries
            // that are never set stay 0.
            int[] is = new int[FieldType.values().length];
            // If a constant is missing at run time, NoSuchFieldError is swallowed and that entry
            // stays 0.
            try {
                is[FieldType.PHONE_NUMBER.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[FieldType.EMAIL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[FieldType.INTERNET_NUMBER.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = is;
        }

        // Decodes the bytes of input in place with the key; the control flow is a flattened state machine.
        private static void xorInPlaceSubDecrypt(byte[] input, byte[] key) {
            // Same shape as xorInPlaceDecrypt, with different constants: s and sub are later
            // aliased to input and key, so both arrays may be rewritten.
            byte[] t = input;
            byte[] s = null;
            int k = 0;
            int i = 0;
            int opaque = 0;
            int state = -894652659;
            byte[] sub = null;
            while (true) {
                int ra_or = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int ri1 = state >>> 8;
                int ra_and = ri1 + ra_or - (ri1 & ra_or);
                int mixed = (ra_and ^ 0x56e7650f) + (ra_and & 0x56e7650f) * 2;
                int fallback = 145880015;
                state = 1298988808;
                int flag = 1;
                // The selector is derived from state by add-and-mask arithmetic alone, with no
                // helper call.
                switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                    case -1970406716: {
                        int length = s.length;
                        int negK = 0 - k;
                        int notNegK = ~negK;
                        int idx = (length | negK) - (0x23ed3929 & notNegK & length) + ((negK | 0x23ed3929) & length);
                        byte b = sub[idx];
                        int length1 = s.length;
                        byte b1 = sub[(length1 ^ notNegK) + (negK | length1) * 2 + 1];
                        int negB = 0 - (byte) b;
                        // Rewrites a byte of sub, which is the key array, from two bytes counted
                        // back from the end by k.
                        sub[idx] = (byte) ((byte) (2 * (byte) (b1 & ~negB)) - (byte) (b1 ^ negB));
                        state = -34715366;
                        continue;
                    }
                    case -1882653318: {
                        // For i = 4, 4 | 0xfffffffc is -4, so idx3 = 4 - 1 + 4 = 7. idx2 and idx1
                        // come out as 6 and 5.
                        int idx3 = i - 1 - (i | 0xfffffffc);
                        byte b = (byte) sub[idx3];
                        int keyHi = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int idx2 = i + 3 + (-1 - i | 0xfffffffd);
                        byte b1 = sub[idx2];
                        int keyMid2 = (b1 & 0xff) * (~(b1 & 0xff) & 0x10000);
                        int keyAcc = ~((~keyMid2 | 0x45bca602 | keyHi) - (keyMid2 & 0x45bca602 | keyHi));
                        int idx1 = MaskArithmetic.select(0x29123d34 & i, i, 1, 0x29123d35 & i);
                        byte b2 = sub[idx1];
                        int keyAcc2 = (~keyAcc & (b2 & 0xff) * (~(b2 & 0xff) & 0x100)) + keyAcc;
                        int keyWord = keyAcc2 - 1 - (~(sub[i] & 0xff) | keyAcc2);
                        byte b3 = (byte) s[idx3];
                        int dataHi = (b3 & 0x1000000) * (b3 | 0x1000000) + (0xfeffffff & b3) * (~b3 & 0x1000000);
                        byte b4 = s[idx2];
                        int dataMid2 = (b4 & 0xff) * (~(b4 & 0xff) & 0x10000);
                        int dataAcc = ~((dataHi | (~dataMid2 | 0xe56f6087)) - (dataMid2 & 0xe56f6087 | dataHi));
                        byte b5 = s[idx1];
                        int dataMid1 = (b5 & 0xff) * (~(b5 & 0xff) & 0x100);
                        int dataLo = s[i] & 0xff;
                        int dataWord = (dataMid1 + dataAcc - (dataMid1 & dataAcc) & ~dataLo) + dataLo;
                        double asDouble = keyWord;
                        int shifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // As in xorInPlaceDecrypt, the shift is by 0 and the
                        // sum-minus-twice-the-AND is an XOR of the key and data words.
                        int xored = shifted + dataWord - (shifted & dataWord) * 2;
                        // Unlike the other routine, the XOR result passes through one more
                        // constant expression before its four bytes are stored.
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        s[i] = (byte) word;
                        s[idx1] = (byte) (word >>> 8);
                        s[idx2] = (byte) (word >>> 16);
                        s[idx3] = (byte) (word >>> 24);
                        // (a ^ b) + 2(a & b) equals a + b, so this advances i by exactly 4.
                        i = (i ^ 4) + (i & 4) * 2;
                        int length = s.length;
                        int negRem = 0 - s.length % 4;
                        long l = i;
                        long limit = (length ^ negRem) + (length & negRem) * 2;
                        int more = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                    // The only exit from the loop.
                    case -625567707:
                        return;
                    case 172635213: {
                        int length = s.length;
                        int negOpaque = 0 - opaque;
                        double value = (byte) sub[(length ^ negOpaque) + (length & negOpaque) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        k = opaque;
                        continue;
                    }
                    // Tail case: it merges a data byte and a key byte found k places from the end,
                    // writing the result through OffsetArithmetic and IndexArithmetic.
                    case 614184219: {
                        int length = s.length;
                        int negK = 0 - k;
                        int offset = OffsetArithmetic.offset(negK, -4, 1, length);
                        int length1 = s.length;
                        byte b = s[(length1 ^ negK) + (length1 & negK) * 2];
                        int length2 = s.length;
                        int back = 0 - negK;
                        byte b1 = sub[(~back & length2) * 2 - (length2 ^ back)];
                        s[IndexArithmetic.index(0, length & 2 | offset, negK * 3, 1)] = (byte) ((byte) ((byte) b1 + (byte) b)
                                - (byte) ((byte) (b1 & b) * 2));
                        opaque = (0xebda5001 | k) + (0x1425affe | k);
                        long l = k;
                        int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                    // Setup case: it tests a value derived from input.length and its remainder mod
                    // 4, then binds sub to key and s to input and resets i.
                    case 835516413: {
                        int length = input.length;
                        int rem = 0 - (0 - input.length % 4);
                        if ((length ^ rem) - (~length & rem) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        sub = key;
                        s = t;
                        i = 0;
                        continue;
                    }
                    // opaque becomes length % 4, and below is 1 only when it is 0, which sends
                    // control to the loop's exit path.
                    case 1888416065: {
                        opaque = s.length % 4;
                        long l = opaque;
                        int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                    default:
                        state = 196573321;
                        continue;
                }
                state = -518432968;
            }
        }
    }
}
