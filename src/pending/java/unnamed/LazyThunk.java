/*
 * A no-argument callback whose classId picks the action to run on target. Case 0 hands a pending
 * FieldHolder from a DeviceListViewModel to a coroutine. Cases 1 and 2 call activity lambdas, and
 * any other id reads the GENRE_ARG extra from a TVProductGenreListActivity's intent.
 */
package unnamed;

import android.app.Activity;

import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity;
import com.misazo.product.presentation.tv.genre.list.TVProductGenreListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyThunk implements Function0 {
    public final int classId;
    public final Object target;

    /**
     * classId must match the runtime type of target, because invoke casts target according to it.
     */
    public LazyThunk(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object obj = this.target;
        switch (classId) {
            case 0: {
                DeviceListViewModel deviceListViewModel = (DeviceListViewModel) obj;
                ccg flow = deviceListViewModel.mutableDevices;
                FieldHolder fieldHolder = (FieldHolder) flow.getValue();
                // The value is set to null before the launch, so a second invoke made before the
                // coroutine runs finds null and launches nothing.
                if (fieldHolder != null) {
                    flow.setValue(null);
                    qc1.d(fgj.b(deviceListViewModel), null, null, new CoroutineLauncher2(deviceListViewModel, fieldHolder, null), 3);
                }
                return Unit.a;
            }
            case 1:
                return MBSplashActivity.gotoOnboardingCallback$lambda$0((MBSplashActivity) obj);
            case 2:
                return TvDevicesActivity.onDeleteSucceeded$lambda$0((TvDevicesActivity) obj);
            // Every id other than 0, 1 and 2 ends up here. A missing extra yields the empty string
            // instead of null.
            default: {
                Activity activity = (TVProductGenreListActivity) obj;
                int defaultValue = TVProductGenreListActivity.defaultValue;
                String stringExtra = activity.getIntent().getStringExtra("GENRE_ARG");
                if (stringExtra == null) {
                    return "";
                }
                return stringExtra;
            }
        }
    }
}
