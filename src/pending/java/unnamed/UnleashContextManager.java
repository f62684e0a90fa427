/*
 * Holds process-wide Unleash state as statics on one singleton: a lazily resolved Android context,
 * a lazily built DefaultUnleash client, and a toggle cache seeded from ToggleDefaults.VALUES. The
 * static block only wires the lazies, so neither supplier runs until getAppContext or calveVia
 * is first called. transform is a standalone in-place byte XOR.
 */
package unnamed;

import android.content.Context;

import io.calvevia.android.DefaultUnleash;
import io.calvevia.android.data.UnleashContext;
import java.util.LinkedHashMap;
import kotlin.Lazy;

public final class UnleashContextManager implements ToggleSource {

    public static final LinkedHashMap cache;
    public static volatile boolean enabled;
    public static final LazyHolder holder;
    /**
     * Declared before the static block, so it is already set when the block passes it to
     * AppContextSupplier.
     */
    public static final UnleashContextManager INSTANCE = new UnleashContextManager();


    public static UnleashContext context;
    public static final Lazy appContextLazy;

    // XORs data in place with key: whole little-endian words first, then the trailing bytes.
    public static void transform(byte[] data, byte[] array) {
        // array must be at least data.length long. For example, length 7 gives fullLength 4: one
        // word covers indices 0 to 3, and the tail loop covers 4, 5 and 6. Running it twice with
        // the same array restores data.
        int fullLength = data.length - data.length % 4;
        for (int index = 0; index < fullLength; index += 4) {
            int keyWord = (array[index + 3] << 24)
                    | ((array[index + 2] & 0xff) << 16)
                    | ((array[index + 1] & 0xff) << 8)
                    | (array[index] & 0xff);
            int dataWord = (data[index + 3] << 24)
                    | ((data[index + 2] & 0xff) << 16)
                    | ((data[index + 1] & 0xff) << 8)
                    | (data[index] & 0xff);
            int mixed = keyWord ^ dataWord;
            data[index] = (byte) mixed;
            data[index + 1] = (byte) (mixed >>> 8);
            data[index + 2] = (byte) (mixed >>> 16);
            data[index + 3] = (byte) (mixed >>> 24);
        }

        int remaining = data.length % 4;
        for (int offset = remaining; offset >= 1; offset--) {
            int index = data.length - offset;
            data[index] = (byte) (array[index] ^ data[index]);
        }
    }


    public static Context getAppContext() {
        return (Context) appContextLazy.getValue();
    }

    public static DefaultUnleash calveVia() {
        return (DefaultUnleash) holder.getValue();
    }

    static {
        AppContextSupplier contextSupplier = new AppContextSupplier(INSTANCE);
        appContextLazy = LazyFactory.create(LazyMode.SYNCHRONIZED, contextSupplier);
        // The LinkedHashMap constructor copies the entries, so later edits to cache leave
        // ToggleDefaults.VALUES unchanged.
        cache = new LinkedHashMap<>(ToggleDefaults.VALUES);
        SupplierAdapter unleashSupplier = new SupplierAdapter();
        holder = new LazyHolder<>(unleashSupplier);
    }
}
