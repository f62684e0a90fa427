/*
 * Lazily supplies a per-screen object for the owner activity, chosen by kind: 0 asks
 * TVMainTabsActivity.configOf, 1 asks TVSplashActivity.createConfig, and any other value builds a
 * ModelFactory from the intent's transaction_id extra, or from 0 when that extra is absent.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.misazo.activity.tv.ui.splash.TVSplashActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityLazyProvider implements Function0 {
    public ActivityLazyProvider(FragmentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FragmentActivity owner = this.owner;
        // The owner must be an instance of the class its kind expects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return TVMainTabsActivity.configOf((TVMainTabsActivity) owner);
            case 1:
                return TVSplashActivity.createConfig((TVSplashActivity) owner);
            default: {
                Activity activity = (TransactionActivity) owner;
                int ignored = TransactionActivity.d_3;
                return new ModelFactory(activity.getIntent().getLongExtra("transaction_id", 0L));
            }
        }
    }

    public final int kind;
    public final FragmentActivity owner;
}
