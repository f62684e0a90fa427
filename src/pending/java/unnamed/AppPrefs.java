/*
 * Wraps one Android SharedPreferences file whose name is not fixed but is picked from combinations
 * of caller-supplied base names and a static table of 30 suffixes. The constructor first asks
 * findExistingName for a combination that already exists on disk or was picked earlier in this
 * process. If none matches, it picks a random combination and records it in the shared knownNames
 * list. It then opens that file and seeds one entry if it is absent. The string accessors check
 * their arguments for null and then delegate to the opened preferences. decode is the shared
 * routine that turns every embedded byte array into a string before use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Objects;

public class AppPrefs {
    /**
     * Opened once in the constructor. Every read and write of this instance goes through it.
     */
    public final SharedPreferences prefs;
    /**
     * Shared by all instances in the process. It holds each randomly chosen name, so a second
     * instance built with the same bases can find that choice even before its file has been
     * written.
     */
    public static final ArrayList knownNames;
    /**
     * Holds the 30 suffixes built in the static block. Their order decides which combination wins
     * when several exist.
     */
    public static final String[] suffixes;

    static {
        byte[] var0 = new byte[]{};
        decode(var0, new byte[]{});
        // Each slot is filled from its own byte array, decoded in place with its key and interned.
        // The array is published as suffixes only after all 30 slots are set.
        String[] names = new String[30];
        Charset charset = StandardCharsets.UTF_8;
        new String(var0, charset).intern();
        knownNames = new ArrayList<>();
        byte[] bytes0 = {};
        decode(bytes0, new byte[]{});
        names[0] = new String(bytes0, charset).intern();
        byte[] bytes1 = {};
        decode(bytes1, new byte[]{});
        names[1] = new String(bytes1, charset).intern();
        byte[] bytes2 = {};
        decode(bytes2, new byte[]{});
        names[2] = new String(bytes2, charset).intern();
        byte[] bytes3 = {};
        decode(bytes3, new byte[]{});
        names[3] = new String(bytes3, charset).intern();
        byte[] bytes4 = {};
        decode(bytes4, new byte[]{});
        names[4] = new String(bytes4, charset).intern();
        byte[] bytes5 = {};
        decode(bytes5, new byte[]{});
        names[5] = new String(bytes5, charset).intern();
        byte[] bytes6 = {};
        decode(bytes6, new byte[]{});
        names[6] = new String(bytes6, charset).intern();
        byte[] bytes7 = {};
        decode(bytes7, new byte[]{});
        names[7] = new String(bytes7, charset).intern();
        byte[] bytes8 = {};
        decode(bytes8, new byte[]{});
        names[8] = new String(bytes8, charset).intern();
        byte[] bytes9 = {};
        decode(bytes9, new byte[]{});
        names[9] = new String(bytes9, charset).intern();
        byte[] bytes10 = {};
        decode(bytes10, new byte[]{});
        names[10] = new String(bytes10, charset).intern();
        byte[] bytes11 = {};
        decode(bytes11, new byte[]{});
        names[11] = new String(bytes11, charset).intern();
        byte[] bytes12 = {};
        decode(bytes12, new byte[]{});
        names[12] = new String(bytes12, charset).intern();
        byte[] bytes13 = {};
        decode(bytes13, new byte[]{});
        names[13] = new String(bytes13, charset).intern();
        byte[] bytes14 = {};
        decode(bytes14, new byte[]{});
        names[14] = new String(bytes14, charset).intern();
        byte[] bytes15 = {};
        decode(bytes15, new byte[]{});
        names[15] = new String(bytes15, charset).intern();
        byte[] bytes16 = {};
        decode(bytes16, new byte[]{});
        names[16] = new String(bytes16, charset).intern();
        byte[] bytes17 = {};
        decode(bytes17, new byte[]{});
        names[17] = new String(bytes17, charset).intern();
        byte[] bytes18 = {};
        decode(bytes18, new byte[]{});
        names[18] = new String(bytes18, charset).intern();
        byte[] bytes19 = {};
        decode(bytes19, new byte[]{});
        names[19] = new String(bytes19, charset).intern();
        byte[] bytes20 = {};
        decode(bytes20, new byte[]{});
        names[20] = new String(bytes20, charset).intern();
        byte[] bytes21 = {};
        decode(bytes21, new byte[]{});
        names[21] = new String(bytes21, charset).intern();
        byte[] bytes22 = {};
        decode(bytes22, new byte[]{});
        names[22] = new String(bytes22, charset).intern();
        byte[] bytes23 = {};
        decode(bytes23, new byte[]{});
        names[23] = new String(bytes23, charset).intern();
        byte[] bytes24 = {};
        decode(bytes24, new byte[]{});
        names[24] = new String(bytes24, charset).intern();
        byte[] bytes25 = {};
        decode(bytes25, new byte[]{});
        names[25] = new String(bytes25, charset).intern();
        byte[] bytes26 = {};
        decode(bytes26, new byte[]{});
        names[26] = new String(bytes26, charset).intern();
        byte[] bytes27 = {};
        decode(bytes27, new byte[]{});
        names[27] = new String(bytes27, charset).intern();
        byte[] bytes28 = {};
        decode(bytes28, new byte[]{});
        names[28] = new String(bytes28, charset).intern();
        byte[] bytes29 = {};
        decode(bytes29, new byte[]{});
        names[29] = new String(bytes29, charset).intern();
        suffixes = names;
    }

    public AppPrefs(Context context, String preferencesKey, String[] oldPreferencesKeys) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(context);
        bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(preferencesKey);
        bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(oldPreferencesKeys);

        try {
            // An empty result means no combination matched, and control takes the random-pick
            // branch.
            String existingName = findExistingName(context, oldPreferencesKeys);
            if (existingName.length() == 0) {
                // No existing file matched: pick a random base + suffix combination
                LinkedList possibleNames = new LinkedList();
                // The suffix loop is outer, so with bases {a, b} and suffixes {s0, s1} the list is
                // a+s0, b+s0, a+s1, b+s1. Its size is 30 times the number of bases.
                for (String suffix : suffixes) {
                    for (String keyBase : oldPreferencesKeys) {
                        possibleNames.add(keyBase + suffix);
                    }
                }

                String chosenName = (String) possibleNames.get(Keys.IndexSource.nextInt(possibleNames.size()));
                // Records the choice, so later lookups in this process return the same name while
                // nothing exists on disk yet.
                knownNames.add(chosenName);
                // Overwrites the caller's key. The key passed in is used only when the lookup or
                // the random pick throws, because the catch below leaves preferencesKey unchanged.
                preferencesKey = chosenName;
            } else {
                preferencesKey = existingName;
            }
        } catch (Exception e) {
        }

        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(preferencesKey, 0);
        bytes = new byte[]{};
        decode(bytes, new byte[]{});
        // Only on the first open, when the decoded marker key is missing, is the decoded default
        // value written under it. Later opens leave any stored value alone.
        if (!this.prefs.contains(new String(bytes, charset).intern())) {
            byte[] keyBytes = new byte[]{};
            decode(keyBytes, new byte[]{});
            String key = new String(keyBytes, charset).intern();
            byte[] valueBytes = new byte[]{};
            decode(valueBytes, new byte[]{});
            this.putString(key, new String(valueBytes, charset).intern());
        }
    }

    /**
     * Returns the first base + suffix name that matches a file in the given data subdirectory
     * or was chosen before, or an empty string if none does.
     */
    public static String findExistingName(Context context, String[] oldPreferencesKeys) {
        // Looks in a subdirectory of the app's private data directory whose name is decoded below.
        String dataDir = context.getApplicationInfo().dataDir;
        byte[] dirBytes = new byte[]{};
        decode(dirBytes, new byte[]{});
        String dirName = new String(dirBytes, StandardCharsets.UTF_8).intern();
        String[] files = new File(dataDir, dirName).list();
        // File.list returns null when the path is not a directory or cannot be read. In that case
        // the method returns "" without consulting knownNames either.
        if (files != null) {
            // The set is filled with the listed file names, so each candidate test is a hash
            // lookup rather than a scan of the array.
            HashSet fileNames = new HashSet(CollectionSizes.capacityFor(files.length));
            ByteUtil.copyInto(files, fileNames);

            // Same suffix-major order as the constructor. The first hit in that order is returned,
            // even if a later combination also exists.
            for (String suffix : suffixes) {
                for (String oldPreferencesKey : oldPreferencesKeys) {
                    String candidate = MessageFormatter2.concat(oldPreferencesKey, suffix);
                    byte[] extensionBytes = new byte[]{};
                    decode(extensionBytes, new byte[]{});
                    // Appends a decoded extension, because files on disk carry it while the
                    // returned name must not.
                    String fileName = candidate + new String(extensionBytes, StandardCharsets.UTF_8).intern();
                    // A candidate counts when its file exists or when it was picked earlier in
                    // this process.
                    if (fileNames.contains(fileName) || knownNames.contains(candidate)) {
                        return candidate;
                    }
                }
            }
        }

        return "";
    }

    public String getString(String key) {
        byte[] bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        Objects.requireNonNull(key);
        // Returns null when the key is absent, because the default passed is null.
        return this.prefs.getString(key, (String) null);
    }

    public void putString(String key, String value) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(key);
        bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(value);
        SharedPreferences.Editor editor = this.prefs.edit();
        bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, charset).intern();
        Objects.requireNonNull(editor);
        editor.putString(key, value);
        // apply updates the in-memory map at once and writes to disk in the background. A
        // getString right after this call therefore already sees the value.
        editor.apply();
    }

    public boolean containsKey(String key) {
        byte[] bytes = new byte[]{};
        decode(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
        Objects.requireNonNull(key);
        // Reports presence only. A stored value is found even when it is an empty string.
        return this.prefs.contains(key);
    }

    /** Decodes data in place with the given key. */
    public static void decode(byte[] data, byte[] key) {
        // State is kept in these locals and advanced by the switch below. Each pass computes the
        // next case label from state, so the order of steps follows the values stored in state.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;

        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Chooses the next state according to whether data has any bytes. It also
                    // binds target and keyBytes to the arguments and starts the position at 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyValue = keyBytes[index];
                        // keyValue + value - 2*(keyValue & value) equals keyValue XOR value, so
                        // each data byte is XORed with the key byte at the same index. For
                        // example, 0x0F and 0x3C give 0x4B - 0x18 = 0x33. The key must be at least
                        // as long as data, or indexing past its end throws.
                        target[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) (keyValue & value) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1. For index 2 this gives 3
                        // + 0 = 3, and for index 3 it gives 2 + 2 = 4.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = target.length;
                        // The sign bit of the -1/0/1 comparison is set only when position <
                        // length. In that case the loop continues with the next byte; otherwise it
                        // falls through to the state reset.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
