/*
 * Compose content lambda for the download settings screen. When the composer says this group must
 * run, it calls lke.a with two remembered lambdas built around the held activity:
 * DownloadSettingTopBar and DownloadSettingBody. Otherwise it skips the group and keeps the
 * earlier output.
 */
package unnamed;

import com.misazo.setting.presentation.mobile.download.MBDownloadSettingActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadSettingContent implements Function2 {

    public final MBDownloadSettingActivity activity;

    public DownloadSettingContent(MBDownloadSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        int i = MBDownloadSettingActivity.$stable;
        // composer.o receives bit 0 of the change mask and whether the mask's low two bits differ
        // from 2. A false result leads to skipToGroupEnd instead of rebuilding the content.
        if (composer.o(iIntValue & 1, (iIntValue & 3) != 2)) {
            final MBDownloadSettingActivity mBDownloadSettingActivity = this.activity;
            // Each rememberComposableLambda key identifies its lambda, so the same instance is
            // reused across recompositions.
            lke.a(null, ComposableLambdaKt.rememberComposableLambda(1461943504, true, new DownloadSettingTopBar(mBDownloadSettingActivity), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1516856165, true, new DownloadSettingBody(mBDownloadSettingActivity), composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
