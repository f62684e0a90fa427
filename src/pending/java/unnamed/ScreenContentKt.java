/*
 * Holds a Compose entry point that renders a screen through MainLayout, plus a byte-rewriting
 * helper it calls between steps. renderScreen follows the restartable composable pattern: it opens
 * a restart group, folds per-parameter change bits into a dirty mask, then either composes or
 * skips. Composing caches two callbacks and a navigation state built by running navGraph against a
 * NavSetup, then hands them to MainLayout.render. Either way it ends by registering a
 * ServiceMethodInvoker update block built from the parameters and the original flags.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

public final class ScreenContentKt {
    /**
     * content and navController must be non-null, since getClass on each throws
     * NullPointerException otherwise; flags packs a 3-bit field per parameter.
     */
    public static final void renderScreen(ScreenData content, Object navController, Modifier modifier, Alignment alignment, Map args, Function1 onPluralsState, Function1 onFavoriteToggle, Function1 navGraph, Composer composer, int flags) {
        byte[] firstText = {};
        decodeBytes(firstText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstText, charset).intern();
        content.getClass();
        // 16 is the unchanged pattern in navController's field (bits 3 to 5), and 32 marks it
        // changed.
        int navControllerUnchanged = 16;
        byte[] secondText = {};
        decodeBytes(secondText, new byte[]{});
        new String(secondText, charset).intern();
        navController.getClass();
        byte[] groupText = {};
        decodeBytes(groupText, new byte[]{});
        ComposerImpl composer2 = ComposerHelper.startGroup(new String(groupText, charset), navGraph, composer, 1199614177);
        byte[] fourthText = {};
        decodeBytes(fourthText, new byte[]{});
        new String(fourthText, charset).intern();
        int changed;
        // A field left 0 in flags means its state is unknown, so the composer is asked and the
        // field becomes 4 for changed or 2 for unchanged; for example, if content differs from the
        // stored value, bits 0 to 2 become 4.
        if ((flags & 6) == 0) {
            changed = (composer2.changed(content) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= composer2.changed(navController) ? 32 : navControllerUnchanged;
        }
        // modifier is compared by instance in bits 6 to 8 (256 changed, 128 unchanged); 0xdb6c00
        // writes the value 6 into each 3-bit field from bit 9 to bit 23, so those parameters never
        // prompt a composer check.
        int dirty = ((flags & 0x180) == 0 ? changed | (composer2.changedInstance(modifier) ? 256 : 128) : changed) | 0xdb6c00;
        // navGraph's field sits in bits 24 to 26, where 67108864 is 4 and 33554432 is 2.
        if ((0x6000000 & flags) == 0) {
            dirty |= composer2.changed(navGraph) ? 67108864 : 33554432;
        }
        boolean isTrue = true;
        Function1 onPrimary;
        Function1 onSecondary;
        Map resolvedArgs;
        Alignment resolvedAlignment;
        // 0x2492493 picks bit 0 plus the low unchanged bit of every field; when all fields report
        // unchanged, the masked value equals 38347922 and the body may be skipped. Example: the 2s
        // in the checked fields and the fixed 6s set bits 1, 4, 7, 10, 13, 16, 19, 22 and 25,
        // giving exactly 38347922.
        if (composer2.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            byte[] fifthText = {};
            decodeBytes(fifthText, new byte[]{});
            new String(fifthText, charset).intern();
            // Remembered slots are read positionally, so EMPTY appears only on first composition
            // and each callback is created once; reordering or adding rememberedValue calls would
            // hand stored values to the wrong slot.
            Object factory = composer2.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            if (factory == empty) {
                factory = new PrimaryCallback(0);
                composer2.updateRememberedValue(factory);
            }
            onPrimary = (Function1) factory;
            byte[] sixthText = {};
            decodeBytes(sixthText, new byte[]{});
            new String(sixthText, charset).intern();
            Object factory2 = composer2.rememberedValue();
            if (factory2 == empty) {
                factory2 = new SecondaryCallback();
                composer2.updateRememberedValue(factory2);
            }
            onSecondary = (Function1) factory2;
            byte[] seventhText = {};
            decodeBytes(seventhText, new byte[]{});
            new String(seventhText, charset).intern();
            // Non-short-circuit | makes sure changedInstance(navController) is always called and
            // its slot recorded; the last term is true only when navGraph's field equals 4,
            // changed.
            boolean changedInstance = ((dirty & 0xe000) == 16384 || (0x8000 & dirty) != 0 && composer2.changedInstance(null)) | composer2.changedInstance(navController)
                    | ((0xe000000 & dirty) != 67108864 ? false : isTrue);
            Object rememberedValue = composer2.rememberedValue();
            // The navigation state is rebuilt only when the check above is true or nothing is
            // cached yet; otherwise the stored RouteStateBase is reused.
            if (changedInstance || rememberedValue == empty) {
                NavHostComposables navHostComposables = content.mainLayoutData.navigationHostRenderer;
                NavSetup mainLayoutNavSetup = new NavSetup(navHostComposables, navController);
                // navGraph must configure the NavSetup before build is called, so its
                // configuration is part of the cached result.
                navGraph.invoke(mainLayoutNavSetup);
                rememberedValue = mainLayoutNavSetup.build();
                composer2.updateRememberedValue(rememberedValue);
            }
            RouteStateBase navControllerState = (RouteStateBase) rememberedValue;
            // The flags for MainLayout.render combine dirty shifted right by 6 (fields moved down
            // two slots, kept in bits 13 to 18) with dirty's own bits under 0x1f8e.
            int shiftedFlags = dirty >> 6;
            AlignmentValue alignment2 = Alignment.Companion.defaultAlignment;
            MainLayout.render(content, navControllerState, modifier, alignment2, onPrimary, onSecondary, null, null, composer2, 0xe000 & shiftedFlags | dirty & 0x1f8e | shiftedFlags & 0x70000, 448);
            // When composing, the args and alignment parameters go unused: MainLayout gets the
            // default alignment, and the update block receives EmptyMap and that default.
            resolvedArgs = EmptyMap.INSTANCE;
            resolvedAlignment = alignment2;
        } else {
            // On skip, the caller's alignment, args and both function parameters are carried into
            // the update block unchanged.
            composer2.skipToGroupEnd();
            resolvedAlignment = alignment;
            resolvedArgs = args;
            onPrimary = onPluralsState;
            onSecondary = onFavoriteToggle;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The original flags, not dirty, go into the update block, so a restart recomputes the
            // change bits from the caller's values.
            scope.updateBlock = new ServiceMethodInvoker(content, navController, modifier, resolvedAlignment, resolvedArgs, onPrimary, onSecondary, navGraph, flags);
        }
    }

    /**
     * Rewrites dst in place using key through a state machine: each loop pass derives a case
     * selector from state, runs that case and sets the next state. dst is processed in 4-byte
     * little-endian words, then its trailing bytes. key can be written to as well, so the caller's
     * key array may change.
     */
    public static void decodeBytes(byte[] dst, byte[] key) {
        byte[] source = dst;
        byte[] localKey = null;
        int state = 1180709023;
        int remainder = 0;
        int wordIndex = 0;
        int tailIndex = 0;
        byte[] data = null;
        while (true) {
            // The selector depends only on the current state; state is then reset to 1565752577,
            // which any case that continues without assigning state keeps.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = BitMixer.mix(shifted, mixed, -1 - shifted | -1 - mixed);
            int folded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1565752577;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = data.length;
                        int offset = 0 - (0 - remainder);
                        double keyValue = (byte) localKey[(length & ~offset) * 2 - (length ^ offset)];
                        int flag;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a wordIndex that is a multiple of 4, these expressions give
                        // wordIndex + 3 and wordIndex + 2; the bytes at those positions are read
                        // little-endian from both key and data.
                        int byte3Index = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) localKey[byte3Index];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = localKey[byte2Index] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (0xb46b5cf6 | ~keyPart2)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int byte1Index = IndexMixer.mix(0xf821c5cc & wordIndex, wordIndex, 1, 0xf821c5cd & wordIndex);
                        int keyByte1 = localKey[byte1Index] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = localKey[wordIndex] & 0xff;
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataByte3 = (byte) data[byte3Index];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = data[byte2Index] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = data[byte1Index] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = BitMixer.mix(dataPart1, dataHigh, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataMid - 1 - (~(data[wordIndex] & 0xff) | dataMid);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the data word is XORed with the
                        // adjusted key word and written back byte by byte.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        data[wordIndex] = (byte) result;
                        data[byte1Index] = (byte) (result >>> 8);
                        data[byte2Index] = (byte) (result >>> 16);
                        data[byte3Index] = (byte) (result >>> 24);
                        // (w ^ 4) + (w & 4) * 2 equals w + 4 for a multiple of 4, advancing one
                        // word; the loop repeats this case while wordIndex stays below the limit
                        // derived from data.length.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = data.length;
                        int lengthAdjust = LengthMixer.mix(data.length);
                        long position = wordIndex;
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder counts bytes past the last full word; for a 10-byte array it
                        // is 2.
                        remainder = data.length % 4;
                        long remainderValue = remainder;
                        int below = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        // Writes a combined value back into localKey, which is the caller's key
                        // array.
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int targetIndex = PairMixer.mix(length & 2 | OrMixer.mix(negTail, length), negTail * 3);
                        byte target = localKey[targetIndex];
                        int length1 = data.length;
                        int tail = 0 - negTail;
                        int combinedLength = tail | length1;
                        byte other = localKey[TripleMixer.mix(tail, combinedLength, length1 ^ tail ^ combinedLength)];
                        localKey[targetIndex] = (byte) ((byte) (other ^ target) + (byte) ((byte) (other & target) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The breaks above leave only the switch, so the loop ends solely through this
                    // return.
                    return;
                case 975213712:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int length1 = data.length;
                        int notNegTail = ~negTail;
                        // Rewrites one trailing data byte from a key byte and its own value.
                        byte dataByte = data[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1) + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = data.length;
                        byte keyByte = localKey[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + t * 2 equals t - 1, so remainder steps one below tailIndex.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = dst.length;
                        int tailLength = 0 - (0 - dst.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests whether dst.length minus
                        // dst.length % 4 is at most 0, meaning no full word exists.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // data aliases dst, so every write lands in the caller's array; processing
                        // starts at word 0.
                        localKey = key;
                        data = source;
                        wordIndex = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
