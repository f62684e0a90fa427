/*
 * Predicate over string keys that returns true only for keys the wrapped Bundle does not contain.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyFilter implements Transform {
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object p0) {
        String key = (String) p0;
        return !bundle.containsKey(key);
    }
}
