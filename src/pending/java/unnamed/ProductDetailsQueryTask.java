/*
 * Launches a purchase flow for one product when run. It logs the product, wraps it in product
 * params, puts those into flow params along with update settings, starts the flow on the holder's
 * billing client with the holder's activity, and logs the response code. Without product details
 * set on the params builder, it fails instead of launching.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsQueryTask implements Runnable {
    public final BillingHolder billingImpl;
    public final com.android.billingclient.api.e productDetails;

    public ProductDetailsQueryTask(BillingHolder billingHolder, com.android.billingclient.api.e productDetails) {
        this.billingImpl = billingHolder;
        this.productDetails = productDetails;
    }

    @Override
    public final void run() {
        com.android.billingclient.api.e productDetails = this.productDetails;
        productDetails.getClass();
        Logger.Logger2 logger = Logger.INSTANCE;
        byte[] logBytes = {};
        // The unscrambled bytes are decoded as UTF-8 and used as the prefix of the log line.
        BillingHolder.unscramble(logBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        logger.log(new String(logBytes, charset).intern() + productDetails);
        com.android.billingclient.api.c.b.a paramsBuilder = new com.android.billingclient.api.c.b.a();
        paramsBuilder.a(productDetails);
        // The builder's a field is filled by a(productDetails); when it stays null, control falls
        // through to BuilderErrors.fail.
        if (paramsBuilder.a != null) {
            com.android.billingclient.api.c.b params = new com.android.billingclient.api.c.b(paramsBuilder);
            byte[] paramsBytes = {};
            BillingHolder.unscramble(paramsBytes, new byte[]{});
            new String(paramsBytes, charset).intern();
            com.android.billingclient.api.c.a flowBuilder = new com.android.billingclient.api.c.a();
            com.android.billingclient.api.c.c_2.a updateBuilder = new com.android.billingclient.api.c.c_2.a();
            updateBuilder.c = 0;
            updateBuilder.b = true;
            flowBuilder.b = updateBuilder;
            List list = CollectionUtils2.singletonListOf(params);
            // The singleton list is copied into a new ArrayList before it is stored in the flow
            // builder.
            flowBuilder.a = new ArrayList<>(list);
            com.android.billingclient.api.c flowParams = flowBuilder.a();
            byte[] flowBytes = {};
            BillingHolder.unscramble(flowBytes, new byte[]{});
            new String(flowBytes, charset).intern();
            BillingHolder billing = this.billingImpl;
            // Must run where the holder's activity can start the flow; the returned object's a
            // field is read as the response code.
            com.android.billingclient.api.d result = billing.client.c(billing.activity, flowParams);
            byte[] launchBytes = {};
            BillingHolder.unscramble(launchBytes,
                    new byte[]{});
            new String(launchBytes, charset).intern();
            result.getClass();
            int code = result.a;
            byte[] resultBytes = {};
            BillingHolder.unscramble(resultBytes,
                    new byte[]{});
            logger.log(StatusMessages.format(code, new String(resultBytes, charset).intern()));
            return;
        }
        BuilderErrors.fail("ProductDetails is required for constructing ProductDetailsParams.");
    }
}
