/*
 * Builds one shared list of Koin modules in a static initializer and hands that same list to every
 * caller of the getter. The list is filled once, when the class is first initialized. The class
 * also holds a private in-place byte transform. It is a loop over a state integer: each pass mixes
 * the state into a switch label, and each case does one step and sets the next state. The cases
 * rewrite the data array, using bytes read from the key array, first in whole four-byte groups and
 * then in the one to three bytes left over.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.koin.core.module.Module;

/**
 * Holds the combined module list, built once when the class is initialized.
 */
public final class AppModuleRegistry {
    /**
     * Assigned once in the static block below. Being final, the reference cannot change, but the
     * list's contents can.
     */
    private static final List<Module> monomaxAppModule;

    static {
        // The list keeps the order data, domain, presentation.
        List<Module> arrayList = new ArrayList<>();
        // listOfVarargs gets the three modules as an array, and addAll copies its elements into
        // the new ArrayList, so later changes to the shared list do not reach that intermediate
        // list.
        arrayList.addAll((Collection) CollectionUtils2.listOfVarargs(new Module[]{
                DataAppModuleKt.getDataAppModule(),
                DomainAppModuleKt.getDomainAppModule(),
                PresentationAppModuleProviders.getPresentationAppModule()
        }));
        // The field is assigned during class initialization, so every thread that reaches the
        // getter sees the filled list.
        monomaxAppModule = arrayList;
    }

    /**
     * Returns the same mutable ArrayList on every call, so a change made through one caller is
     * seen by all of them.
     */
    public static final List<Module> getMonomaxAppModule() {
        return monomaxAppModule;
    }

    // Flattened state machine; each state is selected from the mixed value of the previous one.
    private static void xorInplaceDecrypt(byte[] data, byte[] key) {
        // Writes go through target, which points at data, so the caller's array is changed in
        // place. Nothing is returned.
        byte[] source = data;
        // target and keyBytes stay null until the setup case binds them, so every case that reads
        // target.length depends on that case having run first.
        byte[] target = null;
        // tail, offset and pending carry positions between states.
        int tail = 0;
        int offset = 0;
        int pending = 0;
        int state = 1516727821;
        byte[] keyBytes = null;
        // Each pass derives the next case from state. A case that breaks, or an unmatched value,
        // resets state to the same constant and loops again. Only the returning case ends the
        // loop.
        while (true) {
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int mixed = BitMixer4.mix(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // i9 works out to length - tail; for length 10 and tail 2 it is 8. Since 2
                        // * (a | b) - (a ^ b) equals a + b, the stored value is the sum of the two
                        // key bytes. This writes into the caller's key array, so the key is
                        // changed as well as the data.
                        int length = target.length;
                        int i8 = 0 - tail;
                        int i9 = (length ^ i8) + (length & i8) * 2;
                        byte b = keyBytes[i9];
                        int length1 = target.length;
                        int i10 = 0 - i8;
                        int i11 = i10 | length1;
                        byte b1 = keyBytes[IndexMixer2.mix(i10, 2, i11, length1 ^ i10 ^ i11)];
                        keyBytes[i9] = (byte) ((byte) (2 * (byte) (b1 | b)) - (byte) (b1 ^ b));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // pending is the number of bytes after the last whole four-byte group;
                        // length 10 gives 2. The test below is true only when pending is below 1,
                        // which means none are left over.
                        pending = target.length % 4;
                        long l = pending;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int top = BitMixer4.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte b = (byte) keyBytes[top];
                        int i8 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        // For an offset that is a multiple of 4, such as 8, i10 becomes 7 - (-3) =
                        // 10, that is offset + 2, and i12 below becomes offset + 1 = 9.
                        int i9 = offset - 1;
                        int i10 = i9 - (offset | 0xfffffffd);
                        byte b1 = keyBytes[i10];
                        // The unsigned byte is below 0x10000, so the mask term is always 0x10000
                        // and this is the byte shifted left by 16. The same pattern further down
                        // shifts by 8.
                        int i11 = (b1 & 0xff) * (~(b1 & 0xff) & 0x10000);
                        int partial = BitOps.combine(i11, i8, 1, -1 - i11 | -1 - i8);
                        int i12 = i9 - (offset | 0xfffffffe);
                        byte b2 = keyBytes[i12];
                        int i13 = (b2 & 0xff) * (~(b2 & 0xff) & 0x100);
                        int i14 = i13 - 1 - (~partial | i13);
                        int i15 = keyBytes[offset] & 0xff;
                        int word = BitOps.combine(i14, i15, 1, -1 - i14 | -1 - i15);
                        byte b3 = (byte) target[top];
                        int i16 = (b3 & 0x1000000) * (b3 | 0x1000000) + (b3 & 0xfeffffff) * (~b3 & 0x1000000);
                        byte b4 = target[i10];
                        int i17 = ((b4 & 0xff) * (~(b4 & 0xff) & 0x10000) & ~i16) + i16;
                        byte b5 = target[i12];
                        int i18 = (b5 & 0xff) * (~(b5 & 0xff) & 0x100);
                        int i19 = ~((~i18 | 0x3652d953 | i17) - (i18 & 0x3652d953 | i17));
                        int i20 = target[offset] & 0xff;
                        int i21 = ~((~i19 | 0x557285b4 | i20) - (i19 & 0x557285b4 | i20));
                        double d = word;
                        // Every comparison with NaN is false, so the signum is 1, the shift is 0
                        // and i22 equals word.
                        int i22 = word << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i23 = -1254002618 - (i22 & 2 | -1672003491 - i22);
                        int i24 = i23 + i21 - (i23 & i21) * 2;
                        // Four bytes are written back to target at the same positions they were
                        // read from.
                        target[offset] = (byte) i24;
                        target[i12] = (byte) (i24 >>> 8);
                        target[i10] = (byte) (i24 >>> 16);
                        target[top] = (byte) (i24 >>> 24);
                        // Adds 4 to offset, since (a ^ b) + 2 * (a & b) equals a + b. For example,
                        // offset 8 gives 12 + 0 = 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int i25 = 0 - target.length % 4;
                        long l = offset;
                        long l1 = BitAdder.add(0, length & 2 | BitBlend.blend(i25, -4, 1, length), i25 * 3, 1);
                        int i26 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        state = i26 != 0 ? -1605440657 : -365117735;
                        if (i26 != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int i8 = 0 - data.length % 4;
                        // The sum reduces to length - length % 4, the bytes in whole groups.
                        // Length 3 gives 0 and skips the group step, going to the state the group
                        // step picks when it runs out. Length 10 gives 8 and enters it.
                        if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // keyBytes and target are bound here, in the same state that resets offset
                        // to 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int i8 = 0 - tail;
                        int i9 = 0 - i8;
                        int length1 = target.length;
                        // This index, the key index and the write index below all work out to
                        // length - tail; for length 10 and tail 2 that is 8.
                        byte b = target[(length1 | i8) * 2 - (length1 ^ i8)];
                        int length2 = target.length;
                        byte b1 = keyBytes[(i8 ^ length2) + (length2 & i8) * 2];
                        // b1 - b + 2 * (~b1 & b) equals b1 ^ b, so the data byte is XORed with the
                        // key byte at the same position.
                        target[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        pending = BitDiffOps.diff(tail, 3, ~tail * 2, 1);
                        long l = tail;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int i8 = 0 - pending;
                        double d = (byte) keyBytes[(length | i8) - (0x9dab291 & ~i8 & length) + ((i8 | 0x9dab291) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the leftover count worked out in the step before, so the next
                        // trailing-byte step uses it as its distance from the end.
                        tail = pending;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
