/*
 * Routes incoming deep-link strings to navigation targets or to a callback by comparing each link
 * against texts that decryptInPlace produces at run time from byte arrays. The constructor stores
 * a Context, an AppNavigator and an optional DeepLinkCallback. handleDeepLink reads all three and
 * dispatches through AppNavigator methods, an OfflineDownloadActivity hook, or the listener of an
 * ErrorDialogFragment. decryptInPlace is a self-contained static routine that rewrites the arrays
 * it is given in place, and the router calls it right before each comparison it makes.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class DeepLinkRouter {
    static {
        // Class initialization decodes twelve byte arrays through decryptInPlace and interns each
        // resulting string, so an exception thrown there surfaces as an
        // ExceptionInInitializerError the first time the class is used.
        byte[] key = {};
        decryptInPlace(key, new byte[] {});
        new String(key, StandardCharsets.UTF_8).intern();
        byte[] key1 = {};
        decryptInPlace(key1, new byte[] {});
        new String(key1, StandardCharsets.UTF_8).intern();
        byte[] key2 = {};
        decryptInPlace(key2, new byte[] {});
        new String(key2, StandardCharsets.UTF_8).intern();
        byte[] key3 = {};
        decryptInPlace(key3, new byte[] {});
        new String(key3, StandardCharsets.UTF_8).intern();
        byte[] key4 = {};
        decryptInPlace(key4, new byte[] {});
        new String(key4, StandardCharsets.UTF_8).intern();
        byte[] key5 = {};
        decryptInPlace(key5, new byte[] {});
        new String(key5, StandardCharsets.UTF_8).intern();
        byte[] key6 = {};
        decryptInPlace(key6, new byte[] {});
        new String(key6, StandardCharsets.UTF_8).intern();
        byte[] key7 = {};
        decryptInPlace(key7, new byte[] {});
        new String(key7, StandardCharsets.UTF_8).intern();
        byte[] key8 = {};
        decryptInPlace(key8, new byte[] {});
        new String(key8, StandardCharsets.UTF_8).intern();
        byte[] key9 = {};
        decryptInPlace(key9, new byte[] {});
        new String(key9, StandardCharsets.UTF_8).intern();
        byte[] key10 = {};
        decryptInPlace(key10, new byte[] {});
        new String(key10, StandardCharsets.UTF_8).intern();
        byte[] key11 = {};
        decryptInPlace(key11, new byte[] {});
        new String(key11, StandardCharsets.UTF_8).intern();
    }

    /**
     * The getClass calls below throw a NullPointerException when context or host is null, so
     * construction fails fast; callbacks is stored unchecked and may be null, which handleDeepLink
     * tests before using it.
     */
    public DeepLinkRouter(Context context, AppNavigator host, DeepLinkCallback callbacks) {
        byte[] key = {};
        decryptInPlace(key, new byte[] {});
        new String(key, StandardCharsets.UTF_8).intern();
        context.getClass();
        byte[] key2 = {};
        decryptInPlace(key2, new byte[] {});
        new String(key2, StandardCharsets.UTF_8).intern();
        host.getClass();
        this.context = context;
        this.navigator = host;
        this.callback = callbacks;
    }

    /** Routes a deep link to the matching screen or callback. */
    public final void handleDeepLink(String s) {
        // Every text compared below is decoded immediately before its comparison, and none of them
        // is stored in a field.
        byte[] key = {};
        decryptInPlace(key, new byte[] {});
        new String(key, StandardCharsets.UTF_8).intern();
        byte[] key1 = {};
        decryptInPlace(key1, new byte[] {});
        String prefix = new String(key1, StandardCharsets.UTF_8).intern();
        byte[] suffix = {50};
        decryptInPlace(suffix, new byte[] {});
        // The link is logged between a decoded prefix and suffix before any matching, so even
        // links that route nowhere still appear in the log.
        Logger.Companion.log(StringFormat.format(prefix, s, new String(suffix, StandardCharsets.UTF_8).intern()));
        byte[] key2 = {};
        decryptInPlace(key2, new byte[] {});
        // This is the outer gate: if the link fails this sameText check, the method returns
        // without routing anything.
        if (StringUtils.sameText(s, new String(key2, StandardCharsets.UTF_8).intern(), false)) {
            byte[] key3 = {};
            decryptInPlace(key3, new byte[] {});
            boolean isLogin = StringUtils.sameText(s, new String(key3, StandardCharsets.UTF_8).intern(), false);
            AppNavigator navigator = this.navigator;
            Context context = this.context;
            // A login match wins over every later branch.
            if (isLogin) {
                navigator.toLogin(context);
                return;
            }
            byte[] key4 = {};
            decryptInPlace(key4, new byte[] {});
            // If either this check or the next one matches, control skips the inner chain and
            // falls through to toPackageCatalog at the end of the method.
            if (!StringUtils.sameText(s, new String(key4, StandardCharsets.UTF_8).intern(), false)) {
                byte[] key5 = {};
                decryptInPlace(key5, new byte[] {});
                // Inside this block, any branch that does not match ends at the return below the
                // chain, so a link that passed the outer gate but matches nothing here does
                // nothing.
                if (!StringUtils.sameText(s, new String(key5, StandardCharsets.UTF_8).intern(), false)) {
                    byte[] key6 = {};
                    decryptInPlace(key6, new byte[] {});
                    if (StringUtils.sameText(s, new String(key6, StandardCharsets.UTF_8).intern(), false)) {
                        byte[] delimiter = {};
                        decryptInPlace(delimiter, new byte[] {});
                        // The link is split on a decoded delimiter and its first piece is parsed
                        // with Integer.parseInt; a non-numeric piece throws NumberFormatException,
                        // which is not caught here.
                        AppNavigator.toSportPage(navigator, context, Integer.parseInt((String) CollectionUtils.first(StringUtils.split(s, new String[] {
                                new String(delimiter, StandardCharsets.UTF_8).intern()
                        }, 0, 6))), 4);
                        return;
                    }
                    byte[] key7 = {};
                    decryptInPlace(key7, new byte[] {});
                    if (StringUtils.sameText(s, new String(key7, StandardCharsets.UTF_8).intern(), false)) {
                        // This branch acts only when the router was built with an
                        // OfflineDownloadActivity as its context; with any other context the link
                        // is consumed without effect.
                        if (context instanceof OfflineDownloadActivity) {
                            ((OfflineDownloadActivity) context).handleDeviceDownloadDeeplink();
                            return;
                        }
                        return;
                    }
                    byte[] key8 = {};
                    decryptInPlace(key8, new byte[] {});
                    if (StringUtils.sameText(s, new String(key8, StandardCharsets.UTF_8).intern(), false)) {
                        navigator.toProductDownload(context);
                        return;
                    }
                    byte[] key9 = {};
                    decryptInPlace(key9, new byte[] {});
                    // Unlike the other branches, this one uses plain String.equals rather than
                    // StringUtils.sameText.
                    if (s.equals(new String(key9, StandardCharsets.UTF_8).intern())) {
                        navigator.toDownloadSetting(context);
                        return;
                    }
                    byte[] key10 = {};
                    decryptInPlace(key10, new byte[] {});
                    if (StringUtils.sameText(s, new String(key10, StandardCharsets.UTF_8).intern(), false)) {
                        byte[] separator = {-3};
                        decryptInPlace(separator, new byte[] {});
                        // The link is split into parts; to act, the branch needs a decoded marker
                        // among the parts, an entry after that marker, and a last part that
                        // ErrorReporter.equal accepts.
                        List parts = StringUtils.split(s, new String[] {
                                new String(separator, StandardCharsets.UTF_8).intern()
                        }, 0, 6);
                        byte[] key11 = {};
                        decryptInPlace(key11, new byte[] {});
                        // indexOf gives -1 when the marker is absent, which ends the branch at the
                        // return further down.
                        int indexOf = parts.indexOf(new String(key11, StandardCharsets.UTF_8).intern());
                        Object last = CollectionUtils.last(parts);
                        byte[] key12 = {};
                        decryptInPlace(key12, new byte[] {});
                        boolean equal = ErrorReporter.equal(last, new String(key12, StandardCharsets.UTF_8).intern());
                        if (indexOf != -1) {
                            // Example: with four parts and the marker at index 1, size 4 > 2, so
                            // part 2 is used; with the marker as the last part, size equals
                            // indexOf + 1 and nothing is played.
                            if (parts.size() > indexOf + 1 && equal) {
                                String str = (String) parts.get(indexOf + 1);
                                DeepLinkCallback deepLinkCallback = this.callback;
                                if (deepLinkCallback != null) {
                                    // The callback is cast to ErrorDialogFragment, so any other
                                    // DeepLinkCallback implementation throws ClassCastException
                                    // here.
                                    ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) deepLinkCallback;
                                    byte[] name = {-55, 50};
                                    ErrorDialogFragment.xorInplace_SUB_Decrypt_04(name, new byte[] {-96, 86});
                                    new String(name, StandardCharsets.UTF_8).intern();
                                    // Throws NullPointerException if the selected part is null.
                                    str.getClass();
                                    ErrorDialogFragment.Listener listener = errorDialogFragment.listener;
                                    // With no listener attached, the link is dropped.
                                    if (listener != null) {
                                        // When parseOrNull returns null, onPlaySport receives 0.
                                        Integer sportId = NumberUtils.parseOrNull(str);
                                        listener.onPlaySport(sportId != null ? sportId.intValue() : 0);
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            // Reached when the outer gate matched, the login check did not, and either of the two
            // checks just above the inner chain matched.
            navigator.toPackageCatalog(context, false);
        }
    }

    /** Decodes {@code data} in place with {@code key}; the steps are driven by a flattened state machine. */
    public static void decryptInPlace(byte[] data, byte[] key) {
        // input, and later buffer and keyBuffer, refer to the caller's own arrays, so results land
        // directly in data and nothing is returned. key is indexed at the same positions as data,
        // so for non-empty data a shorter key throws ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] keyBuffer = null;
        // state only selects work: each pass mixes it through the arithmetic below to pick a case,
        // and that case stores the next selector.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailStart = 0;
        byte[] buffer = null;
        // The loop ends only at the return in case -625567707; break merely leaves the switch.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int merged = low + high - (low & high);
            int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // This value is reset on every pass, so a case that assigns no new selector leaves
            // this default for the next pass.
            state = 145880015;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both key indices in this case reduce to buffer.length - tailIndex, so
                        // one key byte is rewritten from its own value and the caller's key array
                        // changes here.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuffer[position];
                        int length1 = buffer.length;
                        byte previous = keyBuffer[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBuffer[position] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned offset, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3; index2 works out to offset + 2 the same way.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[index3];
                        // Key bytes are shifted toward bits 24, 16 and 8 and merged with the byte
                        // at offset into one int; the data word below is assembled from buffer in
                        // the same manner.
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (0x45bca602 | ~keyPart2)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = IndexMixer.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyMid = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        int keyWord = keyMid - 1 - (~(keyBuffer[offset] & 0xff) | keyMid);
                        byte dataByte3 = (byte) buffer[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataPart1 + dataHigh - (dataPart1 & dataHigh) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Comparisons with NaN are always false, so the ternary yields 1, 1 >>> 31
                        // is 0, and the key word is used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so this is key XOR data; the next line
                        // transforms it further before it is written back byte by byte, low byte
                        // at offset.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which advances offset by one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length minus length % 4, the end of the last whole word; for
                        // example, length 10 gives limit 8, so the words at offsets 0 and 4 are
                        // processed and two tail bytes remain.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // more is 1 exactly when offset < limit.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailStart;
                        // This reads keyBuffer[length - tailStart]; because the NaN comparison
                        // makes the ternary 1, the second assignment is the one taken, but the
                        // read still needs the key to reach that index.
                        double value = (byte) keyBuffer[(length ^ negIndex) + (length & negIndex) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // Byte length - tailIndex is the next tail byte handled.
                        tailIndex = tailStart;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int mixed = IntMixer.combine(negIndex, length);
                        int length1 = buffer.length;
                        // Both indices reduce to length - tailIndex, so the data byte and the key
                        // byte come from the same position.
                        byte dataByte = buffer[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBuffer[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        // k + d - 2(k & d) is k XOR d; the destination index comes from
                        // ArrayIndexHelper.combine.
                        buffer[ArrayIndexHelper.combine(length & 2 | mixed, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // tailStart is recomputed from tailIndex for the next tail step, and done
                        // becomes 1 once tailIndex is below 2.
                        tailStart = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        int done = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        // On done, break leaves the switch and the assignment after it replaces
                        // the selector set here with -518432968.
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, the tail size; the test below computes length -
                        // remainder, the whole-word byte count, by the identity a - b = (a ^ b) -
                        // 2(~a & b).
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            // With fewer than four bytes no whole word exists, and state keeps the
                            // value reset at the top of the loop.
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // From here on, keyBuffer and buffer alias key and data, and offset starts
                        // at the first word.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // For example, length 6 gives tailStart 2, while length 8 gives 0.
                        tailStart = buffer.length % 4;
                        long remainder = tailStart;
                        // none is 1 when there are no tail bytes, that is, when tailStart < 1.
                        int none = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                // Any other mixed value maps to selector 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through break, from the two cases whose end test succeeded.
            state = -518432968;
        }
    }

    /**
     * Set from the constructor's host argument and used for every navigation target.
     */
    public final AppNavigator navigator;
    /**
     * May be null; the split-parts branch checks it and otherwise expects an ErrorDialogFragment.
     */
    public final DeepLinkCallback callback;
    /**
     * Passed to each navigator call and tested for being an OfflineDownloadActivity.
     */
    public final Context context;

}
