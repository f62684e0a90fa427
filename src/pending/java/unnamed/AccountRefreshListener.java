/*
 * Adapts one stored target to two callbacks: a swipe refresh reloads the profile of the target as
 * an account detail activity, and invoke passes the target, as a DRM key result, to the listener
 * given as the argument. Each instance serves only the role whose cast its target fits; the other
 * path throws ClassCastException.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity;

public final class AccountRefreshListener implements ChunkScheduler.AccountCallback, SwipeRefreshLayout.OnRefreshListener {

    public AccountRefreshListener(Object callback) {
        this.target = callback;
    }

    @Override
    public void onRefresh() {
        MBAccountDetailActivity.refreshProfile((MBAccountDetailActivity) target);
    }

    @Override
    public void invoke(Object drmKeyState) {
        DrmKeyListener.DrmKeyResult result = (DrmKeyListener.DrmKeyResult) target;
        ((DrmKeyListener) drmKeyState).onDrmKeysRestored(result);
    }

    public final Object target;
}
