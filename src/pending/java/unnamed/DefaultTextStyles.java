package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * Default text styles for the application.
 */
public final class DefaultTextStyles {
    public static final TextStyle DEFAULT_STYLE = TextStyle.b(TextStyle.d, 0L, 0L, null, null, 0L, null, 0L, new voc(), null, 16252927);
}
