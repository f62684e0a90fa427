/*
 * Renders a selectable list as a Compose UI tree. ItemList emits a column node holding a text line
 * for value and then an inner clickable node. Inside that node it emits one row per element of
 * items, each with a selection control and a text label. A row counts as selected when its item
 * equals selectedItem. The row's click callback is built from itemContent and that item.
 * decodeXorString rewrites a byte array in place against a key through a state-driven loop;
 * ItemList calls it before building the UTF-8 strings it uses as lookup keys.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, so it keeps no state between compositions; everything kept across
 * recompositions lives in the composer's slots.
 */
public final class ItemListKt {
    /**
     * The $changed bits come from the caller and are merged with this call's own per-parameter
     * change checks. Every start call made on the composer here is closed before the method
     * returns, whether or not the body is skipped.
     */
    public static final void ItemList(Modifier modifier, String value, String[] items, Function1 itemContent, String selectedItem, RuntimeComposer runtimeComposer, int $changed) {
        // Each decodeXorString call rewrites a fresh local array with a fresh local key, so
        // nothing carries from one decode to the next; most of the resulting strings are only
        // interned.
        byte[] encoded = {};
        decodeXorString(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decodeXorString(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        decodeXorString(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decodeXorString(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        // Opens the group for this call under a fixed key; endRestartGroup near the end closes it,
        // so both must stay paired on every path.
        ComposerImpl composer = runtimeComposer.createSubScope(-1459843491);
        byte[] encoded4 = {};
        decodeXorString(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        // Each parameter takes two bits: a changed flag or an unchanged flag. Example with
        // $changed zero and only modifier changed: 4|16|128|1024|8192 = 9364, and 9364 & 9363 =
        // 9360, which is not 9362, so the body runs. If none changed, the masked value is exactly
        // 9362.
        int $dirty = $changed | (composer.changedReference(modifier) ? 4 : 2) | (composer.changedReference(value) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128) | (composer.changedInstance(itemContent) ? 2048 : 1024) | (composer.changedReference(selectedItem) ? 16384 : 8192);
        // Skip the body when no parameter changed since the last composition
        if (!composer.changedAt($dirty & 1, ($dirty & 9363) != 9362)) {
            composer.beginBlock();
        } else {
            byte[] encoded5 = {};
            decodeXorString(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            // These two layout values feed ButtonDefaults.colors; ComposerImpl.apply below applies
            // the result to the outer node.
            BorderStyle.Vertical vertical = BorderStyle.Top;
            Alignment.Horizontal center = Shapes.Keys.Center;
            ButtonColors buttonColors = ButtonDefaults.colors(vertical, center, composer, 0);
            byte[] encoded6 = {};
            decodeXorString(encoded6, new byte[]{});
            // The decoded bytes become a UTF-8 string that resolveInt looks up through the
            // composer; applyTint later applies the int it returns to the outer node.
            int compositeKey = CompositionLocalKt.resolveInt(new String(encoded6, charset), composer);
            Snapshot slotTable = composer.getSlots();
            // Wraps the caller's modifier so it can be attached to the outer node by
            // NodeEmitter.emit below.
            Modifier columnModifier = ModifierHelper.wrap(composer, modifier);
            ComposeUiNode.Companion Root = ComposeUiNode.Root;
            byte[] encoded7 = {};
            decodeXorString(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            // A node can only be emitted while the composer has a current slot; with none,
            // invalidApplier is called and this method does not go on.
            if (composer.getCurrentSlot() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.reset();
            NodeFactory factory = SetModifierOp.Update;
            // With a dirty composer the node factory is recorded as a side effect; otherwise the
            // current group is sealed. The same choice is repeated before each node emitted below.
            if (composer.isDirty()) {
                composer.recordSideEffect(factory);
            } else {
                composer.sealGroup();
            }
            // Applies the layout values, the slot snapshot and the resolved key in this order
            // before the node is emitted with its wrapped modifier.
            ComposerImpl.apply(Root, composer, buttonColors, composer, slotTable);
            ComposerTint.applyTint(Root, composer, compositeKey, composer);
            Function2 setModifier = ComposeUiNode.Companion.Constructor;
            NodeEmitter.emit(composer, setModifier, columnModifier);
            byte[] encoded8 = {};
            decodeXorString(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            byte[] encoded9 = {};
            decodeXorString(encoded9, new byte[]{});
            new String(encoded9, charset).intern();
            List<PaletteColor> palette = ColorScheme.palette;
            long textColor = ColorScheme.Defaults.textColor();
            long fontSize = TextUnits.sp(28);
            TextStyle textStyle = Typography.Display;
            TextStyle bodyStyle = Typography.Body;
            // The shift moves value's change bits into BasicText's first parameter slot. Example:
            // if value changed, bit 32 >> 3 gives 4, kept by the 0xe mask; 0x6000 adds fixed flags
            // for the style argument.
            BasicTextKt.BasicText$default(value, null, textColor, null, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, $dirty >> 3 & 0xe | 0x6000, 0, 131050);
            InteractionState interactionState = new InteractionState();
            Modifier.Companion companion = Modifier.Companion.Default;
            // The inner container's modifier is clickable with a new InteractionState, then
            // extended with state remembered through the composer; it starts from the default
            // Modifier, not the caller's.
            Modifier scrollModifier = FlowCollectorBridge.attach(InteractionHelper.clickable(companion, false, interactionState), FlowCollectorBridge.rememberState(composer, 1));
            byte[] encoded10 = {};
            decodeXorString(encoded10, new byte[]{});
            new String(encoded10, charset).intern();
            // The inner node goes through the same sequence as the outer one: layout values,
            // resolved key, slot check, factory or seal, apply, tint and emit.
            ButtonColors buttonColors2 = ButtonDefaults.colors(vertical, center, composer, 0);
            byte[] encoded11 = {};
            decodeXorString(encoded11, new byte[]{});
            int compositeKey2 = CompositionLocalKt.resolveInt(new String(encoded11, charset), composer);
            Snapshot slotTable2 = composer.getSlots();
            Modifier scrollWrapped = ModifierHelper.wrap(composer, scrollModifier);
            byte[] encoded12 = {};
            decodeXorString(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            if (composer.getCurrentSlot() == null) {
                ComposerKt.invalidApplier();
                throw null;
            }
            composer.reset();
            if (composer.isDirty()) {
                composer.recordSideEffect(factory);
            } else {
                composer.sealGroup();
            }
            ComposerImpl.apply(Root, composer, buttonColors2, composer, slotTable2);
            ComposerTint.applyTint(Root, composer, compositeKey2, composer);
            NodeEmitter.emit(composer, setModifier, scrollWrapped);
            byte[] encoded13 = {};
            decodeXorString(encoded13, new byte[]{});
            new String(encoded13, charset).intern();
            byte[] encoded14 = {};
            decodeXorString(encoded14, new byte[]{});
            new String(encoded14, charset).intern();
            // Starts a replace group around the loop, so the number of rows may change between
            // compositions; endBlock after the loop closes it.
            composer.startReplaceGroup(605137244);
            byte[] encoded15 = {};
            decodeXorString(encoded15, new byte[]{});
            new String(encoded15, charset).intern();
            // One row per array element, in array order; a null items array throws
            // NullPointerException here. Duplicate strings give separate rows, and all rows equal
            // to selectedItem show as selected.
            for (String item : items) {
                Modifier size = SizeHelper.wrapComposable(48.0F, composer, Density2.toModifier(companion));
                byte[] encoded16 = {};
                decodeXorString(encoded16, new byte[]{});
                Charset itemCharset = StandardCharsets.UTF_8;
                new String(encoded16, itemCharset).intern();
                // A slot that still holds the Empty marker has never been filled, so a new object
                // is created and stored; later compositions read the same object back, as long as
                // the slots are visited in the same order.
                Object $this$valueByGroupKey$iv = composer.nextSlot();
                RuntimeComposer.Companion.EmptyMarker empty = RuntimeComposer.Companion.Empty;
                if ($this$valueByGroupKey$iv == empty) {
                    $this$valueByGroupKey$iv = BodyReader.create();
                    composer.updateValue($this$valueByGroupKey$iv);
                }
                NodeExtras interactions = (NodeExtras) $this$valueByGroupKey$iv;
                // Equality.areEqual decides the row's selected state, so the match is by value,
                // not by identity.
                boolean isSame = Equality.areEqual(item, selectedItem);
                InteractionSource indication = InteractionSource.create();
                byte[] encoded17 = {};
                decodeXorString(encoded17, new byte[]{});
                new String(encoded17, itemCharset).intern();
                // 7168 masks itemContent's bits. Example: a changed itemContent leaves 2048 there,
                // so the callback is rebuilt. A new item string also forces a rebuild.
                boolean invalid = ($dirty & 7168) == 2048 | composer.changedReference(item);
                Object it = composer.nextSlot();
                // Reusing the stored ItemAction keeps the callback stable across recompositions.
                // It is recreated only when itemContent or item changed, or when the slot was
                // never filled.
                if (invalid || it == empty) {
                    it = new ItemAction(itemContent, item);
                    composer.updateValue(it);
                }
                // The row uses a 48 size, the selected flag, the remembered interaction object, a
                // fresh indication and the cached callback.
                Modifier rowModifier = SelectableHelper.selectable(size, isSame, interactions, null, true, indication, (ValueSupplier4) it);
                byte[] encoded18 = {};
                decodeXorString(encoded18, new byte[]{});
                new String(encoded18, itemCharset).intern();
                // Rows get their own measure policy and their own resolved key, then follow the
                // same emission sequence as the two containers.
                MeasurePolicy rowPolicy = RememberHelper.remember(BorderStyle.Start, Shapes.Keys.Top, composer, 48);
                byte[] encoded19 = {};
                decodeXorString(encoded19, new byte[]{});
                int rowKey = CompositionLocalKt.resolveInt(new String(encoded19, itemCharset), composer);
                Snapshot slotTable3 = composer.getSlots();
                Modifier rowWrapped = ModifierHelper.wrap(composer, rowModifier);
                ComposeUiNode.Companion Root2 = ComposeUiNode.Root;
                byte[] encoded20 = {};
                decodeXorString(encoded20, new byte[]{});
                new String(encoded20, itemCharset).intern();
                if (composer.getCurrentSlot() == null) {
                    ComposerKt.invalidApplier();
                    throw null;
                }
                composer.reset();
                if (composer.isDirty()) {
                    composer.recordSideEffect(factory);
                } else {
                    composer.sealGroup();
                }
                ComposerImpl.apply(Root2, composer, rowPolicy, composer, slotTable3);
                ComposerTint.applyTint(Root2, composer, rowKey, composer);
                NodeEmitter.emit(composer, setModifier, rowWrapped);
                byte[] encoded21 = {};
                decodeXorString(encoded21, new byte[]{});
                new String(encoded21, itemCharset).intern();
                byte[] encoded22 = {};
                decodeXorString(encoded22, new byte[]{});
                new String(encoded22, itemCharset).intern();
                boolean isSame2 = Equality.areEqual(item, selectedItem);
                byte[] encoded23 = {};
                decodeXorString(encoded23, new byte[]{});
                new String(encoded23, itemCharset).intern();
                // A second remembered extras object for the selection control, kept separate from
                // the row's.
                Object extrasSlot = composer.nextSlot();
                if (extrasSlot == empty) {
                    extrasSlot = BodyReader.create();
                    composer.updateValue(extrasSlot);
                }
                NodeExtras nodeExtras = (NodeExtras) extrasSlot;
                Modifier iconModifier = ShapeHelper.background(composer, companion, 24.0F);
                byte[] encoded24 = {};
                decodeXorString(encoded24, new byte[]{});
                new String(encoded24, itemCharset).intern();
                // SelectionCallback(2) is created once and then read back from the slot; its
                // argument never changes, so it needs no invalidation check.
                Object oN = composer.nextSlot();
                if (oN == empty) {
                    oN = new SelectionCallback(2);
                    composer.updateValue(oN);
                }
                // The control's content is a composable lambda under a fixed key. It is built from
                // item and selectedItem, so it can show the same match result computed above.
                SelectableRow.Item(isSame2, (Function1) oN, iconModifier, false, null, nodeExtras, null, ComposableLambdas.composableLambda(1627994136, true, new ItemLabel(item, selectedItem), composer), composer, 12779568);
                LocalTheme.current(composer);
                // Pads the label 16 units on its start side; the 14 mask tells padding$default
                // that the other three sides keep their defaults.
                Modifier size3 = SizeModifier.padding(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                List<PaletteColor> palette2 = ColorScheme.palette;
                long textColor2 = ColorScheme.Defaults.textColor();
                TextStyle textStyle3 = Typography.Display;
                BasicTextKt.BasicText$default(item, size3, textColor2, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.Default.body(), composer, 0, 0, 131064);
                // Each emitted node is matched by one flushPending: once per row here, then twice
                // after the loop for the inner and outer containers.
                composer.flushPending();
            }
            composer.endBlock();
            composer.flushPending();
            composer.flushPending();
        }
        // Closing the group returns a scope only when recomposition may be needed. The lambda
        // stored there re-calls ItemList with the same arguments and the original $changed bits.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListRecompose(modifier, value, items, itemContent, selectedItem, $changed));
        }
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void decodeXorString(byte[] data, byte[] key) {
        // data and key are worked on directly, not copied, so the caller's arrays hold the
        // results; the key array is also written to during the tail steps.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // The next few lines fold the state bits into a selector; the switch compares it
            // against fixed case constants.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Starts a tail pass: tailIndex takes the current count of unprocessed tail bytes,
                // and the chosen state decides which tail step runs next.
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[IndexMixer.combine(length & 2 | PairMixer.mix(negTail, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~r) - (~length & r) equals length - r. The flag is cleared
                        // when data.length - data.length % 4 <= 0, that is, when data holds fewer
                        // than four bytes and no whole word can be processed.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Word processing starts at offset 0 in the caller's data array, which is
                        // where all the results end up.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // The target index works out to buffer.length - tailIndex, which addresses
                        // one of the trailing bytes. That byte of keyBytes is rewritten from
                        // another key byte before the tail byte itself is processed.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[target];
                        int sameLength = buffer.length;
                        byte other = keyBytes[(negIndex | sameLength) - (0x45569591 & ~negIndex & sameLength) + ((negIndex | 0x45569591) & sameLength)];
                        keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of four, idx3, idx2 and idx1 equal offset+3,
                        // offset+2 and offset+1. Key and data bytes are read at the same indices,
                        // so the key must be at least as long as the processed words.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = offset + 2;
                        int idx2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = TripleMixer.merge(keyMid, keyHigh, -1 - keyMid | -1 - keyHigh);
                        int idx1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyRest = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyRest | 0xd2faa664)) - (keyRest & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[idx3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[idx2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int sumHigh = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int sumMid = (~dataMid ^ sumHigh) + (sumHigh | dataMid) * 2 + 1;
                        int sumLow = (sumMid ^ dataByte0) + (sumMid & dataByte0) * 2;
                        int dataWord = (sumLow | dataLow) - (0x8249843b & ~dataLow & sumLow) + ((dataLow | 0x8249843b) & sumLow);
                        int mixed = WordMixer.blend(keyShifted | dataWord, keyShifted, dataWord);
                        // The mixed word is stored back low byte first: bits 0-7 go to offset and
                        // bits 24-31 to offset+3.
                        buffer[offset] = (byte) mixed;
                        buffer[idx1] = (byte) (mixed >>> 8);
                        buffer[idx2] = (byte) (mixed >>> 16);
                        buffer[idx3] = (byte) (mixed >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, so offset moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length - length % 4. Example: for 10 bytes the limit is 8, so
                        // words start at 0 and 4, and the two bytes left go to the tail steps.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Counts the bytes after the last whole word; zero leaves the reset state
                        // in place, while 1 to 3 switches to the tail handling.
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        int below = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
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
                    return;
                case 1879000533:
                    {
                        // Both the buffer index and the key index work out to buffer.length -
                        // tailIndex. Example: with 10 bytes and a tail of 2, the first pass
                        // handles index 8 and the next pass index 9.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int sameLength = buffer.length;
                        byte current = buffer[(index ^ sameLength) - (~sameLength & index) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ current ^ 1);
                        // ~t + 2t equals t - 1, so tail drops by one. Once tailIndex was below 2,
                        // that pass handled the last byte and the tail steps stop.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        int below = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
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
            // Reached by default and by break, so every case that ends in break continues from
            // this fixed state.
            state = 935800592;
        }
    }
}
