/*
 * Renders a sheet-style host as a restartable composable, and carries a byte transform that yields
 * the strings read along the way. renderContent opens a group on the composer returned by
 * ComposerStarter and builds a dirty mask from the caller's change bits plus its own comparisons.
 * It then fills defaults for the snackbar state and colors when needed, remembers a callback and a
 * position block, and hands everything to SheetLayout.render with repacked flags. On exit it
 * registers a ContentRestartLambda so the group can rerun with the same arguments. transformBytes
 * is a state-driven loop that rewrites its first array in place, using the second as key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;

public final class ComposeHost {

    /**
     * $changed holds two change bits per parameter, tested here with masks 6 for background, 48
     * for content, 384 for modifier and 24576 for migrationStrategy; bit 0 is handed on to
     * shouldExecute and also decides whether stored defaults are reused.
     */
    public static final void renderContent(float background, ValueCallback content, Modifier modifier, boolean
            fadeIn, MigrationStrategy migrationStrategy, NodeExtras snackbarHostState, SheetColors snackbar, Composer
            $composer, int $changed) {
        // The bytes are transformed in place before being read as UTF-8, so the string passed to
        // ComposerStarter comes from the transformed bytes.
        byte[] infoBytes = {};
        transformBytes(infoBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Every later call goes through the returned $composer2, not the incoming $composer.
        RuntimeComposer $composer2 = ComposerStarter.start(new String(infoBytes, charset), content, $composer, -547978766);
        byte[] markerBytes = {};
        transformBytes(markerBytes, new byte[]{});
        // The interned string is not kept; only the interning itself takes place.
        new String(markerBytes, charset).intern();
        // For each parameter whose pair in $changed is zero, the composer's own comparison fills
        // the pair: the higher bit when the value changed, the lower when not. For example,
        // $changed 0 with a new background gives $dirty |= 4.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedFloat(background) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // fadeIn's pair gets both bits (1024 + 2048) with no comparison, whatever $changed held.
        $dirty |= 3072;
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(migrationStrategy) ? 16384 : 8192;
        }
        // 14352384 is 196608 + 1572864 + 12582912, setting both bits of the pairs at bits 16, 19
        // and 22 without comparing anything.
        $dirty |= 14352384;
        // Only bit 25 is added, and only when bits 25 and 26 of $changed are both clear.
        if (($changed & 100663296) == 0) {
            $dirty |= 33554432;
        }
        // 38347923 selects bit 0 plus the lower bit of each pair (2, 16, 128, 1024 and so on up to
        // 33554432). The second argument is false only when bit 0 is clear and every one of those
        // lower bits is set, for example when every compared parameter reported unchanged.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
            // Default values for snackbarHostState, snackbar and fadeIn are settled between
            // startDefaults and endDefaults.
            $composer2.startDefaults();
            byte[] defaultsBytes = {};
            transformBytes(defaultsBytes, new byte[]{});
            new String(defaultsBytes, charset).intern();
            Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
            // With bit 0 of $changed set and the stored defaults still valid, that part of the
            // group is skipped and the snackbarHostState, snackbar and fadeIn passed in are used
            // as given.
            if (($changed & 1) != 0 && !$composer2.isDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // -234881025 is ~234881024 and clears bits 25 to 27 of $dirty; the else branch
                // clears the same bits.
                $dirty &= -234881025;
            } else {
                byte[] stateBytes = {};
                transformBytes(stateBytes, new byte[]{});
                new String(stateBytes, charset).intern();
                Object remembered = $composer2.rememberedValue();
                // A slot holding EMPTY means nothing is stored yet, so a new state is created from
                // the composer; otherwise the stored object is reused as the snackbar host state.
                snackbarHostState = (NodeExtras) (remembered == empty ? RememberedState.create($composer2) : remembered);
                ColorDefaults colorDefaults = ColorDefaults.INSTANCE;
                long contentColor = ColorTokens.CONTENT;
                long containerColor = ColorTokens.CONTAINER;
                long defaultColor = Color.DEFAULT;
                // The palette read through PaletteLocals.LOCAL_PALETTE is built with CONTAINER
                // second, CONTENT fourth and Color.DEFAULT in the other eight of its ten
                // positions.
                snackbar = ColorDefaults.fromPalette((Palette) $composer2.consume(PaletteLocals.LOCAL_PALETTE)).build(defaultColor, containerColor, defaultColor, contentColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor);
                $dirty &= -234881025;
                // When defaults are computed, fadeIn becomes true whatever value was passed in.
                fadeIn = true;
            }
            $composer2.endDefaults();
            byte[] callbackBytes = {};
            transformBytes(callbackBytes, new byte[]{});
            new String(callbackBytes, charset).intern();
            // The RotationTransform is created only when the slot is EMPTY and is then stored, so
            // later recompositions reuse the same callback instance in the modifier chain.
            Object rememberedCallback = $composer2.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new RotationTransform();
                $composer2.updateRememberedValue(rememberedCallback);
            }
            ValueCallback callback = (ValueCallback) rememberedCallback;
            Modifier modifier3 = ModifierCallbacks.withCallback(Modifier.Companion.INSTANCE, callback);
            byte[] blockBytes = {};
            transformBytes(blockBytes, new byte[]{});
            new String(blockBytes, charset).intern();
            // PositionBlock follows the same create-once pattern, and then(modifier) appends the
            // caller's modifier after both internal modifiers.
            Object rememberedBlock = $composer2.rememberedValue();
            if (rememberedBlock == empty) {
                rememberedBlock = new PositionBlock();
                $composer2.updateRememberedValue(rememberedBlock);
            }
            // The first flags word keeps bits 1-3, 4-6 and 10-12 in place and ORs in the constant
            // 905969664. It also moves bits 19-21 down by 6, bits 22-24 down by 3 and bits 16-18
            // up by 6. The second word carries migrationStrategy's bits 13-15 as bits 1-3; for
            // example, a changed strategy sets 16384, and (16384 >> 12) & 14 gives 4.
            SheetLayout.render(background, content, ModifierBlocks.withBlock(modifier3, (ValueBlock) rememberedBlock).then(modifier), fadeIn, null, snackbarHostState, SheetDefaults.DEFAULT, LambdaFactory.create(-1177177233, true, new ContentLambda3(snackbar), $composer2), migrationStrategy, $composer2, $dirty & 14 | 905969664 | $dirty & 112 | $dirty & 7168 | ($dirty >> 6) & 57344 | ($dirty >> 3) & 3670016 | ($dirty << 6) & 29360128, ($dirty >> 12) & 14, 32);
        } else {
            // When shouldExecute returns false, the group's content is skipped instead of
            // re-rendered.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then nothing is registered. Otherwise the lambda
        // captures the arguments after defaulting, together with the original $changed, so a rerun
        // calls renderContent with those values.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestartLambda(background, content, modifier, fadeIn, migrationStrategy, snackbarHostState, snackbar, $changed);
        }
    }

    /** Transforms the first array in place, driven by the bytes of the second array. */
    public static void transformBytes(byte[] bytes, byte[] offset2) {
        // Each pass turns state into a selector and switches on it, and the chosen case sets state
        // for the next pass. The key is indexed alongside target, so offset2 must be at least as
        // long as bytes, and one case writes back into offset2 itself.
        byte[] source = bytes;
        byte[] key = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int position = 0;
        byte[] target = null;
        while (true) {
            // mixed equals state << 24, because whichever value bit 24 holds, the two products
            // reduce to state times 0x1000000.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // This preset becomes the next state for any case that continues without assigning
            // one.
            state = -1216566512;
            int hasWords = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negIndex = 0 - remainder;
                        double value = (byte) key[IndexMath.combine(length & 2 | BitMath.mix(negIndex, length), negIndex * 3)];
                        // Any comparison with NaN is false, so the ternary yields 1, this test
                        // fails and state becomes 935800592.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // tailIndex starts at the count of trailing bytes left over after the full
                        // words.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~tail) - (~length & tail) equals length - tail, so hasWords is
                        // 0 whenever bytes holds fewer than four bytes; for length 3 it gives 3 -
                        // 3 = 0.
                        int length = bytes.length;
                        int tail = 0 - (0 - bytes.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        key = offset2;
                        target = source;
                        position = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // index reduces to length - tailIndex, and the stored value (other ^
                        // ~current) + (other | current) * 2 + 1 reduces to other + current, so the
                        // caller's key array is modified.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = key[index];
                        int length1 = target.length;
                        byte other = key[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                        key[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // With position a multiple of four, index3, index2 and index1 reduce to
                        // position + 3, + 2 and + 1; for example, position 4 gives 7, 6 and 5.
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyHigh = (byte) key[index3];
                        // keyHighBits, keyBits2 and keyBits1 are the key bytes at index3, index2
                        // and index1 shifted left by 24, 16 and 8. For a byte value each masked
                        // multiplier reduces to 0x1000000, 0x10000 or 0x100.
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int plusTwo = position + 2;
                        int index2 = plusTwo - (position & 2);
                        int keyByte2 = key[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = BitOps.merge(keyBits2, keyHighBits, -1 - keyBits2 | -1 - keyHighBits);
                        int index1 = plusTwo + (-1 - position | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyBits1 - 1 - (~keyPartial | keyBits1);
                        int keyByte0 = key[position] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        // The four target bytes are gathered the same way, with target[index3] in
                        // the top lane and target[position] in the lowest.
                        byte dataHigh = (byte) target[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[position] & 0xff;
                        double keyValue = keyWord;
                        // Comparing with NaN always yields 1 here, and 1 >>> 31 is 0, so
                        // keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                        int dataMixed = (~dataBits2 ^ dataPartial) + (dataPartial | dataBits2) * 2 + 1;
                        int dataCombined = (dataMixed ^ dataByte0) + (dataMixed & dataByte0) * 2;
                        int dataWord = (dataCombined | dataBits1) - (0x8249843b & ~dataBits1 & dataCombined) + ((dataBits1 | 0x8249843b) & dataCombined);
                        int result = WordOps.blend(keyShifted | dataWord, keyShifted, dataWord);
                        // The blended word goes back low byte first: its lowest byte lands at
                        // position and its top byte at index3.
                        target[position] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (position ^ 4) + (position & 4) * 2 equals position + 4. The word step
                        // repeats while position stays below length - length % 4, so length 10
                        // processes words at 0 and 4 and stops at 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long current = position;
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder counts the bytes after the last full word. A remainder of 0
                        // keeps the preset state, and any other value selects -1058029970.
                        remainder = target.length % 4;
                        long rest = remainder;
                        int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The loop's only return.
                    return;
                case 1879000533:
                    {
                        // The read index, the key index and the write index all reduce to length -
                        // tailIndex. Because ~k + (k | 1) * 2 equals k ^ 1, the stored byte
                        // reduces to keyByte ^ dataByte.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int length1 = target.length;
                        byte dataByte = target[(index ^ length1) - (~length1 & index) * 2];
                        int length2 = target.length;
                        byte keyByte = key[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                        target[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // remainder becomes tailIndex - 1. A tailIndex below 2 keeps the preset
                        // state, and any larger value selects -1058029970.
                        remainder = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        int below = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any unmatched selector, continue from this state.
            state = 935800592;
        }
    }

}
