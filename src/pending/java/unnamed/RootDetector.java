/*
 * Runs a fixed sequence of root and tamper checks and folds their outcomes into a CheckHandle.
 * Each check that hits records an item or label on the shared RootDetector2 state and ORs a flag
 * into a running result. Later checks still run after an earlier one hits, so evidence from each
 * group is recorded. Labels, paths and the command are built from byte arrays passed through
 * decode first, and the native bridge supplies a masked package list that is verified against
 * hashes held on state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.zallador.talsec_security.security.Natives;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs the root checks and reports which groups of checks found something.
 */
public final class RootDetector implements BatchingReporter.ResultSupplier {

    public final RootDetector2 state;
    public final Context context;

    public RootDetector(RootDetector2 state, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public final CheckHandle run() {
        // sourceId is read once up front; only the values 2 and 3 enable the command execution
        // check further down.
        RootDetector2 state = this.state;
        Integer sourceId = state.sourceId;
        Charset charset = StandardCharsets.UTF_8;
        String tags = Build.TAGS;
        // The tags check counts only if Build.TAGS is non-null and contains the decoded marker, so
        // a null TAGS leaves it false.
        boolean tagsCombined = false;
        if (tags != null) {
            byte[] tagMarkerBytes = {};
            RootDetector2.decode(tagMarkerBytes, new byte[]{});
            tagsCombined = tags.contains(new String(tagMarkerBytes, charset).intern());
        }
        if (tagsCombined) {
            byte[] tagLabelBytes = {};
            RootDetector2.decode(tagLabelBytes, new byte[]{});
            state.addItem(new String(tagLabelBytes, charset).intern(), tags);
        }
        // Two successive index values form a pair of one-byte keys. keyValue unmasks the native
        // payload, and the same pair is passed to the native and encode calls later on.
        Keys.Source indexSource = Keys.IndexSource;
        byte keyByte = ByteUtils.toByte(indexSource.next());
        byte keyValue = ByteUtils.toByte(indexSource.next());
        Natives natives = Natives.a;

        // A null payload from natives.b is recorded as a label and leaves packageNames null, which
        // skips the package lookup.
        byte[] nativeEncoded = natives.b(keyByte, keyValue);
        byte[] nativeLabelBytes = {};
        RootDetector2.decode(nativeLabelBytes, new byte[]{});
        String nativeLabel = new String(nativeLabelBytes, charset).intern();
        byte[] nativeDecoded;
        if (nativeEncoded == null) {
            byte[] reasonBytes = {};
            BatchingReporter.decode(reasonBytes, new byte[]{});
            state.addLabel(nativeLabel, new String(reasonBytes, charset).intern());
            nativeDecoded = null;
        } else {
            List<Byte> nativeBytes = new ArrayList<>(nativeEncoded.length);
            // Every byte is unmasked with keyValue; for example, an encoded 0x41 with keyValue
            // 0x21 becomes 0x60.
            for (byte b : nativeEncoded) {
                nativeBytes.add((byte) (b ^ keyValue));
            }
            nativeDecoded = CollectionUtils3.toByteArray(CollectionUtils3.copy(nativeBytes));
            // The last byte is an XOR checksum over the payload, seeded with keyByte
            byte checksum = CollectionUtils3.last(nativeBytes).byteValue();
            byte computedChecksum = keyByte;
            // For a one-byte payload the XOR loop is skipped, so the computed value stays equal to
            // keyByte.
            if (nativeEncoded.length != 1) {
                for (byte b : nativeDecoded) {
                    computedChecksum ^= b;
                }
            }

            // A checksum mismatch or a match with hashA or hashC records a label and drops the
            // payload. A match with hashB drops it without recording anything. In all four cases
            // packageNames stays null and the package step is skipped.
            if (checksum != computedChecksum) {
                byte[] reasonBytes = {};
                BatchingReporter.decode(reasonBytes, new byte[]{});
                state.addLabel(nativeLabel, new String(reasonBytes, charset).intern());
                nativeDecoded = null;
            } else if (Arrays.equals(nativeDecoded, state.hashA)) {
                byte[] reasonBytes = {};
                BatchingReporter.decode(reasonBytes, new byte[]{});
                state.addLabel(nativeLabel, new String(reasonBytes, charset).intern());
                nativeDecoded = null;
            } else if (Arrays.equals(nativeDecoded, state.hashC)) {
                byte[] reasonBytes = {};
                BatchingReporter.decode(reasonBytes, new byte[]{});
                state.addLabel(nativeLabel, new String(reasonBytes, charset).intern());
                nativeDecoded = null;
            } else if (Arrays.equals(nativeDecoded, state.hashB)) {
                nativeDecoded = null;
            }
        }

        String[] packageNames;
        if (nativeDecoded == null) {
            packageNames = null;
        } else {
            String nativeResult = StringHelpers.decodeBytes(nativeDecoded);
            // An empty decoded string gives an empty array, so no packages are looked up, but
            // natives.c still runs below with an empty list.
            if (nativeResult.length() == 0) {
                packageNames = new String[0];
            } else {
                // Entries are split on commas; for example, "a,b" gives two package names.
                packageNames = CollectionUtils3.copy(StringUtils.split(nativeResult, new char[]{','})).toArray(new String[0]);
            }
        }

        boolean packageFound = false;
        Context ctx = this.context;
        if (packageNames != null) {
            List<String> foundSources = new ArrayList<>();
            for (String pkg : packageNames) {
                // Only packages that resolve to an ApplicationInfo with a non-null sourceDir
                // contribute. Their paths are encoded with the same key pair, passed through
                // natives.c, and the reply is decoded by state.
                ApplicationInfo appInfo = RootDetector2.findApplicationInfo(ctx, pkg);
                if (appInfo != null && appInfo.sourceDir != null) {
                    foundSources.add(appInfo.sourceDir);
                }
            }

            byte[] encodedSources = natives.c(BatchingReporter.encodeJoined(foundSources.toArray(new String[foundSources.size()]), keyByte, keyValue), keyByte, keyValue);
            byte[] decodeKeyBytes = {};
            RootDetector2.decode(decodeKeyBytes, new byte[]{});
            Boolean isFlagged = state.decodeBoolean(encodedSources, keyByte, keyValue, new String(decodeKeyBytes, charset).intern());

            // A null Boolean from decodeBoolean is treated as not flagged.
            if (isFlagged != null && isFlagged) {
                byte[] itemNameBytes = {};
                RootDetector2.decode(itemNameBytes, new byte[]{});
                String itemName = new String(itemNameBytes, charset).intern();
                byte[] itemValueBytes = {};
                RootDetector2.decode(itemValueBytes, new byte[]{});
                state.addItem(itemName, new String(itemValueBytes, charset).intern());
                packageFound = true;
            }
        }
        boolean result = tagsCombined | packageFound;

        byte[] hashNameBytes = {};
        RootDetector2.decode(hashNameBytes, new byte[]{});
        String hashName = new String(hashNameBytes, charset).intern();
        byte[] hashKeyBytes = {13};
        RootDetector2.decode(hashKeyBytes, new byte[]{});
        // The result of checkHashMatch joins the root flag in the same way as the other checks.
        boolean hashMatch = state.checkHashMatch(hashName, new String(hashKeyBytes, charset).intern());
        boolean result2 = result | hashMatch;

        String[] knownPaths = StringTable.stringsOfSix;
        int knownPathCount = knownPaths.length;
        boolean knownPathFound = false;
        boolean pathResult = false;
        String[] directories = StringTable.stringsOfSixteen;

        // The loop stops at the first existing path, so this group records at most one item.
        for (int i = 0; i < knownPathCount; i++) {
            String element = knownPaths[i];
            File file = new File(element);
            if (file.exists()) {
                byte[] itemNameBytes = {};
                RootDetector2.decode(itemNameBytes, new byte[]{});
                state.addItem(new String(itemNameBytes, charset).intern(), element);
                knownPathFound = true;
                break;
            }
        }
        boolean result4 = result2 | knownPathFound;

        // Each file name is tried under every directory. The first existing combination is
        // recorded, and the labelled break leaves both loops.
        pathSearch:
        for (String fileName : StringTable.stringsOfThreeA) {
            for (String directory : directories) {
                String fullPath = MessageFormatter2.join(directory, fileName);
                File file = new File(fullPath);
                if (file.exists()) {
                    byte[] labelBytes = {};
                    RootDetector2.decode(labelBytes, new byte[]{});
                    state.addItem(new String(labelBytes, charset).intern(), directory + fileName);
                    pathResult = true;
                    break pathSearch;
                }
            }
        }
        boolean result5 = result4 | pathResult;

        byte[] envNameBytes = {};
        RootDetector2.decode(envNameBytes, new byte[]{});
        // An unset variable leaves this check false. Otherwise the value is split by the decoded
        // separator, and each entry is probed for one fixed decoded file name.
        String isVolumeSpecified = System.getenv(new String(envNameBytes, charset).intern());
        boolean anotherResult = false;
        envSearch:
        {
            if (isVolumeSpecified != null) {
                byte[] separatorBytes = {-114};
                RootDetector2.decode(separatorBytes, new byte[]{});
                for (String path : isVolumeSpecified.split(new String(separatorBytes, charset).intern())) {
                    byte[] fileNameBytes = {-84, 116};
                    RootDetector2.decode(fileNameBytes, new byte[]{});
                    String filename = new String(fileNameBytes, charset).intern();

                    File file = new File(path, filename);
                    if (file.exists()) {
                        byte[] itemNameBytes = {};
                        RootDetector2.decode(itemNameBytes, new byte[]{});
                        state.addItem(new String(itemNameBytes, charset).intern(), path);
                        anotherResult = true;
                        break envSearch;
                    }
                }
            }
            // This line is reached only when no entry matched, because a match breaks out of the
            // labelled block first.
            anotherResult = false;
        }
        boolean anotherResult2 = result5 | anotherResult;

        if (sourceId != null && (sourceId.intValue() == 2 || sourceId.intValue() == 3)) {
            byte[] commandBytes = {-75, -58};
            RootDetector2.decode(commandBytes, new byte[]{});
            String command = new String(commandBytes, charset).intern();
            boolean isExecuted = false;
            try {
                // Success means only that exec returned a process with a non-null input stream,
                // and the output itself is never read. Any exception, such as an IOException when
                // the command cannot be run, leaves isExecuted false.
                Process process = Runtime.getRuntime().exec(command);
                InputStream inputStream = process == null ? null : process.getInputStream();
                if (inputStream != null) {
                    isExecuted = true;
                }
            } catch (Exception e) {
                // ignore
            }
            if (isExecuted) {
                byte[] itemNameBytes = {};
                RootDetector2.decode(itemNameBytes, new byte[]{});
                state.addItem(new String(itemNameBytes, charset).intern(), command);
            }
            anotherResult2 |= isExecuted;
        }

        byte[] requiredPathBytes = {};
        RootDetector2.decode(requiredPathBytes, new byte[]{});
        String requiredPath = new String(requiredPathBytes, charset).intern();
        File requiredFile = new File(requiredPath);
        boolean requiredPathExists = requiredFile.exists();
        // This check is inverted: a missing path counts as a finding and is recorded.
        anotherResult2 = anotherResult2 | !requiredPathExists;
        if (!requiredPathExists) {
            byte[] labelKeyBytes = {};
            RootDetector2.decode(labelKeyBytes, new byte[]{});
            String labelKey = new String(labelKeyBytes, charset).intern();
            byte[] labelValueBytes = {};
            RootDetector2.decode(labelValueBytes, new byte[]{});
            state.addItem(labelKey, new String(labelValueBytes, charset).intern());
        }
        boolean hasWritablePath = false;
        String[] protectedPaths = StringTable.stringsOfTwelve;
        int protectedCount = protectedPaths.length;
        // canWrite is tested on each protected path in order; the first writable one is recorded
        // and ends the loop.
        for (int i = 0; i < protectedCount; i++) {
            String path = protectedPaths[i];
            File file = new File(path);
            if (file.canWrite()) {
                byte[] itemNameBytes = {};
                RootDetector2.decode(itemNameBytes, new byte[]{});
                state.addItem(new String(itemNameBytes, charset).intern(), path);
                hasWritablePath = true;
                break;
            }
        }
        anotherResult2 |= hasWritablePath;

        boolean hasRunningProcess = state.checkRunningProcesses(ctx);
        anotherResult2 |= hasRunningProcess;

        byte[] hashLabelBytes = {};
        RootDetector2.decode(hashLabelBytes, new byte[]{});
        String hashLabel = new String(hashLabelBytes, charset).intern();
        byte[] firstMarkerBytes = {-96, 102};
        RootDetector2.decode(firstMarkerBytes, new byte[]{});
        byte[] secondMarkerBytes = {};
        RootDetector2.decode(secondMarkerBytes, new byte[]{});
        byte[] thirdMarkerBytes = {};
        RootDetector2.decode(thirdMarkerBytes, new byte[]{});
        String[] markerLabels = new String[]{
                new String(firstMarkerBytes, charset).intern(),
                new String(secondMarkerBytes, charset).intern(),
                new String(thirdMarkerBytes, charset).intern()
        };
        boolean hasMarker = false;
        // Each of the three decoded labels is hashed, and a label whose hashing fails or returns
        // null is skipped. The hash is first searched for any sample string and then for one extra
        // decoded sample. The first hit in either test records the label and ends the whole
        // search.
        markerSearch:
        for (String markerLabel : markerLabels) {
            String computedHash = null;
            try {
                computedHash = Hasher.hash(markerLabel);
            } catch (Exception ignored) {
            }
            if (computedHash == null) {
                continue;
            }
            for (String sample : StringTable.stringsOfFiftyFive) {
                if (!computedHash.contains(sample)) {
                    continue;
                }
                state.addItem(hashLabel, markerLabel);
                hasMarker = true;
                break markerSearch;
            }
            byte[] sampleBytes = {};
            RootDetector2.decode(sampleBytes, new byte[]{});
            if (computedHash.contains(new String(sampleBytes, charset).intern())) {
                state.addItem(hashLabel, markerLabel);
                hasMarker = true;
                break;
            }
        }
        anotherResult2 |= hasMarker;

        boolean hasInstalledPackage = false;
        byte[] packageLabelBytes = {};
        RootDetector2.decode(packageLabelBytes, new byte[]{});
        String packageLabel = new String(packageLabelBytes, charset).intern();
        // The same sample table is used here as package names. The first one that resolves to an
        // ApplicationInfo records a single item and stops the loop.
        for (String sample : StringTable.stringsOfFiftyFive) {
            ApplicationInfo applicationInfo = RootDetector2.findApplicationInfo(ctx, sample);
            if (applicationInfo == null) {
                continue;
            }
            byte[] packageValueBytes = {};
            RootDetector2.decode(packageValueBytes, new byte[]{});
            state.addItem(packageLabel, new String(packageValueBytes, charset).intern());
            hasInstalledPackage = true;
            break;
        }
        anotherResult2 |= hasInstalledPackage;

        boolean hasUsageStats = state.checkUsageStats(ctx);
        boolean hasNativeIntegrity = state.checkNativeIntegrity();
        boolean hasSystemProperty = state.checkSystemProperty();
        // The usage stats, native integrity and system property results join the root flag. The
        // checksum, file hash and all-hashes checks below form a separate integrity flag instead.
        boolean rootFound = hasUsageStats | anotherResult2 | hasNativeIntegrity | hasSystemProperty;

        boolean nativeChecksumCheck = state.checkNativeChecksum();
        byte[] hashTargetBytes = {64, -91};
        RootDetector2.decode(hashTargetBytes, new byte[]{});
        boolean fileHashesCheck = state.checkFileHashes(new String(hashTargetBytes, charset).intern());
        boolean hasAllHashes = state.checkAllHashes();
        boolean hashIssues = hasAllHashes | nativeChecksumCheck | fileHashesCheck;

        // Both flags are inverted, so true means nothing was found; the third argument is always
        // true.
        return new CheckHandle(!rootFound, !hashIssues, true);
    }
}
