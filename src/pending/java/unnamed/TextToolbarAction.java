/*
 * Text toolbar actions, each carrying an icon, a label string resource and a drawable attribute.
 * Cut, Copy, Paste and SelectAll use the platform's strings and action-mode drawables. Autofill
 * picks its label from the SDK level and passes 0 for drawableAttr.
 */
package unnamed;

import android.os.Build;

import com.misazo.player.R;

public enum TextToolbarAction {
    Cut(ToolbarIcons.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(ToolbarIcons.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(ToolbarIcons.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(ToolbarIcons.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * The SDK check runs once when the enum is initialized: level 26 and below use the library
     * string, higher levels use android.R.string.autofill.
     */
    Autofill(ToolbarIcons.AUTOFILL, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

    public final int drawableAttr;
    public final Object icon;
    public final int labelResId;

    TextToolbarAction(Object icon, int labelResId, int drawableAttr) {
        this.icon = icon;
        this.labelResId = labelResId;
        this.drawableAttr = drawableAttr;
    }
}
