/*
 * Binds the views of a private settings screen whose root is a ScrollView holding seven buttons
 * and four text views. inflate builds the layout, attaches it to a parent only when asked, and
 * hands the root to bind. bind finds each child by id in a fixed order and builds the binding from
 * all eleven. When a child is missing, bind rewrites two byte arrays through xorInPlace into a
 * message prefix, appends the resource name of the id that failed, logs it through DebugLog and
 * returns null. xorInPlace is a loop steered by an integer state that each case sets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

public final class MbPrivateSettingBinding {

    /**
     * The root given to bind, cast to ScrollView; both getRoot and getScrollRoot return it.
     */
    private final ScrollView rootView;

    public final Button mbPrivateDisableFastTrackTestButton;
    public final Button mbPrivateEnableFastTrackTestButton;
    public final TextView mbPrivateFastTrackBoolTextView;
    public final Button mbPrivateFastTrackForceFail0Button;
    public final Button mbPrivateFastTrackForceFail3Button;
    public final TextView mbPrivateFastTrackForceFailCountTextView;
    public final Button mbPrivateFastTrackTestDecryptButton;
    public final TextView mbPrivateSettingAuthTextview;
    public final Button mbPrivateSettingStreamDiagnosticButton;
    public final Button mbPrivateSettingSubscribePushTest;
    public final TextView mbPrivateSettingVersionTextview;

    private MbPrivateSettingBinding(
            ScrollView rootView,
            Button mbPrivateDisableFastTrackTestButton,
            Button mbPrivateEnableFastTrackTestButton,
            TextView mbPrivateFastTrackBoolTextView,
            Button mbPrivateFastTrackForceFail0Button,
            Button mbPrivateFastTrackForceFail3Button,
            TextView mbPrivateFastTrackForceFailCountTextView,
            Button mbPrivateFastTrackTestDecryptButton,
            TextView mbPrivateSettingAuthTextview,
            Button mbPrivateSettingStreamDiagnosticButton,
            Button mbPrivateSettingSubscribePushTest,
            TextView mbPrivateSettingVersionTextview
    ) {
        this.rootView = rootView;
        this.mbPrivateDisableFastTrackTestButton = mbPrivateDisableFastTrackTestButton;
        this.mbPrivateEnableFastTrackTestButton = mbPrivateEnableFastTrackTestButton;
        this.mbPrivateFastTrackBoolTextView = mbPrivateFastTrackBoolTextView;
        this.mbPrivateFastTrackForceFail0Button = mbPrivateFastTrackForceFail0Button;
        this.mbPrivateFastTrackForceFail3Button = mbPrivateFastTrackForceFail3Button;
        this.mbPrivateFastTrackForceFailCountTextView = mbPrivateFastTrackForceFailCountTextView;
        this.mbPrivateFastTrackTestDecryptButton = mbPrivateFastTrackTestDecryptButton;
        this.mbPrivateSettingAuthTextview = mbPrivateSettingAuthTextview;
        this.mbPrivateSettingStreamDiagnosticButton = mbPrivateSettingStreamDiagnosticButton;
        this.mbPrivateSettingSubscribePushTest = mbPrivateSettingSubscribePushTest;
        this.mbPrivateSettingVersionTextview = mbPrivateSettingVersionTextview;
    }

    /**
     * Plain View form of the root, which delegates to getScrollRoot.
     */
    public View getRoot() {
        return getScrollRoot();
    }

    public ScrollView getScrollRoot() {
        return this.rootView;
    }

    public static MbPrivateSettingBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the layout gets no parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    public static MbPrivateSettingBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToRoot
    ) {
        // Passing false here makes inflate return the inflated root rather than the parent;
        // attaching, when asked for, is done by hand below.
        View view = layoutInflater.inflate(LayoutRes.activity_mb_private_setting, viewGroup, false);
        // viewGroup must be non-null when attachToRoot is true, because addView is called on it.
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static MbPrivateSettingBinding bind(View view) {
        // Each lookup stores its id first, so if the chain stops, id still holds the id that was
        // not found. The binding is built only when all eleven lookups return a view.
        int id = IdRes.mb_private_disable_fast_track_test_button;
        Button disableFastTrackButton = (Button) ViewBindings.findChildViewById(view, id);

        if (disableFastTrackButton != null) {
            id = IdRes.mb_private_enable_fast_track_test_button;
            Button enableFastTrackButton = (Button) ViewBindings.findChildViewById(view, id);

            if (enableFastTrackButton != null) {
                id = IdRes.mb_private_fast_track_bool_text_view;
                TextView boolTextView = (TextView) ViewBindings.findChildViewById(view, id);

                if (boolTextView != null) {
                    id = IdRes.mb_private_fast_track_force_fail_0_button;
                    Button forceFail0Button = (Button) ViewBindings.findChildViewById(view, id);

                    if (forceFail0Button != null) {
                        id = IdRes.mb_private_fast_track_force_fail_3_button;
                        Button forceFail3Button = (Button) ViewBindings.findChildViewById(view, id);

                        if (forceFail3Button != null) {
                            id = IdRes.mb_private_fast_track_force_fail_count_text_view;
                            TextView failCountTextView = (TextView) ViewBindings.findChildViewById(view, id);

                            if (failCountTextView != null) {
                                id = IdRes.mb_private_fast_track_test_decrypt_button;
                                Button testDecryptButton = (Button) ViewBindings.findChildViewById(view, id);

                                if (testDecryptButton != null) {
                                    id = IdRes.mb_private_setting_auth_textview;
                                    TextView authTextView = (TextView) ViewBindings.findChildViewById(view, id);

                                    if (authTextView != null) {
                                        id = IdRes.mb_private_setting_stream_diagnostic_button;
                                        Button diagnosticButton = (Button) ViewBindings.findChildViewById(view, id);

                                        if (diagnosticButton != null) {
                                            id = IdRes.mb_private_setting_subscribe_push_test;
                                            Button subscribePushTest = (Button) ViewBindings.findChildViewById(view, id);

                                            if (subscribePushTest != null) {
                                                id = IdRes.mb_private_setting_version_textview;
                                                TextView versionTextView = (TextView) ViewBindings.findChildViewById(view, id);

                                                if (versionTextView != null) {
                                                    // The cast assumes the view passed in is itself a
                                                    // ScrollView; any other root type throws
                                                    // ClassCastException.
                                                    return new MbPrivateSettingBinding(
                                                            (ScrollView) view,
                                                            disableFastTrackButton,
                                                            enableFastTrackButton,
                                                            boolTextView,
                                                            forceFail0Button,
                                                            forceFail3Button,
                                                            failCountTextView,
                                                            testDecryptButton,
                                                            authTextView,
                                                            diagnosticButton,
                                                            subscribePushTest,
                                                            versionTextView
                                                    );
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
        }

        // Reached only when a lookup returned null. For example, with the auth text view absent,
        // this resolves that view's resource name.
        String resName = view.getResources().getResourceName(id);

        byte[] nameBytes;
        {
            // This array and the key below both hold 31 bytes; xorInPlace rewrites this one in
            // place.
            byte[] decoded = {
                    (byte) 0xdc,
                    (byte) 0x9c,
                    (byte) 0x0,
                    (byte) 0xbf,
                    (byte) 0x87,
                    (byte) 0x8c,
                    (byte) 0x33,
                    (byte) 0x22,
                    (byte) 0xb8,
                    (byte) 0x87,
                    (byte) 0x9f,
                    (byte) 0x78,
                    (byte) 0x16,
                    (byte) 0x66,
                    (byte) 0x2c,
                    (byte) 0xae,
                    (byte) 0x6b,
                    (byte) 0xad,
                    (byte) 0x0f,
                    (byte) 0xc1,
                    (byte) 0xa5,
                    (byte) 0x08,
                    (byte) 0x68,
                    (byte) 0x46,
                    (byte) 0x8a,
                    (byte) 0x40,
                    (byte) 0xc4,
                    (byte) 0x07,
                    (byte) 0x0c,
                    (byte) 0xce,
                    (byte) 0x48
            };
            // Key bytes for xorInPlace; the routine also writes into entries of this array while
            // it runs.
            byte[] key = {
                    (byte) 0x7a,
                    (byte) 0x25,
                    (byte) 0x5e,
                    (byte) 0xe5,
                    (byte) 0xd7,
                    (byte) 0x12,
                    (byte) 0x3f,
                    (byte) 0x1b,
                    (byte) 0xb3,
                    (byte) 0x12,
                    (byte) 0xd9,
                    (byte) 0x26,
                    (byte) 0x68,
                    (byte) 0x44,
                    (byte) 0x33,
                    (byte) 0xe3,
                    (byte) 0x34,
                    (byte) 0x0b,
                    (byte) 0x51,
                    (byte) 0xbd,
                    (byte) 0xbb,
                    (byte) 0x58,
                    (byte) 0x09,
                    (byte) 0x48,
                    (byte) 0xe7,
                    (byte) 0x58,
                    (byte) 0xce,
                    (byte) 0x67,
                    (byte) 0x48,
                    (byte) 0xf4,
                    (byte) 0x68
            };

            // Rewrites decoded itself and returns nothing, so nameBytes refers to the same, now
            // rewritten, array.
            xorInPlace(decoded, key);
            nameBytes = decoded;
        }

        // The rewritten bytes are read as UTF-8 and interned, then used as the prefix of the
        // logged message.
        String prefix = new String(nameBytes, StandardCharsets.UTF_8);
        String prefixInterned = prefix.intern();

        String message = prefixInterned.concat(resName);
        DebugLog.log(message);

        // A null result tells callers that the layout lacked one of the required children.
        return null;
    }

    // Decodes data in place with key; the state machine is the obfuscated form of the routine
    private static void xorInPlace(byte[] data, byte[] key) {
        // source is an alias of data. target and keyBytes stay null until the entry case assigns
        // them, so every other case relies on that case having run first.
        byte[] source = data;
        byte[] target = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // The loop has no condition: each pass turns state into a selector, the switch runs one
        // case, and the only way out is the case that returns.
        int state = 1180709023;
        byte[] keyBytes = null;

        while (true) {
            // masked, shifted, mixed and selector depend only on state, so a given state value
            // always leads to the same case.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, masked, 1, -1 - shifted | -1 - masked);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Fallback next state for cases that continue without setting one; cases that break
            // get 1621215041 from the line after the switch.
            state = 986083301;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                // Reads the key byte at length − remainder, since (a & ~b)·2 − (a ^ b) equals a −
                // b. Every comparison with NaN is false, so the compare yields 1, flag stays 1 and
                // the next state is 1565752577; tailIndex takes the value of remainder.
                case -2000520841: {
                    int length = target.length;
                    int negated = 0 - (0 - remainder);
                    double d = (byte) keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    state = flag != 0 ? 1565752577 : 1621215041;
                    if (flag == 0) {
                        state = -1164716566;
                    }
                    tailIndex = remainder;
                    continue;
                }
                case -870579640: {
                    // With offset a multiple of 4, offset | 0xfffffffc is −4, so index3 is offset
                    // + 3. The same reasoning makes index2 offset + 2, and index1 comes from
                    // ShiftMixer.mix.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                            + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    byte keyByte2 = keyBytes[index2];
                    int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                    int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                    int index1 = ShiftMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                    byte keyByte1 = keyBytes[index1];
                    int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                    int keyByte0 = keyBytes[offset] & 0xff;
                    // keyWord packs the key bytes at offset, index1, index2 and index3 into one
                    // int, lowest byte from offset. The upper half simplifies to keyHigh | keyMid,
                    // and the low byte is added into bits that are already clear.
                    int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                    byte dataByte3 = (byte) target[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                            + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    byte dataByte2 = target[index2];
                    int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                    int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                    byte dataByte1 = target[index1];
                    int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                    int dataMixed = BitMixer.mix(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                    // dataWord is built the same way from target, with part of it through
                    // BitMixer.mix.
                    int dataWord = dataMixed - 1 - (~(target[offset] & 0xff) | dataMixed);
                    double d = keyWord;
                    // A comparison with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                    // keyWord.
                    int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    // (x ^ c) + 2(x & c) equals x + c, so offsetKey is keyWord plus 0xe715d017.
                    int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b − 2(a & b) equals a ^ b, so the word written back is offsetKey XOR
                    // dataWord.
                    int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                    // Stored lowest byte first, at offset, up to the top byte at index3.
                    target[offset] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // (x ^ 4) + 2(x & 4) equals x + 4, which moves to the next 4-byte group.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = target.length;
                    int limit = LengthMixer.mix(target.length, 4, 0, 0);
                    long position = offset;
                    // end equals length − limit by the identity above. This case repeats while
                    // offset < end; otherwise the break leads to state 1621215041.
                    long end = (length & ~limit) * 2 - (length ^ limit);
                    if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    break;
                }
                case -97532338: {
                    // When remainder is 0, the loop continues from the fallback state; when it is
                    // 1 to 3, it selects -1138188205. For 31 bytes, remainder is 3.
                    remainder = target.length % 4;
                    long rem = remainder;
                    int below = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = 1621215041;
                    }
                    if (below != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                // keyBytes is the caller's key, so this changes that array. The byte at keyIndex
                // becomes itself plus another key byte, truncated to a byte, since (a ^ b) + 2(a &
                // b) equals a + b. Both indices come from the mixer helpers.
                case 298177592: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int keyIndex = OffsetMixer.mix(0, length & 2 | MaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1);
                    byte current = keyBytes[keyIndex];
                    int length1 = target.length;
                    int tail = 0 - negTail;
                    int combined = tail | length1;
                    byte other = keyBytes[XorMixer.mix(tail, 2, combined, length1 ^ tail ^ combined)];
                    keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                    state = 1565752577;
                    continue;
                }
                // The only exit from the loop.
                case 373627814:
                    return;
                // Writes at index length − tailIndex, since (a | b)·2 − (a ^ b) equals a + b. The
                // value is a key byte XOR a data byte, since (k − d) + 2(~k & d) equals k ^ d.
                case 975213712: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    int length1 = target.length;
                    int notNegTail = ~negTail;
                    byte dataByte = target[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1)
                            + ((negTail | 0xd8e528c6) & length1)];
                    int length2 = target.length;
                    byte keyByte = keyBytes[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
                    target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // (~t) + 2t equals t − 1, so tailIndex 3 gives remainder 2. With tailIndex 2
                    // or more the next state is -1138188205; otherwise it is the fallback state.
                    remainder = ~tailIndex + tailIndex * 2;
                    long tail = tailIndex;
                    int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                    if (below == 0) {
                        state = 1621215041;
                    }
                    if (below != 0) {
                        continue;
                    }
                    state = -1138188205;
                    continue;
                }
                // Entry step: sets keyBytes and target to the arguments and offset to 0. length −
                // length % 4 is above 0 only when data has at least 4 bytes, which selects
                // 1910359311; otherwise 1621215041 is used. For 31 bytes this is 31 − 3 = 28.
                case 1548321255: {
                    int length = data.length;
                    int rem = 0 - (0 - data.length % 4);
                    if ((length & ~rem) - (~length & rem) <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1910359311;
                    } else {
                        state = 1621215041;
                    }
                    keyBytes = key;
                    target = source;
                    offset = 0;
                    continue;
                }
                // A selector matching no case breaks out and takes 1621215041 below.
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
