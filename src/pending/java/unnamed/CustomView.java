/*
 * View that passes context and config straight to BaseCustomView and adds only a constant.
 */
package unnamed;

import android.content.Context;

public final class CustomView extends BaseCustomView {
    public static final int DEFAULT_FLAG = 0;

    public CustomView(final Context context, final ViewConfig viewConfig) {
        super(context, viewConfig);
    }
}
