package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyInvoker implements Runnable {

    public final ProxyHost host;
    public final ProxyDispatcher.CallRequest request;
    public final Runnable callback;

    public ProxyInvoker(ProxyHost host, ProxyDispatcher.CallRequest request, Runnable callback) {
        this.host = host;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ProxyHost host = this.host;
        ProxyDispatcher.CallRequest request = this.request;
        Runnable callback = this.callback;
        if (CrashGuard.blockedClasses.contains(ProxyHost.class)) {
            return;
        }
        try {
            Object proxy = Proxy.newProxyInstance(host.listenerType.getClassLoader(), new Class[]{host.listenerType}, host.new ListenerHandler(request, callback));
            Class targetClass = host.targetClass;
            Method method = host.registerMethod;
            Object target = host.getTarget();
            ProxyDispatcher.invokeMethod(targetClass, target, method, new Object[]{request.argument, proxy});
        } catch (Throwable th) {
            CrashGuard.handle(ProxyHost.class, th);
        }
    }
}
