/*
 * Insets listener that delegates to the onboarding activity's static handler. It also holds static
 * helpers: one returns the Long hash of a supplied value, one wraps a new chain link, and one
 * always throws IllegalStateException.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.mobile.ui.auth.activity.MBOnboardingActivity;

public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public static int internAndHash(String s, LongSource source) {
        s.intern();
        return Long.hashCode(source.getLong());
    }

    public static ChainResult linkChain(ChainHead head, ChainNode node, int index) {
        return Chains.wrap(new ChainNode.Link<>(head, node, index));
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return MBOnboardingActivity.applyWindowInsets(v, insets);
    }
}
