/*
 * Supplies, as a Kotlin lambda with no arguments, a fresh String array holding the locales that
 * the owner's AssetManager reports, copied one element at a time.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class AssetLocales extends Lambda<String[]> implements ValueSupplier4<String[]> {
  public final ResourceHolder3 owner;

  public AssetLocales(ResourceHolder3 owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    AssetManager assetManager = this.owner.assetManager;
    String[] locales = assetManager.getLocales();
    ArrayList<String> list = new ArrayList<>(locales.length);
    for (String locale : locales) {
      // String.valueOf turns a null entry into the text null.
      list.add(String.valueOf(locale));
    }
    return list.toArray(new String[0]);
  }
}
