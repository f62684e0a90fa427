/*
 * Builds three composable text fields that share one calling pattern. Each starts through
 * RestartGroupOutline.start, merges the caller's $changed bits with its own checks of each
 * argument into $dirty, and then either builds its content or calls B() when $composer4.o(...)
 * returns false. Objects that outlive one run are taken from $composer4.u() and rebuilt only when
 * that returns the Composer.a.a sentinel or a captured argument is marked new, then passed to p().
 * EmailTextField's expanded flag, click counter and filtered suffix list are written by
 * EmailSuggestionFilter and captured by the dropdown content. Each function ends by attaching a
 * restart object with its own arguments to the scope W() returns.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.text.KeyboardOptions;

public final class CommonTextFieldKt {
    /**
     * Email field with a suggestion dropdown. The typed text goes to EmailSuggestionFilter, which
     * fills filteredEmailSuffixes and sets the expanded flag. The field and list content are built
     * in the CommonTextFieldKt$EmailTextField$3 lambda from the same holders.
     */
    public static final void EmailTextField(String text, Function1<? super String, Unit> onValueChange, Composer $composer, int $changed) {
        byte[] encoded0 = {};
        decryptBytes(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        byte[] encoded1 = {};
        decryptBytes(encoded1, new byte[]{});
        // The ComposerImpl returned here, not the incoming $composer, is used for every later call
        // in this method, including the closing W() call.
        ComposerImpl $composer4 = RestartGroupOutline.start(new String(encoded1, charset), onValueChange, $composer, 324484446);
        byte[] encoded2 = {};
        decryptBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        int $dirty;
        // The bits under mask 6 describe text. When the caller leaves them at 0, they are filled
        // from $composer4.J(text): 4 when it returns true, 2 otherwise. A nonzero caller value is
        // kept as it is.
        if (($changed & 6) == 0) {
            $dirty = ($composer4.J(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The bits under mask 0x30 describe onValueChange the same way, giving 32 or 16.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer4.v(onValueChange) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low bit of each argument's pair, and it equals 18 only
        // when the arguments got 2 and 16 and bit 0 is clear. For example, $dirty 18 passes false
        // here, while text marked 4 gives 20, which masks to 16 and passes true.
        if ($composer4.o($dirty & 1, ($dirty & 0x13) != 18)) {
            byte[] encoded3 = {};
            decryptBytes(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // A new holder is built only when u() returns the sentinel; otherwise the returned
            // object is cast and reused. The same rule applies to each holder below.
            Object it$iv = $composer4.u();
            gz2$a$a empty = Composer.a.a;
            if (it$iv == empty) {
                // The flag starts as Boolean.FALSE, so expanded below is false until
                // EmailSuggestionFilter stores true.
                it$iv = x1o.h(2, Boolean.FALSE);
                $composer4.p(it$iv);
            }
            MutableState isSuggestionListExpand = (MutableState) it$iv;
            byte[] encoded4 = {};
            decryptBytes(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            Object it$iv2 = $composer4.u();
            if (it$iv2 == empty) {
                // The counter starts as rvf(0L) and is captured by both TextFieldLayoutCallback
                // and the content lambda.
                it$iv2 = x1o.h(2, new rvf(0L));
                $composer4.p(it$iv2);
            }
            MutableState itemClickCounter = (MutableState) it$iv2;
            byte[] encoded5 = {};
            decryptBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            Object it$iv3 = $composer4.u();
            if (it$iv3 == empty) {
                // Exactly five candidate strings form the suffix list. Because it is built only on
                // a sentinel match, the strings are turned and interned once, not on every run.
                String[] suggestions = new String[5];
                byte[] encoded6 = {};
                decryptBytes(encoded6, new byte[]{});
                suggestions[0] = new String(encoded6, charset).intern();
                byte[] encoded7 = {};
                decryptBytes(encoded7, new byte[]{});
                suggestions[1] = new String(encoded7, charset).intern();
                byte[] encoded8 = {};
                decryptBytes(encoded8, new byte[]{});
                suggestions[2] = new String(encoded8, charset).intern();
                byte[] encoded9 = {};
                decryptBytes(encoded9, new byte[]{});
                suggestions[3] = new String(encoded9, charset).intern();
                byte[] encoded10 = {};
                decryptBytes(encoded10, new byte[]{});
                suggestions[4] = new String(encoded10, charset).intern();
                it$iv3 = se2.i(suggestions);
                $composer4.p(it$iv3);
            }
            List emailSuffixes = (List) it$iv3;
            byte[] encoded11 = {};
            decryptBytes(encoded11, new byte[]{});
            new String(encoded11, charset).intern();
            Object it$iv4 = $composer4.u();
            if (it$iv4 == empty) {
                // The filtered list starts as a45.a and is replaced only by EmailSuggestionFilter.
                it$iv4 = x1o.h(2, a45.a);
                $composer4.p(it$iv4);
            }
            MutableState filteredEmailSuffixes = (MutableState) it$iv4;
            byte[] encoded12 = {};
            decryptBytes(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            // The filter is rebuilt when text's bits equal 4 or $composer4.v(emailSuffixes) is
            // true. The non-short-circuit | always evaluates v(), even when the text check already
            // decided.
            boolean invalid$iv = ($dirty & 0xe) == 4 | $composer4.v(emailSuffixes);
            Object it$iv5 = $composer4.u();
            if (invalid$iv || it$iv5 == empty) {
                // The null continuation makes this a template instance; create() copies its four
                // fields into each instance that actually runs.
                it$iv5 = new EmailSuggestionFilter(text, filteredEmailSuffixes, emailSuffixes, isSuggestionListExpand, null);
                $composer4.p(it$iv5);
            }
            // The filter goes to p15.d together with text, the same value whose bits decided
            // whether the filter was rebuilt.
            p15.d($composer4, (Function2) it$iv5, text);
            // Read before the content lambda is built, so ri5.a gets the flag as it stands in this
            // run.
            boolean expanded = (Boolean) isSuggestionListExpand.getValue();
            byte[] encoded13 = {};
            decryptBytes(encoded13, new byte[]{});
            new String(encoded13, charset).intern();
            Object it$iv6 = $composer4.u();
            if (it$iv6 == empty) {
                // It captures only the flag holder, so its rebuild depends on the sentinel check
                // alone, with no argument bits.
                it$iv6 = new SuggestionExpandedChange(isSuggestionListExpand);
                $composer4.p(it$iv6);
            }
            Function1 onExpandedChange = (Function1) it$iv6;
            byte[] encoded14 = {};
            decryptBytes(encoded14, new byte[]{});
            new String(encoded14, charset).intern();
            Object it$iv7 = $composer4.u();
            if (it$iv7 == empty) {
                // Its only captured values are the 0 and the click counter, so it too is rebuilt
                // only on a sentinel match.
                it$iv7 = new TextFieldLayoutCallback(0, itemClickCounter);
                $composer4.p(it$iv7);
            }
            Function1 layoutCallback = (Function1) it$iv7;
            // The content lambda is built through bp2.d with a fixed key. It captures both
            // arguments and three holders, so it shares the state EmailSuggestionFilter writes.
            ri5.a(expanded, onExpandedChange, wfc.a(Modifier.a.a, layoutCallback),
                    bp2.d(-1287521292, true, new CommonTextFieldKt$EmailTextField$3(text, onValueChange, itemClickCounter, isSuggestionListExpand, filteredEmailSuffixes), $composer4), $composer4, 3504);
        } else {
            // Taken when o() returns false: no holder is read and nothing is built in this run.
            $composer4.B();
        }
        // If W() returns a scope, its restart object keeps text, onValueChange and the original
        // $changed, not $dirty.
        ScopeUpdateScope $composer3 = $composer4.W();
        if ($composer3 != null) {
            $composer3.d = new EmailTextFieldRestart(text, onValueChange, $changed);
        }
    }

    /**
     * Stateless styled field. The modifier, shape, keyboard options, text style and colors are
     * built on every run and passed to tkc.a with text and a cached forwarder.
     */
    public static final void StyledTextField(String text, Function1<? super String, Unit> onValueChange, Composer $composer, int $changed) {
        byte[] encoded0 = {};
        decryptBytes(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        byte[] encoded1 = {};
        decryptBytes(encoded1, new byte[]{});
        ComposerImpl $composer4 = RestartGroupOutline.start(new String(encoded1, charset), onValueChange, $composer, 435545160);
        byte[] encoded2 = {};
        decryptBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        int $dirty;
        // Same bit rules as EmailTextField: text gets 4 or 2 under mask 6, and onValueChange gets
        // 32 or 16 under mask 0x30.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer4.J(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer4.v(onValueChange) ? 32 : 16;
        }
        if ($composer4.o($dirty & 1, ($dirty & 0x13) != 18)) {
            Modifier fillWidth = vvf.f(Modifier.a.a, 1);
            se2.e($composer4);
            Modifier modifier = uoc.l(fillWidth, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            RoundedCornerShape shape = hnc.a($composer4, 8.0F);
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, 0, 123);
            TextStyle baseStyle = xlb.a;
            TextStyle textStyle = xlb.k;
            long textColor = Color.c;
            long containerColor = Color.d;
            a7i colors = mkc.c(textColor, textColor, 0L, containerColor, containerColor, 0L, 0L, textColor, Color.f, 0L, $composer4, 2147477452);
            byte[] encoded3 = {};
            decryptBytes(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // Only onValueChange's bits force a new forwarder. For example, $dirty 0x24 masks to
            // 32 and rebuilds it, while 0x14 masks to 16 and reuses the stored one.
            int invalid$iv = ($dirty & 0x70) == 32 ? 1 : 0;
            Object it$iv = $composer4.u();
            if (invalid$iv != 0 || it$iv == Composer.a.a) {
                it$iv = new StyledValueChangeForwarder(0, onValueChange);
                $composer4.p(it$iv);
            }
            // $dirty & 0xe carries text's bits into tkc.a's first flag word, with 0xc00000 added;
            // the other two flag words are fixed.
            tkc.a(text, (Function1) it$iv, modifier, false, textStyle, rp2.b, null, null, false, null, keyboardOptions, null, true, 0, 0, shape, colors, $composer4,
                    $dirty & 0xe | 0xc00000, 12779520, 1933144);
        } else {
            $composer4.B();
        }
        ScopeUpdateScope $composer3 = $composer4.W();
        if ($composer3 != null) {
            // The restart object keeps the same two arguments and the original $changed.
            $composer3.d = new StyledTextFieldRestart(text, onValueChange, $changed);
        }
    }

    /**
     * Field with a trailing slot: label and onTrailingClick reach only the LabeledTrailingContent
     * lambda, and onValueChange is wrapped in LabeledValueChangeForwarder. The four arguments take
     * four two-bit slots in $dirty.
     */
    public static final void LabeledTextField(String text, String label, Function0<Unit> onTrailingClick, Function1<? super String, Unit> onValueChange, Composer $composer, int $changed) {
        byte[] encoded0 = {};
        decryptBytes(encoded0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded0, charset).intern();
        byte[] encoded1 = {};
        decryptBytes(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        decryptBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decryptBytes(encoded3, new byte[]{});
        ComposerImpl $composer4 = RestartGroupOutline.start(new String(encoded3, charset), onValueChange, $composer, -1618610312);
        byte[] encoded4 = {};
        decryptBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer4.J(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer4.J(label) ? 32 : 16;
        }
        // onTrailingClick uses mask 0x180, giving 256 or 128; onValueChange uses mask 0xc00,
        // giving 2048 or 1024.
        if (($changed & 0x180) == 0) {
            $dirty |= $composer4.v(onTrailingClick) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer4.v(onValueChange) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of all four slots. It equals 1170 (2 + 16 + 128 +
        // 1024) only when every argument got its lower value and bit 0 is clear.
        if ($composer4.o($dirty & 1, ($dirty & 0x493) != 1170)) {
            Modifier fillWidth = vvf.f(Modifier.a.a, 1);
            byte[] encoded5 = {};
            decryptBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            Object it$iv = $composer4.u();
            gz2$a$a empty = Composer.a.a;
            if (it$iv == empty) {
                // The semantics lambda captures nothing, so it is built once on a sentinel match
                // and reused after that.
                it$iv = new LabeledFieldSemantics();
                $composer4.p(it$iv);
            }
            Modifier semantics = nef.a(fillWidth, false, (Function1) it$iv);
            se2.e($composer4);
            Modifier modifier = uoc.l(semantics, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            RoundedCornerShape shape = hnc.a($composer4, 8.0F);
            KeyboardOptions keyboardOptions = new KeyboardOptions(4, 0, 123);
            TextStyle baseStyle = xlb.a;
            TextStyle textStyle = xlb.k;
            long textColor = Color.c;
            long containerColor = Color.d;
            a7i colors = mkc.c(textColor, textColor, 0L, containerColor, containerColor, 0L, 0L, textColor, Color.f, 0L, $composer4, 2147477452);
            byte[] encoded6 = {};
            decryptBytes(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            // Only onValueChange's slot (mask 0x1c00, value 2048) forces a new forwarder. Changes
            // to label and onTrailingClick reach tkc.a through the trailing lambda instead.
            int invalid$iv = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object it$iv2 = $composer4.u();
            if (invalid$iv != 0 || it$iv2 == empty) {
                it$iv2 = new LabeledValueChangeForwarder(0, onValueChange);
                $composer4.p(it$iv2);
            }
            // The trailing content is rebuilt through bp2.d on every run from label and
            // onTrailingClick, so neither needs a stored-value check.
            tkc.a(text, (Function1) it$iv2, modifier, false, textStyle, null, null, bp2.d(2099948591, true, new LabeledTrailingContent(label, onTrailingClick), $composer4), false, null,
                    keyboardOptions, null, true, 0, 0, shape, colors, $composer4, $dirty & 0xe, 12779526, 1932248);
        } else {
            $composer4.B();
        }
        ScopeUpdateScope $composer3 = $composer4.W();
        if ($composer3 != null) {
            // The restart object keeps all four arguments in call order, plus the original
            // $changed.
            $composer3.d = new LabeledTextFieldRestart(text, label, onTrailingClick, onValueChange, $changed);
        }
    }

    // Decodes the data bytes in place with the key, driven by a flattened state machine.
    public static void decryptBytes(byte[] data, byte[] key) {
        // out is later bound to this same array, so every write lands in the caller's data. The
        // key-update step also writes into key itself.
        byte[] source = data;
        byte[] keyBuf = null;
        int state = -894652659;
        int tail = 0;
        int pos = 0;
        int rem = 0;
        byte[] out = null;
        while (true) {
            // Each pass reduces state to a switch selector. Every case sets the next state, the
            // -625567707 case is the only one that returns, and unknown selectors fall back to
            // 196573321.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Key-update step: other is keyBuf[out.length - tail], since (L ^ ~n) + (L
                        // | n) * 2 + 1 equals L + n with n = -tail. The stored byte is other +
                        // current truncated to a byte, because (a & ~b) * 2 - (a ^ b) equals a - b
                        // with b = -current.
                        int length = out.length;
                        int negTail = 0 - tail;
                        int notNegTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBuf[index];
                        int otherLength = out.length;
                        byte other = keyBuf[(otherLength ^ notNegTail) + (negTail | otherLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBuf[index] = (byte) ((byte) ((byte) (other & ~negCurrent) * 2) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a pos that is a multiple of 4, idx3 is pos + 3 and idx2 is pos + 2,
                        // because pos | 0xfffffffc is -4 and ~pos | 0xfffffffd is -1 for such pos.
                        // For example, pos 8 gives 11 and 10.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[idx3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int idx1 = FourIntMixer.mix(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyPart2 = (~keyPart & keyByte1 * (~keyByte1 & 0x100)) + keyPart;
                        int keyWord = keyPart2 - 1 - (~(keyBuf[pos] & 0xff) | keyPart2);
                        byte dataTop = (byte) out[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = out[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = out[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = out[pos] & 0xff;
                        int dataWord = (dataLow + dataPart - (dataLow & dataPart) & ~dataByte0) + dataByte0;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0; the key word is shifted by zero.
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // x + y - 2 * (x & y) equals x ^ y, so combined is the key word XOR the
                        // data word.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        // The result is written back lowest byte first, into the four positions
                        // the data word was read from.
                        out[pos] = (byte) result;
                        out[idx1] = (byte) (result >>> 8);
                        out[idx2] = (byte) (result >>> 16);
                        out[idx3] = (byte) (result >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = out.length;
                        int negRem = 0 - out.length % 4;
                        long posLong = pos;
                        // limit is length - length % 4, the end of the last whole word. For
                        // example, length 10 gives 8, so words start at 0 and 4 and the last two
                        // bytes are left to the tail step.
                        long limit = (length ^ negRem) + (length & negRem) * 2;
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = out.length;
                        int negRem = 0 - rem;
                        double value = (byte) keyBuf[(length ^ negRem) + (length & negRem) * 2];
                        // The NaN comparison yields 1, which is never <= -1, so this case always
                        // moves to -34715366. tail takes the current rem either way.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = rem;
                        continue;
                    }
                case 614184219:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int mixedIndex = TwoIntMixer.mix(negTail, length);
                        int otherLength = out.length;
                        // Tail step: the data byte and the key byte both come from index
                        // out.length - tail. The stored value k + c - 2 * (k & c) is their XOR.
                        byte current = out[(otherLength ^ negTail) + (otherLength & negTail) * 2];
                        int keyLength = out.length;
                        int posTail = 0 - negTail;
                        byte keyByte = keyBuf[(~posTail & keyLength) * 2 - (keyLength ^ posTail)];
                        out[OffsetMixer.mix(length & 2 | mixedIndex, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, so (c | t) + (~c | t) equals
                        // t - 1 and rem counts down by one. For example, length 10 gives tail 2,
                        // which reads index 8 and leaves rem 1.
                        rem = (0xebda5001 | tail) + (0x1425affe | tail);
                        long tailLong = tail;
                        // Whether tail was below 2 decides between the two next states.
                        int done = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // (length ^ r) - (~length & r) * 2 equals length - r, the bytes that sit
                        // in whole words. Any array shorter than 4, an empty one included, gives
                        // at most 0 and clears flag.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // Binds out to the caller's array and the key buffer to key, and sets pos
                        // to 0 for the word step.
                        keyBuf = key;
                        out = source;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // rem is the count of bytes after the last whole word, from 0 to 3.
                        rem = out.length % 4;
                        long remLong = rem;
                        int done = 1 & (remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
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
