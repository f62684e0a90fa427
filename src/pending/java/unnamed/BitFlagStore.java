/*
 * Keeps a small array of bit flags in a preference store. The constructor reads the array once as
 * a Base64 string, and setFlag writes the whole array back each time a single bit changes.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BitFlagStore {
    public final ObfuscatedPreferences preferences;
    public final byte[] flags;

    public BitFlagStore(ObfuscatedPreferences preferences) {
        this.preferences = preferences;
        byte[] keyBytes = {};
        ObfuscatedPreferences.decodeKey(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        byte[] storedFlags;
        // With no stored entry the flags start as two zero bytes, so only byte indexes 0 and 1 are
        // valid; otherwise the length comes from the decoded string.
        if (!preferences.contains(new String(keyBytes, charset).intern())) {
            storedFlags = new byte[2];
        } else {
            byte[] keyBytes2 = {};
            ObfuscatedPreferences.decodeKey(keyBytes2, new byte[]{});
            // Base64 flag 2 is NO_WRAP, the same encoding setFlag uses.
            storedFlags = Base64.decode(preferences.getString(new String(keyBytes2, charset).intern()), 2);
        }
        this.flags = storedFlags;
    }

    public final void setFlag(CacheWriter2.ResourceIds resourceIds, boolean enabled) {
        int id = resourceIds.byteIndex;
        int bit = resourceIds.bitIndex;
        // Example: bitIndex 3 gives mask 0x08. Enabling ORs it into the byte, while disabling ANDs
        // the byte with ~0x08 and leaves the other seven bits unchanged.
        byte value = (byte) (1 << bit);
        if (enabled) {
            flags[id] = (byte) (flags[id] | value);
        } else {
            flags[id] = (byte) (flags[id] & ~value);
        }
        PreferenceStore store = this.preferences;
        byte[] keyBytes = {};
        ObfuscatedPreferences.decodeKey(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The whole array is re-encoded and stored after every change made here.
        store.putString(new String(keyBytes, charset).intern(), Base64.encodeToString(flags, 2));
    }
}
