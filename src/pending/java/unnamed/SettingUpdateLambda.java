/*
 * Recomposition callback that calls the activity's SettingContent again with the captured text and
 * the composer it is given.
 */
package unnamed;

import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingUpdateLambda implements Function2 {
    public final MBSettingMainActivity activity;
    public final String text;
    public final int changed;

    public SettingUpdateLambda(MBSettingMainActivity activity, String text, int changed) {
        this.activity = activity;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int code = MBSettingMainActivity.DEFAULT_CODE;
        // OR-ing 1 sets the low bit of the captured flags before zzm.b converts them for
        // SettingContent; the Integer argument is unboxed and ignored.
        int flags = zzm.b(this.changed | 1);
        this.activity.SettingContent(this.text, composer, flags);
        return Unit.a;
    }
}
