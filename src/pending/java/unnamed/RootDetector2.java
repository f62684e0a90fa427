/*
 * Runs a set of device-environment checks. Each check returns true and calls report with a key and
 * a detail string on its first match, and returns false otherwise. start passes this detector and
 * the Context to a RootCheckTask, wraps it through BatchingReporter.timeTask and schedules it.
 * Each check method takes the Context or PackageManager it needs as an argument. The strings the
 * checks build from bytes, such as report keys, service names and permission names, are turned
 * into text by decodeString or Hasher.decode just before use and then interned. Sources include
 * usage stats, running processes, installed package shapes, Hasher.query lookups, a system
 * property read by reflection, and two native payloads checked by verifyNative.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zallador.talsec_security.security.Natives;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class RootDetector2 extends BaseCheck {
    /**
     * Boxed id of the reaction handler's callback, read once in the constructor.
     */
    public final Integer sourceId;
    public final CheckOptions options;

    /**
     * Handle that BatchingReporter.timeTask returns in start. A later call to start overwrites it.
     */
    public CheckHandle job;

    /**
     * The monitor's appContext must be a LicenseManager, or the cast below throws
     * ClassCastException before options is set.
     */
    public RootDetector2(ThreatMonitor threatMonitor, BitFlagStore bitFlagStore, ThreatReactionHandler threatReactionHandler, CheckOptions checkOptions) {
        super(threatMonitor, bitFlagStore, threatReactionHandler);
        this.sourceId = Integer.valueOf(threatReactionHandler.callback.getId());
        AppConfig license = ((LicenseManager) threatMonitor.appContext).license;
        String serverName = license.serverName;
        String publicKey = license.publicKey;
        if (license.homeUrl != null && publicKey != null && serverName != null) {
            byte[] first = {-28};
            AppConfig.transformBytes(first, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(first, charset).intern();
            byte[] second = {108};
            AppConfig.transformBytes(second, new byte[]{});
            new String(second, charset).intern();
        }
        this.options = checkOptions;
    }

    /**
     * Decodes the bytes of {@code data} in place, mixing in {@code key}.
     */
    public static void decodeString(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        // Dispatcher state. Each pass derives a case label from it through the arithmetic below,
        // and each case sets the next state. The loop exits through the return in case 769572960.
        int state = -585497720;
        // tailIndex, wordIndex and remainder live outside the loop, so their values carry across
        // passes. They track the position in the 4-byte word pass and in the leftover bytes after
        // it.
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // high is state << 24 written with masks. If bit 24 of state is set, the first product
            // is 0x1000000 * state and the second is 0. Otherwise the first is 0 and the second is
            // state * 0x1000000.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixed = -1081514022 - (masked & 2 | -10362931 - masked);
            // BitOps4.fold yields the case label. Any label not listed below goes to default.
            int next = BitOps4.fold(mixed | 0xe67a7917, mixed, -428181225);
            int positive = 1;
            switch (next) {
                // Tail step: XORs one leftover byte. The read and write indexes into target both
                // reduce to length - tailIndex, because (a & ~b) - (~a & b) is a - b and (a | b) *
                // 2 - (a ^ b) is a + b. For length 7 and tailIndex 3 that is byte 4. The new value
                // 2 * (k | c) - k - c equals k ^ c.
                case -1819084085:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(length1 & ~index) - (~length1 & index)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 1, 2 and 3 this gives 0, 1 and 2. For example, tailIndex 3
                        // gives 4 - (2 | 2) = 2.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long l = tailIndex;
                        // below takes the sign bit of the -1/0/1 comparison, so it is 1 only when
                        // tailIndex is under 2. Then the pass continues at 2100390411. Otherwise
                        // the break sends state to -2079636786.
                        int below = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup pass: binds target to data and keyBytes to key, and resets wordIndex.
                // positive picks the next state from a value built from data.length and
                // data.length % 4.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Rewrites one byte of keyBytes in place using another key byte. keyBytes is the
                // caller's key array, so the change is visible to the caller.
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte value = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negValue = 0 - (byte) value;
                        int combined = negValue | other;
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negValue)) + (byte) (other ^ negValue ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // index3, index2 and index1 reduce to wordIndex + 3, + 2 and + 1 while
                        // wordIndex is a multiple of 4. For wordIndex 8, (-9 | 0xfffffffc) is -1,
                        // so index3 is 8 + 4 - 1 = 11.
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // keyHigh is keyTop << 24 by the same identity as high. keyMid and keyLow
                        // are the unsigned bytes shifted by 16 and by 8. For any b in 0..255, ~b &
                        // 0x10000 is 0x10000 and ~b & 0x100 is 0x100.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bit2 = wordIndex & 2;
                        int index2 = wordIndex + 2 - bit2;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = ~((keyPart | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyPart));
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitBlend.blend(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        // The data word is built from target with the same shifts as the key word:
                        // top byte by 24, then 16 and 8.
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = BitSelect.select(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = ~((dataPart | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataPart));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = BitBlend.blend(dataPart2, dataByte0, 1, -1 - dataPart2 | -1 - dataByte0);
                        // Both < and == against NaN are false, so the comparison yields 1. Since 1
                        // >>> 31 is 0, shiftedKey equals keyWord.
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so word is keyWord XOR dataWord. It is
                        // written back low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[wordIndex] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With bit2 0 this is wordIndex + 4. For wordIndex 4, -11 - (-19) = 8.
                        wordIndex = -11 - (-15 - wordIndex | bit2);
                        int length = target.length;
                        int tail = ArrayAlign.tail(target.length);
                        long l = wordIndex;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is target.length minus
                        // ArrayAlign.tail of it. below picks whether the word pass continues.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int below = 1 & (l < limit ? -1 : l == limit ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Both comparisons with NaN are false and give 1, and 1 <= -1 fails. So this case
                // always moves to -1057239115, with tailIndex taking remainder.
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Leftover byte count after the word pass. below is 1 only when it is 0;
                        // for example, length 8 gives remainder 0.
                        remainder = target.length % 4;
                        long l = remainder;
                        int below = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Unknown labels reset to -897645243 and loop again.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only by a break out of the tail or remainder-count case.
            state = -2079636786;
        }
    }

    /**
     * Returns the package's ApplicationInfo with no extra flags. From API 33 on it uses the
     * ApplicationInfoFlags overload, before that the int overload. Returns null when the Context
     * has no PackageManager or the package is not installed. Other exceptions propagate.
     */
    public static ApplicationInfo findApplicationInfo(Context context, String name) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null)
                return (Build.VERSION.SDK_INT >= 33)
                        ? packageManager.getApplicationInfo(name, PackageManager.ApplicationInfoFlags.of(0L))
                        : packageManager.getApplicationInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // package is not installed
        }
        return null;
    }

    public final boolean checkNativeIntegrity() {
        Keys.IndexSource source = Keys.indexSource;
        // b1 and b2 come from two successive next() calls. The same pair goes to the native call
        // and to verifyNative.
        byte b1 = ByteUtil.toByte(source.next());
        byte b2 = ByteUtil.toByte(source.next());
        byte[] payload = Natives.a.m(b1, b2);
        byte[] labelBytes = {};
        decodeString(labelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean bool = verifyNative(payload, b1, b2, new String(labelBytes, charset).intern());
        // verifyNative returns a Boolean, and null counts as false.
        if (bool != null && bool) {
            byte[] keyBytes = {};
            decodeString(keyBytes, new byte[]{});
            String key = new String(keyBytes, charset).intern();
            byte[] valueBytes = {};
            decodeString(valueBytes, new byte[]{});
            report(key, new String(valueBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Scans recent usage stats for a package name that matches known names and reports the first
     * hit. Returns false when the service, the list or every name yields nothing.
     */
    public final boolean checkUsageStats(Context context) {
        byte[] keyBytes = {};
        decodeString(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        byte[] serviceBytes = {};
        decodeString(serviceBytes, new byte[]{});
        // Fetches a system service by a decoded name and casts it. A different service type would
        // throw ClassCastException.
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (usageStatsManager != null) {
            long now = System.currentTimeMillis();
            // Interval type 0 is UsageStatsManager.INTERVAL_DAILY. The window covers the last
            // 100,000,000 ms, about 27.8 hours.
            List<UsageStats> statsList = usageStatsManager.queryUsageStats(0, now - 100000000L, now);
            if (statsList != null) {
                for (UsageStats stats : statsList) {
                    String packageName = stats.getPackageName();
                    if (packageName != null) {
                        // Each package name is tested by substring against every entry of
                        // StringTable.stringsOfFiftyFive, then against one more decoded name.
                        // break leaves only this inner loop, so the scan moves on to the next
                        // UsageStats entry.
                        String[] names = StringTable.stringsOfFiftyFive;
                        int count = names.length;
                        int i = 0;
                        while (true) {
                            String detail;
                            if (i < count) {
                                if (!packageName.contains(names[i])) {
                                    i++;
                                    continue;
                                }
                                // A table match and the extra-name match each decode their own
                                // detail bytes for the report.
                                byte[] detailBytes = {};
                                decodeString(detailBytes, new byte[]{});
                                Charset innerCharset = StandardCharsets.UTF_8;
                                detail = new String(detailBytes, innerCharset);
                            } else {
                                byte[] nameBytes = {};
                                decodeString(nameBytes, new byte[]{});
                                Charset innerCharset = StandardCharsets.UTF_8;
                                if (!packageName.contains(new String(nameBytes, innerCharset).intern())) {
                                    break;
                                }
                                byte[] detailBytes = {};
                                decodeString(detailBytes, new byte[]{});
                                detail = new String(detailBytes, innerCharset);
                            }
                            // The first hit ends the whole check, so report runs at most once per
                            // call.
                            report(key, detail.intern());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tries prefix + separator + name for each prefix in StringTable.stringsOfThreeB, in order. It
     * reports on the first path for which Hasher.query returns non-null. The report detail joins
     * prefix and name with a separately decoded delimiter.
     */
    public final boolean checkFileHashes(String name) {
        for (String prefix : StringTable.stringsOfThreeB) {
            StringBuilder builder = StringBuilderUtil.newBuilder(prefix);
            byte[] separatorBytes = {-92};
            decodeString(separatorBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String path = builder.append(new String(separatorBytes, charset).intern()).append(name).toString();
            String result = null;
            // Any exception from the query counts as not found, and the next prefix is tried.
            try {
                result = Hasher.query(path);
            } catch (Exception e) {
                // treated as not found
            }
            if (result != null) {
                byte[] keyBytes = {};
                decodeString(keyBytes, new byte[]{});
                String key = new String(keyBytes, charset).intern();
                StringBuilder detail = StringBuilderUtil.newBuilder(prefix);
                byte[] delimiterBytes = {124};
                decodeString(delimiterBytes, new byte[]{});
                report(key, detail.append(new String(delimiterBytes, charset).intern()).append(name).toString());
                return true;
            }
        }
        return false;
    }

    /**
     * Queries Hasher with a decoded prefix plus name and compares the answer with expected. It
     * reports name, separator and expected on a match.
     */
    public final boolean checkHashMatch(String name, String expected) {
        byte[] prefixBytes = {};
        decodeString(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String query = new String(prefixBytes, charset).intern() + name;
        String result = null;
        try {
            result = Hasher.query(query);
        } catch (Exception e) {
            // treated as no match
        }
        boolean matches;
        // A match needs a non-null result equal to expected. A failed query counts as no match.
        if (result != null && result.equals(expected)) {
            matches = true;
        } else {
            matches = false;
        }
        if (matches) {
            byte[] keyBytes = {};
            decodeString(keyBytes, new byte[]{});
            String key = new String(keyBytes, charset).intern();
            StringBuilder builder = StringBuilderUtil.newBuilder(name);
            byte[] separatorBytes = {};
            decodeString(separatorBytes, new byte[]{});
            report(key, builder.append(new String(separatorBytes, charset).intern()).append(expected).toString());
        }
        return matches;
    }

    /**
     * Applies the same matching as checkUsageStats to the names of processes ActivityManager lists
     * as running. A null list ends the check with false.
     */
    public final boolean checkRunningProcesses(Context context) {
        byte[] keyBytes = {};
        decodeString(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        byte[] serviceBytes = {};
        decodeString(serviceBytes, new byte[]{});
        ActivityManager activityManager = (ActivityManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                    String processName = processInfo.processName;
                    if (processName != null) {
                        String[] names = StringTable.stringsOfFiftyFive;
                        int count = names.length;
                        int i = 0;
                        while (true) {
                            String detail;
                            if (i < count) {
                                if (!processName.contains(names[i])) {
                                    i++;
                                    continue;
                                }
                                byte[] detailBytes = {};
                                decodeString(detailBytes, new byte[]{});
                                Charset innerCharset = StandardCharsets.UTF_8;
                                detail = new String(detailBytes, innerCharset);
                            } else {
                                byte[] nameBytes = {};
                                decodeString(nameBytes, new byte[]{});
                                Charset innerCharset = StandardCharsets.UTF_8;
                                if (!processName.contains(new String(nameBytes, innerCharset).intern())) {
                                    break;
                                }
                                byte[] detailBytes = {};
                                decodeString(detailBytes, new byte[]{});
                                detail = new String(detailBytes, innerCharset);
                            }
                            report(key, detail.intern());
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void start(Context context) {
        // The handle is stored in job before schedule receives it.
        schedule(job = BatchingReporter.timeTask(new RootCheckTask(this, context)));
    }

    @Override
    public final boolean isSupported() {
        // This detector reports itself supported with no condition.
        return true;
    }

    @Override
    public final boolean isActive() {
        // Active only while BatchingReporter accepts the callback id as a valid status. Unlike
        // sourceId, the id is read again on each call.
        return BatchingReporter.isValidStatus(reactionHandler.callback.getId());
    }

    /**
     * Looks for an installed non-system package with a fixed component shape, a known permission
     * set and an APK size in set ranges, and reports which permission set matched. It does not
     * read signatures.
     */
    public final boolean checkPackageSignature(PackageManager packageManager, String packageName) {
        try {
            // 4111 is 0x100F: GET_ACTIVITIES, GET_RECEIVERS, GET_SERVICES, GET_PROVIDERS and
            // GET_PERMISSIONS. That fills the component arrays and requestedPermissions.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 4111);
            // Bit 0x1 is ApplicationInfo.FLAG_SYSTEM, so only non-system packages pass. The
            // package must declare exactly 2 activities, 1 or 2 services, 1 receiver and 1
            // provider.
            if (packageInfo != null && packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 0x1) == 0 && packageInfo.activities != null && packageInfo.services != null && packageInfo.receivers != null && packageInfo.providers != null && packageInfo.activities.length == 2 && (packageInfo.services.length == 2 || packageInfo.services.length == 1) && packageInfo.receivers.length == 1 && packageInfo.providers.length == 1) {
                String[] permissions = packageInfo.requestedPermissions;
                // Packages requesting fewer than 8 permissions are rejected before any name is
                // decoded.
                if (permissions != null && permissions.length >= 8) {
                    byte[] bytes1 = {};
                    decodeString(bytes1, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String permission1 = new String(bytes1, charset).intern();
                    byte[] bytes2 = {};
                    decodeString(bytes2, new byte[]{});
                    String permission2 = new String(bytes2, charset).intern();
                    byte[] bytes3 = {};
                    decodeString(bytes3, new byte[]{});
                    String permission3 = new String(bytes3, charset).intern();
                    byte[] bytes4 = {};
                    decodeString(bytes4, new byte[]{});
                    String permission4 = new String(bytes4, charset).intern();
                    byte[] bytes5 = {};
                    decodeString(bytes5, new byte[]{});
                    String permission5 = new String(bytes5, charset).intern();
                    byte[] bytes6 = {};
                    decodeString(bytes6, new byte[]{});
                    String permission6 = new String(bytes6, charset).intern();
                    byte[] bytes7 = {};
                    decodeString(bytes7, new byte[]{});
                    String permission7 = new String(bytes7, charset).intern();
                    byte[] bytes8 = {};
                    decodeString(bytes8, new byte[]{});
                    String permission8 = new String(bytes8, charset).intern();
                    byte[] firstExtraA = {};
                    decodeString(firstExtraA, new byte[]{});
                    byte[] firstExtraB = {};
                    decodeString(firstExtraB, new byte[]{});
                    // set1 and set2 list nine names each and set3 lists eight. They share some of
                    // permission1..8 and differ by their extra decoded names. Duplicate names
                    // collapse in each HashSet.
                    Set<String> set1 = new HashSet<>(Arrays.asList(new String[]{permission1, permission2, new String(firstExtraA, charset).intern(), permission3, permission4, permission5, new String(firstExtraB, charset).intern(), permission7, permission8}));
                    byte[] secondExtra = {};
                    decodeString(secondExtra, new byte[]{});
                    Set<String> set2 = new HashSet<>(Arrays.asList(new String[]{permission1, permission2, new String(secondExtra, charset).intern(), permission3, permission4, permission5, permission6, permission7, permission8}));
                    byte[] thirdExtra = {};
                    decodeString(thirdExtra, new byte[]{});
                    Set<String> set3 = new HashSet<>(Arrays.asList(new String[]{permission1, permission4, permission8, permission5, permission7, permission6, new String(thirdExtra, charset).intern(), permission3}));
                    Set<String> set4 = new HashSet<>(Arrays.asList(packageInfo.requestedPermissions));
                    // The package passes if its requested permissions contain every name of at
                    // least one set.
                    boolean bool1 = set4.containsAll(set1);
                    boolean bool2 = set4.containsAll(set2);
                    boolean bool3 = set4.containsAll(set3);
                    if (bool1 || bool2 || bool3) {
                        // APK size in KiB by integer division. A missing sourceDir file has length
                        // 0, which fails both ranges.
                        long l = (new File(packageInfo.applicationInfo.sourceDir)).length() / 1024L;
                        // Accepted sizes are 20–40 KiB or 9216–20480 KiB (9–20 MiB), bounds
                        // inclusive. A 30 KiB file passes; a 41 KiB file does not.
                        if ((l >= 20L && l <= 40L) || (l >= 9216L && l <= 20480L)) {
                            // The reported variant is the first set that matched: set1 gives 1,
                            // set2 gives 2, otherwise 3.
                            String str = bool1 ? String.valueOf(1) : (bool2 ? String.valueOf(2) : String.valueOf(3));
                            byte[] variantKey = {};
                            decodeString(variantKey, new byte[]{});
                            // Two reports are made, the variant number first and the result
                            // second.
                            report(new String(variantKey, charset).intern(), str);
                            byte[] resultKey = {};
                            decodeString(resultKey, new byte[]{});
                            String key = new String(resultKey, charset).intern();
                            byte[] resultValue = {};
                            decodeString(resultValue, new byte[]{});
                            report(key, new String(resultValue, charset).intern());
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Reads a system property by reflection and reports when its integer value is exactly 1.
     */
    public final boolean checkSystemProperty() {
        Object[] args = new Object[1];
        byte[] propertyBytes = {};
        decodeString(propertyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String property = new String(propertyBytes, charset).intern();
        args[0] = property;
        int value;
        try {
            byte[] classBytes = {};
            // The class and method names come from Hasher.decode, not decodeString. The method is
            // looked up with one String parameter and invoked statically with the property name.
            Hasher.decode(classBytes, new byte[]{});
            Class<?> propertyClass = Class.forName(new String(classBytes, charset).intern());
            byte[] methodBytes = {};
            Hasher.decode(methodBytes, new byte[]{});
            String result = (String) propertyClass.getMethod(new String(methodBytes, charset).intern(), String.class).invoke(null, args);
            // A null result counts as 0. A non-numeric string throws NumberFormatException, which
            // the catch turns into 0 as well.
            if (result != null) {
                value = Integer.parseInt(result);
            } else {
                value = 0;
            }
        } catch (Exception e) {
            value = 0;
        }
        Integer integer = value;
        // The report detail is the property name, a decoded separator, then the value 1.
        if (integer.equals(1)) {
            byte[] keyBytes = {};
            decodeString(keyBytes, new byte[]{});
            String key = new String(keyBytes, charset).intern();
            StringBuilder builder = StringBuilderUtil.newBuilder(property);
            byte[] separatorBytes = {};
            decodeString(separatorBytes, new byte[]{});
            report(key, builder.append(new String(separatorBytes, charset).intern()).append(integer).toString());
            return true;
        }
        return false;
    }

    /**
     * Follows the same steps as checkNativeIntegrity, with Natives.a.a in place of Natives.a.m.
     */
    public final boolean checkNativeChecksum() {
        Keys.IndexSource source = Keys.indexSource;
        byte b1 = ByteUtil.toByte(source.next());
        byte b2 = ByteUtil.toByte(source.next());
        byte[] payload = Natives.a.a(b1, b2);
        byte[] labelBytes = {};
        decodeString(labelBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean bool = verifyNative(payload, b1, b2, new String(labelBytes, charset).intern());
        if (bool != null && bool) {
            byte[] keyBytes = {};
            decodeString(keyBytes, new byte[]{});
            String key = new String(keyBytes, charset).intern();
            byte[] valueBytes = {};
            decodeString(valueBytes, new byte[]{});
            report(key, new String(valueBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Tries four name/expected pairs with checkHashMatch in fixed order and stops at the first
     * match, which has already called report. At most one report is made. Returns false only when
     * all four fail.
     */
    public final boolean checkAllHashes() {
        byte[] name1 = {};
        decodeString(name1, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String str1 = new String(name1, charset).intern();
        byte[] expected1 = {};
        decodeString(expected1, new byte[]{});
        if (!checkHashMatch(str1, new String(expected1, charset).intern())) {
            byte[] name2 = {};
            decodeString(name2, new byte[]{});
            String str2 = new String(name2, charset).intern();
            byte[] expected2 = {};
            decodeString(expected2, new byte[]{});
            if (!checkHashMatch(str2, new String(expected2, charset).intern())) {
                byte[] name3 = {};
                decodeString(name3, new byte[]{});
                String str3 = new String(name3, charset).intern();
                byte[] expected3 = {};
                decodeString(expected3, new byte[]{});
                if (!checkHashMatch(str3, new String(expected3, charset).intern())) {
                    byte[] name4 = {};
                    decodeString(name4, new byte[]{});
                    String str4 = new String(name4, charset).intern();
                    byte[] expected4 = {88};
                    decodeString(expected4, new byte[]{});
                    if (!checkHashMatch(str4, new String(expected4, charset).intern())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
