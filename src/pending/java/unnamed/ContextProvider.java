/*
 * Each get call builds a new ContextStore from the held context and a fresh EventRecorder.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ProviderSource {
  public final Context context;

  @Override
  public final Object get() {
    return new ContextStore(this.context, new EventRecorder());
  }

  public ContextProvider(Context context) {
    this.context = context;
  }
}
