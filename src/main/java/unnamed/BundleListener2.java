/*
 * Callback interface that hands an Android Bundle to its one method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener2 {
  void onBundle(Bundle bundle);
}
