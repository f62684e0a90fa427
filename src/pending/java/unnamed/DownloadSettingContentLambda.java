/*
 * Lays out the download settings content inside a scope supplied by the caller. The three invoke
 * arguments are a scope, a composer and an integer of flag bits, and that integer decides whether
 * the content is drawn or skipped.
 */
package unnamed;

import com.misazo.setting.presentation.mobile.download.MBDownloadSettingActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class DownloadSettingContentLambda implements FailureHandler {
    public final MBDownloadSettingActivity activity;

    public DownloadSettingContentLambda(MBDownloadSettingActivity mBDownloadSettingActivity) {
        this.activity = mBDownloadSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing throws if the third argument is null or not an Integer.
        int intValue = ((Integer) obj3).intValue();
        int i = MBDownloadSettingActivity.stable;
        // Record whether the scope argument changed since the last composition
        if ((intValue & 6) == 0) {
            // Bit 4 or bit 2 is set only when neither was set by the caller.
            intValue |= composer.J(scope) ? 4 : 2;
        }
        // Draw the content unless the composer allows skipping it
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            // The view model is fetched from the activity on each drawing pass rather than cached.
            DownloadSettingContent.Content(ScopeModifiers.applyScope(Alignment4.align(Modifier.companion.companion, 1), scope), this.activity.getDownloadViewModel(), composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
