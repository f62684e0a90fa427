/*
 * Collects security events and hands them to a native library. Constructing a ThreatMonitor
 * creates a Bridge. The Bridge constructor starts a background poller, and the static initializer
 * of Bridge loads the native library before any native call can run. Bridge.collect serializes an
 * event and checks the license entitlement held by the application context. For trial licenses it
 * adds a signed digest of the event JSON built by computeDigest, and it passes every string to
 * sendReport. sendReport masks each field with encodeField, using one random byte pair per report,
 * before the native call.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import com.zallador.talsec_security.security.FullNatives;
import com.zallador.talsec_security.security.Natives;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

public final class ThreatMonitor {
    /**
     * Records only whether a token was supplied; the token itself is kept by the bridge.
     */
    public final boolean hasToken;
    public final AppConfig config;
    public final Callback callback;
    public final AppContext appContext;
    public final Bridge bridge;

    public ThreatMonitor(AppConfig config, Callback callback, String token, AppContext appContext, ContextHolder contextHolder) {
        this.config = config;
        hasToken = token != null;
        this.callback = callback;
        this.appContext = appContext;
        // Building the Bridge here starts its polling schedule at construction time. contextHolder
        // becomes the bridge's observer, which computeDigest later casts back to ContextHolder.
        this.bridge = new Bridge(appContext, token, contextHolder);
    }

    public static final class Bridge {
        public final String token;
        /**
         * computeDigest casts this to ContextHolder, so an observer of any other type makes that
         * cast throw ClassCastException.
         */
        public final Observer observer;
        /**
         * Both collect and computeDigest cast this to LicenseManager, so the context passed in
         * must be one.
         */
        public final AppContext appContext;
        public final LinkedList<Event> queue = new LinkedList<>();

        // Masks every field with two random bytes and hands them to the native layer.
        public static void sendReport(String event, String licenseToken, String licenseKey, String exposure, String token, String first, String second) {
            // Each of the two Random instances yields a value in 0..255, which is narrowed to a
            // signed byte. The same pair masks every field of one report and is passed to the
            // native call, so that side has what it needs to undo the masking.
            byte k1 = (byte) new Random().nextInt(256);
            byte k2 = (byte) new Random().nextInt(256);
            byte[] tokenField = encodeField(licenseToken, k1, k2);
            byte[] keyField = encodeField(licenseKey, k1, k2);
            byte[] exposureField = encodeField(exposure, k1, k2);
            byte[] eventField = encodeField(event, k1, k2);
            byte[] ownTokenField = encodeField(token, k1, k2);
            // The sixth argument comes from encodeField(null), so it is five masked zero bytes
            // plus the check byte, six bytes in all.
            byte[] emptyField = encodeField(null, k1, k2);
            byte[] firstField = encodeField(first, k1, k2);
            byte[] secondField = encodeField(second, k1, k2);
            Natives.a.d(tokenField, keyField, exposureField, eventField, ownTokenField, emptyField, firstField, secondField, k1, k2);
        }

        // Transforms data in place with key; the control flow is flattened into a state machine.
        public static void unscramble(byte[] data, byte[] key) {
            byte[] source = data;
            byte[] target = null;
            int state = -585497720;
            int tailIndex = 0;
            int offset = 0;
            int tailPos = 0;
            byte[] keyBytes = null;
            while (true) {
                // Every pass derives a branch selector from state, so the switch below is driven
                // only by the state value each case leaves behind.
                int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int folded = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
                int selector = -1081514022 - (folded & 2 | -10362931 - folded);
                int branch = StateMixer.mix(selector | 0xe67a7917, selector, -428181225);
                int flag = 1;
                switch (branch) {
                    case -1819084085:
                        {
                            int length = target.length;
                            int neg = 0 - tailIndex;
                            int lengthB = target.length;
                            int pos = 0 - neg;
                            // The read index lengthB - pos equals target.length - tailIndex, so
                            // the trailing bytes are addressed counting back from the end.
                            byte dataByte = target[(lengthB & ~pos) - (~lengthB & pos)];
                            int lengthC = target.length;
                            byte keyByte = keyBytes[(lengthC | neg) - (0x9bfb9859 & ~neg & lengthC) + ((neg | 0x9bfb9859) & lengthC)];
                            // (k | d) * 2 - k - d equals k ^ d, so each trailing data byte is
                            // XORed with its key byte. The write index also works out to length -
                            // tailIndex.
                            target[(length | neg) * 2 - (length ^ neg)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                    - (byte) keyByte) - (byte) dataByte);
                            tailPos = 4 - (5 - tailIndex | tailIndex & 2);
                            long wide = tailIndex;
                            // more is 1 only when tailIndex is below 2, which sends the loop back
                            // for another trailing byte.
                            int more = 1 & (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31;
                            if (more != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (more != 0) {
                                continue;
                            }
                            break;
                        }
                    case -1350640889:
                        {
                            // Sets target to the caller's data array and keyBytes to the caller's
                            // key, so every write below changes those arrays in place. The block
                            // loop then starts at offset 0.
                            int length = data.length;
                            int neg = 0 - data.length % 4;
                            if ((length | neg) - (0x3831aa16 & ~neg & length) + ((neg | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            keyBytes = key;
                            target = source;
                            offset = 0;
                            continue;
                        }
                    // Writes back into keyBytes, so the caller's key array is changed by this
                    // method as well as the data.
                    case -477594107:
                        {
                            int length = target.length;
                            int neg = 0 - tailIndex;
                            int index = (length | neg) - (0xe14783f0 & ~neg & length) + ((neg | 0xe14783f0) & length);
                            byte firstByte = keyBytes[index];
                            int lengthB = target.length;
                            byte secondByte = keyBytes[(neg | lengthB) * 2 - (lengthB ^ neg)];
                            int negFirst = 0 - (byte) firstByte;
                            int merged = negFirst | secondByte;
                            keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negFirst)) + (byte) (secondByte ^ negFirst ^ merged));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        // The only exit from the loop; every other case sets a new state and loops
                        // again.
                        return;
                    case 783648904:
                        {
                            // With offset a multiple of 4, the index arithmetic gives index3 =
                            // offset + 3, index2 = offset + 2 and index1 = offset + 1. For
                            // example, offset 8 gives indexes 8, 9, 10 and 11.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int lowBit2 = offset & 2;
                            int index2 = offset + 2 - lowBit2;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyWord = ~((keyHigh | (~keyShift2 | 0x1bdaa809)) - (keyShift2 & 0x1bdaa809 | keyHigh));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyWord2 = ~((keyWord | (~keyShift1 | 0x4f34c9ef)) - (keyShift1 & 0x4f34c9ef | keyWord));
                            // Key bytes 0..3 of the block are assembled into one little-endian
                            // int, with byte 0 lowest. The data bytes are assembled the same way
                            // below.
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyValue = WordCombiner.combine(keyWord2, keyByte0, 1, -1 - keyWord2 | -1 - keyByte0);
                            byte dataTop = (byte) target[index3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[index2] & 0xff;
                            int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataWord = WordMerger.merge(~dataHigh & 0x622bed86 & dataShift2, dataShift2, dataHigh, (dataHigh | 0x622bed86) & dataShift2);
                            int dataByte1 = target[index1] & 0xff;
                            int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataWord2 = ~((dataWord | (~dataShift1 | 0x853f6546)) - (dataShift1 & 0x853f6546 | dataWord));
                            int dataByte0 = target[offset] & 0xff;
                            int dataValue = WordCombiner.combine(dataWord2, dataByte0, 1, -1 - dataWord2 | -1 - dataByte0);
                            double keyAsDouble = keyValue;
                            // A comparison with NaN is never less-than or equal, so the comparison
                            // yields 1 and 1 >>> 31 is 0. The shift is therefore zero and
                            // shiftedKey equals keyValue.
                            int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            // a + b - 2 * (a & b) equals a ^ b, so word is the key word XOR the
                            // data word.
                            int word = shiftedKey + dataValue - (shiftedKey & dataValue) * 2;
                            // The result is stored back little-endian over the same four data
                            // bytes it was read from.
                            target[offset] = (byte) word;
                            target[index1] = (byte) (word >>> 8);
                            target[index2] = (byte) (word >>> 16);
                            target[index3] = (byte) (word >>> 24);
                            // For an offset that is a multiple of 4, lowBit2 is 0 and this reduces
                            // to offset + 4. For example, 8 becomes 12.
                            offset = -11 - (-15 - offset | lowBit2);
                            int length = target.length;
                            int remainder = BlockLength.remainder(target.length);
                            long wide = offset;
                            long limit = (length & ~remainder) * 2 - (length ^ remainder);
                            int more = 1 & (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31;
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
                            int neg = 0 - tailPos;
                            double keyValue = (byte) keyBytes[(length | neg) - (0x310b7971 & ~neg & length)
                                    + ((neg | 0x310b7971) & length)];
                            // keyValue compared with NaN always yields 1 here, so this test never
                            // picks its first branch.
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                state = -897645243;
                            } else {
                                state = -1057239115;
                            }
                            tailIndex = tailPos;
                            continue;
                        }
                    case 2013813686:
                        {
                            // The number of bytes left over after whole 4-byte blocks, in the
                            // range 0..3.
                            tailPos = target.length % 4;
                            long wide = tailPos;
                            int more = 1 & (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31;
                            if (more != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (more != 0) {
                                continue;
                            }
                            break;
                        }
                    // Any selector without a case of its own is routed back to the same fallback
                    // state.
                    default:
                        state = -897645243;
                        continue;
                }
                state = -2079636786;
            }
        }

        // Hashes the input and lets the native layer sign it; returns null when that fails.
        public final String computeDigest(String input) {
            Charset charset = StandardCharsets.UTF_8;
            // The input is hashed as its UTF-8 bytes.
            byte[] inputBytes = input.getBytes(charset);
            String signed = null;
            String digest;
            try {
                byte[] algorithm = {};
                unscramble(algorithm, new byte[]{});
                // The algorithm name is produced by unscramble. The hash is Base64-encoded with
                // NO_WRAP, so the digest string has no line breaks.
                digest = Base64.encodeToString(MessageDigest.getInstance(new String(algorithm, charset).intern()).digest(inputBytes), Base64.NO_WRAP);
            } catch (Exception e) {
                byte[] first = {};
                unscramble(first, new byte[]{});
                Charset fallbackCharset = StandardCharsets.UTF_8;
                new String(first, fallbackCharset).intern();
                byte[] second = {};
                unscramble(second, new byte[]{});
                new String(second, fallbackCharset).intern();
                digest = null;
            }
            if (digest == null) {
                return null;
            }
            // Requires observer to be a ContextHolder whose appContext is a LicenseManager;
            // otherwise these casts throw.
            ContextHolder holder = (ContextHolder) this.observer;
            AppContext holderContext = holder.appContext;
            License license = ((LicenseManager) holderContext).license;
            Key publicKey = license.publicKey;
            String serverName = license.serverName;
            // A missing public key or server name later selects the branch that builds a Decoder,
            // so the method returns null in that case.
            if (publicKey != null) {
                byte[] keyLabel = {};
                ((LicenseManager.Decoder) null).transform(keyLabel, new byte[]{});
                Charset labelCharset = StandardCharsets.UTF_8;
                new String(keyLabel, labelCharset).intern();
                byte[] keySuffix = {};
                ((LicenseManager.Decoder) null).transform(keySuffix, new byte[]{});
                new String(keySuffix, labelCharset).intern();
                publicKey.toString();
            } else {
                publicKey = null;
            }
            if (serverName != null) {
                byte[] serverLabel = {};
                ((LicenseManager.Decoder) null).transform(serverLabel, new byte[]{});
                Charset labelCharset = StandardCharsets.UTF_8;
                new String(serverLabel, labelCharset).intern();
                byte[] serverSuffix = {};
                ((LicenseManager.Decoder) null).transform(serverSuffix, new byte[]{});
                new String(serverSuffix, labelCharset).intern();
            } else {
                serverName = null;
            }
            StringDecoder2 decoder2;
            if (publicKey != null && serverName != null) {
                String info;
                try {
                    LicenseManager manager = (LicenseManager) holderContext;
                    LicenseManager.Session session = manager.session;
                    // the session has to be set up before its owner can be described
                    session.getClass();
                    InfoProvider provider = holder.infoProvider;
                    info = provider.describe(manager.license.subject).toString();
                } catch (Exception e) {
                    info = "";
                }
                Charset utf8 = StandardCharsets.UTF_8;
                byte[] infoBytes = info.getBytes(utf8);
                CRC32 crc = new CRC32();
                crc.update(infoBytes);
                // CRC32 yields an unsigned 32-bit value, so checksum lies in 0..4294967295 even
                // though it is held in a long.
                long checksum = crc.getValue();
                Context context = holder.context;
                byte[] encodedKey = publicKey.getEncoded();
                byte[] digestBytes = digest.getBytes(utf8);
                byte[] maskedInfo = new byte[infoBytes.length];
                // The mask is reused every 64 bytes, so byte i uses mask[i % 64]. For example,
                // byte 70 is XORed with mask[6]. maskedInfo has the same length as infoBytes.
                for (int i = 0; i < infoBytes.length; i++) {
                    byte value = infoBytes[i];
                    int maskIndex = i % 64;
                    maskedInfo[i] = (byte) (value ^ ContextHolder.mask[maskIndex]);
                }
                byte[] label1 = {};
                NativeLabels.unscramble(label1, new byte[]{});
                Charset labelCharset = StandardCharsets.UTF_8;
                new String(label1, labelCharset).intern();
                byte[] label2 = {};
                NativeLabels.unscramble(label2, new byte[]{});
                new String(label2, labelCharset).intern();
                byte[] label3 = {};
                NativeLabels.unscramble(label3, new byte[]{});
                new String(label3, labelCharset).intern();
                byte[] label4 = {};
                NativeLabels.unscramble(label4, new byte[]{});
                new String(label4, labelCharset).intern();
                byte[] label5 = {};
                NativeLabels.unscramble(label5, new byte[]{});
                new String(label5, labelCharset).intern();
                byte[] label6 = {};
                FullNatives.a(label6, new byte[]{});
                new String(label6, labelCharset).intern();
                byte[] label7 = {};
                FullNatives.a(label7, new byte[]{});
                new String(label7, labelCharset).intern();
                byte[] label8 = {};
                FullNatives.a(label8, new byte[]{});
                new String(label8, labelCharset).intern();
                byte[] label9 = {};
                FullNatives.a(label9, new byte[]{});
                new String(label9, labelCharset).intern();
                byte[] label10 = {};
                FullNatives.a(label10, new byte[]{});
                new String(label10, labelCharset).intern();
                // The native layer receives the encoded public key, the server name, the digest,
                // the masked info and its checksum, and returns a signed string or null.
                String result = FullNatives.a.z(context, encodedKey, serverName, digestBytes, maskedInfo, checksum);
                if (result == null) {
                    byte[] failure = {};
                    ContextHolder.unscramble(failure, new byte[]{});
                    String message = new String(failure, utf8).intern();
                    decoder2 = new StringDecoder2.Decoder(message);
                } else {
                    byte[] errorPrefix = {};
                    ContextHolder.unscramble(errorPrefix, new byte[]{});
                    // A result that begins with the unscrambled prefix is treated as a failure and
                    // wrapped in a Decoder. Any other result is wrapped in an Encoder.
                    decoder2 = result.startsWith(new String(errorPrefix, utf8).intern()) ? new StringDecoder2.Decoder(result) : new StringDecoder2.Encoder(result);
                }
            } else {
                byte[] missing = {};
                ContextHolder.unscramble(missing, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                String message = new String(missing, utf8).intern();
                decoder2 = new StringDecoder2.Decoder(message);
            }
            // Only the Encoder case sets signed. Every Decoder path builds a message that is not
            // returned, so the method returns null on those paths.
            if (decoder2 instanceof StringDecoder2.Encoder) {
                signed = ((StringDecoder2.Encoder) decoder2).text;
            } else {
                String message;
                if (decoder2 instanceof StringDecoder2.Decoder) {
                    byte[] label = {};
                    ContextHolder.unscramble(label, new byte[]{});
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(label, utf8).intern();
                    byte[] text = {};
                    ContextHolder.unscramble(text, new byte[]{});
                    message = new String(text, utf8);
                } else {
                    byte[] label = {};
                    ContextHolder.unscramble(label, new byte[]{});
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(label, utf8).intern();
                    byte[] text = {};
                    ContextHolder.unscramble(text, new byte[]{});
                    message = new String(text, utf8);
                }
                message.intern();
            }
            return signed;
        }

        static {
            // Runs once when Bridge is initialized, before any of its methods can run. If
            // System.loadLibrary throws UnsatisfiedLinkError, initialization fails and Bridge
            // cannot be used.
            byte[] libraryName = {};
            unscramble(libraryName, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            System.loadLibrary(new String(libraryName, charset).intern());
        }

        public Bridge(
                AppContext appContext,
                String token,
                Observer callback
        ) {
            this.token = token;
            this.observer = callback;
            this.appContext = appContext;
            // Each Bridge gets its own single-thread executor. The Poller first runs one second
            // after construction and then every five seconds at a fixed rate.
            Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(new Poller(this), 1L, 5L, TimeUnit.SECONDS);
        }

        // XORs each byte with k2; the extra last byte holds k1 XOR all input bytes, masked with k2.
        public static byte[] encodeField(String field, byte k1, byte k2) {
            // A null field is replaced by five zero bytes, so its encoded form is six bytes long.
            byte[] bytes = field == null ? new byte[]{0, 0, 0, 0, 0} : field.getBytes(StandardCharsets.UTF_8);
            int length = bytes.length + 1;
            byte[] result = new byte[length];
            for (int i = 0; i < bytes.length; i++) {
                byte current = bytes[i];
                // k1 is a local copy of the argument, so each field's check byte starts from the
                // caller's unchanged k1. For example, "AB" with k1 = 0x10 and k2 = 0x20 gives
                // 0x61, 0x62, then (0x10 ^ 0x41 ^ 0x42) ^ 0x20 = 0x33.
                k1 ^= current;
                result[i] = (byte) (current ^ k2);
            }
            result[bytes.length] = (byte) (k1 ^ k2);
            return result;
        }

        public final void collect(Event event) {
            try {
                License license = ((LicenseManager) appContext).license;
                // All decisions below come from this entitlement, which is built from the license
                // held by the application context.
                LicenseManager.Entitlement relevantLicense = new LicenseManager.Entitlement(license);
                String eventJson = event.serialize().toString();
                // If the entitlement is not usable, nothing is sent for this event.
                if (relevantLicense.isUsable()) {
                    String exposure;
                    if (relevantLicense.isTrial()) {
                        byte[] prefix = {};
                        unscramble(prefix, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // When computeDigest returns null, string concatenation appends the text
                        // "null" after the prefix.
                        exposure = new String(prefix, charset).intern() + computeDigest(eventJson);
                    } else {
                        // For a usable license that is not a trial, exposure stays null, and
                        // encodeField turns it into the five-zero-byte placeholder.
                        exposure = null;
                    }
                    TokenPair2 pair = relevantLicense.pair;
                    String tokenB;
                    String tokenA;
                    // Without a token pair, both values are null and are sent as placeholders in
                    // the same way.
                    if (pair != null) {
                        tokenA = pair.first;
                        tokenB = pair.second;
                    } else {
                        tokenA = null;
                        tokenB = null;
                    }
                    // The own token comes from the bridge's constructor argument, so it is the
                    // same for every report.
                    sendReport(eventJson, relevantLicense.getToken(), relevantLicense.getKey(), exposure, token, tokenA, tokenB);
                }
            } catch (CollectionException e) {
                // events that cannot be collected are skipped
            }
        }
    }
}
