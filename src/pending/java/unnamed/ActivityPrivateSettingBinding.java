/*
 * Holds typed references to the child views of a scrolling layout and builds them either by
 * inflating the layout or from an existing root view. inflate passes the root to bind, which looks
 * up each expected child by id in a fixed order and constructs the holder only when every lookup
 * returns a view. On the first missing child, bind turns its id into a resource name, prefixes it
 * with a message that TEA_Mini_Dec_01 rewrites in place, and hands the text to
 * BindingErrors.missingView. TEA_Mini_Dec_01 changes a byte array using bytes of a key array, with
 * one case for whole four-byte groups and another for the trailing one to three bytes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ActivityPrivateSettingBinding {
    /**
     * Root of the layout, returned by getRoot; bind supplies it by casting the view it was given
     * to ScrollView.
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

    /**
     * Only bind calls this, and only after each view argument has been checked to be non-null.
     */
    private ActivityPrivateSettingBinding(ScrollView rootView, Button mbPrivateDisableFastTrackTestButton, Button mbPrivateEnableFastTrackTestButton, TextView mbPrivateFastTrackBoolTextView, Button mbPrivateFastTrackForceFail0Button, Button mbPrivateFastTrackForceFail3Button, TextView mbPrivateFastTrackForceFailCountTextView, Button mbPrivateFastTrackTestDecryptButton, TextView mbPrivateSettingAuthTextview, Button mbPrivateSettingStreamDiagnosticButton, Button mbPrivateSettingSubscribePushTest, TextView mbPrivateSettingVersionTextview) {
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

    public ScrollView getRoot() {
        return this.rootView;
    }

    // Transforms data in place using key; the switch is a flattened state machine
    // whose Mba* helpers evaluate mixed boolean-arithmetic expressions.
    private static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // source aliases data, so every write through buffer lands in the caller's array rather
        // than a copy.
        byte[] source = data;
        // Stays null until case 82963314 assigns key to it, so that case has to run before any
        // case that reads keyBytes.
        byte[] keyBytes = null;
        int offset = 0;
        int tailIndex = 0;
        int remainder = 0;
        int state = -1389089525;
        byte[] buffer = null;
        while (true) {
            int shifted = state >>> 8;
            // Reset to 1 on every pass, so only the cases that clear it (-743683086 and 82963314)
            // can see it as 0.
            int flag = 1;
            // The label chosen below is computed from state and constants alone, so no other
            // variable affects which case runs.
            int folded = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = folded & 2 | -2104218099 - folded;
            // A case that continues without assigning state returns to the top with this value,
            // while a case that breaks gets the value assigned after the switch.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = MbaSum.eval(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte key3 = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        // For an offset that is a multiple of four, offset + 3 + (~offset | ~2)
                        // equals offset + 3 + ~(offset & 2), which is offset + 2, because offset &
                        // 2 is 0 and ~0 is -1; offset 8 gives index 10.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte key2 = keyBytes[index2];
                        int key2Part = (key2 & 0xff) * (~(key2 & 0xff) & 0x10000);
                        int keyHigh = key2Part - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Part);
                        // Likewise offset + 2 + ~(offset & 1) is offset + 1 when bit 0 of offset
                        // is clear; offset 8 gives 9.
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte key1 = keyBytes[index1];
                        int key1Part = (key1 & 0xff) * (~(key1 & 0xff) & 0x100);
                        int keyUpper = ~((~key1Part | 0x7003ce98 | keyHigh) - (key1Part & 0x7003ce98 | keyHigh));
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = MbaJoin.eval(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
                        // The same four positions are read from buffer and combined in the same
                        // way as the key bytes above.
                        byte data3 = (byte) buffer[index3];
                        int data3Part = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        byte data2 = buffer[index2];
                        int data2Part = (data2 & 0xff) * (~(data2 & 0xff) & 0x10000);
                        int dataHigh = ~((data3Part | (~data2Part | 0x6d04865b)) - (data2Part & 0x6d04865b | data3Part));
                        byte data1 = buffer[index1];
                        int data1Part = (data1 & 0xff) * (~(data1 & 0xff) & 0x100);
                        int dataUpper = MbaSum.eval(~dataHigh & 0xa2169ab9 & data1Part, data1Part, dataHigh, (dataHigh | 0xa2169ab9) & data1Part);
                        int data0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (dataUpper & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // A comparison with NaN is never true, so the ternary yields 1 and 1 >>>
                        // 31 is 0; the shift therefore leaves keyWord unchanged.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = MbaMix.eval(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                        // The 32-bit result goes back little-endian: low byte at offset, then
                        // index1, index2 and the high byte at index3.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // (x ^ 4) + 2 * (x & 4) equals x + 4, so this advances one group; offset 4
                        // becomes 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = MbaBound.eval(0, length & 2 | MbaAlign.eval(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // Only the -1 result has bit 31 set, so below is 1 exactly when position <
                        // limit.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -1993570078;
                        }
                        // Both tests share one condition, so when position reaches limit the
                        // second assignment wins and state becomes 2143844109; otherwise state
                        // keeps the value set before the switch.
                        if (below == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int length = buffer.length;
                        // Negating twice leaves tail equal to tailIndex.
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        int keyIndex = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[keyIndex];
                        int sameLength = buffer.length;
                        byte other = keyBytes[(notTail & sameLength) - (tail & ~sameLength)];
                        // (x ^ y) + 2 * (x & y) is x + y, and both operands are the same key byte,
                        // so it is doubled modulo 256 in the caller's key array; 0x45 becomes
                        // 0x8a.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = buffer.length;
                        int negTail = 0 - remainder;
                        double check = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        // Whatever byte was read, the NaN comparison gives 1, which is not <= -1,
                        // so flag stays 1 and state becomes -2024148284.
                        if ((check < Double.NaN ? -1 : check == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -2024148284;
                        } else {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // The trailing-byte count left in remainder becomes the counter used by
                        // cases -1116522636 and 1276874167.
                        tailIndex = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // Number of bytes after the last whole four-byte group, 0 to 3 for any
                        // array length.
                        remainder = buffer.length % 4;
                        long count = remainder;
                        // Taken only when remainder is 0, that is when there are no trailing
                        // bytes; otherwise break leads to state -90985124.
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // a ^ ~b is -1 - (a ^ b), and 2 * (a | b) - (a ^ b) is a + b, so the sum
                        // is length - length % 4; length 10 gives 8, and only lengths 0 to 3 give
                        // 0 and clear flag.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        // When flag is 0, the second assignment overrides the first, so state
                        // becomes 2143844109.
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // Set on every pass through this case, whatever flag is, so the group case
                        // always starts from offset 0.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // The only way out of the loop.
                    return;
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int dataLength = buffer.length;
                        int combined = tail | dataLength;
                        byte current = buffer[MbaOffset.eval(tail, 2, combined, dataLength ^ tail ^ combined)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[MbaBound.eval(0, MbaAlign.eval(negTail, -4, 1, keyLength) | keyLength & 2, negTail * 3, 1)];
                        // (k | c) * 2 - k - c equals (k | c) - (k & c), which is k ^ c, so the
                        // byte at length - tailIndex is XORed with a key byte; 0x0f and 0x3c give
                        // 0x33.
                        buffer[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // 0xf3749c95 is the complement of 0xc8b636a, so this works out to
                        // tailIndex - 1: tailIndex 2 gives 1, and tailIndex 1 gives 0.
                        remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long position = tailIndex;
                        // Taken when tailIndex was 0 or 1; with tailIndex 1 the byte just changed
                        // was the last one, at length - 1.
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any label without a case lands here and forces state -1993570078.
                    state = -1993570078;
                    continue;
            }
            // Reached only by cases that break rather than continue.
            state = -90985124;
        }
    }

    public static ActivityPrivateSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPrivateSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and the view is attached with addView below, so bind
        // always receives the layout's own root and not the parent.
        View root = inflater.inflate(LayoutIds.activity_mb_private_setting, parent, false);
        // parent must not be null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivateSettingBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null and the nested ifs
        // fall through, id names that child.
        int id = IdRes.mb_private_disable_fast_track_test_button;
        Button mbPrivateDisableFastTrackTestButton = (Button) y08.c(rootView, id);
        if (mbPrivateDisableFastTrackTestButton != null) {
            id = IdRes.mb_private_enable_fast_track_test_button;
            Button mbPrivateEnableFastTrackTestButton = (Button) y08.c(rootView, id);
            if (mbPrivateEnableFastTrackTestButton != null) {
                id = IdRes.mb_private_fast_track_bool_text_view;
                TextView mbPrivateFastTrackBoolTextView = (TextView) y08.c(rootView, id);
                if (mbPrivateFastTrackBoolTextView != null) {
                    id = IdRes.mb_private_fast_track_force_fail_0_button;
                    Button mbPrivateFastTrackForceFail0Button = (Button) y08.c(rootView, id);
                    if (mbPrivateFastTrackForceFail0Button != null) {
                        id = IdRes.mb_private_fast_track_force_fail_3_button;
                        Button mbPrivateFastTrackForceFail3Button = (Button) y08.c(rootView, id);
                        if (mbPrivateFastTrackForceFail3Button != null) {
                            id = IdRes.mb_private_fast_track_force_fail_count_text_view;
                            TextView mbPrivateFastTrackForceFailCountTextView = (TextView) y08.c(rootView, id);
                            if (mbPrivateFastTrackForceFailCountTextView != null) {
                                id = IdRes.mb_private_fast_track_test_decrypt_button;
                                Button mbPrivateFastTrackTestDecryptButton = (Button) y08.c(rootView, id);
                                if (mbPrivateFastTrackTestDecryptButton != null) {
                                    id = IdRes.mb_private_setting_auth_textview;
                                    TextView mbPrivateSettingAuthTextview = (TextView) y08.c(rootView, id);
                                    if (mbPrivateSettingAuthTextview != null) {
                                        id = IdRes.mb_private_setting_stream_diagnostic_button;
                                        Button mbPrivateSettingStreamDiagnosticButton = (Button) y08.c(rootView, id);
                                        if (mbPrivateSettingStreamDiagnosticButton != null) {
                                            id = IdRes.mb_private_setting_subscribe_push_test;
                                            Button mbPrivateSettingSubscribePushTest = (Button) y08.c(rootView, id);
                                            if (mbPrivateSettingSubscribePushTest != null) {
                                                id = IdRes.mb_private_setting_version_textview;
                                                TextView mbPrivateSettingVersionTextview = (TextView) y08.c(rootView, id);
                                                if (mbPrivateSettingVersionTextview != null) {
                                                    // Throws ClassCastException if the root is not a
                                                    // ScrollView, and the casts above do the same for a
                                                    // child of another type.
                                                    return new ActivityPrivateSettingBinding((ScrollView) rootView, mbPrivateDisableFastTrackTestButton, mbPrivateEnableFastTrackTestButton, mbPrivateFastTrackBoolTextView, mbPrivateFastTrackForceFail0Button, mbPrivateFastTrackForceFail3Button, mbPrivateFastTrackForceFailCountTextView, mbPrivateFastTrackTestDecryptButton, mbPrivateSettingAuthTextview, mbPrivateSettingStreamDiagnosticButton, mbPrivateSettingSubscribePushTest, mbPrivateSettingVersionTextview);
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
        // Resource name of the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix is decrypted in place.
        byte[] message = {};
        TEA_Mini_Dec_01(message,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns one shared String instance for equal prefixes before the resource name
        // is appended.
        BindingErrors.missingView(new String(message, charset).intern().concat(missingId));
        // Reached only if missingView returns normally, in which case the caller gets null.
        return null;
    }
}
