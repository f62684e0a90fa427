/*
 * Audits installed Android packages against the session policy held in a SessionStore and reports
 * what it finds. scanPackages lazily obtains the AppOpsManager, times an InstalledPackageScanner
 * run through BatchingReporter.timeInvocation over two insertion-ordered sets, reports that check,
 * then may emit an event or broadcast an Intent carrying the second set. auditPackage judges one
 * PackageInfo by a blocked-package list, an APK digest list and its install source, and
 * findGrantedPermissions checks it against configured permission groups, partly through app-op
 * modes. Both record findings in a ResultCollector, and auditPackage returns an AuditResult only
 * for packages it flags. Every name, key and prefix comes from running decodeBytes or decodeLabel
 * on a byte array, which the routine rewrites in place with a key, before wrapping it in a UTF-8
 * String.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PackageAuditor extends PluginBase {
    /**
     * Only policy and reportSink are stored; the monitor and reaction handler go to PluginBase,
     * which exposes the handler as the reactionHandler used by scanPackages.
     */
    public PackageAuditor(ThreatMonitor monitor, ThreatReactionHandler reactionHandler, SessionStore policy, ReportOutput reportSink) {
        super(monitor, reactionHandler);
        // Each decode-and-intern pair here builds a String that is never kept, so it has no effect
        // on the fields set below.
        byte[] firstBytes = {};
        decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        this.policy = policy;
        this.reportSink = reportSink;
    }

    /**
     * The AppOpsManager is resolved here before the policy check, so it is set even when the
     * method returns early. findGrantedPermissions needs it on API 29 and later, and checkOp needs
     * it before that.
     */
    @Override
    public final void scanPackages(Context context) {
        byte[] paramBytes = {};
        decodeBytes(paramBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(paramBytes, charset).intern();
        // Calling getClass on context throws NullPointerException at once when context is null,
        // before any system service is looked up.
        context.getClass();
        // The lookup runs only once per instance; later calls reuse the cached manager.
        if (appOpsManager == null) {
            byte[] serviceBytes = {};
            decodeBytes(serviceBytes, new byte[]{});
            appOpsManager = (AppOpsManager) context.getSystemService(
                    new String(serviceBytes, charset).intern()
            );
        }

        // With no policy there is nothing to check against, so no scan, report, event or broadcast
        // happens.
        if (policy == null) {
            return;
        }

        // Both sets are handed empty to the scanner, which fills them. LinkedHashSet keeps
        // insertion order and drops duplicates, so the list built from precompute1 follows the
        // order the scanner added entries.
        LinkedHashSet precompute = new LinkedHashSet();
        LinkedHashSet precompute1 = new LinkedHashSet();

        PackageManager pm = context.getPackageManager();

        // timeInvocation runs the scanner and returns a CheckHandle, and the later shouldNotify
        // and shouldBroadcast decisions are read from it.
        CheckHandle runningcheckHandle = BatchingReporter.timeInvocation(
                new InstalledPackageScanner(pm, this, precompute, precompute1)
        );

        // The copy is cast to ArrayList below because putParcelableArrayListExtra requires that
        // type, and the Intent extra needs Parcelable elements.
        List applicationInfos = new ArrayList(precompute1);

        byte[] firstBytes = {};
        PluginBase.decryptBytes(firstBytes, new byte[]{});
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        PluginBase.decryptBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        byte[] checkBytes = {};
        PluginBase.decryptBytes(checkBytes, new byte[]{});

        // The check is reported under a decoded name before either reaction runs, so a report is
        // made whether or not the handle asks for notification or broadcast.
        reportCheck(new String(checkBytes, charset).intern(), runningcheckHandle);

        // Notification and broadcast are independent checks, so a single scan can trigger both,
        // either one, or neither.
        if (runningcheckHandle.shouldNotify()) {
            int k = 1;
            byte[] targetBytes = {};
            PluginBase.decryptBytes(targetBytes, new byte[]{});
            String targetkey = new String(targetBytes, charset).intern();
            // The event is emitted with level 1 and a decoded target key.
            emitEvent(k, targetkey);
        }

        if (runningcheckHandle.shouldBroadcast()) {
            byte[] tagBytes = {};
            PluginBase.decryptBytes(tagBytes, new byte[]{});
            String broadcastTag = new String(tagBytes, charset).intern();

            // The handler is copied into a local and null-checked through getClass, so a missing
            // handler fails before the Intent is built.
            ThreatReactionHandler reactionHandler = this.reactionHandler;
            reactionHandler.getClass();
            String targetkey = broadcastTag;

            byte[] receiverBytes = {};
            ThreatReactionHandler.decrypt(receiverBytes, new byte[]{});
            new String(receiverBytes, charset).intern();
            targetkey.getClass();
            byte[] argumentBytes = {};
            ThreatReactionHandler.decrypt(argumentBytes, new byte[]{});
            new String(argumentBytes, charset).intern();

            byte[] actionBytes = {};
            ThreatReactionHandler.decrypt(actionBytes, new byte[]{});
            // The Intent action, the tag extra key and the list extra key each come from a
            // separate decode call on ThreatReactionHandler.
            Intent threatIntent = new Intent(
                    new String(actionBytes, charset).intern()
            );

            byte[] tagKeyBytes = {};
            ThreatReactionHandler.decrypt(tagKeyBytes, new byte[]{});
            threatIntent.putExtra(
                    new String(tagKeyBytes, charset).intern(),
                    targetkey
            );

            byte[] listKeyBytes = {};
            ThreatReactionHandler.decrypt(listKeyBytes, new byte[]{});
            // The list holds the entries the scanner collected into precompute1, so receivers get
            // them in insertion order.
            threatIntent.putParcelableArrayListExtra(
                    new String(listKeyBytes, charset).intern(),
                    (ArrayList) applicationInfos
            );

            // Delivery goes through the handler's broadcaster rather than through the Context
            // passed in.
            reactionHandler.broadcaster.send(threatIntent);
        }
    }

    /**
     * The call returns the raw app-op mode as an int, where 0 means allowed to the caller in
     * findGrantedPermissions. Reflection failures and a missing method come out as the declared
     * exceptions. An appOpsManager that is still null makes invoke throw as well.
     * findGrantedPermissions catches all of these.
     */
    public final int checkOp(ApplicationInfo info, String pkgName)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The reflected method name is decoded at run time, and the op code is passed as the
        // literal 66 along with the app's uid and the package name.
        byte[] nameBytes = {};
        decodeBytes(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String methodName = new String(nameBytes, charset).intern();
        // Looked up by reflection with an (int, int, String) signature
        Object o = AppOpsManager.class.getMethod(
                methodName,
                new Class[]{
                        Integer.TYPE,
                        Integer.TYPE,
                        String.class
                }
        ).invoke(
                appOpsManager,
                66,
                Integer.valueOf(info.uid),
                pkgName
        );
        byte[] resultBytes = {};
        decodeBytes(resultBytes, new byte[]{});
        new String(resultBytes, charset).intern();
        // getClass throws if the reflected call returned null, and the cast then unboxes the
        // Integer into the int result.
        o.getClass();
        return (Integer)o;
    }

    /**
     * The method returns the first configured group the package matches, as a set, and records one
     * PermissionFinding for it. It returns null when nothing matches or the inputs are missing.
     * Groups are tried in list order. For example, with groups [[A,B],[C]] and granted {A,C}, the
     * first group fails on B, so the result is {C}.
     */
    public final Set<String> findGrantedPermissions(
            PackageInfo info,
            ResultCollector reporter) {

        // requestedPermissions and requestedPermissionsFlags are parallel arrays, and index i of
        // the flags describes permission i.
        String[] permissions = info.requestedPermissions;
        int[] permFlags = info.requestedPermissionsFlags;

        SessionStore session = policy;
        List<List<String>> unlistedPermissionGroups = null;

        if (session != null) {
            AppVerificationConfig sessionConfig = session.session;
            if (sessionConfig != null) {
                unlistedPermissionGroups = sessionConfig.permissionGroups();
            }
        }

        // emptyPermissions really means the group list is null. The guard below returns null for a
        // null or empty group list, or when either permission array is null.
        boolean emptyPermissions = unlistedPermissionGroups == null;
        boolean nonEmptyPermissions = unlistedPermissionGroups != null && !unlistedPermissionGroups.isEmpty();
        boolean nonNullFlags = permissions != null;
        boolean flagsExist = permFlags != null;

        if (emptyPermissions || !nonEmptyPermissions || !nonNullFlags || !flagsExist) {
            return null;
        }

        // The loop keeps only requested permissions whose flag has the granted bit set. It walks
        // permissions and indexes permFlags with the same counter, so permFlags must be at least
        // as long as permissions.
        ArrayList arrayList = new ArrayList();
        int index = 0;
        String[] strArray = permissions;
        for (String value : strArray) {
            // 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED
            if ((permFlags[index] & 2) != 0) {
                String str = value;
                arrayList.add(str);
            }
            index++;
        }

        // Converting to a set makes the membership test in the group loop a set lookup instead of
        // a list scan.
        Set grantedPermissions = CollectionUtils2.toSet(arrayList);

        Charset charset = StandardCharsets.UTF_8;

        // The label lets the inner iterator loop skip straight to the next group once one group
        // member is found not granted.
        label:
        for (Object element : unlistedPermissionGroups) {
            List<String> permissionGroup = (List<String>) element;
            // The app-op path needs applicationInfo for the uid, so a package without one only
            // reaches the granted-permission test.
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo != null) {
                byte[] permissionBytes = {};
                decodeBytes(permissionBytes, new byte[]{});
                // This test uses the requested permissions, not only the granted ones, so an app
                // that declares the decoded permission qualifies even while it is not granted.
                boolean containsAppTag = ArrayHelpers.contains(permissions, new String(permissionBytes, charset).intern());

                if (containsAppTag && !permissionGroup.isEmpty()) {
                    byte[] tagBytes = {};
                    decodeBytes(tagBytes, new byte[]{});
                    // The app-op check is tried only for a non-empty group that contains a
                    // particular decoded entry. Any other group goes straight to the
                    // granted-permission test.
                    if (permissionGroup.contains(new String(tagBytes, charset).intern())) {
                        try {
                            Integer mode;
                            // Below API 29 the mode comes from checkOp by reflection with op code
                            // 66. From 29 on, unsafeCheckOpNoThrow is called with a decoded op
                            // name.
                            if (Build.VERSION.SDK_INT < 29) {
                                String packageName = info.packageName;
                                byte[] paramBytes = {};
                                decodeBytes(paramBytes, new byte[]{});
                                new String(paramBytes, charset).intern();
                                packageName.getClass();
                                mode = checkOp(appInfo, packageName);
                            } else {
                                // A null manager leaves mode null, so this group falls through to
                                // the granted-permission test without an exception.
                                AppOpsManager opsManager = appOpsManager;
                                if (opsManager != null) {
                                    byte[] opBytes = {};
                                    decodeBytes(opBytes, new byte[]{});
                                    String op = new String(opBytes, charset).intern();
                                    mode = opsManager.unsafeCheckOpNoThrow(op, appInfo.uid, info.packageName);
                                } else {
                                    mode = null;
                                }
                            }
                            // Mode 0 is AppOpsManager.MODE_ALLOWED
                            if (mode != null && mode.intValue() == 0) {
                                byte[] findingBytes = {};
                                decodeBytes(findingBytes, new byte[]{});
                                String logicalName = new String(findingBytes, charset).intern();
                                // An allowed mode is enough on its own: the group is reported and
                                // returned even if none of its permissions appear as granted.
                                reporter.add(new PermissionFinding(logicalName, permissionGroup));
                                return CollectionUtils2.toSet(permissionGroup);
                            }
                        } catch (Exception e) {
                            // A failed mode lookup falls back to the granted-permission check below
                        }
                    }
                }
            }

            // Empty groups are skipped, so an empty group can never match vacuously.
            if (!permissionGroup.isEmpty()) {
                Iterator iterator = permissionGroup.iterator();
                while (iterator.hasNext()) {
                    String perm = (String) iterator.next();
                    // A single missing permission abandons the whole group and moves on to the
                    // next one.
                    if (!grantedPermissions.contains(perm)) {
                        continue label;
                    }
                }

                // Every permission in the group is granted, so the group is reported and returned,
                // and later groups are not checked.
                byte[] findingBytes = {};
                decodeBytes(findingBytes, new byte[]{});
                String logicalName = new String(findingBytes, charset).intern();
                reporter.add(new PermissionFinding(logicalName, permissionGroup));
                return CollectionUtils2.toSet(permissionGroup);
            }
        }

        // No group matched: nothing was added to reporter on this path, and callers treat null as
        // no permission match.
        return null;
    }

    /**
     * AuditResult is a value holder pairing a decoded label with an optional permission set, where
     * null means no permission group matched.
     */
    public static final class AuditResult {
        public final String name;
        public final Set<String> permissions;

        /**
         * name must be non-null; the getClass call throws NullPointerException otherwise, and
         * hashCode relies on this. permissions may be null.
         */
        public AuditResult(String name, Set<String> permissions) {
            byte[] paramBytes = {};
            decodeLabel(paramBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(paramBytes, charset).intern();
            name.getClass();
            this.name = name;
            this.permissions = permissions;
        }

        /**
         * decodeLabel rewrites data in place, since output is set to the same array as input, and
         * it can also rewrite key bytes. It works as a loop over a state value: each pass derives
         * a selector from state, runs one branch, and sets the next state, until the selector
         * reaches the branch that returns. The branches split into one that processes four-byte
         * words, several that process trailing bytes, and one that adjusts the key.
         */
        public static void decodeLabel(byte[] data, byte[] key) {
            byte[] input = data;
            byte[] output = null;
            int state = -585497720;
            int remainder = 0;
            int position = 0;
            int remaining = 0;
            byte[] keyBytes = null;
            while (true) {
                // For any int x, this expression equals x shifted left by 24. When bit 24 is set,
                // only the first product is non-zero; when it is clear, only the second is.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
                int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
                // The next selector is derived from the current state only, so the branch order
                // depends entirely on the state constants that the branches assign.
                int selector = StateOps.next(folded | 0xe67a7917, folded, -428181225);
                int hasTail = 1;
                switch (selector) {
                    // This branch processes a single trailing byte. The output expression uses the
                    // identity 2*(a|b) - a - b = a ^ b, so the stored byte is the key byte XOR the
                    // output byte.
                    case -1819084085:
                        {
                            int length = output.length;
                            int negRemainder = 0 - remainder;
                            int length1 = output.length;
                            int posRemainder = 0 - negRemainder;
                            byte outByte = output[(length1 & ~posRemainder) - (~length1 & posRemainder)];
                            int length2 = output.length;
                            byte keyByte = keyBytes[(length2 | negRemainder) - (0x9bfb9859 & ~negRemainder & length2)
                                    + ((negRemainder | 0x9bfb9859) & length2)];
                            output[(length | negRemainder) * 2 - (length ^ negRemainder)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | outByte))
                                    - (byte) keyByte) - (byte) outByte);
                            remaining = 4 - (5 - remainder | remainder & 2);
                            long rem = remainder;
                            // This is remainder < 2 written as a sign bit. While it holds, state
                            // moves to 2100390411 and the loop goes on without reaching the
                            // fall-through assignment at the bottom.
                            int less = 1 & (rem < 2L ? -1 : rem == 2L ? 0 : 1) >>> 31;
                            if (less != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (less != 0) {
                                continue;
                            }
                            break;
                        }
                    // This is the entry branch for the first state value. It binds key and output
                    // to the caller's arrays and resets position to 0. It then picks the next
                    // state from whether data.length minus the tail length, after some masking, is
                    // positive.
                    case -1350640889:
                        {
                            int length = data.length;
                            int tailNeg = 0 - data.length % 4;
                            if ((length | tailNeg) - (0x3831aa16 & ~tailNeg & length) + ((tailNeg | 0x3831aa16) & length) <= 0) {
                                hasTail = 0;
                            }
                            state = hasTail != 0 ? -897645243 : 1251644638;
                            if (hasTail != 0) {
                                state = -1469476344;
                            }
                            // output is the same array as data, so every later write changes the
                            // caller's array.
                            keyBytes = key;
                            output = input;
                            position = 0;
                            continue;
                        }
                    // This branch changes a key byte using another key byte, so the key array
                    // passed in is changed by the call as well as data.
                    case -477594107:
                        {
                            int length = output.length;
                            int negRemainder = 0 - remainder;
                            int targetIndex = (length | negRemainder) - (0xe14783f0 & ~negRemainder & length)
                                    + ((negRemainder | 0xe14783f0) & length);
                            byte current = keyBytes[targetIndex];
                            int length1 = output.length;
                            byte other = keyBytes[(negRemainder | length1) * 2 - (length1 ^ negRemainder)];
                            int negCurrent = 0 - (byte) current;
                            int combined = negCurrent | other;
                            keyBytes[targetIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent))
                                    + (byte) (other ^ negCurrent ^ combined));
                            state = -1057239115;
                            continue;
                        }
                    // Reaching this selector is the only way out of the loop.
                    case 769572960:
                        return;
                    // Each word is read little-endian from both arrays and the XOR of the two
                    // words is written back to the same four slots. The shift by the NaN
                    // comparison is a shift by 0, since any comparison with NaN is false, which
                    // makes the ternary 1 and the unsigned shift of 1 by 31 give 0.
                    case 783648904:
                        {
                            // Combines four key bytes and four output bytes as little-endian words
                            int index3 = position + 4 + (-1 - position | 0xfffffffc);
                            byte keyByte3 = (byte) keyBytes[index3];
                            // As in the state mixing, this equals keyByte3 shifted left by 24,
                            // whatever its sign.
                            int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                            int evenBit = position & 2;
                            int index2 = position + 2 - evenBit;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            // keyByte2 is masked to 0..255, so bit 16 of its complement is always
                            // set, and the product equals keyByte2 shifted left by 16. keyLow
                            // below works the same way with a shift of 8.
                            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                            int index1 = position + 1 - (position & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyLow = keyByte1 * (~keyByte1 & 0x100);
                            int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                            int keyByte0 = keyBytes[position] & 0xff;
                            int keyWord = MathUtils.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                            byte outByte3 = (byte) output[index3];
                            int outHigh = (outByte3 & 0x1000000) * (outByte3 | 0x1000000) + (outByte3 & 0xfeffffff) * (~outByte3 & 0x1000000);
                            int outByte2 = output[index2] & 0xff;
                            int outMid = outByte2 * (~outByte2 & 0x10000);
                            int outUpper = IndexOps.resolve(~outHigh & 0x622bed86 & outMid, outMid, outHigh, (outHigh | 0x622bed86) & outMid);
                            int outByte1 = output[index1] & 0xff;
                            int outLow = outByte1 * (~outByte1 & 0x100);
                            int outPartial = ~((outUpper | (~outLow | 0x853f6546)) - (outLow & 0x853f6546 | outUpper));
                            int outByte0 = output[position] & 0xff;
                            int outWord = MathUtils.combine(outPartial, outByte0, 1, -1 - outPartial | -1 - outByte0);
                            double keyValue = keyWord;
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // a + b - 2*(a & b) equals a ^ b, so result is the key word XOR the
                            // output word.
                            int result = shiftedKey + outWord - (shiftedKey & outWord) * 2;
                            output[position] = (byte) result;
                            output[index1] = (byte) (result >>> 8);
                            output[index2] = (byte) (result >>> 16);
                            output[index3] = (byte) (result >>> 24);
                            // position is a multiple of 4 here, so evenBit is 0, index1, index2
                            // and index3 are position+1, +2 and +3, and this line advances
                            // position by 4.
                            position = -11 - (-15 - position | evenBit);
                            int length = output.length;
                            int tailLength = LengthOps.remainder(output.length);
                            long pos = position;
                            // Using the identity a - b = 2*(a & ~b) - (a ^ b), limit is the length
                            // minus the value LengthOps.remainder returns. Whole words are
                            // processed while position stays below it.
                            long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                            int less = 1 & (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31;
                            if (less != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (less != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    // The probe compares with NaN, which is always false, so this branch always
                    // sets state to -1057239115. Its only other effect is copying remaining into
                    // remainder.
                    case 1758587480:
                        {
                            int length = output.length;
                            int negRemaining = 0 - remaining;
                            double probe = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
                                    + ((negRemaining | 0x310b7971) & length)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                state = -897645243;
                            } else {
                                state = -1057239115;
                            }
                            remainder = remaining;
                            continue;
                        }
                    // Trailing-byte handling starts from length % 4. With no tail, which is
                    // remaining < 1, the state moves to 2100390411.
                    case 2013813686:
                        {
                            remaining = output.length % 4;
                            long rem = remaining;
                            int less = 1 & (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31;
                            if (less != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (less != 0) {
                                continue;
                            }
                            break;
                        }
                    // An unmatched selector resets the state to a fixed value, and the loop keeps
                    // going.
                    default:
                        state = -897645243;
                        continue;
                }
                // The branches that break instead of continuing all come here, so they share this
                // next state.
                state = -2079636786;
            }
        }

        /**
         * Equality compares both fields with Objects2.areEqual, so two results with null
         * permission sets compare equal when their names do.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuditResult)) return false;

            AuditResult result = (AuditResult) other;
            return Objects2.areEqual(name, result.name)
                && Objects2.areEqual(permissions, result.permissions);
        }

        /**
         * Here 31 * name hash plus the permissions hash, with 0 for a null set, stays consistent
         * with equals.
         */
        @Override
        public int hashCode() {
            int result = name.hashCode() * 31;
            Set p = permissions;
            return result + (p == null ? 0 : p.hashCode());
        }

        /**
         * The text is three decoded strings placed around the name and the permission set. A null
         * set is appended by StringBuilder as the text "null".
         */
        @Override
        public String toString() {
            byte[] labelBytes = {};
            decodeLabel(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String label = new String(labelBytes, charset).intern();
            byte[] key0Bytes = {};
            decodeLabel(key0Bytes, new byte[]{});
            String key0 = new String(key0Bytes, charset).intern();
            byte[] key1Bytes = {2};
            decodeLabel(key1Bytes, new byte[]{});
            String key1 = new String(key1Bytes, charset).intern();
            String name = this.name;
            Set<String> permissions = this.permissions;
            StringBuilder builder = new StringBuilder();
            builder.append(label);
            builder.append(name);
            builder.append(key0);
            builder.append(permissions);
            builder.append(key1);
            return builder.toString();
        }

    }

    /**
     * There are three outcomes. A package in the blocked list, or one whose APK digest is listed,
     * is reported and returned with a null permission set. Otherwise, one that fails the
     * install-source check is returned with its matched permission group, if any. Any other
     * package gives null. findGrantedPermissions runs on every path that gets past the blocked and
     * digest checks, so permission findings can be recorded even when null is returned.
     */
    public final AuditResult auditPackage(PackageManager pm, PackageInfo info, ResultCollector reporter) {
        boolean sourceDirStartsWithVendors;
        boolean isInvalidSource;

        Charset charset = StandardCharsets.UTF_8;

        // A null policy, session or list disables the blocked-package check, and the code
        // continues to the digest and source checks.
        List<String> singlePackage = null;

        SessionStore session = policy;
        if (session != null) {
            AppVerificationConfig sessionConfig = session.session;
            if (sessionConfig != null) {
                singlePackage = sessionConfig.blockedPackages();
            }
        }

        // The block is left early with break matched when an APK digest matches, which skips the
        // source and permission checks and reaches the final return.
        matched:
        {
            int indexOf;
            // indexOf is assigned only when the list is non-empty, and a match lands outside this
            // if. For example, a package at position 2 in the list is reported with the value "2".
            if (singlePackage == null || singlePackage.isEmpty() || (indexOf = singlePackage.indexOf(info.packageName)) < 0) {
                // flagged starts true and is cleared by every path that clears the package: system
                // app, either path prefix, expected installer or trusted installer.
                boolean flagged = true;

                SessionStore policyLocal = policy;
                Collection apkDigests = null;

                if (policyLocal != null) {
                    AppVerificationConfig sessionConfig = policyLocal.session;
                    if (sessionConfig != null) {
                        apkDigests = sessionConfig.apkDigests();
                    }
                }

                // The digest is computed only when a non-empty digest list exists and the APK path
                // is known, which avoids reading the file otherwise.
                if (apkDigests != null &&
                        !apkDigests.isEmpty() &&
                        info.applicationInfo != null &&
                        info.applicationInfo.sourceDir != null) {

                    File file = new File(info.applicationInfo.sourceDir);

                    String digestHex;

                    try {
                        byte[] algorithmBytes = {};
                        decodeBytes(algorithmBytes, new byte[]{});
                        // The algorithm name is decoded at run time. An unknown algorithm throws
                        // NoSuchAlgorithmException, which the catch below turns into a null
                        // digest.
                        MessageDigest digest = MessageDigest.getInstance(new String(algorithmBytes, charset).intern());

                        FileInputStream stream = new FileInputStream(file);
                        try {
                            // The file is read in chunks of up to 8192 bytes. Only the read count
                            // is fed to the digest, so the last partial chunk is hashed correctly.
                            byte[] temp = new byte[8192];

                            while (true) {
                                int read = stream.read(temp);
                                if (read == -1) {
                                    break;
                                }
                                digest.update(temp, 0, read);
                            }
                        } catch (Throwable t) {
                            // On a read or update failure the stream is closed and the error is
                            // rethrown. The outer catch then sets digestHex to null.
                            CloseableUtils.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();

                        byte[] digestBytes = digest.digest();
                        byte[] receiverBytes = {};
                        decodeBytes(receiverBytes, new byte[]{});
                        new String(receiverBytes, charset).intern();
                        digestBytes.getClass();
                        // The digest bytes are joined with no separator, each formatted by
                        // HexByteFormatter, so the result can be compared against the configured
                        // hex strings.
                        digestHex = ArrayHelpers.joinToString(
                                digestBytes,
                                "",
                                new HexByteFormatter(1),
                                30
                        );

                    } catch (Exception ex) {
                        // Any failure, including a missing or unreadable APK file, leaves
                        // digestHex null, and the package then goes through the contains test with
                        // a null value.
                        digestHex = null;
                    }

                    // A digest match ends the audit for this package, and findGrantedPermissions
                    // is not called on this path.
                    if (CollectionUtils2.contains(apkDigests, digestHex)) {
                        byte[] findingBytes = {};
                        decodeBytes(findingBytes, new byte[]{});
                        reporter.add(new SourceFinding(new String(findingBytes, charset).intern(), digestHex));
                        break matched;
                    }
                }

                // A package without applicationInfo cannot be seen as a system app, so it goes on
                // to the install-source check with a null sourceDir.
                ApplicationInfo appInfo = info.applicationInfo;
                // 129 covers FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP
                if (appInfo == null || (appInfo.flags & 129) == 0) {
                    String sourceDir = appInfo != null ? appInfo.sourceDir : null;

                    // Two decoded path prefixes are tested with case-sensitive startsWith, since
                    // the last argument is false. A match on either one clears the package.
                    if (sourceDir != null) {
                        byte[] prefixBytes = {};
                        decodeBytes(prefixBytes, new byte[]{});
                        sourceDirStartsWithVendors = StringHelpers.startsWith(sourceDir, new String(prefixBytes, charset).intern(), false);
                    } else {
                        sourceDirStartsWithVendors = false;
                    }

                    if (!sourceDirStartsWithVendors) {
                        if (sourceDir != null) {
                            byte[] prefixBytes = {};
                            decodeBytes(prefixBytes, new byte[]{});
                            isInvalidSource = StringHelpers.startsWith(sourceDir, new String(prefixBytes, charset).intern(), false);
                        } else {
                            isInvalidSource = false;
                        }

                        if (!isInvalidSource) {
                            String packageName = info.packageName;
                            byte[] paramBytes = {};
                            decodeBytes(paramBytes, new byte[]{});
                            new String(paramBytes, charset).intern();
                            packageName.getClass();

                            String installerName;
                            try {
                                // Below API 30 the installer comes from getInstallerPackageName.
                                // From 30 on it comes from the initiating package in
                                // getInstallSourceInfo. A null name or any exception falls back to
                                // the same decoded default.
                                if (Build.VERSION.SDK_INT < 30) {
                                    installerName = pm.getInstallerPackageName(packageName);
                                    if (installerName == null) {
                                        byte[] unknownBytes = {};
                                        decodeBytes(unknownBytes, new byte[]{});
                                        installerName = new String(unknownBytes, charset).intern();
                                    }
                                } else {
                                    installerName = pm.getInstallSourceInfo(packageName).getInitiatingPackageName();
                                    if (installerName == null) {
                                        byte[] unknownBytes = {};
                                        decodeBytes(unknownBytes, new byte[]{});
                                        installerName = new String(unknownBytes, charset).intern();
                                    }
                                }
                            } catch (Exception ex) {
                                byte[] unknownBytes = {};
                                decodeBytes(unknownBytes, new byte[]{});
                                installerName = new String(unknownBytes, charset).intern();
                            }

                            byte[] expectedBytes = {};
                            decodeBytes(expectedBytes, new byte[]{});
                            // An installer equal to the decoded expected name clears the package
                            // without consulting the policy.
                            boolean nameMatches = Objects2.areEqual(installerName, new String(expectedBytes, charset).intern());

                            if (!nameMatches) {
                                boolean trusted = false;

                                // Otherwise the installer must appear in the session's
                                // trustedInstallers list. A missing policy, session or list counts
                                // as not trusted.
                                SessionStore trustedPolicyLocal = policy;
                                if (trustedPolicyLocal != null) {
                                    AppVerificationConfig sessionConfig = trustedPolicyLocal.session;
                                    List<String> vendorList = null;
                                    if (sessionConfig != null) {
                                        vendorList = sessionConfig.trustedInstallers();
                                    }
                                    if (vendorList != null) {
                                        trusted = CollectionUtils2.contains(vendorList, installerName);
                                    }
                                }

                                if (!trusted) {
                                    byte[] findingBytes = {};
                                    decodeBytes(findingBytes, new byte[]{});
                                    String arg = new String(findingBytes, charset).intern();
                                    // The finding carries the installer name, which may be the
                                    // decoded fallback, and flagged stays true.
                                    reporter.add(new SourceFinding(arg, installerName));
                                } else {
                                    flagged = false;
                                }
                            } else {
                                flagged = false;
                            }
                        } else {
                            flagged = false;
                        }
                    } else {
                        flagged = false;
                    }
                } else {
                    flagged = false;
                }

                // Called even when flagged is false, so permission findings reach reporter on
                // every non-early path, whatever the install source.
                Set<String> grantedPermissions = findGrantedPermissions(info, reporter);
                boolean shouldAdd = flagged;
                boolean hasPermissions = grantedPermissions != null;

                // Only flagged packages produce a result. The permission set is included when a
                // group matched and is null otherwise.
                if (shouldAdd && hasPermissions) {
                    byte[] resultBytes = {};
                    decodeBytes(resultBytes, new byte[]{});
                    return new AuditResult(new String(resultBytes, charset).intern(), grantedPermissions);
                }
                if (shouldAdd) {
                    byte[] resultBytes = {};
                    decodeBytes(resultBytes, new byte[]{});
                    return new AuditResult(new String(resultBytes, charset).intern(), null);
                }
                // An unflagged package returns null, even though findGrantedPermissions may
                // already have added a finding.
                return null;
            }

            byte[] findingBytes = {};
            decodeBytes(findingBytes, new byte[]{});
            String logicalName = new String(findingBytes, charset).intern();
            // The recorded value is the package's position in the blocked list as text, not the
            // package name.
            reporter.add(new SourceFinding(logicalName, String.valueOf(indexOf)));
        }

        // Both the blocked-list path and the digest-match path end here, with a decoded label and
        // no permission set.
        byte[] resultBytes = {};
        decodeBytes(resultBytes, new byte[]{});
        return new AuditResult(new String(resultBytes, charset).intern(), null);
    }

    /**
     * decodeBytes uses the same state-loop scheme as decodeLabel, with its own constants. It
     * rewrites data in place, since output is set to the same array, and one branch also rewrites
     * key bytes. A pass runs the entry branch, then the four-byte word branch, then trailing-byte
     * branches, until the selector reaches the branch that returns. Empty arrays make the entry
     * test see a length of 0 and skip the word loop.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int remaining = 0;
        int position = 0;
        int remainder = 0;
        // The starting state picks the entry branch that binds the arrays and resets position.
        int state = 1180709023;
        byte[] output = null;
        while (true) {
            // This equals state shifted left by 24 for any int, as in decodeLabel. With the
            // shifted state, it makes the value the switch dispatches on.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MathUtils.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // state is preset before the switch, so a branch that does not assign state, and the
            // default branch, carry on with this value.
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // The probe compares with NaN, which is always false, so positive is always 1,
                // state becomes 1565752577, and remaining is copied into remainder.
                case -2000520841:
                    {
                        int length = output.length;
                        int back = 0 - (0 - remaining);
                        double probe = (byte) keyBytes[(length & ~back) * 2 - (length ^ back)];
                        int positive;
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        remainder = remaining;
                        continue;
                    }
                // The word is processed as in decodeLabel: the key and output words are read
                // little-endian, combined, and written back to the same four slots.
                case -870579640:
                    {
                        // Combines four key bytes and four output bytes as little-endian words
                        int index3 = position - 1 - (position | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = position + 3 + (-1 - position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexOps.resolve(0xf821c5cc & position, position, 1, 0xf821c5cd & position);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[position] & 0xff;
                        // Since keyByte0 is at most 255 and the upper parts carry only higher
                        // bits, this assembles the full 32-bit little-endian key word.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte outByte3 = (byte) output[index3];
                        int outHigh = (outByte3 & 0x1000000) * (outByte3 | 0x1000000) + (0xfeffffff & outByte3) * (~outByte3 & 0x1000000);
                        int outByte2 = output[index2] & 0xff;
                        int outMid = outByte2 * (~outByte2 & 0x10000);
                        int outUpper = ~((outHigh | (~outMid | 0xaf2f3113)) - (outMid & 0xaf2f3113 | outHigh));
                        int outByte1 = output[index1] & 0xff;
                        int outLow = outByte1 * (~outByte1 & 0x100);
                        int outPartial = MathUtils.combine(outLow, outUpper, 1, -1 - outLow | -1 - outUpper);
                        int outWord = outPartial - 1 - (~(output[position] & 0xff) | outPartial);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1 and the shift
                        // is by 0, leaving keyWord unchanged.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // By the identity a + b = (a ^ b) + 2*(a & b), this adds the constant
                        // 0xe715d017 to the key word.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2*(a & b) equals a ^ b, so the output word is XORed with the
                        // adjusted key word.
                        int result = adjustedKey + outWord - (adjustedKey & outWord) * 2;
                        output[position] = (byte) result;
                        output[index1] = (byte) (result >>> 8);
                        output[index2] = (byte) (result >>> 16);
                        output[index3] = (byte) (result >>> 24);
                        // (p ^ 4) + 2*(p & 4) equals p + 4, so position moves on one word.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = output.length;
                        int tailLength = LengthOps.remainder(output.length);
                        long pos = position;
                        // By a - b = 2*(a & ~b) - (a ^ b), limit is the length minus
                        // LengthOps.remainder of it. While position is below it, state goes back
                        // to 1910359311 for another word.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Trailing bytes start from length % 4. With no tail, which is remaining <
                        // 1, the state moves to 986083301.
                        remaining = output.length % 4;
                        long rem = remaining;
                        int less = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = output.length;
                        int negRemainder = 0 - remainder;
                        int targetIndex = OffsetOps.sum(length & 2 | MaskOps.mask(negRemainder, length), negRemainder * 3);
                        byte current = keyBytes[targetIndex];
                        int length1 = output.length;
                        int posRemainder = 0 - negRemainder;
                        int combined = posRemainder | length1;
                        byte other = keyBytes[IndexMath.select(posRemainder, 2, combined, length1 ^ posRemainder ^ combined)];
                        // (a ^ b) + 2*(a & b) equals a + b, so the key byte becomes the sum of the
                        // two key bytes, truncated to a byte.
                        keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                // Reaching this selector is the only way out of the loop.
                case 373627814:
                    return;
                // This handles one trailing byte. (k - o) + 2*(~k & o) equals k ^ o, so the output
                // byte becomes the key byte XOR the output byte.
                case 975213712:
                    {
                        int length = output.length;
                        int negRemainder = 0 - remainder;
                        int length1 = output.length;
                        int inverted = ~negRemainder;
                        byte outByte = output[(length1 | negRemainder) - (0xd8e528c6 & inverted & length1) + ((negRemainder | 0xd8e528c6) & length1)];
                        int length2 = output.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negRemainder) * 2 + 1];
                        output[(length | negRemainder) * 2 - (length ^ negRemainder)] = (byte) ((byte) ((byte) keyByte - (byte) outByte)
                                + (byte) ((byte) (~keyByte & outByte) * 2));
                        // ~r + 2*r equals r - 1, so each trailing-byte pass lowers the count by
                        // one.
                        remaining = ~remainder + remainder * 2;
                        long rem = remainder;
                        int less = (rem < 2L ? -1 : rem == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 986083301;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                // (a & ~b) - (~a & b) equals a - b, so this tests whether the length minus length
                // % 4 is at most 0, which means there are no whole words to process.
                case 1548321255:
                    {
                        int length = data.length;
                        int tailNeg = 0 - (0 - data.length % 4);
                        if ((length & ~tailNeg) - (~length & tailNeg) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // output aliases data, so every later write changes the caller's array.
                        keyBytes = key;
                        output = input;
                        position = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Branches that break rather than continue share this next state.
            state = -1138188205;
        }
    }

    /**
     * This is null until scanPackages first runs. checkOp and the API 29 and later path in
     * findGrantedPermissions read it, so scanPackages has to run before them.
     */
    public AppOpsManager appOpsManager;

    /**
     * Null policy makes scanPackages return early and findGrantedPermissions return null. It also
     * turns off the blocked, digest and trusted-installer lists in auditPackage.
     */
    public final SessionStore policy;

    public final ReportSink2 reportSink;
}
