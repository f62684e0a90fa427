/*
 * Composes a column that emits one item per ButtonSpec and keeps each item's click action across
 * recompositions. It also registers a restart block that reruns the call with the same arguments.
 * In renderItems the order matters: open the restart group, decide from the change flags whether
 * to run, create or reuse the layout node and configure it, wrap the loop in a replace group, then
 * close the replace group, the node and the restart group. transformBytes rewrites a byte array in
 * place against a second array in a loop whose switch picks each step from a running rule value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ItemListContent {
    public static final void renderItems(Modifier modifier, List list, RuntimeComposer composer, int changedFlags) {
        byte[] buffer = {};
        transformBytes(buffer, new byte[]{});
        new String(buffer, StandardCharsets.UTF_8).intern();
        // The integer is this function's restart group key; both branches end at endRestartGroup,
        // so the group stays balanced.
        ComposerImpl impl = composer.startRestartGroup(1103740687);
        byte[] key = {};
        transformBytes(key, new byte[]{});
        new String(key, StandardCharsets.UTF_8).intern();
        // Adds 32 when list differs from the value recorded at the last composition and 16 when it
        // matches, on top of the caller's bits.
        int flags = (impl.changed(list) ? 32 : 16) | changedFlags;
        // The second argument is false only when the bits under mask 19 equal 18: with caller
        // flags 2, an unchanged list gives 18 and the body may be skipped, while a changed list
        // gives 34, masked to 2, and the body runs.
        if (impl.shouldExecute((flags & 1), ((flags & 19) != 18))) {
            byte[] key2 = {};
            transformBytes(key2, new byte[]{});
            new String(key2, StandardCharsets.UTF_8).intern();
            MeasurePolicy buttonColors = ColumnPolicies.measurePolicy(BorderStyle.standard, LayoutAlignments.Companion.start, impl, 0);
            byte[] key4 = {};
            transformBytes(key4, new byte[]{});
            int textColor = KeyHashes.currentKeyHash(new String(key4, StandardCharsets.UTF_8), impl);
            CompositionLocalMap snapshot = impl.currentLocals();
            Modifier materialized = ModifierHelper.materialize(impl, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.companion;
            byte[] key7 = {};
            transformBytes(key7, new byte[]{});
            new String(key7, StandardCharsets.UTF_8).intern();
            // Emitting a node needs an applier, so without one this branch ends the method before
            // any node is started.
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // On first insertion a node is built from the factory; otherwise the node already at
            // this position is reused.
            if (impl.inserting) {
                impl.createNode(SetModifierOp.nodeFactory);
            } else {
                impl.useNode();
            }
            // Policy, locals, key hash and modifier are written on both paths, so a reused node
            // also picks up the current values.
            ComposeUiNodeSetters2.setPolicyAndLocals(companion, impl, buttonColors, impl, snapshot);
            ComposeUiNodeSetters.setKeyHash(companion, impl, textColor, impl);
            NodeEmitter.set(impl, ComposeUiNode.Companion.setModifier, materialized);
            byte[] key14 = {};
            transformBytes(key14, new byte[]{});
            new String(key14, StandardCharsets.UTF_8).intern();
            byte[] key16 = {};
            transformBytes(key16, new byte[]{});
            new String(key16, StandardCharsets.UTF_8).intern();
            // The replace group around the loop lets the number of emitted items change between
            // compositions.
            impl.startReplaceGroup(167276059);
            byte[] key18 = {};
            transformBytes(key18, new byte[]{});
            new String(key18, StandardCharsets.UTF_8).intern();
            for (ButtonSpec spec : (List<ButtonSpec>) list) {
                String buttonText = spec.text;
                ColorScheme2 colorScheme = ItemColorDefaults.scheme;
                ItemColors labelColor = ItemColorDefaults.colors(spec.containerColor, 0L, spec.contentColor, 0L, impl, 10);
                boolean isEnabled = spec.enabled;
                Integer iconRes = spec.iconRes;
                long shapeRadius = spec.shapeRadius;
                byte[] key26 = {};
                transformBytes(key26, new byte[]{});
                new String(key26, StandardCharsets.UTF_8).intern();
                boolean singleUse = impl.changedInstance(spec);
                Object styleCodes = impl.rememberedValue();
                // The click action is rebuilt and stored only when spec changed or nothing was
                // stored yet; otherwise the remembered action is reused, so an unchanged item
                // keeps the same action object.
                if (singleUse || styleCodes == RuntimeComposer.ComposerConstants.empty) {
                    Object marker = new ItemClickAction(spec);
                    impl.updateRememberedValue(marker);
                    styleCodes = marker;
                }
                // Every item gets the same outer modifier, and the stored action must be a
                // ValueSupplier4 or the cast throws.
                ComposableHelper.renderContent(modifier, buttonText, iconRes, null, isEnabled, labelColor, shapeRadius, null, 0, (ValueSupplier4) styleCodes, impl, 6, 392);
            }
            // Closes the replace group and then the node, in reverse of the order they were
            // opened.
            impl.end(false);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope carries a block that reruns this call with the same modifier, list and
        // changedFlags.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemListRestart(modifier, list, changedFlags, 0);
        }
    }

    // Mixes the key bytes into the data bytes in place, word by word and then the trailing bytes.
    public static void transformBytes(byte[] sourceBytes, byte[] resultBytes) {
        // targetBytes and ruleBytes stay null until the setup case binds them to sourceBytes and
        // resultBytes, and every other data case reads them, so that case has to run first.
        byte[] targetBytes = null;
        int ruleIndex = -585497720;
        int offset = 0;
        int wordIndex = 0;
        int groupIndex = 0;
        byte[] ruleBytes = null;
        while (true) {
            // Each pass turns the previous ruleIndex into a case label through fixed bit mixing
            // and WorkflowBinding.mix, so values given to ruleIndex are state tokens, not labels.
            int masked = (ruleIndex & 0x1000000) * (ruleIndex | 0x1000000) + (ruleIndex & 0xfeffffff) * (~ruleIndex & 0x1000000);
            int shifted = ruleIndex >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int nextRule = WorkflowBinding.mix(mixed | 0xe67a7917, mixed, -428181225);
            // This value becomes the next state for any case that continues without assigning
            // ruleIndex; a case that breaks gets the value assigned after the switch instead.
            ruleIndex = 2100390411;
            int flag = 1;
            switch (nextRule) {
                case -1819084085:
                    {
                        int length = targetBytes.length;
                        int negOffset = 0 - offset;
                        int length1 = targetBytes.length;
                        int posOffset = 0 - negOffset;
                        // The index works out to length − offset, as do the key index and the
                        // write index, so one tail position is read from both arrays and
                        // rewritten.
                        byte dataByte = targetBytes[(length1 & ~posOffset) - (~length1 & posOffset)];
                        int length2 = targetBytes.length;
                        byte keyByte = ruleBytes[(length2 | negOffset) - (0x9bfb9859 & ~negOffset & length2) + ((negOffset | 0x9bfb9859) & length2)];
                        // 2(k | d) − k − d equals k ^ d, so the byte becomes data XOR key: d =
                        // 0x0F, k = 0x03 gives 30 − 3 − 15 = 12, which is 0x0C.
                        targetBytes[(length | negOffset) * 2 - (length ^ negOffset)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // groupIndex becomes offset − 1: offset 3 gives 4 − (2 | 2) = 2, offset 2
                        // gives 4 − (3 | 2) = 1, and offset 1 gives 4 − (4 | 0) = 0.
                        groupIndex = 4 - (5 - offset | offset & 2);
                        long position = offset;
                        int more = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            ruleIndex = 2100390411;
                        } else {
                            ruleIndex = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = sourceBytes.length;
                        int negRemainder = 0 - sourceBytes.length % 4;
                        // The expression reduces to length − length % 4, so flag is cleared when
                        // there is no whole four-byte word: length 3 gives 0, while length 6 gives
                        // 4.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        ruleIndex = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            ruleIndex = -1469476344;
                        }
                        // ruleBytes is read at each index written in targetBytes, so resultBytes
                        // must be at least as long as sourceBytes or an
                        // ArrayIndexOutOfBoundsException follows.
                        ruleBytes = resultBytes;
                        targetBytes = sourceBytes;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = targetBytes.length;
                        int negOffset = 0 - offset;
                        int keyIndex = (length | negOffset) - (0xe14783f0 & ~negOffset & length) + ((negOffset | 0xe14783f0) & length);
                        byte first = ruleBytes[keyIndex];
                        int length1 = targetBytes.length;
                        byte second = ruleBytes[(negOffset | length1) * 2 - (length1 ^ negOffset)];
                        int negFirst = 0 - (byte) first;
                        int combined = negFirst | second;
                        // Both reads use index length − offset and so hold the same byte, and the
                        // stored value works out to twice that byte modulo 256. It is written into
                        // the caller's resultBytes array.
                        ruleBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negFirst * 2)) + (byte) (second ^ negFirst ^ combined));
                        ruleIndex = -1057239115;
                        continue;
                    }
                // This case is the only way out of the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Because −1 − w | 0xfffffffc equals ~(w & 3), highIndex is w + 3 − (w &
                        // 3); for w = 0 the four indices are 0, 1, 2 and 3.
                        int highIndex = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyHigh = (byte) ruleBytes[highIndex];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int twoBit = wordIndex & 2;
                        int thirdIndex = wordIndex + 2 - twoBit;
                        int keyThird = ruleBytes[thirdIndex] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((~keyThirdBits | 0x1bdaa809 | keyHighBits) - (keyThirdBits & 0x1bdaa809 | keyHighBits));
                        int secondIndex = wordIndex + 1 - (wordIndex & 1);
                        int keySecond = ruleBytes[secondIndex] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keySecondBits | 0x4f34c9ef)) - (keySecondBits & 0x4f34c9ef | keyUpper));
                        int keyLow = ruleBytes[wordIndex] & 0xff;
                        int keyWord = CoroutineParameterTracker.combine(keyUpperThree, keyLow, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHigh = (byte) targetBytes[highIndex];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataThird = targetBytes[thirdIndex] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = BitAdder.add(~dataHighBits & 0x622bed86 & dataThirdBits, dataThirdBits, dataHighBits, (dataHighBits | 0x622bed86) & dataThirdBits);
                        int dataSecond = targetBytes[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataSecondBits | 0x853f6546)) - (dataSecondBits & 0x853f6546 | dataUpper));
                        int dataLow = targetBytes[wordIndex] & 0xff;
                        int dataWord = CoroutineParameterTracker.combine(dataUpperThree, dataLow, -1 - dataUpperThree | -1 - dataLow);
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b − 2(a & b) equals a ^ b, so mixedWord is the key word XOR the data
                        // word, stored back low byte first.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        targetBytes[wordIndex] = (byte) mixedWord;
                        targetBytes[secondIndex] = (byte) (mixedWord >>> 8);
                        targetBytes[thirdIndex] = (byte) (mixedWord >>> 16);
                        targetBytes[highIndex] = (byte) (mixedWord >>> 24);
                        // With twoBit 0 this is −11 − (−15 − w) = w + 4, so wordIndex steps one
                        // word at a time: 0, 4, 8.
                        wordIndex = -11 - (-15 - wordIndex | twoBit);
                        int length = targetBytes.length;
                        int tail = ByteMath.tailLength(targetBytes.length);
                        long position = wordIndex;
                        // This equals length − tail, so words continue while wordIndex is below
                        // it; with length 10 and tail 2 the limit is 8, and words start at 0 and
                        // 4.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            ruleIndex = -897645243;
                        } else {
                            ruleIndex = 1251644638;
                        }
                        if (more != 0) {
                            ruleIndex = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = targetBytes.length;
                        int negGroup = 0 - groupIndex;
                        double value = (byte) ruleBytes[(length | negGroup) - (0x310b7971 & ~negGroup & length) + ((negGroup | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            ruleIndex = -897645243;
                        } else {
                            ruleIndex = -1057239115;
                        }
                        // groupIndex starts at length % 4 and drops by one after each tail step,
                        // so for length 6 the tail bytes are at 6 − 2 = 4, then 6 − 1 = 5.
                        offset = groupIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // below is 1 only when length is a multiple of four, leaving no trailing
                        // bytes.
                        groupIndex = targetBytes.length % 4;
                        long remaining = groupIndex;
                        int below = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            ruleIndex = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    ruleIndex = -897645243;
                    continue;
            }
            ruleIndex = -2079636786;
        }
    }
}
