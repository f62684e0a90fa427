/*
 * Creates a text classification session from the system TextClassificationManager, labelled with
 * the app's package name and a widget type string chosen by enum ordinal.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextClassifierFactory {
    public static TextClassifier createClassifierSession(Context context, TextWidgetType widgetType) {
        TextClassificationManager textClassificationManager;
        String str;
        textClassificationManager = (TextClassificationManager) context.getSystemService(TextClassificationManager.class);
        int ordinal = widgetType.ordinal();
        // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal calls unreachable
        // and returns null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                CoroutineUtils.unreachable();
                return null;
            }
            str = "textview";
        } else {
            str = "edittext";
        }
        return textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
    }
}
