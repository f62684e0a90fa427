/*
 * Binds the views of one account-candidate row. inflate creates the row layout, optionally
 * attaches it, and hands the root to bind. bind finds the icon and both text views by id and wraps
 * them with the root LinearLayout. When a child is missing, fail builds a message from a byte
 * array rewritten in place by decryptInPlace plus the missing id's resource name, reports it, and
 * returns null, so bind and inflate can return null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SelectAccountCandidateBinding {

    /**
     * Same object as layoutRoot, since bind passes the root view for both.
     */
    private final LinearLayout rootView;

    public final ImageView ivSelectAccount;

    public final LinearLayout layoutRoot;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    private SelectAccountCandidateBinding(LinearLayout rootView,
            ImageView ivSelectAccount,
            LinearLayout layoutRoot,
            AppCompatTextView tvDescription,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivSelectAccount = ivSelectAccount;
        this.layoutRoot = layoutRoot;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public static SelectAccountCandidateBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still applies the
        // parent's layout params. A null parent must come with attachToParent false, or addView is
        // called on null.
        View root = inflater.inflate(ResourceIds.item_mb_select_account_candidate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectAccountCandidateBinding bind(View rootView) {

        int id = ViewIds.ivSelectAccount;
        ImageView ivSelectAccount = (ImageView) ViewLookup.findChildViewById(rootView, id);
        if (ivSelectAccount == null)
            return fail(rootView, id);

        // The root itself serves as layoutRoot, so the inflated layout's root must be a
        // LinearLayout or this cast throws.
        LinearLayout layoutRoot = (LinearLayout) rootView;

        id = ViewIds.tvDescription;
        AppCompatTextView tvDescription = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
        if (tvDescription == null)
            return fail(rootView, id);

        id = ViewIds.tvTitle;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewLookup.findChildViewById(rootView, id);
        if (tvTitle == null)
            return fail(rootView, id);

        return new SelectAccountCandidateBinding(layoutRoot,
                ivSelectAccount,
                layoutRoot,
                tvDescription,
                tvTitle);
    }

    private static SelectAccountCandidateBinding fail(View rootView, int missingId) {
        // getResourceName gives the package:type/entry form of the missing id, which is appended
        // after the message text.
        String name = rootView.getResources().getResourceName(missingId);
        byte[] message = {};
        // The array is rewritten in place, so the String is built from it only after this call.
        decryptInPlace(message,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        BindingErrors.reportMissing(new String(message, charset).intern().concat(name));
        // If reportMissing returns, bind passes this null back to its caller.
        return null;
    }

    // Decodes the message bytes in place with the given key bytes.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // target and keyBytes stay null until the block that resets offset to 0 assigns data and
        // key, so every later read and write goes to the caller's arrays.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // state drives the loop: each pass folds it into a switch key, and each block assigns
        // state before continuing, so the order of blocks follows these values, not their order in
        // the source.
        int state = 1516727821;
        byte[] keyBytes = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskArithmetic.blend(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // state is set to this same value before the switch and again after it, so any block
            // ending in break, or an unmatched key, resumes from there.
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 equals a + b, so index is length - tail.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        int posTail = 0 - negTail;
                        int joined = posTail | length1;
                        byte other = keyBytes[IndexArithmetic.offset(posTail, 2, joined, length1 ^ posTail ^ joined)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so this stores the sum of two key
                        // bytes, wrapped to 8 bits.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes past the last whole four-byte group, e.g. 10
                        // bytes leave 2.
                        remainder = target.length % 4;
                        long wide = remainder;
                        // The (x < y ? -1 : x == y ? 0 : 1) >>> 31 & 1 form is 1 exactly when x <
                        // y, so this branch is taken only for a remainder of 0.
                        if (((wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int idx3 = MaskArithmetic.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte k3 = (byte) keyBytes[idx3];
                        int k3Spread = (k3 & 0x1000000) * (k3 | 0x1000000) + (k3 & 0xfeffffff) * (~k3 & 0x1000000);
                        int before = offset - 1;
                        // With offset a multiple of four, offset - 1 - (offset | 0xfffffffd) is
                        // offset + 2, and the 0xfffffffe form below is offset + 1, so each pass
                        // reads one four-byte group from both arrays.
                        int idx2 = before - (offset | 0xfffffffd);
                        byte k2 = keyBytes[idx2];
                        int k2Spread = (k2 & 0xff) * (~(k2 & 0xff) & 0x10000);
                        int keyHigh = WordArithmetic.merge(k2Spread, k3Spread, 1, -1 - k2Spread | -1 - k3Spread);
                        int idx1 = before - (offset | 0xfffffffe);
                        byte k1 = keyBytes[idx1];
                        int k1Spread = (k1 & 0xff) * (~(k1 & 0xff) & 0x100);
                        int keyMid = k1Spread - 1 - (~keyHigh | k1Spread);
                        int k0 = keyBytes[offset] & 0xff;
                        int keyWord = WordArithmetic.merge(keyMid, k0, 1, -1 - keyMid | -1 - k0);
                        byte d3 = (byte) target[idx3];
                        int d3Spread = (d3 & 0x1000000) * (d3 | 0x1000000) + (d3 & 0xfeffffff) * (~d3 & 0x1000000);
                        byte d2 = target[idx2];
                        int dataHigh = ((d2 & 0xff) * (~(d2 & 0xff) & 0x10000) & ~d3Spread) + d3Spread;
                        byte d1 = target[idx1];
                        int d1Spread = (d1 & 0xff) * (~(d1 & 0xff) & 0x100);
                        int dataMid = ~((~d1Spread | 0x3652d953 | dataHigh) - (d1Spread & 0x3652d953 | dataHigh));
                        int d0 = target[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | d0) - (dataMid & 0x557285b4 | d0));
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMasked = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        int word = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                        // The combined word is written back low byte first at offset, idx1, idx2
                        // and idx3, overwriting the group in place.
                        target[offset] = (byte) word;
                        target[idx1] = (byte) (word >>> 8);
                        target[idx2] = (byte) (word >>> 16);
                        target[idx3] = (byte) (word >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, which moves offset to the next
                        // group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long wideOffset = offset;
                        long limit = BoundArithmetic.limit(0, length & 2 | LengthArithmetic.align(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
                        // more picks between the same two next states the setup block chooses
                        // from: one while whole groups remain, the other once none do.
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // This is the only return in the loop, and by then data has been rewritten in
                    // place.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so this is length minus
                        // remainder, the number of bytes in whole groups. flag clears when that is
                        // 0, e.g. for a 3-byte array.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int length1 = target.length;
                        // Both indexes reduce to length - tail through the same add and subtract
                        // identities, so the key must be at least as long as the data.
                        byte current = target[(length1 | negTail) * 2 - (length1 ^ negTail)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negTail ^ length2) + (length2 & negTail) * 2];
                        // k - c + 2 * (~k & c) equals k ^ c, so the trailing byte is XORed with
                        // the key byte at the same index.
                        target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = CountArithmetic.step(tail, 3, ~tail * 2, 1);
                        long wide = tail;
                        // This branch is taken only while tail is below 2.
                        if (((wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the current remainder, which the trailing-byte blocks use to
                        // count back from the end of the array.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SelectAccountCandidateBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }
}
