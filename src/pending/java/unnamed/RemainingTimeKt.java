/*
 * Composable label that shows the time left until a target date, after a given prefix. On first
 * composition it remembers a state seeded from DateUtils.timeUntil. It then hands two effect
 * blocks to EffectHost, one with targetDate and one with the current remaining value, and rebuilds
 * each block when targetDate changes. The remaining milliseconds become a day count followed by a
 * plural word, or a formatted hours, minutes and seconds string when there are no whole days. The
 * file also holds unscramble, a loop that rewrites a byte array in place, driven by a state value
 * and a key array.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;

public final class RemainingTimeKt {
    /**
     * changed carries the caller's change bits. Bit 0 set asks to keep the passed style and color
     * while the composer still holds valid defaults.
     */
    public static final void remainingTimeLabel(final Modifier modifier, final TextStyle style, long color, final String prefix, final String targetDate, RuntimeComposer runtimeComposer, final int changed) {
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Throws NullPointerException when modifier is null.
        modifier.getClass();
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // Every path below reaches closeGroup, so the group this opens is always closed.
        ComposerImpl composer = runtimeComposer.openGroup(602739892);
        byte[] encoded3 = {};
        unscramble(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        // Each parameter gets a three-bit field, and the higher value marks a change: modifier 2
        // or 4, prefix 0x400 or 0x800, targetDate 0x2000 or 0x4000. 0x90 fixes style and color at
        // their unchanged values. Example: if only targetDate changed, this gives 0x2 | 0x90 |
        // 0x400 | 0x4000 = 0x4492, plus any bits from changed.
        int dirty = changed | (composer.changedReference(modifier) ? 4 : 2) | 0x90 | (composer.changedReference(prefix) ? 0x800 : 0x400) | (composer.changedReference(targetDate) ? 16384 : 8192);
        TextStyle textStyle;
        // The second argument is false only when bit 0 is clear and every field holds its
        // unchanged value (masked result 0x2492). changedAt uses this to choose between running
        // the body and skipping to the else branch.
        if (composer.changedAt(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            composer.startDefaults();
            int dirty2;
            // When the defaults are not kept, the label style and default color replace the passed
            // style and color.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
                // Both branches clear bits 4 to 9, the fields for style and color.
                dirty2 = dirty & ~0x3f0;
                textStyle = style;
            } else {
                TextStyle baseStyle = TextStyles.baseStyle;
                textStyle = TextStyles.labelStyle;
                color = ColorValues.defaultColor;
                dirty2 = dirty & ~0x3f0;
            }
            composer.endDefaults();
            byte[] encoded4 = {};
            unscramble(encoded4, new byte[]{});
            new String(encoded4, charset).intern();
            // An empty slot means first composition, so the state is created once from
            // timeUntil(targetDate) and reused afterward. It is not rebuilt when targetDate
            // changes; the effects below are rebuilt with the new date instead.
            Object remembered = composer.nextSlot();
            RuntimeComposer.ComposerConstants.Empty empty = RuntimeComposer.ComposerConstants.empty;
            if (remembered == empty) {
                long initialRemaining = DateUtils.INSTANCE.timeUntil(targetDate);
                remembered = new LongValueStateImpl(initialRemaining);
                composer.updateValue(remembered);
            }
            final LongValueState remainingState = (LongValueState) remembered;
            byte[] encoded5 = {};
            unscramble(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            // This is targetDate's field. It equals 16384 (0x4000) when targetDate changed and no
            // other bit of the field is set, as in the 0x4492 example.
            int targetDateFlags = dirty2 & 0xe000;
            boolean targetChanged = targetDateFlags == 16384;
            Object targetEffect = composer.nextSlot();
            // Rebuilt when targetDate changed or on first use, so the block holds the current date
            // and the remembered state.
            if (targetChanged || targetEffect == empty) {
                targetEffect = new TargetDateEffect(targetDate, remainingState, null);
                composer.updateValue(targetEffect);
            }
            EffectHost.launch(composer, (Function2) targetEffect, targetDate);
            ExtensionKey contextLocal = qp.b;
            byte[] encoded6 = {};
            unscramble(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            // Casts the value resolved for contextLocal to Context; the plural resources below
            // need it.
            final Context context = (Context) composer.resolveValue(contextLocal);
            // This value is passed with the second effect block, the way targetDate is passed with
            // the first.
            Long remaining = remainingState.getValue();
            byte[] encoded7 = {};
            unscramble(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            boolean targetChanged2 = targetDateFlags == 16384;
            Object remainingEffect = composer.nextSlot();
            // Rebuilt under the same condition as the first effect block.
            if (targetChanged2 || remainingEffect == empty) {
                remainingEffect = new RemainingTimeEffect(targetDate, remainingState, null);
                composer.updateValue(remainingEffect);
            }
            EffectHost.launch(composer, (Function2) remainingEffect, remaining);
            // Read again after both blocks are handed over; this value drives the text.
            long remainingMillis = remainingState.getValue();
            DateUtils.INSTANCE.getClass();
            byte[] encoded8 = {};
            DateUtils.unscramble(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // Throws NullPointerException when no Context was resolved.
            context.getClass();
            long millisPerDay = 86400000;
            // Integer division: 200,000,000 ms gives 2 days, while 86,399,999 ms gives 0 and goes
            // to the hours branch.
            long days = remainingMillis / millisPerDay;
            String text;
            if (days > 0) {
                // The count selects the plural form of the days resource.
                String quantityString = context.getResources().getQuantityString(R.plurals.days, (int) days);
                byte[] encoded9 = {};
                DateUtils.unscramble(encoded9, new byte[]{});
                new String(encoded9, charset).intern();
                quantityString.getClass();
                byte[] encoded10 = {0};
                DateUtils.unscramble(encoded10, new byte[]{});
                // The text is the number, then the string built from encoded10, then the plural
                // word.
                text = days + new String(encoded10, charset).intern() + quantityString;
            } else {
                long millisPerHour = 3600000;
                // Minutes and seconds wrap at 60. Example: 5,025,000 ms gives 1 h, 83 % 60 = 23
                // min and 5,025 % 60 = 45 s. A negative remaining value also lands here, and
                // Java's truncating division and remainder then give zero or negative parts; for
                // example, -61,000 ms gives 0, -1 and -1.
                long hours = remainingMillis / millisPerHour;
                long millisPerMinute = 60000;
                long minutes = (remainingMillis / millisPerMinute) % 60;
                long millisPerSecond = 1000;
                long seconds = (remainingMillis / millisPerSecond) % 60;
                byte[] encoded9 = {};
                DateUtils.unscramble(encoded9, new byte[]{});
                String format = new String(encoded9, charset).intern();
                // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
                Locale locale = Locale.ENGLISH;
                Object[] args = {Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)};
                text = String.format(locale, format, Arrays.copyOf(args, args.length));
                byte[] encoded10 = {};
                DateUtils.unscramble(encoded10, new byte[]{});
                new String(encoded10, charset).intern();
            }
            // The label text is prefix followed by the computed text. (dirty2 << 3) & 0x70 moves
            // modifier's change field from bits 1 to 3 into bits 4 to 6.
            dbi.b(prefix.concat(text), modifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, (dirty2 << 3) & 0x70, 0, 131064);
        } else {
            // Nothing changed: the group is skipped, and the passed style is kept for the restart
            // block below.
            composer.skipGroup();
            textStyle = style;
        }
        // When closeGroup returns a scope, it gets a RemainingTimeLabelRestart holding the
        // parameters, with the style and color resolved in this call and the original changed
        // bits.
        ScopeUpdateScope scope = composer.closeGroup();
        if (scope != null) {
            scope.d = new RemainingTimeLabelRestart(modifier, textStyle, color, prefix, targetDate, changed);
        }
    }

    // Unscrambles bytes in place, using key as working state.
    public static void unscramble(byte[] bytes, byte[] key) {
        // The working variables live outside the loop because each case reads values set by
        // earlier cases.
        byte[] input = bytes;
        byte[] keyBytes = null;
        int state = -894652659;
        int index = 0;
        int offset = 0;
        int tail = 0;
        byte[] data = null;
        // Each pass mixes state into a case selector. A case either sets state for the next pass
        // or keeps the reset value, and the return case is the only exit from the loop.
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBit - (shifted & highBit);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // This reset value is the next state for any case that assigns no other.
            state = 145880015;
            int nonEmpty = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Rewrites one key byte in place from itself and another key byte, at positions
                // derived from length and index, so the caller's key array is changed by this
                // method.
                case -1970406716:
                    {
                        int length = data.length;
                        int negIndex = 0 - index;
                        int notNegIndex = ~negIndex;
                        int pos = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[pos];
                        int length2 = data.length;
                        byte next = keyBytes[(length2 ^ notNegIndex) + (negIndex | length2) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[pos] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Handles one four-byte word at offset. When offset is a multiple of four, pos3
                // and pos2 work out to offset + 3 and offset + 2. A key word and a data word are
                // each built from their bytes and combined, and the result is written back with
                // its lowest byte at offset.
                case -1882653318:
                    {
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[pos3];
                        int keyBits3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyBits3 | (0x45bca602 | ~keyBits2)) - (keyBits2 & 0x45bca602 | keyBits3));
                        int pos1 = QuadMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyUpper2 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpper2 - 1 - (~(keyBytes[offset] & 0xff) | keyUpper2);
                        byte dataHigh = (byte) data[pos3];
                        int dataBits3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = data[pos2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataBits3 | (~dataBits2 | 0xe56f6087)) - (dataBits2 & 0xe56f6087 | dataBits3));
                        int dataByte1 = data[pos1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = (dataBits1 + dataUpper - (dataBits1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyDouble = keyWord;
                        int keyShifted = keyWord << ((keyDouble < Double.NaN ? -1 : keyDouble == Double.NaN ? 0 : 1) >>> 31);
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        data[offset] = (byte) result;
                        data[pos1] = (byte) (result >>> 8);
                        data[pos2] = (byte) (result >>> 16);
                        data[pos3] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, which moves offset to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        long offsetLong = offset;
                        // limit is length minus length % 4, and more is 1 while offset < limit.
                        // For length 10, limit is 8, so more is 1 after the first word and 0 after
                        // the second.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                // Reads the key byte at length - tail, lets its sign choose the next state, and
                // sets index to tail for the trailing-byte step.
                case 172635213:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        double keyDouble = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyDouble < Double.NaN ? -1 : keyDouble == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        index = tail;
                        continue;
                    }
                // Handles one trailing byte: the data and key bytes at length - index are combined
                // with a + b - 2(a & b), which equals a ^ b, and the result is stored at the
                // position OffsetMixer.mix gives.
                case 614184219:
                    {
                        int length = data.length;
                        int negIndex = 0 - index;
                        int combined = PairMixer.mix(negIndex, length);
                        int length2 = data.length;
                        byte dataByte = data[(length2 ^ negIndex) + (length2 & negIndex) * 2];
                        int length3 = data.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length3) * 2 - (length3 ^ posIndex)];
                        data[OffsetMixer.mix(length & 2 | combined, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so this sum equals index - 1;
                        // less is 1 while index < 2.
                        tail = (0xebda5001 | index) + (0x1425affe | index);
                        long indexLong = index;
                        int less = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup binds keyBytes and data to the arguments and starts offset at 0. The
                // condition works out to length - length % 4 <= 0, so nonEmpty becomes 0 when
                // there are fewer than four bytes.
                case 835516413:
                    {
                        int length = bytes.length;
                        int rem = 0 - (0 - bytes.length % 4);
                        if ((length ^ rem) - (~length & rem) * 2 <= 0) {
                            nonEmpty = 0;
                        }
                        if (nonEmpty != 0) {
                            state = 196573321;
                        }
                        if (nonEmpty != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        data = input;
                        offset = 0;
                        continue;
                    }
                // tail counts the bytes after the last whole word, from 0 to 3; less is 1 when
                // there are none.
                case 1888416065:
                    {
                        tail = data.length % 4;
                        long tailLong = tail;
                        int less = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (less != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, from the trailing-byte case or the tail case when its
            // less flag is 1.
            state = -518432968;
        }
    }
}
