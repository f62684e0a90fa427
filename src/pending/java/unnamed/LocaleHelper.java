/*
 * Resolves the app's UI language from a numeric id saved in shared preferences, keeps the
 * resulting code in a static field, and builds a Context configured for that locale. readSettings
 * does the resolution, and both initLanguage and localizedContext call it. currentLanguage reads
 * the field that initLanguage fills and uses the device locale until it is set. The preference
 * name, key and comparison strings are built from byte arrays run through $decodeCharsFromIntArray
 * and then read as UTF-8.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class LocaleHelper {
    /**
     * Last code set by initLanguage; null until then. It is a plain static field with no
     * synchronization.
     */
    public static String cachedLanguage;

    // Looks up the saved language id; an unknown id falls back to the system entry.
    public static AppLanguage readSettings(Context context) {
        byte[] unusedBytes = {};
        $decodeCharsFromIntArray(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        context.getClass();
        byte[] prefsNameBytes = {};
        $decodeCharsFromIntArray(prefsNameBytes, new byte[]{});
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(new String(prefsNameBytes, charset).intern(), 0);
        byte[] idKeyBytes = {};
        $decodeCharsFromIntArray(idKeyBytes, new byte[]{});
        // A missing key yields 0, which is then searched for like any stored id.
        int savedId = sharedPreferences.getInt(new String(idKeyBytes, charset).intern(), 0);
        AppLanguage.Companion.getClass();
        EntryList entries = AppLanguage.entries;
        BaseList.ItemIterator iterator = entries.new ItemIterator();
        Object found = null;
        // Linear scan over the entries; the first entry whose id matches wins, so duplicate ids
        // resolve to the earliest one.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((AppLanguage) next).id == savedId) {
                found = next;
                break;
            }
        }
        AppLanguage language = (AppLanguage) found;
        if (language == null) {
            language = AppLanguage.SYSTEM;
        }
        // Only the SYSTEM entry has its code recomputed; any other entry keeps the code it already
        // holds.
        if (language == AppLanguage.SYSTEM) {
            Object[] pair = new Object[2];
            // The device language is compared, ignoring case because of the third argument true,
            // against four candidate codes in turn. A match keeps the device code; if none match,
            // code is replaced by the string built from fallbackBytes.
            String systemLanguage = Locale.getDefault().getLanguage();
            byte[] matchBytes = {17, 40};
            $decodeCharsFromIntArray(matchBytes, new byte[]{});
            Charset utf8 = StandardCharsets.UTF_8;
            // The first slot of pair holds the match flag, 1 or 0, and the second holds the device
            // code. The flag decides whether the further comparisons run.
            pair[0] = StringUtil.equals(systemLanguage, new String(matchBytes, utf8).intern(), true) ? 1 : 0;
            pair[1] = systemLanguage;
            String code = (String) pair[1];
            if (((Integer) pair[0]).intValue() == 0) {
                byte[] secondMatchBytes = {49, 35};
                $decodeCharsFromIntArray(secondMatchBytes, new byte[]{});
                if (!StringUtil.equals(code, new String(secondMatchBytes, utf8).intern(), true)) {
                    byte[] thirdMatchBytes = {40, -97};
                    $decodeCharsFromIntArray(thirdMatchBytes, new byte[]{});
                    if (!StringUtil.equals(code, new String(thirdMatchBytes, utf8).intern(), true)) {
                        byte[] fourthMatchBytes = {-48, -66};
                        $decodeCharsFromIntArray(fourthMatchBytes, new byte[]{});
                        if (!StringUtil.equals(code, new String(fourthMatchBytes, utf8).intern(), true)) {
                            byte[] fallbackBytes = {-103, 60};
                            $decodeCharsFromIntArray(fallbackBytes, new byte[]{});
                            code = new String(fallbackBytes, utf8).intern();
                        } else {
                            code.getClass();
                        }
                    } else {
                        code.getClass();
                    }
                } else {
                    code.getClass();
                }
            } else {
                code.getClass();
            }
            language.getClass();
            byte[] labelBytes = new byte[7];
            labelBytes[0] = -79;
            labelBytes[1] = 117;
            // The position of this byte is computed from language.id. The array has seven slots,
            // so the expression must come to 0 through 6 or this line throws
            // ArrayIndexOutOfBoundsException.
            labelBytes[(~language.id | 0xfd7bdffb) - -130955014 ^ 0x7ce3707] = -57;
            labelBytes[3] = -76;
            labelBytes[4] = -102;
            labelBytes[5] = 19;
            labelBytes[6] = -78;
            AppLanguage.decode(labelBytes, new byte[]{});
            new String(labelBytes, utf8).intern();
            code.getClass();
            // This writes into the shared SYSTEM entry, so every later reader of
            // AppLanguage.SYSTEM sees the code resolved by the latest call.
            language.code = code;
        }
        return language;
    }

    public static String currentLanguage() {
        // The device language is returned without being stored, so each call before initLanguage
        // reads the locale again.
        String language = cachedLanguage;
        if (language == null) {
            language = Locale.getDefault().getLanguage();
            byte[] unusedBytes = {};
            $decodeCharsFromIntArray(unusedBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(unusedBytes, charset).intern();
            language.getClass();
        }
        return language;
    }

    public static String initLanguage(Context context) {
        byte[] unusedBytes = {};
        $decodeCharsFromIntArray(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        context.getClass();
        // readSettings has already turned SYSTEM into a concrete code, so the field holds a
        // language code rather than the system marker.
        String code = readSettings(context).code;
        cachedLanguage = code;
        AppLog.Companion logger = AppLog.Companion;
        byte[] logPrefixBytes = {};
        $decodeCharsFromIntArray(logPrefixBytes, new byte[]{});
        // Logs the code after a prefix. The field receives the same value on both sides of the log
        // call.
        logger.log(StringConcat.concat(new String(logPrefixBytes, charset).intern(), code));
        cachedLanguage = code;
        byte[] suffixBytes = {};
        $decodeCharsFromIntArray(suffixBytes, new byte[]{});
        // The result is the code followed by a suffix, while the static field keeps the code
        // without it.
        return StringConcat.concat(code, new String(suffixBytes, charset).intern());
    }

    public static Context localizedContext(Context context) {
        byte[] unusedBytes = {};
        $decodeCharsFromIntArray(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        AppLanguage language = readSettings(context);
        new Locale.Builder().setLanguage(language.code).build();
        // Locale.Builder throws IllformedLocaleException if the code is not a well-formed language
        // subtag.
        Locale locale = new Locale.Builder().setLanguage(language.code).build();
        Resources resources = context.getResources();
        byte[] resourcesBytes = {};
        $decodeCharsFromIntArray(resourcesBytes, new byte[]{});
        new String(resourcesBytes, charset).intern();
        resources.getClass();
        Configuration configuration = resources.getConfiguration();
        byte[] configurationBytes = {};
        $decodeCharsFromIntArray(configurationBytes, new byte[]{});
        new String(configurationBytes, charset).intern();
        configuration.getClass();
        // For SYSTEM the device default is applied instead of the code readSettings resolved, so
        // the fallback chosen there does not reach the configuration.
        if (language != AppLanguage.SYSTEM) {
            configuration.setLocale(locale);
        } else {
            configuration.setLocale(Locale.getDefault());
        }
        // The locale only takes effect through the returned Context; the one passed in is still
        // what the caller holds.
        Context localized = context.createConfigurationContext(configuration);
        localized.getClass();
        return localized;
    }

    // Decodes the given bytes in place with the key.
    public static void $decodeCharsFromIntArray(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] buffer = null;
        // Runs as a state machine. On each pass a selector is derived from state, the switch
        // performs one step and sets the next state, and the loop ends only in the case that
        // returns.
        int state = -585497720;
        int offset = 0;
        int pos = 0;
        int tail = 0;
        byte[] keyBuffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int masked = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = ArithHelper.select(masked | 0xe67a7917, masked, -428181225);
            int flag = 1;
            switch (selector) {
                // Combines one buffer byte with one key byte, at positions computed from
                // buffer.length and offset, and writes the result back into buffer. If offset is
                // below 2 the loop continues with the state set here; otherwise the break leads to
                // the state assigned after the switch.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - offset;
                        int lengthForRead = buffer.length;
                        int back = 0 - negOffset;
                        byte current = buffer[(lengthForRead & ~back) - (~lengthForRead & back)];
                        int lengthForKey = buffer.length;
                        byte keyByte = keyBuffer[(lengthForKey | negOffset) - (0x9bfb9859 & ~negOffset & lengthForKey) + ((negOffset | 0x9bfb9859) & lengthForKey)];
                        buffer[(length | negOffset) * 2 - (length ^ negOffset)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        tail = 4 - (5 - offset | offset & 2);
                        long offsetLong = offset;
                        int belowTwo = 1 & (offsetLong < 2L ? -1 : offsetLong == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup step: keyBuffer and buffer are bound to the arguments and pos is reset to
                // 0. A test on data.length and its remainder mod 4 then chooses the next state.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = source;
                        pos = 0;
                        continue;
                    }
                // Rewrites one key byte from itself and a second key byte, at positions derived
                // from buffer.length and offset.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negOffset = 0 - offset;
                        int index = (length | negOffset) - (0xe14783f0 & ~negOffset & length) + ((negOffset | 0xe14783f0) & length);
                        byte current = keyBuffer[index];
                        int lengthForPair = buffer.length;
                        byte paired = keyBuffer[(negOffset | lengthForPair) * 2 - (lengthForPair ^ negOffset)];
                        int negCurrent = 0 - current;
                        int combined = negCurrent | paired;
                        keyBuffer[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (paired ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit. Every other case sets a new state and loops again.
                case 769572960:
                    return;
                // Main step: reads four bytes at pos from both arrays and builds each group into a
                // 32-bit word. When pos is a multiple of 4, first, second and third are pos+1,
                // pos+2 and pos+3; for pos 0 that gives 1, 2 and 3.
                case 783648904:
                    {
                        int third = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte keyHigh = keyBuffer[third];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int posBit = pos & 2;
                        int second = pos + 2 - posBit;
                        int keyMid = keyBuffer[second] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyTop | (~keyMidShifted | 0x1bdaa809)) - (keyMidShifted & 0x1bdaa809 | keyTop));
                        int first = pos + 1 - (pos & 1);
                        int keyLow = keyBuffer[first] & 0xff;
                        int keyLowShifted = keyLow * (~keyLow & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLowShifted | 0x4f34c9ef)) - (keyLowShifted & 0x4f34c9ef | keyUpper));
                        int keyBase = keyBuffer[pos] & 0xff;
                        int keyWord = BitCombine.merge(keyPartial, keyBase, 1, -1 - keyPartial | -1 - keyBase);
                        byte dataHigh = buffer[third];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = buffer[second] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x10000);
                        int dataUpper = BitBlend.blend(~dataTop & 0x622bed86 & dataMidShifted, dataMidShifted, dataTop, (dataTop | 0x622bed86) & dataMidShifted);
                        int dataLow = buffer[first] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLowShifted | 0x853f6546)) - (dataLowShifted & 0x853f6546 | dataUpper));
                        int dataBase = buffer[pos] & 0xff;
                        int dataWord = BitCombine.merge(dataPartial, dataBase, 1, -1 - dataPartial | -1 - dataBase);
                        double keyWordDouble = keyWord;
                        // A comparison with NaN is always false, so the ternary yields 1 and >>>31
                        // turns that into 0. The shift amount is therefore 0, and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b − 2(a & b) equals a ^ b, so word is the XOR of the key word and
                        // the data word. Its four bytes are written back, lowest first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[pos] = (byte) word;
                        buffer[first] = (byte) (word >>> 8);
                        buffer[second] = (byte) (word >>> 16);
                        buffer[third] = (byte) (word >>> 24);
                        // Advances pos by 4 when bit 1 of pos is clear: pos 0 gives −11 − (−15) =
                        // 4, and pos 4 gives 8.
                        pos = -11 - (-15 - pos | posBit);
                        int length = buffer.length;
                        int aligned = LengthHelper.alignOffset(buffer.length);
                        long posLong = pos;
                        // (a & ~b)·2 − (a ^ b) equals a − b, so limit is length minus aligned, and
                        // whole groups continue while pos is below it.
                        long limit = (length & ~aligned) * 2 - (length ^ aligned);
                        int belowLimit = 1 & (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31;
                        if (belowLimit != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (belowLimit != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double probe = keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // offset takes the value of tail before the next step runs.
                        offset = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail is the count of bytes left after whole four-byte groups; a length
                        // of 10 gives 2. belowOne is set only when tail is 0.
                        tail = buffer.length % 4;
                        long tailLong = tail;
                        int belowOne = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
