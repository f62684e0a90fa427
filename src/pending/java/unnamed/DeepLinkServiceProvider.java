/*
 * Supplies a value on demand. When built from a Context, get calls the Play Core HSDP deep link
 * service factory on every call. When built with no arguments, get returns a stored LinkedHashSet.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.util.LinkedHashSet;

public final class DeepLinkServiceProvider implements ValueSupplier2 {
  public final Object source;

  public DeepLinkServiceProvider() {
    this.source = new LinkedHashSet();
  }

  public DeepLinkServiceProvider(Context context) {
   this.source = context;
  }

  @Override
  public Object get() {
    // A no-argument instance returns the same set on every call.
    if (!(this.source instanceof Context)) return this.source;
    return HsdpDeepLinkServiceFactory._lambda$createInternal$1((Context) this.source);
  }
}
