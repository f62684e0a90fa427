/*
 * Callback that gets a Context for the activity from CameraProviderFactory.contextFor and passes
 * it, together with resultStore, to sessionHolder.bind. It then returns its argument unchanged.
 */
package unnamed;

import android.content.Context;

import com.misazo.activity.mobile.ui.activity.main.MBQRLoginReaderActivity;
import kotlin.jvm.functions.Function1;

public final class QrLoginCallback implements Function1 {
    public final CameraProviderHolder sessionHolder;
    public final CameraInitTask resultStore;
    public final MBQRLoginReaderActivity activity;

    @Override
    public final Object invoke(final Object o) {
        // A Void can only be null, so this callback always returns null.
        final Void n = (Void)o;
        final Context contextFor = CameraProviderFactory.contextFor(this.activity);
        this.sessionHolder.bind(this.resultStore, contextFor);
        return n;
    }

    public QrLoginCallback(final CameraProviderHolder sessionHolder, final CameraInitTask resultStore, final MBQRLoginReaderActivity activity) {
        this.sessionHolder = sessionHolder;
        this.resultStore = resultStore;
        this.activity = activity;
    }
}
