/*
 * Draws a thin linear progress indicator under Compose's restart-group protocol. It remembers a
 * progress lambda and a draw callback across recompositions and registers an action that re-runs
 * it with the same arguments. scrambleBytes changes a byte array in place using a key. Its loop
 * lets an integer state pick each step: a setup step binds the arrays, word steps combine four
 * data and key bytes at a time, tail steps handle leftover bytes, and one case returns. Its output
 * is built into interned strings at several points of the composable.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public final class BorderedBoxKt {
    /**
     * changed holds the caller's change bits. Bit 0 goes to shouldExecute together with the mask
     * test below, and it also decides whether the default colors are applied.
     */
    public static final void BorderedBox(Modifier modifier, float progress, long color, long trackColor, Composer composer, int changed) {
        byte[] firstEncoded = new byte[0];
        // scrambleBytes changes firstEncoded in place, so the String is built from the array as it
        // stands after that call.
        scrambleBytes(firstEncoded, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        (new String(firstEncoded, charset)).intern();
        // Opens a restart group keyed by a fixed integer. Both branches below reach
        // endRestartGroup, which must pair with this call.
        RestartableComposer restartComposer = composer.startRestartGroup(1568283222);
        byte[] secondEncoded = new byte[0];
        scrambleBytes(secondEncoded, new byte[0]);
        (new String(secondEncoded, charset)).intern();
        // The progress value sets bit 5 (32) when the composer reports it changed and bit 4 (16)
        // when it did not. 9344 sets bits 7, 10 and 13.
        int dirty = changed | (restartComposer.changed(progress) ? 32 : 16) | 9344;
        int one = 1;
        // The mask 9363 keeps bits 0, 1, 4, 7, 10 and 13. Example: with changed = 2 and unchanged
        // progress, dirty = 2 | 16 | 9344 = 9362, so the test is false. With changed progress,
        // dirty = 9378, the masked value is 9346, and the test is true.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            restartComposer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the caller's colors are kept. Otherwise both colors are replaced by the
            // theme's indicator and track colors.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // -65409 is ~65408, which clears bits 7 to 15 and leaves the progress bits 4 to 6
                // intact for the check below.
                dirtyAfterDefaults = dirty & (int) -65409;
            } else {
                color = AppTheme.indicatorColor;
                trackColor = AppTheme.trackColor;
                dirtyAfterDefaults = dirty & (int) -65409;
            }

            restartComposer.endDefaults();
            byte[] thirdEncoded = new byte[0];
            scrambleBytes(thirdEncoded, new byte[0]);
            (new String(thirdEncoded, charset)).intern();
            // progressChanged is 1 only when bits 4 to 6 equal 32, the value set when progress
            // changed.
            int progressChanged = (dirtyAfterDefaults & 112) != 32 ? 0 : one;
            // Remembered slots are read by position, so this slot and the draw callback slot below
            // must keep their order.
            Object progressLambda = restartComposer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // The lambda is rebuilt when progress changed or when the slot is still empty, so the
            // remembered lambda returns the current progress.
            if (progressChanged != 0 || progressLambda == empty) {
                progressLambda = (Function0<Float>) () -> progress;
                restartComposer.updateRememberedValue(progressLambda);
            }

            Function0 progressProvider = (Function0) progressLambda;
            ComposerContextProvider.from(restartComposer);
            // The caller's modifier gets a height of 3.0 through ModifierSizes.height before it
            // reaches the indicator.
            Modifier sizedModifier = ModifierSizes.height(modifier, 3.0F);
            ComposerContextProvider.from(restartComposer);
            byte[] fourthEncoded = new byte[0];
            scrambleBytes(fourthEncoded, new byte[0]);
            (new String(fourthEncoded, charset)).intern();
            // This slot has no key, unlike the progress lambda. The callback is created only when
            // the slot is empty and is reused otherwise.
            Object drawStop = restartComposer.rememberedValue();
            if (drawStop == empty) {
                drawStop = new DispatchFunction4(0);
                restartComposer.updateRememberedValue(drawStop);
            }

            // Passes the progress provider, the height-fixed modifier, both colors and the
            // remembered callback to the indicator, along with the composer and a fixed flags
            // value.
            ProgressIndicators.linear(progressProvider, sizedModifier, color, trackColor, 0, 0.0F, (Function1) drawStop, restartComposer, 1572864);
        } else {
            // Skipping leaves this group's previous output in place.
            restartComposer.skipToGroupEnd();
        }

        // When a scope comes back, its block is set to an action holding the same arguments and
        // change bits, so the composable can be run again with them.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new BorderedBoxKt$ScopeUpdateAction(modifier, progress, color, trackColor, changed);
        }
    }

    // Mixes the key bytes into the data array in place, driven by a flattened state machine.
    public static void scrambleBytes(byte[] data, byte[] key) {
        // These locals carry state between iterations. The setup step sets target, keyBytes and
        // offset, and the word and tail steps then reuse them.
        byte[] source = data;
        byte[] target = null;
        int offset = 0;
        int tailPosition = 0;
        int tailCursor = 0;
        // Only state decides which case runs next. The switch value is derived from it by fixed
        // bitwise arithmetic, so changing any constant changes the path.
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // These values are assigned before every dispatch. A case that continues without
            // setting state runs with state = -2024148284 on the next iteration.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Reads four key bytes and four data bytes at offset and three companion
                        // indices, packs each group into an int, and mixes the two words. keyBytes
                        // must therefore be at least as long as the data range covered.
                        int index3 = QuadMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyHigh = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = keyShifted2 - 1
                                - (~((keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((~keyShifted1 | 0x7003ce98 | keyUpper) - (keyShifted1 & 0x7003ce98 | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = TriMixer.mix(keyPartial, keyByte0, -1 - keyPartial | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        int dataUpper = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHighPart = ~((dataUpper | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataUpper));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = QuadMixer.mix(~dataHighPart & 0xa2169ab9 & dataShifted1, dataShifted1, dataHighPart, (dataHighPart | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0xcb4557bf | dataByte0) - (dataPartial & 0xcb4557bf | dataByte0));
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Since 1 >>>
                        // 31 is 0, keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = WordMixer.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The mixed word is written back over the same four data positions, with
                        // the lowest byte at offset and the highest at index3.
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, so offset moves to the next
                        // four-byte group. For example, offset 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = PairMixer.mix(length & 2 | PairBlender.blend(negRemainder, length), negRemainder * 3);
                        // The three-way comparison yields -1, 0 or 1, and >>> 31 & 1 turns only -1
                        // into 1. So below is 1 exactly when offset is still under the limit
                        // derived from the length and its remainder mod 4.
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = target.length;
                        int position = 0 - (0 - tailPosition);
                        int notPosition = ~position;
                        int keyIndex = (length & notPosition) * 2 - (length ^ position);
                        byte current = keyBytes[keyIndex];
                        int targetLength = target.length;
                        byte other = keyBytes[(notPosition & targetLength) - (position & ~targetLength)];
                        // This tail step writes into keyBytes, so the caller's key array can
                        // change as well as the data.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negCursor = 0 - tailCursor;
                        double keyValue = (byte) keyBytes[(length | negCursor) - (0x62a9adf9 & ~negCursor & length) + ((negCursor | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailPosition = tailCursor;
                        continue;
                    }
                case 52657964:
                    {
                        // tailCursor is the count of bytes left after whole four-byte groups, from
                        // 0 to 3. A count of 0 goes to a fixed state, and any other count breaks
                        // to the shared state after the switch.
                        tailCursor = target.length % 4;
                        long cursorLong = tailCursor;
                        if (((cursorLong < 1L ? -1 : cursorLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        // Setup step: an arithmetic test on the data length picks between
                        // nextState and another fixed state. Then target is bound to the data,
                        // keyBytes to the key, and offset is reset to 0.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // The only normal exit. The result is left in data.
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        int negPosition = 0 - tailPosition;
                        int position = 0 - negPosition;
                        int targetLength = target.length;
                        int combined = position | targetLength;
                        byte dataByte = target[TriBlender.blend(position, combined, targetLength ^ position ^ combined)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[PairMixer.mix(PairBlender.blend(negPosition, keyLength) | keyLength & 2, negPosition * 3)];
                        // Combines one data byte with one key byte and stores the result in
                        // target. tailCursor is then derived from tailPosition for the next tail
                        // step.
                        target[(length & ~position) * 2 - (length ^ position)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        tailCursor = (0xc8b636a ^ tailPosition) + (tailPosition | 0xf3749c95) * 2 - -210461547;
                        long positionLong = tailPosition;
                        // Positions below 2 go to a fixed state, and other positions break to the
                        // shared state after the switch.
                        if (((positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                // An unmatched dispatch value sets state to a fixed value and loops again.
                default:
                    state = -1993570078;
                    continue;
            }
            // Only cases that break rather than continue reach this line, and it gives them a
            // common next state.
            state = -90985124;
        }
    }
}
