/*
 * Builds a Compose screen section that shows a localized title, a 12-unit spacer and one bordered,
 * clickable row for each SearchInfoItem entry. SearchInformationSection emits a column-style
 * layout node and composes SearchInformationItem for each entry in getEntries order. Each item
 * wraps its content lambda in a surface whose click handler looks up the current activity and, if
 * it is an OfflineDownloadActivity with a navigation handler, opens the item's URL in a web view.
 * Both composables register a recompose block that calls them again with bit 0 of the flags set.
 * xorInplace_ADD_Decrypt_05 is a state-machine byte transformer that the composables call on empty
 * arrays.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class SearchInformationKt {

    /**
     * Composable entry point; i carries the caller's change flags. The body is composed only when
     * changedAt reports work, otherwise the group is skipped and only the recompose block is
     * refreshed.
     */
    public static final void SearchInformationSection(RuntimeComposer runtimeComposer, int i) {
        ComposerImpl composer = runtimeComposer.createSubScope(2058522490);
        byte[] bytes = {};
        xorInplace_ADD_Decrypt_05(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        // With i equal to 0 the second argument is false; any non-zero flag value makes it true.
        if (composer.changedAt(i & 1, i != 0)) {
            byte[] bytes2 = {};
            xorInplace_ADD_Decrypt_05(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            ButtonColors buttonColors = ButtonDefaults.create(BorderStyle.columnStyle, Shapes.Keys.columnAlignment, composer, 0);
            byte[] bytes3 = {};
            xorInplace_ADD_Decrypt_05(bytes3, new byte[]{});
            int keyHash = TextStyleFactory.hashKey(new String(bytes3, StandardCharsets.UTF_8), composer);
            Snapshot compositionLocalMap = composer.getCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, companion);
            ComposeUiNode.ROOT.getClass();
            byte[] bytes4 = {};
            xorInplace_ADD_Decrypt_05(bytes4, new byte[]{});
            new String(bytes4, StandardCharsets.UTF_8).intern();
            // Node emission needs an applier; without one ComposeError.fail runs, and the throw
            // that follows makes sure nothing past this point executes.
            if (composer.applier == null) {
                ComposeError.fail();
                throw null;
            }
            composer.reset();
            // While inserting, the node is created through a recorded side effect; on
            // recomposition the existing group is sealed and reused.
            if (composer.inserting) {
                composer.recordSideEffect(SetModifierOp.UPDATE);
            } else {
                composer.sealGroup();
            }
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, buttonColors);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetResolvedCompositionLocals, compositionLocalMap);
            Integer keyHashValue = Integer.valueOf(keyHash);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetCompositeKeyHash, keyHashValue);
            NodeEmitter.apply(composer);
            Modifier modifier3 = materializedModifier;
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, modifier3);
            byte[] bytes5 = {};
            xorInplace_ADD_Decrypt_05(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            byte[] bytes6 = {};
            xorInplace_ADD_Decrypt_05(bytes6, new byte[]{});
            new String(bytes6, StandardCharsets.UTF_8).intern();
            // Title text comes from the search_information string resource, drawn in the title
            // color with the body text style.
            String title = StringResources2.stringResource(composer, R.string.search_information);
            long j = ColorScheme.titleColor;
            TextStyle textStyle = TextStyleDefaults.base;
            BasicTextKt.text(title, null, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleDefaults.body, composer, 0, 0, 131066);
            CollectionUtils.readMessage(composer).getClass();
            SpacerKt.spacer(composer, Density2.height(companion, 12.0F));
            composer.setMarker(183447847);
            byte[] bytes7 = {};
            xorInplace_ADD_Decrypt_05(bytes7, new byte[]{});
            new String(bytes7, StandardCharsets.UTF_8).intern();
            // One SearchInformationItem is composed per enum entry, passing 0 flags so each item
            // works out its own change state.
            Iterator<SearchInfoItem> it = SearchInfoItem.getEntries().iterator();
            while (it.hasNext()) {
                SearchInformationItem(it.next(), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Skip path: nothing is emitted and the previously composed content stays as it is.
            composer.beginBlock();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // The scope is null when nothing was read that could trigger recomposition; otherwise the
        // block re-invokes this method with the original flags plus bit 0.
        if (recomposeScope != null) {
            recomposeScope.block = (composer1, changed) -> SearchInformationSection$lambda$1(i, composer1, (int) changed);
        }
    }

    /**
     * Recompose callback; ChangedFlags.update is applied to i with bit 0 forced on before calling
     * the section again.
     */
    private static final Unit SearchInformationSection$lambda$1(int i, RuntimeComposer runtimeComposer, int i2) {
        SearchInformationSection(runtimeComposer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a single entry as a weighted, padded, bordered surface that reacts to clicks. Bits 1
     * to 3 of i describe whether searchInfoItem changed.
     */
    private static final void SearchInformationItem(SearchInfoItem searchInfoItem, RuntimeComposer runtimeComposer, int i) {
        int i2;
        ComposerImpl composer = runtimeComposer.createSubScope(-536067372);
        byte[] bytes = {};
        xorInplace_ADD_Decrypt_05(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        // When the caller gave no change information for the item (bits 1 and 2 clear), it is
        // derived from the ordinal: 4 if changed, 2 if unchanged. Example: i is 0 and the ordinal
        // is unchanged, so i2 is 2.
        if ((i & 6) == 0) {
            if (composer.changedInt(searchInfoItem.ordinal())) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // The second argument is false only when the low two bits equal 2. Example: i2 of 2 gives
        // false, and i2 of 4 (changed ordinal) gives true.
        if (composer.changedAt(i2 & 1, (i2 & 3) != 2)) {
            CompositionLocal4 compositionLocal4 = ActivityLocals.ACTIVITY;
            byte[] bytes2 = {};
            xorInplace_ADD_Decrypt_05(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            Object resolved = composer.resolveValue(compositionLocal4);
            // The click target is the current activity only if it is an OfflineDownloadActivity;
            // any other value, including null, leaves it null and makes clicks do nothing.
            OfflineDownloadActivity offlineDownloadActivity = resolved instanceof OfflineDownloadActivity ? (OfflineDownloadActivity) resolved : null;
            Modifier weightedModifier = Density2.weight(Modifier.Companion.INSTANCE, 1);
            CollectionUtils.readMessage(composer).getClass();
            Modifier paddedModifier = SizeModifier.padding(weightedModifier, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // The 8-unit dp value is passed to the surface in the same argument position as in the
            // surface call's fourth parameter.
            Dp dp = DpKt.dp(composer, 8.0f);
            CollectionUtils.readMessage(composer).getClass();
            // Border of width 1.0 in the theme border color, passed to the surface as its border
            // argument.
            Painter borderPainter = ByteIndexMath.of(1.0f, ColorScheme.borderColor);
            ThemeSpec themeSpec = MaterialThemeKt.theme;
            int level = ThemeColors.level;
            long background = ThemeColors.background;
            SurfaceColors surfaceColors = MaterialThemeKt.colors(background, 0L, 0L, 0L, composer, 14);
            byte[] bytes3 = {};
            xorInplace_ADD_Decrypt_05(bytes3, new byte[]{});
            new String(bytes3, StandardCharsets.UTF_8).intern();
            // The click lambda is rebuilt when the item was reported changed ((i2 & 14) == 4) or
            // the resolved activity differs from the remembered one.
            boolean z = ((i2 & 14) == 4) | false | composer.changedObject(offlineDownloadActivity);
            Object next = composer.nextSlot();
            // The empty sentinel means this slot has never been filled, so the first composition
            // always creates and stores the lambda; later passes reuse it unless z is true.
            if (z || next == RuntimeComposer.ComposerConstants.empty) {
                next = (ValueSupplier4<Unit>) () -> SearchInformationItem$lambda$0$0(offlineDownloadActivity, searchInfoItem);
                composer.updateValue(next);
            }
            // Surface combines the remembered click handler, padded modifier, colors and border
            // with a content lambda keyed -1014058780 that lays out the row.
            SurfaceKt.surface((ValueSupplier4) next, paddedModifier, false, dp, surfaceColors, null, borderPainter, null, null,
                    ComposableLambdaKt.create(-1014058780, true,
                    (TriFunction<ItemScope, RuntimeComposer, Integer, Unit>) (scope, composer1, changed) -> SearchInformationItem$lambda$1(searchInfoItem, scope, composer1, (int) changed), composer),
                    composer, 805306368, 420);
        } else {
            composer.beginBlock();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = (composer1, changed) -> SearchInformationItem$lambda$2(searchInfoItem, i, composer1, (int) changed);
        }
    }

    /**
     * Click handler: both the activity and its navigation handler must be non-null, otherwise the
     * click is ignored and Unit is returned.
     */
    private static final Unit SearchInformationItem$lambda$0$0(OfflineDownloadActivity offlineDownloadActivity, SearchInfoItem searchInfoItem) {
        NavigationHandler navigationHandler;
        if (offlineDownloadActivity != null && (navigationHandler = offlineDownloadActivity.getNavigationHandler()) != null) {
            navigationHandler.toWebView(offlineDownloadActivity, searchInfoItem.getUrl(), "");
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the surface: a row node holding the item's text, which takes the remaining width,
     * followed by a trailing arrow icon.
     */
    private static final Unit SearchInformationItem$lambda$1(SearchInfoItem searchInfoItem, ItemScope itemScope, RuntimeComposer runtimeComposer, int i) {
        byte[] bytes = {};
        xorInplace_ADD_Decrypt_05(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        itemScope.getClass();
        byte[] bytes1 = {};
        xorInplace_ADD_Decrypt_05(bytes1, new byte[]{});
        new String(bytes1, StandardCharsets.UTF_8).intern();
        // Composes unless bits 0 and 4 of i together show bit 4 set without bit 0 (value 16),
        // which is the skip case.
        if (runtimeComposer.changedAt(i & 1, (i & 17) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier weightedModifier = Density2.weight(companion, 1);
            CollectionUtils.readMessage(runtimeComposer).getClass();
            Modifier paddedModifier = SizeModifier.paddingVH(weightedModifier, 0.0f, 4.0f, 1);
            byte[] bytes2 = {};
            xorInplace_ADD_Decrypt_05(bytes2, new byte[]{});
            new String(bytes2, StandardCharsets.UTF_8).intern();
            MeasurePolicy measurePolicy = RememberHelper.create(BorderStyle.rowStyle, Shapes.Keys.rowAlignment, runtimeComposer, 48);
            byte[] bytes3 = {};
            xorInplace_ADD_Decrypt_05(bytes3, new byte[]{});
            new String(bytes3, StandardCharsets.UTF_8).intern();
            // Key hash here is derived from the composer's current key via Long.hashCode, unlike
            // the section, which uses TextStyleFactory.hashKey.
            Integer keyHashValue = Integer.valueOf(Long.hashCode(runtimeComposer.getCurrentKey()));
            Snapshot slots = runtimeComposer.getSlots();
            Modifier materializedModifier = ModifierMaterializer.materialize(runtimeComposer, paddedModifier);
            ComposeUiNode.ROOT.getClass();
            byte[] bytes4 = {};
            xorInplace_ADD_Decrypt_05(bytes4, new byte[]{});
            new String(bytes4, StandardCharsets.UTF_8).intern();
            // Same guard as in the section: with no current slot the emission fails before any
            // node state is touched.
            if (runtimeComposer.getCurrentSlot() == null) {
                ComposeError.fail();
                throw null;
            }
            runtimeComposer.reset();
            if (runtimeComposer.isDirty()) {
                runtimeComposer.recordSideEffect(SetModifierOp.UPDATE);
            } else {
                runtimeComposer.sealGroup();
            }
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetResolvedCompositionLocals, slots);
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetCompositeKeyHash, keyHashValue);
            NodeEmitter.apply(runtimeComposer);
            Modifier modifier3 = materializedModifier;
            NodeEmitter.set(runtimeComposer, ComposeUiNode.Companion.SetModifier, modifier3);
            byte[] bytes5 = {};
            xorInplace_ADD_Decrypt_05(bytes5, new byte[]{});
            new String(bytes5, StandardCharsets.UTF_8).intern();
            byte[] bytes6 = {};
            xorInplace_ADD_Decrypt_05(bytes6, new byte[]{});
            new String(bytes6, StandardCharsets.UTF_8).intern();
            // MaxHeightHorizontal with weight 1.0 and fill true lets the label take the width the
            // icon does not use.
            MaxHeightHorizontal modifier = new MaxHeightHorizontal(1.0f, true);
            // Label text comes from the item's own string resource id and is drawn in the item
            // color.
            String string = StringResources2.stringResource(runtimeComposer, searchInfoItem.getTextStringId());
            long j = ColorScheme.itemColor;
            TextStyle textStyle = TextStyleDefaults.base;
            BasicTextKt.text(string, modifier, j, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleDefaults.body, runtimeComposer, 0, 0, 131064);
            CollectionUtils.readMessage(runtimeComposer).getClass();
            Modifier iconModifier = Density2.padding(companion, 16.0f);
            // Arrow icon padded by 16 on each side and tinted with the same item color j as the
            // label.
            IconImage.draw(PainterKt.load(R.drawable.ic_arrow_next, runtimeComposer, 0), null, iconModifier, j, runtimeComposer, 56, 0);
            // Closes the row node opened by the emission steps above.
            runtimeComposer.flushPending();
        } else {
            runtimeComposer.beginBlock();
        }
        return Unit.INSTANCE;
    }

    /**
     * Recompose callback for an item; it re-enters SearchInformationItem with the same item and
     * the original flags plus bit 0.
     */
    private static final Unit SearchInformationItem$lambda$2(SearchInfoItem searchInfoItem, int i, RuntimeComposer runtimeComposer, int i2) {
        SearchInformationItem(searchInfoItem, runtimeComposer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }

    // Decodes target in place with key, four bytes per step, then the remaining tail bytes.
    private static void xorInplace_ADD_Decrypt_05(byte[] target, byte[] key) {
        byte[] source = target;
        byte[] data = null;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        // Starting state of the loop. Each pass derives a selector from state, resets state, and
        // switches on a value computed from the selector; only the 1870596681 case leaves the
        // method.
        int state = -1003175592;
        byte[] keyBytes = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMasked = ~((~stateShifted | 0xbeb383ec | stateMix) - (stateShifted & 0xbeb383ec | stateMix));
            int selector = -1171264002 - (stateMasked & 2 | -130029571 - stateMasked);
            state = -1216566512;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // Both comparisons with NaN are false in Java, so the comparison
                        // expression is 1 and the condition is always true, which sets state to
                        // 935800592.
                        double d = (byte) keyBytes[IndexMix.combine(0, length & 2 | LengthMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        if (((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // The tail counter starts at the number of leftover bytes that do not fill
                        // a 4-byte block.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = target.length;
                        // padding equals target.length % 4, and the test below works out to length
                        // minus padding. Example: length 3 gives 0, so there are no whole blocks;
                        // length 5 gives 4, so there are.
                        int padding = 0 - (0 - target.length % 4);
                        int hasBlocks;
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        // Sets up the working references: the key array, the data array (the
                        // target itself, so changes are made in place) and offset 0.
                        keyBytes = key;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int length1 = data.length;
                        byte other = keyBytes[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        // Algebraically (other ^ ~current) + 2 * (other | current) + 1 equals
                        // other + current, so the key byte becomes the byte-truncated sum of the
                        // two key bytes.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4 these three index expressions
                        // reduce to offset + 3, offset + 2 and offset + 1, so one pass covers
                        // bytes offset to offset + 3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 2 - (offset & 2);
                        byte keyMid = keyBytes[index2];
                        int keyMidBits = (keyMid & 0xff) * (~(keyMid & 0xff) & 0x10000);
                        int keyUpper = BitOps3.merge(keyMidBits, keyHighBits, 1, -1 - keyMidBits | -1 - keyHighBits);
                        int index1 = offset + 2 + (-1 - offset | 0xfffffffe);
                        byte keyLow = keyBytes[index1];
                        int keyLowBits = (keyLow & 0xff) * (~(keyLow & 0xff) & 0x100);
                        int keyUpperLow = keyLowBits - 1 - (~keyUpper | keyLowBits);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyFirst | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyFirst));
                        byte dataHigh = (byte) data[index3];
                        byte dataMid = data[index2];
                        int dataMidBits = (dataMid & 0xff) * (~(dataMid & 0xff) & 0x10000);
                        byte dataLow = data[index1];
                        int dataLowBits = (dataLow & 0xff) * (~(dataLow & 0xff) & 0x100);
                        int dataFirst = data[offset] & 0xff;
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        double d = keyWord;
                        // Both NaN comparisons are false, so the shift amount is 1 >>> 31, which
                        // is 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataHighBits | dataHighBits & 2);
                        int partB = (partA ^ ~dataMidBits) + (partA | dataMidBits) * 2 + 1;
                        int partC = (partB ^ dataFirst) + (partB & dataFirst) * 2;
                        int dataWord = (partC | dataLowBits) - (0x8249843b & ~dataLowBits & partC) + ((dataLowBits | 0x8249843b) & partC);
                        int result = Integer2.combine(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // The combined word is written back little-endian into the same four
                        // positions it was read from.
                        data[offset] = (byte) result;
                        data[index1] = (byte) (result >>> 8);
                        data[index2] = (byte) (result >>> 16);
                        data[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        // limit works out to length minus length % 4. Example: length 10 gives
                        // limit 8, so blocks at offsets 0 and 4 are processed and 2 bytes are left
                        // for the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = hasMore != 0 ? -1515449616 : 935800592;
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Leftover byte count after the whole blocks; a value below 1 means there
                        // is no tail to process.
                        remainder = data.length % 4;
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
                    return;
                case 1879000533:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOr = tail | length;
                        int length1 = data.length;
                        // All three index expressions reduce to length - tailIndex, and the stored
                        // value reduces to key ^ value, so one data byte is XORed with the key
                        // byte at the same position.
                        byte value = data[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = data.length;
                        byte keyValue = keyBytes[(negTail | length2) * 2 - (length2 ^ negTail)];
                        data[tailOr - tail * 2 + (length ^ tail ^ tailOr)] = (byte) ((byte) ~keyValue + (byte) (2 * (byte) (keyValue | 1)) ^ value
                                ^ 1);
                        // ~t + 2 * t equals t - 1, so remainder becomes one less than the current
                        // tail index; the tail stops when tailIndex falls below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailPosition = tailIndex;
                        int below = (tailPosition < 2L ? -1 : tailPosition == 2L ? 0 : 1) >>> 31 & 1;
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
            state = 935800592;
        }
    }
}
