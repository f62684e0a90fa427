/*
 * A frame layout that starts with its whole subtree hidden from accessibility services, then shows
 * or hides it as an accessibility monitor reports state. Every constructor runs setup. setup gets
 * the AccessibilityManager through a service name kept as encoded bytes and restored by decode,
 * hides the subtree, and only then creates the monitor. The view registers with the monitor while
 * attached to a window and unregisters on detach. Updates arrive through update and are posted to
 * a handler, which changes the flag on that handler's thread. decode rewrites a byte array in
 * place with a key, full four-byte words first and then the remaining bytes.
 */
package com.zallador.talsec_security.security.api;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import arith.ArrayOps;
import arith.RangeOps;
import arith.SumOps;

import accessibility.AccessibilityStateListener;
import accessibility.AccessibilityMonitor;

/**
 * Frame layout that keeps its descendants hidden from accessibility services
 * until an accessibility state update allows them.
 */
public class TalsecView extends FrameLayout implements AccessibilityStateListener {

    /**
     * The null checks on attach and detach let the view run without registering while this is
     * null.
     */
    public AccessibilityMonitor monitor;
    /**
     * A Handler built without arguments uses the looper of the thread that constructs the view, so
     * posted updates run on that thread.
     */
    public final Handler handler = new Handler();

    /**
     * Each constructor chains to the matching FrameLayout constructor and then calls setup, so
     * every creation path hides the descendants and creates the monitor.
     */
    public TalsecView(Context context) {
        super(context);
        setup();
    }

    public TalsecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TalsecView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public TalsecView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public final void setup() {
        final Context context = this.getContext();
        // decode overwrites encoded in place using the key that follows; the resulting bytes, read
        // as UTF-8, give the service name.
        byte[] encoded = {41, -65, 74, -87, -1, 46, -102, 6, -35, -122, -7, -119, -48};
        decode(encoded, new byte[]{44, -18, -97, 110, -24, 79, 65, -62, -48, -36, 34, 95, -87});
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the canonical instance of the name. The result is cast to
        // AccessibilityManager, so the name has to select that service.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(
                new String(encoded, charset).intern()
        );

        // The subtree is hidden before the monitor exists, so children stay hidden from
        // accessibility services until the first update.
        this.disableAccessibility();
        this.monitor = AccessibilityMonitor.create(accessibilityManager, context);
    }

    @Override
    public void onAttachedToWindow() {
        // Registering happens only while attached and is paired with the unregister in
        // onDetachedFromWindow.
        if (this.monitor != null) this.monitor.register(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.monitor != null) {
            this.monitor.unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public final void disableAccessibility() {
        // NO_HIDE_DESCENDANTS marks this view and its whole subtree as not important for
        // accessibility, so services do not see the children.
        this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public final void enableAccessibility() {
        // AUTO hands the importance decision back to the system and ends the hiding of
        // descendants.
        this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    public final void setAccessibilityEnabled(boolean bool) {
        if (bool) {
            this.enableAccessibility();
        } else {
            this.disableAccessibility();
        }
    }

    @Override
    public void update(boolean accessibilityStatus) {
        // The lambda captures the status and applies it later on the handler's thread; posted
        // updates run in the order they were posted.
        this.handler.post(() -> {
            setAccessibilityEnabled(accessibilityStatus);
        });
    }

    /**
     * Decodes {@code data} in place with {@code key}; the flow is driven by a state value.
     */
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int tailPos = 0;
        int pos = 0;
        int nextTail = 0;
        // Initial state; the selector derived from it picks the setup step first.
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // stateLow equals state << 24 and a + b - (a & b) is a | b, so mixed is the state
            // rotated right by 8 bits. selector then adds 0x56e7650f, since (x ^ C) + 2(x & C) is
            // x + C.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = stateHigh + stateLow - (stateHigh & stateLow);
            int selector = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int notNegTail = ~negTail;
                        // The index reduces to length + negTail, that is length - tailPos. The
                        // index of second, (L ^ ~n) + 2(L | n) + 1, reduces to the same slot.
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte first = keyBytes[index];
                        int size = buffer.length;
                        byte second = keyBytes[(size ^ notNegTail) + (negTail | size) * 2 + 1];
                        int negFirst = (byte) 0 - (byte) first;
                        // 2(x & ~y) - (x ^ y) equals x - y. With y = -first and both reads from
                        // one slot, the key byte becomes twice its value as a byte.
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (second & ~negFirst)) - (byte) (second ^ negFirst));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // byte3Index reduces to pos + (~pos & 3) and byte2Index to pos + 2 - (pos
                        // & 2). With pos a multiple of 4 these are pos + 3 and pos + 2; byte1Index
                        // is the slot for bits 8 to 15.
                        int byte3Index = pos - 1 - (pos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        // Whether or not bit 24 of the sign-extended byte is set, this sum equals
                        // keyByte3 << 24.
                        int keyShift3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The constant drops out: ~((a | C | ~b) - ((b & C) | a)) is a | b, so
                        // keyHigh holds key bytes 3 and 2 in bits 31 to 16.
                        int keyHigh = ~((keyShift3 | (0x45bca602 | ~keyShift2)) - (keyShift2 & 0x45bca602 | keyShift3));
                        int byte1Index = SumOps.eval(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        // (~h & x) + h is h | x, and the next line's u - 1 - (~x | u) is u | x, so
                        // keyWord is the four key bytes read little-endian.
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        int keyWord = keyUpper - 1 - (~(keyBytes[pos] & 0xff) | keyUpper);
                        byte dataByte3 = (byte) buffer[byte3Index];
                        int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[byte2Index] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShift3 | (~dataShift2 | 0xe56f6087)) - (dataShift2 & 0xe56f6087 | dataShift3));
                        int dataByte1 = buffer[byte1Index] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[pos] & 0xff;
                        // dataWord is likewise the four data bytes read little-endian; (y & ~d) +
                        // d ORs in byte 0.
                        int dataWord = (dataShift1 + dataHigh - (dataShift1 & dataHigh) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the shift count is 0 and
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The XOR result passes through the constants once more before its four
                        // bytes are written back little-endian.
                        int mixedWord = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[pos] = (byte) mixedWord;
                        buffer[byte1Index] = (byte) (mixedWord >>> 8);
                        buffer[byte2Index] = (byte) (mixedWord >>> 16);
                        buffer[byte3Index] = (byte) (mixedWord >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = pos;
                        // (L ^ n) + 2(L & n) is L + n, so limit is length - length % 4. For 13
                        // bytes, words are processed at pos 0, 4 and 8.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int inRange = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (inRange != 0) {
                            // If another word remains, the state becomes -826922365 and replaces
                            // 196573321; otherwise 145880015 stands.
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negTail = 0 - nextTail;
                        // The index reduces to length - nextTail.
                        double value = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tailPos takes over nextTail for the following tail steps.
                        tailPos = nextTail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int alignPart = RangeOps.eval(negTail, -4, 1, length);
                        int size = buffer.length;
                        // The data and key indexes both reduce to length - tailPos, and k + d -
                        // 2(k & d) makes the stored byte their XOR.
                        byte dataByte = buffer[(size ^ negTail) + (size & negTail) * 2];
                        int otherSize = buffer.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & otherSize) * 2 - (otherSize ^ tail)];
                        buffer[ArrayOps.eval(0, length & 2 | alignPart, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte
                                + (byte) dataByte) - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // 0xebda5001 and 0x1425affe sum to 0xffffffff, so they are complements,
                        // and (C | t) + (~C | t) equals t - 1; nextTail is tailPos minus one.
                        nextTail = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long current = tailPos;
                        long limit = 2;
                        int inRange = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        state = inRange != 0 ? 196573321 : 1298988808;
                        // Leaving the switch hands control to the state assigned after it.
                        if (inRange != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (L ^ r) - 2(~L & r) equals L - r, the length without its tail. For 13
                        // bytes that is 12 and the word step follows; under 4 bytes it is 0 and
                        // the state becomes 145880015.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? 196573321 : 145880015;
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // The working references are bound here, before any step reads buffer or
                        // keyBytes.
                        keyBytes = key;
                        buffer = input;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // With no bytes after the last full word the switch is left; otherwise
                        // state 1298988808 is taken.
                        nextTail = buffer.length % 4;
                        long current = nextTail;
                        long limit = 1;
                        int inRange = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        state = inRange != 0 ? 196573321 : 1298988808;
                        if (inRange != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A selector without a case resets the state and loops again.
                    state = 196573321;
                    continue;
            }
            // Reached only through the two break exits above.
            state = -518432968;
        }
    }
}
