/*
 * No-argument function that asks one of two activity classes for a value, picking the class by the
 * index fixed at construction and passing the stored host.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityArgsSupplier implements Function0 {
    public final int index;
    public final androidx.fragment.app.g host;

    public ActivityArgsSupplier(androidx.fragment.app.g host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        androidx.fragment.app.g host = this.host;
        // Index 0 casts host to MBPlayerActivity, and any other index, such as 1 or -3, casts to
        // ProfileEditActivity, so host must match or ClassCastException is thrown.
        switch (index) {
            case 0:
                return MBPlayerActivity.provideValue((MBPlayerActivity) host);
            default:
                return ProfileEditActivity.provideValue((ProfileEditActivity) host);
        }
    }
}
