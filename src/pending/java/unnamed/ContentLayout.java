/*
 * Composable that resolves omitted arguments to defaults and records which inputs changed, so that
 * recomposition can be skipped, then renders through ButtonSection. layoutContent opens a restart
 * group and folds each argument's change state into a dirty bit mask. It then either skips, or
 * fills in defaults and calls ButtonSection with a TextBadgeContent lambda that carries count,
 * text color, text, max lines and font. On exit it registers LayoutContentRestart with the
 * resolved values so the same call can be replayed. decode is an in-place byte transform over data
 * and a key, applied here to byte arrays before they become a group name or interned strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLayout {

    /**
     * changed holds three bits per argument starting at bit 1, plus a force bit at bit 0;
     * defaultFlags holds one bit per argument in declaration order, set when the caller omitted
     * that argument.
     */
    public static final void layoutContent(
        Modifier modifier,
        String text,
        Integer count,
        AppColor iconBg,
        boolean enabled,
        BorderStroke iconBorder,
        long textColor,
        AppFont appFont,
        int maxLines,
        Function0<Unit> content,
        Composer composer,
        int changed,
        int defaultFlags) {

        byte[] leadingBytes = {};
        decode(leadingBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(leadingBytes, charset).intern();
        byte[] groupNameBytes = {};
        decode(groupNameBytes, new byte[]{});
        // The decoded bytes name the restart group, opened with key -1802639608; every later read
        // and write goes through the composer returned here.
        ComposerImpl restartComposer = RestartGroups.start(new String(groupNameBytes, charset), content, composer, -1802639608);
        byte[] trailingBytes = {};
        decode(trailingBytes, new byte[]{});
        new String(trailingBytes, charset).intern();
        // An omitted modifier gets slot value 6 (static), so it never forces the body to run; if
        // the caller left the slot at 0, the stored value is compared, giving 4 when different and
        // 2 when the same.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // text has no default, so it is compared only when the caller did not already fill its
        // slot.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        int countDefault = defaultFlags & 4;
        Integer countValue;
        if (countDefault != 0) {
            dirty |= 0x180;
            countValue = count;
        } else if ((changed & 0x180) == 0) {
            countValue = count;
            dirty |= restartComposer.changed(count) ? 256 : 128;
        } else {
            countValue = count;
        }
        AppColor iconBgValue;
        // An omitted iconBg is recorded here as unchanged (1024) without comparison; its slot is
        // cleared later, when the default is computed.
        if ((changed & 0xc00) == 0) {
            int iconBgFlag;
            if ((defaultFlags & 8) == 0) {
                iconBgValue = iconBg;
                if (restartComposer.changed(iconBg)) {
                    iconBgFlag = 2048;
                } else {
                    iconBgFlag = 1024;
                }
            } else {
                iconBgValue = iconBg;
                iconBgFlag = 1024;
            }
            dirty |= iconBgFlag;
        } else {
            iconBgValue = iconBg;
        }
        int enabledDefault = defaultFlags & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        BorderStroke iconBorderValue;
        // iconBorder follows the same scheme as iconBg, with 131072 for different and 65536 for
        // unchanged or omitted.
        if ((0x30000 & changed) == 0) {
            int iconBorderFlag;
            if ((defaultFlags & 0x20) == 0) {
                iconBorderValue = iconBorder;
                if (restartComposer.changed(iconBorder)) {
                    iconBorderFlag = 131072;
                } else {
                    iconBorderFlag = 65536;
                }
            } else {
                iconBorderValue = iconBorder;
                iconBorderFlag = 65536;
            }
            dirty |= iconBorderFlag;
        } else {
            iconBorderValue = iconBorder;
        }
        if ((0x180000 & changed) == 0) {
            // For textColor and appFont an omitted argument short-circuits the && and is marked
            // unchanged without calling changed().
            dirty |= (defaultFlags & 0x40) == 0 && restartComposer.changed(textColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= (defaultFlags & 0x80) == 0 && restartComposer.changed(appFont) ? 8388608 : 4194304;
        }
        int maxLinesDefault = defaultFlags & 0x100;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // content is compared by instance identity through changedInstance rather than by
            // equality.
            dirty |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
        }
        Modifier modifierValue;
        AppFont appFontValue;
        // The mask 0x12492493 picks bit 0 and the lowest bit of each of the ten slots; the body is
        // skipped only when the result is exactly 306783378, that is every slot unchanged or
        // static and no force bit. Example: a changed text puts 32 in its slot, bit 4 is then
        // clear, and the body runs.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            restartComposer.startDefaults();
            byte[] defaultsBytes = {};
            decode(defaultsBytes, new byte[]{});
            new String(defaultsBytes, charset).intern();
            // With bit 0 set and defaults still valid, the defaults group is skipped: arguments
            // are kept as passed and only the slots of the defaulted iconBg, iconBorder, textColor
            // and appFont are cleared, as in the other branch.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                // 0xfe3fffff clears bits 22 to 24, the appFont slot.
                dirty = (defaultFlags & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
                modifierValue = modifier;
                appFontValue = appFont;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion.INSTANCE;
                } else {
                    modifierValue = modifier;
                }
                // An omitted count becomes null, and the badge lambda receives that null.
                countValue = countDefault != 0 ? null : countValue;
                if ((defaultFlags & 8) != 0) {
                    // A computed default is not compared with anything, so its slot is cleared to
                    // 0 and its change state left unknown.
                    iconBgValue = SpacingKt.spacing(restartComposer, 8.0F);
                    dirty &= ~0x1c00;
                }
                // enabled must be resolved before textColor, because the textColor default depends
                // on it: true gives AppTheme.enabledColor and false gives AppTheme.disabledColor.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaultFlags & 0x20) != 0) {
                    PaddingSpec defaultPadding = StrokeDefaults.defaultPadding;
                    // The default border comes from StrokeDefaults.stroke, with
                    // AppTheme.defaultColor and zeros for the other color arguments.
                    iconBorderValue = StrokeDefaults.stroke(0L, 0L, AppTheme.defaultColor, 0L, restartComposer, 11);
                    dirty &= ~0x70000;
                }
                if ((defaultFlags & 0x40) != 0) {
                    textColor = enabled ? AppTheme.enabledColor : AppTheme.disabledColor;
                    dirty &= ~0x380000;
                }
                if ((defaultFlags & 0x80) != 0) {
                    AppFont defaultFont = ChipTextColors.defaultFont;
                    appFontValue = ChipTextColors.labelFont;
                    dirty = 0xfe3fffff & dirty;
                } else {
                    appFontValue = appFont;
                }
                if (maxLinesDefault != 0) {
                    // An omitted maxLines means no line limit, expressed as Integer.MAX_VALUE.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            restartComposer.endDefaults();
            // The packed flags remap slots into ButtonSection's argument order: content moves from
            // bits 28-30 to 1-3, modifier from 1-3 to 4-6, enabled from 13-15 to 7-9, iconBg stays
            // at 10-12 and iconBorder moves from 16-18 to 13-15. 0x30000000 places the static
            // value 6 in the lambda's slot, and 480 (bits 5-8) marks the four null arguments as
            // defaulted.
            ButtonSectionKt.ButtonSection(content, modifierValue, enabled, iconBgValue, iconBorderValue, null, null, null, null,
                    ComposableLambdaKt.composableLambda(1655554808, true, new TextBadgeContent(countValue, textColor, text, maxLines, appFontValue), restartComposer),
                    restartComposer,
                    dirty >> 27 & 0xe | 0x30000000 | dirty << 3 & 0x70 | dirty >> 6 & 0x380 | dirty & 0x1c00 | dirty >> 3 & 0xe000,
                    480);
        } else {
            // When skipped, nothing is recomputed and the caller's own arguments are carried into
            // the restart block.
            restartComposer.skipToGroupEnd();
            modifierValue = modifier;
            appFontValue = appFont;
        }
        // When a restart scope is returned, its block replays layoutContent with the resolved
        // values and the original changed and defaultFlags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LayoutContentRestart(modifierValue, text, countValue, iconBgValue, enabled, iconBorderValue,
                    textColor, appFontValue, maxLines, content, changed, defaultFlags);
        }
    }

    // Decodes data in place with the given key, driven by an obfuscated state machine.
    public static void decode(byte[] data, byte[] key) {
        // Each pass re-derives a selector from state through fixed arithmetic and switches on it;
        // each case does one step and either assigns the next state or falls through to the shared
        // assignment after the switch, and the loop ends only in the returning case.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int folded = ~((~high | 0xbeb383ec | spread) - (high & 0xbeb383ec | spread));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            state = -1216566512;
            int positive = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBytes.length;
                        int negated = 0 - remainder;
                        double value = (byte) keyBytes[BitMixer.mix(length & 2 | BitOps.merge(negated, length), negated * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // Whole 4-byte words exist only when length minus length % 4 is positive:
                        // length 6 gives 4, one word, while length 3 gives 0 and picks a different
                        // next state. This step also binds key and data to the working variables
                        // and resets offset to 0.
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -1515449616 : 935800592;
                        if (positive == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // This step writes into keyBytes at length - tailIndex, so the key array
                        // itself can be altered by the call.
                        int length = dataBytes.length;
                        int negated = 0 - tailIndex;
                        int index = (length | negated) * 2 - (length ^ negated);
                        byte current = keyBytes[index];
                        int sameLength = dataBytes.length;
                        byte other = keyBytes[(negated | sameLength) - (0x45569591 & ~negated & sameLength) + ((negated | 0x45569591) & sameLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For a word-aligned offset these indices reduce to offset+3, offset+2 and
                        // offset+1, e.g. offset 8 gives 11, 10 and 9. Key bytes are read at the
                        // same positions as data bytes, so key must be at least as long as the
                        // whole-word part of data.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        int keyHighSpread = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Spread = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = TernaryBits.blend(keyByte2Spread, keyHighSpread, -1 - keyByte2Spread | -1 - keyHighSpread);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Spread = keyByte1 * (~keyByte1 & 0x100);
                        int keyLower = keyByte1Spread - 1 - (~keyUpper | keyByte1Spread);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyLower | 0xd2faa664)) - (keyLower & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighSpread = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataByte2Spread = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataByte1Spread = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (dataHighSpread & 2 | 1983400305 - dataHighSpread);
                        int dataUpper = (~dataByte2Spread ^ dataMix) + (dataMix | dataByte2Spread) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLower | dataByte1Spread) - (0x8249843b & ~dataByte1Spread & dataLower) + ((dataByte1Spread | 0x8249843b) & dataLower);
                        int result = WordMixer.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word is written back low byte first: offset receives bits
                        // 0-7 and offset+3 receives bits 24-31.
                        dataBytes[offset] = (byte) result;
                        dataBytes[byte1Index] = (byte) (result >>> 8);
                        dataBytes[byte2Index] = (byte) (result >>> 16);
                        dataBytes[byte3Index] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example 4 becomes
                        // 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int padding = 0 - dataBytes.length % 4;
                        long position = offset;
                        // limit reduces to length - length % 4, for example 10 - 2 = 8, so word
                        // processing stops before the trailing bytes.
                        long limit = (length | padding) * 2 - (length ^ padding);
                        int inRange = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (inRange != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // The number of trailing bytes, 0 to 3, left after the whole words.
                        remainder = dataBytes.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 935800592;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Both the data index and the key index reduce to length - tailIndex. The
                        // stored byte reduces to key XOR data, since ~k + 2(k|1) is k ^ 1 and the
                        // final ^ 1 cancels it; for example, with length 7 and tailIndex 3, byte 4
                        // is XORed with key byte 4.
                        int length = dataBytes.length;
                        int negated = 0 - tailIndex;
                        int position = 0 - negated;
                        int combined = position | length;
                        int sameLength = dataBytes.length;
                        byte current = dataBytes[(position ^ sameLength) - (~sameLength & position) * 2];
                        int lengthAgain = dataBytes.length;
                        byte keyByte = keyBytes[(negated | lengthAgain) * 2 - (lengthAgain ^ negated)];
                        dataBytes[combined - position * 2 + (length ^ position ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ current ^ 1);
                        // ~tailIndex + tailIndex * 2 equals tailIndex - 1, so 3 gives 2, and the
                        // next step moves one byte closer to the end.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
