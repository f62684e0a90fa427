/*
 * Runs a fixed sequence of device checks for a PhoneInfoChecker and condenses them into a
 * CheckHandle. Build's product, manufacturer, brand, device, model, hardware and fingerprint are
 * searched for entries of StringTable3 lists, then a list of paths is probed for directories,
 * DeviceProfileMatcher profiles are consulted, board, bootloader and serial are tested for a
 * substring, and the detector's kernel, CPU, network and radio checks run. Each hit is reported to
 * the detector as a label and value pair while a running flag accumulates. Root and native checks
 * are kept apart from that flag.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * As a BatchingReporter.ResultSupplier, all work happens only when run is called; construction
 * just stores the two collaborators.
 */
public final class DeviceProbe
        implements BatchingReporter.ResultSupplier {

    /**
     * Receives every report and result produced by run and supplies the matchesAny and anomaly
     * checks; run also writes into its results list directly.
     */
    public final PhoneInfoChecker detector;
    /**
     * Used only to hand to the detector's root check.
     */
    public final Context ctx;

    /**
     * Stores both references as given; run relies on both, calling the detector on every pass and
     * passing the context on to the root check.
     */
    public DeviceProbe(
            PhoneInfoChecker detector,
            Context ctx
    ) {
        this.detector = detector;
        this.ctx = ctx;
    }

    /**
     * Checks run strictly in order and none is skipped when an earlier one hits; flags are chained
     * with the non-short-circuit | so suspicious ends up true if any check up to the radio check
     * found something. For example, if only the model loop matches, modelFound makes
     * foundThroughModel true, that value carries through every later | to suspicious, and the
     * first CheckHandle flag becomes false.
     */
    @Override
    public CheckHandle run() {
        final String[] productNames = StringTable3.decrypt;
        boolean productFound = false;
        // The loop stops at the first table entry contained in the product name, so at most one
        // report is made for this field; the same pattern repeats for each Build field below.
        for (String prod : productNames) {
            final String product = Build.PRODUCT;
            // A null product simply matches nothing here.
            if (product != null
                    && product.contains(prod)) {
                // The label goes through decodeBytes and is read as UTF-8 before reporting; the
                // matched table entry, not the whole field value, is sent as the value.
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        prod);
                productFound = true;
                break;
            }
        }

        final String[] classNames = StringTable3.secondaryStrings;
        boolean classFound = false;
        for (String className : classNames) {
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer.contains(className)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        className);
                classFound = true;
                break;
            }
        }
        // Running flag: true once any field check so far has matched.
        final boolean foundThroughManufacturer = productFound | classFound;

        final String[] listClassNames = StringTable3.tertiaryStrings;
        boolean listClassFound = false;
        for (String listName : listClassNames) {
            String brand = Build.BRAND;
            if (brand.contains(listName)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        listName);
                listClassFound = true;
                break;
            }
        }

        final boolean foundThroughBrand = foundThroughManufacturer | listClassFound;

        final String[] deviceStrings = StringTable3.mediumStrings;
        boolean deviceFound = false;
        for (String deviceStr : deviceStrings) {
            String device = Build.DEVICE;
            if (device.contains(deviceStr)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        deviceStr);
                deviceFound = true;
                break;
            }
        }

        final boolean foundThroughDevice = foundThroughBrand | deviceFound;

        final String[] modelStrings = StringTable3.shortStrings;
        boolean modelFound = false;
        for (String modelStr : modelStrings) {
            String model = Build.MODEL;
            if (model.contains(modelStr)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        modelStr);
                modelFound = true;
                break;
            }
        }
        final boolean foundThroughModel = foundThroughDevice | modelFound;


        final String[] hardwareStrings = StringTable3.shortStrings2;
        boolean hardwareFound = false;
        for (String hwStr : hardwareStrings) {
            String hw = Build.HARDWARE;
            if (hw.contains(hwStr)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        hwStr);
                hardwareFound = true;
                break;
            }
        }

        final boolean foundThroughHardware = foundThroughModel | hardwareFound;


        final String[] fpStrings = StringTable3.tinyStrings;
        boolean fpFound = false;
        for (String fpStr : fpStrings) {
            String fp = Build.FINGERPRINT;
            if (fp.contains(fpStr)) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                detector.report(
                        new String(label, StandardCharsets.UTF_8).intern(),
                        fpStr);
                fpFound = true;
                break;
            }
        }

        final boolean foundThroughFingerprint = foundThroughHardware | fpFound;


        final String[] fallbackPaths = StringTable3.fallbackStrings;
        boolean fileFound = false;

        // A path counts only if it exists and is a directory, so a plain file with that name does
        // not.
        for (String path : fallbackPaths) {
            File file = new File(path);
            try {
                if (file.exists() && file.isDirectory()) {
                    byte[] label = {
                            -9, 4, 26, 122, -70, -93,
                            97, 12, 9, -20, -59, -103,
                            -65, -104, 113, -68, 14,
                            -9, -91, -122
                    };
                    PhoneInfoChecker.decodeBytes(label, new byte[0]);
                    // Label and value are decoded separately before the single report.
                    String labelText = new String(label, StandardCharsets.UTF_8).intern();
                    byte[] value = {
                            127, -103, -45, -93, 104,
                            -4, 65, -80, 3, -97
                    };
                    PhoneInfoChecker.decodeBytes(value, new byte[0]);
                    // Unlike the field checks, the reported value is a fixed decoded string rather
                    // than the matched path.
                    detector.report(
                            labelText,
                            new String(value, StandardCharsets.UTF_8).intern()
                    );
                    fileFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
        }
        // The path result joins the running flag; the profile, board, bootloader, serial, kernel,
        // CPU, network and radio results are chained the same way after it.
        final boolean foundThroughPaths = foundThroughFingerprint | fileFound;

        DeviceProfileMatcher matcher = new DeviceProfileMatcher();
        // Only the first matching profile is used, both for the reported tag and for the result
        // built below; an empty list skips the whole block and leaves profileFound false.
        ArrayList<DeviceProfileMatcher.Profile> profiles = matcher.getMatchingProfiles();
        boolean profileFound = false;

        if (!profiles.isEmpty()) {
            byte[] tagLabel = {};
            PhoneInfoChecker.decodeBytes(tagLabel, new byte[0]);
            detector.report(
                    new String(tagLabel, StandardCharsets.UTF_8).intern(),
                    profiles.get(0).tag
            );

            byte[] nameBytes = {};
            PhoneInfoChecker.decodeBytes(nameBytes, new byte[0]);
            String name = new String(nameBytes, StandardCharsets.UTF_8).intern();

            DeviceProfileMatcher.Profile p = profiles.get(0);
            // Each non-null detail of the profile goes in under its own decoded key; null details
            // are left out rather than stored.
            ConfigSource config = new ConfigSource();

            // the first failing put stops filling the config
            try {
                if (p.firstDetail != null) {
                    byte[] key = {66, -121, 73, 62, -47, 3, 6};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.firstDetail);
                }
                if (p.secondDetail != null) {
                    byte[] key = {33, -31, -102, 107, -128, 65, -98, -74};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.secondDetail);
                }
                if (p.thirdDetail != null) {
                    byte[] key = {17, 51, -124, 90, 6};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.thirdDetail);
                }
                if (p.fourthDetail != null) {
                    byte[] key = {95, -98, -98, -86, 81, 35};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.fourthDetail);
                }
                if (p.fifthDetail != null) {
                    byte[] key = {-48, 119, -14, -111, 13, 34};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.fifthDetail);
                }
                if (p.sixthDetail != null) {
                    byte[] key = {-38, -79, 45, -60, 51};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.sixthDetail);
                }
                if (p.seventhDetail != null) {
                    byte[] key = {90, -122, -119, -80, -70, -111, -77};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.seventhDetail);
                }
                if (p.eighthDetail != null) {
                    byte[] key = {-53, -42, -3, 112, -100, 58, 31, 18, -1};
                    DeviceProfileMatcher.Profile.decodeBytes(key, new byte[0]);
                    config.put(new String(key, StandardCharsets.UTF_8).intern(), p.eighthDetail);
                }
            } catch (ConfigSourceException ignored) {
            }

            byte[] firstNote = {};
            BatchingReporter.decodeBytes(firstNote, new byte[0]);
            new String(firstNote, StandardCharsets.UTF_8).intern();
            name.getClass();
            byte[] secondNote = {};
            BatchingReporter.decodeBytes(secondNote, new byte[0]);
            new String(secondNote, StandardCharsets.UTF_8).intern();
            // The result is added even when a put failed, so it may carry only the details stored
            // before the failure; it goes straight into the detector's results list rather than
            // through report.
            detector.results.add(new DetectionResult(config, name));

            profileFound = true;
        }
        final boolean foundThroughProfiles = foundThroughPaths | profileFound;

        // Board, bootloader and serial are each tested once for a single decoded substring after
        // lowercasing, and a null value counts as no match.
        boolean boardMismatch = false;
        if (Build.BOARD != null) {
            // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device's
            // default locale, where rules such as the Turkish dotted and dotless i would otherwise
            // change the text.
            String board = Build.BOARD.toLowerCase(Locale.ENGLISH);
            byte[] needle = {};
            PhoneInfoChecker.decodeBytes(needle, new byte[0]);
            if (board.contains(new String(needle, StandardCharsets.UTF_8).intern())) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                String labelText = new String(label, StandardCharsets.UTF_8).intern();
                byte[] value = {};
                PhoneInfoChecker.decodeBytes(value, new byte[0]);
                detector.report(labelText, new String(value, StandardCharsets.UTF_8).intern());
                boardMismatch = true;
            }
        }
        final boolean foundThroughBoard = foundThroughProfiles | boardMismatch;

        boolean bootloaderMismatch = false;
        if (Build.BOOTLOADER != null) {
            String bootloader = Build.BOOTLOADER.toLowerCase(Locale.ENGLISH);
            byte[] needle = {};
            PhoneInfoChecker.decodeBytes(needle, new byte[0]);
            if (bootloader.contains(new String(needle, StandardCharsets.UTF_8).intern())) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                String labelText = new String(label, StandardCharsets.UTF_8).intern();
                byte[] value = {};
                PhoneInfoChecker.decodeBytes(value, new byte[0]);
                detector.report(labelText, new String(value, StandardCharsets.UTF_8).intern());
                bootloaderMismatch = true;
            }
        }
        final boolean foundThroughBootloader = foundThroughBoard | bootloaderMismatch;

        boolean serialMismatch = false;
        if (Build.SERIAL != null) {
            String serial = Build.SERIAL.toLowerCase(Locale.ENGLISH);
            byte[] needle = {};
            PhoneInfoChecker.decodeBytes(needle, new byte[0]);
            if (serial.contains(new String(needle, StandardCharsets.UTF_8).intern())) {
                byte[] label = {};
                PhoneInfoChecker.decodeBytes(label, new byte[0]);
                String labelText = new String(label, StandardCharsets.UTF_8).intern();
                byte[] value = {};
                PhoneInfoChecker.decodeBytes(value, new byte[0]);
                detector.report(labelText, new String(value, StandardCharsets.UTF_8).intern());
                serialMismatch = true;
            }
        }
        final boolean foundThroughSerial = foundThroughBootloader | serialMismatch;

        byte[] kernelLabel = {};
        PhoneInfoChecker.decodeBytes(kernelLabel, new byte[0]);
        // Allocated here but filled only once the CPU value is decoded below; it gives matchesAny
        // the array form it takes as its second argument.
        String[] cpuValues = new String[1];
        String kernelName = new String(kernelLabel, StandardCharsets.UTF_8).intern();
        byte[] kernelExtra = {};
        PhoneInfoChecker.decodeBytes(kernelExtra, new byte[0]);
        // Delegates to the detector with a decoded label, a StringTable3 list and a decoded extra
        // string; only the returned flag is used here.
        boolean kernelAnomaly = detector.matchesAny(
                kernelName,
                StringTable3.smallStrings,
                new String(kernelExtra, StandardCharsets.UTF_8).intern()
        );
        final boolean foundThroughKernel = foundThroughSerial | kernelAnomaly;

        byte[] cpuLabel = {};
        PhoneInfoChecker.decodeBytes(cpuLabel, new byte[0]);
        String cpuName = new String(cpuLabel, StandardCharsets.UTF_8).intern();
        byte[] cpuValue = {};
        PhoneInfoChecker.decodeBytes(cpuValue, new byte[0]);
        cpuValues[0] = new String(cpuValue, StandardCharsets.UTF_8).intern();
        byte[] cpuExtra = {};
        PhoneInfoChecker.decodeBytes(cpuExtra, new byte[0]);
        // Same call as the kernel check, but with a one-element list holding a single decoded
        // value.
        boolean cpuAnomaly = detector.matchesAny(
                cpuName,
                cpuValues,
                new String(cpuExtra, StandardCharsets.UTF_8).intern()
        );
        final boolean foundThroughCpu = foundThroughKernel | cpuAnomaly;

        // The network and radio checks are the last ones folded into the suspicious flag.
        boolean netAnomaly = detector.hasNetAnomaly();
        final boolean foundThroughNet = foundThroughCpu | netAnomaly;

        boolean radioAnomaly = detector.hasRadioAnomaly();
        final boolean suspicious = foundThroughNet | radioAnomaly;

        // Root and native results are computed after suspicious and kept out of it, so each gets
        // its own flag in the handle.
        boolean hasRootSigns = detector.hasRootSigns(ctx);
        boolean nativeAnomaly = detector.hasNativeAnomaly();

        // Every flag is negated, so a true field in the handle means that check found nothing; for
        // example, no root signs gives true as the second argument.
        return new CheckHandle(
                !suspicious,
                !hasRootSigns,
                !nativeAnomaly
        );
    }
}
