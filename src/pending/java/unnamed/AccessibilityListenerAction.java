package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListenerAction implements wf6 {
    public final g79 observer;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityListenerAction(g79 observer, AccessibilityManager accessibilityManager) {
        this.observer = observer;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final Object invoke() {
        this.observer.n(accessibilityManager);
        return kzi.a;
    }
}
