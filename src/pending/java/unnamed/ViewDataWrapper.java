/*
 * Turns a View into a WrappedView; its holder keeps one shared WindowRecomposerFactory.
 */
package unnamed;

import android.view.View;

public interface ViewDataWrapper {
    WrappedView wrapView(View view);

    final class ViewDataWrapperHolder {
        public static final WindowRecomposerFactory instance = new WindowRecomposerFactory();
    }
}
