/*
 * Renders a not-found placeholder as a vertical Compose layout. When title is non-empty, a 40-unit
 * remote image loaded from title comes first. The subtitle text follows, padded 8 units from the
 * top and drawn in the given or default color. NotFoundPlaceholder folds per-argument change bits
 * into a dirty mask and skips its body when the mask shows nothing changed. Otherwise it resolves
 * defaults between startDefaults and endDefaults, emits one reusable layout node, and finally
 * stores its resolved arguments in the restart scope. decode transforms a byte array in place
 * using a key and is called before several strings are built with the shared UTF-8 charset.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;

public final class NotFoundPlaceholderKt {
    /**
     * Bit 0 of $default marks modifier as omitted and bit 3 (value 8) marks color as omitted;
     * $changed carries the caller's per-argument change bits.
     */
    public static final void NotFoundPlaceholder(Modifier modifier, final String title, final String subtitle, ConnectionConfig color, Composer composer, final int $changed, final int $default) {
        Integer placeholderId = R.drawable.ic_not_found_place_holder;
        byte[] placeholderBytes = {};
        decode(placeholderBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(placeholderBytes, charset).intern();
        // Calling getClass on subtitle throws NullPointerException for null before any group
        // starts; title, by contrast, may be null.
        subtitle.getClass();
        // The restart group opened here is closed by endRestartGroup on both the execute and skip
        // paths.
        ComposerImpl $composer = composer.startRestartGroup(-948762073);
        byte[] groupBytes = {};
        decode(groupBytes, new byte[]{});
        new String(groupBytes, charset).intern();
        // Modifier occupies bits 0-2 of the dirty mask: it is forced to 6 when omitted, otherwise
        // 4 if the composer reports a change and 2 if not.
        int $defaultModifier = $default & 1;
        int $dirty;
        Modifier modifier3;
        if ($defaultModifier != 0) {
            $dirty = $changed | 6;
            modifier3 = modifier;
        } else {
            modifier3 = modifier;
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        }
        // Title takes bits 3-5 (32 changed, 16 same) and subtitle bits 6-8 (256 changed, 128
        // same).
        int $dirty1 = $dirty | ($composer.changed(title) ? 32 : 16) | ($composer.changed(subtitle) ? 256 : 128);
        int $colorChanged;
        ConnectionConfig localColor;
        // Color takes bits 9-11; an omitted color always counts as unchanged (1024), because its
        // value comes from the default below.
        if (($default & 8) == 0) {
            localColor = color;
            if ($composer.changed(color)) {
                $colorChanged = 2048;
            } else {
                $colorChanged = 1024;
            }
        } else {
            localColor = color;
            $colorChanged = 1024;
        }
        // Mask 1171 is bit 0 plus the low same-bit of each slot (1+2+16+128+1024), and 1170 is all
        // four same-bits. For example, all unchanged gives 2|16|128|1024 = 1170, so the body may
        // be skipped, while a changed title gives 32 instead of 16, yielding 1154 and forcing
        // execution.
        int $dirty2 = $dirty1 | $colorChanged;
        // Skips the body when nothing changed since the last composition
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 1171) != 1170)) {
            $composer.startDefaults();
            Modifier.Companion modifier2 = Modifier.Companion.INSTANCE;
            // With bit 0 of $changed set and defaults still valid, the defaults group is skipped
            // and earlier default values are kept; an omitted color still has its dirty bits
            // cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    // -7169 equals ~7168 and clears bits 10-12, so an omitted color never reads as
                    // a changed argument in the text call below.
                    $dirty2 &= -7169;
                }
            } else {
                // On a fresh evaluation, an omitted modifier becomes the empty Modifier companion
                // and an omitted color becomes ChipTextColors.defaultColor.
                if ($defaultModifier != 0) {
                    modifier3 = modifier2;
                }
                if (($default & 8) != 0) {
                    ConnectionConfig baseColor = ChipTextColors.baseColor;
                    localColor = ChipTextColors.defaultColor;
                    $dirty2 &= -7169;
                }
            }
            $composer.endDefaults();
            byte[] defaultsBytes = {};
            decode(defaultsBytes, new byte[]{});
            new String(defaultsBytes, charset).intern();
            // The column policy pairs vertical arrangement with horizontal alignment; both
            // children are placed through it.
            ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(Arrangement.vertical, Alignment.Companion.horizontal, $composer, 54);
            byte[] keyBytes = {};
            decode(keyBytes, new byte[]{});
            int $changed3 = StringResourceHelper.keyOf(new String(keyBytes, charset), $composer);
            // The current locals are captured before the node is emitted so setPolicies can attach
            // them to it.
            CompositionLocalMap localState = $composer.currentLocals();
            Modifier materializedModifier = ChipContent.materialize($composer, modifier3);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.companion;
            nodeCompanion.getClass();
            byte[] nodeBytes = {};
            decode(nodeBytes, new byte[]{});
            new String(nodeBytes, charset).intern();
            // Emitting a node needs an applier; the throw ensures execution cannot continue past a
            // missing one.
            if ($composer.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // On first insertion a new node is built from NodeFactory.constructor; on
            // recomposition the existing node is reused. Either way, the next three calls refresh
            // its policy and locals, its key and its materialized modifier.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(NodeFactory.constructor);
            } else {
                $composer.useNode();
            }
            ChipMeasure.setPolicies(nodeCompanion, $composer, columnPolicy, $composer, localState);
            NodeKeySetter.setKey(nodeCompanion, $composer, $changed3, $composer);
            ChipSemantics.apply($composer, ComposeUiNode.Companion.setModifier, materializedModifier);
            byte[] modifierBytes = {};
            decode(modifierBytes, new byte[]{});
            new String(modifierBytes, charset).intern();
            byte[] contentBytes = {};
            decode(contentBytes, new byte[]{});
            new String(contentBytes, charset).intern();
            // The image appears only for a non-null, non-empty title. The two replace-group keys
            // differ, so switching branches replaces the group content instead of reusing it; both
            // branches are closed by end(false).
            if (title != null && title.length() != 0) {
                $composer.startReplaceGroup(978153785);
                byte[] imageBytes = {};
                decode(imageBytes, new byte[]{});
                new String(imageBytes, charset).intern();
                ComposerContextProvider.current($composer).getClass();
                // The 40-unit size is applied to a bare Modifier, not modifier3, so the caller's
                // modifier affects only the surrounding column.
                Modifier modifier4 = ModifierKt.size(modifier2, 40.0f);
                LocalKey contextLocal = AndroidLocals.localContext;
                byte[] contextBytes = {};
                decode(contextBytes, new byte[]{});
                new String(contextBytes, charset).intern();
                // The Android context is read from the composition local because the request
                // builder requires it.
                Context localContext = (Context) $composer.consume(contextLocal);
                ImageLoadRequest.Builder addParameter = new ImageLoadRequest.Builder(localContext);
                // The title string becomes the request data; the not-found drawable serves as both
                // the loading placeholder and the fallback, and the image crossfades in once
                // loaded.
                addParameter.data = title;
                addParameter.crossfade(true);
                addParameter.placeholder = placeholderId;
                addParameter.fallback = placeholderId;
                ImageLoadRequest updateRequest = addParameter.build();
                byte[] descriptionBytes = {};
                decode(descriptionBytes, new byte[]{});
                RemoteImage.show(updateRequest, new String(descriptionBytes, charset).intern(), modifier4, null, $composer, 196656, 4056);
            } else {
                $composer.startReplaceGroup(978586545);
            }
            $composer.end(false);
            ComposerContextProvider.current($composer).getClass();
            // ($dirty2 >> 6) & 14 moves subtitle's bits 7-8 down to bits 1-2, for example 256
            // becomes 4. ($dirty2 << 12) & 29360128 lifts color's bits into bits 22-24, for
            // example 2048 becomes 8388608.
            BasicTextSetter.text(subtitle, Padding.padding(modifier2, 0.0f, 8.0f, 0.0f, 0.0f, 13), Titles.primary, 0L, null, null, 0L, null, new ModifierValue(3), 0L, 0, false, 0, 0, localColor, $composer, ($dirty2 >> 6) & 14, ($dirty2 << 12) & 29360128, 130040);
            // end(true) closes the reusable node opened by startReusableNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope receives the resolved modifier3 and localColor together with the
        // original $changed and $default.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeSectionInvoker(modifier3, title, subtitle, localColor, $changed, $default);
        }
    }

    // Unscrambles data in place with the given key; driven by a flattened state machine
    public static void decode(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // Each pass derives a case selector from state alone, and each case chooses the next
        // state, so the visit order is fixed by the values the cases assign.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // State is preset here, so a case that continues without assigning a state moves to
            // this value on the next pass.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - remainder;
                        double value = (byte) keyBytes[IndexMixer.mix(length & 2 | IndexMasker.mask(negTail, length), negTail * 3)];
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
                        // The whole-word limit is length minus length % 4, since (a & ~b) - (~a &
                        // b) equals a - b. For example, 10 bytes give 8 with two tail bytes. With
                        // no whole word, the word loop is bypassed.
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // The working array references are set and offset is reset to 0 before any
                        // word is processed.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int length1 = dataBytes.length;
                        byte other = keyBytes[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, these expressions resolve to
                        // offset+3, offset+2 and offset+1; for example, offset 8 gives 11, 10 and
                        // 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMerger.merge(keyMid, keyHigh, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpperLow = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The key word is read from the same four indices as the data word, so a
                        // key shorter than the whole-word part of data throws
                        // ArrayIndexOutOfBoundsException.
                        int keyWord = ~((keyByte0 | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBytes[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataPart2 = (~dataMid ^ dataPart) + (dataPart | dataMid) * 2 + 1;
                        int dataPart3 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                        int dataWord = (dataPart3 | dataLow) - (0x8249843b & ~dataLow & dataPart3) + ((dataLow | 0x8249843b) & dataPart3);
                        // The mixed word is written back over the data low byte first: bits 0-7 go
                        // to offset and bits 24-31 go to offset+3.
                        int result = WordMixer.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // The offset advances by 4, because (x ^ 4) + (x & 4) * 2 equals x + 4.
                        // The loop repeats while offset stays below the whole-word limit.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // The number of tail bytes after the last whole word picks the next state,
                        // and a zero count keeps the state preset at the top of the pass.
                        remainder = dataBytes.length % 4;
                        long count = remainder;
                        int less = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // This case is the only normal exit from the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int length1 = dataBytes.length;
                        // A tail byte at index length - tailIndex is combined with the key byte at
                        // that same index and stored back in place.
                        byte dataByte = dataBytes[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = dataBytes.length;
                        byte keyByte = keyBytes[(negTail | length2) * 2 - (length2 ^ negTail)];
                        dataBytes[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so the remaining tail count decreases by one on
                        // each pass.
                        remainder = ~tailIndex + tailIndex * 2;
                        long count = tailIndex;
                        int less = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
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
