/*
 * Narrows a fixed list of email suffixes to those that fit the typed text, and publishes the
 * result into two state holders shared with the email field. The constructor only stores the text,
 * the two holders and the list. create() copies those four fields into a new instance bound to a
 * given continuation, and invoke() does that and runs invokeSuspend at once. invokeSuspend checks
 * the whole text against a compiled pattern, filters the suffixes against the text's first piece,
 * stores the list, and then sets the expanded flag from it. TEA_Mini_Dec_01 turns the pattern and
 * delimiter bytes in place before they become strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * All inputs sit in final fields, so each copy made by create() shares the same holders and list
 * as the instance that made it.
 */
@DebugMetadata(c = "com.misazo.ui.compose.component.textfield.CommonTextFieldKt$EmailTextField$1$1", f = "CommonTextField.kt", l = {}, m = "invokeSuspend", v = 2)
public final class EmailSuggestionFilter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Written by invokeSuspend with the filtered suffixes; the email field's content lambda
    // captures the same holder.
    public final MutableState<List<String>> $filteredEmailSuffixes;
    // Set to true exactly when the stored filtered list is non-empty, and written only after a
    // pattern match.
    public final MutableState<Boolean> $isSuggestionListExpand;
    public final List<String> $emailSuffixes;
    public final String $text;

    // The continuation may be null, as when the email field builds its template instance. super(2,
    // ...) gives the lambda an arity of two, matching invoke's two arguments.
    public EmailSuggestionFilter(String str, MutableState<List<String>> mutableState, List<String> list, MutableState<Boolean> mutableState2, Continuation<? super EmailSuggestionFilter> continuation) {
        this.$text = str;
        this.$filteredEmailSuffixes = mutableState;
        this.$emailSuffixes = list;
        this.$isSuggestionListExpand = mutableState2;
        super(2, (Continuation) continuation);
    }

    // Decodes the data bytes in place with the key, driven by a flattened state machine.
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // out becomes this same array, so results land in the caller's data; the key-update step
        // also writes into key.
        byte[] source = data;
        byte[] out = null;
        int pos = 0;
        int tail = 0;
        int rem = 0;
        int state = -1389089525;
        byte[] keyBuf = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // Each pass reduces state to a switch selector. 773710557 is the only case that
            // returns, and unknown selectors reset state to -1993570078.
            int merged = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int mixed = merged & 2 | -2104218099 - merged;
            // Any case that continues without setting state keeps this value, as the key-update
            // step does.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - mixed + (~(1643061898 - mixed) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int idx3 = FourIntMixer.mix(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                        byte keyTop = (byte) keyBuf[idx3];
                        int notPos = -1 - pos;
                        // For a pos that is a multiple of 4, idx2 is pos + 2 and idx1 is pos + 1,
                        // because ~pos | 0xfffffffd and ~pos | 0xfffffffe are both -1. For
                        // example, pos 4 gives 6 and 5.
                        int idx2 = pos + 3 + (notPos | 0xfffffffd);
                        int keyByte2 = keyBuf[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = keyMid - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyMid);
                        int idx1 = pos + 2 + (notPos | 0xfffffffe);
                        int keyByte1 = keyBuf[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = ~((~keyLow | 0x7003ce98 | keyPart) - (keyLow & 0x7003ce98 | keyPart));
                        int keyByte0 = keyBuf[pos] & 0xff;
                        int keyWord = ThreeIntMixer.mix(keyPart2, keyByte0, -1 - keyPart2 | -1 - keyByte0);
                        byte dataTop = (byte) out[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = out[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ~((dataHigh | (~dataMid | 0x6d04865b)) - (dataMid & 0x6d04865b | dataHigh));
                        int dataByte1 = out[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = FourIntMixer.mix(~dataPart & 0xa2169ab9 & dataLow, dataLow, dataPart, (dataPart | 0xa2169ab9) & dataLow);
                        int dataByte0 = out[pos] & 0xff;
                        int dataWord = ~((~dataPart2 | 0xcb4557bf | dataByte0) - (dataPart2 & 0xcb4557bf | dataByte0));
                        double keyAsDouble = keyWord;
                        // A comparison with NaN is always false, so the shift amount is 1 >>> 31,
                        // which is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int result = WordCombiner.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The result goes back lowest byte first into the four positions the data
                        // word came from.
                        out[pos] = (byte) result;
                        out[idx1] = (byte) (result >>> 8);
                        out[idx2] = (byte) (result >>> 16);
                        out[idx3] = (byte) (result >>> 24);
                        // pos advances by exactly 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = out.length;
                        int negRem = 0 - out.length % 4;
                        long posLong = pos;
                        long limit = OffsetMixer.mix(length & 2 | TwoIntMixer.mix(negRem, length), negRem * 3);
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        // While more words remain, state becomes 1522413725; otherwise it ends up
                        // at 2143844109.
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = out.length;
                        int posTail = 0 - (0 - tail);
                        int notPosTail = ~posTail;
                        // Key-update step: index and the read index both reduce to out.length -
                        // tail, so the byte is added to itself. (a ^ b) + 2 * (a & b) equals a +
                        // b, so a key byte of 3 becomes 6.
                        int index = (length & notPosTail) * 2 - (length ^ posTail);
                        byte current = keyBuf[index];
                        int otherLength = out.length;
                        byte other = keyBuf[(notPosTail & otherLength) - (posTail & ~otherLength)];
                        keyBuf[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = out.length;
                        int negRem = 0 - rem;
                        double value = (byte) keyBuf[(length | negRem) - (0x62a9adf9 & ~negRem & length) + ((negRem | 0x62a9adf9) & length)];
                        // The NaN comparison yields 1, so flag stays 1 and state keeps the value
                        // set at the top of the pass. tail takes rem either way.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tail = rem;
                        continue;
                    }
                case 52657964:
                    {
                        // rem is the number of bytes after the last whole word, from 0 to 3.
                        rem = out.length % 4;
                        long remLong = rem;
                        if (((remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        // (L ^ ~n) + (L | n) * 2 + 1 equals L + n, which is length - length % 4.
                        // An array with no whole word, such as one of 3 bytes, clears flag and
                        // moves to 2143844109.
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        keyBuf = key;
                        out = source;
                        pos = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = out.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int otherLength = out.length;
                        int spread = posTail | otherLength;
                        byte current = out[IndexMixer.mix(posTail, spread, otherLength ^ posTail ^ spread)];
                        int keyLength = out.length;
                        byte keyByte = keyBuf[OffsetMixer.mix(TwoIntMixer.mix(negTail, keyLength) | keyLength & 2, negTail * 3)];
                        // Tail step: the byte at out.length - tail is overwritten with keyByte ^
                        // current, since 2 * (k | c) - k - c equals k ^ c.
                        out[(length & ~posTail) * 2 - (length ^ posTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // 0xc8b636a is the complement of 0xf3749c95, and the sum works out to tail
                        // - 1. For example, length 7 gives tail 3, which writes index 4 and leaves
                        // rem 2.
                        rem = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tail;
                        // Tails below 2 go to -1993570078; larger ones break out to -90985124.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Copies all four fields, so one template built with a null continuation can yield many
        // running instances without sharing one object.
        return (Continuation<Unit>) (Continuation) new EmailSuggestionFilter(this.$text, this.$filteredEmailSuffixes, this.$emailSuffixes, this.$isSuggestionListExpand, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The CoroutineScope argument is only cast, and the new instance runs at once with Unit.a
        // as its result value.
        return ((EmailSuggestionFilter) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.a);
    }

    // Keeps the suffixes that start with the first part of the text, then expands the list when any are left.
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.b($result);
        byte[] encoded = {};
        TEA_Mini_Dec_01(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String pattern = new String(encoded, charset).intern();
        // The pattern is compiled on every run, and matches() needs the whole text to fit it. On a
        // mismatch neither holder is written, so the last filtered list and flag stay as they
        // were.
        Pattern pattern$iv = Pattern.compile(pattern);
        if (pattern$iv.matcher(this.$text).matches()) {
            Collection result = new ArrayList();
            Iterator<String> it = this.$emailSuffixes.iterator();
            while (it.hasNext()) {
                Object element$iv$iv = it.next();
                String str = (String) element$iv$iv;
                String[] delimiters = new String[1];
                // A new one-byte array is made on each pass, so the in-place routine never
                // receives bytes it has already changed.
                byte[] encodedDelimiter = {-5};
                TEA_Mini_Dec_01(encodedDelimiter, new byte[]{});
                Charset delimiterCharset = StandardCharsets.UTF_8;
                delimiters[0] = new String(encodedDelimiter, delimiterCharset).intern();
                // first depends only on $text: it is split on the delimiter through zhg.U and its
                // first piece taken through ze2.U, so every suffix is compared with the same
                // value.
                String first = (String) ze2.U(zhg.U(this.$text, delimiters, 0, 6));
                // A suffix equal to first is dropped, so a text whose first piece already equals
                // one of the five suffixes gets no suggestion for that suffix.
                if (vhg.v(str, first, false) && !str.equals(first)) {
                    result.add(element$iv$iv);
                }
            }
            this.$filteredEmailSuffixes.setValue((List) result);
            // The flag is computed by reading the holder back after the store, so it always
            // reflects the list just written.
            Boolean expand = !((Collection<String>) this.$filteredEmailSuffixes.getValue()).isEmpty();
            this.$isSuggestionListExpand.setValue(expand);
        }
        return Unit.a;
    }
}
