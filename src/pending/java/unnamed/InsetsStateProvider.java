/*
 * Composable Function2 singleton. Inside a replaceable group it reads the InsetsCache entry for
 * the current composition and wraps its insets in a WindowInsetsSidesWrapper built with 48, which
 * it returns.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class InsetsStateProvider implements Function2 {
  public static final InsetsStateProvider INSTANCE = new InsetsStateProvider();

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The start and end calls must stay balanced, so endReplaceableGroup runs before the wrapper
    // is returned.
    composer.startReplaceableGroup(-511854661);
    InsetsDefaults defaults = InsetsDefaults.INSTANCE;
    WeakHashMap<View, InsetsCache> viewCache = InsetsCache.viewCache;
    WindowInsetsSnapshot windowInsetsSnapshot = InsetsCache.Companion.current(composer).insets;
    WindowInsetsSidesWrapper windowInsetsSidesWrapper = new WindowInsetsSidesWrapper(windowInsetsSnapshot, 48);
    composer.endReplaceableGroup();
    return windowInsetsSidesWrapper;
  }
}
