/*
 * Holds typed references to the splash layout's views: a RelativeLayout root with a logo image, a
 * Lottie animation view and a progress bar inside it. inflate builds the layout from its resource
 * and hands the root to bind. bind looks up each child by id and builds the binding only when all
 * three are found. When one is missing, a byte message is decoded in place by decryptInPlace and
 * raised together with the missing view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Root layout binding for tv_splash screen with logo and progress bar.
 *
 * Contains the logo ImageView, a Lottie animation view, and a progress
 * bar inside the RelativeLayout root.
 */
public final class ActivityTvSplashBinding {

    // Root RelativeLayout that contains all splash views
    private final RelativeLayout rootView;

    // Displays the logo image on the splash screen
    public final ImageView tvSplashLogo;

    // Lottie animation view for the logo
    public final com.airbnb.lottie.LottieAnimationView tvSplashLogoLottieView;

    // Progress bar of the splash screen
    public final ProgressBar tvSplashProgressBar;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ActivityTvSplashBinding(RelativeLayout rootView,
            ImageView tvSplashLogo,
            com.airbnb.lottie.LottieAnimationView tvSplashLogoLottieView,
            ProgressBar tvSplashProgressBar) {
        this.rootView = rootView;
        this.tvSplashLogo = tvSplashLogo;
        this.tvSplashLogoLottieView = tvSplashLogoLottieView;
        this.tvSplashProgressBar = tvSplashProgressBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Views are looked up in a fixed order: logo, Lottie view, then progress bar. id always holds
     * the id being searched, so after the first miss it names that view. Casting rootView to
     * RelativeLayout throws ClassCastException if the root is of another type.
     */
    public static ActivityTvSplashBinding bind(View rootView) {
        int id;
        // A break out of this labelled block skips the return and falls through to the error path
        // below it.
        missingId: {
            id = R.id.tv_splash_logo;
            ImageView tvSplashLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashLogo == null) {
                break missingId;
            }

            id = R.id.tv_splash_logo_lottie_view;
            com.airbnb.lottie.LottieAnimationView tvSplashLogoLottieView = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashLogoLottieView == null) {
                break missingId;
            }

            id = R.id.tv_splash_progress_bar;
            ProgressBar tvSplashProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashProgressBar == null) {
                break missingId;
            }

            return new ActivityTvSplashBinding((RelativeLayout) rootView, tvSplashLogo, tvSplashLogoLottieView,
                    tvSplashProgressBar);
        }
        // Reports the resource name of the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // The 31 message bytes are decoded in place against a key array of the same length before
        // being read as UTF-8 text.
        byte[] message = {36, 76, 122, -78, -74, -90, 31, 8, -118, -56, -58, -117, 62, -84, 79, -103, -115, -15, -41,
                -7, 104, 4, 87, -56, 58, -36, -124, 60, -10, 46, -77};
        decryptInPlace(message,
                new byte[]{-128, -11, 30, -88, -10, -104, -114, 15, 15, 126, -51, -27, 110, -82, 64, -28, -60, 87, -44,
                -125, 54, -12, 53, -120, 101, -124, -70, 92, -78, 20, -109});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled copy of the decoded text, and the resource name of the missing
        // view is appended to it.
        ErrorHelper.raise(new String(message, charset).intern().concat(missingId));
        // Reached only if ErrorHelper.raise returns instead of throwing; in that case the caller
        // receives null.
        return null;
    }

    public static ActivityTvSplashBinding inflate(LayoutInflater inflater) {
        // Passing no parent means parent layout params are not applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityTvSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards, so the root of
        // the layout, not the parent, is bound. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_tv_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Decodes data in place with the given key
    private static void decryptInPlace(byte[] data, byte[] key) {
        // source, and later target, refer to the caller's array, so every write through target
        // changes data itself.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        // The loop is a state machine. Each pass derives selector from state, and a value computed
        // from selector chooses which block runs. Each block either returns or sets the next
        // state.
        int state = 1516727821;
        byte[] keyBytes = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = StateMath.combine(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh,
                    (stateHigh | 0x26cc2060) & stateShifted);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Reset at the start of every pass, so a block that breaks out of the switch, or a
            // value that matches no case, continues with this state.
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tail;
                        // The bit arithmetic equals length minus tail.
                        int index = (length ^ negatedTail) + (length & negatedTail) * 2;
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int restoredTail = 0 - negatedTail;
                        int merged = restoredTail | otherLength;
                        byte other = keyBytes[IndexMath.combine(restoredTail, 2, merged, otherLength ^ restoredTail ^ merged)];
                        // The expression 2*(a|b) minus (a^b) equals a+b, so this key byte becomes
                        // the sum of the two key bytes. The caller's key array is changed.
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        // The comparison is true only when remainder is 0. In that case no bytes
                        // are left after the whole words, and the next state is set directly.
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // With offset a multiple of 4, index1 and index2 below work out to
                        // offset+1 and offset+2. For example, offset 8 gives previous 7, and 8 |
                        // 0xfffffffd is -3, so index2 is 7+3=10.
                        int index3 = StateMath.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int previous = offset - 1;
                        int index2 = previous - (offset | 0xfffffffd);
                        byte keyByte2 = keyBytes[index2];
                        int keyPart2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = WordMath.combine(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                        int index1 = previous - (offset | 0xfffffffe);
                        byte keyByte1 = keyBytes[index1];
                        int keyPart1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyMiddle = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyPart0 = keyBytes[offset] & 0xff;
                        // The four key bytes at offset to offset+3 are assembled into one
                        // little-endian word. The four data bytes are read the same way below.
                        int keyWord = WordMath.combine(keyMiddle, keyPart0, 1, -1 - keyMiddle | -1 - keyPart0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataUpper = ((dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000) & ~dataHigh) + dataHigh;
                        byte dataByte1 = target[index1];
                        int dataPart1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataMiddle = ~((~dataPart1 | 0x3652d953 | dataUpper) - (dataPart1 & 0x3652d953 | dataUpper));
                        int dataPart0 = target[offset] & 0xff;
                        int dataWord = ~((~dataMiddle | 0x557285b4 | dataPart0) - (dataMiddle & 0x557285b4 | dataPart0));
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord
                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a+b-2*(a&b) equals a^b, so word is the adjusted key word XORed with the
                        // data word. Its four bytes are written back in the same little-endian
                        // order.
                        int word = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // This advances offset by 4, since the sum of (offset^4) and 2*(offset&4)
                        // equals offset+4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negatedRemainder = 0 - target.length % 4;
                        long offsetValue = offset;
                        long limit = BoundMath.combine(0, length & 2 | LengthMath.combine(negatedRemainder, -4, 1, length),
                                negatedRemainder * 3, 1);
                        int inRange = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        // The word loop repeats while offset is below the BoundMath limit.
                        // Otherwise the next state handles the leftover bytes.
                        state = inRange != 0 ? -1605440657 : -365117735;
                        if (inRange != 0) {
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
                        int negatedRemainder = 0 - data.length % 4;
                        // The expression equals length minus length % 4, the number of bytes in
                        // whole words. For a 31-byte array that is 28. When it is 0 or less, the
                        // word loop is skipped.
                        if ((length ^ ~negatedRemainder) + (length | negatedRemainder) * 2 + 1 <= 0) {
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
                        int negatedTail = 0 - tail;
                        int restoredTail = 0 - negatedTail;
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength | negatedTail) * 2 - (dataLength ^ negatedTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negatedTail ^ keyLength) + (keyLength & negatedTail) * 2];
                        // The indexes all equal length minus tail. (key-data) plus 2*(~key&data)
                        // equals key^data, so this XORs one leftover data byte with the key byte
                        // at the same position.
                        target[(length ^ restoredTail) - (~length & restoredTail) * 2] = (byte) ((byte) ((byte) keyByte
                                - (byte) dataByte) + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = StepMath.combine(tail, 3, ~tail * 2, 1);
                        long tailValue = tail;
                        // Once tail is below 2 the leftover bytes are done, and the next state is
                        // set directly.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negatedRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negatedRemainder)
                                - (0x9dab291 & ~negatedRemainder & length) + ((negatedRemainder | 0x9dab291) & length)];
                        // Any comparison with NaN is false, so the expression is 1, flag stays 1,
                        // and state becomes -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
