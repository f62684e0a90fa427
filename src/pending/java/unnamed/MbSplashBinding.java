/*
 * View binding for the splash layout: it inflates activity_mb_splash and looks up a logo image
 * view, a logo Lottie view and a progress view by id. bind needs all three to be present. On the
 * first missing one, it decodes a message prefix in place with xorInplaceDecrypt, appends that
 * id's resource name and passes the text to BindingErrors.reportMissingView. The root is cast to
 * ConstraintLayout.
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

public final class MbSplashBinding {
    private final ConstraintLayout rootView;

    public final ImageView mbSplashLogoImageView;

    public final LottieAnimationView mbSplashLogoLottieView;

    public final GeometricProgressView progressView;

    private MbSplashBinding(
            ConstraintLayout rootView,
            ImageView mbSplashLogoImageView,
            LottieAnimationView mbSplashLogoLottieView,
            GeometricProgressView progressView) {
        this.rootView = rootView;
        this.mbSplashLogoImageView = mbSplashLogoImageView;
        this.mbSplashLogoLottieView = mbSplashLogoLottieView;
        this.progressView = progressView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MbSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MbSplashBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The literal false means inflation only uses parent to build layout parameters. Attaching
        // is done with addView instead, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_mb_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MbSplashBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path while id still holds
        // the id being searched, so the report names the view that was missing.
        missingId: {
            // Lookups run in a fixed order: image view, Lottie view, progress view. Only the first
            // missing one is reported.
            id = R.id.mb_splash_logo_image_view;
            ImageView mbSplashLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mbSplashLogoImageView == null) {
                break missingId;
            }

            id = R.id.mb_splash_logo_lottie_view;
            LottieAnimationView mbSplashLogoLottieView =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (mbSplashLogoLottieView == null) {
                break missingId;
            }

            id = R.id.progressView;
            GeometricProgressView progressView = (GeometricProgressView) ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new MbSplashBinding(
                (ConstraintLayout) rootView,
                mbSplashLogoImageView,
                mbSplashLogoLottieView,
                progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Message and key are both 31 bytes. The group step reads the key at the same positions it
        // rewrites in the message, so the key must be at least as long.
        byte[] message = {77, 47, -66, -47, 45, 28, 51, 82, 76, 121, 38, -113, -10, -55, 5, -38, -102, -83, -44, 35, 58, -3,
                83, -116, 33, -73, 114, -64, -28, 105, 0};
        xorInplaceDecrypt(message,
                new byte[]{-23, 117, -73, -69, 45, -94, 62, -117, 39, 76, 65, 19, -120, -21, 74, -41, -93, 11, -88, 95,
                54, 13, 15, -2, 62, 15, 61, -94, -96, 83, 32});
        Charset charset = StandardCharsets.UTF_8;
        // The bytes become a string only after the in-place decode. That string is interned and
        // then has the resource name appended.
        BindingErrors.reportMissingView(new String(message, charset).intern().concat(missingId));
        // This runs only if reportMissingView returns normally; callers of bind and inflate then
        // receive null.
        return null;
    }

    // Decodes enc in place with the bytes of key.
    private static void xorInplaceDecrypt(byte[] enc, byte[] key) {
        byte[] source = enc;
        byte[] target = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state. Each case stores a state value, and the arithmetic at the top of the
        // loop turns it into the selector for the next pass.
        int state = 1180709023;
        byte[] keyBuffer = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = MixedAdd.apply(shifted, masked, 1, -1 - shifted | -1 - masked);
            // step equals mixed + 0xf3f8baed, because (a ^ b) + 2·(a & b) is a + b in 32-bit
            // arithmetic.
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Every pass resets state to this value, so a case that continues without assigning
            // state passes this value on.
            state = 986083301;
            // The selector equals step ^ 0xcf769afa, since a + b − 2·(a & b) is a ^ b and
            // 0xcf769afa is −814310662.
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                // Reads the key byte at length − remainder, because 2·(a & ~b) − (a ^ b) is a − b.
                // It then stores remainder as tailIndex. Flag 0 leads to -1164716566 and flag 1 to
                // 1565752577.
                case -2000520841:
                    {
                        int length = target.length;
                        int negated = 0 - (0 - remainder);
                        double value = (byte) keyBuffer[(length & ~negated) * 2 - (length ^ negated)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Rewrites one four-byte group. The key and data bytes at offset, index1, index2
                // and index3 are assembled into words; while offset is a multiple of 4, index2 and
                // index3 are offset + 2 and offset + 3.
                case -870579640:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        byte keyByte2 = keyBuffer[index2];
                        int keyThird = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThird | 0xb46b5cf6)) - (keyThird & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexOffset.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        byte keyByte1 = keyBuffer[index1];
                        int keySecond = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyLow = keyBuffer[offset] & 0xff;
                        // (a + b − (a & b)) is a | b, and (x & ~low) + low is x | low, so the key
                        // bytes are merged with OR.
                        int keyWord = (keySecond + keyUpper - (keySecond & keyUpper) & ~keyLow) + keyLow;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataThird = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThird | 0xaf2f3113)) - (dataThird & 0xaf2f3113 | dataHigh));
                        byte dataByte1 = target[index1];
                        int dataSecond = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataMixed = MixedAdd.apply(dataSecond, dataUpper, 1, -1 - dataSecond | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(target[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // decoded is salted ^ dataWord, where salted is the shifted key word plus
                        // 0xe715d017.
                        int decoded = salted + dataWord - (salted & dataWord) * 2;
                        // The result is written back low byte first: bits 0–7 at offset, then bits
                        // 8–15, 16–23 and 24–31 at the next three indices.
                        target[offset] = (byte) decoded;
                        target[index1] = (byte) (decoded >>> 8);
                        target[index2] = (byte) (decoded >>> 16);
                        target[index3] = (byte) (decoded >>> 24);
                        // (a ^ 4) + 2·(a & 4) is a + 4, so offset advances by one group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = LengthAlign.apply(target.length, 4, 0, 0);
                        long position = offset;
                        // limit reduces to length − tail. The group case sets 1910359311 again
                        // while offset stays below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Counts the bytes left after whole groups; for the 31-byte message in
                        // bind this is 3. With none left, the case continues with the reset state.
                        // Otherwise the later assignment to -1138188205 replaces the one made just
                        // above.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 1621215041;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                // Stores the sum of two key bytes over the current one, since (p ^ c) + 2·(p & c)
                // is p + c truncated to a byte. The caller's key array is therefore modified too.
                case 298177592:
                    {
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int keyIndex = MixedIndex.apply(0, length & 2 | MixedTerm.apply(negated, -4, 1, length), negated * 3, 1);
                        byte current = keyBuffer[keyIndex];
                        int targetLength = target.length;
                        int restored = 0 - negated;
                        int combined = restored | targetLength;
                        byte previous = keyBuffer[MixedSum.apply(restored, 2, combined, targetLength ^ restored ^ combined)];
                        keyBuffer[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only exit from the loop.
                case 373627814:
                    return;
                // Decodes one leftover byte at length − tailIndex. Here 2·(a | b) − (a ^ b) is a +
                // b with b = −tailIndex, and (k − d) + 2·(~k & d) is k ^ d.
                case 975213712:
                    {
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int readLength = target.length;
                        int inverted = ~negated;
                        byte dataByte = target[(readLength | negated) - (0xd8e528c6 & inverted & readLength)
                                + ((negated | 0xd8e528c6) & readLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBuffer[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                        target[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t is t − 1, so remainder becomes tailIndex − 1. When tailIndex is
                        // below 2 the case continues with the reset state; otherwise state becomes
                        // -1138188205.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 1621215041;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                // Setup: it points keyBuffer at key and target at enc and resets offset. If length
                // − length % 4 is above zero, it stores 1910359311, the same value the group case
                // uses to repeat; otherwise it stores 1621215041.
                case 1548321255:
                    {
                        int length = enc.length;
                        int tail = 0 - (0 - enc.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBuffer = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after the default case or after the group case's break; both pass 1621215041
            // to the next pass.
            state = 1621215041;
        }
    }
}
