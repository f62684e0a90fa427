/*
 * An hmp task whose a(Context) passes to d the result of isDeviceSecure on keyguardHolder.a; b and
 * c both always return false.
 */
package unnamed;

import android.content.Context;

public final class SecureLockStateTask extends hmp {

    public final vmp keyguardHolder;

    public SecureLockStateTask(vmp keyguardHolder, mlp payload, hkp callback) {
        super(payload, callback);
        this.keyguardHolder = keyguardHolder;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final boolean c() {
        return false;
    }

    @Override
    public final void a(Context context) {
        d(this.keyguardHolder.a.isDeviceSecure());
    }
}
