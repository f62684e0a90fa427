/*
 * Renders one sport match card for a TV layout, and the formatted date line inside it, through a
 * runtime composer that records slots and layout nodes. renderSportMatchItem opens a restart group
 * and skips all work when the match is reported unchanged. Otherwise it emits a nested tree: a
 * card column holding a cover box with optional icon, studio badge and label overlays, then an
 * info box with a title row, an edition line and the date text from renderMatchDateText.
 * renderMatchDateText remembers a MutableState and a suspend effect that fills the state with the
 * date formatted for the current app language. decryptBytes and the routine nested in the effect
 * rewrite a byte array in place, first in little-endian four-byte groups and then one byte at a
 * time over the remainder, steered by a state integer inside an endless loop.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Holds only static functions and no fields. Everything that must survive between compositions
 * lives in composer slots or in the MutableState that renderMatchDateText remembers.
 */
public final class TvSportMatchItemKt {
    /**
     * Emits the date caption for a match. dateText must be non-null, and changed carries the
     * caller's change bits for it. The composer must be inside an active composition, because the
     * function opens and closes its own restart group.
     */
    public static final void renderMatchDateText(String dateText, RuntimeComposer composer, int changed) {
        byte[] raw = {};
        decryptBytes(raw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(raw, charset).intern();
        // Calling getClass on the argument throws NullPointerException for a null date before any
        // group is opened, so no half-open group is left behind.
        dateText.getClass();
        // The restart group opened here is closed at endRestartGroup below on both the work path
        // and the skip path; the integer identifies this call site's group.
        ComposerImpl composerImpl = composer.startRestartGroup(1498212673);
        byte[] raw1 = {};
        decryptBytes(raw1, new byte[]{});
        new String(raw1, charset).intern();
        // Bit 4 means the date reference differs from the one seen last time and bit 2 means it is
        // the same; the caller's bits are OR-ed in. Example: changed = 0 with a new date string
        // gives dirty = 4, while the same string gives dirty = 2.
        int dirty = (composerImpl.changedReference(dateText) ? 4 : 2) | changed;
        int unchanged = 0;
        // The second argument is false only when the low two bits of dirty equal 2, that is, the
        // date was seen as unchanged and bit 1 is clear. With dirty = 4 from a new date it is
        // true, and the body below runs.
        if (composerImpl.changedAt(dirty & 1, (dirty & 3) != 2)) {
            byte[] raw2 = {};
            decryptBytes(raw2, new byte[]{});
            new String(raw2, charset).intern();
            // The first slot holds the MutableState. On the first pass it still contains the empty
            // marker, so a state is created and stored with updateValue, and later passes that
            // read this slot find the stored state instead of the marker.
            Object slot = composerImpl.nextSlot();
            RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.empty;
            if (slot == empty) {
                // The state starts as the empty literal, and the effect below is the only place in
                // this function that overwrites it. Until the effect has run, the caption shows
                // that initial value.
                slot = StateFactory.createState(2, "");
                composerImpl.updateValue(slot);
            }
            MutableState formatted = (MutableState) slot;
            byte[] raw3 = {};
            decryptBytes(raw3, new byte[]{});
            new String(raw3, charset).intern();
            // dateChanged is 1 only when bits 2, 4 and 8 of dirty leave exactly 4, i.e. the date
            // reference changed. Example: dirty = 4 gives 1, while dirty = 2 or dirty = 6 (6 & 0xe
            // = 6) gives 0.
            int dateChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object effectSlot = composerImpl.nextSlot();
            // A new effect object is built when the date changed or when the second slot still
            // holds the empty marker on the first pass. Otherwise the stored effect is reused, so
            // an unchanged date keeps the same effect instance.
            if (dateChanged != 0 || effectSlot == empty) {
                // Suspend lambda of arity two that formats the date and writes the result into the
                // remembered state. Its body reads the enclosing dateText and formatted variables
                // directly, and create hands out a fresh instance bound to the same two values.
                @SuspendDebugInfo(c = "com.misazo.ui.compose.component.tv.sport.TVSportMatchItemKt$MatchDateText$1$1", f = "TVSportMatchItem.kt", l = {}, m = "invokeSuspend", v = 2)
                final class MatchDateEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
                    // The arity 2 passed to SuspendLambda matches the two arguments of Function2,
                    // which are the scope and the continuation that invoke receives.
                    public MatchDateEffect(String text, MutableState<String> state, ContinuationRef<? super MatchDateEffect> continuation) {
                        super(2, (ContinuationRef) continuation);
                    }

                    // Decodes data in place with the given key.
                    public static void xorInplace_SUB_Decrypt_06(byte[] data, byte[] key) {
                        // Working variables. source keeps the caller's array until the setup step
                        // copies its reference into target, keyBytes receives the key in that
                        // step, pos walks the word-aligned prefix, and tailIndex and tailCount
                        // track the leftover bytes.
                        byte[] source = data;
                        byte[] keyBytes = null;
                        // Seed for the dispatcher. Each round recomputes a selector from state,
                        // resets state to 145880015 as a fallback, and lets the chosen step
                        // overwrite it with the value for the next round.
                        int state = -894652659;
                        int tailIndex = 0;
                        int pos = 0;
                        int tailCount = 0;
                        byte[] target = null;
                        while (true) {
                            // For any int, this pair of products equals state << 24: when bit 24
                            // is set only the first product survives, and when it is clear only
                            // the second does. OR-ing it with state >>> 8 on the next lines
                            // rotates state right by 8 bits.
                            int folded = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                            int high = state >>> 8;
                            int merged = high + folded - (high & folded);
                            // By the identity (a ^ b) + 2(a & b) = a + b, selector is merged plus
                            // 0x56e7650f.
                            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
                            state = 145880015;
                            int flag = 1;
                            // The case number is a fixed arithmetic function of the rotated state,
                            // so every state value written by a step picks one case. Values that
                            // match no label fall to default.
                            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                                case -1970406716:
                                    {
                                        // Rewrites one key byte from another key byte, at indices
                                        // computed from the data length and tailIndex, then sets
                                        // state -34715366. That is the same value the key-reading
                                        // step below always chooses.
                                        int length = target.length;
                                        int offset = 0 - tailIndex;
                                        int notOffset = ~offset;
                                        int index = (length | offset) - (0x23ed3929 & notOffset & length)
                                                + ((offset | 0x23ed3929) & length);
                                        byte current = keyBytes[index];
                                        int otherLength = target.length;
                                        byte other = keyBytes[(otherLength ^ notOffset) + (offset | otherLength) * 2 + 1];
                                        int negated = 0 - (byte) current;
                                        keyBytes[index] = (byte) ((byte) ((byte) (other & ~negated) * 2) - (byte) (other ^ negated));
                                        state = -34715366;
                                        continue;
                                    }
                                case -1882653318:
                                    {
                                        // For a word-aligned pos (0, 4, 8, …), pos | 0xfffffffc is
                                        // -4, so idx3 = pos + 3. Likewise idx2 comes out as pos +
                                        // 2, because ~pos has bit 1 set, so these are the
                                        // positions of one four-byte group.
                                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                                        byte keyTop = (byte) keyBytes[idx3];
                                        // keyTop is a sign-extended byte, and by the same bit-24
                                        // argument as in the dispatcher this sum is keyTop << 24,
                                        // which puts the byte in the top position of the word.
                                        int keyPart3 = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                                        int keyByte2 = keyBytes[idx2] & 0xff;
                                        // keyByte2 is masked to 0–255, so ~keyByte2 & 0x10000 is
                                        // always 0x10000 and keyPart2 is keyByte2 << 16. The
                                        // byte-1 parts below shift by 8 in the same way.
                                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                                        int keyHigh = ~((keyPart3 | (0x45bca602 | ~keyPart2)) - (keyPart2 & 0x45bca602 | keyPart3));
                                        int idx1 = QuadCombine.of(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                                        int keyByte1 = keyBytes[idx1] & 0xff;
                                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                                        // keyWord and dataWord each combine the four bytes of the
                                        // current group, read from keyBytes and target
                                        // respectively, using the shifted parts built above.
                                        int keyWord = keyUpper - 1 - (~(keyBytes[pos] & 0xff) | keyUpper);
                                        byte dataTop = (byte) target[idx3];
                                        int dataPart3 = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                                        int dataByte2 = target[idx2] & 0xff;
                                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                                        int dataByte1 = target[idx1] & 0xff;
                                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                                        int dataByte0 = target[pos] & 0xff;
                                        int dataWord = (dataPart1 + dataHigh - (dataPart1 & dataHigh) & ~dataByte0) + dataByte0;
                                        double keyValue = keyWord;
                                        // Every comparison with Double.NaN is false, so the
                                        // ternary yields 1 and 1 >>> 31 is 0. The shift count is
                                        // therefore zero, and keyShifted always equals keyWord.
                                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                        // By the identity a + b - 2(a & b) = a ^ b, combined is
                                        // keyShifted XOR dataWord before the final adjustment into
                                        // result.
                                        int combined = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                                        // The result goes back little-endian, lowest byte at pos
                                        // and then idx1, idx2 and idx3. These are the positions
                                        // the data word was read from, so the group is replaced in
                                        // place.
                                        target[pos] = (byte) result;
                                        target[idx1] = (byte) (result >>> 8);
                                        target[idx2] = (byte) (result >>> 16);
                                        target[idx3] = (byte) (result >>> 24);
                                        // (pos ^ 4) + 2(pos & 4) equals pos + 4, which steps to
                                        // the next group.
                                        pos = (pos ^ 4) + (pos & 4) * 2;
                                        int length = target.length;
                                        int negTail = 0 - target.length % 4;
                                        long position = pos;
                                        // limit reduces to length + negTail, i.e. length minus
                                        // length % 4, the end of the last full group. Example: a
                                        // 10-byte array gives limit 8, so groups start at 0 and 4,
                                        // and the last 2 bytes are left for the tail steps.
                                        long limit = (length ^ negTail) + (length & negTail) * 2;
                                        // -1 >>> 31 is 1, while 0 or 1 shifted the same way is 0,
                                        // so more is 1 exactly when pos is still below limit. In
                                        // that case state becomes -826922365, the value the setup
                                        // step uses when a full group exists; otherwise state
                                        // becomes 145880015.
                                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                                // The only exit. The caller sees its arrays rewritten in place,
                                // and nothing is returned.
                                case -625567707:
                                    return;
                                case 172635213:
                                    {
                                        // The index reduces to length + offset, i.e. length -
                                        // tailCount. Because any comparison with NaN is false, the
                                        // <= -1 test never holds, so this step always sets state
                                        // -34715366; tailIndex then takes the value of tailCount.
                                        int length = target.length;
                                        int offset = 0 - tailCount;
                                        double value = (byte) keyBytes[(length ^ offset) + (length & offset) * 2];
                                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                            state = 196573321;
                                        } else {
                                            state = -34715366;
                                        }
                                        tailIndex = tailCount;
                                        continue;
                                    }
                                case 614184219:
                                    {
                                        // Tail step. Both index expressions reduce to length -
                                        // tailIndex, so current is target[length - tailIndex] and
                                        // keyByte is keyBytes[length - tailIndex]. Their XOR,
                                        // written as (a + b) - 2(a & b), is stored into target at
                                        // the index IndexCombine yields.
                                        int length = target.length;
                                        int offset = 0 - tailIndex;
                                        int lowBits = PairCombine.of(offset, length);
                                        int length1 = target.length;
                                        byte current = target[(length1 ^ offset) + (length1 & offset) * 2];
                                        int length2 = target.length;
                                        int back = 0 - offset;
                                        byte keyByte = keyBytes[(~back & length2) * 2 - (length2 ^ back)];
                                        target[IndexCombine.of(length & 2 | lowBits, offset * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                                - (byte) ((byte) (keyByte & current) * 2));
                                        // The two constants are bitwise complements, so (c | t) +
                                        // (~c | t) = t - 1, and tailCount becomes tailIndex - 1.
                                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                                        long index = tailIndex;
                                        // done is 1 only when tailIndex is below 2. Example:
                                        // tailIndex 1 gives done = 1 and the break below, while
                                        // tailIndex 3 gives 0 and continues with state 1298988808.
                                        int done = 1 & (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31;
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
                                        // The check reduces to length - length % 4 <= 0, which is
                                        // true for arrays shorter than four bytes, including an
                                        // empty one. Those keep state 145880015, the value the
                                        // word step sets when groups run out. Longer arrays get
                                        // -826922365, the value the word step uses to repeat.
                                        int length = data.length;
                                        int tail = 0 - (0 - data.length % 4);
                                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                                            flag = 0;
                                        }
                                        if (flag != 0) {
                                            state = 196573321;
                                        }
                                        if (flag != 0) {
                                            state = -826922365;
                                        }
                                        // keyBytes and target refer to the caller's arrays, not
                                        // copies, so both the data and the key passed in are
                                        // changed in place.
                                        keyBytes = key;
                                        target = source;
                                        pos = 0;
                                        continue;
                                    }
                                case 1888416065:
                                    {
                                        // tailCount is the number of leftover bytes after the full
                                        // groups, from 0 to 3. done is 1 only when it is 0, and
                                        // that case leaves through the break.
                                        tailCount = target.length % 4;
                                        long count = tailCount;
                                        int done = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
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
                                // Any state that matches no case resets to 196573321 and the loop
                                // tries again.
                                default:
                                    state = 196573321;
                                    continue;
                            }
                            // Reached only through a break out of a case; this fixed value
                            // replaces whatever state that case had set.
                            state = -518432968;
                        }
                    }

                    @Override
                    public final ContinuationRef<Unit> create(Object value, ContinuationRef<?> continuation) {
                        return (ContinuationRef<Unit>) (ContinuationRef) new MatchDateEffect(dateText, formatted, (ContinuationRef) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        // Entry point called with a scope and a continuation. It builds an
                        // instance through create and runs its body with Unit, returning whatever
                        // invokeSuspend returns.
                        return ((MatchDateEffect) (Object) create((CoroutineScopeRef) scope, (ContinuationRef) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        // If the resumed result carries a failure, it is rethrown before any
                        // formatting takes place.
                        ResultKt.throwOnFailure(result);
                        DateFormatter formatter = DateFormatter.INSTANCE;
                        // The language is read when the effect body runs, not during composition,
                        // and is passed to DateFormatter.format together with the raw date.
                        String language = AppLanguage.current();
                        formatter.getClass();
                        String formattedDate = DateFormatter.format(dateText, language);
                        byte[] raw4 = {};
                        xorInplace_SUB_Decrypt_06(raw4, new byte[]{});
                        Charset utf8 = StandardCharsets.UTF_8;
                        String search = new String(raw4, utf8).intern();
                        byte[] raw5 = {-60};
                        xorInplace_SUB_Decrypt_06(raw5, new byte[]{});
                        String replaced = StringOps.replace(formattedDate, search, new String(raw5, utf8).intern(), false);
                        // Writing the state is the body's only output. It holds the formatted date
                        // after the one string replacement, and the read of formatted.getValue()
                        // below is what shows it.
                        formatted.setValue(replaced);
                        return Unit.INSTANCE;
                    }
                }
                // Storing the effect in the second slot lets the check above reuse it while the
                // date stays the same.
                effectSlot = new MatchDateEffect(dateText, formatted, null);
                composerImpl.updateValue(effectSlot);
            }
            // The effect and dateText are handed to EffectHost.runEffect on every pass through
            // this branch, whether the effect object is new or reused.
            EffectHost.runEffect(composerImpl, (Function2) effectSlot, dateText);
            // Reading the state here ties the caption to whatever value the effect last wrote.
            String value = (String) formatted.getValue();
            long dateColor = AppColors.mutedText;
            TextStyleSpec defaultStyle = AppTypography.base;
            // Draws the state's current text in AppColors.mutedText with the caption style.
            TextBlock.render(value, null, dateColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.caption, composerImpl, 0, 0, 131066);
        } else {
            // Taken when changedAt reports no work; none of the slots above are visited on this
            // path.
            composerImpl.beginBlock();
        }
        // A non-null scope lets the runtime re-run this group on its own. The block stores
        // dateText and the original changed bits, so a re-run gets the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new MatchDateTextBlock(dateText, changed);
        }
    }

    // Decodes data in place with the given key.
    public static void decryptBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        int pos = 0;
        int tailIndex = 0;
        int tailCount = 0;
        // Uses the same dispatcher scheme as the routine inside the effect: each round the state
        // is rotated right by 8 bits, turned into a case number, and the chosen case writes the
        // state for the next round.
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // By the identity a - 1 - (~b | a) = a | b, and the bit-24 product that equals state
            // << 24, folded is (state >>> 8) | (state << 24), i.e. state rotated right by 8.
            int folded = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = folded & 2 | -2104218099 - folded;
            // state and nextState are reset every round, so a case that sets neither leaves
            // -2024148284 for the next round.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Word step; pos is a multiple of 4. notPos has its low two bits set, so
                        // idx2 comes out as pos + 2 and idx1 as pos + 1, while idx3 comes from
                        // QuadCombine for the top byte.
                        int idx3 = QuadCombine.of(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                        byte keyTop = (byte) keyBytes[idx3];
                        int notPos = -1 - pos;
                        int idx2 = pos + 3 + (notPos | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // As in the other routine, keyPart2 equals keyByte2 << 16 and keyPart1
                        // equals keyByte1 << 8, since each byte is masked to 0–255 first.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyPart2 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyPart2);
                        int idx1 = pos + 2 + (notPos | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyPart1 | 0x7003ce98 | keyHigh) - (keyPart1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[pos] & 0xff;
                        // keyWord and dataWord gather the four key bytes and the four data bytes
                        // of the current group from the shifted parts built above.
                        int keyWord = TripleCombine.of(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[idx3];
                        int dataPart3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataPart3));
                        int dataByte1 = target[idx1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = QuadCombine.of(~dataHigh & 0xa2169ab9 & dataPart1, dataPart1, dataHigh, (dataHigh | 0xa2169ab9) & dataPart1);
                        int dataByte0 = target[pos] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so keyShifted
                        // equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = WordCombine.of(keyShifted, dataWord, (~dataWord | keyShifted) * 2);
                        // The mixed word goes back little-endian into the same four positions it
                        // was read from, replacing the group.
                        target[pos] = (byte) mixed;
                        target[idx1] = (byte) (mixed >>> 8);
                        target[idx2] = (byte) (mixed >>> 16);
                        target[idx3] = (byte) (mixed >>> 24);
                        // Advances pos by exactly 4, since (pos ^ 4) + 2(pos & 4) = pos + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = pos;
                        long limit = IndexCombine.of(length & 2 | PairCombine.of(negTail, length), negTail * 3);
                        // more is 1 only while pos is below the limit. Then state 1522413725
                        // repeats this step; that is the same value setup places in nextState when
                        // a full group exists. Otherwise state ends as 2143844109, the value setup
                        // uses for short arrays.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        // Here offset equals tailIndex, and both key indices reduce to length -
                        // tailIndex. Since (x ^ y) + 2(x & y) = x + y, that key byte becomes the
                        // byte-truncated sum of the two reads. No state is set, so -2024148284
                        // carries over.
                        int offset = 0 - (0 - tailIndex);
                        int notOffset = ~offset;
                        int index = (length & notOffset) * 2 - (length ^ offset);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        byte other = keyBytes[(notOffset & otherLength) - (offset & ~otherLength)];
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int offset = 0 - tailCount;
                        // The comparison with NaN is never true, so flag stays 1 and state keeps
                        // -2024148284 from the top of the round. Only the assignment tailIndex =
                        // tailCount takes effect.
                        double value = (byte) keyBytes[(length | offset) - (0x62a9adf9 & ~offset & length) + ((offset | 0x62a9adf9) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // tailCount is the number of leftover bytes, from 0 to 3. For 0 the state
                        // becomes -1993570078. For 1 to 3 the break leads to state -90985124.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // The sum reduces to length - length % 4, so flag is 0 for arrays with
                        // fewer than four bytes, including an empty one. Those go to state
                        // 2143844109, the value the word step sets when it finishes. Longer arrays
                        // go to 1522413725 and enter the word step.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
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
                        // keyBytes and target refer to the caller's arrays, so both the data and
                        // the key are modified in place.
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                case 773710557:
                    // The only exit; the result is the rewritten array the caller passed in.
                    return;
                case 1276874167:
                    {
                        // Tail step. back equals tailIndex, and the write index reduces to length
                        // - tailIndex. Because k + c = (k | c) + (k & c), the stored value 2(k |
                        // c) - k - c equals k ^ c, the key byte XOR the data byte read above.
                        int length = target.length;
                        int offset = 0 - tailIndex;
                        int back = 0 - offset;
                        int length1 = target.length;
                        int combined = back | length1;
                        byte current = target[OffsetCombine.of(back, combined, length1 ^ back ^ combined)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[IndexCombine.of(PairCombine.of(offset, length2) | length2 & 2, offset * 3)];
                        target[(length & ~back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // The first two constants are bitwise complements, and the final term
                        // cancels their sum, so tailCount becomes tailIndex - 1.
                        tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long index = tailIndex;
                        // With tailIndex 1 the test holds and state becomes -1993570078. With
                        // tailIndex 2 or 3 the break applies, and the state becomes -90985124
                        // below.
                        if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any state without a matching case is replaced by -1993570078 before the next
                    // round.
                    state = -1993570078;
                    continue;
            }
            // Reached only by a break from a case; this value overrides what that case set.
            state = -90985124;
        }
    }

    /**
     * Composes the full match card; match must be non-null. The modifier argument is only used on
     * the skip path, where it is what the restart block gets. When the body runs, the card is
     * built from Modifier.Companion.
     */
    public static final void renderSportMatchItem(SportMatch match, Modifier modifier, RuntimeComposer composer, int changed) {
        byte[] raw = {};
        decryptBytes(raw, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(raw, charset).intern();
        // getClass throws NullPointerException for a null match before the restart group is
        // opened.
        match.getClass();
        // This restart group is closed at endRestartGroup at the end of the method on both the
        // skip path and the work path.
        ComposerImpl composerImpl = composer.startRestartGroup(-1730370047);
        byte[] raw1 = {};
        decryptBytes(raw1, new byte[]{});
        new String(raw1, charset).intern();
        // When the caller's bits 2 and 4 are both clear, the match is compared by reference, or by
        // instance when bit 8 is set, giving 4 for changed and 2 for the same. 0x30 is always
        // OR-ed in. Example: changed = 0 with an unchanged match gives 2 | 0x30 = 0x32.
        int dirty = ((changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composerImpl.changedReference(match) : composerImpl.changedInstance(match)) ? 4 : 2) : changed) | 0x30;
        Modifier resultModifier;
        // 0x13 keeps bits 1, 2 and 16, and 0x30 always sets bit 16. So the masked value equals 18
        // only for an unchanged match with bit 1 clear. Example: 0x32 & 0x13 = 0x12 = 18 gives
        // false, while a changed match gives 0x34 & 0x13 = 0x10 and true.
        if (!composerImpl.changedAt(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.beginBlock();
            resultModifier = modifier;
        } else {
            List<String> tags = match.getTags();
            byte[] raw2 = {};
            decryptBytes(raw2, new byte[]{});
            new String(raw2, charset).intern();
            // The studio flag is cached in a slot. It is recomputed only when changedReference
            // reports a different tag list, or on the first pass when the slot still holds the
            // empty marker.
            boolean tagsChanged = composerImpl.changedReference(tags);
            Object slot = composerImpl.nextSlot();
            if (tagsChanged || slot == RuntimeComposer.ComposerConstants.empty) {
                List<String> currentTags = match.getTags();
                // true when any tag matches the studio keyword, ignoring case
                boolean hasStudioTag;
                found: {
                    notFound: {
                        // A List is always a Collection, so this reduces to a non-empty check, and
                        // an empty list goes straight to false. Example: in tags [a, b] where only
                        // b matches Keywords.STUDIO.value, the loop stops at b and gives true;
                        // tags [a] exhaust the iterator and give false.
                        if (!(currentTags instanceof Collection) || !currentTags.isEmpty()) {
                            Iterator<String> iterator = currentTags.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                            } while (!StringOps.equals(iterator.next(), Keywords.STUDIO.value, true));
                            hasStudioTag = true;
                            break found;
                        }
                    }
                    hasStudioTag = false;
                }
                // The flag is stored boxed, and it is unboxed on every pass that runs the body.
                slot = hasStudioTag;
                composerImpl.updateValue(slot);
            }
            // isStudio decides both whether the badge is drawn and which vertical padding the
            // label gets.
            boolean isStudio = (Boolean) slot;
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The card column fills the width and takes its card styling from CardModifiers with a
            // dimension resource. It is the outermost node, closed by the last of the three
            // endNode calls at the end of the body.
            Modifier cardModifier = CardModifiers.card(2131165407, composerImpl, SizeModifiers.fillMaxWidth(modifierCompanion, 1));
            byte[] raw3 = {};
            decryptBytes(raw3, new byte[]{});
            new String(raw3, charset).intern();
            Arrangement.Vertical topArrangement = Arrangement.top;
            AlignmentSpec.Horizontal startAlignment = Alignment.Values.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            byte[] raw4 = {};
            decryptBytes(raw4, new byte[]{});
            int columnKey = KeyHashes.currentHash(new String(raw4, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getSlots();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, cardModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.companion;
            nodeCompanion.getClass();
            byte[] raw5 = {};
            decryptBytes(raw5, new byte[]{});
            new String(raw5, charset).intern();
            // Every layout node in this method is opened with the same sequence. The composition
            // aborts if the composer has no applier. Then startNode is called, and the node
            // factory goes to recordSideEffect when isDirty is true, or sealGroup is called
            // otherwise. Finally the measure policy with composition locals, the key hash and the
            // materialized modifier are set. Each open must be matched by exactly one endNode.
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            boolean inserting = composerImpl.isDirty();
            NodeFactory factory = NodeFactories.DEFAULT;
            if (inserting) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, columnKey, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeUpdates.set(composerImpl, setModifier, columnModifier);
            byte[] raw6 = {};
            decryptBytes(raw6, new byte[]{});
            new String(raw6, charset).intern();
            byte[] raw7 = {};
            decryptBytes(raw7, new byte[]{});
            new String(raw7, charset).intern();
            // Weight 1 with the fill flag set, applied over a full-size modifier, sizes the cover
            // box inside the card column.
            Modifier contentModifier = Weights.weight(1.0F, true, SizeModifiers.fillMaxSize(modifierCompanion, 1));
            byte[] raw8 = {};
            decryptBytes(raw8, new byte[]{});
            new String(raw8, charset).intern();
            AlignmentSpec topStart = Alignment.Values.topStart;
            MeasurePolicy imageBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            byte[] raw9 = {};
            decryptBytes(raw9, new byte[]{});
            int imageBoxKey = KeyHashes.currentHash(new String(raw9, charset), composerImpl);
            CompositionLocalMap imageBoxLocals = composerImpl.getSlots();
            Modifier imageBoxModifier = ModifierHelper.materialize(composerImpl, contentModifier);
            byte[] raw10 = {};
            decryptBytes(raw10, new byte[]{});
            new String(raw10, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, imageBoxPolicy, composerImpl, imageBoxLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, imageBoxKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, imageBoxModifier);
            byte[] raw11 = {};
            decryptBytes(raw11, new byte[]{});
            new String(raw11, charset).intern();
            byte[] raw12 = {};
            decryptBytes(raw12, new byte[]{});
            new String(raw12, charset).intern();
            String description = match.getDescription();
            Modifier coverModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1);
            CoverImage.show(coverModifier, description, null, false, composerImpl, 6, 12);
            boolean visible = match.isVisible();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // When isVisible is false, an icon from ic_vip_24 is drawn at the top-start corner of
            // the cover, padded on start and top by one dimension and sized by tv_24dp. The two
            // markers give the shown and hidden branches separate groups, both closed by the
            // endBlock after the if.
            if (!visible) {
                composerImpl.setMarker(-404865202);
                byte[] raw13 = {};
                decryptBytes(raw13, new byte[]{});
                new String(raw13, charset).intern();
                ImagePainter vipPainter = Painters.load(com.misazo.player.R.drawable.ic_vip_24, composerImpl, 0);
                Modifier vipModifier = SizeModifiers.size(Paddings.paddingDefault(boxScope.align(modifierCompanion, topStart), DimensionResolver.dimen(composerImpl, 2131165461), DimensionResolver.dimen(composerImpl, 2131165461), 0.0F, 0.0F, 12),
                        DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.tv_24dp));
                Images.image(vipPainter, null, vipModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            } else {
                composerImpl.setMarker(-404351067);
            }
            composerImpl.endBlock();
            // The overlay column matches the cover box's size, sits at top-end, and stacks its
            // children from the top with end alignment: first the optional badge, then the label.
            Modifier overlayModifier = boxScope.align(BoxScopeHelper.matchParentSize(modifierCompanion), Alignment.Values.topEnd);
            byte[] raw14 = {};
            decryptBytes(raw14, new byte[]{});
            new String(raw14, charset).intern();
            AlignmentSpec.Horizontal endAlignment = Alignment.Values.end;
            ColumnMeasurePolicy overlayPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, endAlignment, composerImpl, 48);
            byte[] raw15 = {};
            decryptBytes(raw15, new byte[]{});
            int overlayKey = KeyHashes.currentHash(new String(raw15, charset), composerImpl);
            CompositionLocalMap overlayLocals = composerImpl.getSlots();
            Modifier overlayNodeModifier = ModifierHelper.materialize(composerImpl, overlayModifier);
            byte[] raw16 = {};
            decryptBytes(raw16, new byte[]{});
            new String(raw16, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, overlayPolicy, composerImpl, overlayLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, overlayKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, overlayNodeModifier);
            byte[] raw17 = {};
            decryptBytes(raw17, new byte[]{});
            new String(raw17, charset).intern();
            byte[] raw18 = {};
            decryptBytes(raw18, new byte[]{});
            new String(raw18, charset).intern();
            // Studio badge: a box clipped with a rounded shape, given a border, a vertical
            // three-color gradient background and horizontal padding, with its content centered.
            // It holds a decoded two-byte text painted with a horizontal gradient brush, and its
            // node is closed right after that text.
            if (isStudio) {
                composerImpl.setMarker(-230584011);
                byte[] raw19 = {};
                decryptBytes(raw19, new byte[]{});
                new String(raw19, charset).intern();
                Modifier badgeClip = Clipping.clip(SizeModifiers.fillMaxSize(modifierCompanion, 1), CornerShapes.rounded(0.0F, DimensionResolver.dimen(composerImpl, 2131165407), 0.0F, 13));
                float borderWidth = DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.dimen_1);
                Modifier badgeModifier = Paddings.paddingSymmetricDefault(Backgrounds.brush(Borders.border(badgeClip, borderWidth, Colors.fromArgb(4290282501L),
                        CornerShapes.rounded(0.0F, DimensionResolver.dimen(composerImpl, 2131165407), 0.0F, 13)),
                        Brushes.INSTANCE.verticalGradient(Lists.of(new ColorValue[]{ColorValue.box(Colors.fromArgb(4278321664L)), ColorValue.box(Colors.fromArgb(4282461969L)),
                        ColorValue.box(Colors.fromArgb(4285423696L))}), 0.0F, 14), null, 6), 0.0F, DimensionResolver.dimen(composerImpl, 2131165420), 1);
                byte[] raw20 = {};
                decryptBytes(raw20, new byte[]{});
                new String(raw20, charset).intern();
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Values.center, false);
                byte[] raw21 = {};
                decryptBytes(raw21, new byte[]{});
                int badgeKey = KeyHashes.currentHash(new String(raw21, charset), composerImpl);
                CompositionLocalMap badgeLocals = composerImpl.getSlots();
                Modifier badgeNodeModifier = ModifierHelper.materialize(composerImpl, badgeModifier);
                byte[] raw22 = {};
                decryptBytes(raw22, new byte[]{});
                new String(raw22, charset).intern();
                if (composerImpl.getApplier() == null) {
                    ComposeError.throwCompositionError();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.isDirty()) {
                    composerImpl.recordSideEffect(factory);
                } else {
                    composerImpl.sealGroup();
                }
                ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, badgePolicy, composerImpl, badgeLocals);
                ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, badgeKey, composerImpl);
                NodeUpdates.set(composerImpl, setModifier, badgeNodeModifier);
                byte[] raw23 = {};
                decryptBytes(raw23, new byte[]{});
                new String(raw23, charset).intern();
                byte[] raw24 = {};
                decryptBytes(raw24, new byte[]{});
                new String(raw24, charset).intern();
                byte[] raw25 = {-68, 111};
                decryptBytes(raw25, new byte[]{});
                String badgeText = new String(raw25, charset).intern();
                TextStyleSpec defaultStyle = AppTypography.base;
                TextStyleSpec badgeStyle = TextStyleSpec.withBrush(((AppTypography.Styles) null).badge(),
                        Brushes.INSTANCE.horizontalGradient(Lists.of(new ColorValue[]{ColorValue.box(Colors.fromArgb(4294948352L)), ColorValue.box(Colors.fromArgb(4294950689L)),
                        ColorValue.box(Colors.fromArgb(4292072402L))})));
                TextBlock.render(badgeText, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, badgeStyle, composerImpl, 6, 0, 131070);
                composerImpl.endNode();
            } else {
                composerImpl.setMarker(-228929169);
            }
            composerImpl.endBlock();
            float labelPadding;
            // The label's vertical padding depends on the studio flag: dimen_1 for studio matches
            // and another dimension resource otherwise. Each branch has its own marker, and both
            // share the endBlock below.
            if (isStudio) {
                composerImpl.setMarker(-228873307);
                byte[] raw26 = {};
                decryptBytes(raw26, new byte[]{});
                new String(raw26, charset).intern();
                labelPadding = DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.dimen_1);
            } else {
                composerImpl.setMarker(-228793947);
                byte[] raw27 = {};
                decryptBytes(raw27, new byte[]{});
                new String(raw27, charset).intern();
                labelPadding = DimensionResolver.dimen(composerImpl, 2131165441);
            }
            composerImpl.endBlock();
            Modifier labelClip = Clipping.clip(modifierCompanion, CornerShapes.rounded(0.0F, 0.0F, DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.dimen_6), 7));
            List<ColorValue> gradient = AppColors.gradient;
            // The label box is clipped with a rounded shape and filled with the badge background
            // color. It is padded horizontally by one dimension and vertically by labelPadding,
            // and holds a decoded text drawn in onSurface with the button style.
            Modifier labelModifier = Paddings.paddingSymmetric(Backgrounds.color(labelClip, AppColors.INSTANCE.badgeBackground(), 2), DimensionResolver.dimen(composerImpl, 2131165407), labelPadding);
            byte[] raw28 = {};
            decryptBytes(raw28, new byte[]{});
            new String(raw28, charset).intern();
            MeasurePolicy labelPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            byte[] raw29 = {};
            decryptBytes(raw29, new byte[]{});
            int labelKey = KeyHashes.currentHash(new String(raw29, charset), composerImpl);
            CompositionLocalMap labelLocals = composerImpl.getSlots();
            Modifier labelNodeModifier = ModifierHelper.materialize(composerImpl, labelModifier);
            byte[] raw30 = {};
            decryptBytes(raw30, new byte[]{});
            new String(raw30, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, labelPolicy, composerImpl, labelLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, labelKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, labelNodeModifier);
            byte[] raw31 = {};
            decryptBytes(raw31, new byte[]{});
            new String(raw31, charset).intern();
            byte[] raw32 = {};
            decryptBytes(raw32, new byte[]{});
            new String(raw32, charset).intern();
            byte[] raw33 = {};
            decryptBytes(raw33, new byte[]{});
            String labelText = new String(raw33, charset).intern();
            long labelColor = AppColors.INSTANCE.onSurface();
            TextStyleSpec defaultStyle = AppTypography.base;
            TextStyleSpec labelStyle = ((AppTypography.Styles) null).button();
            TextBlock.render(labelText, null, labelColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            // Three closes in a row shut the label box, the overlay column and the cover box, in
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            // Info area: a full-size box with the card background, holding a padded column with
            // the title row, the edition line and the date.
            Modifier infoBackground = Backgrounds.color(SizeModifiers.fillMaxSize(modifierCompanion, 1), AppColors.INSTANCE.cardBackground(), 2);
            byte[] raw34 = {};
            decryptBytes(raw34, new byte[]{});
            new String(raw34, charset).intern();
            MeasurePolicy infoPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            byte[] raw35 = {};
            decryptBytes(raw35, new byte[]{});
            int infoKey = KeyHashes.currentHash(new String(raw35, charset), composerImpl);
            CompositionLocalMap infoLocals = composerImpl.getSlots();
            Modifier infoNodeModifier = ModifierHelper.materialize(composerImpl, infoBackground);
            byte[] raw36 = {};
            decryptBytes(raw36, new byte[]{});
            new String(raw36, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, infoPolicy, composerImpl, infoLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, infoKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, infoNodeModifier);
            byte[] raw37 = {};
            decryptBytes(raw37, new byte[]{});
            new String(raw37, charset).intern();
            byte[] raw38 = {};
            decryptBytes(raw38, new byte[]{});
            new String(raw38, charset).intern();
            float paddingStart = DimensionResolver.dimen(composerImpl, 2131165461);
            float paddingTop = DimensionResolver.dimen(composerImpl, 2131165441);
            float paddingBottom = DimensionResolver.dimen(composerImpl, 2131165441);
            // Start and end padding use the same dimension resource, as do top and bottom.
            Modifier infoPadding = Paddings.paddingAll(modifierCompanion, paddingStart, paddingTop, DimensionResolver.dimen(composerImpl, 2131165461), paddingBottom);
            byte[] raw39 = {};
            decryptBytes(raw39, new byte[]{});
            new String(raw39, charset).intern();
            ColumnMeasurePolicy infoColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            byte[] raw40 = {};
            decryptBytes(raw40, new byte[]{});
            int infoColumnKey = KeyHashes.currentHash(new String(raw40, charset), composerImpl);
            CompositionLocalMap infoColumnLocals = composerImpl.getSlots();
            Modifier infoColumnModifier = ModifierHelper.materialize(composerImpl, infoPadding);
            byte[] raw41 = {};
            decryptBytes(raw41, new byte[]{});
            new String(raw41, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, infoColumnPolicy, composerImpl, infoColumnLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, infoColumnKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, infoColumnModifier);
            byte[] raw42 = {};
            decryptBytes(raw42, new byte[]{});
            new String(raw42, charset).intern();
            byte[] raw43 = {};
            decryptBytes(raw43, new byte[]{});
            new String(raw43, charset).intern();
            // Title row: full size with a fixed height from a dimension resource, with its
            // children placed from the start and centered vertically.
            Modifier titleRowModifier = SizeModifiers.height(SizeModifiers.fillMaxSize(modifierCompanion, 1), DimensionResolver.dimen(composerImpl, 2131165415));
            byte[] raw44 = {};
            decryptBytes(raw44, new byte[]{});
            new String(raw44, charset).intern();
            Arrangement.Horizontal startArrangement = Arrangement.start;
            AlignmentSpec.Vertical centerVertically = Alignment.Values.centerVertically;
            RowMeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            byte[] raw45 = {};
            decryptBytes(raw45, new byte[]{});
            int titleRowKey = KeyHashes.currentHash(new String(raw45, charset), composerImpl);
            CompositionLocalMap titleRowLocals = composerImpl.getSlots();
            Modifier titleRowNodeModifier = ModifierHelper.materialize(composerImpl, titleRowModifier);
            byte[] raw46 = {};
            decryptBytes(raw46, new byte[]{});
            new String(raw46, charset).intern();
            if (composerImpl.getApplier() == null) {
                ComposeError.throwCompositionError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.isDirty()) {
                composerImpl.recordSideEffect(factory);
            } else {
                composerImpl.sealGroup();
            }
            ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, titleRowPolicy, composerImpl, titleRowLocals);
            ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, titleRowKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, titleRowNodeModifier);
            byte[] raw47 = {};
            decryptBytes(raw47, new byte[]{});
            new String(raw47, charset).intern();
            byte[] raw48 = {};
            decryptBytes(raw48, new byte[]{});
            new String(raw48, charset).intern();
            String title = match.getTitle();
            long titleColor = AppColors.INSTANCE.titleText();
            TextStyleSpec titleStyle = AppTypography.label;
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            // The title carries a weight-1 modifier inside the row, so the optional live chip
            // follows it in the same row.
            TextBlock.render(title, titleWeight, titleColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960, 110584);
            // The live chip appears only when onStudio is true and status is MatchStatus.LIVE. If
            // either condition is false, the other marker is set and nothing is emitted.
            if (match.onStudio && match.status == MatchStatus.LIVE) {
                composerImpl.setMarker(1704713710);
                byte[] raw49 = {};
                decryptBytes(raw49, new byte[]{});
                new String(raw49, charset).intern();
                Modifier liveModifier = Borders.border(Backgrounds.color(Clipping.clip(SizeModifiers.height(modifierCompanion, DimensionResolver.dimen(composerImpl, 2131165415)), CornerShapes.roundedDefault()), AppColors.liveBackground, 2),
                        DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.dimen_1), AppColors.liveBorder, CornerShapes.roundedDefault());
                byte[] raw50 = {};
                decryptBytes(raw50, new byte[]{});
                new String(raw50, charset).intern();
                MeasurePolicy livePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                // The two chip nodes take their key hash from Long.hashCode of the composer's
                // current key, instead of the KeyHashes.currentHash used for the other nodes.
                int liveKey = Long.hashCode(ComposeError.currentKey(composerImpl));
                CompositionLocalMap liveLocals = composerImpl.getSlots();
                Modifier liveNodeModifier = ModifierHelper.materialize(composerImpl, liveModifier);
                if (composerImpl.getApplier() == null) {
                    ComposeError.throwCompositionError();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.isDirty()) {
                    composerImpl.recordSideEffect(factory);
                } else {
                    composerImpl.sealGroup();
                }
                ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, livePolicy, composerImpl, liveLocals);
                ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, liveKey, composerImpl);
                NodeUpdates.set(composerImpl, setModifier, liveNodeModifier);
                // The chip row fills the chip's height, is padded horizontally, and centers its
                // icon and text vertically.
                Modifier liveRowModifier = Paddings.paddingSymmetricDefault(SizeModifiers.fillMaxHeight(modifierCompanion), DimensionResolver.dimen(composerImpl, 2131165441), 0.0F, 2);
                RowMeasurePolicy liveRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
                int liveRowKey = Long.hashCode(ComposeError.currentKey(composerImpl));
                CompositionLocalMap liveRowLocals = composerImpl.getSlots();
                Modifier liveRowNodeModifier = ModifierHelper.materialize(composerImpl, liveRowModifier);
                if (composerImpl.getApplier() == null) {
                    ComposeError.throwCompositionError();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.isDirty()) {
                    composerImpl.recordSideEffect(factory);
                } else {
                    composerImpl.sealGroup();
                }
                ComposeUiNodeSetters2.setPolicyAndLocals(nodeCompanion, composerImpl, liveRowPolicy, composerImpl, liveRowLocals);
                ComposeUiNodeSetters.setKeyHash(nodeCompanion, composerImpl, liveRowKey, composerImpl);
                NodeUpdates.set(composerImpl, setModifier, liveRowNodeModifier);
                // The chip content is a microphone icon tinted onSurface, followed by the literal
                // "On Studio" text with start padding in the title style.
                ImagePainter micPainter = Painters.load(com.misazo.player.R.drawable.icon_microphone, composerImpl, 0);
                long micTint = AppColors.INSTANCE.onSurface();
                Modifier micModifier = SizeModifiers.size(modifierCompanion, DimensionResolver.dimen(composerImpl, com.misazo.player.R.dimen.margin_padding_size_10));
                IconViews.icon(micPainter, null, micModifier, micTint, composerImpl, 56, 0);
                float textStart = DimensionResolver.dimen(composerImpl, 2131165420);
                Modifier studioTextModifier = Paddings.paddingDefault(modifierCompanion, textStart, 0.0F, 0.0F, 0.0F, 14);
                // resultModifier is set to the companion on both branches of the chip check, so
                // the restart block at the end always has a value once the body has run.
                resultModifier = modifierCompanion;
                long studioTextColor = AppColors.INSTANCE.onSurface();
                TextBlock.render("On Studio", studioTextModifier, studioTextColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 6, 0, 131064);
                composerImpl.endNode();
                // Closes the chip row and then the chip box.
                composerImpl.endNode();
            } else {
                resultModifier = modifierCompanion;
                composerImpl.setMarker(1706441588);
            }
            composerImpl.endBlock();
            // Closes the title row after the optional chip's endBlock.
            composerImpl.endNode();
            String editionTitle = match.editionTitle;
            long editionColor = AppColors.INSTANCE.onSurface();
            TextStyleSpec editionStyle = ((AppTypography.Styles) null).body();
            // The edition title goes under the row, in onSurface with the body style.
            TextBlock.render(editionTitle, null, editionColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, editionStyle, composerImpl, 0, 24960, 110586);
            // The date caption is composed inside the info column with changed = 0, so its own
            // reference check on match.date decides whether its body runs.
            renderMatchDateText(match.date, composerImpl, 0);
            // Closes the info column, the info box and finally the outer card column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        // As in renderMatchDateText, a non-null scope gets a block built from match, the chosen
        // modifier and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock(new StudioCardBlock(match, resultModifier, changed));
        }
    }
}
