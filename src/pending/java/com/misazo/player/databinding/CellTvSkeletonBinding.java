/*
 * Binds the `cell_tv_skeleton` layout, whose root is a `CardView`, to a typed object. Both
 * `inflate` overloads inflate the layout and pass the root to `bind`, and `bind` wraps it in a new
 * instance. When `bind` gets a null view, it first has `decrypt` turn a byte array into a message.
 * `decrypt` runs a loop whose switch case is chosen from a changing `state` int. Its cases set up
 * the arrays, combine whole four-byte words of data and key, and handle the leftover bytes one at
 * a time.
 */
package com.misazo.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ColorPacker;
import unnamed.IntMath;
import unnamed.ModifierHelper;
import unnamed.Bits;
import unnamed.IntSelector;

/**
 * Provides type-safe access to UI fields and resources for a specific layout.
 */
public final class CellTvSkeletonBinding implements ViewBinding {
    /**
     * The view hierarchy root.
     */
    public final CardView skeletonCardView;
    /**
     * `bind` passes the same view for both arguments, so this field and `skeletonCardView` refer
     * to one object.
     */
    private final CardView rootView;

    /**
     * Private, so instances come only from `bind`, directly or through `inflate`.
     */
    private CellTvSkeletonBinding(CardView rootView, CardView skeletonCardView) {
        this.rootView = rootView;
        this.skeletonCardView = skeletonCardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout gets no parent layout params and is not attached to
     * anything.
     */
    public static CellTvSkeletonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellTvSkeletonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false to `inflate` makes it return the layout's own root, with `parent` used
        // only for layout params; the root is then added by hand when asked. If `attachToParent`
        // is true and `parent` is null, `addView` throws a `NullPointerException`.
        View root = inflater.inflate(R.layout.cell_tv_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellTvSkeletonBinding bind(View rootView) {
        if (rootView == null) {
            // The key below has the same length as `message`, and `decrypt` rewrites `message` in
            // place before it is read as UTF-8.
            byte[] message = { 55, -6, -64, 56, 70, 30, 90, -16 };
            decrypt(message, new byte[] { 69, -107, -81, 76, 16, 119, 63, -121 });
            Charset charset = StandardCharsets.UTF_8;
            // The interned text goes to `IntMath.fail`; if that call returns, `bind` returns null.
            IntMath.fail(new String(message, charset).intern());
            return null;
        }

        // The cast throws `ClassCastException` for a root that is not a `CardView`; the root
        // itself is the skeleton card, so it fills both fields.
        CardView skeletonCardView = (CardView) rootView;
        return new CellTvSkeletonBinding(skeletonCardView, skeletonCardView);
    }

    /**
     * Decodes the given bytes in place with the given key.
     */
    private static void decrypt(byte[] input, byte[] keyBytes) {
        // `text`, and later `data`, alias `input`, so every write below changes the caller's
        // array.
        byte[] text = input;
        byte[] data = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remaining = 0;
        byte[] key = null;
        while (true) {
            // These mixing steps turn `state` into the `selector` the switch uses, so each case
            // picks the next case only by setting `state`.
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | flipped) - (shifted & 0xf1cb17fb | flipped));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = IntSelector.select(folded | 0xe67a7917, folded, -428181225);
            int positive = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Handles one trailing byte, at index `data.length - tailIndex`, past the
                        // last whole four-byte word.
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = data.length;
                        int index = 0 - negIndex;
                        byte current = data[(lengthAgain & ~index) - (~lengthAgain & index)];
                        int keyLength = data.length;
                        byte keyByte = key[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength)
                                + ((negIndex | 0x9bfb9859) & keyLength)];
                        // `(k | c) * 2 - k - c` equals `k ^ c`. For example, with k = 0x0F and c =
                        // 0x3C, this gives 0x7E - 0x0F - 0x3C = 0x33.
                        data[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        remaining = 4 - (5 - tailIndex | tailIndex & 2);
                        long tail = tailIndex;
                        // `(tail < 2 ? -1 : ...) >>> 31` is 1 only for -1, so `below` is 1 while
                        // `tailIndex` is under 2.
                        int below = 1 & (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup case: it points `key` and `data` at the caller's arrays and starts
                // `offset` at the first byte.
                case -1350640889:
                    {
                        int length = input.length;
                        int negRemainder = 0 - input.length % 4;
                        // The expression reduces to `length + negRemainder`, that is `length -
                        // length % 4`, the bytes that fill whole words. For example, length 8
                        // gives 8 and length 3 gives 0; zero or less clears `positive`.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        key = keyBytes;
                        data = text;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // `index` is `length - tailIndex`, and `other` reads the same index
                        // through `2(x | y) - (x ^ y) = x + y`.
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length)
                                + ((negIndex | 0xe14783f0) & length);
                        byte current = key[index];
                        int lengthAgain = data.length;
                        byte other = key[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // With n = -current, this reduces to `(n | c) + (n & c) - 2n = -2n`, which
                        // is twice `current` cut to a byte (5 becomes 10). This write changes the
                        // caller's key array.
                        key[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
                                + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only way out of the loop.
                    return;
                case 783648904:
                    {
                        // For `offset` a multiple of 4, `~offset` has its low two bits set, so OR
                        // with 0xfffffffc gives -1 and `highIndex` is `offset + 3`. The same
                        // alignment makes `thirdIndex` `offset + 2` and `secondIndex` `offset +
                        // 1`.
                        int highIndex = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte highKey = (byte) key[highIndex];
                        int highPart = (highKey & 0x1000000) * (highKey | 0x1000000)
                                + (highKey & 0xfeffffff) * (~highKey & 0x1000000);
                        int evenBit = offset & 2;
                        int thirdIndex = offset + 2 - evenBit;
                        int thirdKey = key[thirdIndex] & 0xff;
                        int thirdPart = thirdKey * (~thirdKey & 0x10000);
                        int keyUpper = ~((highPart | (~thirdPart | 0x1bdaa809)) - (thirdPart & 0x1bdaa809 | highPart));
                        int secondIndex = offset + 1 - (offset & 1);
                        int secondKey = key[secondIndex] & 0xff;
                        int secondPart = secondKey * (~secondKey & 0x100);
                        int keyPartial = ~((keyUpper | (~secondPart | 0x4f34c9ef)) - (secondPart & 0x4f34c9ef | keyUpper));
                        int firstKey = key[offset] & 0xff;
                        int keyWord = ColorPacker.combine(keyPartial, firstKey, 1, -1 - keyPartial | -1 - firstKey);
                        byte highData = (byte) data[highIndex];
                        int highDataPart = (highData & 0x1000000) * (highData | 0x1000000)
                                + (highData & 0xfeffffff) * (~highData & 0x1000000);
                        int thirdData = data[thirdIndex] & 0xff;
                        int thirdDataPart = thirdData * (~thirdData & 0x10000);
                        int dataUpper = ModifierHelper.merge(~highDataPart & 0x622bed86 & thirdDataPart, thirdDataPart,
                                highDataPart, (highDataPart | 0x622bed86) & thirdDataPart);
                        int secondData = data[secondIndex] & 0xff;
                        int secondDataPart = secondData * (~secondData & 0x100);
                        int dataPartial = ~((dataUpper | (~secondDataPart | 0x853f6546))
                                - (secondDataPart & 0x853f6546 | dataUpper));
                        int firstData = data[offset] & 0xff;
                        int dataWord = ColorPacker.combine(dataPartial, firstData, 1, -1 - dataPartial | -1 - firstData);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and `1 >>>
                        // 31` is 0; the shift is zero and `shiftedKey` equals `keyWord`.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // `a + b - 2(a & b)` equals `a ^ b`, so `word` is the key word XOR the
                        // data word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Stores `word` back with its low byte at `offset` and its high byte at
                        // `offset + 3`.
                        data[offset] = (byte) word;
                        data[secondIndex] = (byte) (word >>> 8);
                        data[thirdIndex] = (byte) (word >>> 16);
                        data[highIndex] = (byte) (word >>> 24);
                        // With `evenBit` 0, `-11 - (-15 - offset)` is `offset + 4`, the next word.
                        offset = -11 - (-15 - offset | evenBit);
                        int length = data.length;
                        int tail = Bits.remainder(data.length);
                        long position = offset;
                        // `(a & ~b) * 2 - (a ^ b)` equals `a - b`, so `limit` is the length minus
                        // `tail`; `more` stays 1 while `offset` is below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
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
                        int length = data.length;
                        int negIndex = 0 - remaining;
                        // The index reduces to `data.length - remaining`, the first byte past the
                        // whole words.
                        double value = (byte) key[(length | negIndex) - (0x310b7971 & ~negIndex & length)
                                + ((negIndex | 0x310b7971) & length)];
                        // The NaN comparison yields 1, which is never at most -1, so `state`
                        // becomes -1057239115; `tailIndex` then starts at `remaining`.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // `remaining` counts bytes past the last whole word; `below` is 1 only
                        // when that count is 0.
                        remaining = data.length % 4;
                        long count = remaining;
                        int below = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Any selector without a case sets `state` to -897645243 and loops.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached when case -1819084085 or case 2013813686 leaves the switch with `break`
            // instead of `continue`.
            state = -2079636786;
        }
    }
}
