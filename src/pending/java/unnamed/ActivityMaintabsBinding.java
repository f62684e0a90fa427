/*
 * Binds the activity_maintabs layout's four child views (a BrowseFrameLayout, a ComposeView, a
 * ProgressBar and a plain View) to typed fields under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each id in turn with ViewLookup.findChildView and builds
 * the binding only when all four are found. On the first missing view, bind reports a message
 * ending with that view's resource name through ErrorReporter and returns null instead of
 * throwing, so callers must check the result. decryptInPlace turns the stored message bytes into
 * text just before that report.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ActivityMaintabsBinding implements ViewBinding {
    public final BrowseFrameLayout browseFrameLayout;
    public final ComposeView leftMenuContainer;
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;
    public final View transView;

    /**
     * Private, so bind is the only way to get an instance; the root comes first, then the four
     * children in field order.
     */
    private ActivityMaintabsBinding(RelativeLayout relativeLayout, BrowseFrameLayout browseFrameLayout, ComposeView composeView, ProgressBar progressBar, View view) {
        this.rootView = relativeLayout;
        this.browseFrameLayout = browseFrameLayout;
        this.leftMenuContainer = composeView;
        this.progressBar = progressBar;
        this.transView = view;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so the call returns the new layout root rather than the parent,
     * then attaches by hand when z is true; viewGroup must then be non-null or addView throws a
     * NullPointerException.
     */
    public static ActivityMaintabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_maintabs, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Inflates with no parent and attaches nothing; the caller must place the returned root
     * itself.
     */
    public static ActivityMaintabsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMaintabsBinding bind(View view) {
        // id is reassigned before each lookup, so when one fails it still holds the id of the
        // missing view; if progress_bar is absent, for example, the report names
        // R.id.progress_bar.
        int id = R.id.browseFrameLayout;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) ViewLookup.findChildView(view, id);
        if (browseFrameLayout != null) {
            id = R.id.leftMenuContainer;
            ComposeView composeView = (ComposeView) ViewLookup.findChildView(view, id);
            if (composeView != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findChildView(view, id);
                if (progressBar != null) {
                    id = R.id.transView;
                    View transView = ViewLookup.findChildView(view, id);
                    if (transView != null) {
                        // The cast requires the bound view to be a RelativeLayout; any other root
                        // type throws ClassCastException here.
                        return new ActivityMaintabsBinding((RelativeLayout) view, browseFrameLayout, composeView, progressBar, transView);
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the report.
        String resourceName = view.getResources().getResourceName(id);
        byte[] message = {-73, 105, 84, -29, -123, -32, 47, -121, 83, 66, -61, -51, 9, -66, 7, -56, -32, -25, -3, 116, -7,
                -66, 6, 91, 37, -57, -73, -81, -120, -112, 95};
        // The message and key arrays both hold 31 bytes, and the message is rewritten in place
        // before it is read.
        decryptInPlace(message,
                new byte[]{-29, 48, 17, -87, -43, -66, 50, -64, 10, 87, -100, -47, 73, -4, 76, -59, -87, -63, 126, 42,
                119, -50, 91, 75, 58, -33, -127, -1, -52, -86, 127});
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 and the resource name is appended, so the report is
        // a fixed prefix followed by the missing view's name.
        ErrorReporter.report(new String(message, charset).intern().concat(resourceName));
        // After reporting, the caller gets null instead of an exception.
        return null;
    }

    // Decodes the data array in place with the key, driven by an obfuscated state machine.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // source and later target refer to the caller's own array, so every write through target
        // changes data itself.
        byte[] source = data;
        byte[] target = null;
        int remaining = 0;
        int offset = 0;
        int tailIndex = 0;
        // state chooses the next case: each pass derives selector from state through IntMixer.mix
        // and bit arithmetic, and the chosen case sets the state for the next pass.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = IntMixer.mix(shifted, high, 1, -1 - shifted | -1 - high);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // The default for this pass: a case that continues without assigning state keeps this
            // value, and a case that breaks goes to the assignment after the switch.
            state = 986083301;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int count = 0 - (0 - remaining);
                        double probe = (byte) keyBytes[(length & ~count) * 2 - (length ^ count)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailIndex takes the leftover byte count and counts down through the
                        // per-byte tail steps.
                        tailIndex = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // Word step: while offset is a multiple of 4, index3 and index2 reduce to
                        // offset + 3 and offset + 2, and the key bytes and data bytes around
                        // offset are packed into two 32-bit words that are combined into one.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        byte keyByte2 = keyBytes[index2];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        byte keyByte1 = keyBytes[index1];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        byte dataByte1 = target[index1];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataPartial = IntMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The combined word goes back over the same four positions, lowest byte at
                        // offset and highest at index3.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (a ^ b) + (a & b) * 2 equals a + b, so offset advances by exactly 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = LengthMixer.mix(target.length, 4, 0, 0);
                        long position = offset;
                        // limit reduces to length - tail; while offset is below it another whole
                        // word remains, and the word step repeats.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Tail check: remaining counts the bytes left after the whole words, 0 to
                        // 3 (31 bytes leave 3), and the branch splits on whether any are left.
                        remaining = target.length % 4;
                        long tailCount = remaining;
                        int belowOne = (tailCount < 1L ? -1 : tailCount == 1L ? 0 : 1) >>> 31 & 1;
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
                        // Key update: (n ^ c) + 2 * (n & c) equals n + c, so one key byte becomes
                        // the byte-wrapped sum of itself and another key byte before later tail
                        // bytes read it.
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int keyIndex = OffsetMixer.mix(0, length & 2 | MaskMixer.mix(negated, -4, 1, length), negated * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int sameLength = target.length;
                        int restored = 0 - negated;
                        int combined = restored | sameLength;
                        byte neighbor = keyBytes[SumMixer.mix(restored, 2, combined, sameLength ^ restored ^ combined)];
                        keyBytes[keyIndex] = (byte) ((byte) (neighbor ^ current) + (byte) (2 * (byte) (neighbor & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only exit; the method returns nothing, and its whole effect is the
                    // change made to the arrays.
                    return;
                case 975213712:
                    {
                        // Tail byte step: the write index and the key index both reduce to length
                        // - tailIndex, and keyByte - dataByte + 2 * (~keyByte & dataByte) equals
                        // keyByte ^ dataByte; with 31 bytes and tailIndex 3, position 28 is
                        // written. The key must be at least as long as the data.
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int dataLength = target.length;
                        int inverted = ~negated;
                        byte dataByte = target[(dataLength | negated) - (0xd8e528c6 & inverted & dataLength) + ((negated | 0xd8e528c6) & dataLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                        target[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so remaining drops by one, and the test on
                        // tailIndex < 2 separates the last tail byte from the others.
                        remaining = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Setup step: (a & ~b) - (~a & b) equals a - b, so the test is length -
                        // length % 4, the bytes in whole 4-byte words; 31 bytes give 28 and start
                        // the word step, while 3 bytes give 0 and clear flag.
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes refers to the caller's key array, so the key update step
                        // changes key as well as data.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // A case that breaks, or a selector that matches no case, gets this fixed next state.
            state = 1621215041;
        }
    }
}
