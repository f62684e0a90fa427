/*
 * Runnable that builds a proxy for the host's interface around a callback, assembles a request
 * value from the call request and arguments, and invokes the host's method with both.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationTask implements Runnable {
    public final ProxyHost host;
    public final Runnable callback;
    public final ProxyDispatcher.CallRequest request;
    public final ArrayList arguments;

    public ProxyInvocationTask(ProxyHost proxyHost, Runnable runnable, ProxyDispatcher.CallRequest callRequest, ArrayList arrayList) {
        this.host = proxyHost;
        this.callback = runnable;
        this.request = callRequest;
        this.arguments = arrayList;
    }

    @Override
    public final void run() {
        // Does nothing when ProxyHost.class is already in ErrorLog.a_4.
        if (!ErrorLog.a_4.contains(ProxyHost.class)) {
            try {
                // The proxy implements only host.e and is loaded through that interface's own
                // class loader.
                Object proxy = Proxy.newProxyInstance(this.host.e.getClassLoader(), new Class[]{this.host.e}, this.host.new e(this.callback));
                Object built = this.host.k.a(this.request, this.arguments);
                Class targetClass = this.host.b_3;
                Method method = this.host.i;
                ProxyDispatcher.invokeMethod(targetClass, this.host.d(), method, new Object[]{built, proxy});
            } catch (Throwable th) {
                ErrorLog.a(ProxyHost.class, th);
            }
        }
    }
}
