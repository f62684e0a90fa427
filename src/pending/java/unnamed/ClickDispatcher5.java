/*
 * Forwards a view click to a screen's static click handler: kind 0 goes to
 * MBSettingSubtitleActivity.handleViewClick and any other kind to
 * TVPlayerSportControlView.handleViewClick, each given the target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.activity.setting.MBSettingSubtitleActivity;
import com.misazo.player.presentation.tv.screen.sport.component.TVPlayerSportControlView;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * target must be an instance of the class that kind selects, or onClick fails with a
     * ClassCastException.
     */
    public ClickDispatcher5(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TVPlayerSportControlView dialog;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MBSettingSubtitleActivity mBSettingSubtitleActivity = (MBSettingSubtitleActivity) obj;

                MBSettingSubtitleActivity.handleViewClick(mBSettingSubtitleActivity, view);
                return;
            default:
                dialog = (TVPlayerSportControlView) obj;
                TVPlayerSportControlView.handleViewClick(dialog, view);
                return;
        }
    }
}
