package unnamed;

import com.misazo.setting.presentation.mobile.setting.MBSettingMainActivity;

public final class SettingUpdateLambda implements xb6 {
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
        fw2 composer = (fw2) obj;
        ((Integer) obj2).intValue();
        int code = MBSettingMainActivity.DEFAULT_CODE;
        // The low bit is always set on the stored changed value before it is forwarded.
        int flags = zzm.b(this.changed | 1);
        this.activity.SettingContent(this.text, composer, flags);
        return j2i.a;
    }
}
