/*
 * Performs one reflective call for a ProxyBridge: it builds a dynamic proxy whose handler wraps
 * the callback, then invokes the bridge's method with arguments built from the call request plus
 * that proxy.
 */
package unnamed;

import java.lang.reflect.Proxy;

public final class ProxyInvocationTask2 implements Runnable {
    public final ProxyBridge owner;
    public final Runnable callback;
    public final ProxyDispatcher.CallRequest context;

    public ProxyInvocationTask2(ProxyBridge owner, ProxyDispatcher.CallRequest context, Runnable callback) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void run() {
        ProxyBridge owner = this.owner;
        Runnable callback = this.callback;
        ProxyDispatcher.CallRequest context = this.context;
        // Does nothing while ErrorLog.skipped holds ProxyBridge.class; failures below are logged
        // under that class and not rethrown.
        if (ErrorLog.skipped.contains(ProxyBridge.class)) {
            return;
        }
        try {
            Class[] classes = new Class[1];
            classes[0] = owner.interfaceType;
            // The proxy implements only owner.interfaceType and uses that interface's class
            // loader, and each call on it goes to a Handler bound to the callback.
            Object proxy = Proxy.newProxyInstance(classes[0].getClassLoader(), classes, owner.new Handler(callback));
            ProxyDispatcher.invokeMethod(owner.handlerClass, owner.createTarget(), owner.method, new Object[]{owner.buildArgs(context), proxy});
        } catch (Throwable error) {
            Class failedClass = ProxyBridge.class;
            ErrorLog.log(failedClass, error);
        }
    }
}
