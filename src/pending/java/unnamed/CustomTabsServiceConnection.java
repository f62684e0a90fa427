/*
 * Adapts an Android service binding into a Custom Tabs session callback. When the binder connects,
 * it resolves a CustomTabsServiceApi, either from a local interface in the same process or by
 * wrapping the binder in a Stub.Proxy, and hands subclasses a CustomTabsSessionWrapper.
 * setApplicationContext must be called before the connection arrives; otherwise the connection is
 * only logged and no session is delivered.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    private Context mApplicationContext;

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsSessionWrapper session);

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (this.mApplicationContext != null) {
            int marker = CustomTabsServiceApi.Stub.marker;
            CustomTabsServiceApi customTabsService;
            // A null binder is not rejected here: it becomes a null service inside the wrapper.
            if (service == null) {
                customTabsService = null;
            } else {
                IInterface queryLocalInterface = service.queryLocalInterface(CustomTabsServiceApi.DESCRIPTOR);
                if (queryLocalInterface != null && (queryLocalInterface instanceof CustomTabsServiceApi)) {
                    customTabsService = (CustomTabsServiceApi) queryLocalInterface;
                } else {
                    CustomTabsServiceApi.Stub.Proxy proxy = new CustomTabsServiceApi.Stub.Proxy();
                    proxy.remote = service;
                    customTabsService = proxy;
                }
            }
            onCustomTabsServiceConnected(name, new CustomTabsSessionWrapper(customTabsService, name));
            return;
        }
        Logger2.log("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    public final void setApplicationContext(Context context) {
        this.mApplicationContext = context;
    }
}
