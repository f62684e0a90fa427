/*
 * No-argument Kotlin function that hands the AccessibilityManager captured at construction to the
 * observer's n method on each call.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityListenerAction implements Function0 {
    public final g79 observer;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityListenerAction(g79 observer, AccessibilityManager accessibilityManager) {
        this.observer = observer;
        this.accessibilityManager = accessibilityManager;
    }

    /**
     * Nothing is cached between calls, so every invocation repeats the same call and then returns
     * Unit.
     */
    @Override
    public final Object invoke() {
        this.observer.n(accessibilityManager);
        return Unit.a;
    }
}
