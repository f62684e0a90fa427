/*
 * Runnable that starts the app's registered components against one Context. It installs a memoized
 * root check, then initializes device info, ad requests, an optional keyguard flag and six
 * context-bound components, in that order.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class AppInitializer implements Runnable
{
	public final ComponentRegistry components;
	public final Context context;
	
	public AppInitializer(ComponentRegistry components, Context context)
	{
		this.components = components;
		this.context = context;
	}

	@Override
	public final void run()
	{
		ComponentRegistry components = this.components;
		
		RootDetector rootDetector = components.rootDetector;
		rootDetector.update(rootDetector.supplier = Memoizer.memoize(new RootCheckTask(rootDetector, context)));
		components.deviceInfo.initialize(context);
		components.adsRequests.initialize(context);
		
		KeyguardCheck keyguardCheck = components.keyguardCheck;
		// keyguardCheck may be absent; when it is present, it records whether the device has a
		// secure lock screen, read from the KeyguardManager it holds.
		if(keyguardCheck != null)
			keyguardCheck.setDeviceSecure(((KeyguardManager)keyguardCheck.keyguardHolder.value).isDeviceSecure());
		
		components.contextObserver.initialize(context);
		components.contextReceiver.initialize(context);
		components.contextMonitor.initialize(context);
		components.contextListener.initialize(context);
		components.contextWatcher.initialize(context);
		components.contextHandler.initialize(context);
	}
}
