/*
 * Zero-argument lambda that, on every call, wraps the monitor's observed
 * "touch_exploration_enabled" setting in a new SettingFlow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TouchExplorationFlow extends Lambda implements ValueSupplier4 {
    public final AccessibilityMonitor monitor;

    public TouchExplorationFlow(AccessibilityMonitor accessibilityMonitor) {
        super(0);
        this.monitor = accessibilityMonitor;
    }

    @Override
    public final Object invoke() {
        return new SettingFlow(this.monitor.settings.observe("touch_exploration_enabled"));
    }
}
