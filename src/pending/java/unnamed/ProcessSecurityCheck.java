package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.zallador.talsec_security.security.Natives;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessSecurityCheck implements Function0 {
    /**
     * Selects the branch of invoke and thereby the types that first and second must have.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    public ProcessSecurityCheck(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 takes the detection branch, where first must be a
        // BatchingReporter and second a Context.
        switch (this.variant) {
            case 0:
                ((AccessibilityWatcher) this.first).register((AccessibilityManager) this.second);
                return Unit.INSTANCE;
            default: {
                BatchingReporter reporter = (BatchingReporter) this.first;
                Context context = (Context) this.second;
                byte[] firstText = {};
                BatchingReporter.inject(firstText, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(firstText, charset).intern();
                byte[] secondText = {};
                BatchingReporter.inject(secondText, new byte[]{});
                new String(secondText, charset).intern();
                context.getClass();
                String filesPath = context.getFilesDir().getAbsolutePath();
                byte[] filesPathText = {};
                BatchingReporter.inject(filesPathText, new byte[]{});
                new String(filesPathText, charset).intern();
                filesPath.getClass();
                // Locale.ROOT keeps the lower-casing independent of the device language, so the
                // same path always compares the same way.
                String lowerPath = filesPath.toLowerCase(Locale.ROOT);
                byte[] lowerPathText = {};
                BatchingReporter.inject(lowerPathText, new byte[]{});
                new String(lowerPathText, charset).intern();
                lowerPath.getClass();
                // The same shared list feeds both the path stage and the line stage, and its order
                // decides which name matches first.
                List<String> names = BatchingReporter.suspiciousNames;
                boolean isCollection = names instanceof Collection;
                boolean detected = false;
                // Does the files directory path match any suspicious name?
                boolean pathMatches = false;
                // names is a List and so always a Collection here, which means the scan is skipped
                // only when the list is empty, leaving pathMatches false.
                if (!isCollection || !names.isEmpty()) {
                    Iterator<String> iterator = names.iterator();
                    while (iterator.hasNext()) {
                        // Names are tried in list order with false as the third argument, and the
                        // first match ends the scan.
                        if (Functions2.matches(lowerPath, iterator.next(), false)) {
                            pathMatches = true;
                            break;
                        }
                    }
                }
                if (pathMatches) {
                    byte[] itemText = {};
                    BatchingReporter.inject(itemText, new byte[]{});
                    // The hit is recorded with the lower-cased path as its value.
                    reporter.addItem(new String(itemText, charset).intern(), lowerPath);
                }
                if (!pathMatches) {
                    Boolean nativeResult = null;
                    boolean lineMatches;
                    // Scan the lines of a file for any suspicious name
                    try {
                        byte[] fileText = {};
                        BatchingReporter.inject(fileText, new byte[]{});
                        String filePath = new String(fileText, charset).intern();
                        // The path to read is itself produced by inject. Failing to open it is
                        // caught below and counts as no line match.
                        BufferedReader reader = new BufferedReader(new FileReader(filePath));
                        String matchedName;
                        try {
                            Iterator lines = new LineIterable<>(new LineReader(reader)).iterator();
                            matchedName = null;
                            while (lines.hasNext()) {
                                String line = (String) lines.next();
                                Iterator<String> candidates = names.iterator();
                                Object candidate;
                                // For each line, candidates are tried in list order until one
                                // matches. When none does, candidate ends as null and the outer
                                // loop moves on to the next line.
                                do {
                                    if (!candidates.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = candidates.next();
                                } while (!Functions2.matches(line, (String) candidate, false));
                                matchedName = (String) candidate;
                                if (matchedName != null) {
                                    break;
                                }
                            }
                            if (matchedName != null) {
                                byte[] matchText = {};
                                BatchingReporter.inject(matchText, new byte[]{});
                                // Records the matched name's position in the list, not the name or
                                // the line. For example, a match on the third name records "2".
                                reporter.addItem(new String(matchText, charset).intern(), String.valueOf(names.indexOf(matchedName)));
                            }
                        } catch (Throwable throwable) {
                            // A failure while reading is passed to CloseableUtils.closeSuppressed
                            // with the reader and then rethrown, so an exception reaches the outer
                            // catch.
                            CloseableUtils.closeSuppressed(reader, throwable);
                            throw throwable;
                        }
                        lineMatches = matchedName != null;
                        reader.close();
                    } catch (Exception e) {
                        byte[] errorText = {};
                        BatchingReporter.inject(errorText, new byte[]{});
                        new String(errorText, charset).intern();
                        e.toString();
                        lineMatches = false;
                    }
                    if (!lineMatches) {
                        String packageName = context.getPackageName();
                        byte[] packageText = {};
                        BatchingReporter.inject(packageText, new byte[]{});
                        new String(packageText, charset).intern();
                        packageName.getClass();
                        byte[] zeroMarker = reporter.zeroMarker;
                        Keys.Key2 generator = Keys.current;
                        // seed and mask are two bytes drawn in that order from Keys.current on
                        // each run of this stage.
                        byte seed = ByteUtil.toByte(generator.nextValue());
                        byte mask = ByteUtil.toByte(generator.nextValue());
                        byte[] bytes = packageName.getBytes(CharsetHolder.charset);
                        bytes.getClass();
                        // Append a checksum seeded with the seed, then mask every byte
                        int length = bytes.length;
                        // The checksum is the seed XORed with every package name byte. For
                        // example, seed 0x05 with bytes 0x61 and 0x62 gives 0x06, which becomes
                        // the appended last byte.
                        byte checksum = seed;
                        for (int index = 0; index < length; index++) {
                            checksum ^= bytes[index];
                        }
                        int bytesLength = bytes.length;
                        byte[] withChecksum = Arrays.copyOf(bytes, bytesLength + 1);
                        withChecksum[bytesLength] = checksum;
                        ArrayList masked = new ArrayList<>(withChecksum.length);
                        for (byte value : withChecksum) {
                            // Every byte, checksum included, is XORed with mask. For example, 0x06
                            // with mask 0x0F becomes 0x09.
                            masked.add(Byte.valueOf((byte) (value ^ mask)));
                        }
                        byte[] request = CollectionUtils3.toByteArray(masked);
                        // The native call receives the masked request along with seed and mask. A
                        // null reply is recorded as a labelled failure and leaves nativeResult
                        // null.
                        byte[] response = Natives.a.p(request, seed, mask);
                        byte[] labelText = {};
                        BatchingReporter.inject(labelText, new byte[]{});
                        String label = new String(labelText, charset).intern();
                        byte[] payload;
                        if (response == null) {
                            byte[] reasonText = {};
                            BatchingReporter.inject(reasonText, new byte[]{});
                            reporter.addLabel(label, new String(reasonText, charset).intern());
                            payload = null;
                        } else {
                            // Unmask the response; its last byte is the checksum of the rest
                            ArrayList unmasked = new ArrayList<>(response.length);
                            for (byte value : response) {
                                unmasked.add(Byte.valueOf((byte) (value ^ mask)));
                            }
                            // payload is every unmasked byte except the last, which is the
                            // checksum to compare against.
                            payload = CollectionUtils3.toByteArray((List) CollectionUtils3.withoutLast(unmasked));
                            byte receivedChecksum = ((Number) CollectionUtils3.lastOf(unmasked)).byteValue();
                            // seed is reused as the running checksum over the payload, so after
                            // this block it no longer holds the drawn value. A one-byte reply has
                            // an empty payload, leaving seed itself as the expected checksum.
                            if (response.length != 1) {
                                int payloadLength = payload.length;
                                for (int index = 0; index < payloadLength; index++) {
                                    seed ^= payload[index];
                                }
                            }
                            String reason;
                            // A checksum mismatch, a payload equal to oneMarker or one equal to
                            // minusOneMarker each record a labelled reason and discard the
                            // payload. A payload equal to zeroMarker is discarded without a label.
                            if (receivedChecksum != seed) {
                                byte[] reasonText = {};
                                BatchingReporter.inject(reasonText, new byte[]{});
                                reason = new String(reasonText, charset).intern();
                                reporter.addLabel(label, reason);
                                payload = null;
                            } else if (Arrays.equals(payload, reporter.oneMarker)) {
                                byte[] reasonText = {};
                                BatchingReporter.inject(reasonText, new byte[]{});
                                reason = new String(reasonText, charset).intern();
                                reporter.addLabel(label, reason);
                                payload = null;
                            } else if (!Arrays.equals(payload, reporter.minusOneMarker)) {
                                if (Arrays.equals(payload, zeroMarker)) {
                                    payload = null;
                                }
                            } else {
                                byte[] reasonText = {};
                                BatchingReporter.inject(reasonText, new byte[]{});
                                reason = new String(reasonText, charset).intern();
                                reporter.addLabel(label, reason);
                                payload = null;
                            }
                        }
                        if (payload != null) {
                            // Only a single byte of 0 or 1 skips the label. The first byte is read
                            // afterward in either case.
                            validation: {
                                if (payload.length == 1) {
                                    byte flag = payload[0];
                                    if (flag == 0 || flag == 1) {
                                        break validation;
                                    }
                                }
                                byte[] reasonText = {};
                                BatchingReporter.inject(reasonText, new byte[]{});
                                reporter.addLabel(label, new String(reasonText, charset).intern());
                            }
                            // nativeResult is true only when that byte is 1.
                            nativeResult = payload[0] == 1;
                        }
                        // A null nativeResult, from a missing or discarded reply, counts as
                        // nothing detected.
                        if (nativeResult != null ? nativeResult.booleanValue() : false) {
                            byte[] itemText = {};
                            BatchingReporter.inject(itemText, new byte[]{});
                            String item = new String(itemText, charset).intern();
                            byte[] valueText = {};
                            BatchingReporter.inject(valueText, new byte[]{});
                            reporter.addItem(item, new String(valueText, charset).intern());
                            detected = true;
                        }
                    } else {
                        // A line match alone counts as detected and skips the native call.
                        detected = true;
                    }
                } else {
                    // A path match counts as detected and skips both later stages.
                    detected = true;
                }
                // The first flag is the inverse of detected, so true means no stage found
                // anything. The other two flags are fixed at true.
                return new CheckHandle(!detected, true, true);
            }
        }
    }
}
