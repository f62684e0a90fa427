/*
 * Builds and holds the views of the splash screen layout. inflate creates the view tree from
 * activity_mb_splash, and bind looks up the logo image, the Lottie logo animation and the
 * geometric progress view by id, then keeps them with the root ConstraintLayout. The lookups run
 * in order and stop at the first view that is not found. That view's resource name is then
 * reported through ErrorReporter, with a message that decryptBytes decodes, and bind returns null.
 * decryptBytes changes its arrays in place, first over whole four-byte words and then over any
 * trailing bytes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import net.bohush.geometricprogressview.GeometricProgressView;

/**
 * The fields are public final and set once by the private constructor, so an instance can only
 * come from inflate or bind.
 */
public final class ActivityMbSplashBinding {
    private final ConstraintLayout rootView;
    public final ImageView mbSplashLogoImageView;
    public final LottieAnimationView mbSplashLogoLottieView;
    public final GeometricProgressView progressView;

    private ActivityMbSplashBinding(ConstraintLayout rootView, ImageView mbSplashLogoImageView, LottieAnimationView mbSplashLogoLottieView, GeometricProgressView progressView) {
        this.rootView = rootView;
        this.mbSplashLogoImageView = mbSplashLogoImageView;
        this.mbSplashLogoLottieView = mbSplashLogoLottieView;
        this.progressView = progressView;
    }

    public static ActivityMbSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMbSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This always inflates with attach false and adds the root by hand, so bind gets the
        // inflated root rather than the parent that LayoutInflater returns when it attaches;
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.activity_mb_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMbSplashBinding bind(View rootView) {
        // id is reassigned before each lookup, so on failure it holds the first missing view,
        // which the error path reports.
        int id = ViewIds.mb_splash_logo_image_view;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.mb_splash_logo_lottie_view;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewLookup.findChildViewById(rootView, id);
            if (lottieAnimationView != null) {
                id = ViewIds.progressView;
                GeometricProgressView geometricProgressView = (GeometricProgressView) ViewLookup.findChildViewById(rootView, id);
                if (geometricProgressView != null) {
                    // The root itself must be a ConstraintLayout; any other root type makes this
                    // cast throw ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new ActivityMbSplashBinding(constraintLayout, imageView, lottieAnimationView, geometricProgressView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName throws
        // Resources.NotFoundException if id has no name.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] messageBytes = {};
        decryptBytes(messageBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ErrorReporter.report(new String(messageBytes, charset).intern().concat(resourceName));
        // Callers get null rather than an exception and must check for it.
        return null;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Decodes data in place with the key; the state machine is the obfuscator's flattened control flow.
    private static void decryptBytes(byte[] data, byte[] key) {
        // source and target refer to the caller's data array, so every write lands there; the
        // trailing-byte step also writes into the caller's key array.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int index = 0;
        int savedTail = 0;
        // Each pass mixes state into a selector for the switch, then resets it so that the matched
        // case picks the next step; selectors that match no case fall to the default and set state
        // again.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, masked, 1, -1 - shifted | -1 - masked);
            int next = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 986083301;
            switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int offset = 0 - (0 - tail);
                        double keyValue = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        savedTail = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For an index that is a multiple of four, idx3 is index + 3: with index
                        // 8, 8 | 0xfffffffc is -4, so idx3 = 8 - 1 + 4 = 11; idx2 works out to
                        // index + 2 the same way.
                        int idx3 = index - 1 - (index | 0xfffffffc);
                        byte key3 = (byte) keyBytes[idx3];
                        int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int idx2 = index + 3 + (-1 - index | 0xfffffffd);
                        byte key2 = keyBytes[idx2];
                        int keyMid = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int idx1 = IndexMixer.offset(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        byte key1 = keyBytes[idx1];
                        // ~(b & 0xff) & 0x100 is always 0x100 for a byte, so this multiply is a
                        // shift left by 8, and keyMid's is a shift by 16, which builds a word with
                        // key0 in the low byte.
                        int keyLow = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int key0 = keyBytes[index] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~key0) + key0;
                        byte data3 = (byte) target[idx3];
                        int dataHigh = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = target[idx2];
                        int dataMid = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        byte data1 = target[idx1];
                        int dataLow = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataMixed = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(target[index] & 0xff) | dataMixed);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c, so the constant is added to the key
                        // word; the next step, a + b - 2(a & b), equals a ^ b, so the data word is
                        // XORed with the adjusted key.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[index] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // (i ^ 4) + (i & 4) * 2 equals i + 4, which moves to the next word.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = target.length;
                        int remainder = LengthMixer.align(target.length, 4, 0, 0);
                        long position = index;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // tail is the number of bytes past the last whole word, from 0 to 3; a
                        // 10-byte array gives 2, and a tail of 0 takes a different branch from a
                        // tail of 1 to 3.
                        tail = target.length % 4;
                        long tailValue = tail;
                        int belowOne = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negTail = 0 - savedTail;
                        int position = SumMixer.sum(0, length & 2 | MaskMixer.mask(negTail, -4, 1, length), negTail * 3, 1);
                        byte keyA = keyBytes[position];
                        int otherLength = target.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | otherLength;
                        byte keyB = keyBytes[MergeMixer.merge(posTail, 2, combined, otherLength ^ posTail ^ combined)];
                        // (b ^ a) + 2(b & a) equals a + b, so this key byte is replaced by the sum
                        // of two key bytes in the caller's array.
                        keyBytes[position] = (byte) ((byte) (keyB ^ keyA) + (byte) (2 * (byte) (keyB & keyA)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - savedTail;
                        int otherLength = target.length;
                        int notNegTail = ~negTail;
                        byte dataByte = target[(otherLength | negTail) - (0xd8e528c6 & notNegTail & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength ^ notNegTail) + (thirdLength | negTail) * 2 + 1];
                        // The write position works out to length - savedTail, so with 10 bytes and
                        // savedTail 2 it is byte 8; the stored value k - d + 2(~k & d) equals k ^
                        // d.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~s + 2s equals s - 1, so tail drops by one for each trailing byte; a
                        // savedTail below 2 marks the last one.
                        tail = ~savedTail + savedTail * 2;
                        long savedValue = savedTail;
                        int belowTwo = (savedValue < 2L ? -1 : savedValue == 2L ? 0 : 1) >>> 31 & 1;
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
                        int remainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, which here is the length minus its
                        // remainder mod 4; a 3-byte array gives 3 - 3 = 0, clears flag, and does
                        // not enter the state that repeats the word loop.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // From here on keyBytes is the caller's key and target is the caller's
                        // data, and index starts again at 0.
                        keyBytes = key;
                        target = source;
                        index = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
