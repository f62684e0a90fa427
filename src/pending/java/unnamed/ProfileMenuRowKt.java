/*
 * Builds one full-width, clickable menu entry: a column whose first child is a row holding a
 * 24-unit icon box, an 8-unit spacer, the label text and a trailing arrow, and whose second child
 * is a divider inset 32 units from the start. ProfileMenuRow turns its three arguments into a
 * dirty bit mask by asking the composer about each one. It then either skips to the end of its
 * group or emits three nested layout nodes. Each node follows the same sequence: an applier check,
 * then insert-or-reuse, then setters, then endNode. The group keys and names it passes on are
 * produced by running byte arrays through xorDecryptInPlace and reading them as UTF-8. On exit it
 * registers a lambda that recomposes the row with the same arguments.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ProfileMenuRowKt {
    /**
     * Each parameter owns a 3-bit field in $changed and $dirty: label uses mask 6, iconResId mask
     * 48 and onClick mask 384. Within a field, the low value (2, 16, 128) means unchanged and the
     * next bit (4, 32, 256) means changed. Bit 0 is a separate flag that is also tested at the
     * body guard.
     */
    public static final void ProfileMenuRow(
            final String label, final int iconResId, final ValueSupplier0<Unit> onClick, RuntimeComposer $composer, final int $changed) {
        // Starts from the caller's bits, so any field the caller already filled in is kept and not
        // asked about again.
        int $dirty = $changed;
        byte[] bytes = {};
        xorDecryptInPlace(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        byte[] bytes1 = {};
        xorDecryptInPlace(bytes1, new byte[]{});
        // Opens the restart group with key 88462496. Every later node call goes through the
        // returned composer, and the group must be closed by endRestartGroup at the end of the
        // method on both the execute and the skip path.
        GroupComposer runtimeComposerStartRestartGroup2 = RestartGroups.start(new String(bytes1, charset), onClick, $composer, 88462496);
        byte[] bytes2 = {};
        xorDecryptInPlace(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // A zero field means the caller did not know whether label changed, so the composer
        // compares it by reference. For example, a new string gives 4 | $changed; this replaces
        // $dirty safely because $dirty still equals $changed at this point.
        if (($changed & 6) == 0) {
            $dirty = (runtimeComposerStartRestartGroup2.changedReference(label) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= runtimeComposerStartRestartGroup2.changedInt(iconResId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= runtimeComposerStartRestartGroup2.changedObject(onClick) ? 256 : 128;
        }
        // 147 covers bit 0 plus the low bit of each field, and 146 is the all-unchanged pattern
        // 2+16+128. For example, with label changed, $dirty & 147 is 16+128=144, so the second
        // argument is true. It is false only when all three arguments are known unchanged and bit
        // 0 is clear.
        if (runtimeComposerStartRestartGroup2.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1);
            byte[] bytes3 = {};
            xorDecryptInPlace(bytes3, new byte[]{});
            new String(bytes3, charset).intern();
            // The column stacks the row above the divider from the top, with children aligned to
            // the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangement.top, Alignment.defaults.start, runtimeComposerStartRestartGroup2, 0);
            byte[] bytes4 = {};
            xorDecryptInPlace(bytes4, new byte[]{});
            // This hash is written into the node through the key-hash setter so the node can be
            // matched to its place in the composition.
            int columnHash = CompositeKeys.hash(new String(bytes4, charset), runtimeComposerStartRestartGroup2);
            CompositionLocalMap columnLocals = runtimeComposerStartRestartGroup2.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(runtimeComposerStartRestartGroup2, columnModifier);
            NodeSetters.COMPANION.getClass();
            byte[] bytes5 = {};
            xorDecryptInPlace(bytes5, new byte[]{});
            new String(bytes5, charset).intern();
            // Nodes can only be emitted under an applier. If invalidApplier returns normally,
            // throw null still stops execution with a NullPointerException.
            if (runtimeComposerStartRestartGroup2.applier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // A fresh node is created only while inserting new content. On recomposition the
            // existing node at this position is reused instead.
            runtimeComposerStartRestartGroup2.startReusableNode();
            boolean inserting = runtimeComposerStartRestartGroup2.inserting();
            Function0 nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                runtimeComposerStartRestartGroup2.createNode(nodeConstructor);
            } else {
                runtimeComposerStartRestartGroup2.useNode();
            }
            // The four setters are fetched once here and reused for the row and the box below. The
            // key-hash step is followed by finishHash before the modifier is applied.
            Function2 setMeasurePolicy = NodeSetters.setters.measurePolicy;
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setMeasurePolicy, columnPolicy);
            Function2 setLocals = NodeSetters.setters.locals;
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setLocals, columnLocals);
            Integer boxedColumnHash = columnHash;
            Function2 setKeyHash = NodeSetters.setters.keyHash;
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setKeyHash, boxedColumnHash);
            NodeUpdater.finishHash(runtimeComposerStartRestartGroup2);
            Function2 setModifier = NodeSetters.setters.modifier;
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setModifier, columnMaterialized);
            byte[] bytes6 = {};
            xorDecryptInPlace(bytes6, new byte[]{});
            new String(bytes6, charset).intern();
            byte[] bytes7 = {};
            xorDecryptInPlace(bytes7, new byte[]{});
            new String(bytes7, charset).intern();
            Modifier rowBaseModifier = SizeModifiers.fillMaxWidth(companion, 1);
            byte[] bytes8 = {};
            xorDecryptInPlace(bytes8, new byte[]{});
            new String(bytes8, charset).intern();
            // 896 spans the whole onClick field. Only the composer's "changed" answer (256) forces
            // a new click lambda; 128 or a caller-supplied value keeps the remembered one.
            int onClickChanged = ($dirty & 896) == 256 ? 1 : 0;
            Object next$iv = runtimeComposerStartRestartGroup2.rememberedValue();
            // The empty sentinel means nothing has been remembered at this slot yet, so the first
            // composition always stores a lambda.
            if (onClickChanged != 0 || next$iv == RuntimeComposer.ComposerConstants.empty) {
                next$iv = (ValueSupplier0<Unit>) () -> ProfileMenuRow$lambda$0$0$0(onClick);
                runtimeComposerStartRestartGroup2.updateRememberedValue(next$iv);
            }
            // The click handler is attached to the full-width row modifier before padding is
            // applied with the values 0 and 12.
            Modifier rowModifier = ComposedPaddings.padding(runtimeComposerStartRestartGroup2, Clickables.clickable(rowBaseModifier, false, null, null, (ValueSupplier0) next$iv, 15), 0.0F, 12.0F, 1);
            byte[] bytes9 = {};
            xorDecryptInPlace(bytes9, new byte[]{});
            new String(bytes9, charset).intern();
            // The row lays its children out from the start edge and centres them vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangement.start, Alignment.defaults.centerVertically, runtimeComposerStartRestartGroup2, 48);
            byte[] bytes10 = {};
            xorDecryptInPlace(bytes10, new byte[]{});
            int rowHash = CompositeKeys.hash(new String(bytes10, charset), runtimeComposerStartRestartGroup2);
            CompositionLocalMap rowLocals = runtimeComposerStartRestartGroup2.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(runtimeComposerStartRestartGroup2, rowModifier);
            byte[] bytes11 = {};
            xorDecryptInPlace(bytes11, new byte[]{});
            new String(bytes11, charset).intern();
            if (runtimeComposerStartRestartGroup2.applier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // Second node, nested inside the column, which stays open until the final endNode. Its
            // key hash goes through KeyHashUpdates.update rather than a plain set followed by
            // finishHash.
            runtimeComposerStartRestartGroup2.startReusableNode();
            if (runtimeComposerStartRestartGroup2.inserting()) {
                runtimeComposerStartRestartGroup2.createNode(nodeConstructor);
            } else {
                runtimeComposerStartRestartGroup2.useNode();
            }
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setLocals, rowLocals);
            KeyHashUpdates.update(rowHash, runtimeComposerStartRestartGroup2, setKeyHash, runtimeComposerStartRestartGroup2);
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setModifier, rowMaterialized);
            byte[] bytes12 = {};
            xorDecryptInPlace(bytes12, new byte[]{});
            new String(bytes12, charset).intern();
            byte[] bytes13 = {};
            xorDecryptInPlace(bytes13, new byte[]{});
            new String(bytes13, charset).intern();
            Spacings.current(runtimeComposerStartRestartGroup2).getClass();
            // A fixed 24-unit box centres the icon, so rows line up regardless of the icon
            // drawable.
            Modifier boxModifier = SizeModifiers.size(companion, 24.0F);
            byte[] bytes14 = {};
            xorDecryptInPlace(bytes14, new byte[]{});
            new String(bytes14, charset).intern();
            BoxPolicy boxPolicy = BoxPolicies.create(Alignment.defaults.center, false);
            byte[] bytes15 = {};
            xorDecryptInPlace(bytes15, new byte[]{});
            int boxHash = CompositeKeys.hash(new String(bytes15, charset), runtimeComposerStartRestartGroup2);
            CompositionLocalMap boxLocals = runtimeComposerStartRestartGroup2.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(runtimeComposerStartRestartGroup2, boxModifier);
            byte[] bytes16 = {};
            xorDecryptInPlace(bytes16, new byte[]{});
            new String(bytes16, charset).intern();
            if (runtimeComposerStartRestartGroup2.applier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            // Third node, nested inside the row; it holds only the icon.
            runtimeComposerStartRestartGroup2.startReusableNode();
            if (runtimeComposerStartRestartGroup2.inserting()) {
                runtimeComposerStartRestartGroup2.createNode(nodeConstructor);
            } else {
                runtimeComposerStartRestartGroup2.useNode();
            }
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setLocals, boxLocals);
            KeyHashUpdates.update(boxHash, runtimeComposerStartRestartGroup2, setKeyHash, runtimeComposerStartRestartGroup2);
            NodeUpdater.set(runtimeComposerStartRestartGroup2, setModifier, boxMaterialized);
            byte[] bytes17 = {};
            xorDecryptInPlace(bytes17, new byte[]{});
            new String(bytes17, charset).intern();
            byte[] bytes18 = {};
            xorDecryptInPlace(bytes18, new byte[]{});
            new String(bytes18, charset).intern();
            // The icon fills the box minus 2 units on every side.
            Modifier iconModifier = PaddingModifiers.all(SizeModifiers.fillMaxSize(companion, 1), 2.0F);
            // Shifting right by 3 moves the iconResId field (mask 48) onto the first-parameter
            // field (mask 6). For example, a changed icon sets 32 in $dirty, and the loader
            // receives 4.
            IconPainter painter = PainterLoader.load(iconResId, runtimeComposerStartRestartGroup2, $dirty >> 3 & 14);
            int colorDefault = ColorValue.defaultValue;
            IconViews.icon(painter, null, iconModifier, ((ColorValue.Companion) null).unspecified(), runtimeComposerStartRestartGroup2, 3512, 0);
            // Closes the box node; the spacer and text that follow are siblings inside the row.
            runtimeComposerStartRestartGroup2.endNode();
            Spacings.current(runtimeComposerStartRestartGroup2).getClass();
            // An 8-unit gap between the icon box and the label.
            Spacers.spacer(runtimeComposerStartRestartGroup2, SizeModifiers.size(companion, 8.0F));
            List<ColorValue> colors = Palette.COLORS;
            long textColor = Palette.current.textColor();
            TextAppearance defaultAppearance = TypeScale.DEFAULT;
            TextAppearance bodyAppearance = ((TypeScale.Companion) null).body();
            // The weight of 1 with fill true gives the label all remaining row width, which pushes
            // the arrow to the end edge. $dirty & 14 passes the label field through as is, because
            // label is also this call's first argument.
            TextViews.text(label, new WeightModifier(1.0F, true), textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyAppearance, runtimeComposerStartRestartGroup2, $dirty & 14, 0,
                    131064);
            ProfileArrowKt.ProfileArrow_Iv8Zu3U(0L, runtimeComposerStartRestartGroup2, 0, 1);
            // Closes the row, so the divider below becomes the column's second child.
            runtimeComposerStartRestartGroup2.endNode();
            Spacings.current(runtimeComposerStartRestartGroup2).getClass();
            Spacings.current(runtimeComposerStartRestartGroup2).getClass();
            // Only the start side gets 32 units, so the divider begins after the icon area and
            // runs to the end edge.
            Modifier dividerModifier = PaddingModifiers.sides(companion, 32.0F, 0.0F, 0.0F, 0.0F, 14);
            long dividerColor = Palette.current.dividerColor();
            Spacings.current(runtimeComposerStartRestartGroup2).getClass();
            Dividers.draw(dividerModifier, 1.0F, dividerColor, runtimeComposerStartRestartGroup2, 0, 0);
            // Closes the column, balancing the first startReusableNode.
            runtimeComposerStartRestartGroup2.endNode();
        } else {
            // Nothing relevant changed, so the children recorded last time stay as they are.
            runtimeComposerStartRestartGroup2.skipToGroupEnd();
        }
        // A null scope means this group cannot be recomposed on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope scopeUpdateScope = runtimeComposerStartRestartGroup2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda captures the original $changed, not $dirty, so a restart re-queries the
            // composer for every argument.
            scopeUpdateScope.updateScope((composer, changed) -> ProfileMenuRow$lambda$1(label, iconResId, onClick, $changed, composer, (int) changed));
        }
    }

    /**
     * Body of the remembered click lambda. It forwards to onClick, and the lambda is rebuilt only
     * when onClick itself changes.
     */
    private static final Unit ProfileMenuRow$lambda$0$0$0(ValueSupplier0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. It sets bit 0 before passing the value through ChangedFlags.update.
     * When that bit reaches $dirty, the body guard's mask cannot equal 146.
     */
    private static final Unit ProfileMenuRow$lambda$1(String label, int iconResId, ValueSupplier0 onClick, int $changed, RuntimeComposer $composer, int i) {
        ProfileMenuRow(label, iconResId, onClick, $composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    // Decodes the bytes in place with the key; the control flow is a flattened state machine.
    private static void xorDecryptInPlace(byte[] bytes, byte[] key) {
        // source and target alias the same caller array, so every write below lands in the bytes
        // passed in.
        byte[] source = bytes;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // Each pass derives selector from state through these bit mixes and StateMix.next.
            // Which case a given state reaches depends on that helper.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = StateMix.next(folded | 0xe67a7917, 2, folded, -428181225);
            // Default next state for this pass. Cases that continue without assigning keep
            // 2100390411, and cases that break are sent to -2079636786 after the switch.
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // The three index expressions reduce to length - tailIndex, using the
                        // identity (a & ~b) - (~a & b) = a - b and its relatives. The stored value
                        // (k | d) * 2 - k - d equals k ^ d, so this case XORs one tail byte with
                        // the key byte at the same position.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int offset = 0 - negIndex;
                        byte dataByte = target[(length1 & ~offset) - (~length1 & offset)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // For tailIndex 3 this yields 2, for 2 it yields 1, and for 1 it yields 0,
                        // i.e. the next lower tail position.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // below is 1 only when tailIndex < 2. That path continues with the default
                        // state; otherwise the break redirects the state after the switch.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The bound expression equals length - length % 4, the number of bytes in
                        // whole 4-byte words. For example, length 10 gives 8 and length 3 gives 0.
                        // A positive value selects -1469476344, the same state the word case picks
                        // while words remain; otherwise 1251644638.
                        int length = bytes.length;
                        int negRemainder = 0 - bytes.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both key indices reduce to length - tailIndex, so current and other are
                        // the same element. Mod 256 the expression equals c - (-c), which means
                        // the caller's key byte at that slot is doubled in place.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int slot = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBytes[slot];
                        int length1 = target.length;
                        byte other = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBytes[slot] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a wordIndex that is a multiple of 4, these give top = wordIndex + 3,
                        // upper = wordIndex + 2 and lower = wordIndex + 1.
                        int top = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        // The multiply forms equal keyTop << 24, keyUpper << 16 and keyLower << 8.
                        // This places byte wordIndex lowest, and the data bytes below use the same
                        // layout.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int twoBit = wordIndex & 2;
                        int upper = wordIndex + 2 - twoBit;
                        byte keyUpper = keyBytes[upper];
                        int keyUpperBits = (keyUpper & 0xff) * (~(keyUpper & 0xff) & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyUpperBits | 0x1bdaa809)) - (keyUpperBits & 0x1bdaa809 | keyTopBits));
                        int lower = wordIndex + 1 - (wordIndex & 1);
                        byte keyLower = keyBytes[lower];
                        int keyLowerBits = (keyLower & 0xff) * (~(keyLower & 0xff) & 0x100);
                        int keyMid = ~((keyHigh | (~keyLowerBits | 0x4f34c9ef)) - (keyLowerBits & 0x4f34c9ef | keyHigh));
                        int keyBottom = keyBytes[wordIndex] & 0xff;
                        int keyWord = ByteJoin.join(keyMid, keyBottom, 1, -1 - keyMid | -1 - keyBottom);
                        byte dataTop = (byte) target[top];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        byte dataUpper = target[upper];
                        int dataUpperBits = (dataUpper & 0xff) * (~(dataUpper & 0xff) & 0x10000);
                        int dataHigh = ByteMerge.merge(~dataTopBits & 0x622bed86 & dataUpperBits, dataUpperBits, dataTopBits, (dataTopBits | 0x622bed86) & dataUpperBits);
                        byte dataLower = target[lower];
                        int dataLowerBits = (dataLower & 0xff) * (~(dataLower & 0xff) & 0x100);
                        int dataMid = ~((dataHigh | (~dataLowerBits | 0x853f6546)) - (dataLowerBits & 0x853f6546 | dataHigh));
                        int dataBottom = target[wordIndex] & 0xff;
                        int dataWord = ByteJoin.join(dataMid, dataBottom, 1, -1 - dataMid | -1 - dataBottom);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. The shift is therefore by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so each data word is XORed with the key
                        // word. The result is written back low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[wordIndex] = (byte) word;
                        target[lower] = (byte) (word >>> 8);
                        target[upper] = (byte) (word >>> 16);
                        target[top] = (byte) (word >>> 24);
                        // With wordIndex a multiple of 4, twoBit is 0 and this reduces to
                        // wordIndex + 4.
                        wordIndex = -11 - (-15 - wordIndex | twoBit);
                        int length = target.length;
                        int tailOffset = LengthMath.offset(target.length, 4, 0, 0);
                        long position = wordIndex;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is the length minus
                        // LengthMath.offset's result. Words continue while wordIndex is below it.
                        long limit = (length & ~tailOffset) * 2 - (length ^ tailOffset);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -897645243 : 1251644638;
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder. The NaN comparison always gives
                        // 1, so flag stays 1 and the state always becomes -1057239115.
                        double value = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // A zero remainder means there are no tail bytes, and the loop continues
                        // with the default state. Any other remainder breaks out of the switch
                        // instead.
                        remainder = target.length % 4;
                        long count = remainder;
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector not listed here is sent on with -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
