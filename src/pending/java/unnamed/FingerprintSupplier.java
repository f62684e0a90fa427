/*
 * Returns the device build fingerprint after passing it to HashUtil2.verify.
 */
package unnamed;

import android.os.Build;

public final class FingerprintSupplier implements ValueSupplier {
  @Override
  public final Object get() {
    String fingerprint = Build.FINGERPRINT;
    HashUtil2.verify(fingerprint);
    return fingerprint;
  }
}
