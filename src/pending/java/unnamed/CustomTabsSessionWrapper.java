/*
 * Final subclass that only forwards the service and component name to CustomTabsBinding.
 */
package unnamed;

import android.content.ComponentName;

public final class CustomTabsSessionWrapper extends CustomTabsBinding {
    public CustomTabsSessionWrapper(CustomTabsServiceApi service, ComponentName componentName) {
        super(service, componentName);
    }
}
