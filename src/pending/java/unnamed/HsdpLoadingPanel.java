/*
 * Holds an activity and its window manager for a loading view. hideLoading posts an a5 task built
 * from this panel and the view to the UI thread, but only when a view is set. isNightMode reads
 * the current configuration.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

public final class HsdpLoadingPanel {
    public final Activity activity;
    public final WindowManager windowManager;
    public View loadingView = null;

    public HsdpLoadingPanel(Activity activity) {
        this.activity = activity;
        this.windowManager = (WindowManager) activity.getSystemService("window");
    }

    public final void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        // Reading the field once into a local hands the task the view seen at this moment, even if
        // loadingView changes later.
        View view = this.loadingView;
        if (view != null) {
            a5 hideTask = new a5(this, view);
            this.activity.runOnUiThread(hideTask);
        }
    }

    public final boolean isNightMode() {
        // 0x30 is the night-mode mask of uiMode and 32 (0x20) is its night value. An undefined
        // mode and a non-night mode both return false.
        return (activity.getResources().getConfiguration().uiMode & 0x30) == 32;
    }
}
