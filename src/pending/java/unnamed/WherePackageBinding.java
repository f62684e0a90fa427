/*
 * Wraps an inflated screen layout and holds typed references to its app bar, toolbar and the text
 * views of a privileges panel, so callers reach them without repeated lookups. Callers either use
 * inflate, which hands the new root to bind, or call bind on a view inflated elsewhere. bind looks
 * up every child by id in a fixed order and builds the binding only when all of them are found.
 * When one is missing, it reports a message and returns null. The message is an in-place
 * transformed byte array decoded as text, followed by the missing id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class WherePackageBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the supplied view to ConstraintLayout, so the layout's top
     * element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView claimTextView;

    @NonNull
    public final AppCompatTextView numberPrivilegesTextView;

    @NonNull
    public final ConstraintLayout privilegesConstraintLayout;

    @NonNull
    public final AppCompatTextView privilegesTextView;

    @NonNull
    public final AppCompatTextView step1PrivilegesTextView;

    @NonNull
    public final AppCompatTextView step2PrivilegesTextView;

    @NonNull
    public final AppCompatTextView step3PrivilegesTextView;

    @NonNull
    public final AppCompatTextView urlPrivilegesTextView;

    @NonNull
    public final AppBarLayout wherePackageAppBarLayout;

    @NonNull
    public final Toolbar wherePackageToolbar;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private WherePackageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView claimTextView, @NonNull AppCompatTextView numberPrivilegesTextView, @NonNull ConstraintLayout privilegesConstraintLayout, @NonNull AppCompatTextView privilegesTextView, @NonNull AppCompatTextView step1PrivilegesTextView, @NonNull AppCompatTextView step2PrivilegesTextView, @NonNull AppCompatTextView step3PrivilegesTextView, @NonNull AppCompatTextView urlPrivilegesTextView, @NonNull AppBarLayout wherePackageAppBarLayout, @NonNull Toolbar wherePackageToolbar) {
        this.rootView = rootView;
        this.claimTextView = claimTextView;
        this.numberPrivilegesTextView = numberPrivilegesTextView;
        this.privilegesConstraintLayout = privilegesConstraintLayout;
        this.privilegesTextView = privilegesTextView;
        this.step1PrivilegesTextView = step1PrivilegesTextView;
        this.step2PrivilegesTextView = step2PrivilegesTextView;
        this.step3PrivilegesTextView = step3PrivilegesTextView;
        this.urlPrivilegesTextView = urlPrivilegesTextView;
        this.wherePackageAppBarLayout = wherePackageAppBarLayout;
        this.wherePackageToolbar = wherePackageToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WherePackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The caller must add the returned root to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WherePackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout root rather than
        // the parent. Attaching happens separately through addView. A given parent still supplies
        // the root's layout parameters.
        View root = inflater.inflate(LayoutIds.activity_mb_where_package, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WherePackageBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up. When a lookup fails, it still holds that id,
        // so the report below names exactly the first missing view.
        int id;
        id = R.id.claimTextView;
        AppCompatTextView claimTextView = ViewFinder.findChildById(rootView, id);
        if (claimTextView != null) {
            id = R.id.numberPrivilegesTextView;
            AppCompatTextView numberPrivilegesTextView = ViewFinder.findChildById(rootView, id);
            if (numberPrivilegesTextView != null) {
                id = R.id.privilegesConstraintLayout;
                ConstraintLayout privilegesConstraintLayout = ViewFinder.findChildById(rootView, id);
                if (privilegesConstraintLayout != null) {
                    id = R.id.privilegesTextView;
                    AppCompatTextView privilegesTextView = ViewFinder.findChildById(rootView, id);
                    if (privilegesTextView != null) {
                        id = R.id.step1PrivilegesTextView;
                        AppCompatTextView step1PrivilegesTextView = ViewFinder.findChildById(rootView, id);
                        if (step1PrivilegesTextView != null) {
                            id = R.id.step2PrivilegesTextView;
                            AppCompatTextView step2PrivilegesTextView = ViewFinder.findChildById(rootView, id);
                            if (step2PrivilegesTextView != null) {
                                id = R.id.step3PrivilegesTextView;
                                AppCompatTextView step3PrivilegesTextView = ViewFinder.findChildById(rootView, id);
                                if (step3PrivilegesTextView != null) {
                                    id = R.id.urlPrivilegesTextView;
                                    AppCompatTextView urlPrivilegesTextView = ViewFinder.findChildById(rootView, id);
                                    if (urlPrivilegesTextView != null) {
                                        id = R.id.wherePackageAppBarLayout;
                                        AppBarLayout wherePackageAppBarLayout = ViewFinder.findChildById(rootView, id);
                                        if (wherePackageAppBarLayout != null) {
                                            id = R.id.wherePackageToolbar;
                                            Toolbar wherePackageToolbar = ViewFinder.findChildById(rootView, id);
                                            if (wherePackageToolbar != null) {
                                                // All ten children were found, and the supplied view
                                                // itself becomes the binding's root.
                                                return new WherePackageBinding((ConstraintLayout) rootView, claimTextView,
                                                        numberPrivilegesTextView,
                                                        privilegesConstraintLayout, privilegesTextView,
                                                        step1PrivilegesTextView, step2PrivilegesTextView,
                                                        step3PrivilegesTextView, urlPrivilegesTextView,
                                                        wherePackageAppBarLayout, wherePackageToolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still set to the failing one.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] message = {127, 2, 123, -30, -127, 22, -46, -84, -116, 76, -58, 88, 87, -1, 12, 83, 30, 73, -103, -109, 14,
                -69, 12, -90, -114, 30, -20, -17, -54, 77, -69};
        // Turns message in place into the text that prefixes the report. The key array is changed
        // as well, because decryptInPlace modifies its key argument.
        decryptInPlace(message,
                new byte[]{27, -101, -14, -87, -47, -88, -97, -91, -25, 89, -95, 70, 39, -67, 83, 80, 39, 111, -38, 15,
                98, -53, 101, -24, -29, -90, -74, -65, -114, 119, -101});
        Charset charset = StandardCharsets.UTF_8;
        // Logs the decoded prefix joined with the missing resource name instead of throwing.
        WarningLog.report(new String(message, charset).intern().concat(missingId));
        return null;
    }

    // Decrypts data in place with key; the control flow is flattened into a state machine.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // source and data are the same array, so every write to target changes the caller's array.
        byte[] source = data;
        byte[] target = null;
        int remainder = 0;
        int wordIndex = 0;
        int tailLength = 0;
        // Each pass derives a switch selector from state. The selected case, not the raw state
        // value, decides which step runs.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int flag = 1;
            int mixed = IntMixer.mix(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Next state for any case that continues without setting its own.
            state = 986083301;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        // offset equals remainder. On the next line the index reduces to length
                        // minus remainder, e.g. 31 - 3 = 28, the first byte after the last full
                        // word.
                        int offset = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        // Any comparison with NaN is false, so the ternary gives 1. flag therefore
                        // stays 1 and the state becomes 1565752577; the byte read only feeds this
                        // test.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // Starts the tail countdown at the number of leftover bytes.
                        tailLength = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a word start w that is a multiple of 4, index3 is w + 3 and index2
                        // is w + 2. For example, with w = 4, 4 | 0xfffffffc is -4 and 4 - 1 + 4 =
                        // 7. index1 comes from IndexMixer.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte key3 = (byte) keyBytes[index3];
                        int keyByte3 = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        byte key2 = keyBytes[index2];
                        int keyByte2 = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyHigh = ~((keyByte3 | (~keyByte2 | 0xb46b5cf6)) - (keyByte2 & 0xb46b5cf6 | keyByte3));
                        int index1 = IndexMixer.mix(0xf821c5cc & wordIndex, wordIndex, 1, 0xf821c5cd & wordIndex);
                        byte key1 = keyBytes[index1];
                        int keyByte1 = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        // Combines the key bytes at the same four positions into one int; the data
                        // bytes below are combined the same way.
                        int keyWord = (keyByte1 + keyHigh - (keyByte1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte data3 = (byte) target[index3];
                        int dataByte3 = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = target[index2];
                        int dataByte2 = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataHigh = ~((dataByte3 | (~dataByte2 | 0xaf2f3113)) - (dataByte2 & 0xaf2f3113 | dataByte3));
                        byte data1 = target[index1];
                        int dataByte1 = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataMixed = IntMixer.mix(dataByte1, dataHigh, 1, -1 - dataByte1 | -1 - dataHigh);
                        int dataWord = dataMixed - 1 - (~(target[wordIndex] & 0xff) | dataMixed);
                        double value = keyWord;
                        // Comparisons with NaN are false, so the ternary gives 1. Since 1 >>> 31
                        // is 0, keyWord is not shifted.
                        int keyShifted = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // keyAdjusted is keyWord plus 0xe715d017, because a ^ c plus twice a & c
                        // equals a + c. word is keyAdjusted XOR dataWord, by the identity a + b -
                        // 2(a & b) = a ^ b.
                        int word = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // Writes word back little-endian: the lowest byte goes to wordIndex and
                        // the highest to index3.
                        target[wordIndex] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // Advances by exactly 4, using the same a ^ b + 2(a & b) = a + b identity.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int aligned = LengthMixer.mix(target.length, 4, 0, 0);
                        long current = wordIndex;
                        long limit = (length & ~aligned) * 2 - (length ^ aligned);
                        // Repeats this case while wordIndex is below a limit computed from the
                        // length through LengthMixer. Otherwise the break leads to the fallback
                        // state set after the switch.
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Counts the bytes past the last full word, e.g. 3 for a 31-byte array.
                        // The branch below separates a count of zero from one or more.
                        remainder = target.length % 4;
                        long current = remainder;
                        int belowOne = (current < 1L ? -1 : current == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 1621215041;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailLength;
                        // keyIndex and the second key index are both computed through mixers from
                        // the length and tailLength.
                        int keyIndex = OffsetMixer.mix(0, length & 2 | MaskMixer.mix(negatedTail, -4, 1, length), negatedTail * 3, 1);
                        byte currentByte = keyBytes[keyIndex];
                        int otherLength = target.length;
                        int tail = 0 - negatedTail;
                        int combined = tail | otherLength;
                        byte otherByte = keyBytes[TailMixer.mix(tail, 2, combined, otherLength ^ tail ^ combined)];
                        // Stores the byte sum of otherByte and currentByte (a ^ b plus twice a &
                        // b) back into the key, so later tail steps see the changed key.
                        keyBytes[keyIndex] = (byte) ((byte) (otherByte ^ currentByte) + (byte) (2 * (byte) (otherByte & currentByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only way out of the loop.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailLength;
                        int readLength = target.length;
                        int notNegatedTail = ~negatedTail;
                        // This read index and the write index below both reduce to length -
                        // tailLength, e.g. 31 - 3 = 28 on the first tail step. The key index is
                        // the same position.
                        byte dataByte = target[(readLength | negatedTail) - (0xd8e528c6 & notNegatedTail & readLength) + ((negatedTail | 0xd8e528c6) & readLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegatedTail) + (keyLength | negatedTail) * 2 + 1];
                        // (k - d) + 2(~k & d) equals k ^ d, so each tail byte is XORed with the
                        // key byte at the same position.
                        target[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t is t - 1, one fewer leftover byte. A tailLength below 2 means
                        // this was the last leftover byte.
                        remainder = ~tailLength + tailLength * 2;
                        long current = tailLength;
                        int belowTwo = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 1621215041;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // rest is data.length % 4. The test below computes length - rest <= 0,
                        // which is true when no full 4-byte word exists, e.g. for a length of 3.
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes refers to the key array itself, so the caller's key is modified
                        // later too.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break, either from the default case or when the word loop ends.
            state = 1621215041;
        }
    }
}
