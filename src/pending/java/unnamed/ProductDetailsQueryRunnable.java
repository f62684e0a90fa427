/*
 * Runs one product-details query for yq7. It builds the query parameters, and if that works it
 * passes them to fr7.d together with a dynamic proxy listener that carries the products, extras
 * and vq7 listener. Any error is sent to sg3.a instead of being thrown.
 */
package unnamed;

import android.util.Log;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProductDetailsQueryRunnable implements Runnable {
    public final vq7 listener;
    public final List products;
    public final yq7 productDetailsRequest;
    public final fr7.a billingCallback;
    public final LinkedHashMap extras;

    @Override
    public final void run() {
        yq7 this$0 = this.productDetailsRequest;
        fr7.a billingCallback = this.billingCallback;
        List productList = this.products;
        LinkedHashMap extraParams = this.extras;
        // Returns early when yq7 is in sg3.a_4, so no query is built.
        if (sg3.a_4.contains(yq7.class)) {
            return;
        }
        Class productType;
        Object productDetailsParams;
        // If reading the type or building the parameters throws, the error is reported and nothing
        // reaches the listener.
        try {
            productType = this$0.m;
            productDetailsParams = this$0.h(billingCallback, productList);
        } catch (Throwable th) {
            sg3.a(yq7.class, th);
            return;
        }
        vq7 listener = this.listener;
        try {
            // A null result means the parameters could not be built; the listener is told false
            // and no query is started.
            if (productDetailsParams == null) {
                Log.w("yq7", "Failed to build GPBL 8 query product details parameters");
                listener.a(false);
            } else {
                // The proxy implements productType through its own class loader, and its handler
                // gets the product list, extras and listener to use when the callback fires.
                fr7.d(this$0.b, this$0.e(), this$0.t, new Object[]{productDetailsParams, Proxy.newProxyInstance(productType.getClassLoader(), new Class[]{productType}, this$0.new b(new Object[]{productList, extraParams, listener}))});
            }
        } catch (Throwable th2) {
            sg3.a(yq7.class, th2);
        }
    }

    public ProductDetailsQueryRunnable(yq7 request, fr7.a billingCallback, List products, vq7 listener, LinkedHashMap extras) {
        this.productDetailsRequest = request;
        this.billingCallback = billingCallback;
        this.products = products;
        this.listener = listener;
        this.extras = extras;
    }
}
