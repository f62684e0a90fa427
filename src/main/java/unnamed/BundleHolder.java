/*
 * Abstract base giving each subclass instance its own new, final Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleHolder {

    public final Bundle bundle;

    public BundleHolder() {
        Bundle bundle = new Bundle();
        this.bundle = bundle;
    }
}
