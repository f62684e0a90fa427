/*
 * Turns a collection of per-tick values into Bundles with ItemBundler. It wraps that list and a
 * last-tick time in epoch seconds in one Bundle, and returns the Bundle's Parcel bytes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class BundleSerializer {
    public static byte[] marshallBundles(com.google.common.collect.k perTickValues, long lastTickEpochSeconds) {
        ItemBundler impl = new ItemBundler();

        ItemBundler adapter = impl;
        com.google.common.collect.k events = perTickValues;

        // Sized to the input count; each element maps to exactly one Bundle, in iteration order.
        ArrayList<Bundle> bundles = new ArrayList<>(events.size());
        for (Object event : events) {
            bundles.add((Bundle) adapter.apply(event));
        }

        Bundle wrapperBundle = new Bundle();
        wrapperBundle.putParcelableArrayList("", bundles);
        wrapperBundle.putLong("", lastTickEpochSeconds);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(wrapperBundle);
        byte[] marshalledBundles = parcel.marshall();
        // The Parcel goes back to the pool only after its bytes have been copied out into the
        // returned array.
        parcel.recycle();
        return marshalledBundles;
    }
}
