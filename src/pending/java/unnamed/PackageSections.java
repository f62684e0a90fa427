/*
 * Draws a package section with Jetpack Compose. While the subscription resource is loading it
 * shows a loading card; otherwise it shows one card per subscribed package, or a starter card when
 * there are none, followed by one card per extra package. PackageSection packs change bits for
 * each parameter, skips its body when nothing changed, and registers restartPackageSection so
 * Compose can rerun just this call. Its replace groups must open and close in matching pairs,
 * because the composer tracks its output by group keys. decryptInPlace rewrites byte arrays in
 * place with a key before they are turned into strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PackageSections {

    /**
     * changed holds three bits per parameter in call order, starting at bit 1, plus bit 0; any
     * slot that is already non-zero is kept as the caller's answer and is not checked again.
     */
    public static final void PackageSection(Resource<Unit> subscription, List<SubscribedPackage> packages, List<ExtraPackage> extraPackages, Function0<Unit> onUpgrade, Composer composer, int changed) {
        byte[] firstText = {};
        decryptInPlace(firstText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstText, charset).intern();
        byte[] secondText = {};
        decryptInPlace(secondText,
                new byte[]{});
        // Every composer call below goes through the returned ComposerImpl, not through the
        // composer passed in.
        ComposerImpl restartComposer = RestartGroups.start(new String(secondText, charset), onUpgrade, composer, -816557455);
        byte[] thirdText = {};
        decryptInPlace(thirdText,
                new byte[]{});
        new String(thirdText, charset).intern();
        int dirty;
        // Subscription's slot: 4 marks a changed instance, 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(subscription) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 chooses identity comparison (changedInstance) over changed; the answer
            // lands in the second slot as 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(packages) : restartComposer.changedInstance(packages)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Same scheme for extraPackages in the third slot, 256 or 128, with bit 0x200 choosing
            // identity comparison.
            dirty |= ((changed & 0x200) == 0 ? restartComposer.changed(extraPackages) : restartComposer.changedInstance(extraPackages)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onUpgrade) ? 2048 : 1024;
        }
        // The body is skipped only when bit 0 is clear and the low bit of all four slots is set.
        // For example, four unchanged answers give 2|16|128|1024 = 1170, which matches; any
        // changed slot or bit 0 makes it run.
        if (restartComposer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (subscription instanceof Resource.Loading) {
                restartComposer.startReplaceGroup(631843981);
                byte[] branchText = {};
                decryptInPlace(branchText, new byte[]{});
                new String(branchText, charset).intern();
                PackageCards.PackageLoadingCard(restartComposer, 0);
            } else {
                restartComposer.startReplaceGroup(631905795);
                Collection<SubscribedPackage> collection = packages;
                // A null list and an empty list both lead to the starter card.
                if (collection != null && !collection.isEmpty()) {
                    restartComposer.startReplaceGroup(632013737);
                    byte[] branchText = {};
                    decryptInPlace(branchText, new byte[]{});
                    new String(branchText, charset).intern();
                    for (SubscribedPackage item : packages) {
                        PackageDetail detail;
                        String name;
                        // A null item or a null detail still produces a card, with an empty name.
                        if (item != null && (detail = item.getPackageDetail()) != null) {
                            name = detail.getName();
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = "";
                        }
                        // A null item counts as inactive. The onUpgrade slot (bits 10 to 12, mask
                        // 0x1c00) is shifted down by 3 to 0x380, the third slot of
                        // NormalPackageCard.
                        PackageCards.NormalPackageCard(name, item != null ? Equality.areEqual(item.isActive(), Boolean.TRUE) : false, onUpgrade, restartComposer,
                                dirty >> 3 & 0x380);
                    }
                } else {
                    restartComposer.startReplaceGroup(631929386);
                    byte[] branchText = {};
                    decryptInPlace(branchText, new byte[]{});
                    new String(branchText, charset).intern();
                    // dirty >> 9 & 0xe moves the onUpgrade slot into StarterPackageCard's first
                    // slot; for example, dirty bit 2048 becomes 4.
                    PackageCards.StarterPackageCard(onUpgrade, restartComposer, dirty >> 9 & 0xe);
                }
                // Closes whichever of the packages or starter groups was opened, so both branches
                // end at the same depth.
                restartComposer.end(false);
                // A null list still opens and closes its own group, keyed one apart from the
                // non-null branch, so the sequence of groups has a fixed shape whichever branch
                // runs.
                if (extraPackages == null) {
                    restartComposer.startReplaceGroup(632363044);
                    restartComposer.end(false);
                } else {
                    restartComposer.startReplaceGroup(632363045);
                    restartComposer.startReplaceGroup(1267325438);
                    byte[] branchText = {};
                    decryptInPlace(branchText, new byte[]{});
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(branchText, utf8).intern();
                    for (ExtraPackage extra : extraPackages) {
                        // Each extra must be non-null; only its detail and name may be null.
                        ExtraPackageDetail detail = extra.getDetail();
                        String name;
                        if (detail != null) {
                            name = detail.getName();
                        } else {
                            name = null;
                        }
                        if (name == null) {
                            name = "";
                        }
                        PackageCards.ExtraPackageCard(name, restartComposer, 0);
                    }
                    // These two ends close groups 1267325438 and 632363045, in that order.
                    restartComposer.end(false);
                    restartComposer.end(false);
                    Unit result = Unit.INSTANCE;
                }
            }
            // Closes either the loading group or the non-loading group opened at the start of its
            // branch.
            restartComposer.end(false);
        } else {
            // Skipping leaves the content composed last time in place.
            restartComposer.skipToGroupEnd();
        }
        // A scope comes back only when this group can be recomposed on its own; the stored block
        // re-enters with the original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (nextComposer, nextChanged) -> restartPackageSection(subscription, packages, extraPackages, onUpgrade, changed, nextComposer, (int) nextChanged);
        }
    }

    /**
     * Reruns PackageSection with the captured changed bits plus bit 0, passed through
     * ChangedFlags.update; nextChanged is not used.
     */
    private static final Unit restartPackageSection(Resource subscription, List packages, List extraPackages, Function0 onUpgrade, int changed, Composer composer, int nextChanged) {
        PackageSection(subscription, packages, extraPackages, onUpgrade, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    // Decodes data in place with key; a state machine drives the steps.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // source and target both refer to data, and keyBytes later refers to key, so the caller's
        // arrays are changed directly and nothing is copied.
        byte[] source = data;
        byte[] target = null;
        int remainder = 0;
        int index = 0;
        int tailCount = 0;
        int state = 1180709023;
        byte[] keyBytes = null;
        // Each pass turns state into a dispatch value for the switch; the only way out is the
        // return in case 373627814.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = ArithmeticMix.combine(shifted, high, 1, -1 - shifted | -1 - high);
            // (x ^ c) + (x & c) * 2 equals x + c, so this adds the constant, with wraparound.
            int dispatch = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Cases that continue without assigning state keep this value; cases that break get
            // the value set after the switch.
            state = 986083301;
            switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        // 0 - (0 - r) is r, and (a & ~b) * 2 - (a ^ b) is a - b, so the key is
                        // read at length - remainder.
                        int offset = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailCount = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Reads four positions, index and the three computed here, from both key
                        // and target, and packs each set of four into one int.
                        int index3 = index - 1 - (index | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = index + 3 + (-1 - index | 0xfffffffd);
                        byte keyByte2 = keyBytes[index2];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMix.combine(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        byte keyByte1 = keyBytes[index1];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyLowest = keyBytes[index] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyLowest) + keyLowest;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        byte dataByte1 = target[index1];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataPartial = ArithmeticMix.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[index] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the data word is XORed with the key
                        // word after the constant has been added to it.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Writes the result back one byte at a time, lowest byte first, to index,
                        // index1, index2 and index3.
                        target[index] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (i ^ 4) + (i & 4) * 2 is i + 4, which moves to the next four-byte group.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = target.length;
                        int alignedPart = LengthMix.combine(target.length, 4, 0, 0);
                        long position = index;
                        long limit = (length & ~alignedPart) * 2 - (length ^ alignedPart);
                        // Loops while index is below limit; otherwise it falls through to the
                        // reset after the switch.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes left after the whole groups, for example 2
                        // when the length is 10; below is 1 only when remainder is 0.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int below = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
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
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        int keyIndex = OffsetMix.combine(0, length & 2 | OffsetTerm.combine(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int targetLength = target.length;
                        int tail = 0 - negTail;
                        int combined = tail | targetLength;
                        byte previous = keyBytes[IndexTerm.combine(tail, 2, combined, targetLength ^ tail ^ combined)];
                        // (p ^ c) + (p & c) * 2 is p + c, so one key byte becomes the wrapping
                        // byte sum of two key bytes, and this changes the caller's key array.
                        keyBytes[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        int firstLength = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(firstLength | negTail) - (0xd8e528c6 & inverted & firstLength) + ((negTail | 0xd8e528c6) & firstLength)];
                        int secondLength = target.length;
                        byte keyByte = keyBytes[(secondLength ^ inverted) + (secondLength | negTail) * 2 + 1];
                        // (a | b) * 2 - (a ^ b) is a + b, so the tail byte written sits at length
                        // - tailCount.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + t * 2 is t - 1, so the count of tail bytes goes down by one.
                        remainder = ~tailCount + tailCount * 2;
                        long tailValue = tailCount;
                        // below is 1 only while tailCount is less than 2.
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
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
                        int length = data.length;
                        // tail equals length % 4, and (a & ~b) - (~a & b) is a - b, so flag clears
                        // when there is no whole four-byte group: a length of 3 gives 3 - 3 = 0,
                        // while a length of 10 gives 8.
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // Setup runs here: key and data are bound to the working names and index
                        // starts at 0.
                        keyBytes = key;
                        target = source;
                        index = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break and any unknown dispatch value continue the loop with this state.
            state = 1621215041;
        }
    }
}
