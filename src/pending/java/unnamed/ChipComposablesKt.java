/*
 * Draws a selectable chip and a horizontally scrolling row of chips with the Compose runtime.
 * ChipRow remembers a ChipRowContent built from the items, the selected index and the selection
 * callback, and hands it to LazyRows.row with 8-unit spacing and padding. ChipLabel emits one
 * layout node whose modifier chain is shape, background colour, click handling and padding, with a
 * text child styled by the selection state. Both methods follow the same order: open a restart
 * group, compare each argument against the previous composition, then either compose or skip,
 * close the group and register a recompose scope. transformBytes rewrites a byte array in place
 * with a key and is run before each string is decoded.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class ChipComposablesKt {
    public static final void ChipLabel(
            final java.lang.String text,
            final boolean selected,
            final Function0<Unit> onClick,
            Composer composer,
            final int changed) {

        ComposerImpl composerImpl;

        java.lang.String emptyText = "";

        // Start restart group with hash
        composerImpl = composer.startRestartGroup(1276591997);

        // Each key string here is made the same way: encode to UTF-8, let transformBytes rewrite
        // the array in place, then decode it and intern the result.
        byte[] startBytes = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        transformBytes(startBytes, new byte[]{});
        java.lang.String startKey = new java.lang.String(startBytes, java.nio.charset.StandardCharsets.UTF_8).intern();

        // Calculate dirty flag
        int flag = 2;
        if (composerImpl.changed(text)) {
            flag = 4;
        }
        int dirty = flag | changed;

        int flag2 = 16;
        // selected uses bits 4-6 (32 changed, 16 same) and onClick uses bits 7-9 (256 changed, 128
        // same).
        if (composerImpl.changed(selected)) {
            flag2 = 32;
        }
        int dirtyWithSelected = dirty | flag2;

        // Selection dirty calculation
        int selectionDirty = composerImpl.changedInstance(onClick)?256:128;
        // Mask 147 (0x93) keeps bit 0 and the low bit pair of each argument. If nothing changed,
        // the value is 2|16|128 = 146, so the comparison is false and, unless bit 0 forces
        // execution, the group is skipped.
        int finalDirty = dirtyWithSelected | selectionDirty;

        // Compose unless the group can be skipped
        if (composerImpl.shouldExecute(finalDirty & 1, (finalDirty & 147) != 146)) {
            // Normal path
            long bgColorPrimary;
            // Color selection
            if (!selected) {  // Inverted logic: if not selected
                // An unselected chip gets the secondary colour as background and the primary
                // colour for text. A selected chip gets the primary background and onSurface text.
                bgColorPrimary = AppTheme.secondaryColor;
            } else {
                bgColorPrimary = AppTheme.primaryColor;
            }

            long colorSecond;
            // Second color selection
            if (!selected) {  // Inverted logic: if not selected
                colorSecond = AppTheme.primaryColor;
            } else {
                colorSecond = AppTheme.onSurfaceColor;
            }

            ColorScheme.current(composerImpl).getClass();
            // The 8-unit rounded shape goes on first and the background colour after it, so the
            // colour is painted inside that shape.
            CornerShape shape = CornerShapes.rounded(8.0f);


            // Modifier creation
            Modifier.Companion baseModifier = Modifier.Companion.INSTANCE;
            Modifier clippedModifier = ImaUtil.withBackground(baseModifier, shape);

            // Background color modifier
            Modifier backgroundModifier = BorderKt.background(clippedModifier, bgColorPrimary, 2);

            // Label modifier creation with onClick
            byte[] clickBytes = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(clickBytes, new byte[]{});
            java.lang.String clickKey = new java.lang.String(clickBytes, java.nio.charset.StandardCharsets.UTF_8).intern();

            // Onclick bits equal to 0x100 (256) mean the callback changed since the last
            // composition. In that case a fresh ChipClickAction replaces the remembered one even
            // if a slot value exists.
            boolean onClickEffect = (finalDirty & 0x380) == 0x100;
            Object onClickAction = composerImpl.rememberedValue();

            // EmptyComposerValue marks a slot that has never been written, which happens on first
            // composition.
            if (onClickEffect || onClickAction == Composer.Companion.EmptyComposerValue) {
                // Create a new ChipClickAction object for any click action
                ChipClickAction clickAction = new ChipClickAction(0, onClick);
                composerImpl.updateRememberedValue(clickAction);
                onClickAction = clickAction;
            }

            // Create clickable modifier
            Modifier clickableModifier = ModifierUtils.buildNamedOperator(backgroundModifier, false, null, null, (Function0<Unit>) onClickAction, 15);

            ColorScheme.current(composerImpl).getClass();

            // Apply padding
            float padding1 = 80.0f;
            Modifier paddedModifier = ModifierKt.padding(clickableModifier, padding1);

            // Another padding
            float padding2 = 0.0f;
            float padding3 = 4.0f;
            // Vertical padding of 4 with zero horizontal padding, layered on top of the clickable
            // and 80-unit padding chain.
            Modifier spacedModifier = Ed25519KeyFactory.applyTransform(composerImpl, paddedModifier, padding2, padding3, 1);


            byte[] layoutBytes = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(layoutBytes, new byte[]{});
            java.lang.String layoutKey = new java.lang.String(layoutBytes, java.nio.charset.StandardCharsets.UTF_8).intern();

            // Row composable
            Alignment.AlignmentCompanion horizontalAlignment = Alignment.AlignmentCompanion.startAlignment;
            boolean verticalCentered = false;
            // The row's measure policy uses start alignment and is not vertically centred.
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.measurePolicy(horizontalAlignment, verticalCentered);

            byte[] hashKeyBytes = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(hashKeyBytes, new byte[]{});
            // This string is not interned, unlike the others, and it feeds the hash that is
            // applied to the node below.
            java.lang.String hashKey = new java.lang.String(hashKeyBytes, java.nio.charset.StandardCharsets.UTF_8);
            int compositeKeyHash = StringResourceHelper.stringResource(hashKey, composerImpl);

            // The local map and the materialized modifier are read before the node is started so
            // they can be written into it during the update step.
            CompositionContext localMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMod = ChipSemantics.materialize(composerImpl, spacedModifier);

            ComposeUiNode.Companion chart = ComposeUiNode.COMPANION;
            chart.getClass();

            byte[] rowKey = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(rowKey, new byte[]{});
            java.lang.String rowKeyStr = new java.lang.String(rowKey, java.nio.charset.StandardCharsets.UTF_8).intern();

            // Start node
            if (composerImpl.applier == null) {
                // A missing applier means no node can be emitted, so composition stops here.
                ComposeError.invalidApplier();
                throw null;
            }
            // On first insertion a new node is created from ApplierNode.FACTORY. On recomposition
            // the existing node is reused in place.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            if (inserting) {
                composerImpl.createNode(ApplierNode.FACTORY);
            } else {
                composerImpl.useNode();
            }

            // Update node
            ChipMeasure.updateNode(chart, composerImpl, measurePolicy, composerImpl, localMap);
            ImaUtil.applyInsets(chart, composerImpl, compositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, rowMod);

            byte[] nodeKey = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(nodeKey, new byte[]{});
            java.lang.String nodeKeyStr = new java.lang.String(nodeKey, java.nio.charset.StandardCharsets.UTF_8).intern();

            byte[] anotherKey = emptyText.getBytes(java.nio.charset.Charset.forName("UTF-8"));
            transformBytes(anotherKey, new byte[]{});
            java.lang.String anotherKeyStr = new java.lang.String(anotherKey, java.nio.charset.StandardCharsets.UTF_8).intern();

            TextAppearance defaultStyle = ChipTextColors.DEFAULT;

            // Text with style based on selection
            BasicTextSetter.text(text, null, colorSecond, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    selected ? ChipTextColors.SELECTED : ChipTextColors.UNSELECTED, composerImpl, finalDirty & 0xe, 0, 131066);

            // End node
            composerImpl.end(true);
        } else {
            // Nothing changed: skip the group
            composerImpl.skipToGroupEnd();
        }

        // End restart
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own. The scope captures the
        // original arguments and the caller's changed bits so the same call can be replayed.
        if (scope != null) {
            // Set the lambda for recomposition
            final ChipComposableRecomposeScope recomposeScope = new ChipComposableRecomposeScope(
                    changed,
                    onClick,
                    text,
                    selected
            );
            scope.block = recomposeScope;
        }
    }

    public static final void ChipRow(
            Modifier modifier,
            List items,
            int selectedIndex,
            Function1 onSelected,
            ContentPadding contentPadding,
            Composer composer,
            int changed) {

        // Value written into the modifier's dirty slot when the modifier differs from the previous
        // composition.
        int changedFlag = 4;
        java.lang.String emptyText = "";

        byte[] startBytes = emptyText.getBytes(StandardCharsets.UTF_8);
        transformBytes(startBytes, new byte[]{});
        java.lang.String startKey = new java.lang.String(startBytes, StandardCharsets.UTF_8).intern();

        byte[] checkBytes = emptyText.getBytes(StandardCharsets.UTF_8);
        transformBytes(checkBytes, new byte[]{});
        // Checks the callback and starts the restart group
        ComposerImpl composerImpl = RestartGroups.startChecked(new java.lang.String(checkBytes, StandardCharsets.UTF_8), onSelected, composer, 1270959467);

        byte[] dirtyBytes = emptyText.getBytes(StandardCharsets.UTF_8);
        transformBytes(dirtyBytes, new byte[]{});
        java.lang.String dirtyKey = new java.lang.String(dirtyBytes, StandardCharsets.UTF_8).intern();

        // Calculate dirty flags
        int dirty;
        // Each argument is compared only when the caller left its slot empty (zero). Otherwise the
        // caller's bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (!composerImpl.changed(modifier) ? 2 : changedFlag) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects identity comparison with changedInstance for items instead of
            // equality comparison.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // contentPadding is never compared. When the caller leaves its slot empty, the slot is
            // marked as unchanged (0x2000), so padding alone never forces composition.
            dirty |= 0x2000;
        }

        ContentPadding padding;
        // Compose unless the group can be skipped
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();

            byte[] defaultsBytes = emptyText.getBytes(StandardCharsets.UTF_8);
            transformBytes(defaultsBytes, new byte[]{});
            java.lang.String defaultsKey = new java.lang.String(defaultsBytes, StandardCharsets.UTF_8).intern();

            int skipDirty;
            // Bit 0 of changed together with still-valid defaults means the defaults group is
            // skipped and the caller's padding is kept. Otherwise the padding is rebuilt as 8
            // units on each side and the passed contentPadding is not used.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The padding slot bits are cleared because padding is settled at this point and
                // later masks must not see them.
                skipDirty = dirty & ~0xe000;
                padding = contentPadding;
            } else {
                // Default content padding
                ColorScheme.current(composerImpl).getClass();
                padding = new ContentPaddingValues(8.0F, 8.0F, 8.0F, 8.0F);
                skipDirty = dirty & ~0xe000;
            }
            composerImpl.endDefaults();

            // Spacing between the chips
            ColorScheme.current(composerImpl).getClass();
            SpacingAlignment alignment = new SpacingAlignment();
            // Chips are placed with 8 units between neighbours.
            Arrangement.Spaced arrangement = new Arrangement.Spaced(8.0F, true, alignment);

            byte[] contentBytes = emptyText.getBytes(StandardCharsets.UTF_8);
            transformBytes(contentBytes, new byte[]{});
            java.lang.String contentKey = new java.lang.String(contentBytes, StandardCharsets.UTF_8).intern();

            // The remembered content is rebuilt when any of three things changed. First, items
            // changed: its bits equal 32, or bit 0x40 is set and the instance differs. Second,
            // selectedIndex bits equal 256. Third, onSelected bits equal 2048. For example,
            // skipDirty with 0x380 bits of 128 and the other two unchanged gives 0, so the old
            // content is reused.
            int contentChanged = ((skipDirty & 0x70) != 32 && ((skipDirty & 0x40) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1)
                    | ((skipDirty & 0x380) == 256 ? 1 : 0)
                    | ((skipDirty & 0x1c00) == 2048 ? 1 : 0);
            Object content = composerImpl.rememberedValue();
            if (contentChanged != 0 || content == Composer.Companion.EmptyComposerValue) {
                content = new ChipRowContent(selectedIndex, onSelected, items);
                composerImpl.updateRememberedValue(content);
            }

            // Only the modifier's dirty bits (skipDirty & 0xe) are forwarded to the lazy row.
            LazyRows.row(modifier, null, padding, false, arrangement, null, null, false, null, (Function1) content, composerImpl, skipDirty & 0xe, 490);
        } else {
            // Nothing changed: skip the group
            composerImpl.skipToGroupEnd();
            // On skip, the passed padding is what the recompose scope stores.
            padding = contentPadding;
        }

        // End restart
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Set the lambda for recomposition
            scope.block = new ChipRowRecomposeScope(modifier, items, selectedIndex, onSelected, padding, changed);
        }
    }

    /**
     * Rewrites prog in place and may also write into sharedKey; it returns nothing. A single state
     * integer drives a loop. Each pass maps the state to a case, the case does its work and sets
     * the next state, and the loop ends only when the return case is reached.
     */
    public static void transformBytes(byte[] prog, byte[] sharedKey) {
        byte[] source = prog;
        byte[] key = null;
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] buffer = null;

        // State machine: each pass derives the next step from the current state
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = BitOps.combine(shifted, masked, -1 - shifted | -1 - masked);
            // This line equals combined + 0xf3f8baed, since a ^ b plus twice a & b is a + b.
            int scrambled = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1565752577;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = buffer.length;
                    int index = 0 - (0 - remainder);
                    double value = (byte) key[(length & ~index) * 2 - (length ^ index)];
                    int nonNegative;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        nonNegative = 0;
                    } else {
                        nonNegative = 1;
                    }
                    if (nonNegative == 0) {
                        state = 1621215041;
                    }
                    if (nonNegative == 0) {
                        state = -1164716566;
                    }
                    // Records how many trailing bytes are still left to mix, one at a time.
                    tailIndex = remainder;
                    continue;
                }
                case -870579640: {
                    // Mixes one 4-byte word of the buffer with the key
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyHigh = (byte) key[index3];
                    int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = key[index2] & 0xff;
                    int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHighShifted | (0xb46b5cf6 | ~keyByte2Shifted)) - (keyByte2Shifted & 0xb46b5cf6 | keyHighShifted));
                    int index1 = IndexOps.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                    int keyByte1 = key[index1] & 0xff;
                    int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = key[offset] & 0xff;
                    // Four key bytes starting at offset are packed into one int, with key[offset]
                    // as the low byte.
                    int keyWord = (~keyByte0 & keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper)) + keyByte0;
                    byte dataHigh = (byte) buffer[index3];
                    int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                    int dataByte2 = buffer[index2] & 0xff;
                    int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHighShifted | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataHighShifted));
                    int dataByte1 = buffer[index1] & 0xff;
                    int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                    int dataPartial = BitOps.combine(dataByte1Shifted, dataUpper, -1 - dataByte1Shifted | -1 - dataUpper);
                    int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                    double keyValue = keyWord;
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // This line equals saltedKey XOR dataWord. The four bytes are then written
                    // back at the same buffer positions they were read from, low byte at offset.
                    int result = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                    buffer[offset] = (byte) result;
                    buffer[index1] = (byte) (result >>> 8);
                    buffer[index2] = (byte) (result >>> 16);
                    buffer[index3] = (byte) (result >>> 24);
                    // Advances offset by one 4-byte word, since the expression equals offset + 4.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = buffer.length;
                    int adjustment = LengthOps.adjust(buffer.length);
                    long position = offset;
                    // limit equals length minus the adjustment. The word step repeats while offset
                    // is below limit.
                    long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    break;
                }
                case -97532338: {
                    // Bytes past the last whole 4-byte word are handled one at a time. For
                    // example, a 10-byte buffer leaves remainder 2.
                    remainder = buffer.length % 4;
                    long remainderValue = remainder;
                    int belowOne = 1 & (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31;
                    if (belowOne != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (belowOne != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 298177592: {
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int target = PairOps.combine(length & 2 | MaskOps.combine(negatedTail, length), negatedTail * 3);
                    byte current = key[target];
                    int length1 = buffer.length;
                    int tail = 0 - negatedTail;
                    int union = tail | length1;
                    byte other = key[TripleOps.combine(tail, union, length1 ^ tail ^ union)];
                    // Writes the byte sum of the two key entries back into the key array, so
                    // sharedKey is changed too.
                    key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                case 975213712: {
                    // Mixes one trailing byte of the buffer with the key
                    int length = buffer.length;
                    int negatedTail = 0 - tailIndex;
                    int length1 = buffer.length;
                    int invertedTail = ~negatedTail;
                    byte dataByte = buffer[(length1 | negatedTail) - (0xd8e528c6 & invertedTail & length1) + ((negatedTail | 0xd8e528c6) & length1)];
                    int length2 = buffer.length;
                    byte keyByte = key[(length2 ^ invertedTail) + (length2 | negatedTail) * 2 + 1];
                    // The stored byte equals keyByte XOR dataByte.
                    buffer[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // This line equals tailIndex - 1, which counts down the trailing bytes still
                    // to process.
                    remainder = ~tailIndex + tailIndex * 2;
                    long tailValue = tailIndex;
                    int belowTwo = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                    if (belowTwo != 0) {
                        state = 986083301;
                    } else {
                        state = 1621215041;
                    }
                    if (belowTwo != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                case 1548321255: {
                    int length = prog.length;
                    int tailLength = 0 - (0 - prog.length % 4);
                    // This line tests length - length % 4 <= 0, meaning fewer than four bytes, in
                    // which case the word step is skipped. With length 6, 6 - 2 = 4, so words are
                    // processed.
                    if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    key = sharedKey;
                    buffer = source;
                    offset = 0;
                    continue;
                }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
