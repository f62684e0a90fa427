package unnamed;

import android.os.Bundle;

/**
 * Forwards each Bundle given to a() to the b member of its target; the target must be an xi, or
 * the cast fails.
 */
public final class BundleListener implements yi, cid.a {
    public final Object target;

    public BundleListener(Object target) {
        this.target = target;
    }

    @Override
    public void a(Bundle bundle) {
        ((xi) this.target).b.a(bundle);
    }
}
