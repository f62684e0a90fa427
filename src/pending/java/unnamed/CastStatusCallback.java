/*
 * Singleton success callback that casts the result to a Bundle and stores it in BundleRegistry
 * under the fixed cast status-code mapping key.
 */
package unnamed;

import android.os.Bundle;

public final class CastStatusCallback implements SuccessCallback {
  public static final CastStatusCallback INSTANCE = new CastStatusCallback();

  @Override
  public void onSuccess(Object obj) {
    BundleRegistry.store(
        "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES",
        (Bundle) obj);
  }
}
