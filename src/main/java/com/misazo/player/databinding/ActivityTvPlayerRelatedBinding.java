/*
 * Inflates the activity_tv_player_related layout and binds a banner compose view, an error compose
 * view, a leanback VerticalGridView and a related-button compose view. inflate always inflates
 * detached, attaches on request, and calls bind. bind checks the four ids in order and, on the
 * first missing one, logs a message built by decodeInPlace with that id's name and returns null.
 * Unlike the per-byte loops in the other bindings, decodeInPlace here combines data and key as
 * little-endian 32-bit words, four bytes per step, and handles the last length % 4 bytes singly
 * from the end of the array.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.leanback.widget.VerticalGridView;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.BitBlend;
import unnamed.BitMath;
import unnamed.BitMixer3;
import unnamed.LengthRounder;
import androidx.viewbinding.ViewBindings;
import unnamed.Logger;

public final class ActivityTvPlayerRelatedBinding {

    /**
     * Root exposed by getRoot; set only through the private constructor called from bind.
     */
    private final RelativeLayout rootView;

    public final ComposeView bannerComposeView;

    public final ComposeView errorComposeView;

    public final VerticalGridView homeGridView;

    public final ComposeView relatedButtonComposeView;

    private ActivityTvPlayerRelatedBinding(RelativeLayout rootView, ComposeView bannerComposeView,
            ComposeView errorComposeView, VerticalGridView homeGridView,
            ComposeView relatedButtonComposeView) {
        this.rootView = rootView;
        this.bannerComposeView = bannerComposeView;
        this.errorComposeView = errorComposeView;
        this.homeGridView = homeGridView;
        this.relatedButtonComposeView = relatedButtonComposeView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityTvPlayerRelatedBinding inflate(LayoutInflater inflater) {
        // A null parent and no attach, so no parent layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    public static ActivityTvPlayerRelatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind sees the layout root itself; attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_tv_player_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvPlayerRelatedBinding bind(View rootView) {
        // Returns null after logging when a required view is missing.
        int id;
        // id is updated before each lookup, so after a break it is the id of the missing child.
        missingId: {
            id = R.id.bannerComposeView;
            ComposeView bannerComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (bannerComposeView == null) {
                break missingId;
            }

            id = R.id.errorComposeView;
            ComposeView errorComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (errorComposeView == null) {
                break missingId;
            }

            id = R.id.homeGridView;
            VerticalGridView homeGridView = (VerticalGridView) ViewBindings.findChildViewById(rootView, id);
            if (homeGridView == null) {
                break missingId;
            }

            id = R.id.relatedButtonComposeView;
            ComposeView relatedButtonComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (relatedButtonComposeView == null) {
                break missingId;
            }

            // Only reached when all four views were found; the root must be a RelativeLayout or
            // the cast throws.
            return new ActivityTvPlayerRelatedBinding((RelativeLayout) rootView,
                    bannerComposeView, errorComposeView, homeGridView, relatedButtonComposeView);
        }
        // Turns the failing id into its package:id/name resource name for the warning.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] message = {};
        // The message array is rewritten in place before it is read as UTF-8, interned, and joined
        // with the resource name.
        decodeInPlace(message,
                new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        Logger.warn(new String(message, charset).intern().concat(missingId));
        return null;
    }

    // Decodes the message bytes in place with the given key bytes, four bytes at a time.
    private static void decodeInPlace(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int nextIndex = 0;
        byte[] keyBytes = null;
        // Each pass mixes state through bitwise steps and BitMixer3.mix into a selector. Unknown
        // selectors set state -897645243, and a case that breaks out sets -2079636786 at the
        // bottom. The only exit is case 769572960.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = BitMixer3.mix(folded | 0xe67a7917, folded, -428181225);
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Handles one trailing byte at position length - tailIndex: all three
                        // index expressions reduce to length - tailIndex. With length 10 and
                        // tailIndex 2, byte 8 is combined with key byte 8.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int readLength = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(readLength & ~index) - (~readLength & index)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        // 2(k | c) - k - c equals k ^ c because k + c = (k | c) + (k & c); for
                        // example, k=5, c=3 gives 14 - 8 = 6.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - keyByte) - current);
                        // For tailIndex 1, 2 or 3 this yields tailIndex - 1: 1 gives 0, 2 gives 1
                        // and 3 gives 2.
                        nextIndex = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // less is 1 only while tailIndex is below 2, which continues with state
                        // 2100390411; otherwise the pass breaks to the bottom.
                        int less = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (less != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // (length | n) - (C & ~n & length) + ((n | C) & length) reduces to length
                        // + n for any constant C. The test is therefore length - length % 4 <= 0,
                        // which is true when no whole 4-byte word exists: length 3 gives 0, while
                        // length 10 gives 8.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Binds the key and the data array and starts the word offset at 0; the
                        // word step writes into the caller's array.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // keyIndex reduces to length - tailIndex, and the index used for other is
                        // the same, so both reads take one byte c.
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBytes[keyIndex];
                        int readLength = target.length;
                        byte other = keyBytes[(negIndex | readLength) * 2 - (readLength ^ negIndex)];
                        int negCurrent = 0 - current;
                        int merged = negCurrent | other;
                        // With x = -c and y = c, merged - 2x + (x ^ y ^ merged) is (x | y) - 2x +
                        // (x & y) = y - x = 2c, so the key byte at length - tailIndex is doubled;
                        // for example, 9 becomes 18.
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) merged - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of 4, index3, index2 and index1 reduce
                        // to offset + 3, offset + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = keyBytes[index3];
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int bit2 = offset & 2;
                        int index2 = offset + 2 - bit2;
                        int keyByte2Raw = keyBytes[index2] & 0xff;
                        // A byte value 0..255 never has bit 16 set, so ~raw & 0x10000 is 0x10000
                        // and the product is raw << 16; the byte-1 lines give raw << 8 the same
                        // way.
                        int keyByte2 = keyByte2Raw * (~keyByte2Raw & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyByte2 | 0x1bdaa809)) - (keyByte2 & 0x1bdaa809 | keyByte3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1Raw = keyBytes[index1] & 0xff;
                        int keyByte1 = keyByte1Raw * (~keyByte1Raw & 0x100);
                        int keyPartial = ~((keyUpper | (~keyByte1 | 0x4f34c9ef)) - (keyByte1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The key bytes at offset..offset+3 are assembled into keyWord with byte 0
                        // lowest, through the unshown BitMath.combine; the data bytes form
                        // dataWord the same way below.
                        int keyWord = BitMath.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataHigh = target[index3];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2Raw = target[index2] & 0xff;
                        int dataByte2 = dataByte2Raw * (~dataByte2Raw & 0x10000);
                        int dataUpper = BitBlend.blend(~dataByte3 & 0x622bed86 & dataByte2, dataByte2, dataByte3, (dataByte3 | 0x622bed86) & dataByte2);
                        int dataByte1Raw = target[index1] & 0xff;
                        int dataByte1 = dataByte1Raw * (~dataByte1Raw & 0x100);
                        int dataPartial = ~((dataUpper | (~dataByte1 | 0x853f6546)) - (dataByte1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitMath.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey + dataWord - 2(shiftedKey & dataWord) equals shiftedKey ^
                        // dataWord; the four bytes are then stored back lowest first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With bit2 = 0 this is -11 - (-15 - offset) = offset + 4, so the next
                        // step handles the next word.
                        offset = -11 - (-15 - offset | bit2);
                        int length = target.length;
                        int rounded = LengthRounder.round(target.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is length minus
                        // LengthRounder.round(length), and the word step repeats while offset
                        // stays below it.
                        long limit = (length & ~rounded) * 2 - (length ^ rounded);
                        int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negIndex = 0 - nextIndex;
                        // The key index again reduces to length - nextIndex, which throws if the
                        // key is shorter than the data.
                        double value = keyBytes[(length | negIndex) - (0x310b7971 & ~negIndex & length) + ((negIndex | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tailIndex takes nextIndex, so the tail cases address byte length -
                        // tailIndex.
                        tailIndex = nextIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // nextIndex holds the number of trailing bytes not covered by whole words,
                        // from 0 to 3.
                        nextIndex = target.length % 4;
                        long remainder = nextIndex;
                        // hasTail is 1 only when the remainder is below 1, that is zero, which
                        // continues with state 2100390411; a remainder of 1 to 3 ends the pass at
                        // the bottom.
                        int hasTail = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                        if (hasTail != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (hasTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
