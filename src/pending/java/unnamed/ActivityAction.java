/*
 * Wraps one of two screen actions as a no-argument function, picked by mode. Mode zero hands the
 * activity to the devices screen's handler and returns its result. Any other mode hides the
 * short-clips list's state view and starts a reload in the view model's coroutine scope.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity;
import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int mode;
    public final LocaleBaseActivity activity;

    public ActivityAction(LocaleBaseActivity localeBaseActivity, int i) {
        this.mode = i;
        this.activity = localeBaseActivity;
    }

    @Override
    public final Object invoke() {
        // A nonzero mode requires the activity to be a TVShortClipsListActivity, and zero requires
        // an MBDevicesActivity; otherwise the cast throws ClassCastException.
        if (this.mode != 0) {
            TVShortClipsListActivity tVShortClipsListActivity = (TVShortClipsListActivity) this.activity;
            int index = TVShortClipsListActivity.initialIndex;
            tVShortClipsListActivity.setStateVisible(false);
            tVShortClipsListActivity.getBinding().stateView.setVisibility(8);
            TVShortClipsViewModel viewModel = (TVShortClipsViewModel) tVShortClipsListActivity.viewModel.getValue();
            viewModel.getClass();
            // The launch does not wait, so Unit is returned before the reload finishes.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReloadShortClipsTask(viewModel, null), 3);
            return Unit.INSTANCE;
        }
        return MBDevicesActivity.handleDevicesAction((MBDevicesActivity) this.activity);
    }
}
