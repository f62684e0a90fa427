/*
 * Routes a billing client's purchase update to the holder's listener. Result code 0 with a
 * non-null list walks the purchases. Code 1 reports a user cancel. Every other outcome reports
 * failure. A purchased item's token is acknowledged through the holder's billing client before
 * success is reported. Pending purchases and other states are only forwarded or logged.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public final class PurchaseResponseHandler implements PurchaseUpdateListener {
  public final BillingHolder owner;

  public PurchaseResponseHandler(BillingHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onPurchasesUpdated(com.android.billingclient.api.d result, List purchases) {
    BillingHolder owner = this.owner;
    result.getClass();
    PurchaseListener listener = owner.listener;
    boolean isSuccess = result.a == 0;
    // A code of 0 with a null list fails this test and, because the code is not 1, ends at
    // onGMSPurchaseFailed.
    if (isSuccess && purchases != null) {
      Iterator itr = purchases.iterator();
      while (itr.hasNext()) {
        PurchaseItem p = (PurchaseItem) itr.next();
        int state = p.getPurchaseState();
        // State 1 continues to acknowledgment. State 2 reports pending. Any other state is only
        // logged. Both of the latter skip to the next purchase.
        if (state != 1) {
          if (state != 2){
            Logger4.Companion logger = Logger4.Companion;
            byte[] messageBytes = {};
            BillingHolder.decode(messageBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            logger.log(new String(messageBytes, charset).intern());
          }else{
            listener.onPurchasePending();
          }
          continue;
        }
        byte[] textBytes = {};
        BillingHolder.decode(textBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(textBytes, charset).intern();
        Logger4.Companion logger = Logger4.Companion;
        byte[] messageBytes = {};
        BillingHolder.decode(messageBytes, new byte[]{});
        logger.log(new String(messageBytes, charset).intern());
        String token = p.getPurchaseToken();
        // A missing token fails the argument check, and the break stops processing any later
        // purchases in the list.
        if (token == null) {
          ArgumentChecks.fail("Purchase token must be set");
          break;
        }
        PurchaseToken param = new PurchaseToken();
        param.purchaseToken = token;
        byte[] extraBytes = {};
        BillingHolder.decode(extraBytes, new byte[]{});
        new String(extraBytes, charset).intern();
        BitDiffOps callback = new BitDiffOps();
        // The listener is told of success right after this call returns, using the token re-read
        // from the purchase.
        owner.billingClient.acknowledgePurchase(callback, param);
        token = p.getPurchaseToken();
        token.getClass();
        listener.onPurchaseSuccess(token);
      }
    }else if (result.a == 1){
      listener.onGMSPurchaseUserCanceled();
    }else{
      listener.onGMSPurchaseFailed();
    }
  }
}
